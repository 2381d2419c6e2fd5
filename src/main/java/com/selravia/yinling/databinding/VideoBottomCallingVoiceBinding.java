/*
 * Declares the binding for the video_bottom_calling_voice layout: references to its three
 * VideoButtonView buttons (cancel, handFree, silence), three bindable call-state values, and
 * static factories that inflate or bind that layout. The setters are abstract, so a subclass
 * stores each value and schedules the view updates. The getters here only read the protected
 * fields that the subclass writes.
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

public abstract class VideoBottomCallingVoiceBinding extends ViewDataBinding {
  @NonNull
  public final VideoButtonView cancel;

  @NonNull
  public final VideoButtonView handFree;

  @NonNull
  public final VideoButtonView silence;

  /**
   * The getter below reads this field, but only a subclass setter implementation writes it, and
   * that setter is also where any change notification happens.
   */
  @Bindable
  protected int mPhoneStatus;

  @Bindable
  protected int mPhoneType;

  @Bindable
  protected boolean mIsCallFrom;

  protected VideoBottomCallingVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoButtonView cancel, VideoButtonView handFree,
      VideoButtonView silence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.handFree = handFree;
    this.silence = silence;
  }

  public abstract void setPhoneStatus(int phoneStatus);

  public int getPhoneStatus() {
    return mPhoneStatus;
  }

  public abstract void setPhoneType(int phoneType);

  public int getPhoneType() {
    return mPhoneType;
  }

  public abstract void setIsCallFrom(boolean isCallFrom);

  public boolean getIsCallFrom() {
    return mIsCallFrom;
  }

  /**
   * Passes the default DataBindingComponent from DataBindingUtil to the four-argument overload,
   * which inflates the layout by its resource id.
   */
  @NonNull
  public static VideoBottomCallingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoBottomCallingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoBottomCallingVoiceBinding>inflateInternal(inflater, R.layout.video_bottom_calling_voice, root, attachToRoot, component);
  }

  @NonNull
  public static VideoBottomCallingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoBottomCallingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<VideoBottomCallingVoiceBinding>inflateInternal(inflater, R.layout.video_bottom_calling_voice, null, false, component);
  }

  public static VideoBottomCallingVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBottomCallingVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding through ViewDataBinding for this layout id and casts the result, so view
    // must be the root of an inflated video_bottom_calling_voice layout.
    return (VideoBottomCallingVoiceBinding)bind(component, view, R.layout.video_bottom_calling_voice);
  }
}
