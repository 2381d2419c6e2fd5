/*
 * Exposes the eight views with ids in one message row layout as typed fields, with static
 * factories that inflate R.layout.item_message or wrap an existing row view. Fields and
 * constructor parameters share alphabetical order, which the subclass must keep when passing
 * slots. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calvemex.libaccount.databinding;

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

import com.calvemex.libaccount.R;

/**
 * Holds the views of R.layout.item_message, one row of the message centre: one final field per view with an id.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final TextView messageAdmin;

  @NonNull
  public final TextView messageContent;

  /**
   * The delete control is a Button, while the other clickable candidates are image or text views.
   */
  @NonNull
  public final Button messageDelete;

  @NonNull
  public final ImageView messageLogo;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView time;

  /**
   * Positional parameters: four TextView arguments sit in this list, so reordering them compiles
   * but mislabels the fields.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGo, ConstraintLayout itemCl, TextView messageAdmin, TextView messageContent, Button messageDelete, ImageView messageLogo, TextView messageTitle, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGo = imgGo;
    this.itemCl = itemCl;
    this.messageAdmin = messageAdmin;
    this.messageContent = messageContent;
    this.messageDelete = messageDelete;
    this.messageLogo = messageLogo;
    this.messageTitle = messageTitle;
    this.time = time;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, passing the list as root with attachToRoot false gives the row the list's
    // layout params without adding it, leaving placement to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_message and returns the binding on its root view.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the row's top view gets no layout params from a container.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from this layout, for example one being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails to cast if the view came from a different layout.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
