/*
 * Holds typed references to the views of the item_bind_request row and offers the ways to obtain
 * them. The inflate overloads build a new view tree from that layout, and the bind overloads wrap
 * a tree that already exists. Both routes end in a ViewDataBinding call keyed on
 * R.layout.item_bind_request, which creates the concrete subclass and hands it the views it found.
 * The row combines a swipe container, name, device and time labels, a handle button and a delete
 * button, so an adapter can reach each view through these fields without looking it up by id.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.selravia.yinling.R;

public abstract class ItemBindRequestBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the references stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final TextView deviceTv;

  @NonNull
  public final Button handleBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button requestDelete;

  @NonNull
  public final LinearLayout requestView;

  /**
   * In the concrete subclass this is the root view of the row, taken from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final SwipeMenuLayout scrollView;

  @NonNull
  public final TextView timeTv;

  /**
   * Only subclasses call this, passing views already located in the inflated tree, in field order;
   * the int goes to ViewDataBinding as the number of observed fields.
   */
  protected ItemBindRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceTv, Button handleBtn, TextView nameTv, Button requestDelete,
      LinearLayout requestView, SwipeMenuLayout scrollView, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceTv = deviceTv;
    this.handleBtn = handleBtn;
    this.nameTv = nameTv;
    this.requestDelete = requestDelete;
    this.requestView = requestView;
    this.scrollView = scrollView;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemBindRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays null unless one was registered
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<ItemBindRequestBinding>inflateInternal(inflater, R.layout.item_bind_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBindRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's own root layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemBindRequestBinding>inflateInternal(inflater, R.layout.item_bind_request, null, false, component);
  }

  public static ItemBindRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_bind_request tree, because the lookup is keyed on that
    // layout id before the cast.
    return (ItemBindRequestBinding)bind(component, view, R.layout.item_bind_request);
  }
}
