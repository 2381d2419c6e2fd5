/*
 * Holds the three views of activity_geofence, a tab layout, a toolbar and a ViewPager2, as final
 * fields. It supplies inflate and bind factories. The overloads that lack a component substitute
 * DataBindingUtil.getDefaultComponent() and call their deprecated counterpart. That counterpart
 * goes to ViewDataBinding.inflateInternal or bind with R.layout.activity_geofence.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvemex.libbase.widget.XmToolbar;
import com.google.android.material.tabs.TabLayout;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_geofence.
 */
public abstract class ActivityGeofenceBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and final afterwards, like toolbar and viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each parameter has a different type, so swapping two of them here fails to compile rather than
   * crossing fields.
   */
  protected ActivityGeofenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      XmToolbar toolbar,
      ViewPager2 viewPager) {
    // Sets up the base binding before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Default component. attachToRoot true adds the tree to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_geofence and returns the binding typed as this class.
    return ViewDataBinding.<ActivityGeofenceBinding>inflateInternal(inflater, R.layout.activity_geofence, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root stays detached for the caller to place.
   */
  @NonNull
  public static ActivityGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root with false never attaches the inflated tree.
    return ViewDataBinding.<ActivityGeofenceBinding>inflateInternal(inflater, R.layout.activity_geofence, null, false, component);
  }

  /**
   * Binds an already inflated activity_geofence tree instead of creating one.
   */
  public static ActivityGeofenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGeofenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_geofence, or the cast to this type will not hold.
    return (ActivityGeofenceBinding)bind(component, view, R.layout.activity_geofence);
  }
}
