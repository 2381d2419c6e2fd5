/*
 * Gives typed access to the six views of the activity_call_clean layout: a delete button, a
 * select-all checkbox inside a delete control bar, an empty-state layout, a recycler view and a
 * toolbar. The static factories inflate the layout or bind an existing view to it, each
 * convenience overload adding DataBindingUtil's default component before delegating. Inflation
 * uses ViewDataBinding.inflateInternal with R.layout.activity_call_clean, and bind uses the
 * superclass lookup with the same layout id. Fields are final and non-null once the constructor
 * has run.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityCallCleanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final ConstraintLayout deleteControl;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XmToolbar toolbar;

  protected ActivityCallCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, CheckBox checkAll, ConstraintLayout deleteControl,
      ConstraintLayout layoutEmpty, RecyclerView recyclerView, XmToolbar toolbar) {
    // The super call must come first; the six widget references are then stored unchanged from the
    // constructor's arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.checkAll = checkAll;
    this.deleteControl = deleteControl;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCallCleanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallCleanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type of inflateInternal, so the result needs no
    // cast.
    return ViewDataBinding.<ActivityCallCleanBinding>inflateInternal(inflater, R.layout.activity_call_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallCleanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallCleanBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the returned root is not attached anywhere and its layout
    // params come from the layout file alone.
    return ViewDataBinding.<ActivityCallCleanBinding>inflateInternal(inflater, R.layout.activity_call_clean, null, false, component);
  }

  public static ActivityCallCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from an activity_call_clean inflation; a binding of any other type
    // would make this cast throw ClassCastException.
    return (ActivityCallCleanBinding)bind(component, view, R.layout.activity_call_clean);
  }
}
