/*
 * Gives typed access to the views of the item_fence_set row: a swipe container at the root, a
 * constraint layout holding title and address labels, an on/off switch and a delete button.
 * Inflating R.layout.item_fence_set or binding an existing root both go through ViewDataBinding,
 * which builds the concrete subclass and passes in the located views. Callers then reach every
 * view through the final fields without any id lookup.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.selravia.yinling.R;

public abstract class ItemFenceSetBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so they stay fixed once the binding
   * exists.
   */
  @NonNull
  public final TextView fenceAddress;

  @NonNull
  public final Button fenceDelete;

  @NonNull
  public final ConstraintLayout fenceLayout;

  /**
   * The Switch is exposed as a plain view; this class attaches no listener or state to it.
   */
  @NonNull
  public final Switch fenceSwitch;

  @NonNull
  public final TextView fenceTitle;

  /**
   * Concrete subclasses fill this from slot 0 of the mapped views, the row's root.
   */
  @NonNull
  public final SwipeMenuLayout scrollView;

  /**
   * Subclasses supply views in this parameter order; the int is the observed-field count given to
   * ViewDataBinding.
   */
  protected ItemFenceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fenceAddress, Button fenceDelete, ConstraintLayout fenceLayout, Switch fenceSwitch,
      TextView fenceTitle, SwipeMenuLayout scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fenceAddress = fenceAddress;
    this.fenceDelete = fenceDelete;
    this.fenceLayout = fenceLayout;
    this.fenceSwitch = fenceSwitch;
    this.fenceTitle = fenceTitle;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ItemFenceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFenceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the view.
    return ViewDataBinding.<ItemFenceSetBinding>inflateInternal(inflater, R.layout.item_fence_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFenceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFenceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a standalone tree.
    return ViewDataBinding.<ItemFenceSetBinding>inflateInternal(inflater, R.layout.item_fence_set, null, false, component);
  }

  public static ItemFenceSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFenceSetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_fence_set tree, since the lookup before the cast is keyed
    // on that layout id.
    return (ItemFenceSetBinding)bind(component, view, R.layout.item_fence_set);
  }
}
