/*
 * Holds typed references to the views of the activity_lock_time_select layout: a toolbar, start,
 * end and repeat rows, hour and minute text views, a repeat label, a plain delete button and two
 * ShadowButtons. Inflate overloads reach inflateInternal with R.layout.activity_lock_time_select,
 * defaulting the component, the parent and attachToRoot when omitted. Bind overloads wrap an
 * existing root. The ten fields are set once by the constructor, in alphabetical order.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.calvemex.widget.ShadowButton;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_lock_time_select.
 */
public abstract class ActivityLockTimeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShadowButton btnAdd;

  @NonNull
  public final Button delete;

  @NonNull
  public final LinearLayout endTime;

  @NonNull
  public final LinearLayout repeat;

  @NonNull
  public final TextView repeatTxt;

  @NonNull
  public final ShadowButton save;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtMinute;

  /**
   * Subclasses pass all ten views in this alphabetical order. btnAdd and save are both
   * ShadowButton, three fields are LinearLayout and three are TextView, so a swap among same-typed
   * views still compiles.
   */
  protected ActivityLockTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowButton btnAdd,
      Button delete,
      LinearLayout endTime,
      LinearLayout repeat,
      TextView repeatTxt,
      ShadowButton save,
      LinearLayout startTime,
      XmToolbar toolbar,
      TextView txtHour,
      TextView txtMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.delete = delete;
    this.endTime = endTime;
    this.repeat = repeat;
    this.repeatTxt = repeatTxt;
    this.save = save;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.txtHour = txtHour;
    this.txtMinute = txtMinute;
  }

  @NonNull
  public static ActivityLockTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityLockTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityLockTimeSelectBinding>inflateInternal(inflater, R.layout.activity_lock_time_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, through the component overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityLockTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that the caller must add to a
    // view hierarchy.
    return ViewDataBinding.<ActivityLockTimeSelectBinding>inflateInternal(inflater, R.layout.activity_lock_time_select, null, false, component);
  }

  public static ActivityLockTimeSelectBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component so that both bind overloads share the same base
    // call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLockTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_lock_time_select, or the cast to this type will not hold.
    return (ActivityLockTimeSelectBinding)bind(component, view, R.layout.activity_lock_time_select);
  }
}
