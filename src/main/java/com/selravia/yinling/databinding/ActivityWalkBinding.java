/*
 * Gives typed access to the views of the activity_walk layout. These are five LinearLayout
 * sections named cal, distance, history, rank and target, value labels, the toolbar, a background
 * image, a CustomArcView and the walkTarget, walkTime and walkValue labels. The static inflate and
 * bind methods pass R.layout.activity_walk to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil's default component and delegate to the deprecated ones that take
 * it explicitly.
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
import com.zalvilio.manage.util.CustomArcView;
import com.selravia.yinling.R;

public abstract class ActivityWalkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calLayout;

  @NonNull
  public final TextView calValue;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final LinearLayout targetLayout;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final ImageView walkBg;

  @NonNull
  public final CustomArcView walkCustomView;

  @NonNull
  public final TextView walkTarget;

  @NonNull
  public final TextView walkTime;

  @NonNull
  public final TextView walkValue;

  /**
   * Values are assigned by position, so a subclass must follow this order exactly. There are five
   * LinearLayouts and five TextViews of matching types, and a swapped pair such as calValue and
   * distanceValue would compile but attach each field to the other view.
   */
  protected ActivityWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calLayout, TextView calValue, LinearLayout distanceLayout,
      TextView distanceValue, LinearLayout historyLayout, LinearLayout rankLayout,
      LinearLayout targetLayout, XmToolbar toolbar, ImageView walkBg,
      CustomArcView walkCustomView, TextView walkTarget, TextView walkTime, TextView walkValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calLayout = calLayout;
    this.calValue = calValue;
    this.distanceLayout = distanceLayout;
    this.distanceValue = distanceValue;
    this.historyLayout = historyLayout;
    this.rankLayout = rankLayout;
    this.targetLayout = targetLayout;
    this.toolbar = toolbar;
    this.walkBg = walkBg;
    this.walkCustomView = walkCustomView;
    this.walkTarget = walkTarget;
    this.walkTime = walkTime;
    this.walkValue = walkValue;
  }

  @NonNull
  public static ActivityWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent; root with attachToRoot false only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_walk and returns the binding tied to the new view
    // tree.
    return ViewDataBinding.<ActivityWalkBinding>inflateInternal(inflater, R.layout.activity_walk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no parent layout parameters until it is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityWalkBinding>inflateInternal(inflater, R.layout.activity_walk, null, false, component);
  }

  public static ActivityWalkBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding class is created for the view, which is why this cast
    // succeeds.
    return (ActivityWalkBinding)bind(component, view, R.layout.activity_walk);
  }
}
