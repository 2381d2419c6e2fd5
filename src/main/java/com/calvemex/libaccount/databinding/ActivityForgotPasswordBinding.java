/*
 * Exposes the views of the password reset layout as typed public fields: phone, code and
 * new-password inputs, a send control, a submit button, an icon beside the password and a
 * back-to-login text. Unlike most screens here it has no toolbar field. Static factories inflate
 * activity_forgot_password or attach to an already inflated root through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind, and the overloads lacking a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;

/**
 * Holds the views of R.layout.activity_forgot_password, the password reset screen: one final field per view with an id.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button complete;

  @NonNull
  public final EditText passWord;

  @NonNull
  public final ImageView passWordIcon;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView txtBackLogin;

  /**
   * Only stores the eight views the subclass supplies; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blank, EditText code, Button complete, EditText passWord, ImageView passWordIcon, EditText phone, TextView send, TextView txtBackLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.code = code;
    this.complete = complete;
    this.passWord = passWord;
    this.passWordIcon = passWordIcon;
    this.phone = phone;
    this.send = send;
    this.txtBackLogin = txtBackLogin;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so both three-argument and four-argument calls reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when non-null and attachToRoot is false it only supplies layout parameters
    // for the inflated tree.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its XML layout_ attributes are
    // not applied.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree built from activity_forgot_password; the cast narrows
    // the base class's return type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
