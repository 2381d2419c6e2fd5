/*
 * Exposes the eight views of the activity_call_log_detail layout: a dividing line, a toolbar and
 * six text views for call type, duration, start and end times, a harass-call label and the phone
 * number. The static inflate and bind factories follow the same pattern as the other bindings,
 * with each overload lacking a component argument supplying DataBindingUtil.getDefaultComponent().
 * Inflation ends in ViewDataBinding.inflateInternal with R.layout.activity_call_log_detail, and
 * binding an existing view uses the superclass bind with that id. The constructor assigns every
 * final field once.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityCallLogDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividingLine;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHarassCall;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStartTime;

  protected ActivityCallLogDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividingLine, XmToolbar toolbar, TextView tvCallType,
      TextView tvDuration, TextView tvEndTime, TextView tvHarassCall, TextView tvPhone,
      TextView tvStartTime) {
    // After the superclass stores the root and component, the eight views are assigned in the
    // order of the parameters, which a subclass must match exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.toolbar = toolbar;
    this.tvCallType = tvCallType;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvHarassCall = tvHarassCall;
    this.tvPhone = tvPhone;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityCallLogDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is the only value added; everything else is forwarded to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallLogDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null parent, the parent only shapes the root's layout
    // params and the root stays detached.
    return ViewDataBinding.<ActivityCallLogDetailBinding>inflateInternal(inflater, R.layout.activity_call_log_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallLogDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallLogDetailBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attachment applies, so the caller places the returned root, for example
    // by setting it as an activity's content view.
    return ViewDataBinding.<ActivityCallLogDetailBinding>inflateInternal(inflater, R.layout.activity_call_log_detail, null, false, component);
  }

  public static ActivityCallLogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallLogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast on the assumption that the view's binding belongs to
    // activity_call_log_detail; any other layout's binding would fail the cast.
    return (ActivityCallLogDetailBinding)bind(component, view, R.layout.activity_call_log_detail);
  }
}
