/*
 * Binds the chat layout, which includes layout_chat_bottom as a nested binding at slot 1 alongside
 * ten plain views. The nested binding is the one observed local field. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it. A change it reports sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings clears both bits and then runs
 * the nested binding's pending work.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selravia.yinling.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 12 slots. setIncludes says that under slot 0, the root, the view tagged
        // layout_chat_bottom is inflated from R.layout.layout_chat_bottom and its binding stored
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_bottom"},
            new int[] {1},
            new int[] {R.layout.layout_chat_bottom});
        // Plain views take slots 2 to 11, after the include's slot, from mask at 2 to record_hint
        // at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mask, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_omit, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.msg_rv, 6);
        sViewsWithIds.put(R.id.fl_exit, 7);
        sViewsWithIds.put(R.id.tv_quit, 8);
        sViewsWithIds.put(R.id.record_container, 9);
        sViewsWithIds.put(R.id.mic_iv, 10);
        sViewsWithIds.put(R.id.record_hint, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 matches the size given to IncludedLayouts above: the root, one include and ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and onFieldChange treats local field 0 as the nested
        // chatBottom binding. The arguments follow the parent's parameter order, so chatBottom
        // comes from slot 1 and toolbar from slot 3.
        super(bindingComponent, root, 1
            , (com.selravia.yinling.databinding.LayoutChatBottomBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.calvemex.libbase.widget.XmToolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Links the nested binding to this one as its container, so its rebind requests go through
        // this binding.
        setContainedBinding(this.chatBottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, not the chatBottom bit 0x1. It then invalidates the nested
                // binding too, so both layers rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        chatBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding makes this binding pending too, even when its own
        // flags are zero.
        if (chatBottom.hasPendingBindings()) {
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
        // Passes the same owner down, so the included layout observes with the lifecycle this
        // screen uses.
        this.chatBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChatBottom((com.selravia.yinling.databinding.LayoutChatBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatBottom(LayoutChatBottomBinding ChatBottom, int fieldId) {
        // Only field id 0 ORs in bit 0x1 and returns true. Any other field id returns false and
        // leaves the flags as they are.
        switch (fieldId) {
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
            // Clears this binding's flags before the nested pass. There are no expressions of its
            // own to evaluate.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this binding's execution.
        executeBindingsOn(chatBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatBottom
    flag mapping end*/
}
