/*
 * Exposes the eleven views with ids in the sign-up layout as typed fields, plus static factories
 * that inflate R.layout.activity_sign_up or wrap a tree already inflated from it. The fields, like
 * the constructor's parameters, are in alphabetical order, and the subclass must match it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() at the moment of the
 * call.
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Holds the views of R.layout.activity_sign_up, the sign-up screen: one final field per view with an id.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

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

  /**
   * One of three EditText fields, with code and passWord. A mix-up among them in the constructor
   * would compile unnoticed.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView txtBackLogin;

  @NonNull
  public final TextView userTerms1;

  @NonNull
  public final TextView userTerms2;

  /**
   * Takes every view positionally, after the component, root and observable count that go to
   * ViewDataBinding.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, LinearLayout blank, EditText code, Button complete, EditText passWord, ImageView passWordIcon, EditText phone, TextView send, TextView txtBackLogin, TextView userTerms1, TextView userTerms2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.blank = blank;
    this.code = code;
    this.complete = complete;
    this.passWord = passWord;
    this.passWordIcon = passWordIcon;
    this.phone = phone;
    this.send = send;
    this.txtBackLogin = txtBackLogin;
    this.userTerms1 = userTerms1;
    this.userTerms2 = userTerms2;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only gives layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated tree; its root view is the one to set as
    // content or add to a container.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from R.layout.activity_sign_up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view from any other layout.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
