/*
 * Binds one direction button to a PoiDetailViewModel for a layout whose views are spread over
 * several root views. Setting the view model watches it in observer slot 0 and sets bit 0x1 in
 * mDirtyFlags, while invalidateAll sets bit 0x2. The later executeBindings pass snapshots those
 * bits, pushes button 1's text and icon when either bit is set, and attaches the click listener
 * only for bit 0x2. A click on the button goes through mCallback5 to _internalCallbackOnClick,
 * which forwards onButtonClick(1) to whichever view model is current at that moment.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.poidetail.BR;

public class LayoutPoiDetailHeaderMapBindingImpl extends LayoutPoiDetailHeaderMapBinding implements com.brilabex.kit.poidetail.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, telling mapBindings there are no included layouts and no id-only views
     * to collect beyond the tagged ones.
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
     * Built once in the constructor with source id 1, so every rebind reattaches this same
     * listener instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public LayoutPoiDetailHeaderMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks all roots and returns a 1-slot array whose slot 0 is the direction
        // button, unpacked by the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private LayoutPoiDetailHeaderMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
            , (com.brilabex.navi.views.ExtendedFloatingActionButton) bindings[0]
            );
        // Clears the tag on the button now that it has been captured into the field.
        this.getDirection.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback5 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it neither the listener nor the initial text and icon
        // would ever be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still reaches the view model reads,
                // because executeBindings tests the mask 0x3, and it is the only bit that wires
                // the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the poiDetailViewModel id is accepted; any other id changes nothing and returns
        // false so the caller knows the variable does not belong to this binding.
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
        // Points observer slot 0 at the new view model so its notifications reach onFieldChange.
        updateRegistration(0, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot id is ignored.
                return onViewModelFieldChanged((com.brilabex.navi.map.viewmodel.PoiDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.brilabex.navi.map.viewmodel.PoiDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the view model dirty; a single
            // property id returns false and schedules no rebind.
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
            // Snapshot and clear under the lock, so bits set by another thread while binding runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value in this pass comes from the same view model, even if the setter
        // runs meanwhile.
        com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
        int getDirectionPoiDetailViewModelGetButtonText1 = 0;
        int getDirectionPoiDetailViewModelGetButtonIcon1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the zero defaults above are what the button receives as
                // text and icon.
                if (poiDetailViewModel != null) {
                    // read PoiDetailViewModel.getButtonText(1)
                    getDirectionPoiDetailViewModelGetButtonText1 = poiDetailViewModel.getButtonText(1);
                    // read PoiDetailViewModel.getButtonIcon(1)
                    getDirectionPoiDetailViewModelGetButtonIcon1 = poiDetailViewModel.getButtonIcon(1);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll, because the listener instance never changes. For
            // example, flags 0x1 from a view model swap give 0x1 & 0x2 = 0, so this is skipped.
            this.getDirection.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.getDirection.setText(getDirectionPoiDetailViewModelGetButtonText1);
            this.getDirection.setVectorIcon(getDirectionPoiDetailViewModelGetButtonIcon1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // PoiDetailViewModel != null
        boolean poiDetailViewModelJavaLangObjectNull = false;
        // PoiDetailViewModel
        com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;



        poiDetailViewModelJavaLangObjectNull = (poiDetailViewModel) != (null);
        // With no view model attached, the click is dropped.
        if (poiDetailViewModelJavaLangObjectNull) {


            // sourceId is not checked because mCallback5 is the only listener this binding
            // creates.
            poiDetailViewModel.onButtonClick(1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
