/*
 * Gives typed access to the ten views of the item_warning_message layout and offers the static
 * ways to get such a binding. Those views are a swipe container, a content row, several texts, a
 * logo, an arrow image and a delete button. ItemWarningMessageBindingImpl fills the fields. The
 * layout's root ConstraintLayout is kept only there and is not exposed here. Inflate overloads use
 * ViewDataBinding.inflateInternal with R.layout.item_warning_message. Bind overloads use the base
 * bind with that id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.selravia.yinling.R;

public abstract class ItemWarningMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGo;

  /**
   * A ConstraintLayout inside the swipe container. It is a different view from the layout's own
   * root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final TextView messageAdmin;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final Button messageDelete;

  @NonNull
  public final ImageView messageLogo;

  /**
   * There are two separate time texts, messageTime and time, held as distinct views.
   */
  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  /**
   * A SwipeMenuLayout that is a child in this layout, at slot 2 in the subclass's table, not the
   * root.
   */
  @NonNull
  public final SwipeMenuLayout scrollView;

  @NonNull
  public final TextView time;

  /**
   * The ten views must be passed in field order. The subclass maps each one from its own slot, so
   * the two orders differ.
   */
  protected ItemWarningMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGo, ConstraintLayout itemCl, TextView messageAdmin, TextView messageContent,
      Button messageDelete, ImageView messageLogo, TextView messageTime, TextView messageTitle,
      SwipeMenuLayout scrollView, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGo = imgGo;
    this.itemCl = itemCl;
    this.messageAdmin = messageAdmin;
    this.messageContent = messageContent;
    this.messageDelete = messageDelete;
    this.messageLogo = messageLogo;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.scrollView = scrollView;
    this.time = time;
  }

  @NonNull
  public static ItemWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to the given parent immediately.
    return ViewDataBinding.<ItemWarningMessageBinding>inflateInternal(inflater, R.layout.item_warning_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarningMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached root ConstraintLayout that the caller must add to a
    // parent.
    return ViewDataBinding.<ItemWarningMessageBinding>inflateInternal(inflater, R.layout.item_warning_message, null, false, component);
  }

  public static ItemWarningMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarningMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_warning_message layout, because that id is handed to the base bind.
    return (ItemWarningMessageBinding)bind(component, view, R.layout.item_warning_message);
  }
}
