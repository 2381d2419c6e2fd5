/*
 * Maps the dialog_select_week_day layout to fields for its cancel and confirm Buttons, its
 * RecyclerView and its title TextView. The two inflate overloads without a component, and the
 * one-argument bind, forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(). Those counterparts then call ViewDataBinding with
 * R.layout.dialog_select_week_day.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public abstract class DialogSelectWeekDayBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The superclass is constructed first with the root view and the local field count, and the view
   * fields are assigned only afterwards, so they are not yet set while the ViewDataBinding
   * constructor runs.
   */
  protected DialogSelectWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button confirm, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DialogSelectWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectWeekDayBinding>inflateInternal(inflater, R.layout.dialog_select_week_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the root element are not turned into LayoutParams
    // here; the caller supplies them by adding the view to a container.
    return ViewDataBinding.<DialogSelectWeekDayBinding>inflateInternal(inflater, R.layout.dialog_select_week_day, null, false, component);
  }

  public static DialogSelectWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectWeekDayBinding)bind(component, view, R.layout.dialog_select_week_day);
  }
}
