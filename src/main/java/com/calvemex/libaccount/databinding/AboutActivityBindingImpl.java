/*
 * Connects an inflated about_activity view tree to the fields of AboutActivityBinding. The
 * constructor runs mapBindings over the root, which collects the root and every view listed in
 * sViewsWithIds into a ten-slot array, and then passes those slots to the parent in its parameter
 * order. The layout binds no variables and no expressions. The dirty-flag methods therefore only
 * schedule a rebind and clear it again, without writing to any view.
 */
package com.calvemex.libaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libaccount.views.RoundImageView;
import com.calvemex.libbase.widget.XmToolbar;

public class AboutActivityBindingImpl extends AboutActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root, so the nine ids take slots 1 to 9. That is why mapBindings
    // is asked for 10 slots, and adding an id here means raising that count.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.login_iv, 2);
    sViewsWithIds.put(R.id.app_name, 3);
    sViewsWithIds.put(R.id.version_tx, 4);
    sViewsWithIds.put(R.id.tvAppContent, 5);
    sViewsWithIds.put(R.id.agreement, 6);
    sViewsWithIds.put(R.id.Privacy, 7);
    sViewsWithIds.put(R.id.aid_ll, 8);
    sViewsWithIds.put(R.id.aid, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AboutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AboutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. The arguments reorder the slots into the
    // parent's order: for example, Privacy takes slot 7 and toolbar takes slot 1. Each cast throws
    // ClassCastException if the layout declares a different view type.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[3]
        , (RoundImageView) bindings[2]
        , (XmToolbar) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root that mapBindings relied on to recognise it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that it can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used, because the layout has nothing else to bind.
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
    // Stores nothing and reports true for any id and value.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update, so clearing the flag is all that happens, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
          return false;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
