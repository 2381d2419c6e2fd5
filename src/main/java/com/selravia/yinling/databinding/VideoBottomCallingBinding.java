/*
 * Base binding for video_bottom_calling, giving typed access to its two VideoButtonView children
 * and holding three bindable values: phone status, phone type and camera permission. The setters
 * are abstract, so the concrete binding decides how each value is stored and when views are
 * refreshed, while the getters here just return the protected field. Callers set these values
 * after inflate or bind. Until then the fields hold Java defaults, 0 for the ints and false for
 * the permission.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.push.widget.VideoButtonView;
import com.selravia.yinling.R;

public abstract class VideoBottomCallingBinding extends ViewDataBinding {
  @NonNull
  public final VideoButtonView cancel;

  @NonNull
  public final VideoButtonView toVoice;

  @Bindable
  protected int mPhoneStatus;

  @Bindable
  protected int mPhoneType;

  @Bindable
  protected boolean mCameraPermission;

  protected VideoBottomCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoButtonView cancel, VideoButtonView toVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.toVoice = toVoice;
  }

  /**
   * Storing the value and any rebind are left to the concrete subclass. getPhoneStatus returns
   * whatever that setter last stored, or 0 before any call.
   */
  public abstract void setPhoneStatus(int phoneStatus);

  public int getPhoneStatus() {
    return mPhoneStatus;
  }

  /**
   * As with status, getPhoneType reads back only what the subclass setter wrote, and returns 0
   * before the first call.
   */
  public abstract void setPhoneType(int phoneType);

  public int getPhoneType() {
    return mPhoneType;
  }

  /**
   * getCameraPermission returns false until the subclass setter has stored a value.
   */
  public abstract void setCameraPermission(boolean cameraPermission);

  public boolean getCameraPermission() {
    return mCameraPermission;
  }

  @NonNull
  public static VideoBottomCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil, and the
    // four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.video_bottom_calling, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VideoBottomCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_bottom_calling, root, attachToRoot, component);
  }

  @NonNull
  public static VideoBottomCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.video_bottom_calling, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VideoBottomCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_bottom_calling, null, false, component);
  }

  public static VideoBottomCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VideoBottomCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a video_bottom_calling layout, because the base
    // bind resolves the binding by that layout id.
    return (VideoBottomCallingBinding)bind(component, view, R.layout.video_bottom_calling);
  }
}
