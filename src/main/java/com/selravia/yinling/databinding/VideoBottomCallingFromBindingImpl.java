/*
 * Binds the video_bottom_calling_from layout to a phone status value. The status sets the title
 * color of the pickup, refuse and toVoice buttons, and also decides whether toVoice is shown.
 * setPhoneStatus sets dirty bit 0x1 and invalidateAll sets bit 0x2, each under the instance lock,
 * and both request a rebind. executeBindings then takes and clears the bits and, if either bit was
 * set, computes every value from a single read of the status. It writes all four view properties
 * together.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravia.yinling.R;

public class VideoBottomCallingFromBindingImpl extends VideoBottomCallingFromBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoBottomCallingFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array holds 4 views: index 0 is the root, 1 is refuse, 2 is toVoice and 3 is
        // pickup. The super call reorders them to match the superclass's pickup, refuse, toVoice
        // parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoBottomCallingFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selravia.push.widget.VideoButtonView) bindings[3]
            , (com.selravia.push.widget.VideoButtonView) bindings[1]
            , (com.selravia.push.widget.VideoButtonView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickup.setTag(null);
        this.refuse.setTag(null);
        this.toVoice.setTag(null);
        setRootTag(root);
        // Running invalidateAll here makes the first pass set colors and visibility even if no
        // status is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single full-refresh bit replaces the all-ones starting value. The mask 0x3 in
            // executeBindings covers both this bit and the status bit 0x1.
            mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted here. Any other id leaves state unchanged and returns false.
        if (3 == variableId) {
            setPhoneStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneStatus(int PhoneStatus) {
        this.mPhoneStatus = PhoneStatus;
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps this write ordered with the take-and-clear step
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A status set while this pass runs raises a new bit, which triggers a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int phoneStatus = mPhoneStatus;
        boolean phoneStatusEqual1 = false;
        boolean phoneStatusEqual2 = false;
        int colorDrawable1 = 0;
        int colorDrawable2 = 0;
        int colorDrawable3 = 0;
        int visibilityToVoiceAndroidViewVi = 0;

        // For example, status 2 gives white titles on all three buttons and hides toVoice, because
        // the status is not 1. Status 1 gives color_333333 titles and shows toVoice. Status 0
        // gives color_333333 titles and hides toVoice.
        if ((dirtyFlags & 0x3L) != 0) {



                // read phoneStatus == 2
                phoneStatusEqual2 = (phoneStatus) == (2);
                // read phoneStatus == 1
                phoneStatusEqual1 = (phoneStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(phoneStatusEqual2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(phoneStatusEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read phoneStatus == 2 ? @color/white : @color/color_333333
                colorDrawable1 = ((phoneStatusEqual2) ? (getColorFromResource(toVoice, R.color.white)) : (getColorFromResource(toVoice, R.color.color_333333)));
                // read phoneStatus == 2 ? @color/white : @color/color_333333
                colorDrawable2 = ((phoneStatusEqual2) ? (getColorFromResource(refuse, R.color.white)) : (getColorFromResource(refuse, R.color.color_333333)));
                // read phoneStatus == 2 ? @color/white : @color/color_333333
                colorDrawable3 = ((phoneStatusEqual2) ? (getColorFromResource(pickup, R.color.white)) : (getColorFromResource(pickup, R.color.color_333333)));
                // read phoneStatus == 1 ? View.VISIBLE : View.GONE
                visibilityToVoiceAndroidViewVi = ((phoneStatusEqual1) ? (View.VISIBLE) : (View.GONE));
        }
        // Visibility and title color for toVoice are written in the same pass, so a hidden button
        // still receives the current color before it is shown again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.pickup.setVideo_title_color(colorDrawable3);
            this.refuse.setVideo_title_color(colorDrawable2);
            this.toVoice.setVisibility(visibilityToVoiceAndroidViewVi);
            this.toVoice.setVideo_title_color(colorDrawable1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
