/*
 * Gives typed access to the views of the activity_health_code layout: a Button, a RecyclerView and
 * an XmToolbar, each held in a public final field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. The bind overloads attach a binding to a view
 * tree that is already inflated. ActivityHealthCodeBindingImpl builds the concrete instance: it
 * finds the views in the tree and passes them to the protected constructor.
 */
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
 * Binding for R.layout.activity_health_code.
 */
public abstract class ActivityHealthCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button addCode;

  @NonNull
  public final RecyclerView codeLl;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Called by the subclass with views it has already found in the inflated tree. The subclass
   * passes _localFieldCount as 0 because this binding watches no observable fields.
   */
  protected ActivityHealthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCode,
      RecyclerView codeLl,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCode = addCode;
    this.codeLl = codeLl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHealthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule. When it is true, the inflated view is added to
    // root. When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHealthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthCodeBinding>inflateInternal(inflater, R.layout.activity_health_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHealthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere and takes no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityHealthCodeBinding>inflateInternal(inflater, R.layout.activity_health_code, null, false, component);
  }

  public static ActivityHealthCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHealthCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_health_code, or the cast to this type will not hold.
    return (ActivityHealthCodeBinding)bind(component, view, R.layout.activity_health_code);
  }
}
