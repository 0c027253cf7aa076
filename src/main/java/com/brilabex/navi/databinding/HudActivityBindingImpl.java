/*
 * Keeps a HUDView in step with a HUDViewModel by recording which model properties changed as bits
 * in mDirtyFlags and pushing only those values into the view. setHudViewModel or a model property
 * notification sets bits and asks for a rebind. executeBindings later takes and clears the bits,
 * calls the matching getters and passes the results to the matching HUDView setters. Bit 0x1
 * stands for the whole model and bit 0x4000 for invalidateAll, and every mask in executeBindings
 * includes both, so either one refreshes every property. Each read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.hud.viewmodel.HUDViewModel;

public class HudActivityBindingImpl extends HudActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4000
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    public HudActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With both lookup tables null, mapBindings collects only tagged views, here the HUDView
        // at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HudActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the view model observable registered in
        // setHudViewModel.
        super(bindingComponent, root, 1
            , (com.brilabex.kit.hud.views.HUDView) bindings[0]
            );
        // Clears the marker tag mapBindings read, so the view's tag is null after binding.
        this.hudView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4000 is in every mask, so the next pass rebinds
                // everything and any pending per-property bits add nothing.
                mDirtyFlags = 0x4000L;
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
        // Only variable id 228 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value that is not a HUDViewModel fails the cast.
        if (228 == variableId) {
            setHudViewModel((HUDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHudViewModel(@Nullable HUDViewModel HudViewModel) {
        // Moves the change observer in slot 0 from the old model to the new one, so a replaced
        // model no longer reaches onFieldChange.
        updateRegistration(0, HudViewModel);
        this.mHudViewModel = HudViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model re-reads every property; with null each
            // HUDView setter gets its default of null, 0 or false.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that property 228 changed, before the rebind is
        // requested.
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHudViewModel((HUDViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated ids of the view model's bindable properties
    private boolean onChangeHudViewModel(HUDViewModel HudViewModel, int fieldId) {
        // Each known fieldId sets one bit and returns true to request a rebind. Traced through the
        // masks in executeBindings: 73 settingsManager (0x2), 71 onAutoCloseFinished (0x4), 65
        // signatureType (0x8), 69 speedLimitVisibility (0x10), 67 speedLimit (0x20), 72
        // speedFormat (0x40), 17 speeding (0x80), 68 currentSpeed (0x100), 70 eta (0x200), 75
        // directionDistance (0x400), 76 direction (0x800), 74 warning (0x1000), 66 inNaviMode
        // (0x2000). fieldId 0 marks the whole model and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Property ids this layout does not bind return false, so their changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notification arriving while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the view receives when the model is null.
        java.lang.String hudViewModelEta = null;
        int hudViewModelSpeedFormat = 0;
        java.lang.String hudViewModelDirectionDistance = null;
        // Read once into a local so the whole pass uses one model even if setHudViewModel runs
        // meanwhile.
        com.brilabex.kit.hud.viewmodel.HUDViewModel hudViewModel = mHudViewModel;
        boolean hudViewModelInNaviMode = false;
        int hudViewModelDirection = 0;
        boolean hudViewModelOnAutoCloseFinished = false;
        int hudViewModelSignatureType = 0;
        com.brilabex.navi.managers.settings.SettingsManager hudViewModelSettingsManager = null;
        boolean hudViewModelSpeeding = false;
        boolean hudViewModelSpeedLimitVisibility = false;
        int hudViewModelSpeedLimit = 0;
        int hudViewModelWarning = 0;
        int hudViewModelCurrentSpeed = 0;

        // 0x7fff covers all 15 bits, so any set bit means some getter may need calling.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // A property is read only if its own bit, 0x1 or 0x4000 is set. For example, fieldId
            // 72 sets 0x40; 0x40 & 0x4041 is non-zero, so speedFormat is read, while 0x40 & 0x4801
            // is zero, so direction is not.
            if (((dirtyFlags & 0x4041L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.speedFormat
                        hudViewModelSpeedFormat = hudViewModel.getSpeedFormat();
                    }
            }
            if (((dirtyFlags & 0x4801L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.direction
                        hudViewModelDirection = hudViewModel.getDirection();
                    }
            }
            if (((dirtyFlags & 0x4201L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.eta
                        hudViewModelEta = hudViewModel.getEta();
                    }
            }
            if (((dirtyFlags & 0x4009L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.signatureType
                        hudViewModelSignatureType = hudViewModel.getSignatureType();
                    }
            }
            if (((dirtyFlags & 0x4005L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.onAutoCloseFinished
                        hudViewModelOnAutoCloseFinished = hudViewModel.getOnAutoCloseFinished();
                    }
            }
            if (((dirtyFlags & 0x4003L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.settingsManager
                        hudViewModelSettingsManager = hudViewModel.getSettingsManager();
                    }
            }
            if (((dirtyFlags & 0x4011L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.speedLimitVisibility
                        hudViewModelSpeedLimitVisibility = hudViewModel.getSpeedLimitVisibility();
                    }
            }
            if (((dirtyFlags & 0x4021L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.speedLimit
                        hudViewModelSpeedLimit = hudViewModel.getSpeedLimit();
                    }
            }
            if (((dirtyFlags & 0x4081L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.speeding
                        hudViewModelSpeeding = hudViewModel.getSpeeding();
                    }
            }
            if (((dirtyFlags & 0x5001L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.warning
                        hudViewModelWarning = hudViewModel.getWarning();
                    }
            }
            if (((dirtyFlags & 0x4101L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.currentSpeed
                        hudViewModelCurrentSpeed = hudViewModel.getCurrentSpeed();
                    }
            }
            if (((dirtyFlags & 0x4401L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.directionDistance
                        hudViewModelDirectionDistance = hudViewModel.getDirectionDistance();
                    }
            }
            if (((dirtyFlags & 0x6001L) != 0)) {

                    if (hudViewModel != null) {
                        // read hudViewModel.inNaviMode
                        hudViewModelInNaviMode = hudViewModel.isInNaviMode();
                    }
            }
        }
        // Setters use the same masks as the reads, so each one runs only with a value read in this
        // pass; within a pass HUDView receives the calls in this fixed order.
        if ((dirtyFlags & 0x4003L) != 0) {

            this.hudView.setSettingsManager(hudViewModelSettingsManager);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // Passes the model itself as the listener, so it is reattached, or cleared with null,
            // only when the model is replaced or everything is invalidated.
            this.hudView.setHudViewListener(hudViewModel);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            // Runs whenever bit 0x4, 0x1 or 0x4000 is set, even if the value read is the same as
            // before; with a null model it receives false.
            this.hudView.autoClosePopUp(hudViewModelOnAutoCloseFinished);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            this.hudView.setSignatureType(hudViewModelSignatureType);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            this.hudView.setSpeedLimitVisibility(hudViewModelSpeedLimitVisibility);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            this.hudView.setSpeedLimit(hudViewModelSpeedLimit);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            this.hudView.setSpeedFormat(hudViewModelSpeedFormat);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            this.hudView.setSpeeding(hudViewModelSpeeding);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            this.hudView.setCurrentSpeed(hudViewModelCurrentSpeed);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            this.hudView.setEta(hudViewModelEta);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            this.hudView.setDirectionDistance(hudViewModelDirectionDistance);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            this.hudView.setDirection(hudViewModelDirection);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            this.hudView.setWarning(hudViewModelWarning);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Last call of the pass, triggered by the inNaviMode bit 0x2000 or a full refresh.
            this.hudView.showNoRouteInfo(hudViewModelInNaviMode);
        }
    }
}
