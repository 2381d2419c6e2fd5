/*
 * Keeps the three EditTexts, the save button and the toolbar of activity_sos_setting as final
 * fields, and builds or finds bindings for that layout. The inflate overloads all reach
 * inflateInternal with R.layout.activity_sos_setting, filling in DataBindingUtil's default
 * component when none is passed. bind does the same for a view that is already inflated. Fields
 * are set only in the constructor.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_sos_setting.
 */
public abstract class ActivitySosSettingBinding extends ViewDataBinding {
  /**
   * edit1 to edit3 share one type, so only the constructor's argument order keeps them apart.
   */
  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final Button save;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Parameter order fixes which view lands in which field; passing edit2 where edit1 is expected
   * would compile and mix up the fields.
   */
  protected ActivitySosSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit1,
      EditText edit2,
      EditText edit3,
      Button save,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.save = save;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySosSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gets the view as a child only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySosSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySosSettingBinding>inflateInternal(inflater, R.layout.activity_sos_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySosSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySosSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view: there is no parent, so nothing is attached and the root's layout_
    // attributes are not applied.
    return ViewDataBinding.<ActivitySosSettingBinding>inflateInternal(inflater, R.layout.activity_sos_setting, null, false, component);
  }

  public static ActivitySosSettingBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from activity_sos_setting, with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySosSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_sos_setting, or the cast to this type will not hold.
    return (ActivitySosSettingBinding)bind(component, view, R.layout.activity_sos_setting);
  }
}
