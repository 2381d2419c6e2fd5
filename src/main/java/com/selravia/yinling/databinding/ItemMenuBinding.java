/*
 * Gives typed access to a nested RecyclerView and a title text in the item_menu layout and offers
 * static factories that inflate the layout or bind an existing tree from it. Variants without a
 * component fetch DataBindingUtil's default component and forward to the variants that take one.
 * Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_menu. A
 * subclass sets both final fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuChildRv;

  @NonNull
  public final TextView menuTitle;

  /**
   * The subclass passes the RecyclerView first and the title second.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuChildRv, TextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuChildRv = menuChildRv;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through unchanged to the inflater.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_menu; the base result is cast to this type.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
