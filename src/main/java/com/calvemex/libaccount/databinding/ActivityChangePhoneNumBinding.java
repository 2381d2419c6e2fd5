/*
 * Exposes the views of the change-phone-number layout as typed public fields and gives static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in one of two ViewDataBinding entry points, inflateInternal or bind, and passes
 * R.layout.activity_change_phone_num so the library can pick the concrete binding for that layout.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to their component-taking twin.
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
 * Holds the views of R.layout.activity_change_phone_num, the new-phone-number screen: one final field per view with an id.
 */
public abstract class ActivityChangePhoneNumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button complete;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView send;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Only stores the views handed in by the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks and goes unchanged to ViewDataBinding.
   */
  protected ActivityChangePhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blank, EditText code, Button complete, EditText phone, TextView send, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.code = code;
    this.complete = complete;
    this.phone = phone;
    this.send = send;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that both public paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // new tree; with attachToRoot true the tree is added to root.
    return ViewDataBinding.<ActivityChangePhoneNumBinding>inflateInternal(inflater, R.layout.activity_change_phone_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the XML root are not applied and the
    // returned root is detached.
    return ViewDataBinding.<ActivityChangePhoneNumBinding>inflateInternal(inflater, R.layout.activity_change_phone_num, null, false, component);
  }

  public static ActivityChangePhoneNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; the cast is needed because
    // the base bind returns a plain ViewDataBinding.
    return (ActivityChangePhoneNumBinding)bind(component, view, R.layout.activity_change_phone_num);
  }
}
