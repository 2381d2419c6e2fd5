/*
 * Gives typed access to seven views of the activity_migration layout: a RecyclerView, an
 * XmToolbar, the ConstraintLayouts titleBlock and emptyLayout, the ImageView imgEmpty and the
 * TextViews board and txtEmpty. Callers get an instance through the static inflate factories or
 * through bind on an existing root. Every path reaches either ViewDataBinding.inflateInternal or
 * the component-taking bind with the activity_migration layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libbase.widget.XmToolbar;
import com.selravia.yinling.R;

public abstract class ActivityMigrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView board;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleBlock;

  @NonNull
  public final XmToolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  /**
   * The fields are final and set only here, so a binding points at the same view objects for its
   * whole life. emptyLayout and titleBlock are both ConstraintLayouts, and board and txtEmpty are
   * both TextViews, so their argument positions must not be swapped.
   */
  protected ActivityMigrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView board, ConstraintLayout emptyLayout, ImageView imgEmpty, RecyclerView recyclerView,
      ConstraintLayout titleBlock, XmToolbar toolbar, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.board = board;
    this.emptyLayout = emptyLayout;
    this.imgEmpty = imgEmpty;
    this.recyclerView = recyclerView;
    this.titleBlock = titleBlock;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static ActivityMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMigrationBinding>inflateInternal(inflater, R.layout.activity_migration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component; the resulting root has no parent and no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMigrationBinding>inflateInternal(inflater, R.layout.activity_migration, null, false, component);
  }

  public static ActivityMigrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMigrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_migration can be bound here, because the layout id passed
    // along picks the binding class that the cast expects.
    return (ActivityMigrationBinding)bind(component, view, R.layout.activity_migration);
  }
}
