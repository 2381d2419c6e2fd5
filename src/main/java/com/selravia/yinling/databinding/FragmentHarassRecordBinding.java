package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.selravia.yinling.R;

/**
 * Typed holder for the views of R.layout.fragment_harass_record, one field per view id, in
 * alphabetical order.
 */
public abstract class FragmentHarassRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final XRecyclerView recyclerView;

  protected FragmentHarassRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutEmpty, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHarassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_harass_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHarassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHarassRecordBinding>inflateInternal(inflater, R.layout.fragment_harass_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHarassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_harass_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHarassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHarassRecordBinding>inflateInternal(inflater, R.layout.fragment_harass_record, null, false, component);
  }

  public static FragmentHarassRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHarassRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHarassRecordBinding)bind(component, view, R.layout.fragment_harass_record);
  }
}
