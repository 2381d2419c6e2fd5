/*
 * Exposes the views of the points layout as typed fields and offers static factories that either
 * inflate that layout or wrap a tree already inflated from it. Each factory ends in
 * ViewDataBinding, which builds the binding for R.layout.activity_score. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), so whatever default is installed at call
 * time applies.
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

/**
 * Holds the views of R.layout.activity_score, the points page: one final field per view with an id.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Stores each view once. _localFieldCount is the number of observable fields the subclass
   * watches; the points binding passes zero.
   */
  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRecord, XmToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params for the top view, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose top view has no layout
    // params taken from a container.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, null, false, component);
  }

  public static ActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the top of a tree inflated from R.layout.activity_score, or the
    // cast to this type fails.
    return (ActivityScoreBinding)bind(component, view, R.layout.activity_score);
  }
}
