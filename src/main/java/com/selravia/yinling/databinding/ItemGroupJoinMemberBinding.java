/*
 * Gives typed access to the four views of the item_group_join_member layout: two member images, a
 * selection image and a name. Static inflate methods create the layout, and bind methods attach to
 * an existing view tree from it. The calls without a component use DataBindingUtil's default
 * component and go through the overloads that accept one. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_group_join_member.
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

public abstract class ItemGroupJoinMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final ImageView friendType;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final TextView name;

  /**
   * The subclass passes the views in declaration order after the component, root and
   * observed-field count.
   */
  protected ItemGroupJoinMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendIcon, ImageView friendType, ImageView ivSelectType, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendIcon = friendIcon;
    this.friendType = friendType;
    this.ivSelectType = ivSelectType;
    this.name = name;
  }

  @NonNull
  public static ItemGroupJoinMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupJoinMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through, so attachToRoot true adds the new tree
    // to root.
    return ViewDataBinding.<ItemGroupJoinMemberBinding>inflateInternal(inflater, R.layout.item_group_join_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupJoinMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupJoinMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params.
    return ViewDataBinding.<ItemGroupJoinMemberBinding>inflateInternal(inflater, R.layout.item_group_join_member, null, false, component);
  }

  public static ItemGroupJoinMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupJoinMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type; the view must come from item_group_join_member.
    return (ItemGroupJoinMemberBinding)bind(component, view, R.layout.item_group_join_member);
  }
}
