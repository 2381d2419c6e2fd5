/*
 * Declares typed handles to nine id-bearing views of activity_splash and the static entry points
 * that inflate the layout or attach to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. Every bind overload ends in
 * ViewDataBinding.bind with that same id. Whatever concrete subclass the library creates for the
 * layout fills the fields once, through the protected constructor, and they never change
 * afterwards.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.adlibrary.view.MoonAdLayout;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final ImageView ivSplashIcon;

  @NonNull
  public final LinearLayout logoArea;

  @NonNull
  public final MoonAdLayout moonAdLayout;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final TextView splashAdSkip;

  @NonNull
  public final RelativeLayout topad;

  @NonNull
  public final TextView tvSplash;

  /**
   * Subclasses cast their mapped slots and pass them in exactly this parameter order.
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo,
      ImageView ivSplashBg,
      ImageView ivSplashIcon,
      LinearLayout logoArea,
      MoonAdLayout moonAdLayout,
      FrameLayout splashAdContainer,
      TextView splashAdSkip,
      RelativeLayout topad,
      TextView tvSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.ivSplashBg = ivSplashBg;
    this.ivSplashIcon = ivSplashIcon;
    this.logoArea = logoArea;
    this.moonAdLayout = moonAdLayout;
    this.splashAdContainer = splashAdContainer;
    this.splashAdSkip = splashAdSkip;
    this.topad = topad;
    this.tvSplash = tvSplash;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated tree. When attachToRoot is true, the tree is
    // also added to root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_splash, or the cast to this type will not hold.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
