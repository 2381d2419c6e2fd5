/*
 * Binds the six views of the activity_search_device layout to final fields, including the
 * btnSearch ShadowButton, the imgEmpty image, the titleBlock and the XmToolbar. The static inflate
 * methods create a fresh tree from R.layout.activity_search_device, and bind wraps one already
 * inflated. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated forms that reach ViewDataBinding.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivitySearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView board;

  @NonNull
  public final ShadowButton btnSearch;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout titleBlock;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns each view exactly as received. Board and txtTitle are both TextViews, so only their
   * argument position keeps them apart.
   */
  protected ActivitySearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView board, ShadowButton btnSearch, ImageView imgEmpty, ConstraintLayout titleBlock,
      XmToolbar toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.board = board;
    this.btnSearch = btnSearch;
    this.imgEmpty = imgEmpty;
    this.titleBlock = titleBlock;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies layout parameters for the
    // new tree.
    return ViewDataBinding.<ActivitySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree stands alone.
    return ViewDataBinding.<ActivitySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_search_device, null, false, component);
  }

  public static ActivitySearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree was inflated from activity_search_device.
    return (ActivitySearchDeviceBinding)bind(component, view, R.layout.activity_search_device);
  }
}
