package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

/**
 * Typed holder for the views of R.layout.fragment_consume, one field per view id, in
 * alphabetical order.
 */
public abstract class FragmentConsumeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final RecyclerView rvRecord;

  protected FragmentConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout noData, RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static FragmentConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_consume, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConsumeBinding>inflateInternal(inflater, R.layout.fragment_consume, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_consume, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConsumeBinding>inflateInternal(inflater, R.layout.fragment_consume, null, false, component);
  }

  public static FragmentConsumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentConsumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConsumeBinding)bind(component, view, R.layout.fragment_consume);
  }
}
