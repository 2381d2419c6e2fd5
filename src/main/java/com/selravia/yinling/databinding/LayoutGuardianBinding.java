package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Exposes the views of layout_guardian: a completion button, a list and the toolbar.
 */
public abstract class LayoutGuardianBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An XmToolbar from com.calvemex.libbase, not the platform Toolbar.
   */
  @NonNull
  public final XmToolbar toolbar;

  /**
   * The fields are assigned once here and never change.
   */
  protected LayoutGuardianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComplete, RecyclerView recyclerView, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_guardian, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views join root; with false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guardian, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_guardian, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached; the caller must add the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guardian, null, false, component);
  }

  public static LayoutGuardianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutGuardianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated layout_guardian.
    return (LayoutGuardianBinding)bind(component, view, R.layout.layout_guardian);
  }
}
