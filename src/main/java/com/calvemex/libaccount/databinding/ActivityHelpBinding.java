/*
 * Exposes the two views of the help layout, a toolbar and a WebView, as typed public fields.
 * Static factories either inflate activity_help or attach to a root already inflated from it, each
 * ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking overloads.
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

/**
 * Holds the views of R.layout.activity_help, the help page: one final field per view with an id.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Stores the two views from the subclass and hands _localFieldCount to ViewDataBinding.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XmToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot false, root only provides layout parameters; with
    // attachToRoot true the tree is added to it.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned tree is unattached and the XML root's layout_ attributes are
    // ignored.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_help tree; the cast is required because the base bind
    // returns ViewDataBinding.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
