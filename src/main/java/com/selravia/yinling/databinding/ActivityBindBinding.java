/*
 * Holds typed references to the six views of the activity_bind layout and offers static ways to
 * obtain a binding for it. Inflate overloads create the view tree, and bind overloads wrap an
 * existing one; the overloads without a component pass DataBindingUtil's default component and the
 * layout id on to ViewDataBinding. A concrete subclass supplies the views to the constructor,
 * after which the fields never change.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libbase.widget.BindSpecificItemView;
import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final BindSpecificItemView bindCode;

  @NonNull
  public final BindSpecificItemView bindNick;

  @NonNull
  public final BindSpecificItemView bindPhone;

  @NonNull
  public final BindSpecificItemView bindRelationship;

  @NonNull
  public final Button complete;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * Arguments are in alphabetical field order: bindCode, bindNick, bindPhone, bindRelationship,
   * complete, toolbar.
   */
  protected ActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindSpecificItemView bindCode, BindSpecificItemView bindNick, BindSpecificItemView bindPhone,
      BindSpecificItemView bindRelationship, Button complete, XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCode = bindCode;
    this.bindNick = bindNick;
    this.bindPhone = bindPhone;
    this.bindRelationship = bindRelationship;
    this.complete = complete;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; attachToRoot decides whether the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, so the caller must place getRoot() in the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, null, false, component);
  }

  public static ActivityBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_bind so that the lookup by layout id yields this
    // type.
    return (ActivityBindBinding)bind(component, view, R.layout.activity_bind);
  }
}
