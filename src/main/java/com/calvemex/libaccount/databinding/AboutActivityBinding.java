/*
 * Holds typed references to the nine views of the about_activity layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.about_activity, and both bind
 * overloads go through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor, which is the only place the final fields are set.
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libaccount.views.RoundImageView;
import com.calvemex.libbase.widget.XmToolbar;

public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Privacy;

  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final TextView aid;

  @NonNull
  public final LinearLayout aidLl;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RoundImageView loginIv;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvAppContent;

  @NonNull
  public final TextView versionTx;

  /**
   * Each view arrives already looked up, so the fields are final and never change afterwards;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Privacy, LinearLayout agreement, TextView aid, LinearLayout aidLl,
      TextView appName, RoundImageView loginIv, XmToolbar toolbar, TextView tvAppContent,
      TextView versionTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Privacy = Privacy;
    this.agreement = agreement;
    this.aid = aid;
    this.aidLl = aidLl;
    this.appName = appName;
    this.loginIv = loginIv;
    this.toolbar = toolbar;
    this.tvAppContent = tvAppContent;
    this.versionTx = versionTx;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and when attachToRoot is true it also becomes the
    // parent of the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on unchanged, so it is null here only if the caller passed null.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent, which ends in inflateInternal with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated about_activity layout, since the lookup in the
    // other overload is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (AboutActivityBinding)bind(component, view, R.layout.about_activity);
  }
}
