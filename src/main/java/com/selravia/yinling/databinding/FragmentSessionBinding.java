/*
 * Gives typed, final access to the fragment_session layout's ConstraintLayout, ImageView and
 * RecyclerView. Callers inflate the layout through one of the inflate overloads or attach to an
 * existing tree with bind. Each path reaches ViewDataBinding with R.layout.fragment_session, and
 * DataBindingUtil's default component is filled in where the caller gives none.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public abstract class FragmentSessionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView sessionRecycler;

  /**
   * Receives the three views already located; they are stored once and never reassigned.
   */
  protected FragmentSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyView, ImageView imageView3, RecyclerView sessionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imageView3 = imageView3;
    this.sessionRecycler = sessionRecycler;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is an untyped Object that may be null; it reaches ViewDataBinding
    // unchanged.
    return ViewDataBinding.<FragmentSessionBinding>inflateInternal(inflater, R.layout.fragment_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentSessionBinding>inflateInternal(inflater, R.layout.fragment_session, null, false, component);
  }

  @NonNull
  public static FragmentSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_session, since the result is cast to this type.
    return (FragmentSessionBinding)bind(component, view, R.layout.fragment_session);
  }
}
