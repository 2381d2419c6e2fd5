/*
 * Builds a message row binding: mapBindings fills a nine-slot array with the root and eight views
 * with ids, and the private constructor casts them into the parent's alphabetical fields. The root
 * is then tagged with this binding. One dirty bit marks a pending pass, and executeBindings clears
 * it without touching any view, because the layout has no variables or expressions.
 */
package com.calvemex.libaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;

/**
 * No variables are declared, so binding only maps the views with ids to the fields.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the LinearLayout root, and the eight ids take 1 to 8 in this listed order, giving
    // the array length 9.
    sViewsWithIds.put(R.id.time, 1);
    sViewsWithIds.put(R.id.item_cl, 2);
    sViewsWithIds.put(R.id.message_logo, 3);
    sViewsWithIds.put(R.id.message_title, 4);
    sViewsWithIds.put(R.id.message_admin, 5);
    sViewsWithIds.put(R.id.img_go, 6);
    sViewsWithIds.put(R.id.message_content, 7);
    sViewsWithIds.put(R.id.message_delete, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: R.id.time maps to 1, yet time is the last parameter, so bindings[1] is passed at
    // the end. bindings[6], img_go, comes first.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (Button) bindings[8]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag on the root after mapping has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the row's root, so DataBindingUtil.getBinding on a reused row returns
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is only one thing to rebind: the empty pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and discards the value, since no variables exist.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable fields are registered.
    switch (localFieldId) {
        default:
          return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
