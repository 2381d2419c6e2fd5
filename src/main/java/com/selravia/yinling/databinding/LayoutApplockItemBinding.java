package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

/**
 * Holds the views of layout_applock_item that this binding exposes. The fields are final and set
 * once in the constructor, so they keep pointing at the same views for the binding's lifetime.
 */
public abstract class LayoutApplockItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final Switch switchbtn;

  @NonNull
  public final TextView timeQuantum;

  protected LayoutApplockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, Switch switchbtn, TextView timeQuantum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.switchbtn = switchbtn;
    this.timeQuantum = timeQuantum;
  }

  @NonNull
  public static LayoutApplockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_applock_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutApplockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_applock_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApplockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_applock_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutApplockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_applock_item, null, false, component);
  }

  public static LayoutApplockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutApplockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated layout_applock_item.
    return (LayoutApplockItemBinding)bind(component, view, R.layout.layout_applock_item);
  }
}
