/*
 * Holds typed references to the views of the activity_input layout: a toolbar, a text field and a
 * button. Every inflate overload ends in inflateInternal with R.layout.activity_input, filling in
 * the default binding component, no parent or attachToRoot false when the caller leaves them out.
 * Both bind overloads wrap a view that was already inflated. The three public fields are set once
 * in the constructor and never change.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_input.
 */
public abstract class ActivityInputBinding extends ViewDataBinding {
  @NonNull
  public final Button completeBtn;

  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Subclasses call this with the views already found in the inflated tree. _localFieldCount is
   * how many observed fields the base class tracks for change listeners.
   */
  protected ActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button completeBtn,
      AppCompatEditText inputEt,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeBtn = completeBtn;
    this.inputEt = inputEt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached, and the layout params on the file's root
    // element are not applied to any parent.
    return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, null, false, component);
  }

  public static ActivityInputBinding bind(@NonNull View view) {
    // Passes the default component so that both bind overloads share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_input, or the cast to this type will not hold.
    return (ActivityInputBinding)bind(component, view, R.layout.activity_input);
  }
}
