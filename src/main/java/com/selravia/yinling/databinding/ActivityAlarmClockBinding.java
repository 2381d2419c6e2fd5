/*
 * Gives typed access to six views of the activity_alarm_clock layout and offers static ways to
 * create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout ID, and both bind overloads end in ViewDataBinding.bind; each result is cast to this
 * type. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). As
 * an abstract class, it leaves variable handling and binding execution to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityAlarmClockBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerViewTip;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Receives views already located in the inflated layout. Each field is final, so these
   * references stay fixed for the binding's lifetime, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected ActivityAlarmClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBtn, ImageView imgEmpty, RecyclerView recyclerView, TextView recyclerViewTip,
      XmToolbar toolbar, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.imgEmpty = imgEmpty;
    this.recyclerView = recyclerView;
    this.recyclerViewTip = recyclerViewTip;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
  }

  /**
   * Same as the four-argument form, with the default binding component.
   */
  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAlarmClockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alarm_clock, root, attachToRoot, component);
  }

  /**
   * Inflates detached: this path passes a null parent and attachToRoot false, so the caller must
   * add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAlarmClockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alarm_clock, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_alarm_clock. The cast fails with
   * ClassCastException if the base bind returns a binding of another class.
   */
  public static ActivityAlarmClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAlarmClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmClockBinding)bind(component, view, R.layout.activity_alarm_clock);
  }
}
