/*
 * Exposes the six views of activity_sms_clean that have ids, among them a RecyclerView, a
 * CheckBox, a Button and two LinearLayouts, and offers the entry points that build or find such a
 * binding. Each inflate overload resolves to inflateInternal with R.layout.activity_sms_clean, and
 * the overloads without a component supply DataBindingUtil's default one. bind works on a view
 * inflated earlier instead of creating one. The constructor just stores what it is given in final
 * fields.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

/**
 * Binding for R.layout.activity_sms_clean.
 */
public abstract class ActivitySmsCleanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final LinearLayout deleteControl;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XmToolbar toolbar;

  /**
   * A subclass must pass the views in exactly this parameter order; deleteControl and layoutEmpty
   * share a type, so swapping them would still compile.
   */
  protected ActivitySmsCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete,
      CheckBox checkAll,
      LinearLayout deleteControl,
      LinearLayout layoutEmpty,
      RecyclerView recyclerView,
      XmToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.checkAll = checkAll;
    this.deleteControl = deleteControl;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySmsCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; the returned view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySmsCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsCleanBinding>inflateInternal(inflater, R.layout.activity_sms_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySmsCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view comes back detached, and any XML layout_ attributes
    // on its root are not turned into layout parameters.
    return ViewDataBinding.<ActivitySmsCleanBinding>inflateInternal(inflater, R.layout.activity_sms_clean, null, false, component);
  }

  public static ActivitySmsCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySmsCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_sms_clean, or the cast to this type will not hold.
    return (ActivitySmsCleanBinding)bind(component, view, R.layout.activity_sms_clean);
  }
}
