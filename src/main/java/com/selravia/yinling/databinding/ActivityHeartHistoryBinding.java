/*
 * Exposes the eight views with ids in activity_heart_history: a LineChart from the MPAndroidChart
 * library, three TextViews, two ImageViews, a LinearLayout and an XmToolbar. Each view is held in
 * a public final field set once by the protected constructor. ActivityHeartHistoryBindingImpl
 * calls that constructor after mapping the inflated tree. The static inflate overloads pass
 * activity_heart_history's layout id to ViewDataBinding.inflateInternal. The bind overloads attach
 * to a tree that is already inflated. Overloads without a component fill it from DataBindingUtil.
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

import com.calvemex.libbase.widget.XmToolbar;
import com.github.mikephil.charting.charts.LineChart;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_heart_history.
 */
public abstract class ActivityHeartHistoryBinding extends ViewDataBinding {
  /**
   * LineChart is the MPAndroidChart class, so the heart_chart element must be that type, or the
   * subclass cast throws.
   */
  @NonNull
  public final LineChart heartChart;

  @NonNull
  public final TextView heartMax;

  @NonNull
  public final TextView heartMin;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final ImageView next;

  @NonNull
  public final LinearLayout nodataView;

  @NonNull
  public final ImageView pre;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Takes the views in field-name order. The subclass maps them from slots, for example heartChart
   * from 7 and toolbar from 1, and passes 0 observed fields.
   */
  protected ActivityHeartHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart heartChart,
      TextView heartMax,
      TextView heartMin,
      TextView historyDate,
      ImageView next,
      LinearLayout nodataView,
      ImageView pre,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartChart = heartChart;
    this.heartMax = heartMax;
    this.heartMin = heartMin;
    this.historyDate = historyDate;
    this.next = next;
    this.nodataView = nodataView;
    this.pre = pre;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHeartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHeartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<ActivityHeartHistoryBinding>inflateInternal(inflater, R.layout.activity_heart_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeartHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless registered through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHeartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityHeartHistoryBinding>inflateInternal(inflater, R.layout.activity_heart_history, null, false, component);
  }

  public static ActivityHeartHistoryBinding bind(@NonNull View view) {
    // The view must already come from activity_heart_history; this overload only supplies the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHeartHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_heart_history, or the cast to this type will not hold.
    return (ActivityHeartHistoryBinding)bind(component, view, R.layout.activity_heart_history);
  }
}
