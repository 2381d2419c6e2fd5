/*
 * Holds the label and RadioButton of the item_radio_setting layout and supplies static methods
 * that either inflate that layout or bind to an already inflated view tree from it. Calls without
 * a component use DataBindingUtil's default component and forward to the overloads that accept
 * one. Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_radio_setting. Both fields are final and filled once by a subclass.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public abstract class ItemRadioSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final RadioButton radio;

  /**
   * The subclass passes the label view before the radio button.
   */
  protected ItemRadioSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, RadioButton radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.radio = radio;
  }

  @NonNull
  public static ItemRadioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; with true the inflated tree is also added to
    // root.
    return ViewDataBinding.<ItemRadioSettingBinding>inflateInternal(inflater, R.layout.item_radio_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout params yet.
    return ViewDataBinding.<ItemRadioSettingBinding>inflateInternal(inflater, R.layout.item_radio_setting, null, false, component);
  }

  public static ItemRadioSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; it fits only a view inflated from item_radio_setting.
    return (ItemRadioSettingBinding)bind(component, view, R.layout.item_radio_setting);
  }
}
