/*
 * Exposes twelve views of the fragment_mine layout as final typed fields: five LinearLayouts, two
 * ConstraintLayouts, two ImageViews and three TextViews. The static inflate overloads build the
 * tree from R.layout.fragment_mine, and bind wraps a tree that already exists. Both routes go
 * through ViewDataBinding, and the overloads without a component add DataBindingUtil's default one
 * before forwarding.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLine;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bgBlue;

  @NonNull
  public final ConstraintLayout fragmentMine;

  @NonNull
  public final LinearLayout helpLine;

  @NonNull
  public final LinearLayout messageLine;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout notifyLine;

  @NonNull
  public final TextView olalaId;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final LinearLayout serviceLine;

  @NonNull
  public final ConstraintLayout userInfo;

  /**
   * Parameter order is alphabetical by field name; a subclass must pass views in exactly this
   * order, or the wrong view lands in a field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLine, ImageView avatar, ImageView bgBlue, ConstraintLayout fragmentMine,
      LinearLayout helpLine, LinearLayout messageLine, TextView nickName, LinearLayout notifyLine,
      TextView olalaId, TextView redPoint, LinearLayout serviceLine, ConstraintLayout userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLine = aboutLine;
    this.avatar = avatar;
    this.bgBlue = bgBlue;
    this.fragmentMine = fragmentMine;
    this.helpLine = helpLine;
    this.messageLine = messageLine;
    this.nickName = nickName;
    this.notifyLine = notifyLine;
    this.olalaId = olalaId;
    this.redPoint = redPoint;
    this.serviceLine = serviceLine;
    this.userInfo = userInfo;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the tree detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds; the result is then treated as
    // this type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree with no container layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Adds DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_mine for the cast to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
