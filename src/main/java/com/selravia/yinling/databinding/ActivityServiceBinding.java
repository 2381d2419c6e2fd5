/*
 * Holds the three views of activity_service that carry ids and creates or looks up bindings for
 * that layout. Every inflate overload ends in inflateInternal with R.layout.activity_service. The
 * overloads without a component pass DataBindingUtil's default component, and bind does the same
 * for a view that is already inflated. The constructor only stores the views it is handed, so the
 * subclass decides which views arrive.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_service.
 */
public abstract class ActivityServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactService;

  @NonNull
  public final TextView onlineService;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views are stored
   * as given and, being final, are never replaced.
   */
  protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactService,
      TextView onlineService,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactService = contactService;
    this.onlineService = onlineService;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root view's layout_ attributes from the XML are
    // not applied.
    return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, null, false, component);
  }

  public static ActivityServiceBinding bind(@NonNull View view) {
    // Returns the binding for a view that is already inflated from activity_service.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_service, or the cast to this type will not hold.
    return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
  }
}
