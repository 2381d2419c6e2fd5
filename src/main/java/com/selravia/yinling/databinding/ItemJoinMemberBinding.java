/*
 * Exposes the two images and the name text of the item_join_member layout and supplies static
 * methods that inflate that layout or bind a view tree already built from it. The methods without
 * a component obtain DataBindingUtil's default component and defer to the ones that take it. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_join_member. The
 * fields are final and assigned once in the protected constructor.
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

public abstract class ItemJoinMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final ImageView friendType;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes the icon, type image and name view in that order.
   */
  protected ItemJoinMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendIcon, ImageView friendType, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendIcon = friendIcon;
    this.friendType = friendType;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemJoinMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJoinMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot to the inflater, so true also adds the inflated tree to root.
    return ViewDataBinding.<ItemJoinMemberBinding>inflateInternal(inflater, R.layout.item_join_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoinMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJoinMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root carries no parent layout params.
    return ViewDataBinding.<ItemJoinMemberBinding>inflateInternal(inflater, R.layout.item_join_member, null, false, component);
  }

  public static ItemJoinMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind; the view must be the root of an item_join_member tree.
    return (ItemJoinMemberBinding)bind(component, view, R.layout.item_join_member);
  }
}
