/*
 * Holds the target screen's three views, a save Button, a NumberPicker and a toolbar, as final
 * fields set once by the protected constructor. Static inflate overloads create
 * activity_walk_target through ViewDataBinding.inflateInternal, and the bind overloads wrap a root
 * that is already inflated. Each overload without a component argument uses DataBindingUtil's
 * default component.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_walk_target.
 */
public abstract class ActivityWalkTargetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * Only the NumberPicker instance is held. Its range and value are not set in this class.
   */
  @NonNull
  public final NumberPicker pickerTarget;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Parameter order is alphabetical by field name, and the subclass must pass its slots to match
   * it.
   */
  protected ActivityWalkTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave,
      NumberPicker pickerTarget,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.pickerTarget = pickerTarget;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWalkTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWalkTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_walk_target and returns its binding.
    return ViewDataBinding.<ActivityWalkTargetBinding>inflateInternal(inflater, R.layout.activity_walk_target, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWalkTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityWalkTargetBinding>inflateInternal(inflater, R.layout.activity_walk_target, null, false, component);
  }

  public static ActivityWalkTargetBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component, which can be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWalkTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_walk_target, or the cast to this type will not hold.
    return (ActivityWalkTargetBinding)bind(component, view, R.layout.activity_walk_target);
  }
}
