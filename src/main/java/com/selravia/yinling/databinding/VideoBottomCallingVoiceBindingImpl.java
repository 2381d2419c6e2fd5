/*
 * Maps four views from the inflated layout and keeps the button titles and colours in step with
 * isCallFrom and phoneStatus. Each setter stores its value, sets its dirty bit under the object
 * lock and requests a rebind. executeBindings later snapshots and clears the bits, derives one
 * boolean and pushes a title and three colours onto the buttons. mDirtyFlags is the state the
 * setters and the rebind pass share, and each read or write of it after construction happens
 * inside synchronized(this).
 */
package com.selravia.yinling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.yinling.R;

public class VideoBottomCallingVoiceBindingImpl extends VideoBottomCallingVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoBottomCallingVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of four views. The private constructor
        // relies on index 0 being the root ConstraintLayout, 1 silence, 2 cancel and 3 handFree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoBottomCallingVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selravia.push.widget.VideoButtonView) bindings[2]
            , (com.selravia.push.widget.VideoButtonView) bindings[3]
            , (com.selravia.push.widget.VideoButtonView) bindings[1]
            );
        // The tags on the captured views are cleared, and then setRootTag tags the root with this
        // binding.
        this.cancel.setTag(null);
        this.handFree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.silence.setTag(null);
        setRootTag(root);
        // Marks the binding invalid so that the first executeBindings pushes values even though no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than OR-ing it, which drops any pending setter bits.
                // That does no harm, because 0x8 alone passes the 0xe test in executeBindings and
                // all four properties are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 4 = phoneType, 2 = isCallFrom, 3 = phoneStatus
        if (4 == variableId) {
            // These casts unbox, so a null or wrongly typed variable throws an exception rather
            // than returning false. Only an unknown id returns false.
            setPhoneType((int) variable);
        }
        else if (2 == variableId) {
            setIsCallFrom((boolean) variable);
        }
        else if (3 == variableId) {
            setPhoneStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneType(int PhoneType) {
        // Stores the value and nothing more: no dirty bit, notification or rebind follows, and
        // executeBindings does not read mPhoneType.
        this.mPhoneType = PhoneType;
    }
    public void setIsCallFrom(boolean IsCallFrom) {
        this.mIsCallFrom = IsCallFrom;
        synchronized(this) {
            // 0x2 is the isCallFrom bit. The lock keeps this read-modify-write from interleaving
            // with executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPhoneStatus(int PhoneStatus) {
        this.mPhoneStatus = PhoneStatus;
        synchronized(this) {
            // 0x4 is the phoneStatus bit, and it is tested through the same 0xe mask as the other
            // two.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means that a setter running during this pass
            // sets fresh bits and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCallFrom = mIsCallFrom;
        int phoneStatus = mPhoneStatus;
        boolean isMate40 = false;
        boolean isInComing = false;
        int handFreeTextColor = 0;
        int cancelTextColor = 0;
        java.lang.String cancelTextVideoTitle = null;
        int silenceTextColor = 0;

        // 0xe covers 0x2, 0x4 and 0x8, so any setter call or invalidateAll recomputes all four
        // button properties together.
        if ((dirtyFlags & 0xeL) != 0) {


                // A phoneStatus of 2 makes isInComing true further down, whatever the value of
                // isCallFrom.
                if (phoneStatus == 2) {
                    isMate40 = true;
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if (isMate40) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        // Of the bits set in this method, only 0x1000 is tested later. It sends
                        // the case where isMate40 is false on to derive isInComing from
                        // isCallFrom.
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // Worked cases: phoneStatus 1 with isCallFrom true gives false, so the text is
                // color_333333 and the title is the cancel string. With isCallFrom false it gives
                // true, so the text is white and the title is hang_up. phoneStatus 2 skips this
                // step and is set to true below.
                isInComing = !isCallFrom;
        }

        if ((dirtyFlags & 0xeL) != 0) {

                if (isMate40) {
                    isInComing = true;
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if (isInComing) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (isInComing) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }


                // white text while in the call or on an incoming call, dark grey otherwise
                handFreeTextColor = isInComing ? getColorFromResource(handFree, R.color.white) : getColorFromResource(handFree, R.color.color_333333);
                silenceTextColor = isInComing ? getColorFromResource(silence, R.color.white) : getColorFromResource(silence, R.color.color_333333);

                cancelTextVideoTitle = isInComing ? cancel.getResources().getString(R.string.hang_up) : cancel.getResources().getString(R.string.cancel);
                cancelTextColor = isInComing ? getColorFromResource(cancel, R.color.white) : getColorFromResource(cancel, R.color.color_333333);
        }
        // Uses the same mask as the computation, so the view setters run only in a pass where the
        // values were just derived. Otherwise they would write the defaults 0 and null.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cancel.setVideo_title(cancelTextVideoTitle);
            this.cancel.setVideo_title_color(cancelTextColor);
            this.handFree.setVideo_title_color(handFreeTextColor);
            this.silence.setVideo_title_color(silenceTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
