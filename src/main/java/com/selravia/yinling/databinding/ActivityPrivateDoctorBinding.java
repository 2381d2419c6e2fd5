/*
 * Gives typed access to nine views of the activity_private_doctor layout: an ImageView bgTop, a
 * RecyclerView, a Button btnSave, a LinearLayout layoutDesc, a TextView tvDesc, an XmToolbar, a
 * TextView board and two ConstraintLayouts, block and bottomLayout. Static inflate and bind
 * factories each resolve to one of two calls with the activity_private_doctor layout id:
 * inflateInternal for new trees and the component-taking bind for existing ones.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityPrivateDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final TextView board;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Arguments must follow this exact order. block and bottomLayout are both ConstraintLayouts, and
   * board and tvDesc are both TextViews, so a swap would compile yet bind the wrong view.
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its list of observed fields
   * from it.
   */
  protected ActivityPrivateDoctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgTop, ConstraintLayout block, TextView board,
      ConstraintLayout bottomLayout, Button btnSave, LinearLayout layoutDesc,
      RecyclerView recyclerView, XmToolbar toolbar, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.block = block;
    this.board = board;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.layoutDesc = layoutDesc;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ActivityPrivateDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters and placement is left to the caller.
    return ViewDataBinding.<ActivityPrivateDoctorBinding>inflateInternal(inflater, R.layout.activity_private_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateDoctorBinding>inflateInternal(inflater, R.layout.activity_private_doctor, null, false, component);
  }

  public static ActivityPrivateDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateDoctorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_private_doctor tree; the layout id passed down
    // selects the binding class the cast expects.
    return (ActivityPrivateDoctorBinding)bind(component, view, R.layout.activity_private_doctor);
  }
}
