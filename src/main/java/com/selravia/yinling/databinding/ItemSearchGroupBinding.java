/*
 * Gives typed access to the two views of the item_search_group layout, an image and a text view,
 * and offers the static ways to get such a binding. Inflate overloads create new views from
 * R.layout.item_search_group through ViewDataBinding.inflateInternal. Bind overloads wrap a view
 * that already exists. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSearchGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final TextView name;

  /**
   * The final fields hold whatever views the subclass passes in. The two-view argument order must
   * match the field order assigned below.
   */
  protected ItemSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendIcon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendIcon = friendIcon;
    this.name = name;
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what gets inflated, so this overload can only produce views of
    // item_search_group.
    return ViewDataBinding.<ItemSearchGroupBinding>inflateInternal(inflater, R.layout.item_search_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned root view has no parent. The caller must add it to a
    // container itself.
    return ViewDataBinding.<ItemSearchGroupBinding>inflateInternal(inflater, R.layout.item_search_group, null, false, component);
  }

  public static ItemSearchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_search_group, because the base bind is told to expect that
    // layout id.
    return (ItemSearchGroupBinding)bind(component, view, R.layout.item_search_group);
  }
}
