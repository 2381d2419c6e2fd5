/*
 * Gives typed access to the two text views, a name and an address, of the item_sug layout and
 * offers the static ways to get such a binding. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_sug. Bind overloads go through the base bind
 * with the same id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public abstract class ItemSugBinding extends ViewDataBinding {
  @NonNull
  public final TextView sugAddress;

  @NonNull
  public final TextView sugName;

  /**
   * A subclass supplies both text views in the order sugAddress, then sugName. The two fields are
   * assigned in that order.
   */
  protected ItemSugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sugAddress, TextView sugName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sugAddress = sugAddress;
    this.sugName = sugName;
  }

  @NonNull
  public static ItemSugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses item_sug. Attaching to root depends only on the attachToRoot flag.
    return ViewDataBinding.<ItemSugBinding>inflateInternal(inflater, R.layout.item_sug, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemSugBinding>inflateInternal(inflater, R.layout.item_sug, null, false, component);
  }

  public static ItemSugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSugBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an existing item_sug view instead of inflating a new one.
    return (ItemSugBinding)bind(component, view, R.layout.item_sug);
  }
}
