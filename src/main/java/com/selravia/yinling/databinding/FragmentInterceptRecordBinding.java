/*
 * Exposes the three views of the fragment_intercept_record layout (an ImageView, a
 * ConstraintLayout and an XRecyclerView) as final typed fields. An instance comes either from
 * inflating that layout through an inflate overload or from wrapping an already inflated tree with
 * bind. The shorter overloads add DataBindingUtil's default component and forward to the longer
 * ones, which hand the layout id to ViewDataBinding.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.selravia.yinling.R;

public abstract class FragmentInterceptRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgNoRecord;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Each view is assigned exactly once here, so the fields can stay final; _localFieldCount goes
   * to ViewDataBinding, which sizes its observer tracking from it.
   */
  protected FragmentInterceptRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgNoRecord, ConstraintLayout layoutEmpty, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgNoRecord = bgNoRecord;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentInterceptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // lends layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterceptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as a plain Object and passed on unchanged; null is accepted.
    return ViewDataBinding.<FragmentInterceptRecordBinding>inflateInternal(inflater, R.layout.fragment_intercept_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterceptRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterceptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentInterceptRecordBinding>inflateInternal(inflater, R.layout.fragment_intercept_record, null, false, component);
  }

  @NonNull
  public static FragmentInterceptRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterceptRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_intercept_record.
    return (FragmentInterceptRecordBinding)bind(component, view, R.layout.fragment_intercept_record);
  }
}
