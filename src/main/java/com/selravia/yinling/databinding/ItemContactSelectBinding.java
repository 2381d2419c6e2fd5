/*
 * Gives typed access to the views of the item_contact_select row: an avatar image, a selection
 * image, and name and phone labels. A caller either inflates the layout through one of the inflate
 * overloads or wraps an existing root with bind. In every path ViewDataBinding resolves the
 * concrete binding for R.layout.item_contact_select and supplies the views it located, which this
 * class keeps in its final fields.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public abstract class ItemContactSelectBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so an adapter can read or change
   * these views as often as it needs without finding them again.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Called by subclasses with views already found in the tree; the int tells ViewDataBinding how
   * many fields it observes.
   */
  protected ItemContactSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivSelect, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with DataBindingUtil's default component, null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemContactSelectBinding>inflateInternal(inflater, R.layout.item_contact_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemContactSelectBinding>inflateInternal(inflater, R.layout.item_contact_select, null, false, component);
  }

  public static ItemContactSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of an item_contact_select tree, since the lookup is
    // keyed on that layout id before the cast.
    return (ItemContactSelectBinding)bind(component, view, R.layout.item_contact_select);
  }
}
