/*
 * Holds typed references to the nine views of the activity_relatives_number layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * inflate and bind overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil's default component. Those twins pass R.layout.activity_relatives_number to
 * ViewDataBinding.inflateInternal or bind, and the result is cast to this type. The constructor
 * only stores the views it receives, so callers get them already found and cast.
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

public abstract class ActivityRelativesNumberBinding extends ViewDataBinding {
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
   * Called by a subclass after it has located each view. The fields are final, so the views are
   * fixed for the binding's life, and the argument order here must match the order in which the
   * subclass passes them.
   */
  protected ActivityRelativesNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTop, ConstraintLayout block, TextView board, ConstraintLayout bottomLayout,
      Button btnSave, LinearLayout layoutDesc, RecyclerView recyclerView, XmToolbar toolbar,
      TextView tvDesc) {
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
  public static ActivityRelativesNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelativesNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, it stays unattached
    // and root is used only for layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityRelativesNumberBinding>inflateInternal(inflater, R.layout.activity_relatives_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelativesNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelativesNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached root view with no parent layout parameters.
    return ViewDataBinding.<ActivityRelativesNumberBinding>inflateInternal(inflater, R.layout.activity_relatives_number, null, false, component);
  }

  public static ActivityRelativesNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelativesNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this when the view tree already exists; the view must come from
    // activity_relatives_number.
    return (ActivityRelativesNumberBinding)bind(component, view, R.layout.activity_relatives_number);
  }
}
