/*
 * Gives typed access to the activity_watch_qr_code layout. The views it holds are a toolbar, a QR
 * image inside its own container, an avatar and name inside an info block, a tips text and a
 * refresh button. A caller inflates the layout through one of the inflate overloads or wraps an
 * existing root with bind. Overloads that lack a component take DataBindingUtil's default and
 * forward to the deprecated variants. Those variants in turn pass this class's layout id to
 * inflateInternal or bind.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityWatchQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ConstraintLayout itemBabyInfo;

  @NonNull
  public final ConstraintLayout itemQrCode;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ConstraintLayout qrRoot;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters come in a fixed order that the implementing subclass must match when it casts its
   * binding slots. Each view is stored once in a final field.
   */
  protected ActivityWatchQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, ConstraintLayout itemBabyInfo, ConstraintLayout itemQrCode,
      ImageView ivAvatar, ImageView qrCode, ConstraintLayout qrRoot, XmToolbar toolbar,
      TextView tvName, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.itemBabyInfo = itemBabyInfo;
    this.itemQrCode = itemQrCode;
    this.ivAvatar = ivAvatar;
    this.qrCode = qrCode;
    this.qrRoot = qrRoot;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityWatchQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only sets layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchQrCodeBinding>inflateInternal(inflater, R.layout.activity_watch_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<ActivityWatchQrCodeBinding>inflateInternal(inflater, R.layout.activity_watch_qr_code, null, false, component);
  }

  public static ActivityWatchQrCodeBinding bind(@NonNull View view) {
    // Works only on a view that is the root of an inflated activity_watch_qr_code layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds as long as the layout id matches the view.
    return (ActivityWatchQrCodeBinding)bind(component, view, R.layout.activity_watch_qr_code);
  }
}
