/*
 * Gives typed access to the views of the item_setup layout, a button, an image and a title text,
 * and offers the static ways to get such a binding. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.item_setup. Every bind path reaches the base bind
 * with the same id. Calls that leave out the component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public abstract class ItemSetupBinding extends ViewDataBinding {
  @NonNull
  public final Button setBtn;

  @NonNull
  public final ImageView setImg;

  @NonNull
  public final TextView setTitle;

  protected ItemSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button setBtn, ImageView setImg, TextView setTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setBtn = setBtn;
    this.setImg = setImg;
    this.setTitle = setTitle;
  }

  @NonNull
  public static ItemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns the component registered for the app, which is null when none
    // was set. It is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetupBinding>inflateInternal(inflater, R.layout.item_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // This works like the three-argument form with a null parent and attachToRoot false. It runs
    // through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached, with no layout parameters taken from any parent.
    return ViewDataBinding.<ItemSetupBinding>inflateInternal(inflater, R.layout.item_setup, null, false, component);
  }

  public static ItemSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to have been inflated from item_setup, matching the layout id passed
    // alongside it.
    return (ItemSetupBinding)bind(component, view, R.layout.item_setup);
  }
}
