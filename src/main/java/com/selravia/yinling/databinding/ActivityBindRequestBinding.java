/*
 * Exposes the empty-state layout, recycler view and toolbar of activity_bind_request and provides
 * the same inflate and bind factories as the other bindings here. Every convenience overload
 * supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
 * takes an explicit component. Both inflate routes end in ViewDataBinding.inflateInternal with
 * R.layout.activity_bind_request, while bind looks up a binding for a view that already exists.
 * The three fields are final, filled once by the constructor, and marked non-null.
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
import com.selravia.yinling.R;

public abstract class ActivityBindRequestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XmToolbar toolbar;

  protected ActivityBindRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLayout, RecyclerView recyclerView,
      XmToolbar toolbar) {
    // The superclass is set up before any view field is assigned, because Java requires the super
    // call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBindRequestBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passing the caller's parent lets inflation size the root from that parent's layout params
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRequestBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindRequestBinding>inflateInternal(inflater, R.layout.activity_bind_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRequestBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the result is never attached and the caller must add the root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityBindRequestBinding>inflateInternal(inflater, R.layout.activity_bind_request, null, false, component);
  }

  public static ActivityBindRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned object is cast to this type, which holds only when the view was inflated from
    // activity_bind_request.
    return (ActivityBindRequestBinding)bind(component, view, R.layout.activity_bind_request);
  }
}
