/*
 * Exposes the three views of the fragment_obtain layout (an ImageView, a ConstraintLayout and a
 * RecyclerView) as final typed fields set once by the constructor. The static inflate overloads
 * create the tree from R.layout.fragment_obtain, and bind wraps a tree that is already inflated.
 * Both routes end in ViewDataBinding, and the short overloads fill in DataBindingUtil's default
 * component.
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

public abstract class FragmentObtainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgNoRecord;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding will watch for this
   * layout.
   */
  protected FragmentObtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgNoRecord, ConstraintLayout noData, RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgNoRecord = bgNoRecord;
    this.noData = noData;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static FragmentObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentObtainBinding>inflateInternal(inflater, R.layout.fragment_obtain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no container layout
    // parameters.
    return ViewDataBinding.<FragmentObtainBinding>inflateInternal(inflater, R.layout.fragment_obtain, null, false, component);
  }

  @NonNull
  public static FragmentObtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObtainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view heads a fragment_obtain tree.
    return (FragmentObtainBinding)bind(component, view, R.layout.fragment_obtain);
  }
}
