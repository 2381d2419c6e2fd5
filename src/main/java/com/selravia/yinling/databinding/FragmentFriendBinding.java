/*
 * Declares the friend fragment's twelve views as public final fields, plus static inflate and bind
 * entry points for R.layout.fragment_friend. Overloads without a component look up
 * DataBindingUtil's default and delegate, so only the component forms reach inflateInternal or the
 * base bind. friendView and groupView are typed as plain View, so any view class in those
 * positions satisfies the cast a subclass makes.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

/**
 * Holds the views of R.layout.fragment_friend. The fields are final and set once in the constructor.
 */
public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addContainerLinear;

  @NonNull
  public final View friendView;

  @NonNull
  public final View groupView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tabFriend;

  @NonNull
  public final TextView tabGroup;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyGroup;

  @NonNull
  public final LinearLayout verifyContainerLinear;

  @NonNull
  public final TextView verifyUnreadCount;

  /**
   * The twelve view parameters are passed positionally and several share a type, such as five
   * TextViews and two RecyclerViews. A swapped argument therefore compiles but binds the wrong
   * view.
   */
  protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addContainerLinear, View friendView, View groupView, ImageView ivSearch, RecyclerView rvFriend, RecyclerView rvGroup, TextView tabFriend, TextView tabGroup, TextView tvEmpty, TextView tvEmptyGroup, LinearLayout verifyContainerLinear, TextView verifyUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContainerLinear = addContainerLinear;
    this.friendView = friendView;
    this.groupView = groupView;
    this.ivSearch = ivSearch;
    this.rvFriend = rvFriend;
    this.rvGroup = rvGroup;
    this.tabFriend = tabFriend;
    this.tabGroup = tabGroup;
    this.tvEmpty = tvEmpty;
    this.tvEmptyGroup = tvEmptyGroup;
    this.verifyContainerLinear = verifyContainerLinear;
    this.verifyUnreadCount = verifyUnreadCount;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, null, false, component);
  }

  @NonNull
  public static FragmentFriendBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_friend.
    return (FragmentFriendBinding)bind(component, view, R.layout.fragment_friend);
  }
}
