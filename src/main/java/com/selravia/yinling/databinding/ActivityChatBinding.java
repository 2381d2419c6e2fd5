/*
 * Declares the chat screen's binding type, which gives typed access to eleven views of
 * activity_chat. Those views include the message list, its swipe-to-refresh wrapper, a toolbar,
 * overlays for voice recording and an exit control. The subclass fills every final field once in
 * the constructor. The static inflate and bind methods locate or inflate the layout and return an
 * instance of that subclass. Each shorter overload adds the default binding component and calls
 * the longer one.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_chat. chatBottom is the binding of the included layout_chat_bottom, the input bar.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * This field is a nested binding, not a plain view, so input bar views are reached through it,
   * as in chatBottom plus a field of that binding.
   */
  @NonNull
  public final LayoutChatBottomBinding chatBottom;

  @NonNull
  public final FrameLayout flExit;

  @NonNull
  public final ImageView ivOmit;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final ImageView micIv;

  @NonNull
  public final RecyclerView msgRv;

  @NonNull
  public final LinearLayout recordContainer;

  @NonNull
  public final TextView recordHint;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvQuit;

  /**
   * The subclass passes each view here after casting it from the mapped array. The parameters are
   * in alphabetical order by field name, and the subclass has to pass its arguments in that same
   * order.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChatBottomBinding chatBottom,
      FrameLayout flExit,
      ImageView ivOmit,
      FrameLayout mask,
      ImageView micIv,
      RecyclerView msgRv,
      LinearLayout recordContainer,
      TextView recordHint,
      SwipeRefreshLayout refreshLayout,
      XmToolbar toolbar,
      TextView tvQuit) {
    // The base class receives the component, the root and how many observable fields it watches.
    // The fields below are assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBottom = chatBottom;
    this.flExit = flExit;
    this.ivOmit = ivOmit;
    this.mask = mask;
    this.micIv = micIv;
    this.msgRv = msgRv;
    this.recordContainer = recordContainer;
    this.recordHint = recordHint;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvQuit = tvQuit;
  }

  /**
   * Inflates with DataBindingUtil's default component. If attachToRoot is true, the new view is
   * added to root.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chat and casts the result. The layout must bind
    // to this type.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view's layout params from the XML are not applied.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false produces a detached view, which the caller adds to a parent
    // later.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Binds an already inflated activity_chat root with the default component.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_chat, or the cast to this type will not hold.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
