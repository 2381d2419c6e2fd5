/*
 * Gives typed access to the activity_warning_message layout: an empty-state ConstraintLayout with
 * its image, a message RecyclerView and a toolbar. Callers get an instance by inflating the layout
 * or by binding an existing root. Overloads without a component fill in DataBindingUtil's default
 * and delegate, so inflation always reaches inflateInternal with this layout id. Binding likewise
 * reaches ViewDataBinding's bind with the same id.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityWarningMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Each field is final and non-null, so every view is set once here from views already found in
   * the tree.
   */
  protected ActivityWarningMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyLayout, ImageView imgEmpty,
      RecyclerView messageRv, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.imgEmpty = imgEmpty;
    this.messageRv = messageRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningMessageBinding>inflateInternal(inflater, R.layout.activity_warning_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the returned root carries no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityWarningMessageBinding>inflateInternal(inflater, R.layout.activity_warning_message, null, false, component);
  }

  public static ActivityWarningMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_warning_message layout, or the binding
    // returned will not be of this type.
    return (ActivityWarningMessageBinding)bind(component, view, R.layout.activity_warning_message);
  }
}
