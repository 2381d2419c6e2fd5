/*
 * Exposes the three views of the activity_save_power layout (a banner LinearLayout, the switchMode
 * Switch and the XmToolbar) as final fields. Callers either inflate the layout through the static
 * inflate methods or wrap an existing tree with bind. The overloads lacking a component pass
 * DataBindingUtil's default component to their deprecated versions, which call ViewDataBinding
 * with R.layout.activity_save_power.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivitySavePowerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final Switch switchMode;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Only stores the views a subclass has already found; nothing here reads or changes their state.
   */
  protected ActivitySavePowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout banner, Switch switchMode, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.switchMode = switchMode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySavePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new tree; attachToRoot decides whether that tree is added to
    // root.
    return ViewDataBinding.<ActivitySavePowerBinding>inflateInternal(inflater, R.layout.activity_save_power, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavePowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySavePowerBinding>inflateInternal(inflater, R.layout.activity_save_power, null, false, component);
  }

  public static ActivitySavePowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavePowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an activity_save_power tree, since that layout id is what this binds
    // against.
    return (ActivitySavePowerBinding)bind(component, view, R.layout.activity_save_power);
  }
}
