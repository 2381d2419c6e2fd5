/*
 * Gives typed access to the five views with ids in activity_health_edit: two Buttons, an EditText,
 * an ImageView and an XmToolbar. Callers get an instance from one of the inflate overloads or from
 * bind on an existing view. Each of these reaches ViewDataBinding with the activity_health_edit
 * layout id. Overloads without a component fill it from DataBindingUtil's default.
 * ActivityHealthEditBindingImpl finds the views and passes them to the protected constructor,
 * which stores them in the public final fields.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_health_edit.
 */
public abstract class ActivityHealthEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Parameters come in field-name order, not in the order the views appear in the layout. The
   * subclass reorders them from its slot array; for example, btnDelete comes from slot 5 and
   * toolbar from slot 1.
   */
  protected ActivityHealthEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete,
      Button btnSave,
      EditText etName,
      ImageView ivCode,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etName = etName;
    this.ivCode = ivCode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHealthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHealthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to
    // return. With attachToRoot false, root only contributes layout parameters.
    return ViewDataBinding.<ActivityHealthEditBinding>inflateInternal(inflater, R.layout.activity_health_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityHealthEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<ActivityHealthEditBinding>inflateInternal(inflater, R.layout.activity_health_edit, null, false, component);
  }

  public static ActivityHealthEditBinding bind(@NonNull View view) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHealthEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_health_edit, or the cast to this type will not hold.
    return (ActivityHealthEditBinding)bind(component, view, R.layout.activity_health_edit);
  }
}
