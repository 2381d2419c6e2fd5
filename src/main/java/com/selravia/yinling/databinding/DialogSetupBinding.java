/*
 * Exposes the views of the dialog_setup layout as final fields: a Button named complete, a
 * RecyclerView named setupRv and four TextViews. A subclass resolves the views and passes them to
 * the protected constructor. Callers reach an instance through inflate, which builds the layout,
 * or through bind, which wraps an existing root; both use R.layout.dialog_setup.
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

public abstract class DialogSetupBinding extends ViewDataBinding {
  @NonNull
  public final Button complete;

  @NonNull
  public final TextView permissionTip;

  @NonNull
  public final RecyclerView setupRv;

  @NonNull
  public final TextView setupTitle;

  @NonNull
  public final TextView waringTip;

  @NonNull
  public final TextView whiteTip;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must supply the views
   * in that same order.
   */
  protected DialogSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button complete, TextView permissionTip, RecyclerView setupRv, TextView setupTitle,
      TextView waringTip, TextView whiteTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.permissionTip = permissionTip;
    this.setupRv = setupRv;
    this.setupTitle = setupTitle;
    this.waringTip = waringTip;
    this.whiteTip = whiteTip;
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so all inflation from this class goes through a
    // single call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetupBinding>inflateInternal(inflater, R.layout.dialog_setup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetupBinding>inflateInternal(inflater, R.layout.dialog_setup, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of an inflated dialog_setup layout, not one of
   * its children.
   */
  public static DialogSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetupBinding)bind(component, view, R.layout.dialog_setup);
  }
}
