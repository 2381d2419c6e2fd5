/*
 * Gives typed access to sixteen views of the activity_regulation layout. They are a RecyclerView
 * appList, an XmToolbar, a ConstraintLayout board, a TextView boardTxt, a FrameLayout layoutEmpty
 * with a TextView tvEmpty, and a LinearLayout llTop. The rest are three parallel trios of a
 * LinearLayout, a TextView and a plain View, suffixed Jzsy, Wxz and Xsky. Static inflate factories
 * create the layout and bind wraps an existing tree, and every overload without a component
 * supplies DataBindingUtil's default one before delegating.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityRegulationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final ConstraintLayout board;

  @NonNull
  public final TextView boardTxt;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final LinearLayout llJzsy;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWxz;

  @NonNull
  public final LinearLayout llXsky;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvJzsy;

  @NonNull
  public final TextView tvWxz;

  @NonNull
  public final TextView tvXsky;

  @NonNull
  public final View viewJzsy;

  @NonNull
  public final View viewWxz;

  @NonNull
  public final View viewXsky;

  /**
   * Sixteen views arrive by position, and many share a type: four LinearLayouts, five TextViews
   * and three Views. The subclass must keep this exact order, for instance passing tvJzsy before
   * tvWxz and viewJzsy before viewWxz, because the compiler will not catch such a mix-up.
   */
  protected ActivityRegulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList, ConstraintLayout board, TextView boardTxt, FrameLayout layoutEmpty,
      LinearLayout llJzsy, LinearLayout llTop, LinearLayout llWxz, LinearLayout llXsky,
      XmToolbar toolbar, TextView tvEmpty, TextView tvJzsy, TextView tvWxz, TextView tvXsky,
      View viewJzsy, View viewWxz, View viewXsky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
    this.board = board;
    this.boardTxt = boardTxt;
    this.layoutEmpty = layoutEmpty;
    this.llJzsy = llJzsy;
    this.llTop = llTop;
    this.llWxz = llWxz;
    this.llXsky = llXsky;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvJzsy = tvJzsy;
    this.tvWxz = tvWxz;
    this.tvXsky = tvXsky;
    this.viewJzsy = viewJzsy;
    this.viewWxz = viewWxz;
    this.viewXsky = viewXsky;
  }

  @NonNull
  public static ActivityRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the tree into root; false uses root only to compute layout
    // parameters.
    return ViewDataBinding.<ActivityRegulationBinding>inflateInternal(inflater, R.layout.activity_regulation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<ActivityRegulationBinding>inflateInternal(inflater, R.layout.activity_regulation, null, false, component);
  }

  public static ActivityRegulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegulationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an activity_regulation root; the layout id passed down determines the
    // binding class the cast relies on.
    return (ActivityRegulationBinding)bind(component, view, R.layout.activity_regulation);
  }
}
