/*
 * Declares one public final field per view in the child location layout, plus static factories
 * that either inflate that layout or attach to a view already built from it. Every inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and passes it
 * on. Every path ends in a base class call that takes R.layout.fragment_child_location, so the
 * layout id is fixed here. The constructor only stores the views it is handed.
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

import com.zalvilio.manage.util.BatteryView;
import com.selravia.yinling.R;

/**
 * Typed holder for the views of R.layout.fragment_child_location, one field per view id, in
 * alphabetical order.
 */
public abstract class FragmentChildLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final TextView fakeLocationWatchName;

  @NonNull
  public final TextView fakeLocationWatchState;

  @NonNull
  public final ImageView fakeUserHead;

  @NonNull
  public final ImageView footWatchIcon;

  @NonNull
  public final LinearLayout hasLocationContainer;

  @NonNull
  public final ImageView locationBindBattery;

  @NonNull
  public final ImageView locationUpdate;

  @NonNull
  public final TextView locationWatchAddress;

  @NonNull
  public final TextView locationWatchAddressDetail;

  /**
   * This is the only field typed as a class from the app's own util package, so the subclass must
   * cast its slot to BatteryView. If the layout's view is another class, that cast fails at
   * construction.
   */
  @NonNull
  public final BatteryView locationWatchBattery;

  @NonNull
  public final TextView locationWatchName;

  @NonNull
  public final TextView locationWatchState;

  @NonNull
  public final TextView locationWatchTime;

  @NonNull
  public final LinearLayout noLocationContainer;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final ImageView userHead;

  /**
   * Parameters follow the fields' alphabetical order and are passed positionally. Two parameters
   * of the same type, such as the TextViews, can be swapped without a compile error, so any
   * reorder here must be matched in the subclass call.
   */
  protected FragmentChildLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBattery, TextView fakeLocationWatchName, TextView fakeLocationWatchState,
      ImageView fakeUserHead, ImageView footWatchIcon, LinearLayout hasLocationContainer,
      ImageView locationBindBattery, ImageView locationUpdate, TextView locationWatchAddress,
      TextView locationWatchAddressDetail, BatteryView locationWatchBattery,
      TextView locationWatchName, TextView locationWatchState, TextView locationWatchTime,
      LinearLayout noLocationContainer, TextView tvBattery, ImageView userHead) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBattery = clBattery;
    this.fakeLocationWatchName = fakeLocationWatchName;
    this.fakeLocationWatchState = fakeLocationWatchState;
    this.fakeUserHead = fakeUserHead;
    this.footWatchIcon = footWatchIcon;
    this.hasLocationContainer = hasLocationContainer;
    this.locationBindBattery = locationBindBattery;
    this.locationUpdate = locationUpdate;
    this.locationWatchAddress = locationWatchAddress;
    this.locationWatchAddressDetail = locationWatchAddressDetail;
    this.locationWatchBattery = locationWatchBattery;
    this.locationWatchName = locationWatchName;
    this.locationWatchState = locationWatchState;
    this.locationWatchTime = locationWatchTime;
    this.noLocationContainer = noLocationContainer;
    this.tvBattery = tvBattery;
    this.userHead = userHead;
  }

  @NonNull
  public static FragmentChildLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component so callers need not pass one, then defers to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_child_location, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChildLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_child_location and returns its binding. With attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentChildLocationBinding>inflateInternal(inflater, R.layout.fragment_child_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_child_location, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChildLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // add it.
    return ViewDataBinding.<FragmentChildLocationBinding>inflateInternal(inflater, R.layout.fragment_child_location, null, false, component);
  }

  public static FragmentChildLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChildLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id. The cast assumes view is the
    // root of fragment_child_location.
    return (FragmentChildLocationBinding)bind(component, view, R.layout.fragment_child_location);
  }
}
