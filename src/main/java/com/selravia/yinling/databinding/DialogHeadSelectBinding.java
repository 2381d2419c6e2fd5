/*
 * Gives typed access to the three text views of the dialog_head_select layout, for album, camera
 * and cancel choices. Inflate overloads lacking a component pass on DataBindingUtil's default, and
 * all of them reach inflateInternal with this layout id. bind follows the same path for an
 * existing root.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public abstract class DialogHeadSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView album;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView takePhoto;

  /**
   * The three views are already looked up, so the constructor just keeps them in final fields that
   * never change.
   */
  protected DialogHeadSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView album, TextView cancel, TextView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.cancel = cancel;
    this.takePhoto = takePhoto;
  }

  @NonNull
  public static DialogHeadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHeadSelectBinding>inflateInternal(inflater, R.layout.dialog_head_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHeadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<DialogHeadSelectBinding>inflateInternal(inflater, R.layout.dialog_head_select, null, false, component);
  }

  public static DialogHeadSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeadSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an inflated dialog_head_select layout.
    return (DialogHeadSelectBinding)bind(component, view, R.layout.dialog_head_select);
  }
}
