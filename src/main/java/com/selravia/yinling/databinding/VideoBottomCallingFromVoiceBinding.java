/*
 * Declares the abstract binding for the video_bottom_calling_from_voice layout. It exposes two
 * VideoButtonView fields, pickup and refuse, along with a bindable phone status int. Each static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id.
 * When the caller gives no component, the DataBindingUtil default is used.
 * VideoBottomCallingFromVoiceBindingImpl implements setPhoneStatus to store the status and
 * schedule a rebind.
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

public abstract class VideoBottomCallingFromVoiceBinding extends ViewDataBinding {
  /**
   * The views are handed in ready-made, in the order pickup then refuse, and are kept as final
   * fields for direct access.
   */
  protected VideoBottomCallingFromVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoButtonView pickup, VideoButtonView refuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickup = pickup;
    this.refuse = refuse;
  }

  public final VideoButtonView pickup;

  public final VideoButtonView refuse;

  /**
   * This field is written by the subclass setter and read both by getPhoneStatus and by the
   * subclass when it recolors the buttons.
   */
  @Bindable
  protected int mPhoneStatus;

  public abstract void setPhoneStatus(int PhoneStatus);

  public int getPhoneStatus() {
    return mPhoneStatus;
  }

  @NonNull
  public static VideoBottomCallingFromVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied so that callers without a custom DataBindingComponent can
    // use the shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBottomCallingFromVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding that inflateInternal creates for
    // R.layout.video_bottom_calling_from_voice.
    return (VideoBottomCallingFromVoiceBinding)ViewDataBinding.<VideoBottomCallingFromVoiceBinding>inflateInternal(inflater, R.layout.video_bottom_calling_from_voice, root, attachToRoot, component);
  }

  @NonNull
  public static VideoBottomCallingFromVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBottomCallingFromVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view, and no parent layout
    // parameters are applied to it.
    return (VideoBottomCallingFromVoiceBinding)ViewDataBinding.<VideoBottomCallingFromVoiceBinding>inflateInternal(inflater, R.layout.video_bottom_calling_from_voice, null, false, component);
  }

  public static VideoBottomCallingFromVoiceBinding bind(@NonNull View view) {
    // This form wraps a view that already holds the inflated layout, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBottomCallingFromVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoBottomCallingFromVoiceBinding)bind(component, view, R.layout.video_bottom_calling_from_voice);
  }
}
