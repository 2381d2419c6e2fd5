/*
 * Gives typed access to the ten views of the activity_binder_friendadd layout: a search bar built
 * from a constraint layout, search and cancel icons and an edit text, a tip label, a result label,
 * an empty-state view with an image, a recycler view and a toolbar. The static factories either
 * inflate that layout or bind an existing view to it. The non-deprecated overloads add the default
 * component from DataBindingUtil and delegate to the overloads that take one explicitly. A
 * concrete subclass maps each inflated view to the right field through the constructor's parameter
 * order.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public abstract class ActivityBinderFriendaddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearchTip;

  protected ActivityBinderFriendaddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyView, EditText etSearch,
      ImageView imageView2, ImageView ivCancle, ImageView ivSearch, RecyclerView recyclerView,
      ConstraintLayout search, TextView searchResult, Toolbar toolbar, TextView tvSearchTip) {
    // The constructor's parameters follow the field order, not the order of the views in the
    // layout; a subclass must pass each view in the matching position, or the casts in the
    // subclass will fail or the fields will point at the wrong widgets.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.imageView2 = imageView2;
    this.ivCancle = ivCancle;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchResult = searchResult;
    this.toolbar = toolbar;
    this.tvSearchTip = tvSearchTip;
  }

  @NonNull
  public static ActivityBinderFriendaddBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component in place of an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBinderFriendaddBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_binder_friendadd under the given parent and
    // returns the binding associated with the new views.
    return ViewDataBinding.<ActivityBinderFriendaddBinding>inflateInternal(inflater, R.layout.activity_binder_friendadd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBinderFriendaddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBinderFriendaddBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached root, which is the usual form for a
    // content view set afterwards.
    return ViewDataBinding.<ActivityBinderFriendaddBinding>inflateInternal(inflater, R.layout.activity_binder_friendadd, null, false, component);
  }

  public static ActivityBinderFriendaddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBinderFriendaddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of an activity_binder_friendadd inflation so the cast
    // to this type holds.
    return (ActivityBinderFriendaddBinding)bind(component, view, R.layout.activity_binder_friendadd);
  }
}
