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
 * Exposes the icon and index views of layout_point_model. It has the same field names and types as
 * LayoutPointSelectBinding, but the two classes are separate types.
 */
public abstract class LayoutPointModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final TextView pointIndex;

  protected LayoutPointModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pointIcon, TextView pointIndex) {
    // Both views are fixed here for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.pointIcon = pointIcon;
    this.pointIndex = pointIndex;
  }

  @NonNull
  public static LayoutPointModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_point_model, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPointModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the views are added to root or root only shapes the layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_point_model, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPointModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_point_model, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPointModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached: the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_point_model, null, false, component);
  }

  public static LayoutPointModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPointModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated layout_point_model.
    return (LayoutPointModelBinding)bind(component, view, R.layout.layout_point_model);
  }
}
