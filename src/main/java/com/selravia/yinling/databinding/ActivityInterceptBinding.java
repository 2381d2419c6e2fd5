/*
 * Holds typed references to the views of the activity_intercept layout: two switches, a toolbar, a
 * tab-count text view and a ViewPager2. Callers get an instance either by inflating
 * R.layout.activity_intercept through one of four inflate overloads or by wrapping an existing
 * root through bind. The shorter overloads fill in DataBindingUtil's default component and, when
 * no parent is given, inflate unattached. The five fields are assigned once in the constructor.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_intercept.
 */
public abstract class ActivityInterceptBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchHarass;

  @NonNull
  public final Switch switchStrangeCalls;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvTabCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the views in alphabetical field order. Since both switches share the Switch type, the
   * compiler cannot catch it if a caller swaps them.
   */
  protected ActivityInterceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchHarass,
      Switch switchStrangeCalls,
      XmToolbar toolbar,
      TextView tvTabCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchHarass = switchHarass;
    this.switchStrangeCalls = switchStrangeCalls;
    this.toolbar = toolbar;
    this.tvTabCount = tvTabCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_intercept and returns the binding built for its
    // root, typed here as ActivityInterceptBinding.
    return ViewDataBinding.<ActivityInterceptBinding>inflateInternal(inflater, R.layout.activity_intercept, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns a detached root, which the caller is expected to attach.
    return ViewDataBinding.<ActivityInterceptBinding>inflateInternal(inflater, R.layout.activity_intercept, null, false, component);
  }

  public static ActivityInterceptBinding bind(@NonNull View view) {
    // Uses the default component so both bind overloads end in the same base call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInterceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_intercept, or the cast to this type will not hold.
    return (ActivityInterceptBinding)bind(component, view, R.layout.activity_intercept);
  }
}
