/*
 * Builds the rank screen binding, which owns a child binding for an included item_rank row.
 * mapBindings fills a 13-slot array, and slot 11 is supplied through sIncludes, not by view id.
 * The constructor adopts that child, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. The one observed local field is the child, so onFieldChange
 * routes its changes into flag 0x1. Flag 0x2 is the flag invalidateAll sets for this binding
 * itself.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravia.yinling.R;

/**
 * Binds activity_walk_rank. It declares no variables, so it only hands the views with ids to the base class.
 */
public class ActivityWalkRankBindingImpl extends ActivityWalkRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 13 slots as the bindings array. setIncludes at index 0 places the
        // include directly under the root: it is keyed by the name item_rank, lands in slot 11 and
        // is inflated from R.layout.item_rank.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_rank"},
            new int[] {11},
            new int[] {R.layout.item_rank});
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rank_second_logo, 2);
        sViewsWithIds.put(R.id.rank_second_nick, 3);
        sViewsWithIds.put(R.id.rank_second_step, 4);
        sViewsWithIds.put(R.id.rank_first_logo, 5);
        sViewsWithIds.put(R.id.rank_first_nick, 6);
        sViewsWithIds.put(R.id.rank_first_step, 7);
        sViewsWithIds.put(R.id.rank_third_logo, 8);
        sViewsWithIds.put(R.id.rank_third_nick, 9);
        sViewsWithIds.put(R.id.rank_third_step, 10);
        // Slot 11 is skipped because the include fills it. 12 is the highest index, so there are
        // 13 slots in total.
        sViewsWithIds.put(R.id.rank_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWalkRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWalkRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field. That field is rankSelf, which onFieldChange
        // sees as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.selravia.yinling.databinding.ItemRankBinding) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.calvemex.libbase.widget.XmToolbar) bindings[1]
            );
        // Makes this binding the container of rankSelf, so the child's rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.rankSelf);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the self flag in the mapping below. Flag 0 is left for child
                // changes, and the child is invalidated directly afterwards.
                mDirtyFlags = 0x2L;
        }
        rankSelf.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still owe work when the child is dirty, so both are checked.
        if (rankSelf.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Puts the child on the same lifecycle owner, so any lifecycle-aware observation inside it
        // follows this binding's owner.
        this.rankSelf.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is rankSelf. Any other id is not observed and reports no change.
                return onChangeRankSelf((ItemRankBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankSelf(ItemRankBinding RankSelf, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the catch-all change id. A change to the child sets flag 0x1 and
            // returns true, which tells the base class a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock first, then the child's work runs outside it.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings. Because the child is contained, this is where it gets
        // rebound.
        executeBindingsOn(rankSelf);
    }
    /* flag mapping
        flag 0 (0x1L): rankSelf
        flag 1 (0x2L): null
    flag mapping end*/
}
