/*
 * Exposes the views of the message layout as typed public fields: a toolbar, a RecyclerView for
 * the list and a LinearLayout named emptyLayout. Static factories inflate activity_message or
 * attach to an existing root through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent() and delegate,
 * so each path makes one library call.
 */
package com.calvemex.libaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

/**
 * Holds the views of R.layout.activity_message, the message centre: one final field per view with an id.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Keeps the three views handed in by the subclass; _localFieldCount goes to ViewDataBinding as
   * is.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, RecyclerView messageRv, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.messageRv = messageRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters; attachToRoot true
    // also adds the tree to root.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached and the XML root's layout_ attributes
    // are not applied.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_message tree; the cast narrows the base return
    // type.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
