package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

/**
 * Exposes the title and setting text views of layout_textview_with_setting_button.
 */
public abstract class LayoutTextviewWithSettingButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  /**
   * The tvSet and tvTitle parameters share a type, so swapping them compiles yet binds the wrong
   * views.
   */
  protected LayoutTextviewWithSettingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSet, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTextviewWithSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_textview_with_setting_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTextviewWithSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_textview_with_setting_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextviewWithSettingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_textview_with_setting_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTextviewWithSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_textview_with_setting_button, null, false, component);
  }

  public static LayoutTextviewWithSettingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutTextviewWithSettingButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated layout_textview_with_setting_button.
    return (LayoutTextviewWithSettingButtonBinding)bind(component, view, R.layout.layout_textview_with_setting_button);
  }
}
