/*
 * Holds non-null typed references to the seven views with ids in activity_contact_information: two
 * buttons, three text fields, an image and a toolbar. Static inflate methods create the layout and
 * its binding together, and bind attaches a binding to a root view that is already inflated. The
 * overloads without a component insert DataBindingUtil's default component before delegating. The
 * fields are assigned once in the protected constructor, which the concrete subclass calls with
 * views cast from its slot array.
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
 * Binding for R.layout.activity_contact_information.
 */
public abstract class ActivityContactInformationBinding extends ViewDataBinding {
  /**
   * Filled from slot 7, the last slot of the bindings array.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  /**
   * The three EditText fields come from slots 5, 3 and 4 in ActivityContactInformationBindingImpl.
   */
  @NonNull
  public final EditText etCornet;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The shared toolbar widget from libbase, taken from slot 1.
   */
  @NonNull
  public final XmToolbar toolbar;

  /**
   * The parameters run in alphabetical order of field name, which the subclass must match when it
   * casts and passes its slots.
   */
  protected ActivityContactInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete,
      Button btnSave,
      EditText etCornet,
      EditText etName,
      EditText etPhone,
      ImageView ivAvatar,
      XmToolbar toolbar) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etCornet = etCornet;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAvatar = ivAvatar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root or
    // root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_contact_information and returns its binding typed as this class.
    return ViewDataBinding.<ActivityContactInformationBinding>inflateInternal(inflater, R.layout.activity_contact_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<ActivityContactInformationBinding>inflateInternal(inflater, R.layout.activity_contact_information, null, false, component);
  }

  public static ActivityContactInformationBinding bind(@NonNull View view) {
    // view must be the root of activity_contact_information; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityContactInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_contact_information, or the cast to this type will not hold.
    return (ActivityContactInformationBinding)bind(component, view, R.layout.activity_contact_information);
  }
}
