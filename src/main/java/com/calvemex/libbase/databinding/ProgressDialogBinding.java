/*
 * A data-binding class for the progress_dialog layout holds its container, title, Lottie progress
 * animation and message views as final fields. Each inflate overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated partner. Those partners call
 * inflateInternal with R.layout.progress_dialog, and bind attaches to a view that is already
 * inflated.
 */
package com.calvemex.libbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvemex.libbase.R;

public abstract class ProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView message;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to the superclass, which uses it to size its observable-field tracking,
   * and the four views are stored as they are given.
   */
  protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, TextView message, LottieAnimationView progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.message = message;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, without parent layout
    // params.
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.progress_dialog, null, false, component);
  }

  public static ProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is checked against R.layout.progress_dialog before a binding is returned, and the
    // result is cast to this type.
    return (ProgressDialogBinding)bind(component, view, R.layout.progress_dialog);
  }
}
