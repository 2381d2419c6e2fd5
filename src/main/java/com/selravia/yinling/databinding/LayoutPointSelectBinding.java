package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

/**
 * Exposes the icon and index views of layout_point_select. The fields mirror
 * LayoutPointModelBinding, but neither class can be cast to the other.
 */
public abstract class LayoutPointSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final TextView pointIndex;

  protected LayoutPointSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pointIcon, TextView pointIndex) {
    // Views are stored once and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.pointIcon = pointIcon;
    this.pointIndex = pointIndex;
  }

  @NonNull
  public static LayoutPointSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_point_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPointSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root; false uses root only for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_point_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPointSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_point_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPointSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached for the caller to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_point_select, null, false, component);
  }

  public static LayoutPointSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPointSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated layout_point_select.
    return (LayoutPointSelectBinding)bind(component, view, R.layout.layout_point_select);
  }
}
