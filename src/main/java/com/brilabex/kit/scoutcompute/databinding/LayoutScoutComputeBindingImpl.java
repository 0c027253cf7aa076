/*
 * Implements the scout compute binding for a layout whose only bound view is a
 * ConfirmBottomSheetView root. Setting the model registers it as observed field 0 and sets dirty
 * bit 0x1, property notifications from the model set one bit each through onFieldChange, and
 * invalidateAll sets bit 0x80. requestRebind later runs executeBindings, which snapshots and
 * clears the bits, calls only the model getters whose mask matches, and pushes those values and
 * three forwarding listeners into the view. Every mask includes 0x1 and 0x80, so a new model or a
 * full invalidation refreshes everything.
 */
package com.brilabex.kit.scoutcompute.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.scoutcompute.BR;
import com.brilabex.kit.scoutcompute.viewmodel.BaseScoutComputeViewModel;

public class LayoutScoutComputeBindingImpl extends LayoutScoutComputeBinding {

    /**
     * Both null: the layout includes no other layouts and no child views carry IDs, so mapBindings
     * fills only slot 0, the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.brilabex.kit.confirmbottomsheetview.view.ConfirmBottomSheetView mboundView0;
    // variables
    private BottomSheetStateListenerImpl mScoutComputeViewModelOnStateChangedAndroidxDatabindingViewListenerCallback;
    /**
     * Cached listener objects: executeBindings creates each one at most once, then re-points it at
     * the current model with setValue.
     */
    private OnClickListenerImpl mScoutComputeViewModelOnConfirmButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mScoutComputeViewModelOnCancelButtonClickAndroidViewViewOnClickListener;

    public LayoutScoutComputeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutScoutComputeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // Slot 0 is the root view, so the cast requires the layout root to be a
        // ConfirmBottomSheetView.
        this.mboundView0 = (com.brilabex.kit.confirmbottomsheetview.view.ConfirmBottomSheetView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later binding lookups for that view return this
        // object.
        setRootTag(root);
        // Forces a first full bind even if no model is ever set; with a null model every getter is
        // skipped and the view receives 0, false or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every mask in
                // executeBindings includes it, which makes any pending partial bits redundant.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before it
        // runs share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 0x80, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable ID so the caller knows this layout has no such
        // variable; the cast throws ClassCastException if a non-model object is passed for this
        // ID.
        if (BR.scoutComputeViewModel == variableId) {
            setScoutComputeViewModel((BaseScoutComputeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScoutComputeViewModel(@Nullable BaseScoutComputeViewModel ScoutComputeViewModel) {
        // Moves observation from the previous model to the new one under local field 0, so its
        // property notifications reach onFieldChange; a null model only drops the old
        // registration.
        updateRegistration(0, ScoutComputeViewModel);
        this.mScoutComputeViewModel = ScoutComputeViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model refreshes every view property and
            // re-points every listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scoutComputeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScoutComputeViewModel((BaseScoutComputeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoutComputeViewModel(BaseScoutComputeViewModel ScoutComputeViewModel, int fieldId) {
        // _all means the whole model changed, so it takes the same 0x1 bit as a new model and
        // refreshes everything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.autoCloseTick) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.open) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.cancelButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.confirmButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.subtitleText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.titleText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property IDs set no bit and return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the view when the model is null: 0 for the int values, false for
        // open, null for the texts and listeners.
        int scoutComputeViewModelAutoCloseTick = 0;
        com.brilabex.kit.scoutcompute.viewmodel.BaseScoutComputeViewModel scoutComputeViewModel = mScoutComputeViewModel;
        boolean scoutComputeViewModelOpen = false;
        int scoutComputeViewModelCancelButtonText = 0;
        com.brilabex.navi.utils.FormattedString scoutComputeViewModelConfirmButtonText = null;
        OnClickListenerImpl scoutComputeViewModelOnConfirmButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 scoutComputeViewModelOnCancelButtonClickAndroidViewViewOnClickListener = null;
        com.brilabex.navi.utils.FormattedString scoutComputeViewModelSubtitleText = null;
        BottomSheetStateListenerImpl scoutComputeViewModelOnStateChangedAndroidxDatabindingViewListenerCallback = null;
        int scoutComputeViewModelTitleText = 0;

        // 0xff covers all eight defined bits; when none is set no getter runs, and each setter
        // below is skipped too because its mask lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 is 0x80 | 0x8 | 0x1: full refresh, a cancelButtonText change, or a new model.
            // With flags 0x8 alone, only this read and its matching setter run.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (scoutComputeViewModel != null) {
                        // read scoutComputeViewModel.cancelButtonText
                        scoutComputeViewModelCancelButtonText = scoutComputeViewModel.getCancelButtonText();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (scoutComputeViewModel != null) {
                        // read scoutComputeViewModel.confirmButtonText
                        scoutComputeViewModelConfirmButtonText = scoutComputeViewModel.getConfirmButtonText();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (scoutComputeViewModel != null) {
                        // read scoutComputeViewModel.autoCloseTick
                        scoutComputeViewModelAutoCloseTick = scoutComputeViewModel.getAutoCloseTick();
                    }
            }
            // 0x81 has no property bit, so the listeners are re-pointed only for a new model or a
            // full refresh, never for a single property change.
            if ((dirtyFlags & 0x81L) != 0) {

                    // Reached only with a non-null model, so each setValue returns its cached
                    // object, now forwarding to this model; with a null model the locals stay null
                    // and the view receives null listeners.
                    if (scoutComputeViewModel != null) {
                        // read scoutComputeViewModel::onConfirmButtonClick
                        scoutComputeViewModelOnConfirmButtonClickAndroidViewViewOnClickListener = (((mScoutComputeViewModelOnConfirmButtonClickAndroidViewViewOnClickListener == null) ? (mScoutComputeViewModelOnConfirmButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mScoutComputeViewModelOnConfirmButtonClickAndroidViewViewOnClickListener).setValue(scoutComputeViewModel));
                        // read scoutComputeViewModel::onCancelButtonClick
                        scoutComputeViewModelOnCancelButtonClickAndroidViewViewOnClickListener = (((mScoutComputeViewModelOnCancelButtonClickAndroidViewViewOnClickListener == null) ? (mScoutComputeViewModelOnCancelButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mScoutComputeViewModelOnCancelButtonClickAndroidViewViewOnClickListener).setValue(scoutComputeViewModel));
                        // read scoutComputeViewModel::onStateChanged
                        scoutComputeViewModelOnStateChangedAndroidxDatabindingViewListenerCallback = (((mScoutComputeViewModelOnStateChangedAndroidxDatabindingViewListenerCallback == null) ? (mScoutComputeViewModelOnStateChangedAndroidxDatabindingViewListenerCallback = new BottomSheetStateListenerImpl()) : mScoutComputeViewModelOnStateChangedAndroidxDatabindingViewListenerCallback).setValue(scoutComputeViewModel));
                    }
            }
            // 0xc1 is 0x80 | 0x40 | 0x1 for titleText; likewise 0xa1 uses 0x20 for subtitleText
            // and 0x85 uses 0x4 for open.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (scoutComputeViewModel != null) {
                        // read scoutComputeViewModel.titleText
                        scoutComputeViewModelTitleText = scoutComputeViewModel.getTitleText();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (scoutComputeViewModel != null) {
                        // read scoutComputeViewModel.subtitleText
                        scoutComputeViewModelSubtitleText = scoutComputeViewModel.getSubtitleText();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (scoutComputeViewModel != null) {
                        // read scoutComputeViewModel.open
                        scoutComputeViewModelOpen = scoutComputeViewModel.isOpen();
                    }
            }
        }
        // These setters sit outside the block but repeat its masks, so each view property is
        // written exactly when its value was read above.
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView0.setAutoCloseTick(scoutComputeViewModelAutoCloseTick);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView0.setIsOpen(scoutComputeViewModelOpen);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView0.setCancelButtonText(scoutComputeViewModelCancelButtonText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView0.setConfirmButtonText(scoutComputeViewModelConfirmButtonText);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView0.setOnCancelButtonClick(scoutComputeViewModelOnCancelButtonClickAndroidViewViewOnClickListener);
            this.mboundView0.setOnConfirmButtonClick(scoutComputeViewModelOnConfirmButtonClickAndroidViewViewOnClickListener);
            // Runs for each new model or full refresh, passing the same cached listener object
            // each time after it has been re-pointed.
            this.mboundView0.addStateListener(scoutComputeViewModelOnStateChangedAndroidxDatabindingViewListenerCallback);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView0.setSubtitle(scoutComputeViewModelSubtitleText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView0.setTitle(scoutComputeViewModelTitleText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseScoutComputeViewModel value;
        /**
         * Returns null for a null model, so the view receives no listener rather than one with no
         * model to call.
         */
        public OnClickListenerImpl setValue(BaseScoutComputeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model passed to the latest setValue.
            this.value.onConfirmButtonClick(arg0); 
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BaseScoutComputeViewModel value;
        public OnClickListenerImpl1 setValue(BaseScoutComputeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as OnClickListenerImpl, but to onCancelButtonClick.
            this.value.onCancelButtonClick(arg0); 
        }
    }

    public static class BottomSheetStateListenerImpl implements com.brilabex.navi.views.BaseActionMenuView.BottomSheetStateListener{
        private BaseScoutComputeViewModel value;
        public BottomSheetStateListenerImpl setValue(BaseScoutComputeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStateChanged(int arg0) {
            // Passes the sheet state int from the view straight to the model's onStateChanged.
            this.value.onStateChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoutComputeViewModel
        flag 1 (0x2L): scoutComputeViewModel.autoCloseTick
        flag 2 (0x4L): scoutComputeViewModel.open
        flag 3 (0x8L): scoutComputeViewModel.cancelButtonText
        flag 4 (0x10L): scoutComputeViewModel.confirmButtonText
        flag 5 (0x20L): scoutComputeViewModel.subtitleText
        flag 6 (0x40L): scoutComputeViewModel.titleText
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
