/*
 * Holds typed references to the views of the activity_intercept_stranger layout: one switch and a
 * toolbar. The inflate overloads all end in inflateInternal with
 * R.layout.activity_intercept_stranger. Omitted arguments become the default binding component, no
 * parent, or attachToRoot false. The bind overloads wrap a root inflated elsewhere. The two fields
 * are assigned once by the constructor and are marked non-null.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_intercept_stranger.
 */
public abstract class ActivityInterceptStrangerBinding extends ViewDataBinding {
  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Arguments arrive in alphabetical field order, btnSwitch before toolbar. _localFieldCount is
   * forwarded to the base class for observed-field tracking.
   */
  protected ActivityInterceptStrangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch btnSwitch,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInterceptStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies only the default component; the caller's parent and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityInterceptStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal for this layout.
    return ViewDataBinding.<ActivityInterceptStrangerBinding>inflateInternal(inflater, R.layout.activity_intercept_stranger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterceptStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityInterceptStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root that is not yet in any hierarchy.
    return ViewDataBinding.<ActivityInterceptStrangerBinding>inflateInternal(inflater, R.layout.activity_intercept_stranger, null, false, component);
  }

  public static ActivityInterceptStrangerBinding bind(@NonNull View view) {
    // Reuses the component-taking overload with the default component, so both overloads share one
    // path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInterceptStrangerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_intercept_stranger, or the cast to this type will not hold.
    return (ActivityInterceptStrangerBinding)bind(component, view, R.layout.activity_intercept_stranger);
  }
}
