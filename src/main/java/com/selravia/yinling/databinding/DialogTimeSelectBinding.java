/*
 * Binds the dialog_time_select layout. It shares cancelBtn, confirmBtn, hourPicker, minutePicker
 * and title with DialogTimeBinding but has no tvHour, tvMinute or timeCenter fields. The class is
 * abstract: a subclass supplies the resolved views, and callers obtain an instance through inflate
 * or bind, each of which passes R.layout.dialog_time_select to ViewDataBinding.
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

public abstract class DialogTimeSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final QNumberPicker hourPicker;

  @NonNull
  public final QNumberPicker minutePicker;

  @NonNull
  public final TextView title;

  /**
   * Stores the references a subclass resolved, after the ViewDataBinding constructor has recorded
   * the root and the local field count.
   */
  protected DialogTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button confirmBtn, QNumberPicker hourPicker, QNumberPicker minutePicker,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.title = title;
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the root element LayoutParams from that parent
    // without adding it as a child.
    return ViewDataBinding.<DialogTimeSelectBinding>inflateInternal(inflater, R.layout.dialog_time_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimeSelectBinding>inflateInternal(inflater, R.layout.dialog_time_select, null, false, component);
  }

  public static DialogTimeSelectBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component; this one-argument form
    // is the entry point that is not deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTimeSelectBinding)bind(component, view, R.layout.dialog_time_select);
  }
}
