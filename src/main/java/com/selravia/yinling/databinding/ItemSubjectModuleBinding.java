/*
 * Gives typed access to the views of the item_subject_module layout and offers the static ways to
 * get such a binding. Those views are a list, a plain spacer view, an add image, an empty-state
 * text and a title. Inflate overloads create the layout through ViewDataBinding.inflateInternal
 * with R.layout.item_subject_module. Bind overloads wrap a view that already exists. Calls without
 * a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public abstract class ItemSubjectModuleBinding extends ViewDataBinding {
  /**
   * The binding only exposes this RecyclerView and sets nothing on it. Any adapter or layout
   * manager has to be attached by the caller.
   */
  @NonNull
  public final RecyclerView itemRecycler;

  /**
   * Typed as a plain View, so only generic View methods are reachable without a cast.
   */
  @NonNull
  public final View spaceTop;

  @NonNull
  public final ImageView subjectAdd;

  @NonNull
  public final TextView subjectEmpty;

  @NonNull
  public final TextView subjectTitle;

  /**
   * The five views must be passed in field order. The final fields keep those instances for the
   * life of the binding.
   */
  protected ItemSubjectModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRecycler, View spaceTop, ImageView subjectAdd, TextView subjectEmpty,
      TextView subjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecycler = itemRecycler;
    this.spaceTop = spaceTop;
    this.subjectAdd = subjectAdd;
    this.subjectEmpty = subjectEmpty;
    this.subjectTitle = subjectTitle;
  }

  @NonNull
  public static ItemSubjectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // new view.
    return ViewDataBinding.<ItemSubjectModuleBinding>inflateInternal(inflater, R.layout.item_subject_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back with no parent, ready to be added wherever the caller needs.
    return ViewDataBinding.<ItemSubjectModuleBinding>inflateInternal(inflater, R.layout.item_subject_module, null, false, component);
  }

  public static ItemSubjectModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be an item_subject_module layout, since that id tells the base bind
    // what to expect.
    return (ItemSubjectModuleBinding)bind(component, view, R.layout.item_subject_module);
  }
}
