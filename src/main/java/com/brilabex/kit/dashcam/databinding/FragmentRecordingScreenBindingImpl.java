/*
 * Keeps a camera view in step with a recording-screen view model by pushing each of eight view
 * model properties into the camera view through static adapter calls. Each property change sets
 * one bit in mDirtyFlags. A rebind is then requested, and executeBindings later takes and clears
 * the whole bit set under the lock. It re-reads only the properties whose masks match and passes
 * each value on. Replacing the view model (bit 0) or calling invalidateAll (bit 9) touches every
 * mask, so either one refreshes all eight values at once.
 */
package com.brilabex.kit.dashcam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.dashcam.BR;

public class FragmentRecordingScreenBindingImpl extends FragmentRecordingScreenBinding  {

    /**
     * Both tables are null, so no included layouts and no id-only views are used; mapBindings
     * finds the two bound views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Asks mapBindings for an array of two views, which the private constructor then hands to the
     * parent by index.
     */
    public FragmentRecordingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRecordingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, for watching the view model; bindings[1] is the
        // camera view and bindings[0] its container.
        super(bindingComponent, root, 1
            , (com.brilabex.kit.cameraview.CameraView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The binding tags were only needed to find the views during mapBindings, so they are
        // cleared once the views are held.
        this.cameraView.setTag(null);
        this.cameraViewContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings pushes all
        // eight values, including the defaults when no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x200 rather than OR-ing it in, which drops any pending bits; that
                // is harmless because bit 9 is part of every mask checked in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is pending, including bit 9 alone after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted; any other id is ignored and reported back as false.
        boolean variableSet = true;
        if (BR.recordingScreenFragmentViewModel == variableId) {
            setRecordingScreenFragmentViewModel((com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordingScreenFragmentViewModel(@Nullable com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel RecordingScreenFragmentViewModel) {
        // Registers the new object as local field 0, so its property notifications reach
        // onFieldChange with localFieldId 0; passing null stops watching the old object.
        updateRegistration(0, RecordingScreenFragmentViewModel);
        this.mRecordingScreenFragmentViewModel = RecordingScreenFragmentViewModel;
        synchronized(this) {
            // Bit 0 appears in every per-property mask, so a new view model, or a null one, forces
            // all eight values to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordingScreenFragmentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot returns false and no rebind
                // follows.
                return onViewModelPropertyChanged((com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelPropertyChanged(com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel ViewModel, int fieldId) {
        // A whole-object change sets bit 0 rather than the eight property bits, which reaches the
        // same masks with a single bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cameraStateListenerAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.previewEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dashcamMaxRecordingDurationMinutes) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.recordSoundEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.recordingEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.dashcamVideoFilePrefix) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.dashcamVideoPath) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.dashcamVideoRecordingQuality) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown property ids leave the flags untouched and return false, so they do not cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the camera view when the view model is null: false, 0 or
        // null.
        int viewModelDashcamMaxRecordingDurationMinutes = 0;
        boolean recordSoundEnabled = false;
        boolean recordingEnabled = false;
        int viewModelDashcamVideoRecordingQuality = 0;
        java.lang.String viewModelDashcamVideoPath = null;
        java.lang.String viewModelDashcamVideoFilePrefix = null;
        com.brilabex.kit.cameraview.CameraView.CameraStateListenerAdapter viewModelCameraStateListenerAdapter = null;
        com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel recordingScreenFragmentViewModel = mRecordingScreenFragmentViewModel;
        boolean viewModelPreviewEnabled = false;

        // 0x3ff covers all ten flag bits; with none set, nothing is read and every adapter check
        // below also fails.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask joins bit 0, one property bit and bit 9; for example 0x221 is 0x1 (view
            // model) plus 0x20 (recordingEnabled) plus 0x200 (invalidateAll), so a dirty value of
            // 0x20 matches here but not 0x211.
            if (((dirtyFlags & 0x221L) != 0)) {
                    if (recordingScreenFragmentViewModel != null) {
                        // read recordingScreenFragmentViewModel.recordingEnabled
                        recordingEnabled = recordingScreenFragmentViewModel.getRecordingEnabled();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {
                    if (recordingScreenFragmentViewModel != null) {
                        // read recordingScreenFragmentViewModel.recordSoundEnabled
                        recordSoundEnabled = recordingScreenFragmentViewModel.getRecordSoundEnabled();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {
                    if (recordingScreenFragmentViewModel != null) {
                        // read recordingScreenFragmentViewModel.dashcamMaxRecordingDurationMinutes
                        viewModelDashcamMaxRecordingDurationMinutes = recordingScreenFragmentViewModel.getDashcamMaxRecordingDurationMinutes();
                    }
            }
            if (((dirtyFlags & 0x301L) != 0)) {
                    if (recordingScreenFragmentViewModel != null) {
                        // read recordingScreenFragmentViewModel.dashcamVideoRecordingQuality
                        viewModelDashcamVideoRecordingQuality = recordingScreenFragmentViewModel.getDashcamVideoRecordingQuality();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {
                    if (recordingScreenFragmentViewModel != null) {
                        // read recordingScreenFragmentViewModel.dashcamVideoPath
                        viewModelDashcamVideoPath = recordingScreenFragmentViewModel.getDashcamVideoPath();
                    }
            }
            if (((dirtyFlags & 0x203L) != 0)) {
                    if (recordingScreenFragmentViewModel != null) {
                        // read recordingScreenFragmentViewModel.cameraStateListenerAdapter
                        viewModelCameraStateListenerAdapter = recordingScreenFragmentViewModel.getCameraStateListenerAdapter();
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {
                    if (recordingScreenFragmentViewModel != null) {
                        // read recordingScreenFragmentViewModel.previewEnabled
                        viewModelPreviewEnabled = recordingScreenFragmentViewModel.isPreviewEnabled();
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {
                    if (recordingScreenFragmentViewModel != null) {
                        // read recordingScreenFragmentViewModel.dashcamVideoFilePrefix
                        viewModelDashcamVideoFilePrefix = recordingScreenFragmentViewModel.getDashcamVideoFilePrefix();
                    }
            }
        }
        // The read blocks above only fill the locals; the views change here, each call guarded by
        // the same mask as its read.
        if ((dirtyFlags & 0x203L) != 0) {

            // Runs on each matching pass with the adapter just read, which is null if no view
            // model is set.
            this.cameraView.addCameraStateListener(viewModelCameraStateListenerAdapter);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            com.brilabex.kit.cameraview.utils.BindingAdaptersKt.setPreviewEnabled(this.cameraView, viewModelPreviewEnabled);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The value handed on is the view model's minute count as it stands.
            com.brilabex.kit.cameraview.utils.BindingAdaptersKt.setMaxDurationListener(this.cameraView, viewModelDashcamMaxRecordingDurationMinutes);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.brilabex.kit.cameraview.utils.BindingAdaptersKt.setRecordAudio(this.cameraView, recordSoundEnabled);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.brilabex.kit.cameraview.utils.BindingAdaptersKt.setRecordingEnabled(this.cameraView, recordingEnabled);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.brilabex.kit.cameraview.utils.BindingAdaptersKt.setVideoFilePrefix(this.cameraView, viewModelDashcamVideoFilePrefix);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.brilabex.kit.cameraview.utils.BindingAdaptersKt.setVideoRecordingPath(this.cameraView, viewModelDashcamVideoPath);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.brilabex.kit.cameraview.utils.BindingAdaptersKt.setVideoRecordingQuality(this.cameraView, viewModelDashcamVideoRecordingQuality);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordingScreenFragmentViewModel
        flag 1 (0x2L): recordingScreenFragmentViewModel.cameraStateListenerAdapter
        flag 2 (0x4L): recordingScreenFragmentViewModel.previewEnabled
        flag 3 (0x8L): recordingScreenFragmentViewModel.dashcamMaxRecordingDurationMinutes
        flag 4 (0x10L): recordingScreenFragmentViewModel.recordSoundEnabled
        flag 5 (0x20L): recordingScreenFragmentViewModel.recordingEnabled
        flag 6 (0x40L): recordingScreenFragmentViewModel.dashcamVideoFilePrefix
        flag 7 (0x80L): recordingScreenFragmentViewModel.dashcamVideoPath
        flag 8 (0x100L): recordingScreenFragmentViewModel.dashcamVideoRecordingQuality
        flag 9 (0x200L): null
    flag mapping end*/
}
