/*
 * Holds typed references to the two views of the dialog_migration_result layout, a RecyclerView
 * and a TextView. An instance comes from one of the inflate overloads, which create the view
 * hierarchy, or from bind, which wraps a view that already exists. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public abstract class DialogMigrationResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView title;

  /**
   * Receives view references that a subclass has already looked up and only stores them, so both
   * fields are final and set once.
   */
  protected DialogMigrationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.title = title;
  }

  @NonNull
  public static DialogMigrationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMigrationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMigrationResultBinding>inflateInternal(inflater, R.layout.dialog_migration_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMigrationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMigrationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root gets no parent layout
    // parameters and is not added to any container.
    return ViewDataBinding.<DialogMigrationResultBinding>inflateInternal(inflater, R.layout.dialog_migration_result, null, false, component);
  }

  public static DialogMigrationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMigrationResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMigrationResultBinding)bind(component, view, R.layout.dialog_migration_result);
  }
}
