package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvilio.manage.ui.setup.ShadowContainer;
import com.selravia.yinling.R;

/**
 * Exposes the centre button of shadow_button and the ShadowContainer around it.
 */
public abstract class ShadowButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCenter;

  /**
   * A ShadowContainer from com.zalvilio.manage.ui.setup, not a platform widget.
   */
  @NonNull
  public final ShadowContainer sc;

  protected ShadowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCenter, ShadowContainer sc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCenter = btnCenter;
    this.sc = sc;
  }

  @NonNull
  public static ShadowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.shadow_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ShadowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the views to root and only taking layout params from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.shadow_button, root, attachToRoot, component);
  }

  @NonNull
  public static ShadowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.shadow_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ShadowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.shadow_button, null, false, component);
  }

  public static ShadowButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ShadowButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated shadow_button.
    return (ShadowButtonBinding)bind(component, view, R.layout.shadow_button);
  }
}
