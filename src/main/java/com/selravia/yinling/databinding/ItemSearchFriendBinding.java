/*
 * Gives typed access to the views of the item_search_friend layout, two images and one text view,
 * and offers the static ways to get such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_search_friend. Each bind overload ends in the
 * base bind with that same layout id. The shorter forms only add
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemSearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final ImageView friendType;

  @NonNull
  public final TextView name;

  /**
   * The class is abstract, so a subclass must supply these views. The final fields then keep those
   * exact instances for the binding's whole lifetime.
   */
  protected ItemSearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendIcon, ImageView friendType, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendIcon = friendIcon;
    this.friendType = friendType;
    this.name = name;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only lends
    // layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFriendBinding>inflateInternal(inflater, R.layout.item_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFriendBinding>inflateInternal(inflater, R.layout.item_search_friend, null, false, component);
  }

  public static ItemSearchFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here: the call wraps a view already built from item_search_friend, and
    // the cast narrows the base result to this type.
    return (ItemSearchFriendBinding)bind(component, view, R.layout.item_search_friend);
  }
}
