/*
 * Holds the four id-bearing views of activity_setup: a button, a text view, a plain View and a
 * ViewPager. The inflate overloads and bind all route to the data-binding library with
 * R.layout.activity_setup, using DataBindingUtil's default component unless one is given. The
 * constructor only keeps the views it receives.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_setup.
 */
public abstract class ActivitySetupBinding extends ViewDataBinding {
  @NonNull
  public final Button icBtn;

  @NonNull
  public final TextView tvTip2;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View vEmpty;

  @NonNull
  public final ViewPager vpSetup;

  /**
   * Called by the subclass with views it found in the inflated layout; each is kept for the life
   * of this binding.
   */
  protected ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button icBtn,
      TextView tvTip2,
      View vEmpty,
      ViewPager vpSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBtn = icBtn;
    this.tvTip2 = tvTip2;
    this.vEmpty = vEmpty;
    this.vpSetup = vpSetup;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySetupBinding>inflateInternal(inflater, R.layout.activity_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its XML layout_ attributes
    // have no parent to resolve against.
    return ViewDataBinding.<ActivitySetupBinding>inflateInternal(inflater, R.layout.activity_setup, null, false, component);
  }

  public static ActivitySetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_setup, or the cast to this type will not hold.
    return (ActivitySetupBinding)bind(component, view, R.layout.activity_setup);
  }
}
