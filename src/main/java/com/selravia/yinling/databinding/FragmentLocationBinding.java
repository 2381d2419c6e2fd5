/*
 * Exposes sixteen views of the fragment_location layout as final typed fields: a MapView from the
 * imported map SDK, a ViewPager, the root ConstraintLayout, three ImageViews, seven TextViews and
 * three LinearLayouts. Instances come from the static inflate and bind factories, which pass
 * R.layout.fragment_location to ViewDataBinding. FragmentLocationBindingImpl, shown alongside, is
 * a subclass that fills every field from a single scan of the view tree, so fragment code can
 * reach each view without an id lookup.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.MapView;
import com.selravia.yinling.R;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ViewPager cardViewpager;

  /**
   * The layout's root view; the subclass takes it from slot 0 of its scanned array rather than
   * finding it by id.
   */
  @NonNull
  public final ConstraintLayout fragmentLocation;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout locationError;

  @NonNull
  public final ImageView locationErrorIcon;

  @NonNull
  public final TextView locationFence;

  @NonNull
  public final TextView locationMap;

  @NonNull
  public final TextView locationMy;

  @NonNull
  public final TextView locationNavigation;

  @NonNull
  public final TextView locationQuency;

  @NonNull
  public final TextView locationTrack;

  @NonNull
  public final TextView locationWatch;

  @NonNull
  public final LinearLayout tools;

  @NonNull
  public final LinearLayout zoomBar;

  /**
   * Parameters run in alphabetical order of field name, not in layout order, and the subclass
   * passes views by position, so reordering them would hand views to the wrong fields or fail a
   * cast.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ViewPager cardViewpager, ConstraintLayout fragmentLocation,
      ImageView ivMinus, ImageView ivPlus, LinearLayout locationError, ImageView locationErrorIcon,
      TextView locationFence, TextView locationMap, TextView locationMy,
      TextView locationNavigation, TextView locationQuency, TextView locationTrack,
      TextView locationWatch, LinearLayout tools, LinearLayout zoomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.cardViewpager = cardViewpager;
    this.fragmentLocation = fragmentLocation;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.locationError = locationError;
    this.locationErrorIcon = locationErrorIcon;
    this.locationFence = locationFence;
    this.locationMap = locationMap;
    this.locationMy = locationMy;
    this.locationNavigation = locationNavigation;
    this.locationQuency = locationQuency;
    this.locationTrack = locationTrack;
    this.locationWatch = locationWatch;
    this.tools = tools;
    this.zoomBar = zoomBar;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; ViewDataBinding receives it as given and uses it to look up any
    // binding adapters the layout needs.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here mean no container layout parameters are applied to the root.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a tree inflated from fragment_location; the cast assumes the binding for that
    // layout is returned.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
