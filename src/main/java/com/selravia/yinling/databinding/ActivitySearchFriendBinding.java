/*
 * Keeps typed references to the seven views of the activity_search_friend layout. These are a
 * SearchView with its searchResult label, the rvFriend and rvGroup lists, an emptyView block with
 * emptyImg, and the XmToolbar. The static inflate methods build a new view tree from that layout,
 * and bind attaches to a tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads that call ViewDataBinding. The
 * constructor stores each view once in a final field.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivitySearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * rvFriend and rvGroup share the RecyclerView type, so the compiler cannot catch them being
   * passed in swapped order; position alone decides which field gets which list.
   */
  protected ActivitySearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImg, ConstraintLayout emptyView, RecyclerView rvFriend, RecyclerView rvGroup,
      SearchView search, TextView searchResult, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImg = emptyImg;
    this.emptyView = emptyView;
    this.rvFriend = rvFriend;
    this.rvGroup = rvGroup;
    this.search = search;
    this.searchResult = searchResult;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, it stays detached and only
    // borrows root's layout parameters.
    return ViewDataBinding.<ActivitySearchFriendBinding>inflateInternal(inflater, R.layout.activity_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller decides where the returned root goes.
    return ViewDataBinding.<ActivitySearchFriendBinding>inflateInternal(inflater, R.layout.activity_search_friend, null, false, component);
  }

  public static ActivitySearchFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_search_friend instead of creating one.
    return (ActivitySearchFriendBinding)bind(component, view, R.layout.activity_search_friend);
  }
}
