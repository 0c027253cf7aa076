/*
 * Keeps a POI detail bottom sheet in step with the result view model. Setting the view model, or a
 * change to its observed field, only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then pushes the POI detail state into the sheet. On a swap or a full
 * invalidation it also registers a listener that reports sheet state changes back to the view
 * model, and hands the view model to the sheet. The constructor's invalidateAll makes the first
 * pass do all of this.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResultBsBindingImpl extends FragmentResultBsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views with an id only, so mapBindings needs no
        // lookup tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Kept across rebinds so that the sheet is always given the same listener object.
     */
    private OnBottomSheetStateChangeListenerImpl mResultFragmentViewModelOnBottomSheetStateChangeListener;

    public FragmentResultBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout inflates to several top-level roots; mapBindings scans all of them to fill
        // the single slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private FragmentResultBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root; 1 is the single observable slot, used for
        // the view model.
        super(bindingComponent, roots[0], 1
            , (com.brilabex.navi.poidetail.MapPoiDetailView) bindings[0]
            );
        this.poiDetailBottomSheet.setTag(null);
        // Tags each of the roots with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation, and both masks in executeBindings, 0x7 and 0x5,
                // include it.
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
        // Only variable id 188 is accepted; any other id returns false.
        if (188 == variableId) {
            setResultFragmentViewModel((com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultFragmentViewModel(@Nullable com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel ResultFragmentViewModel) {
        // Registering on slot 0 moves observation to the new view model; bit 0x1 makes the next
        // pass apply everything again.
        updateRegistration(0, ResultFragmentViewModel);
        this.mResultFragmentViewModel = ResultFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onResultViewModelFieldChanged((com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onResultViewModelFieldChanged(com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel ResultViewModel, int fieldId) {
        // Field 34 sets 0x2, which is in mask 0x7 but not in 0x5. A change to it therefore pushes
        // the state again without adding the listener or setting the view model on the sheet
        // again. _all sets 0x1, the same as a swap.
        switch (fieldId) {
            case com.brilabex.navi.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 34: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The bits are copied and cleared under the lock, so changes made during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resultViewModelPoiDetailState = 0;
        OnBottomSheetStateChangeListenerImpl viewModelOnBottomSheetStateChangeListener = null;
        com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel resultFragmentViewModel = mResultFragmentViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the state stays 0, and 0 is still sent to the sheet.
                if (resultFragmentViewModel != null) {
                    // read resultFragmentViewModel.poiDetailState
                    resultViewModelPoiDetailState = resultFragmentViewModel.getPoiDetailState();
                }
            // The listener is built only for a non-null view model; otherwise null is passed to
            // the sheet.
            if (((dirtyFlags & 0x5L) != 0) && (resultFragmentViewModel != null)) {

                    // reuse one state listener that forwards changes to the view model
                    if (mResultFragmentViewModelOnBottomSheetStateChangeListener == null) {
                        mResultFragmentViewModelOnBottomSheetStateChangeListener = new OnBottomSheetStateChangeListenerImpl();
                    }
                    viewModelOnBottomSheetStateChangeListener = mResultFragmentViewModelOnBottomSheetStateChangeListener.setValue(resultFragmentViewModel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setState(this.poiDetailBottomSheet, resultViewModelPoiDetailState);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The same cached listener is added each time the view model is swapped or
                // everything is invalidated.
                this.poiDetailBottomSheet.addOnBottomSheetStateChangeListener(viewModelOnBottomSheetStateChangeListener);
                this.poiDetailBottomSheet.setViewModel(resultFragmentViewModel);
        }
    }
    /**
     * Forwards each sheet state change to onPoiDetailStateChanged on the view model most recently
     * set.
     */
    public static class OnBottomSheetStateChangeListenerImpl implements com.brilabex.navi.views.BaseBottomSheetView.OnBottomSheetStateChangeListener{
        private com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel value;
        /**
         * Returns null for a null view model; otherwise it returns this.
         */
        public OnBottomSheetStateChangeListenerImpl setValue(com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onStateChange(int state) {
            this.value.onPoiDetailStateChanged(state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
