/*
 * Declares the abstract binding for the video_bottom_calling_from layout. It holds three
 * VideoButtonView references, pickup, refuse and toVoice, together with a bindable phone status
 * int. The static inflate and bind factories all pass that layout id to ViewDataBinding's
 * inflateInternal or bind. When the caller gives no component, the DataBindingUtil default is
 * used. VideoBottomCallingFromBindingImpl supplies setPhoneStatus, which stores the value and
 * schedules a rebind.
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

public abstract class VideoBottomCallingFromBinding extends ViewDataBinding {
  /**
   * The views arrive already located and are stored as final fields, so callers can reach the
   * buttons directly without any lookups. Subclasses must pass them in the order pickup, refuse,
   * toVoice.
   */
  protected VideoBottomCallingFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoButtonView pickup, VideoButtonView refuse, VideoButtonView toVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickup = pickup;
    this.refuse = refuse;
    this.toVoice = toVoice;
  }

  public final VideoButtonView pickup;

  public final VideoButtonView refuse;

  public final VideoButtonView toVoice;

  /**
   * This field is written by the subclass setter and read both by getPhoneStatus and by the
   * subclass's executeBindings pass.
   */
  @Bindable
  protected int mPhoneStatus;

  public abstract void setPhoneStatus(int PhoneStatus);

  public int getPhoneStatus() {
    return mPhoneStatus;
  }

  @NonNull
  public static VideoBottomCallingFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated layout is added to root as a child. With it set
    // to false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBottomCallingFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows whatever binding inflateInternal builds for
    // R.layout.video_bottom_calling_from.
    return (VideoBottomCallingFromBinding)ViewDataBinding.<VideoBottomCallingFromBinding>inflateInternal(inflater, R.layout.video_bottom_calling_from, root, attachToRoot, component);
  }

  @NonNull
  public static VideoBottomCallingFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBottomCallingFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the new view detached, and no
    // parent layout parameters are applied to it.
    return (VideoBottomCallingFromBinding)ViewDataBinding.<VideoBottomCallingFromBinding>inflateInternal(inflater, R.layout.video_bottom_calling_from, null, false, component);
  }

  public static VideoBottomCallingFromBinding bind(@NonNull View view) {
    // This form is for a view that is already inflated from the layout; it builds the binding
    // around that view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBottomCallingFromBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoBottomCallingFromBinding)bind(component, view, R.layout.video_bottom_calling_from);
  }
}
