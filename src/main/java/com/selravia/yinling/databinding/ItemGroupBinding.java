/*
 * Exposes the three views of the item_group layout as final fields and offers static factories to
 * obtain an instance by inflating that layout or by binding a view tree already inflated from it.
 * The variants that take no component fetch DataBindingUtil's default component and forward to the
 * variants that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_group.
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

import com.selravia.yinling.R;

public abstract class ItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final TextView name;

  /**
   * A concrete subclass passes the found views in this order: container, icon, name.
   */
  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentCl, ImageView groupIcon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCl = contentCl;
    this.groupIcon = groupIcon;
    this.name = name;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are handed on unchanged; when attachToRoot is true the inflated
    // tree is also added to root.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are dropped until the caller adds the
    // view to a container.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_group; the result of the base bind is cast to this
    // type.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
