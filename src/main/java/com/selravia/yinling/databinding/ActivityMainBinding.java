/*
 * Declares the view fields for activity_main and the static ways to get a binding for it. The
 * inflate overloads without a component fill in DataBindingUtil's default component, then pass on
 * to inflateInternal with the layout id. The two-argument form inflates with no parent and no
 * attaching. bind wraps a view that is already inflated. Because the fields are final, a subclass
 * must supply every view to the constructor.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RadioButton rbFriend;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbLocation;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbSession;

  @NonNull
  public final TextView tvUnread;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      RadioButton rbFriend,
      RadioButton rbHome,
      RadioButton rbLocation,
      RadioButton rbMine,
      RadioButton rbSession,
      TextView tvUnread) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks;
    // ActivityMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rbFriend = rbFriend;
    this.rbHome = rbHome;
    this.rbLocation = rbLocation;
    this.rbMine = rbMine;
    this.rbSession = rbSession;
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout parameters. With true, the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result has no parent and the caller must place its root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_main, or the cast to this type will not hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
