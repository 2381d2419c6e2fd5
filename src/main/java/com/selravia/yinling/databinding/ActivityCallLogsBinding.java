/*
 * Base binding for the activity_call_logs layout, holding one final reference for each of eight
 * views. Static factories create it, either by inflating the layout or by wrapping a view that is
 * already inflated. Every inflate overload ends in inflateInternal with the same layout id. The
 * non-deprecated overloads fill in the default component from DataBindingUtil. A subclass
 * constructor supplies the view references after it has mapped them from the layout.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityCallLogsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout barImg;

  @NonNull
  public final TextView board;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Each view reference is assigned once here. The component, root and local field count go
   * unchanged to the ViewDataBinding constructor.
   */
  protected ActivityCallLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout barImg, TextView board, ImageView imgEmpty, ConstraintLayout layoutEmpty,
      XRecyclerView recyclerView, XmToolbar toolbar, TextView txtCancel, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barImg = barImg;
    this.board = board;
    this.imgEmpty = imgEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtCancel = txtCancel;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static ActivityCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_call_logs and returns the binding typed as this class.
    return ViewDataBinding.<ActivityCallLogsBinding>inflateInternal(inflater, R.layout.activity_call_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallLogsBinding>inflateInternal(inflater, R.layout.activity_call_logs, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityCallLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_call_logs on the view and casts the result to this type.
    return (ActivityCallLogsBinding)bind(component, view, R.layout.activity_call_logs);
  }
}
