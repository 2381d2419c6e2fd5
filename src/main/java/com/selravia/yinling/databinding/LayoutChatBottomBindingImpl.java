/*
 * Concrete binding for layout_chat_bottom. A static table maps each child view id to a slot in an
 * array of 19, mapBindings fills that array from the inflated tree, and the private constructor
 * casts each slot into the parent's view fields. No variables or expressions exist here, so the
 * dirty flag only records that a first pass is pending, and executeBindings just clears it.
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public class LayoutChatBottomBindingImpl extends LayoutChatBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 are assigned by id. Slot 0 is left out because it holds the root, which
        // becomes llChat. These numbers must agree with the indexes the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.keyboard_container, 2);
        sViewsWithIds.put(R.id.set_mode_keyboard_btn, 3);
        sViewsWithIds.put(R.id.press_to_speak_tv, 4);
        sViewsWithIds.put(R.id.voice_container, 5);
        sViewsWithIds.put(R.id.set_mode_voice_btn, 6);
        sViewsWithIds.put(R.id.sendMessage, 7);
        sViewsWithIds.put(R.id.emoticons_iv, 8);
        sViewsWithIds.put(R.id.more_iv, 9);
        sViewsWithIds.put(R.id.send_btn, 10);
        sViewsWithIds.put(R.id.face_container, 11);
        sViewsWithIds.put(R.id.more_container, 12);
        sViewsWithIds.put(R.id.audio_speaker, 13);
        sViewsWithIds.put(R.id.audio_earphone, 14);
        sViewsWithIds.put(R.id.take_picture_btn, 15);
        sViewsWithIds.put(R.id.Video_btn, 16);
        sViewsWithIds.put(R.id.audio_btn, 17);
        sViewsWithIds.put(R.id.picture_btn, 18);
    }

    public LayoutChatBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root plus the 18 ids above, so any new id needs its slot below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutChatBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // _localFieldCount is 0 because nothing observable is tracked. For example, bindings[16]
        // is the view with id Video_btn and becomes VideoBtn.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.selravia.push.widget.FaceView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Removes the tag the inflated root carried. setRootTag then stores this binding on root,
        // so a later bind of the same view can find it.
        this.llChat.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first executeBindings pass runs
        // even though it has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields, no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
