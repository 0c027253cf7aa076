/*
 * Binds a direction button and a travel-via button to a PoiDetailViewModel for a layout whose
 * views are spread over several root views. The buttons are numbered 1 and 2: the same number is
 * used as the click source id, passed to onButtonClick, and used for each getButtonX read. Setting
 * the view model sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2. executeBindings then
 * reads all six values when either bit is set, and attaches both listeners only for 0x2.
 * Travel-via styling goes through static ExtendedFloatingActionButtonBindingAdapters helpers,
 * while the direction button uses its own setters.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.poidetail.BR;

public class LayoutPoiDetailHeaderRouteBindingImpl extends LayoutPoiDetailHeaderRouteBinding implements com.brilabex.kit.poidetail.generated.callback.OnClickListener.Listener {

    /**
     * Null tables mean mapBindings collects only the tagged views.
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
     * Listener with source id 1, for getDirection.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener with source id 2, for travelVia.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutPoiDetailHeaderRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings returns 2 slots across the roots: slot 0 is getDirection and slot 1 is
        // travelVia.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPoiDetailHeaderRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the observer slot count, since only the view model is watched.
        super(bindingComponent, roots[0], 1
            , (com.brilabex.navi.views.ExtendedFloatingActionButton) bindings[0]
            , (com.brilabex.navi.views.ExtendedFloatingActionButton) bindings[1]
            );
        this.getDirection.setTag(null);
        this.travelVia.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback2 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with bit 0x2, which wires both listeners and reads every button
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; that is a superset of a view model refresh,
                // because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than poiDetailViewModel returns false without touching state.
        if (BR.poiDetailViewModel == variableId) {
            setPoiDetailViewModel((com.brilabex.navi.map.viewmodel.PoiDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiDetailViewModel(@Nullable com.brilabex.navi.map.viewmodel.PoiDetailViewModel PoiDetailViewModel) {
        // Re-targets observer slot 0 at the new object so its notifications reach onFieldChange.
        updateRegistration(0, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            // For example, with flags 0 this gives 0x1, so the next pass refreshes text, icons and
            // colours but keeps the existing listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field.
                return onViewModelFieldChanged((com.brilabex.navi.map.viewmodel.PoiDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.brilabex.navi.map.viewmodel.PoiDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks dirty; other property ids return false and cause no rebind.
            case BR._all: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so all six values come from the same object.
        com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
        int poiDetailViewModelGetButtonIcon2 = 0;
        int getDirectionPoiDetailViewModelGetButtonText1 = 0;
        int poiDetailViewModelGetButtonText2 = 0;
        int poiDetailViewModelGetButtonColor2 = 0;
        int poiDetailViewModelGetButtonTextColor2 = 0;
        int getDirectionPoiDetailViewModelGetButtonIcon1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // All six values are read together, so any view model change refreshes both
                // buttons in full. With a null view model, every value stays 0 and is applied as
                // 0.
                if (poiDetailViewModel != null) {
                    // read PoiDetailViewModel.getButtonIcon(2)
                    poiDetailViewModelGetButtonIcon2 = poiDetailViewModel.getButtonIcon(2);
                    // read PoiDetailViewModel.getButtonColor(2)
                    poiDetailViewModelGetButtonColor2 = poiDetailViewModel.getButtonColor(2);
                    // read PoiDetailViewModel.getButtonTextColor(2)
                    poiDetailViewModelGetButtonTextColor2 = poiDetailViewModel.getButtonTextColor(2);
                    // read PoiDetailViewModel.getButtonText(1)
                    getDirectionPoiDetailViewModelGetButtonText1 = poiDetailViewModel.getButtonText(1);
                    // read PoiDetailViewModel.getButtonText(2)
                    poiDetailViewModelGetButtonText2 = poiDetailViewModel.getButtonText(2);
                    // read PoiDetailViewModel.getButtonIcon(1)
                    getDirectionPoiDetailViewModelGetButtonIcon1 = poiDetailViewModel.getButtonIcon(1);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both listeners are fixed instances, so they are set only on the invalidateAll bit.
            this.getDirection.setOnClickListener(mCallback1);
            this.travelVia.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, flags 0x1 give 0x1 & 0x3 = 1, so this block runs after a view model
            // swap.
            this.getDirection.setText(getDirectionPoiDetailViewModelGetButtonText1);
            this.getDirection.setVectorIcon(getDirectionPoiDetailViewModelGetButtonIcon1);
            this.travelVia.setText(poiDetailViewModelGetButtonText2);
            // Background colour, text colour and icon for travelVia are applied through the
            // adapter helpers with the values read for button 2.
            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setBackgroundColor(this.travelVia, poiDetailViewModelGetButtonColor2);
            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setTextColor(this.travelVia, poiDetailViewModelGetButtonTextColor2);
            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setVectorDrawable(this.travelVia, poiDetailViewModelGetButtonIcon2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener at construction, so 2 is travelVia and 1
        // is getDirection; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // PoiDetailViewModel != null
                boolean poiDetailViewModelJavaLangObjectNull = false;
                // PoiDetailViewModel
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;



                poiDetailViewModelJavaLangObjectNull = (poiDetailViewModel) != (null);
                // The local copy is tested so the call cannot hit a field nulled after the check;
                // with no view model the click is ignored.
                if (poiDetailViewModelJavaLangObjectNull) {


                    // Reports the travel-via click as button 2.
                    poiDetailViewModel.onButtonClick(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // PoiDetailViewModel != null
                boolean poiDetailViewModelJavaLangObjectNull = false;
                // PoiDetailViewModel
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;



                poiDetailViewModelJavaLangObjectNull = (poiDetailViewModel) != (null);
                // Same guard for the direction button; a missing view model drops the click.
                if (poiDetailViewModelJavaLangObjectNull) {


                    // Reports the direction click as button 1.
                    poiDetailViewModel.onButtonClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
