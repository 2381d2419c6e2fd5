/*
 * Holds typed references to the four views of the activity_account_name layout: a container, a
 * button, a text field and a toolbar. It creates the binding by inflating that layout, or attaches
 * it to an existing root. All inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_account_name, and both bind overloads go through ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

public abstract class ActivityAccountNameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final Button complete;

  @NonNull
  public final EditText setNickname;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * The fields are set only here and are final, so a binding always refers to the views it was
   * built with.
   */
  protected ActivityAccountNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blank, Button complete, EditText setNickname, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.complete = complete;
    this.setNickname = setNickname;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountNameBinding>inflateInternal(inflater, R.layout.activity_account_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it ends in inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountNameBinding>inflateInternal(inflater, R.layout.activity_account_name, null, false, component);
  }

  public static ActivityAccountNameBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_account_name layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base binding type returned by ViewDataBinding.bind into this class.
    return (ActivityAccountNameBinding)bind(component, view, R.layout.activity_account_name);
  }
}
