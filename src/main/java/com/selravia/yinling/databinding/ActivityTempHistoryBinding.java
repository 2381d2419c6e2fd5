/*
 * Gives typed access to the views of the activity_temp_history layout as public final fields.
 * These are a background image, a date label with images named pre and next, max and min
 * temperature labels with their titles, an MPAndroidChart LineChart, a nodataView container and
 * the toolbar. Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_temp_history to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityTempHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyBg;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final ImageView next;

  @NonNull
  public final LinearLayout nodataView;

  @NonNull
  public final ImageView pre;

  @NonNull
  public final LineChart tempChart;

  @NonNull
  public final TextView tempMax;

  @NonNull
  public final TextView tempMaxTitle;

  @NonNull
  public final TextView tempMin;

  @NonNull
  public final TextView tempMinTitle;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Arguments are assigned by position, so a subclass must pass views in exactly this order. With
   * four TextViews and three ImageViews sharing types, a swapped pair would still compile but
   * wire, for example, tempMin to the tempMax field.
   */
  protected ActivityTempHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView historyBg, TextView historyDate, ImageView next, LinearLayout nodataView,
      ImageView pre, LineChart tempChart, TextView tempMax, TextView tempMaxTitle,
      TextView tempMin, TextView tempMinTitle, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyBg = historyBg;
    this.historyDate = historyDate;
    this.next = next;
    this.nodataView = nodataView;
    this.pre = pre;
    this.tempChart = tempChart;
    this.tempMax = tempMax;
    this.tempMaxTitle = tempMaxTitle;
    this.tempMin = tempMin;
    this.tempMinTitle = tempMinTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTempHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was registered with
    // DataBindingUtil.setDefaultComponent; root with attachToRoot false only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and produces the binding for it, returned as this
    // abstract type.
    return ViewDataBinding.<ActivityTempHistoryBinding>inflateInternal(inflater, R.layout.activity_temp_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityTempHistoryBinding>inflateInternal(inflater, R.layout.activity_temp_history, null, false, component);
  }

  public static ActivityTempHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the layout id determines the binding
    // class, so the cast matches.
    return (ActivityTempHistoryBinding)bind(component, view, R.layout.activity_temp_history);
  }
}
