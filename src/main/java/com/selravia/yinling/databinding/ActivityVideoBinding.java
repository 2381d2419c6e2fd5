/*
 * Gives typed access to the activity_video layout. Alongside direct views such as the two
 * TouchMoveVideoSurfaceView fields, the name, time and hangup labels, and the top and center
 * containers, it holds nested bindings for five included layouts. It also declares four bindable
 * properties: phoneStatus and phoneType as ints, and cameraPermission and isCallFrom as booleans.
 * Each getter reads its protected field, while the setters are abstract, so the concrete binding
 * decides how a new value is stored and applied. The static inflate and bind methods pass
 * R.layout.activity_video to ViewDataBinding, defaulting the component through DataBindingUtil.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;
import com.welmelin.video.ui.widget.MoonTextView;
import com.welmelin.video.ui.widget.TouchMoveVideoSurfaceView;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  /**
   * A binding for an included layout; that layout's views are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final VideoBottomCallingBinding callVideo;

  @NonNull
  public final LinearLayout centerLl;

  @NonNull
  public final ConstraintLayout content;

  /**
   * One of two TouchMoveVideoSurfaceView fields; decodeSurfaceView and surfaceView are separate
   * instances and must not be confused when passing constructor arguments.
   */
  @NonNull
  public final TouchMoveVideoSurfaceView decodeSurfaceView;

  @NonNull
  public final ImageView fromIcon;

  @NonNull
  public final ImageView fromIcon2;

  @NonNull
  public final MoonTextView hangupTip;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameTv2;

  /**
   * Like callVideo, ringVideo, ringVoice and voiceContainer, this is a nested binding whose
   * lifetime follows this binding's root.
   */
  @NonNull
  public final VideoBottomCallingPickupBinding pickupVideo;

  @NonNull
  public final VideoBottomCallingFromBinding ringVideo;

  @NonNull
  public final VideoBottomCallingFromVoiceBinding ringVoice;

  @NonNull
  public final TouchMoveVideoSurfaceView surfaceView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout topinfo;

  @NonNull
  public final VideoBottomCallingVoiceBinding voiceContainer;

  @Bindable
  protected int mPhoneStatus;

  /**
   * Also an int defaulting to 0 before any call to setPhoneType.
   */
  @Bindable
  protected int mPhoneType;

  /**
   * Booleans here start as false until their setters are called.
   */
  @Bindable
  protected boolean mCameraPermission;

  @Bindable
  protected boolean mIsCallFrom;

  /**
   * Assignment is positional: three TextViews, two LinearLayouts, two ImageViews and two
   * TouchMoveVideoSurfaceViews share types, so passing nameTv and nameTv2 or surfaceView and
   * decodeSurfaceView in swapped order would compile but bind the wrong views.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoBottomCallingBinding callVideo, LinearLayout centerLl, ConstraintLayout content,
      TouchMoveVideoSurfaceView decodeSurfaceView, ImageView fromIcon, ImageView fromIcon2,
      MoonTextView hangupTip, TextView nameTv, TextView nameTv2,
      VideoBottomCallingPickupBinding pickupVideo, VideoBottomCallingFromBinding ringVideo,
      VideoBottomCallingFromVoiceBinding ringVoice, TouchMoveVideoSurfaceView surfaceView,
      TextView timeTv, LinearLayout topinfo, VideoBottomCallingVoiceBinding voiceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callVideo = callVideo;
    this.centerLl = centerLl;
    this.content = content;
    this.decodeSurfaceView = decodeSurfaceView;
    this.fromIcon = fromIcon;
    this.fromIcon2 = fromIcon2;
    this.hangupTip = hangupTip;
    this.nameTv = nameTv;
    this.nameTv2 = nameTv2;
    this.pickupVideo = pickupVideo;
    this.ringVideo = ringVideo;
    this.ringVoice = ringVoice;
    this.surfaceView = surfaceView;
    this.timeTv = timeTv;
    this.topinfo = topinfo;
    this.voiceContainer = voiceContainer;
  }

  /**
   * Abstract so the concrete binding controls storing the value and refreshing dependent views;
   * getPhoneStatus returns whatever it last stored.
   */
  public abstract void setPhoneStatus(int phoneStatus);

  public int getPhoneStatus() {
    // Plain read of the field with no lock or dirty check, so it reflects the last stored value
    // even before bindings run.
    return mPhoneStatus;
  }

  /**
   * As with phoneStatus, the concrete binding stores the value that getPhoneType reads back.
   */
  public abstract void setPhoneType(int phoneType);

  public int getPhoneType() {
    return mPhoneType;
  }

  /**
   * The concrete binding stores the flag that getCameraPermission returns, false before any call.
   */
  public abstract void setCameraPermission(boolean cameraPermission);

  public boolean getCameraPermission() {
    return mCameraPermission;
  }

  /**
   * getIsCallFrom reads back the value this abstract setter's implementation stores, false by
   * default.
   */
  public abstract void setIsCallFrom(boolean isCallFrom);

  public boolean getIsCallFrom() {
    return mIsCallFrom;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless registered with DataBindingUtil.setDefaultComponent;
    // with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video, including its included layouts, and
    // returns the binding for it.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root lacks parent layout parameters
    // until added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, so the cast to this type holds.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
