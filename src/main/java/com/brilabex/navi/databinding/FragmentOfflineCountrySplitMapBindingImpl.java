/*
 * Binds a layout with a toolbar, a list and a free-space indicator to two view models and keeps
 * the views in step with them. Each setter and each property-change callback sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then reads only the values whose bits are set
 * and pushes them into the views. Bit 0x80, set by invalidateAll, is in every mask, so it forces a
 * full pass. Toolbar navigation clicks come back through _internalCallbackOnClick and go to the
 * view model's onNavigationClick.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;

/**
 * Bits in mDirtyFlags: 0x1 free-space model replaced or all its properties changed, 0x2 the same
 * for the main view model, 0x4 freeSpaceInGb, 0x8 progress, 0x10 secondaryProgress, 0x20 title,
 * 0x40 adapter, 0x80 full rebind.
 */
public class FragmentOfflineCountrySplitMapBindingImpl extends FragmentOfflineCountrySplitMapBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Only the coordinator layout is located by its view id rather than by a binding tag, and
        // it goes into slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 4);
    }
    // dirty flags, one bit per variable or property, all set until the first rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Indicator whose free space, primary progress and secondary progress come from the free-space
     * view model.
     */
    @NonNull
    private final com.brilabex.navi.views.managemaps.FreeSpaceIndicatorView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentOfflineCountrySplitMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots (0 to 4) are filled by mapBindings. The private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineCountrySplitMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the free-space view model and 1 for the main view model. The
        // indices must match the ones used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.brilabex.navi.views.managemaps.FreeSpaceIndicatorView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x80, so the first pass runs every branch but through the
        // single full-rebind bit.
        invalidateAll();
    }

    /**
     * 0x80 is part of every mask tested in executeBindings, so each value is read again and each
     * view setter runs once more.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the initial full-rebind bit, counts as a pending binding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of freeSpaceIndicatorViewModel
        if (309 == variableId) {
            setFreeSpaceIndicatorViewModel((com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel) variable);
        }
        // variable id of viewModel
        else if (22 == variableId) {
            setViewModel((com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel) variable);
        }
        else {
            // Ids other than the two variables above are refused with false, and nothing is marked
            // dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeSpaceIndicatorViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel FreeSpaceIndicatorViewModel) {
        // Moves observation in slot 0 to the new object (or to none for null), so its property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, FreeSpaceIndicatorViewModel);
        this.mFreeSpaceIndicatorViewModel = FreeSpaceIndicatorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable itself changed. Bit 0x1 then makes the
        // next pass re-read all three free-space values.
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel ViewModel) {
        // Slot 1 watches the main view model. Bit 0x2 makes title and adapter be read again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class that the change affects this layout, so a rebind is
     * scheduled. Slots other than 0 and 1 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFreeSpaceViewModel((com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a free-space property id to its own bit, so only that view setter runs. Id 0 sets 0x1,
     * which is in all three free-space masks.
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
        // Property ids not used by this layout leave the flags alone and return false, so no
        // rebind is scheduled.
        return false;
    }
    /**
     * Id 0 sets 0x2, which is in both the title mask and the adapter mask.
     */
    private boolean onChangeViewModel(com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // adapter
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives while views are
        // being set marks fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults (0, 0f, null) are what the views receive.
        int freeSpaceViewModelPrimaryProgress = 0;
        java.lang.String viewModelTitle = null;
        int freeSpaceViewModelSecondaryProgress = 0;
        com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel freeSpaceViewModel = mFreeSpaceIndicatorViewModel;
        com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel viewModel = mViewModel;
        float freeSpaceViewModelFreeSpaceInGb = 0f;
        com.brilabex.navi.managemaps.adapter.MapEntriesAdapter viewModelAdapter = null;

        // 0x9d is 0x80|0x10|0x8|0x4|0x1. For example, after only a title change (0x20) this group
        // is skipped, because 0x9d & 0x20 is 0.
        if ((dirtyFlags & 0x9dL) != 0) {


            if (((dirtyFlags & 0x89L) != 0)) {

                    if (freeSpaceViewModel != null) {
                        // read freeSpaceViewModel.progress
                        freeSpaceViewModelPrimaryProgress = freeSpaceViewModel.getProgress();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (freeSpaceViewModel != null) {
                        // read freeSpaceViewModel.secondaryProgress
                        freeSpaceViewModelSecondaryProgress = freeSpaceViewModel.getSecondaryProgress();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (freeSpaceViewModel != null) {
                        // read freeSpaceViewModel.freeSpaceInGb
                        freeSpaceViewModelFreeSpaceInGb = freeSpaceViewModel.getFreeSpaceInGb();
                    }
            }
        }
        // 0xe2 covers 0x80, the title bit 0x20, the adapter bit 0x40 and the variable bit 0x2.
        // With only 0x20 set, 0xa2 matches and 0xc2 does not, so only the title is read and set,
        // and the adapter is left alone.
        if ((dirtyFlags & 0xe2L) != 0) {


            if (((dirtyFlags & 0xa2L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
        }
        // Each view setter uses the same mask as the read above it, so a value is pushed only in a
        // pass where it was read.
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView3.setFreeSpaceInGb(freeSpaceViewModelFreeSpaceInGb);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView3.setPrimaryProgress(freeSpaceViewModelPrimaryProgress);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView3.setSecondaryProgress(freeSpaceViewModelSecondaryProgress);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // Navigation icon state and click listener do not depend on either view model, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.toolbar.setTitle(viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel viewModel = mViewModel;



        // Clicks that arrive while no view model is set are dropped. sourceId is not checked
        // because only listener id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onNavigationClick();
        }
    }
}
