/*
 * Binds the video_bottom_calling_pickup layout so that the title colors of selectCamera, shudown
 * and toVoice follow a phone status value. setPhoneStatus sets dirty bit 0x2 and invalidateAll
 * sets bit 0x4, each under the instance lock, before requesting a rebind. executeBindings takes
 * and clears the bits and, when either bit is present, resolves all three colors from one read of
 * the status. The constructor calls invalidateAll so that the colors are applied at least once.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravia.yinling.R;

public class VideoBottomCallingPickupBindingImpl extends VideoBottomCallingPickupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoBottomCallingPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array holds 4 views: index 0 is the root, 1 is toVoice, 2 is shudown and 3 is
        // selectCamera. The super call passes them in reverse index order to match the superclass
        // parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoBottomCallingPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selravia.push.widget.VideoButtonView) bindings[3]
            , (com.selravia.push.widget.VideoButtonView) bindings[2]
            , (com.selravia.push.widget.VideoButtonView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCamera.setTag(null);
        this.shudown.setTag(null);
        this.toVoice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit 0x4 replaces the all-ones starting value. Together with status
            // bit 0x2, it forms the 0x6 mask tested in executeBindings.
            mDirtyFlags = 0x4L;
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
        // Id 4 goes to setPhoneType and id 3 goes to setPhoneStatus. Any other id returns false
        // and changes nothing.
        if (4 == variableId) {
            setPhoneType((int) variable);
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
        // This setter only stores the value. It sets no dirty bit and requests no rebind.
        this.mPhoneType = PhoneType;
    }
    public void setPhoneStatus(int PhoneStatus) {
        this.mPhoneStatus = PhoneStatus;
        synchronized(this) {
            // Bit 0x2 records the status change under the lock that executeBindings also holds
            // when it clears the flags.
            mDirtyFlags |= 0x2L;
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
            // Because the flags are taken and zeroed atomically, a status set during the pass
            // starts another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int phoneStatus = mPhoneStatus;
        boolean phoneStatusEqual2 = false;
        int colorDrawable1 = 0;
        int colorDrawable2 = 0;
        int colorDrawable3 = 0;

        // The colors depend on mPhoneStatus alone. For example, status 2 makes all three titles
        // white, while 0, 1 or any other value makes them color_333333.
        if ((dirtyFlags & 0x6L) != 0) {



                // read phoneStatus == 2
                phoneStatusEqual2 = (phoneStatus) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(phoneStatusEqual2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read phoneStatus == 2 ? @color/white : @color/color_333333
                colorDrawable1 = ((phoneStatusEqual2) ? (getColorFromResource(toVoice, R.color.white)) : (getColorFromResource(toVoice, R.color.color_333333)));
                // read phoneStatus == 2 ? @color/white : @color/color_333333
                colorDrawable2 = ((phoneStatusEqual2) ? (getColorFromResource(shudown, R.color.white)) : (getColorFromResource(shudown, R.color.color_333333)));
                // read phoneStatus == 2 ? @color/white : @color/color_333333
                colorDrawable3 = ((phoneStatusEqual2) ? (getColorFromResource(selectCamera, R.color.white)) : (getColorFromResource(selectCamera, R.color.color_333333)));
        }
        // The three buttons are recolored together, so they always show colors from the same
        // status value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.selectCamera.setVideo_title_color(colorDrawable3);
            this.shudown.setVideo_title_color(colorDrawable2);
            this.toVoice.setVideo_title_color(colorDrawable1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
