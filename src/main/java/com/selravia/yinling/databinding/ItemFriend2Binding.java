/*
 * Exposes the views of the item_friend2 row, a constraint layout holding two images and a name
 * label, as final fields. The inflate overloads build the tree from R.layout.item_friend2 and the
 * bind overloads wrap an existing root. In each case ViewDataBinding creates the concrete subclass
 * for that layout and hands it the views it found.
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

public abstract class ItemFriend2Binding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor, so the view references never change.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final ImageView friendType;

  @NonNull
  public final TextView name;

  /**
   * Subclasses pass the views in field order; the int is the number of fields ViewDataBinding
   * observes.
   */
  protected ItemFriend2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentCl, ImageView friendIcon, ImageView friendType, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCl = contentCl;
    this.friendIcon = friendIcon;
    this.friendType = friendType;
    this.name = name;
  }

  @NonNull
  public static ItemFriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; inflates item_friend2 and passes the untyped component through.
    return ViewDataBinding.<ItemFriend2Binding>inflateInternal(inflater, R.layout.item_friend2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriend2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the caller must add the returned view to a container.
    return ViewDataBinding.<ItemFriend2Binding>inflateInternal(inflater, R.layout.item_friend2, null, false, component);
  }

  public static ItemFriend2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriend2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_friend2 tree; the lookup keyed on that layout id decides
    // whether the cast holds.
    return (ItemFriend2Binding)bind(component, view, R.layout.item_friend2);
  }
}
