/*
 * Holds typed references to the twelve views of the activity_bind_apply layout: two containers, an
 * icon, a toolbar, three text views and five buttons. It offers factories that inflate that layout
 * or wrap an existing root. Each inflate overload goes to ViewDataBinding.inflateInternal with
 * R.layout.activity_bind_apply, and each bind overload goes through ViewDataBinding.bind. Variants
 * without a component pass DataBindingUtil.getDefaultComponent(). The views are set once, in the
 * protected constructor.
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

public abstract class ActivityBindApplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoDeal;

  @NonNull
  public final ConstraintLayout itemBindInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvApplyNick;

  @NonNull
  public final TextView tvApplyPhone;

  @NonNull
  public final Button tvDelete;

  @NonNull
  public final Button tvHadAgreed;

  @NonNull
  public final Button tvHadRefused;

  @NonNull
  public final Button tvLeft;

  @NonNull
  public final Button tvRight;

  @NonNull
  public final TextView tvWatch;

  /**
   * Callers must pass views in this parameter order rather than in layout order. _localFieldCount
   * is handed straight to the base class.
   */
  protected ActivityBindApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoDeal, ConstraintLayout itemBindInfo, ImageView ivIcon,
      XmToolbar toolbar, TextView tvApplyNick, TextView tvApplyPhone, Button tvDelete,
      Button tvHadAgreed, Button tvHadRefused, Button tvLeft, Button tvRight, TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoDeal = clNoDeal;
    this.itemBindInfo = itemBindInfo;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvApplyNick = tvApplyNick;
    this.tvApplyPhone = tvApplyPhone;
    this.tvDelete = tvDelete;
    this.tvHadAgreed = tvHadAgreed;
    this.tvHadRefused = tvHadRefused;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvWatch = tvWatch;
  }

  @NonNull
  public static ActivityBindApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout parameters, and when attachToRoot is true it also becomes the parent
    // of the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed on as it is.
    return ViewDataBinding.<ActivityBindApplyBinding>inflateInternal(inflater, R.layout.activity_bind_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the overload that has no parent, which ends in inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindApplyBinding>inflateInternal(inflater, R.layout.activity_bind_apply, null, false, component);
  }

  public static ActivityBindApplyBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_bind_apply layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // This is cast from the base type that ViewDataBinding.bind returns.
    return (ActivityBindApplyBinding)bind(component, view, R.layout.activity_bind_apply);
  }
}
