/*
 * Declares the abstract binding for the video_bottom_calling_pickup layout. It holds three
 * VideoButtonView fields, selectCamera, shudown and toVoice, plus two bindable ints, phone status
 * and phone type. The inflate and bind factories all resolve to ViewDataBinding's inflateInternal
 * or bind with that layout id, using the DataBindingUtil default component when none is given.
 * VideoBottomCallingPickupBindingImpl implements both abstract setters.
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

public abstract class VideoBottomCallingPickupBinding extends ViewDataBinding {
  /**
   * Subclasses pass the located views in the order selectCamera, shudown, toVoice. They are stored
   * as final fields so that callers can reach them directly.
   */
  protected VideoBottomCallingPickupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoButtonView selectCamera, VideoButtonView shudown,
      VideoButtonView toVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCamera = selectCamera;
    this.shudown = shudown;
    this.toVoice = toVoice;
  }

  public final VideoButtonView selectCamera;

  public final VideoButtonView shudown;

  public final VideoButtonView toVoice;

  /**
   * This field is set through setPhoneStatus and is the value the subclass reads when coloring the
   * buttons.
   */
  @Bindable
  protected int mPhoneStatus;

  public abstract void setPhoneStatus(int PhoneStatus);

  public int getPhoneStatus() {
    return mPhoneStatus;
  }

  /**
   * This field is set through setPhoneType and returned by getPhoneType.
   */
  @Bindable
  protected int mPhoneType;

  public abstract void setPhoneType(int PhoneType);

  public int getPhoneType() {
    return mPhoneType;
  }

  @NonNull
  public static VideoBottomCallingPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in so that the shorter overload works without a custom
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBottomCallingPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding that inflateInternal builds for
    // R.layout.video_bottom_calling_pickup.
    return (VideoBottomCallingPickupBinding)ViewDataBinding.<VideoBottomCallingPickupBinding>inflateInternal(inflater, R.layout.video_bottom_calling_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static VideoBottomCallingPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBottomCallingPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view, and no parent layout
    // parameters are applied to it.
    return (VideoBottomCallingPickupBinding)ViewDataBinding.<VideoBottomCallingPickupBinding>inflateInternal(inflater, R.layout.video_bottom_calling_pickup, null, false, component);
  }

  public static VideoBottomCallingPickupBinding bind(@NonNull View view) {
    // This form wraps an existing view that was inflated from the layout, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBottomCallingPickupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoBottomCallingPickupBinding)bind(component, view, R.layout.video_bottom_calling_pickup);
  }
}
