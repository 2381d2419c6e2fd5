/*
 * Holds non-null typed references to the three views with ids in activity_device_sms: an
 * empty-state LinearLayout, an XRecyclerView list and a toolbar. inflate builds that layout
 * together with its binding, and bind wraps a root view that already exists. The component-less
 * overloads supply DataBindingUtil's default component and delegate. The protected constructor
 * assigns the fields once from views the concrete subclass casts out of its slot array.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_device_sms.
 */
public abstract class ActivityDeviceSmsBinding extends ViewDataBinding {
  /**
   * From slot 3, the last slot.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * An XRecyclerView from the jcodecraeer library, taken from slot 2.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Parameters are in alphabetical field order, and ActivityDeviceSmsBindingImpl passes its slots
   * in that order.
   */
  protected ActivityDeviceSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty,
      XRecyclerView recyclerView,
      XmToolbar toolbar) {
    // _localFieldCount is the count of observable fields ViewDataBinding watches; 0 is passed by
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeviceSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_device_sms and returns its binding typed as this class.
    return ViewDataBinding.<ActivityDeviceSmsBinding>inflateInternal(inflater, R.layout.activity_device_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false.
    return ViewDataBinding.<ActivityDeviceSmsBinding>inflateInternal(inflater, R.layout.activity_device_sms, null, false, component);
  }

  public static ActivityDeviceSmsBinding bind(@NonNull View view) {
    // view must be the root of activity_device_sms, already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDeviceSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_device_sms, or the cast to this type will not hold.
    return (ActivityDeviceSmsBinding)bind(component, view, R.layout.activity_device_sms);
  }
}
