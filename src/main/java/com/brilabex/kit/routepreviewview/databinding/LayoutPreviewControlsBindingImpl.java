/*
 * Connects the play/pause toggle, a cycle-speed button and a stop button to a
 * RoutePreviewViewModel. Setting the model, or a previewActive change on it, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later clears those bits, reads
 * isPreviewActive and sets the toggle. Clicks and toggle changes come back through the two
 * _internalCallback methods, which pick cycleSpeed, stop, play or pause on whatever model is
 * current at that moment.
 */
package com.brilabex.kit.routepreviewview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.routepreviewview.BR;

public class LayoutPreviewControlsBindingImpl extends LayoutPreviewControlsBinding implements com.brilabex.kit.routepreviewview.generated.callback.OnCheckedChangeListener.Listener, com.brilabex.kit.routepreviewview.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView cycleSpeedButton;
    @NonNull
    private final android.widget.ImageView stopButton;
    /**
     * The int passed to each stub below picks the branch in the callback methods: 2 leads to
     * cycleSpeed, 3 to stop, and 1 to the checked-change handler, which ignores the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final com.brilabex.navi.views.ToggleImageButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public LayoutPreviewControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps three views into the bindings array; the private constructor reads index 0 as the
        // toggle and indexes 1 and 2 as the two image buttons.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPreviewControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the view model, which is
        // registered under local field id 0.
        super(bindingComponent, roots[0], 1
            , (com.brilabex.navi.views.ToggleImageButton) bindings[0]
            );
        this.cycleSpeedButton = (android.widget.ImageView) bindings[1];
        this.cycleSpeedButton.setTag(null);
        this.stopButton = (android.widget.ImageView) bindings[2];
        this.stopButton.setTag(null);
        this.playPause.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback5 = new com.brilabex.kit.routepreviewview.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.brilabex.kit.routepreviewview.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback6 = new com.brilabex.kit.routepreviewview.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so in the constructor it replaces the all-ones field
                // initializer with the invalidate-all bit alone; the 0x7 mask in executeBindings
                // still counts this bit as a reason to re-read previewActive.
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
        // Only the routePreviewViewModel id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.routePreviewViewModel == variableId) {
            setRoutePreviewViewModel((com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoutePreviewViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel RoutePreviewViewModel) {
        // Moves observation at local field id 0 to the new model, so its property notifications
        // reach onFieldChange; with null, no model is observed.
        updateRegistration(0, RoutePreviewViewModel);
        this.mRoutePreviewViewModel = RoutePreviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.routePreviewViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelPropertyChanged((com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelPropertyChanged(com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel ViewModel, int fieldId) {
        // A notify-all is treated like a model swap (bit 0x1) and previewActive sets bit 0x2; any
        // other property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.previewActive) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while binding runs set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPreviewActive = false;
        com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel viewModel = mRoutePreviewViewModel;

        // Example: after setRoutePreviewViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x7 is
        // nonzero, so previewActive is read and the toggle set. Because 0x1 & 0x4 is 0, the
        // listeners are not reinstalled. A null model leaves the value false, so the toggle ends
        // up unchecked.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.previewActive
                viewModelPreviewActive = viewModel.isPreviewActive();
            }
        }
        // Listeners are installed only on full invalidation; the stubs are final fields, so one
        // install keeps them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cycleSpeedButton.setOnClickListener(mCallback5);
            this.stopButton.setOnClickListener(mCallback6);
            this.playPause.setOnCheckedChangedListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.playPause.setChecked(viewModelPreviewActive);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click stubs carry ids 2 and 3; any other id falls through with no effect, and a
        // click while no view model is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel viewModel = mRoutePreviewViewModel;
                boolean viewModelNonNull = (viewModel != null);
                // viewModel != null
                if (viewModelNonNull) {


                    viewModel.cycleSpeed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel viewModel = mRoutePreviewViewModel;
                boolean viewModelNonNull = (viewModel != null);
                // viewModel != null
                if (viewModelNonNull) {


                    viewModel.stop();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , com.brilabex.navi.views.ToggleImageButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel viewModel = mRoutePreviewViewModel;
        // viewModel != null
        boolean viewModelNonNull = (viewModel != null);
        // callbackArg_1 is the new checked state: checking the toggle calls play and unchecking it
        // calls pause. sourceId isn't read because only one checked-change stub (id 1) exists. A
        // null model makes either branch do nothing.
        if (callbackArg_1) {
            // viewModel != null
            if (viewModelNonNull) {


                viewModel.play();
            }
        }
        else {
            // viewModel != null
            if (viewModelNonNull) {


                viewModel.pause();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.previewActive
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
