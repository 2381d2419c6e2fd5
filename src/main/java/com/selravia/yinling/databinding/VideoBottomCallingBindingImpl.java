/*
 * Binds a layout made of a root ConstraintLayout and two VideoButtonView buttons, cancel and
 * toVoice, to a phone status value, and recolors both button titles when that value changes. The
 * constructor takes the views from mapBindings, clears their tags and calls invalidateAll so that
 * the first executeBindings pass sets the colors. setPhoneStatus and invalidateAll set bits in
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes those
 * bits, clears them, and applies the colors only when bit 0x4 or 0x8 is set.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravia.yinling.R;

public class VideoBottomCallingBindingImpl extends VideoBottomCallingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoBottomCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views. The private constructor reads index 0 as the
        // root layout, 1 as cancel and 2 as toVoice, so the casts there must follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoBottomCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selravia.push.widget.VideoButtonView) bindings[1]
            , (com.selravia.push.widget.VideoButtonView) bindings[2]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toVoice.setTag(null);
        setRootTag(root);
        // Without this call the buttons keep their layout colors until setPhoneStatus is first
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning the value, rather than OR-ing it in, replaces the all-ones starting value
            // with the single full-refresh bit 0x8. executeBindings tests the mask 0xc, which
            // covers this bit and the status bit 0x4.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value set at field
            // initialisation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 1 and 3 route to their setters. Any other id changes nothing and returns false,
        // so the caller can tell that this binding has no such variable.
        if (4 == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException here, and
            // so does a value that is not an Integer.
            setPhoneType((int) variable);
        }
        else if (1 == variableId) {
            setCameraPermission((boolean) variable);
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
        this.mPhoneType = PhoneType;
    }
    public void setCameraPermission(boolean CameraPermission) {
        this.mCameraPermission = CameraPermission;
    }
    public void setPhoneStatus(int PhoneStatus) {
        this.mPhoneStatus = PhoneStatus;
        synchronized(this) {
            // Bit 0x4 records a status change. It is set under the same lock that executeBindings
            // uses when it takes and clears the flags.
            mDirtyFlags |= 0x4L;
        }
        // Id 3 is the same id that setVariable routes to this setter, so observers of that
        // property are told before the rebind is scheduled.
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
            // The flags are copied and zeroed in one locked step. A setPhoneStatus call that
            // arrives during the pass therefore sets a fresh bit and causes another pass, instead
            // of being cleared along with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The status is read once, so both button colors come from the same value even if it
        // changes mid-pass.
        int phoneStatus = mPhoneStatus;
        boolean phoneStatusEqual2 = false;
        int colorDrawable1 = 0;
        int colorDrawable2 = 0;

        // For example, a status of 2 resolves both titles to white. Any other value, such as 0, 1
        // or -1, resolves them to color_333333.
        if ((dirtyFlags & 0xcL) != 0) {



                // read phoneStatus == 2
                phoneStatusEqual2 = (phoneStatus) == (2);
            if((dirtyFlags & 0xcL) != 0) {
                if(phoneStatusEqual2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read phoneStatus == 2 ? @color/white : @color/color_333333
                colorDrawable1 = ((phoneStatusEqual2) ? (getColorFromResource(toVoice, R.color.white)) : (getColorFromResource(toVoice, R.color.color_333333)));
                // read phoneStatus == 2 ? @color/white : @color/color_333333
                colorDrawable2 = ((phoneStatusEqual2) ? (getColorFromResource(cancel, R.color.white)) : (getColorFromResource(cancel, R.color.color_333333)));
        }
        // The resolved color ints go to each button only when a status change or a full refresh is
        // pending, so an empty flag set leaves the views untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cancel.setVideo_title_color(colorDrawable2);
            this.toVoice.setVideo_title_color(colorDrawable1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
