/*
 * Provides typed fields for the dialog_time layout: cancelBtn and confirmBtn, two QNumberPicker
 * views (hourPicker and minutePicker), and four TextViews, among them tvHour, tvMinute and
 * timeCenter. The pickers are declared as QNumberPicker from com.zalvilio.manage.util, so callers
 * can use that type's own methods without casting. inflate builds the hierarchy and bind wraps an
 * existing one; both use R.layout.dialog_time.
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

import com.zalvilio.manage.util.QNumberPicker;
import com.selravia.yinling.R;

public abstract class DialogTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final QNumberPicker hourPicker;

  @NonNull
  public final QNumberPicker minutePicker;

  @NonNull
  public final TextView timeCenter;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  /**
   * The view parameters are assigned in declaration order. A subclass that passed hourPicker and
   * minutePicker the other way round would still compile but would swap the two fields.
   */
  protected DialogTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button confirmBtn, QNumberPicker hourPicker, QNumberPicker minutePicker,
      TextView timeCenter, TextView title, TextView tvHour, TextView tvMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.timeCenter = timeCenter;
    this.title = title;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() may return null, in which case the binding is created without a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimeBinding>inflateInternal(inflater, R.layout.dialog_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must add the returned root to a window or container
    // before it is shown.
    return ViewDataBinding.<DialogTimeBinding>inflateInternal(inflater, R.layout.dialog_time, null, false, component);
  }

  public static DialogTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTimeBinding)bind(component, view, R.layout.dialog_time);
  }
}
