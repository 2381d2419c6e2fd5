/*
 * Gives typed access to the seven views of the activity_manual_bind layout: two EditTexts
 * (watchNum and watchCode), three TextViews, the next Button and an XmToolbar. Static inflate
 * factories build the layout from scratch, while bind wraps a tree already inflated from it. The
 * shorter overload of each only adds DataBindingUtil's default component and delegates.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityManualBindBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  @NonNull
  public final TextView tip;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final EditText watchCode;

  @NonNull
  public final EditText watchNum;

  /**
   * Parameters arrive in a fixed order and several share a type, such as the three TextViews and
   * the two EditTexts. A subclass that swapped tip and txtCode would still compile but would hand
   * out the wrong views.
   */
  protected ActivityManualBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next, TextView tip, XmToolbar toolbar, TextView txtCode, TextView txtId,
      EditText watchCode, EditText watchNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.tip = tip;
    this.toolbar = toolbar;
    this.txtCode = txtCode;
    this.txtId = txtId;
    this.watchCode = watchCode;
    this.watchNum = watchNum;
  }

  @NonNull
  public static ActivityManualBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters and the caller must add the view itself.
    return ViewDataBinding.<ActivityManualBindBinding>inflateInternal(inflater, R.layout.activity_manual_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManualBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManualBindBinding>inflateInternal(inflater, R.layout.activity_manual_bind, null, false, component);
  }

  public static ActivityManualBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_manual_bind tree; the cast follows from passing that
    // layout id.
    return (ActivityManualBindBinding)bind(component, view, R.layout.activity_manual_bind);
  }
}
