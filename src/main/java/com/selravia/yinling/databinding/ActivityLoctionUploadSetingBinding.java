/*
 * Gives typed access to three views of the activity_loction_upload_seting layout: a RecyclerView,
 * an XmToolbar and a Button. Its static factories either inflate that layout or wrap a tree
 * already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that one layout id. Each bind overload ends in the component-taking bind, so DataBindingUtil's
 * default component is used whenever the caller names none.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityLoctionUploadSetingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView timePicker;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final Button uploadBtn;

  /**
   * Protected so that a concrete subclass, which finds the views in the inflated tree, passes them
   * in, and it must pass them in this order.
   */
  protected ActivityLoctionUploadSetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView timePicker, XmToolbar toolbar, Button uploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
    this.toolbar = toolbar;
    this.uploadBtn = uploadBtn;
  }

  @NonNull
  public static ActivityLoctionUploadSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoctionUploadSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoctionUploadSetingBinding>inflateInternal(inflater, R.layout.activity_loction_upload_seting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoctionUploadSetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoctionUploadSetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view without parent layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.<ActivityLoctionUploadSetingBinding>inflateInternal(inflater, R.layout.activity_loction_upload_seting, null, false, component);
  }

  public static ActivityLoctionUploadSetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoctionUploadSetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root view of this layout fits here, because the layout id passed down decides which
    // binding class is built, and that makes the cast hold.
    return (ActivityLoctionUploadSetingBinding)bind(component, view, R.layout.activity_loction_upload_seting);
  }
}
