/*
 * Gives typed access to the seven views of the item_warn layout and offers the static ways to get
 * such a binding. Those views are a swipe container, a content row, a delete button, two images
 * and two texts. ItemWarnBindingImpl fills these fields from the inflated view tree. Inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.item_warn, and bind overloads
 * reach the base bind with that id. Calls without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public abstract class ItemWarnBinding extends ViewDataBinding {
  /**
   * A SwipeMenuLayout from the swipemenulib library. In ItemWarnBindingImpl it is the layout's
   * root view, not a child.
   */
  @NonNull
  public final com.mcxtzhang.swipemenulib.SwipeMenuLayout scrollView;

  @NonNull
  public final LinearLayout warnContent;

  @NonNull
  public final Button warnDelete;

  @NonNull
  public final ImageView warnIcon;

  @NonNull
  public final ImageView warnNew;

  @NonNull
  public final TextView warnTime;

  @NonNull
  public final TextView warnTitle;

  /**
   * The arguments follow field order, not the slot numbers ItemWarnBindingImpl uses. For example,
   * scrollView is slot 0 while warnContent is slot 2.
   */
  protected ItemWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mcxtzhang.swipemenulib.SwipeMenuLayout scrollView, LinearLayout warnContent,
      Button warnDelete, ImageView warnIcon, ImageView warnNew, TextView warnTime,
      TextView warnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.warnContent = warnContent;
    this.warnDelete = warnDelete;
    this.warnIcon = warnIcon;
    this.warnNew = warnNew;
    this.warnTime = warnTime;
    this.warnTitle = warnTitle;
  }

  @NonNull
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the SwipeMenuLayout root is added to root as soon as it is inflated.
    return ViewDataBinding.<ItemWarnBinding>inflateInternal(inflater, R.layout.item_warn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached SwipeMenuLayout that the caller must place.
    return ViewDataBinding.<ItemWarnBinding>inflateInternal(inflater, R.layout.item_warn, null, false, component);
  }

  public static ItemWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_warn layout, since the base bind is given that layout id.
    return (ItemWarnBinding)bind(component, view, R.layout.item_warn);
  }
}
