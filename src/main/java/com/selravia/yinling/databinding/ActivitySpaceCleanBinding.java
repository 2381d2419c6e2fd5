/*
 * Holds the five views with ids in activity_space_clean: two LinearLayouts, the toolbar and two
 * TextViews. Every inflate overload arrives at inflateInternal with R.layout.activity_space_clean,
 * using DataBindingUtil's default component unless one is supplied. bind maps a view that was
 * inflated earlier. The constructor assigns the views once to final fields.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_space_clean.
 */
public abstract class ActivitySpaceCleanBinding extends ViewDataBinding {
  /**
   * callLogsClean and smsClean share a type, and so do the two TextViews, so a swapped argument in
   * the constructor would still compile.
   */
  @NonNull
  public final LinearLayout callLogsClean;

  @NonNull
  public final LinearLayout smsClean;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvCallMsgCount;

  @NonNull
  public final TextView tvSmsMsgCount;

  /**
   * Fields are assigned in parameter order, which is alphabetical by field name; a subclass must
   * pass its views in that order.
   */
  protected ActivitySpaceCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callLogsClean,
      LinearLayout smsClean,
      XmToolbar toolbar,
      TextView tvCallMsgCount,
      TextView tvSmsMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLogsClean = callLogsClean;
    this.smsClean = smsClean;
    this.toolbar = toolbar;
    this.tvCallMsgCount = tvCallMsgCount;
    this.tvSmsMsgCount = tvSmsMsgCount;
  }

  @NonNull
  public static ActivitySpaceCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the view becomes a child of root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySpaceCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpaceCleanBinding>inflateInternal(inflater, R.layout.activity_space_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpaceCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySpaceCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view's layout_ attributes are left
    // unapplied.
    return ViewDataBinding.<ActivitySpaceCleanBinding>inflateInternal(inflater, R.layout.activity_space_clean, null, false, component);
  }

  public static ActivitySpaceCleanBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from activity_space_clean, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySpaceCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_space_clean, or the cast to this type will not hold.
    return (ActivitySpaceCleanBinding)bind(component, view, R.layout.activity_space_clean);
  }
}
