/*
 * Builds the ActivityBindChatFriend2Binding fields from the inflated view tree and tracks whether
 * a binding pass is due. A sixteen-slot array from mapBindings is cast slot by slot into the
 * superclass, the root's marker tag is cleared, and invalidateAll schedules the first pass. No
 * variables or observed fields exist, so mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.yinling.R;

public class ActivityBindChatFriend2BindingImpl extends ActivityBindChatFriend2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.add_container_linear, 2);
        sViewsWithIds.put(R.id.add_unread_count, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.verify_container_linear, 5);
        // The id verify__unread_count fills slot 6, which becomes the verifyUnreadCount field.
        sViewsWithIds.put(R.id.verify__unread_count, 6);
        sViewsWithIds.put(R.id.cl_tab, 7);
        sViewsWithIds.put(R.id.tab_friend, 8);
        sViewsWithIds.put(R.id.friend_view, 9);
        sViewsWithIds.put(R.id.tab_group, 10);
        sViewsWithIds.put(R.id.group_view, 11);
        sViewsWithIds.put(R.id.rv_friend, 12);
        sViewsWithIds.put(R.id.tv_empty_group, 13);
        sViewsWithIds.put(R.id.rv_group, 14);
        // Slot 15 is the highest, so mapBindings is given 16, counting the root at 0.
        sViewsWithIds.put(R.id.tv_empty, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBindChatFriend2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBindChatFriend2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // friendView, groupView and line arrive as plain View from slots 9, 11 and 4; the order
        // follows the superclass's alphabetical parameters.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[4]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (Toolbar) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // The root view occupies slot 0 and is a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never signals a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to apply; resetting the flags is all it does.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set initially; the constructor then writes 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
