/*
 * Exposes the six views with ids in the SMS verification layout as typed fields, with static
 * factories that inflate R.layout.activity_sms_verification or wrap a tree already inflated from
 * it. Alphabetical field order is also the constructor's parameter order, which the subclass must
 * follow. Factories without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

/**
 * Holds the views of R.layout.activity_sms_verification, the SMS verification of the current phone number: one final field per view with an id.
 */
public abstract class ActivitySmsVerificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button nextStep;

  /**
   * An EditText, like code. Since the two share a type, their order in the constructor is all that
   * keeps them from being swapped.
   */
  @NonNull
  public final EditText nowPhone;

  @NonNull
  public final TextView send;

  /**
   * The toolbar is of type XmToolbar, so a layout whose toolbar id sits on another view class
   * fails the cast in the subclass.
   */
  @NonNull
  public final XmToolbar toolbar;

  /**
   * Assigns the six views once. Later changes to the layout need matching changes here and in the
   * subclass.
   */
  protected ActivitySmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blank, EditText code, Button nextStep, EditText nowPhone, TextView send, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.code = code;
    this.nextStep = nextStep;
    this.nowPhone = nowPhone;
    this.send = send;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsVerificationBinding>inflateInternal(inflater, R.layout.activity_sms_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller decides where the root view goes.
    return ViewDataBinding.<ActivitySmsVerificationBinding>inflateInternal(inflater, R.layout.activity_sms_verification, null, false, component);
  }

  public static ActivitySmsVerificationBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.activity_sms_verification.
    return (ActivitySmsVerificationBinding)bind(component, view, R.layout.activity_sms_verification);
  }
}
