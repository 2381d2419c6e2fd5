/*
 * Exposes the three views with ids in the user agreement and privacy policy layout as typed
 * fields: the error container, the toolbar and a WebView for the text. Static factories inflate
 * R.layout.activity_user_directions or wrap a tree already inflated from it. Calls without a
 * component use DataBindingUtil.getDefaultComponent(), and the constructor takes the views in
 * alphabetical order.
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

/**
 * Holds the views of R.layout.activity_user_directions, the user agreement / privacy policy page: one final field per view with an id.
 */
public abstract class ActivityUserDirectionsBinding extends ViewDataBinding {
  /**
   * The error panel is a separate view from userTerms. This binding does not control which of the
   * two is visible.
   */
  @NonNull
  public final ConstraintLayout netError;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final WebView userTerms;

  /**
   * Stores netError, toolbar and userTerms in that order; the subclass passes its slots to match.
   */
  protected ActivityUserDirectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout netError, XmToolbar toolbar, WebView userTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netError = netError;
    this.toolbar = toolbar;
    this.userTerms = userTerms;
  }

  @NonNull
  public static ActivityUserDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent. False only borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_directions and returns the binding tied to the new root
    // view.
    return ViewDataBinding.<ActivityUserDirectionsBinding>inflateInternal(inflater, R.layout.activity_user_directions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned unattached, with no container layout params.
    return ViewDataBinding.<ActivityUserDirectionsBinding>inflateInternal(inflater, R.layout.activity_user_directions, null, false, component);
  }

  public static ActivityUserDirectionsBinding bind(@NonNull View view) {
    // Uses the default component to bind a tree the caller inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDirectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout makes this cast fail.
    return (ActivityUserDirectionsBinding)bind(component, view, R.layout.activity_user_directions);
  }
}
