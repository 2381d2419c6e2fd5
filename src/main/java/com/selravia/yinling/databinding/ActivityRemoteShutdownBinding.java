/*
 * Gives typed access to the eight views of the activity_remote_shutdown layout, among them the
 * btnShut button, three description TextViews and the XmToolbar. Static inflate overloads build a
 * new view tree from that layout, while bind wraps a tree that already exists. The overloads
 * without a component argument supply DataBindingUtil's default component and delegate to their
 * deprecated counterparts, which call into ViewDataBinding. The constructor assigns each final
 * field once, so the views are fixed for the binding's life.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityRemoteShutdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBlue;

  @NonNull
  public final TextView board;

  @NonNull
  public final Button btnShut;

  @NonNull
  public final ConstraintLayout titleBlock;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtDescription;

  /**
   * The view parameters are stored in the order a subclass passes them. Reordering them here would
   * silently swap views of the same type, such as txtDesc1 and txtDesc2.
   */
  protected ActivityRemoteShutdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBlue, TextView board, Button btnShut, ConstraintLayout titleBlock,
      XmToolbar toolbar, TextView txtDesc1, TextView txtDesc2, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBlue = bgBlue;
    this.board = board;
    this.btnShut = btnShut;
    this.titleBlock = titleBlock;
    this.toolbar = toolbar;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static ActivityRemoteShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree is
    // not added to it.
    return ViewDataBinding.<ActivityRemoteShutdownBinding>inflateInternal(inflater, R.layout.activity_remote_shutdown, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityRemoteShutdownBinding>inflateInternal(inflater, R.layout.activity_remote_shutdown, null, false, component);
  }

  public static ActivityRemoteShutdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteShutdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an activity_remote_shutdown tree, since that layout id is what this
    // binds against.
    return (ActivityRemoteShutdownBinding)bind(component, view, R.layout.activity_remote_shutdown);
  }
}
