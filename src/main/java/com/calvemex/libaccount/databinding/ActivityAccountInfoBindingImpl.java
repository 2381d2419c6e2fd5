/*
 * Fills the fields of ActivityAccountInfoBinding from an inflated activity_account_info tree.
 * mapBindings walks the root, places the root in slot 0 and each id listed in sViewsWithIds in its
 * mapped slot, producing 19 slots. The private constructor then casts and reorders these slots
 * into the parent's parameter list. No variables or expressions are bound, so invalidation only
 * sets and clears a single dirty bit.
 */
package com.calvemex.libaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.libaccount.R;
import com.calvemex.libbase.widget.XmToolbar;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.photo_nick, 2);
    sViewsWithIds.put(R.id.account_icon, 3);
    sViewsWithIds.put(R.id.portraitView, 4);
    sViewsWithIds.put(R.id.icon_more, 5);
    sViewsWithIds.put(R.id.account_nick, 6);
    sViewsWithIds.put(R.id.nick, 7);
    sViewsWithIds.put(R.id.nick_more, 8);
    sViewsWithIds.put(R.id.account_id, 9);
    sViewsWithIds.put(R.id.id, 10);
    sViewsWithIds.put(R.id.change_layout, 11);
    sViewsWithIds.put(R.id.account_change_phone, 12);
    sViewsWithIds.put(R.id.phone_num, 13);
    sViewsWithIds.put(R.id.phone_more, 14);
    sViewsWithIds.put(R.id.account_change_psw, 15);
    sViewsWithIds.put(R.id.psw_more, 16);
    sViewsWithIds.put(R.id.logout, 17);
    // Eighteen ids occupy slots 1 to 18, and slot 0 is the root, which makes the 19 passed to
    // mapBindings. Any added id needs both a new entry here and a higher count.
    sViewsWithIds.put(R.id.signout, 18);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken out of layout order; for example, accountChangePhone comes first but reads
    // slot 12. A cast fails with ClassCastException if the layout changes a view's type.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[5]
        , (TextView) bindings[10]
        , (Button) bindings[17]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[14]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[16]
        , (TextView) bindings[18]
        , (XmToolbar) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Removes the tag on the root that mapBindings used to identify it.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so that it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, because no expression depends on anything else.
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
    // Accepts any variable id and value without storing them.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no bindings to apply, so this only marks the binding as clean.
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
