/*
 * Holds typed references to the six views of the activity_binder_verify layout (an empty-state
 * constraint layout with an image, two recycler views with a header label between them, and a
 * toolbar) and provides the standard inflate and bind factories. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload
 * with an explicit component. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_binder_verify. Binding an existing view goes through the superclass bind with
 * the same layout id. All view fields are final and assigned once in the constructor.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public abstract class ActivityBinderVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView newMsg;

  @NonNull
  public final AppCompatTextView recentHeader;

  @NonNull
  public final RecyclerView recentMsg;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityBinderVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyView, ImageView ivEmpty, RecyclerView newMsg,
      AppCompatTextView recentHeader, RecyclerView recentMsg, Toolbar toolbar) {
    // The superclass records the component, the root and the observed field count; only then are
    // the six views assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.newMsg = newMsg;
    this.recentHeader = recentHeader;
    this.recentMsg = recentMsg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBinderVerifyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not handle one; the parent and attach flag
    // are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBinderVerifyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent as part of
    // inflation.
    return ViewDataBinding.<ActivityBinderVerifyBinding>inflateInternal(inflater, R.layout.activity_binder_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBinderVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBinderVerifyBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent returns a detached root whose layout params are not derived from
    // any container.
    return ViewDataBinding.<ActivityBinderVerifyBinding>inflateInternal(inflater, R.layout.activity_binder_verify, null, false, component);
  }

  public static ActivityBinderVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBinderVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_binder_verify, since the
    // lookup is keyed by that layout id.
    return (ActivityBinderVerifyBinding)bind(component, view, R.layout.activity_binder_verify);
  }
}
