/*
 * Binds the online-maps fragment layout to two view models: the setters and property-change
 * callbacks record what changed as bits in mDirtyFlags, and executeBindings later reads only the
 * affected values and pushes them into the view animator, included errors layout, free-space
 * indicator, recycler view and toolbar. Bits 0x1 and 0x2 mark a replaced free-space or main view
 * model, 0x4 to 0x40 mark single property changes, and 0x80 marks a full refresh that every mask
 * in executeBindings contains. Toolbar navigation clicks come back through
 * _internalCallbackOnClick to the current main view model.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.adapter.MapEntriesAdapter;

public class FragmentOnlineMapsBindingImpl extends FragmentOnlineMapsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout included inside slot 2, the view animator, is layout_manage_maps_errors and
        // its binding fills slot 5; seven slots match the indices 0 to 6 unpacked in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"layout_manage_maps_errors"},
            new int[] {5},
            new int[] {R.layout.layout_manage_maps_errors});
        sViewsWithIds = new android.util.SparseIntArray();
        // The coordinator layout has no binding expression, so it is found by its id and placed in
        // slot 6.
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ViewAnimator viewAnimator;
    @Nullable
    private final com.brilabex.navi.databinding.LayoutManageMapsErrorsBinding manageMapsErrorsBinding;
    @NonNull
    private final com.brilabex.navi.views.managemaps.FreeSpaceIndicatorView freeSpaceIndicatorView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x80.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener navigationClickListener;

    public FragmentOnlineMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the seven-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the registration slots 0 and 1 used by the two setters.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewAnimator = (android.widget.ViewAnimator) bindings[2];
        this.viewAnimator.setTag(null);
        this.manageMapsErrorsBinding = (com.brilabex.navi.databinding.LayoutManageMapsErrorsBinding) bindings[5];
        // Registers the included errors binding as a child of this one.
        setContainedBinding(this.manageMapsErrorsBinding);
        this.freeSpaceIndicatorView = (com.brilabex.navi.views.managemaps.FreeSpaceIndicatorView) bindings[4];
        this.freeSpaceIndicatorView.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        navigationClickListener = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing is enough because every mask tested in
                // executeBindings includes it; the included binding is invalidated as well, so
                // both refresh in the next pass.
                mDirtyFlags = 0x80L;
        }
        manageMapsErrorsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has any dirty bit or the included errors binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (manageMapsErrorsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 309 or 22 returns false and changes nothing; a value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (309 == variableId) {
            setFreeSpaceIndicatorViewModel((com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeSpaceIndicatorViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel FreeSpaceIndicatorViewModel) {
        // Moves change observation in slot 0 to the new object before storing it, so its property
        // changes arrive in onFieldChange as local field 0.
        updateRegistration(0, FreeSpaceIndicatorViewModel);
        this.mFreeSpaceIndicatorViewModel = FreeSpaceIndicatorViewModel;
        synchronized(this) {
            // Bit 0x1 is in masks 0x89, 0x91 and 0x85, so progress, secondary progress and free
            // space are all re-read and re-applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0xc2, 0xa2 and 0x82, so the adapter, the displayed child and the
            // errors view model are all re-applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included errors binding gets the same owner so its observations follow the same
        // lifecycle.
        manageMapsErrorsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the free-space view model and slot 1 the main view model; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFreeSpaceIndicatorViewModel((com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFreeSpaceIndicatorViewModel(com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel FreeSpaceIndicatorViewModel, int fieldId) {
        // Field id 0 sets the same bit as replacing the object, refreshing every free-space value,
        // while ids 307, 88 and 279 each set one bit so that only the matching indicator setter
        // runs; unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 refreshes everything read from the view model; ids 158 and 197 set 0x20 and
        // 0x40, which drive the displayed child and the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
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
        // Copying and clearing under the lock means a change arriving while views update sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a view model is null: 0 for the numbers
        // and a null adapter.
        int viewModelProgress = 0;
        com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel = mFreeSpaceIndicatorViewModel;
        float freeSpaceIndicatorViewModelFreeSpaceInGb = 0f;
        com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel viewModel = mViewModel;
        MapEntriesAdapter viewModelAdapter = null;
        int viewModelDisplayedViewIndex = 0;
        int freeSpaceIndicatorViewModelProgress = 0;
        int freeSpaceIndicatorViewModelSecondaryProgress = 0;

        // 0x9d is the union of the three free-space masks. Example: a change to field 88 sets only
        // 0x8; 0x8 & 0x89 is non-zero but 0x8 & 0x91 and 0x8 & 0x85 are zero, so only the primary
        // progress is read and set.
        if ((dirtyFlags & 0x9dL) != 0) {


                if ((dirtyFlags & 0x89L) != 0) {
                    // read freeSpaceIndicatorViewModel.progress
                    freeSpaceIndicatorViewModelProgress = (freeSpaceIndicatorViewModel != null) ? freeSpaceIndicatorViewModel.getProgress() : 0;
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    // read freeSpaceIndicatorViewModel.secondaryProgress
                    freeSpaceIndicatorViewModelSecondaryProgress = (freeSpaceIndicatorViewModel != null) ? freeSpaceIndicatorViewModel.getSecondaryProgress() : 0;
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    // read freeSpaceIndicatorViewModel.freeSpaceInGb
                    freeSpaceIndicatorViewModelFreeSpaceInGb = (freeSpaceIndicatorViewModel != null) ? freeSpaceIndicatorViewModel.getFreeSpaceInGb() : 0f;
                }
        }

        // 0xe2 is the union of the adapter mask 0xc2 and the displayed-child mask 0xa2.
        if ((dirtyFlags & 0xe2L) != 0) {


                if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.adapter
                    viewModelAdapter = (viewModel != null) ? viewModel.getAdapter() : null;
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    // read viewModel.displayedViewIndex
                    viewModelDisplayedViewIndex = (viewModel != null) ? viewModel.getDisplayedViewIndex() : 0;
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.viewAnimator.setDisplayedChild(viewModelDisplayedViewIndex);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Only replacing the main view model or a full refresh passes it, possibly null, to
            // the errors binding; its property bits 0x20 and 0x40 do not.
            this.manageMapsErrorsBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.freeSpaceIndicatorView.setFreeSpaceInGb(freeSpaceIndicatorViewModelFreeSpaceInGb);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.freeSpaceIndicatorView.setPrimaryProgress(freeSpaceIndicatorViewModelProgress);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.freeSpaceIndicatorView.setSecondaryProgress(freeSpaceIndicatorViewModelSecondaryProgress);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // Toolbar setup reads no view model value, so it runs only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        // Runs after the included binding received the view model above, so it applies that value
        // in this same pass.
        executeBindingsOn(manageMapsErrorsBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once, so the check and the call use the same reference even if the
        // setter runs meanwhile; sourceId is not checked, and a click with no view model set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNavigationClick();
        }
    }
}
