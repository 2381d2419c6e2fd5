/*
 * Gives typed access to the six views with ids in activity_heart_control: three OptionItemViews, a
 * Button, a Switch and an XmToolbar. Each is stored once in a public final field. Every inflate
 * path reaches ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an
 * existing tree through ViewDataBinding.bind. The no-component overloads use DataBindingUtil's
 * default component. ActivityHeartControlBindingImpl supplies the views by casting slots of its
 * mapped array.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.OptionItemView;
import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_heart_control.
 */
public abstract class ActivityHeartControlBinding extends ViewDataBinding {
  /**
   * heartFrequency, heartHighWarn and heartLowWarn share the OptionItemView type. The subclass
   * tells them apart only by slot: 5, 3 and 2.
   */
  @NonNull
  public final OptionItemView heartFrequency;

  @NonNull
  public final OptionItemView heartHighWarn;

  @NonNull
  public final OptionItemView heartLowWarn;

  @NonNull
  public final Button heartSave;

  /**
   * The view is an android.widget.Switch, so the layout must declare that class for heart_switch,
   * or the cast fails.
   */
  @NonNull
  public final Switch heartSwitch;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * The subclass calls this with 0 for _localFieldCount and passes the views in field-name order,
   * not layout order.
   */
  protected ActivityHeartControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionItemView heartFrequency,
      OptionItemView heartHighWarn,
      OptionItemView heartLowWarn,
      Button heartSave,
      Switch heartSwitch,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartFrequency = heartFrequency;
    this.heartHighWarn = heartHighWarn;
    this.heartLowWarn = heartLowWarn;
    this.heartSave = heartSave;
    this.heartSwitch = heartSwitch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHeartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHeartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the new tree is also
    // added to root.
    return ViewDataBinding.<ActivityHeartControlBinding>inflateInternal(inflater, R.layout.activity_heart_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeartControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHeartControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached, and its root has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityHeartControlBinding>inflateInternal(inflater, R.layout.activity_heart_control, null, false, component);
  }

  public static ActivityHeartControlBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null until one is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHeartControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_heart_control, or the cast to this type will not hold.
    return (ActivityHeartControlBinding)bind(component, view, R.layout.activity_heart_control);
  }
}
