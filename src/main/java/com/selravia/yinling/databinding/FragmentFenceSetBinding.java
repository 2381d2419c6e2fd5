package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

/**
 * Typed holder for the views of R.layout.fragment_fence_set, one field per view id, in
 * alphabetical order.
 */
public abstract class FragmentFenceSetBinding extends ViewDataBinding {
  @NonNull
  public final Button addFence;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentFenceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFence, LinearLayout emptyLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFence = addFence;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFenceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fence_set, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFenceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFenceSetBinding>inflateInternal(inflater, R.layout.fragment_fence_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFenceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fence_set, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFenceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFenceSetBinding>inflateInternal(inflater, R.layout.fragment_fence_set, null, false, component);
  }

  public static FragmentFenceSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFenceSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFenceSetBinding)bind(component, view, R.layout.fragment_fence_set);
  }
}
