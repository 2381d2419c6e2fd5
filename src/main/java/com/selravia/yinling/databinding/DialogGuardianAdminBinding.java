/*
 * Gives typed access to the two text views of the dialog_guardian_admin layout. The inflate
 * overloads without a component fetch DataBindingUtil's default and call the deprecated forms.
 * Those forms inflate this layout id through inflateInternal. bind wraps a root that already
 * exists in the same way.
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

import com.selravia.yinling.R;

public abstract class DialogGuardianAdminBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteAdmin;

  @NonNull
  public final TextView setAdmin;

  /**
   * Both views are found before construction, so this only stores them in final fields.
   */
  protected DialogGuardianAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteAdmin, TextView setAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAdmin = deleteAdmin;
    this.setAdmin = setAdmin;
  }

  @NonNull
  public static DialogGuardianAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and the dialog view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuardianAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuardianAdminBinding>inflateInternal(inflater, R.layout.dialog_guardian_admin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuardianAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuardianAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is detached and carries no parent layout parameters.
    return ViewDataBinding.<DialogGuardianAdminBinding>inflateInternal(inflater, R.layout.dialog_guardian_admin, null, false, component);
  }

  public static DialogGuardianAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuardianAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_guardian_admin layout for this cast to hold.
    return (DialogGuardianAdminBinding)bind(component, view, R.layout.dialog_guardian_admin);
  }
}
