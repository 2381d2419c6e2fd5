/*
 * Collects the ten views of activity_geofencemap, among them a MapView, a SeekBar, an EditText and
 * two CheckBoxes, into final fields. It exposes static factories to inflate that layout or bind to
 * an inflated copy. Overloads without a component take DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated versions, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_geofencemap. The subclass constructor is the only writer of the fields.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_geofencemap.
 */
public abstract class ActivityGeofencemapBinding extends ViewDataBinding {
  /**
   * Each view field is written once, in the constructor, and cannot be reassigned.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final CheckBox checkDanger;

  @NonNull
  public final CheckBox checkSafe;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final TextView fenceAddress;

  @NonNull
  public final EditText fenceName;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView save;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Parameters are ordered by field name, not by layout position. checkDanger precedes checkSafe,
   * and both are CheckBoxes, so swapping them still compiles but crosses the two fields. The same
   * holds for the four TextViews.
   */
  protected ActivityGeofencemapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      CheckBox checkDanger,
      CheckBox checkSafe,
      TextView currentPosition,
      TextView fenceAddress,
      EditText fenceName,
      ImageView icBack,
      MapView map,
      TextView save,
      SeekBar seekbar) {
    // The base binding is initialized before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.checkDanger = checkDanger;
    this.checkSafe = checkSafe;
    this.currentPosition = currentPosition;
    this.fenceAddress = fenceAddress;
    this.fenceName = fenceName;
    this.icBack = icBack;
    this.map = map;
    this.save = save;
    this.seekbar = seekbar;
  }

  /**
   * Default component. attachToRoot chooses between adding the tree to root and only taking root's
   * layout parameters.
   */
  @NonNull
  public static ActivityGeofencemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityGeofencemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_geofencemap and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityGeofencemapBinding>inflateInternal(inflater, R.layout.activity_geofencemap, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityGeofencemapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityGeofencemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated tree unattached.
    return ViewDataBinding.<ActivityGeofencemapBinding>inflateInternal(inflater, R.layout.activity_geofencemap, null, false, component);
  }

  /**
   * Wraps an existing activity_geofencemap tree instead of inflating a new one.
   */
  public static ActivityGeofencemapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGeofencemapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_geofencemap, or the cast to this type will not hold.
    return (ActivityGeofencemapBinding)bind(component, view, R.layout.activity_geofencemap);
  }
}
