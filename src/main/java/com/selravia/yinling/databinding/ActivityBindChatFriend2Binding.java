/*
 * Exposes the fifteen views of activity_bind_chat_friend2 as public final fields and provides
 * inflate and bind factories for that layout. The factories without a component fetch
 * DataBindingUtil's default one and defer to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The concrete subclass builds the binding and hands every view to the
 * constructor, which only stores them.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public abstract class ActivityBindChatFriend2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addContainerLinear;

  @NonNull
  public final TextView addUnreadCount;

  @NonNull
  public final ConstraintLayout clTab;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View friendView;

  @NonNull
  public final View groupView;

  @NonNull
  public final View line;

  /**
   * Both lists are exposed without adapters; whoever owns the binding has to set them up.
   */
  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tabFriend;

  @NonNull
  public final TextView tabGroup;

  /**
   * This is AppCompat's Toolbar, unlike the XmToolbar fields in the other bindings here.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyGroup;

  @NonNull
  public final LinearLayout verifyContainerLinear;

  @NonNull
  public final TextView verifyUnreadCount;

  /**
   * Parameters are alphabetical by field name; the subclass matches each one to its mapped slot.
   */
  protected ActivityBindChatFriend2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addContainerLinear, TextView addUnreadCount,
      ConstraintLayout clTab, View friendView, View groupView, View line, RecyclerView rvFriend,
      RecyclerView rvGroup, TextView tabFriend, TextView tabGroup, Toolbar toolbar,
      TextView tvEmpty, TextView tvEmptyGroup, LinearLayout verifyContainerLinear,
      TextView verifyUnreadCount) {
    // The subclass passes 0 observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addContainerLinear = addContainerLinear;
    this.addUnreadCount = addUnreadCount;
    this.clTab = clTab;
    this.friendView = friendView;
    this.groupView = groupView;
    this.line = line;
    this.rvFriend = rvFriend;
    this.rvGroup = rvGroup;
    this.tabFriend = tabFriend;
    this.tabGroup = tabGroup;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvEmptyGroup = tvEmptyGroup;
    this.verifyContainerLinear = verifyContainerLinear;
    this.verifyUnreadCount = verifyUnreadCount;
  }

  @NonNull
  public static ActivityBindChatFriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params; attachToRoot also adds the new tree under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindChatFriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindChatFriend2Binding>inflateInternal(inflater, R.layout.activity_bind_chat_friend2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindChatFriend2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, so the caller adds getRoot() to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindChatFriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindChatFriend2Binding>inflateInternal(inflater, R.layout.activity_bind_chat_friend2, null, false, component);
  }

  public static ActivityBindChatFriend2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindChatFriend2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, which makes this cast valid.
    return (ActivityBindChatFriend2Binding)bind(component, view, R.layout.activity_bind_chat_friend2);
  }
}
