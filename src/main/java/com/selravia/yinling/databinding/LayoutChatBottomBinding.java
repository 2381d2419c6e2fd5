/*
 * Gives typed access to the views of the layout_chat_bottom layout, so callers can use the input
 * box, send button, mode toggles and panels through public final fields instead of looking each
 * view up by id. The static inflate methods build that layout, and the bind methods attach to a
 * view tree that is already inflated. Both routes end in the data binding runtime, which builds
 * the concrete subclass; its constructor hands each view to the protected constructor here. Every
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.push.widget.FaceView;
import com.selravia.yinling.R;

/**
 * Abstract because only a subclass constructor fills the fields, so instances come from inflate or
 * bind rather than from new.
 */
public abstract class LayoutChatBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView VideoBtn;

  @NonNull
  public final TextView audioBtn;

  @NonNull
  public final TextView audioEarphone;

  @NonNull
  public final TextView audioSpeaker;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emoticonsIv;

  @NonNull
  public final FaceView faceContainer;

  @NonNull
  public final LinearLayout keyboardContainer;

  /**
   * Root view of the layout; the subclass reads it from slot 0 of the mapped views, the one slot
   * no child id is assigned to.
   */
  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final ConstraintLayout moreContainer;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView pictureBtn;

  @NonNull
  public final TextView pressToSpeakTv;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final AppCompatEditText sendMessage;

  @NonNull
  public final ImageView setModeKeyboardBtn;

  @NonNull
  public final ImageView setModeVoiceBtn;

  @NonNull
  public final TextView takePictureBtn;

  @NonNull
  public final LinearLayout voiceContainer;

  /**
   * The parameter order must match the argument order in the subclass constructor exactly.
   * Swapping two views of the same type, such as two TextViews, still compiles but wires the wrong
   * widget to a field. _localFieldCount is the number of observable fields the binding watches.
   */
  protected LayoutChatBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView VideoBtn, TextView audioBtn, TextView audioEarphone, TextView audioSpeaker,
      View divider, ImageView emoticonsIv, FaceView faceContainer, LinearLayout keyboardContainer,
      LinearLayout llChat, ConstraintLayout moreContainer, ImageView moreIv, TextView pictureBtn,
      TextView pressToSpeakTv, Button sendBtn, AppCompatEditText sendMessage,
      ImageView setModeKeyboardBtn, ImageView setModeVoiceBtn, TextView takePictureBtn,
      LinearLayout voiceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so a binding refers to the same views for its whole
    // lifetime.
    this.VideoBtn = VideoBtn;
    this.audioBtn = audioBtn;
    this.audioEarphone = audioEarphone;
    this.audioSpeaker = audioSpeaker;
    this.divider = divider;
    this.emoticonsIv = emoticonsIv;
    this.faceContainer = faceContainer;
    this.keyboardContainer = keyboardContainer;
    this.llChat = llChat;
    this.moreContainer = moreContainer;
    this.moreIv = moreIv;
    this.pictureBtn = pictureBtn;
    this.pressToSpeakTv = pressToSpeakTv;
    this.sendBtn = sendBtn;
    this.sendMessage = sendMessage;
    this.setModeKeyboardBtn = setModeKeyboardBtn;
    this.setModeVoiceBtn = setModeVoiceBtn;
    this.takePictureBtn = takePictureBtn;
    this.voiceContainer = voiceContainer;
  }

  @NonNull
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any app-wide DataBindingComponent registered through
    // DataBindingUtil in effect. When none is registered it is null, which the four-argument
    // overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_bottom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root lets LayoutInflater turn the layout's own
    // layout_ attributes into layout params for the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_bottom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params, so a caller that later adds the view to a container must supply them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_bottom, null, false, component);
  }

  public static LayoutChatBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the layout_chat_bottom id, and the cast relies on
    // that id, so view must be the root of that layout.
    return (LayoutChatBottomBinding)bind(component, view, R.layout.layout_chat_bottom);
  }
}
