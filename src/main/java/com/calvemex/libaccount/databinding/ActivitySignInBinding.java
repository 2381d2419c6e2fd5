/*
 * Exposes the fourteen views with ids in the sign-in layout as typed fields and offers static
 * factories that inflate that layout or wrap a tree already inflated from it. Fields are declared
 * and passed to the constructor in alphabetical order, not layout order, so the subclass must hand
 * over its slots in this same order. Factories without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;

/**
 * Holds the views of R.layout.activity_sign_in, the sign-in screen: one final field per view with an id.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout blank;

  /**
   * One of three EditText fields, together with passWord and userName. They share a type, so only
   * their position in the constructor keeps them apart.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView forgotPassWord;

  @NonNull
  public final EditText passWord;

  @NonNull
  public final ImageView passWordIcon;

  @NonNull
  public final TextView send;

  @NonNull
  public final Button signIn;

  @NonNull
  public final TextView signUpOption;

  @NonNull
  public final TextView switchLoginWay;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userTerms1;

  @NonNull
  public final TextView userTerms2;

  /**
   * Set from the view_switcher id like every other field. Which child it shows is left to the code
   * that uses this binding.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Parameters are positional: swapping two of the same type, such as the three EditText or five
   * TextView views, still compiles but puts the wrong view in a field.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, LinearLayout blank, EditText code, TextView forgotPassWord, EditText passWord, ImageView passWordIcon, TextView send, Button signIn, TextView signUpOption, TextView switchLoginWay, EditText userName, TextView userTerms1, TextView userTerms2, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.blank = blank;
    this.code = code;
    this.forgotPassWord = forgotPassWord;
    this.passWord = passWord;
    this.passWordIcon = passWordIcon;
    this.send = send;
    this.signIn = signIn;
    this.signUpOption = signUpOption;
    this.switchLoginWay = switchLoginWay;
    this.userName = userName;
    this.userTerms1 = userTerms1;
    this.userTerms2 = userTerms2;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_in and returns the binding tied to its top
    // view.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout attributes get no container to build params from.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, for example an activity's content view, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from R.layout.activity_sign_in.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
