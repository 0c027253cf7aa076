/*
 * Binds the offline maps screen to an offline-maps view model and a free-space view model. Setters
 * and property-change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings
 * reads only the dirty values, derives the visibility states and the update message, and pushes
 * them to the views. Bit 0x400, from invalidateAll, forces a full pass and is the only time the
 * four click listeners are attached. Each listener carries an id from 1 to 4, which
 * _internalCallbackOnClick maps to a view-model action.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;

/**
 * Dirty bits: 0x1 and 0x2 the two variables (or all their properties), 0x4 freeSpaceInGb, 0x8
 * progress, 0x10 secondaryProgress, 0x20 isUpdateAvailable, 0x40 sizeToUpdate, 0x80
 * updateButtonData, 0x100 displayedViewIndex, 0x200 adapter, 0x400 full rebind.
 */
public class FragmentOfflineMapsBindingImpl extends FragmentOfflineMapsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // No view is located by id here. Every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // dirty flags, one bit per variable or property, all set until the first rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container shown only while an update is available.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the update message built from sizeToUpdate.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its displayed child follows displayedViewIndex.
     */
    @NonNull
    private final android.widget.ViewAnimator mboundView5;
    /**
     * Click goes through listener id 3 to onActionButtonClick.
     */
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView7;
    /**
     * Click goes through listener id 4 to downloadMaps. It is enabled only when no update is
     * available and visible only when displayedViewIndex is 1.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView8;
    @NonNull
    private final com.brilabex.navi.views.managemaps.FreeSpaceIndicatorView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Listener ids are the sourceId values in _internalCallbackOnClick: 1 is toolbar navigation, 2
     * the update button, 3 the info view, 4 the action button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOfflineMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots (0 to 9). Slots 6, 1 and 4 go to the base class as recycler, toolbar and
        // update button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            , (com.brilabex.navi.views.managemaps.ProgressButtonView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ViewAnimator) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.brilabex.navi.views.AdvanceInfoView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.brilabex.navi.views.managemaps.FreeSpaceIndicatorView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        this.toolbar.setTag(null);
        this.updateMapsButton.setTag(null);
        // Marks the root so this binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.brilabex.navi.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x400, so the first pass attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    /**
     * 0x400 is part of every mask in executeBindings, so this repeats the whole first pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including a full-rebind request that has not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 309 selects the free-space model and 22 the main view model. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of freeSpaceIndicatorViewModel
        if (309 == variableId) {
            setFreeSpaceIndicatorViewModel((com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel) variable);
        }
        // variable id of viewModel
        else if (22 == variableId) {
            setViewModel((com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeSpaceIndicatorViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel FreeSpaceIndicatorViewModel) {
        // Moves slot 0 observation to the new object, or to none when it is null. Bit 0x1 is in
        // all three free-space masks.
        updateRegistration(0, FreeSpaceIndicatorViewModel);
        this.mFreeSpaceIndicatorViewModel = FreeSpaceIndicatorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel ViewModel) {
        // Slot 1 follows the main view model. Bit 0x2 is in every main-model mask, so replacing
        // the model refreshes all six of its values.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * True means the property matters to this layout and a rebind is requested. Unknown slots give
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFreeSpaceViewModel((com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Same mapping as the free-space properties elsewhere: each property id sets one bit, and id 0
     * sets the variable bit.
     */
    private boolean onChangeFreeSpaceViewModel(com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel FreeSpaceViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // freeSpaceInGb
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // progress
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // secondaryProgress
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each known property sets its own bit, so, for example, a displayedViewIndex change sets
     * 0x100 and later matches only the 0x502 mask.
     */
    private boolean onChangeViewModel(com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isUpdateAvailable
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // sizeToUpdate
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // updateButtonData
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // displayedViewIndex
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // adapter
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes that arrive during the pass mark
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a view model or updateButtonData is null. For example, a null main
        // model gives index 0, no update available and size 0.
        int offlineMapsFragmentViewModelUpdateButtonDataIcon = 0;
        int offlineMapsFragmentViewModelUpdateButtonDataProgress = 0;
        boolean offlineMapsFragmentViewModelIsUpdateAvailable = false;
        int viewModelDisplayedViewIndex = 0;
        int freeSpaceViewModelPrimaryProgress = 0;
        int viewModelDisplayedViewIndex1ViewVISIBLEViewGONE = 0;
        int offlineMapsFragmentViewModelIsUpdateAvailableViewVISIBLEViewGONE = 0;
        int offlineMapsFragmentViewModelUpdateButtonDataTitle = 0;
        java.lang.String viewModelSizeToUpdateViewMboundView3ResourcesGetStringRVar2Long = null;
        float freeSpaceViewModelFreeSpaceInGb = 0f;
        long offlineMapsFragmentViewModelSizeToUpdate = 0L;
        int freeSpaceViewModelSecondaryProgress = 0;
        java.lang.String viewModelSizeToUpdateViewMboundView3ResourcesGetStringMapUpdateAvailableViewModelSizeToUpdateViewMboundView3ResourcesGetStringRVar2Long = null;
        com.brilabex.navi.managemaps.viewmodel.data.UpdateButtonData offlineMapsFragmentViewModelUpdateButtonData = null;
        com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel = mFreeSpaceIndicatorViewModel;
        com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel viewModel1 = mViewModel;
        com.brilabex.navi.managemaps.adapter.OfflineMapEntriesAdapter viewModelAdapter = null;

        // 0x41d is 0x400|0x10|0x8|0x4|0x1, the full-rebind bit plus the free-space bits.
        if ((dirtyFlags & 0x41dL) != 0) {


            if (((dirtyFlags & 0x409L) != 0)) {

                    if (freeSpaceIndicatorViewModel != null) {
                        // read freeSpaceIndicatorViewModel.progress
                        freeSpaceViewModelPrimaryProgress = freeSpaceIndicatorViewModel.getProgress();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {

                    if (freeSpaceIndicatorViewModel != null) {
                        // read freeSpaceIndicatorViewModel.secondaryProgress
                        freeSpaceViewModelSecondaryProgress = freeSpaceIndicatorViewModel.getSecondaryProgress();
                    }
            }
            if (((dirtyFlags & 0x405L) != 0)) {

                    if (freeSpaceIndicatorViewModel != null) {
                        // read freeSpaceIndicatorViewModel.freeSpaceInGb
                        freeSpaceViewModelFreeSpaceInGb = freeSpaceIndicatorViewModel.getFreeSpaceInGb();
                    }
            }
        }
        // 0x7e2 joins the full-rebind bit, the main variable bit and the six main-model property
        // bits 0x20 to 0x200.
        if ((dirtyFlags & 0x7e2L) != 0) {


            // The size is formatted into number_of_mb, and that text is the argument to
            // map_update_available. With size 250, number_of_mb gets 250 and its result fills
            // map_update_available. A null model still formats size 0.
            if (((dirtyFlags & 0x442L) != 0)) {

                    if (viewModel1 != null) {
                        // read viewModel.sizeToUpdate
                        offlineMapsFragmentViewModelSizeToUpdate = viewModel1.getSizeToUpdate();
                    }
                    // read viewModel.sizeToUpdate, R.string.number_of_mb, viewModel.sizeToUpdate
                    viewModelSizeToUpdateViewMboundView3ResourcesGetStringRVar2Long = mboundView3.getResources().getString(R.string.number_of_mb, offlineMapsFragmentViewModelSizeToUpdate);


                    // read @string/map_update_available, viewModel.sizeToUpdate, R.string.number_of_mb, viewModel.sizeToUpdate
                    viewModelSizeToUpdateViewMboundView3ResourcesGetStringMapUpdateAvailableViewModelSizeToUpdateViewMboundView3ResourcesGetStringRVar2Long = mboundView3.getResources().getString(R.string.map_update_available, viewModelSizeToUpdateViewMboundView3ResourcesGetStringRVar2Long);
            }
            // Adapter is read only here. With a null model the recycler gets a null adapter.
            if (((dirtyFlags & 0x602L) != 0)) {

                    if (viewModel1 != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel1.getAdapter();
                    }
            }
            // Index 1 gives VISIBLE for the action button and any other index gives GONE. For
            // example, index 0 shows child 0 and hides the button.
            if (((dirtyFlags & 0x502L) != 0)) {

                    if (viewModel1 != null) {
                        // read viewModel.displayedViewIndex
                        viewModelDisplayedViewIndex = viewModel1.getDisplayedViewIndex();
                    }
                // read viewModel.displayedViewIndex == 1
                boolean displayedViewModelDisplayedViewIndex1JavaLangObjectNull = (viewModelDisplayedViewIndex) == (1);
                if((dirtyFlags & 0x502L) != 0) {
                    if(displayedViewModelDisplayedViewIndex1JavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.displayedViewIndex == 1 ? View.VISIBLE : View.GONE
                    viewModelDisplayedViewIndex1ViewVISIBLEViewGONE = ((displayedViewModelDisplayedViewIndex1JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // true makes the update container VISIBLE. false (also the default for a null model)
            // makes it GONE.
            if (((dirtyFlags & 0x422L) != 0)) {

                    if (viewModel1 != null) {
                        // read viewModel.isUpdateAvailable
                        offlineMapsFragmentViewModelIsUpdateAvailable = viewModel1.isUpdateAvailable();
                    }
                    if((dirtyFlags & 0x422L) != 0) {
                        if(offlineMapsFragmentViewModelIsUpdateAvailable) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read viewModel.isUpdateAvailable ? View.VISIBLE : View.GONE
                    offlineMapsFragmentViewModelIsUpdateAvailableViewVISIBLEViewGONE = ((offlineMapsFragmentViewModelIsUpdateAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Icon, progress and title are read together because one object supplies all three. A
            // null object leaves all three at 0.
            if (((dirtyFlags & 0x482L) != 0)) {

                    if (viewModel1 != null) {
                        // read viewModel.updateButtonData
                        offlineMapsFragmentViewModelUpdateButtonData = viewModel1.getUpdateButtonData();
                    }


                    if (offlineMapsFragmentViewModelUpdateButtonData != null) {
                        // read viewModel.updateButtonData.icon
                        offlineMapsFragmentViewModelUpdateButtonDataIcon = offlineMapsFragmentViewModelUpdateButtonData.getIcon();
                        // read viewModel.updateButtonData.progress
                        offlineMapsFragmentViewModelUpdateButtonDataProgress = offlineMapsFragmentViewModelUpdateButtonData.getProgress();
                        // read viewModel.updateButtonData.title
                        offlineMapsFragmentViewModelUpdateButtonDataTitle = offlineMapsFragmentViewModelUpdateButtonData.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x422L) != 0) {

            this.mboundView2.setVisibility(offlineMapsFragmentViewModelIsUpdateAvailableViewVISIBLEViewGONE);
            // The action button is enabled exactly when no update is available, the opposite of
            // the container's visibility.
            this.mboundView8.setEnabled(!offlineMapsFragmentViewModelIsUpdateAvailable);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // Writes the message built earlier from the two string resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSizeToUpdateViewMboundView3ResourcesGetStringMapUpdateAvailableViewModelSizeToUpdateViewMboundView3ResourcesGetStringRVar2Long);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The same index drives both the animator's child and the action button's visibility,
            // so they stay consistent.
            this.mboundView5.setDisplayedChild(viewModelDisplayedViewIndex);
            this.mboundView8.setVisibility(viewModelDisplayedViewIndex1ViewVISIBLEViewGONE);
        }
        // Listeners and the navigation icon state do not depend on any model value, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(mCallback1);
            this.updateMapsButton.setOnClickListener(mCallback2);
        }
        // Each free-space setter uses the same mask as its read, so a change to one property
        // touches only its own setter.
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView9.setFreeSpaceInGb(freeSpaceViewModelFreeSpaceInGb);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.mboundView9.setPrimaryProgress(freeSpaceViewModelPrimaryProgress);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.mboundView9.setSecondaryProgress(freeSpaceViewModelSecondaryProgress);
        }
        // Runs for the adapter bit, the variable bit or a full rebind, which replaces the
        // recycler's adapter.
        if ((dirtyFlags & 0x602L) != 0) {

            this.recycler.setAdapter(viewModelAdapter);
        }
        // All three button values are pushed whenever updateButtonData or the main model changes,
        // even if only one of them differs.
        if ((dirtyFlags & 0x482L) != 0) {

            this.updateMapsButton.setIcon(offlineMapsFragmentViewModelUpdateButtonDataIcon);
            this.updateMapsButton.setProgress(offlineMapsFragmentViewModelUpdateButtonDataProgress);
            this.updateMapsButton.setTitle(offlineMapsFragmentViewModelUpdateButtonDataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.onUpdateButtonClicked()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.downloadMaps()
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel.onNavigationClick()
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel.onActionButtonClick()
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel
        com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel viewModel = mViewModel;



        // Each case checks the model for null first, so clicks that arrive with no view model set
        // do nothing.
        switch(sourceId) {
            // Toolbar navigation.
            case 1: {
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel.onNavigationClick();
                }
                break;
            }
            // Update button.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUpdateButtonClicked();
                }
                break;
            }
            // Info view click.
            case 3: {
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {


                    viewModel.onActionButtonClick();
                }
                break;
            }
            // Floating action button.
            case 4: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel.downloadMaps();
                }
                break;
            }
        }
    }
}
