/*
 * Holds the views of the item_fence_record row: a swipe container at the root, an icon, a content
 * block with title, new-marker and time labels, and a delete button. The inflate overloads build a
 * fresh tree from R.layout.item_fence_record and the bind overloads wrap an existing one. Each
 * path ends in ViewDataBinding, which creates the concrete subclass and passes it the located
 * views to store in the final fields below.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.selravia.yinling.R;

public abstract class ItemFenceRecordBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and assigned once by the constructor, so the
   * references never change after creation.
   */
  @NonNull
  public final LinearLayout recordContent;

  @NonNull
  public final Button recordDelete;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView recordNew;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordTitle;

  /**
   * In the concrete subclass this is the row's root view, taken from slot 0 of the mapped views
   * rather than from an id entry.
   */
  @NonNull
  public final SwipeMenuLayout scrollView;

  /**
   * Subclasses pass the views in field order, not in tree order; the int is the number of fields
   * ViewDataBinding observes.
   */
  protected ItemFenceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recordContent, Button recordDelete, ImageView recordIcon, TextView recordNew,
      TextView recordTime, TextView recordTitle, SwipeMenuLayout scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordContent = recordContent;
    this.recordDelete = recordDelete;
    this.recordIcon = recordIcon;
    this.recordNew = recordNew;
    this.recordTime = recordTime;
    this.recordTitle = recordTitle;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ItemFenceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFenceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_fence_record under root; with attachToRoot false the caller must still add the
    // returned view.
    return ViewDataBinding.<ItemFenceRecordBinding>inflateInternal(inflater, R.layout.item_fence_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFenceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFenceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<ItemFenceRecordBinding>inflateInternal(inflater, R.layout.item_fence_record, null, false, component);
  }

  public static ItemFenceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFenceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_fence_record tree; the lookup keyed on that layout id
    // decides whether the cast is valid.
    return (ItemFenceRecordBinding)bind(component, view, R.layout.item_fence_record);
  }
}
