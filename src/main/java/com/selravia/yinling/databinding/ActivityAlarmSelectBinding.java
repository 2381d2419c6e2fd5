/*
 * Gives typed access to ten views of the activity_alarm_select layout, among them three buttons
 * and two QNumberPicker fields, hourPicker and minutePicker. ActivityAlarmSelectBindingImpl is the
 * concrete subclass that finds these views and passes them to the constructor in its parameter
 * order. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_alarm_select. Where no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.zalvilio.manage.util.QNumberPicker;
import com.selravia.yinling.R;

public abstract class ActivityAlarmSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button delete;

  @NonNull
  public final View divider;

  @NonNull
  public final QNumberPicker hourPicker;

  @NonNull
  public final QNumberPicker minutePicker;

  @NonNull
  public final TextView repeatTxt;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView titleRepeat;

  @NonNull
  public final ImageView toNext;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Parameter order matters because the subclass passes views by position. Several parameters
   * share a type, such as the three Buttons, so reordering them without matching the subclass
   * would still compile but would put views in the wrong fields.
   */
  protected ActivityAlarmSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button delete, View divider, QNumberPicker hourPicker,
      QNumberPicker minutePicker, TextView repeatTxt, Button save, TextView titleRepeat,
      ImageView toNext, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.delete = delete;
    this.divider = divider;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.repeatTxt = repeatTxt;
    this.save = save;
    this.titleRepeat = titleRepeat;
    this.toNext = toNext;
    this.toolbar = toolbar;
  }

  /**
   * Passes root and attachToRoot unchanged to the four-argument form, adding the default
   * component.
   */
  @NonNull
  public static ActivityAlarmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAlarmSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alarm_select, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the path ends with a null parent and attachToRoot false, so the caller
   * attaches the returned root.
   */
  @NonNull
  public static ActivityAlarmSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAlarmSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alarm_select, null, false, component);
  }

  /**
   * For a view already inflated from activity_alarm_select. The layout ID handed to the base bind
   * selects which binding to create, and the result is cast to this type.
   */
  public static ActivityAlarmSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAlarmSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmSelectBinding)bind(component, view, R.layout.activity_alarm_select);
  }
}
