/*
 * Binds a direction button and a travel-via button to a PoiDetailViewModel for a layout in which
 * each button sits inside its own LinearLayout. Buttons 1 and 2 share their number across the
 * getButtonX reads, the click source id and onButtonClick. The view model is watched in observer
 * slot 0, and its changes set bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2.
 * executeBindings applies text, icons and travel-via colours for either bit and attaches listeners
 * for 0x2 alone. Clicks on either button go through _internalCallbackOnClick, which picks the
 * action by source id.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.poidetail.BR;

public class LayoutPoiDetailHeaderRouteBindingLandImpl extends LayoutPoiDetailHeaderRouteBinding implements com.brilabex.kit.poidetail.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views.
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
     * The containers at slots 0 and 2 are held only to clear their tags; nothing binds to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Source id 1, for getDirection.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2, for travelVia.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public LayoutPoiDetailHeaderRouteBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills 4 slots across the roots: 0 and 2 are the LinearLayouts, 1 is
        // getDirection and 3 is travelVia. These indices differ from the other route binding, so
        // the casts below must follow this order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPoiDetailHeaderRouteBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes 1 observer slot for the view model, then the buttons from slots 1 and 3.
        super(bindingComponent, roots[0], 1
            , (com.brilabex.navi.views.ExtendedFloatingActionButton) bindings[1]
            , (com.brilabex.navi.views.ExtendedFloatingActionButton) bindings[3]
            );
        this.getDirection.setTag(null);
        // Slot 0 is the container before getDirection.
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        // Slot 2 is the container before travelVia.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.travelVia.setTag(null);
        // Tags the roots so this binding can be found from them later.
        setRootTag(roots);
        // listeners
        mCallback2 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 1);
        // The first pass carries bit 0x2, so listeners are wired and every value is read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR; 0x2 still triggers the value reads because
                // executeBindings masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any bit still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than poiDetailViewModel are rejected with false.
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
        // Moves observer slot 0 to the new view model so its notifications reach onFieldChange.
        updateRegistration(0, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            // For example, pending flags 0x2 become 0x3, so the next pass still wires listeners as
            // well as refreshing values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so its object is always the view model passed to
                // updateRegistration.
                return onViewModelFieldChanged((com.brilabex.navi.map.viewmodel.PoiDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.brilabex.navi.map.viewmodel.PoiDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object notification marks dirty; specific property ids return false and are
            // not acted on.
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
            // Copy and reset inside the lock, so concurrent marks made during the pass are kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps all values in this pass from one view model.
        com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
        int poiDetailViewModelGetButtonIcon2 = 0;
        int getDirectionPoiDetailViewModelGetButtonText1 = 0;
        int poiDetailViewModelGetButtonText2 = 0;
        int poiDetailViewModelGetButtonColor2 = 0;
        int poiDetailViewModelGetButtonTextColor2 = 0;
        int getDirectionPoiDetailViewModelGetButtonIcon1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, all six values stay 0 and are applied as 0 below.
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
        // Listeners never change, so they are set only on the invalidateAll bit; flags 0x1 give
        // 0x1 & 0x2 = 0 and skip this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.getDirection.setOnClickListener(mCallback1);
            this.travelVia.setOnClickListener(mCallback2);
        }
        // Either bit reaches here, so both a view model swap and invalidateAll refresh the
        // visuals.
        if ((dirtyFlags & 0x3L) != 0) {

            this.getDirection.setText(getDirectionPoiDetailViewModelGetButtonText1);
            this.getDirection.setVectorIcon(getDirectionPoiDetailViewModelGetButtonIcon1);
            this.travelVia.setText(poiDetailViewModelGetButtonText2);
            // The travel-via colours and icon go through the adapter helpers, using the values
            // read for button 2.
            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setBackgroundColor(this.travelVia, poiDetailViewModelGetButtonColor2);
            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setTextColor(this.travelVia, poiDetailViewModelGetButtonTextColor2);
            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setVectorDrawable(this.travelVia, poiDetailViewModelGetButtonIcon2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 means travelVia and 1 means getDirection; any other id falls through and
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // PoiDetailViewModel != null
                boolean poiDetailViewModelJavaLangObjectNull = false;
                // PoiDetailViewModel
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;



                poiDetailViewModelJavaLangObjectNull = (poiDetailViewModel) != (null);
                // The tested value is the local copy, so it cannot turn null before the call; a
                // missing view model drops the click.
                if (poiDetailViewModelJavaLangObjectNull) {


                    // Travel-via is button 2.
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
                // Same null guard for the direction click.
                if (poiDetailViewModelJavaLangObjectNull) {


                    // Direction is button 1.
                    poiDetailViewModel.onButtonClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
