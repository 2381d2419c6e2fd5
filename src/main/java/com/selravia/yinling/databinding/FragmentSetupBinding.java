/*
 * Exposes eight views of the fragment_setup layout as final typed fields: a LinearLayoutCompat,
 * four views typed only as View, a ConstraintLayout, a RecyclerView and a TextView. The static
 * inflate overloads build the tree from R.layout.fragment_setup, and bind wraps an existing tree,
 * all through ViewDataBinding. FragmentSetupBindingImpl, shown alongside, is a subclass that
 * supplies these views and also keeps two further container views of its own.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public abstract class FragmentSetupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llOperate;

  /**
   * Typed as plain View, so callers get only View methods on the four op views without a cast.
   */
  @NonNull
  public final View opPowerSaving1;

  @NonNull
  public final View opPowerSaving2;

  @NonNull
  public final View opSelfStarting1;

  @NonNull
  public final View opSelfStarting2;

  @NonNull
  public final ConstraintLayout opWhitelist;

  @NonNull
  public final RecyclerView rvOperate;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters follow alphabetical field order; FragmentSetupBindingImpl passes array slots by
   * this position, for example slot 3 as opPowerSaving1 and slot 2 as opSelfStarting1.
   */
  protected FragmentSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llOperate, View opPowerSaving1, View opPowerSaving2, View opSelfStarting1,
      View opSelfStarting2, ConstraintLayout opWhitelist, RecyclerView rvOperate, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperate = llOperate;
    this.opPowerSaving1 = opPowerSaving1;
    this.opPowerSaving2 = opPowerSaving2;
    this.opSelfStarting1 = opSelfStarting1;
    this.opSelfStarting2 = opSelfStarting2;
    this.opWhitelist = opWhitelist;
    this.rvOperate = rvOperate;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding creates; a null component is allowed.
    return ViewDataBinding.<FragmentSetupBinding>inflateInternal(inflater, R.layout.fragment_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false produce a detached tree without container layout
    // parameters.
    return ViewDataBinding.<FragmentSetupBinding>inflateInternal(inflater, R.layout.fragment_setup, null, false, component);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view at the root of a fragment_setup tree.
    return (FragmentSetupBinding)bind(component, view, R.layout.fragment_setup);
  }
}
