/*
 * Gives typed access to seven views of the activity_alipay layout, among them a WebView, a
 * ConstraintLayout named netError and a ShadowButton named btnReload. The inflate overloads differ
 * only in parent, attachToRoot and binding component, and all of them call
 * ViewDataBinding.inflateInternal with R.layout.activity_alipay. The bind overloads call
 * ViewDataBinding.bind with the same layout. Each result is cast to this abstract type.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.calvemex.widget.ShadowButton;
import com.selravia.yinling.R;

public abstract class ActivityAlipayBinding extends ViewDataBinding {
  @NonNull
  public final ShadowButton btnReload;

  @NonNull
  public final ImageView imgNetError;

  @NonNull
  public final ConstraintLayout netError;

  @NonNull
  public final TextView text;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webView;

  /**
   * Each view reference is assigned once here and cannot change afterwards; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ActivityAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowButton btnReload, ImageView imgNetError, ConstraintLayout netError, TextView text,
      XmToolbar toolbar, TextView txtTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.imgNetError = imgNetError;
    this.netError = netError;
    this.text = text;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), so callers need not supply a component.
   */
  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAlipayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alipay, root, attachToRoot, component);
  }

  /**
   * Produces an unattached view: the path passes a null parent and attachToRoot false, so the
   * caller adds the returned root itself.
   */
  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAlipayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alipay, null, false, component);
  }

  public static ActivityAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so a binding of another class causes ClassCastException.
    return (ActivityAlipayBinding)bind(component, view, R.layout.activity_alipay);
  }
}
