/*
 * Gives typed access to the activity_week_report layout. That layout holds a WebView, a
 * network-error panel with image, title, text and reload button, and an ad area made of a back
 * view, a CloseView and a MoonAdLayout, plus a toolbar. Callers inflate it through the inflate
 * overloads or attach to an existing root through bind. Overloads without a component use
 * DataBindingUtil's default and delegate to the deprecated forms. Those forms hand this layout id
 * to inflateInternal or bind.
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

import com.calvemex.adlibrary.view.CloseView;
import com.calvemex.adlibrary.view.MoonAdLayout;
import com.calvemex.libbase.widget.XmToolbar;
import com.calvemex.widget.ShadowButton;
import com.selravia.yinling.R;

public abstract class ActivityWeekReportBinding extends ViewDataBinding {
  @NonNull
  public final View adBack;

  @NonNull
  public final ShadowButton btnReload;

  @NonNull
  public final CloseView closeView;

  @NonNull
  public final ImageView imgNetError;

  @NonNull
  public final MoonAdLayout moonAdLayout;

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
   * The views are received in one fixed order that the subclass's casts must follow. Each is
   * stored once, so the fields never change after construction.
   */
  protected ActivityWeekReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adBack, ShadowButton btnReload, CloseView closeView, ImageView imgNetError,
      MoonAdLayout moonAdLayout, ConstraintLayout netError, TextView text, XmToolbar toolbar,
      TextView txtTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBack = adBack;
    this.btnReload = btnReload;
    this.closeView = closeView;
    this.imgNetError = imgNetError;
    this.moonAdLayout = moonAdLayout;
    this.netError = netError;
    this.text = text;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekReportBinding>inflateInternal(inflater, R.layout.activity_week_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityWeekReportBinding>inflateInternal(inflater, R.layout.activity_week_report, null, false, component);
  }

  public static ActivityWeekReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_week_report layout for the returned
    // binding to be of this type.
    return (ActivityWeekReportBinding)bind(component, view, R.layout.activity_week_report);
  }
}
