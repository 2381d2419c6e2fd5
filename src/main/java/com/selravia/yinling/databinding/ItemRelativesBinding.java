/*
 * Gives typed access to the six views of the item_relatives layout, including an empty-state tip,
 * name, number, phone and two images. Static inflate methods build the layout, and bind methods
 * attach to an existing tree from it. Methods without a component use DataBindingUtil's default
 * component and forward to the ones that take it. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_relatives. A subclass assigns every final field once
 * through the protected constructor.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public abstract class ItemRelativesBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView sculpture;

  /**
   * The subclass supplies the views in parameter order, from the empty tip to the sculpture image.
   */
  protected ItemRelativesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTip, TextView name, ImageView next, TextView number, TextView phone,
      ImageView sculpture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTip = emptyTip;
    this.name = name;
    this.next = next;
    this.number = number;
    this.phone = phone;
    this.sculpture = sculpture;
  }

  @NonNull
  public static ItemRelativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot to the inflater as given, so true also adds the inflated tree to
    // root.
    return ViewDataBinding.<ItemRelativesBinding>inflateInternal(inflater, R.layout.item_relatives, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned view has no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<ItemRelativesBinding>inflateInternal(inflater, R.layout.item_relatives, null, false, component);
  }

  public static ItemRelativesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelativesBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_relatives; the base bind result is cast to this type.
    return (ItemRelativesBinding)bind(component, view, R.layout.item_relatives);
  }
}
