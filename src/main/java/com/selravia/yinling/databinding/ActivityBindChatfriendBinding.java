/*
 * Holds typed references to three views of activity_bind_chatfriend (a title TextView, an
 * IndexableLayout list and an AppCompat Toolbar) and static inflate and bind factories for that
 * layout. Overloads without a component use DataBindingUtil's default one and pass the layout id
 * on to ViewDataBinding.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityBindChatfriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView firendTitle;

  @NonNull
  public final IndexableLayout friendList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in alphabetical field order: firendTitle, friendList, toolbar.
   */
  protected ActivityBindChatfriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firendTitle, IndexableLayout friendList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firendTitle = firendTitle;
    this.friendList = friendList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBindChatfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params; attachToRoot also adds the new tree under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindChatfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and casts the result to this binding type.
    return ViewDataBinding.<ActivityBindChatfriendBinding>inflateInternal(inflater, R.layout.activity_bind_chatfriend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindChatfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, so the caller must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindChatfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindChatfriendBinding>inflateInternal(inflater, R.layout.activity_bind_chatfriend, null, false, component);
  }

  public static ActivityBindChatfriendBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindChatfriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, which is why this cast holds.
    return (ActivityBindChatfriendBinding)bind(component, view, R.layout.activity_bind_chatfriend);
  }
}
