/*
 * Exposes the views of the notification-settings layout as typed public fields: a toolbar, a
 * LinearLayout named push and three Switch controls. Static factories inflate activity_notice or
 * attach to a root already inflated from it, each through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the overloads that take one.
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

/**
 * Holds the views of R.layout.activity_notice, the notification settings: one final field per view with an id.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout push;

  @NonNull
  public final Switch pushSoundSwitch;

  @NonNull
  public final Switch pushState;

  @NonNull
  public final Switch pushVibrateSwitch;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Only assigns the five views from the subclass; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout push, Switch pushSoundSwitch, Switch pushState, Switch pushVibrateSwitch, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.push = push;
    this.pushSoundSwitch = pushSoundSwitch;
    this.pushState = pushState;
    this.pushVibrateSwitch = pushVibrateSwitch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false the root only supplies layout parameters; with
    // true the tree is also added to root.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the tree unattached and drops the XML root's layout_ attributes.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_notice tree; the cast narrows the ViewDataBinding that
    // the base bind returns.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
