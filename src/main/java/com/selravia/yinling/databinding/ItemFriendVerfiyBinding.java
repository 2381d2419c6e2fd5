/*
 * Holds typed references to the eleven views of the item_friend_verfiy layout and gives static
 * ways to get an instance, either by inflating that layout or by attaching to a view tree already
 * inflated from it. The overloads without a component look up DataBindingUtil's default component
 * and pass it on to the overloads that take one. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_friend_verfiy. A concrete subclass fills the final
 * fields through the protected constructor, so callers only read them.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.selravia.yinling.R;

public abstract class ItemFriendVerfiyBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView expireTip;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final ImageView friendType;

  @NonNull
  public final TextView ignore;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView request;

  /**
   * The layout's root view, a SwipeMenuLayout; ItemFriendVerfiyBindingImpl passes slot 0 of its
   * mapped views here.
   */
  @NonNull
  public final SwipeMenuLayout scrollView;

  @NonNull
  public final View topLine;

  /**
   * The subclass supplies each view already cast to its type, and _localFieldCount is the number
   * of observable fields to track; ItemFriendVerfiyBindingImpl passes 0.
   */
  protected ItemFriendVerfiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, View bottomLine, ImageView delete, TextView expireTip, ImageView friendIcon,
      ImageView friendType, TextView ignore, TextView name, TextView request,
      SwipeMenuLayout scrollView, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.bottomLine = bottomLine;
    this.delete = delete;
    this.expireTip = expireTip;
    this.friendIcon = friendIcon;
    this.friendType = friendType;
    this.ignore = ignore;
    this.name = name;
    this.request = request;
    this.scrollView = scrollView;
    this.topLine = topLine;
  }

  @NonNull
  public static ItemFriendVerfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendVerfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the inflater, so with attachToRoot false the
    // parent only supplies layout params.
    return ViewDataBinding.<ItemFriendVerfiyBinding>inflateInternal(inflater, R.layout.item_friend_verfiy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendVerfiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendVerfiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root's layout params from the XML are
    // not applied until the caller adds the view somewhere.
    return ViewDataBinding.<ItemFriendVerfiyBinding>inflateInternal(inflater, R.layout.item_friend_verfiy, null, false, component);
  }

  public static ItemFriendVerfiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendVerfiyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_friend_verfiy, and casts the base class result to
    // this type.
    return (ItemFriendVerfiyBinding)bind(component, view, R.layout.item_friend_verfiy);
  }
}
