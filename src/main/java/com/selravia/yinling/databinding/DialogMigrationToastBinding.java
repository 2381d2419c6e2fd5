/*
 * Gives typed access to the five views of the dialog_migration_toast layout: two Buttons, a
 * RecyclerView and two TextViews. Callers create the hierarchy through inflate or wrap an existing
 * one through bind. Every path passes R.layout.dialog_migration_toast, so the resulting binding
 * matches this class.
 */
package com.selravia.yinling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public abstract class DialogMigrationToastBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtToast;

  /**
   * The views are assigned by position, so a subclass must pass them in exactly this order;
   * swapping the two Button arguments would compile but silently exchange btnCancel and btnNext.
   */
  protected DialogMigrationToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnNext, RecyclerView itemList, TextView title, TextView txtToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.itemList = itemList;
    this.title = title;
    this.txtToast = txtToast;
  }

  @NonNull
  public static DialogMigrationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMigrationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; when it is false, root only
    // contributes layout parameters.
    return ViewDataBinding.<DialogMigrationToastBinding>inflateInternal(inflater, R.layout.dialog_migration_toast, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMigrationToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMigrationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMigrationToastBinding>inflateInternal(inflater, R.layout.dialog_migration_toast, null, false, component);
  }

  public static DialogMigrationToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMigrationToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_migration_toast, the layout id passed
    // alongside it.
    return (DialogMigrationToastBinding)bind(component, view, R.layout.dialog_migration_toast);
  }
}
