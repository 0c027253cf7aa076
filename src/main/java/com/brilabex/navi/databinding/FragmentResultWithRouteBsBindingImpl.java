/*
 * Keeps a POI detail bottom sheet in step with a multi-result view model. The sheet's state
 * follows the model's poiDetailState, and state changes from the sheet go back to the model
 * through a reusable listener. Setting the model, or a change notification from it, sets bits in
 * mDirtyFlags, and requestRebind schedules executeBindings. That method takes and clears the bits
 * and updates only the parts whose bits are set. Bit 0x1 means the model object changed, 0x2 means
 * its poiDetailState changed, and 0x4, set by invalidateAll, forces every update.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.views.BaseBottomSheetView;

public class FragmentResultWithRouteBsBindingImpl extends FragmentResultWithRouteBsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Created on first use and reused on every rebind; only the model it points at is replaced.
     */
    private OnBottomSheetStateChangeListenerImpl bottomSheetStateListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentResultWithRouteBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The single root view is index 0 of the mapped bindings array and becomes the
        // poiDetailBottomSheet field.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private FragmentResultWithRouteBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
                , (com.brilabex.navi.poidetail.RoutePoiDetailView) bindings[0]
        );
        this.poiDetailBottomSheet.setTag(null);
        setRootTag(roots);
        // Schedules the first full pass, so the sheet is bound even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 188 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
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
        // Uses observer slot 0, so notifications from this model come back to onFieldChange as
        // localFieldId 0.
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
                return onViewModelChanged((com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 34 sets bit 0x2, which only the 0x7 mask includes, so just the sheet state
            // is re-read and reapplied; the listener and model are not rebound.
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
        // Copy and clear under the lock, so a change that arrives during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int poiDetailStateViewModelPoiDetailState = 0;
        com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel resultFragmentViewModel = mResultFragmentViewModel;
        OnBottomSheetStateChangeListenerImpl bottomSheetStateListenerImpl = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // With a null model the state stays 0 and is still pushed to the sheet below.
            if (resultFragmentViewModel != null) {
                // read resultFragmentViewModel.poiDetailState
                poiDetailStateViewModelPoiDetailState = resultFragmentViewModel.getPoiDetailState();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (resultFragmentViewModel != null) {
                    // read resultFragmentViewModel
                    bottomSheetStateListenerImpl = (bottomSheetStateListener == null) ? (bottomSheetStateListener = new OnBottomSheetStateChangeListenerImpl()) : bottomSheetStateListener;
                    // Re-points the shared listener at the current model; with a null model
                    // bottomSheetStateListenerImpl stays null and that null is what the sheet is
                    // given.
                    bottomSheetStateListenerImpl = bottomSheetStateListenerImpl.setValue(resultFragmentViewModel);
                }
        }
        // Example: after only field 34 changes, dirtyFlags is 0x2, so 0x2 & 0x7 is nonzero and the
        // state is set here, while 0x2 & 0x5 is zero and the next block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setState(this.poiDetailBottomSheet, poiDetailStateViewModelPoiDetailState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.poiDetailBottomSheet.addOnBottomSheetStateChangeListener(bottomSheetStateListenerImpl);
            this.poiDetailBottomSheet.setViewModel(resultFragmentViewModel);
        }
    }
    /**
     * Forwards each sheet state change to the model's onPoiDetailStateChanged; value must be set
     * before the sheet calls it.
     */
    public static class OnBottomSheetStateChangeListenerImpl implements BaseBottomSheetView.OnBottomSheetStateChangeListener {
        private com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel value;
        @Override
        public void onStateChange(int p0) {
            this.value.onPoiDetailStateChanged(p0);
        }
        public OnBottomSheetStateChangeListenerImpl setValue(com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
}
