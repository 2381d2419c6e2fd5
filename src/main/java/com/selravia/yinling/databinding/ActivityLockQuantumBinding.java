/*
 * Holds typed references to the views of the activity_lock_quantum layout: a toolbar, a
 * RecyclerView, a LinearLayout and a ShadowButton. Four inflate overloads inflate
 * R.layout.activity_lock_quantum through inflateInternal, filling in the default component and,
 * when the parent is omitted, inflating unattached. Two bind overloads wrap an existing root
 * instead. All four fields are set once by the constructor and are marked non-null.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.calvemex.widget.ShadowButton;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_lock_quantum.
 */
public abstract class ActivityLockQuantumBinding extends ViewDataBinding {
  @NonNull
  public final ShadowButton addBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView lockList;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Views are passed in alphabetical field order. emptyLayout and the root are both LinearLayout,
   * so their order cannot be checked by type.
   */
  protected ActivityLockQuantumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowButton addBtn,
      LinearLayout emptyLayout,
      RecyclerView lockList,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.emptyLayout = emptyLayout;
    this.lockList = lockList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLockQuantumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attachToRoot through and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityLockQuantumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed through the
    // explicit type argument.
    return ViewDataBinding.<ActivityLockQuantumBinding>inflateInternal(inflater, R.layout.activity_lock_quantum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockQuantumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityLockQuantumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityLockQuantumBinding>inflateInternal(inflater, R.layout.activity_lock_quantum, null, false, component);
  }

  public static ActivityLockQuantumBinding bind(@NonNull View view) {
    // Falls through to the component-taking overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLockQuantumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_lock_quantum, or the cast to this type will not hold.
    return (ActivityLockQuantumBinding)bind(component, view, R.layout.activity_lock_quantum);
  }
}
