/*
 * Builds the concrete message binding: mapBindings fills a four-slot array in one walk of the tree
 * and the constructor casts slots 1 to 3 into the parent's fields. After tagging the root it calls
 * invalidateAll, which sets one dirty bit and schedules a rebind. executeBindings only clears that
 * bit, so the RecyclerView and the empty layout are driven elsewhere, not by this binding.
 */
package com.calvemex.libaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

/**
 * No variables are declared, so binding only maps the views with ids to the fields.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.message_rv, 2);
    // Three ids plus the root in slot 0 give the size 4 passed to mapBindings.
    sViewsWithIds.put(R.id.empty_layout, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameters run emptyLayout, messageRv, toolbar, so slots are read in reverse: 3, 2, 1. A
    // mismatched view class throws ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (XmToolbar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the root's layout tag and stores this binding on the root via setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the bit to 0x1 in place of the all-ones starting value; non-zero means pending.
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
    // Reports success for every id while storing nothing, as the layout has no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; the rebind just resets the pending state.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every id returns false.
    switch (localFieldId) {
        default:
          return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
