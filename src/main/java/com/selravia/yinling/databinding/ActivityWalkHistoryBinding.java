/*
 * Holds typed, final references to the views of activity_walk_history. Static factories either
 * inflate that layout or attach to a root that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's default
 * component. A concrete subclass finds the views in the tree and supplies them through the
 * protected constructor.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.OptionItemView;
import com.calvemex.libbase.widget.XmToolbar;
import com.github.mikephil.charting.charts.BarChart;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_walk_history.
 */
public abstract class ActivityWalkHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nodataView;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final OptionItemView walkCal;

  /**
   * A chart view from the MPAndroidChart library. This class only holds it and sets no data or
   * styling on it.
   */
  @NonNull
  public final BarChart walkChart;

  @NonNull
  public final TextView walkDate;

  @NonNull
  public final OptionItemView walkDistance;

  @NonNull
  public final OptionItemView walkStep;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass its views in that order.
   * Views of the same type, such as the three OptionItemViews, would swap without a compile error.
   * Each field is assigned once, so the binding keeps pointing at the views it was built with.
   */
  protected ActivityWalkHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nodataView,
      XmToolbar toolbar,
      OptionItemView walkCal,
      BarChart walkChart,
      TextView walkDate,
      OptionItemView walkDistance,
      OptionItemView walkStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodataView = nodataView;
    this.toolbar = toolbar;
    this.walkCal = walkCal;
    this.walkChart = walkChart;
    this.walkDate = walkDate;
    this.walkDistance = walkDistance;
    this.walkStep = walkStep;
  }

  @NonNull
  public static ActivityWalkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form. When attachToRoot is true the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWalkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_walk_history and returns its binding.
    return ViewDataBinding.<ActivityWalkHistoryBinding>inflateInternal(inflater, R.layout.activity_walk_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which can be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWalkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityWalkHistoryBinding>inflateInternal(inflater, R.layout.activity_walk_history, null, false, component);
  }

  public static ActivityWalkHistoryBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWalkHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_walk_history, or the cast to this type will not hold.
    return (ActivityWalkHistoryBinding)bind(component, view, R.layout.activity_walk_history);
  }
}
