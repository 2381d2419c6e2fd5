/*
 * Drives the call screen from four values: setters store a value, raise its dirty bit and schedule
 * a rebind. executeBindings later turns the pending bits into visibility for five included bars
 * and two info panels, and pushes the values down into the bars. Each bar is registered as a
 * contained binding, so invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it. A change reported by a bar raises that bar's own bit here.
 */
package com.selravia.yinling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.selravia.yinling.R;

/**
 * Binds activity_video. phoneType (1 video, 2 voice) and phoneStatus (1 incoming invitation, 2
 * connected, 3 or 30 calling out / activating the other side, 0 idle or ended) choose which of the
 * five included button bars is shown, and are handed on to those bars, which colour their buttons
 * from them. cameraPermission goes to the outgoing video bar, isCallFrom to the voice bar.
 */
public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    /**
     * Tells mapBindings which slots hold included layouts, so those slots receive nested bindings
     * instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five bars are included directly in the root (slot 0) and take slots 12 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The three arrays are parallel: entry i gives the include's layout name, its slot and its
        // layout id. For example, video_bottom_calling_pickup sits in slot 15.
        sIncludes.setIncludes(0, 
            new String[] {"video_bottom_calling", "video_bottom_calling_from", "video_bottom_calling_from_voice", "video_bottom_calling_pickup", "video_bottom_calling_voice"},
            new int[] {12, 13, 14, 15, 16},
            new int[] {R.layout.video_bottom_calling, R.layout.video_bottom_calling_from, R.layout.video_bottom_calling_from_voice, R.layout.video_bottom_calling_pickup, R.layout.video_bottom_calling_voice});
        // topinfo (4) and centerLl (7) carry binding tags because their visibility is bound, so
        // they are not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.decodeSurfaceView, 2);
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.from_icon, 5);
        sViewsWithIds.put(R.id.nameTv, 6);
        sViewsWithIds.put(R.id.from_icon2, 8);
        sViewsWithIds.put(R.id.nameTv2, 9);
        sViewsWithIds.put(R.id.timeTv, 10);
        sViewsWithIds.put(R.id.hangup_tip, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root, nine id views, the two tagged panels (4 and 7) and the five
        // includes (12 to 16).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base parameter order. Slot 12 (callVideo) is passed first, and slot 4
     * (topinfo) is second to last.
     */
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5: each included bar is observed as one local field (0 to 4).
        super(bindingComponent, root, 5
            , (com.selravia.yinling.databinding.VideoBottomCallingBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welmelin.video.ui.widget.TouchMoveVideoSurfaceView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.welmelin.video.ui.widget.MoonTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.selravia.yinling.databinding.VideoBottomCallingPickupBinding) bindings[15]
            , (com.selravia.yinling.databinding.VideoBottomCallingFromBinding) bindings[13]
            , (com.selravia.yinling.databinding.VideoBottomCallingFromVoiceBinding) bindings[14]
            , (com.welmelin.video.ui.widget.TouchMoveVideoSurfaceView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.selravia.yinling.databinding.VideoBottomCallingVoiceBinding) bindings[16]
            );
        // Makes this binding the parent of callVideo, so a rebind requested by that bar is
        // scheduled through this binding.
        setContainedBinding(this.callVideo);
        // Clears the binding tag once centerLl has been mapped, as is also done for topinfo and
        // the root.
        this.centerLl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.pickupVideo);
        setContainedBinding(this.ringVideo);
        setContainedBinding(this.ringVoice);
        this.topinfo.setTag(null);
        setContainedBinding(this.voiceContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) belongs to no setter. Every mask in executeBindings includes it,
                // so a full invalidate recomputes every block. For example, 0x200 & 0x260 is
                // non-zero.
                mDirtyFlags = 0x200L;
        }
        // The bars are invalidated as well, so their own expressions rerun on the next pass.
        callVideo.invalidateAll();
        ringVideo.invalidateAll();
        ringVoice.invalidateAll();
        pickupVideo.invalidateAll();
        voiceContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or any of the five bars has unset bits.
        if (callVideo.hasPendingBindings()) {
            return true;
        }
        if (ringVideo.hasPendingBindings()) {
            return true;
        }
        if (ringVoice.hasPendingBindings()) {
            return true;
        }
        if (pickupVideo.hasPendingBindings()) {
            return true;
        }
        if (voiceContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = phoneStatus, 4 = phoneType, 1 = cameraPermission, 2 = isCallFrom
        if (3 == variableId) {
            // The cast unboxes the value. A null value throws NullPointerException, and a value of
            // the wrong type throws ClassCastException.
            setPhoneStatus((int) variable);
        }
        else if (4 == variableId) {
            setPhoneType((int) variable);
        }
        else if (1 == variableId) {
            setCameraPermission((boolean) variable);
        }
        else if (2 == variableId) {
            setIsCallFrom((boolean) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The steps run in this order: store the value, raise bit 0x20 under the lock, notify
     * observers of property 3, then schedule a rebind. The views change later, during
     * executeBindings, not inside this call.
     */
    public void setPhoneStatus(int PhoneStatus) {
        this.mPhoneStatus = PhoneStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Raises bit 0x40. Visibility and three of the bars depend on phoneType.
     */
    public void setPhoneType(int PhoneType) {
        this.mPhoneType = PhoneType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Raises bit 0x80. Only callVideo reads cameraPermission.
     */
    public void setCameraPermission(boolean CameraPermission) {
        this.mCameraPermission = CameraPermission;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Raises bit 0x100. Only voiceContainer reads isCallFrom.
     */
    public void setIsCallFrom(boolean IsCallFrom) {
        this.mIsCallFrom = IsCallFrom;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each bar keeps any lifecycle-aware observers in them tied to
        // the screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.callVideo.setLifecycleOwner(lifecycleOwner);
        this.ringVideo.setLifecycleOwner(lifecycleOwner);
        this.ringVoice.setLifecycleOwner(lifecycleOwner);
        this.pickupVideo.setLifecycleOwner(lifecycleOwner);
        this.voiceContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 follows the registration order callVideo, ringVideo, ringVoice,
        // pickupVideo, voiceContainer, which maps to bits 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeCallVideo((com.selravia.yinling.databinding.VideoBottomCallingBinding) object, fieldId);
            case 1 :
                return onChangeRingVideo((com.selravia.yinling.databinding.VideoBottomCallingFromBinding) object, fieldId);
            case 2 :
                return onChangeRingVoice((com.selravia.yinling.databinding.VideoBottomCallingFromVoiceBinding) object, fieldId);
            case 3 :
                return onChangePickupVideo((com.selravia.yinling.databinding.VideoBottomCallingPickupBinding) object, fieldId);
            case 4 :
                return onChangeVoiceContainer((com.selravia.yinling.databinding.VideoBottomCallingVoiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallVideo(com.selravia.yinling.databinding.VideoBottomCallingBinding CallVideo, int fieldId) {
        // Only field id 0, the whole-object change, is handled. The bit makes hasPendingBindings
        // true, but no block below tests 0x1 to 0x10; the bar refreshes itself through
        // executeBindingsOn.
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
    private boolean onChangeRingVideo(com.selravia.yinling.databinding.VideoBottomCallingFromBinding RingVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRingVoice(com.selravia.yinling.databinding.VideoBottomCallingFromVoiceBinding RingVoice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePickupVideo(com.selravia.yinling.databinding.VideoBottomCallingPickupBinding PickupVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVoiceContainer(com.selravia.yinling.databinding.VideoBottomCallingVoiceBinding VoiceContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // raises fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int phoneStatus = mPhoneStatus;
        int phoneType = mPhoneType;
        boolean cameraPermission = mCameraPermission;
        boolean isCallFrom = mIsCallFrom;
        // These defaults equal View.VISIBLE. They are applied only under the same mask that
        // computes them, so a default never reaches a view.
        int callVideoVisibility = 0;
        int ringVideoVisibility = 0;
        int ringVoiceVisibility = 0;
        int pickupVideoVisibility = 0;
        int voiceContainerVisibility = 0;
        int topinfoVisibility = 0;
        int centerLlVisibility = 0;

        // 0x260 = phoneStatus | phoneType | everything.
        if ((dirtyFlags & 0x260L) != 0) {
                // read phoneType == 1, phoneType == 2
                boolean phoneTypeEqual1 = (phoneType) == (1);
                boolean phoneTypeEqual2 = (phoneType) == (2);
                // read phoneStatus == 3 || phoneStatus == 30 (calling out or activating)
                boolean calling = (phoneStatus) == (3) || (phoneStatus) == (30);

                // Example: with phoneType 1 and phoneStatus 30, calling is true. callVideo and
                // topinfo become VISIBLE, while ringVideo, ringVoice, pickupVideo, voiceContainer
                // and centerLl become GONE.
                callVideoVisibility = (phoneTypeEqual1 && calling) ? View.VISIBLE : View.GONE;
                ringVideoVisibility = (phoneTypeEqual1 && (phoneStatus) == (1)) ? View.VISIBLE : View.GONE;
                ringVoiceVisibility = (phoneTypeEqual2 && (phoneStatus) == (1)) ? View.VISIBLE : View.GONE;
                pickupVideoVisibility = (phoneTypeEqual1 && (phoneStatus) == (2)) ? View.VISIBLE : View.GONE;
                // A voice call keeps one bar for both calling out and connected. For example, with
                // type 2 and status 2, voiceContainer and centerLl are VISIBLE and topinfo is
                // GONE.
                voiceContainerVisibility = (phoneTypeEqual2 && (calling || (phoneStatus) == (2))) ? View.VISIBLE : View.GONE;
                // With status 0, every bar is GONE, and only topinfo remains VISIBLE for a video
                // call.
                topinfoVisibility = (phoneTypeEqual1 && (phoneStatus) != (2)) ? View.VISIBLE : View.GONE;
                centerLlVisibility = phoneTypeEqual2 ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x260L) != 0) {
            this.callVideo.getRoot().setVisibility(callVideoVisibility);
            this.ringVideo.getRoot().setVisibility(ringVideoVisibility);
            this.ringVoice.getRoot().setVisibility(ringVoiceVisibility);
            this.pickupVideo.getRoot().setVisibility(pickupVideoVisibility);
            this.voiceContainer.getRoot().setVisibility(voiceContainerVisibility);
            this.topinfo.setVisibility(topinfoVisibility);
            this.centerLl.setVisibility(centerLlVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // All five bars receive phoneStatus whenever status or the all-bit is pending (0x220).
            this.callVideo.setPhoneStatus(phoneStatus);
            this.ringVideo.setPhoneStatus(phoneStatus);
            this.ringVoice.setPhoneStatus(phoneStatus);
            this.pickupVideo.setPhoneStatus(phoneStatus);
            this.voiceContainer.setPhoneStatus(phoneStatus);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Only these three bars take phoneType. ringVideo and ringVoice do not receive it.
            this.callVideo.setPhoneType(phoneType);
            this.pickupVideo.setPhoneType(phoneType);
            this.voiceContainer.setPhoneType(phoneType);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.callVideo.setCameraPermission(cameraPermission);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.voiceContainer.setIsCallFrom(isCallFrom);
        }
        // The bars run only after the values have been pushed into them, so they render with this
        // pass's values.
        executeBindingsOn(callVideo);
        executeBindingsOn(ringVideo);
        executeBindingsOn(ringVoice);
        executeBindingsOn(pickupVideo);
        executeBindingsOn(voiceContainer);
    }
    /* flag mapping
        flag 0 (0x1L): callVideo
        flag 1 (0x2L): ringVideo
        flag 2 (0x4L): ringVoice
        flag 3 (0x8L): pickupVideo
        flag 4 (0x10L): voiceContainer
        flag 5 (0x20L): phoneStatus
        flag 6 (0x40L): phoneType
        flag 7 (0x80L): cameraPermission
        flag 8 (0x100L): isCallFrom
        flag 9 (0x200L): null
    flag mapping end*/
}
