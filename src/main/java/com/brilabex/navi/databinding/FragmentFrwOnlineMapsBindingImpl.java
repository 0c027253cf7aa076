/*
 * Binds a layout holding a toolbar, a next button, a list of map entries, a free-space indicator
 * and an included errors layout to two view models. Setters and observed property changes only set
 * bits in mDirtyFlags and request a rebind. The later executeBindings pass snapshots and clears
 * that mask, calls only the getters whose bits are set, and then writes only the views those bits
 * affect. The mask is shared between these paths and guarded by synchronizing on this. Toolbar and
 * next-button clicks come back through _internalCallbackOnClick, which forwards them to whichever
 * screen view model is current.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;
import com.brilabex.navi.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets both click listeners built in the constructor call back
 * into one switch keyed by source id.
 */
public class FragmentFrwOnlineMapsBindingImpl extends FragmentFrwOnlineMapsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the view at index 3 hosts an included layout_manage_maps_errors
     * layout, whose binding is stored at index 6 of the 8-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"layout_manage_maps_errors"},
            new int[] {6},
            new int[] {R.layout.layout_manage_maps_errors});
        // Views found by id rather than by tag; the coordinator layout lands in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ViewAnimator viewAnimator;
    /**
     * Binding of the included errors layout. Invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it, so it stays in step with this binding.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutManageMapsErrorsBinding errorsLayout;
    @NonNull
    private final com.brilabex.navi.views.managemaps.FreeSpaceIndicatorView freeSpaceIndicator;
    /**
     * Created once in the constructor with source id 1 and handed to the toolbar on the first full
     * binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener navigationClickListener;
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;

    public FragmentFrwOnlineMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array laid out as described by sIncludes and
        // sViewsWithIds; the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFrwOnlineMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the free-space view model and slot 1
        // for the screen view model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            );
        // Tags are cleared on the views located by tag; the coordinator layout in slot 7 was found
        // by id and is left alone.
        this.next.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.viewAnimator = (android.widget.ViewAnimator) bindings[3];
        this.viewAnimator.setTag(null);
        this.errorsLayout = (com.brilabex.navi.databinding.LayoutManageMapsErrorsBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.errorsLayout);
        this.freeSpaceIndicator = (com.brilabex.navi.views.managemaps.FreeSpaceIndicatorView) bindings[5];
        this.freeSpaceIndicator.setTag(null);
        setRootTag(root);
        // listeners
        navigationClickListener = new OnClickListener(this, 1);
        nextClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, but every mask in executeBindings contains 0x100. One pass
                // therefore re-reads every getter, and it also attaches the click listeners, which
                // no other bit does.
                mDirtyFlags = 0x100L;
        }
        // The included layout is invalidated as well, so its own values are rebound on the same
        // pass.
        errorsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean local mask can still leave unbound work in the included layout, so that layout
        // is asked too.
        if (errorsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false, telling the caller the variable does not belong
        // to this layout.
        if (309 == variableId) {
            setFreeSpaceIndicatorViewModel((com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.brilabex.navi.frw.viewmodel.FrwOnlineMapsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeSpaceIndicatorViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel FreeSpaceIndicatorViewModel) {
        // Moves the slot 0 change listener from the old object onto this one, so later property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, FreeSpaceIndicatorViewModel);
        this.mFreeSpaceIndicatorViewModel = FreeSpaceIndicatorViewModel;
        synchronized(this) {
            // Bit 0 is in the masks for all three indicator values, so a new view model refreshes
            // freeSpaceInGb, progress and secondaryProgress.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilabex.navi.frw.viewmodel.FrwOnlineMapsFragmentViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in every screen-view-model mask, so displayedViewIndex, the adapter,
            // nextEnabled and the errors layout's view model are all rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        errorsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true means a dirty bit
        // was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeFreeSpaceIndicatorViewModel((com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brilabex.navi.frw.viewmodel.FrwOnlineMapsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFreeSpaceIndicatorViewModel(com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel FreeSpaceIndicatorViewModel, int fieldId) {
        // Field id 0 sets the same bit as replacing the object, so every property is re-read. By
        // contrast, field 88 sets only 0x8, and executeBindings then runs only getProgress and
        // setPrimaryProgress.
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
        // Changes to properties this layout does not bind are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.frw.viewmodel.FrwOnlineMapsFragmentViewModel ViewModel, int fieldId) {
        // Field 232 sets 0x20, which only the 0x122 masks test. In that case only getNextEnabled
        // and setEnabled on the next button run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that lands during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written when a view model is null: the animator shows child 0, next
        // is disabled, the list gets a null adapter and the indicator gets zeros.
        int viewModelDisplayedViewIndex = 0;
        float freeSpaceIndicatorViewModelFreeSpaceInGb = 0f;
        boolean viewModelNextEnabled = false;
        int freeSpaceIndicatorViewModelPrimaryProgress = 0;
        com.brilabex.navi.managemaps.adapter.MapEntriesAdapter viewModelAdapter = null;
        com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel = mFreeSpaceIndicatorViewModel;
        int freeSpaceIndicatorViewModelSecondaryProgress = 0;
        com.brilabex.navi.frw.viewmodel.FrwOnlineMapsFragmentViewModel viewModel = mViewModel;

        // 0x11d is bits 0, 2, 3, 4 and 8, the union of the three indicator masks tested below.
        if ((dirtyFlags & 0x11dL) != 0) {

                // 0x109 is bits 0, 3 and 8: a new indicator model, a progress change or a full
                // invalidation.
                if ((dirtyFlags & 0x109L) != 0 && freeSpaceIndicatorViewModel != null) {
                    // read freeSpaceIndicatorViewModel.progress
                    freeSpaceIndicatorViewModelPrimaryProgress = freeSpaceIndicatorViewModel.getProgress();
                }
                if ((dirtyFlags & 0x111L) != 0 && freeSpaceIndicatorViewModel != null) {
                    // read freeSpaceIndicatorViewModel.secondaryProgress
                    freeSpaceIndicatorViewModelSecondaryProgress = freeSpaceIndicatorViewModel.getSecondaryProgress();
                }
                if ((dirtyFlags & 0x105L) != 0 && freeSpaceIndicatorViewModel != null) {
                    // read freeSpaceIndicatorViewModel.freeSpaceInGb
                    freeSpaceIndicatorViewModelFreeSpaceInGb = freeSpaceIndicatorViewModel.getFreeSpaceInGb();
                }
        }
        // 0x1e2 covers bits 1, 5, 6, 7 and 8. Bit 1 alone, meaning a new view model, re-reads all
        // three getters.
        if ((dirtyFlags & 0x1e2L) != 0) {


                if (viewModel != null) {
                    if ((dirtyFlags & 0x142L) != 0) {
                        // read viewModel.displayedViewIndex
                        viewModelDisplayedViewIndex = viewModel.getDisplayedViewIndex();
                    }
                    if ((dirtyFlags & 0x182L) != 0) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    if ((dirtyFlags & 0x122L) != 0) {
                        // read viewModel.nextEnabled
                        viewModelNextEnabled = viewModel.getNextEnabled();
                    }
                }
        }
        // Each view write tests the same mask as the read that feeds it, so a view receives a
        // default only when its view model is null.
        if ((dirtyFlags & 0x142L) != 0) {

            this.viewAnimator.setDisplayedChild(viewModelDisplayedViewIndex);
        }
        // Only a full invalidation sets bit 8, so the listeners and the toolbar icon state are
        // applied then and not on each property change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.next.setOnClickListener(nextClickListener);
            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.next.setEnabled(viewModelNextEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // 0x102 leaves out bits 5 to 7, because the errors layout receives the view-model object
        // itself and only replacing that object matters.
        if ((dirtyFlags & 0x102L) != 0) {

            this.errorsLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.freeSpaceIndicator.setFreeSpaceInGb(freeSpaceIndicatorViewModelFreeSpaceInGb);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.freeSpaceIndicator.setPrimaryProgress(freeSpaceIndicatorViewModelPrimaryProgress);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.freeSpaceIndicator.setSecondaryProgress(freeSpaceIndicatorViewModelSecondaryProgress);
        }
        // Runs the included binding's pending work after this pass has handed it the view model.
        executeBindingsOn(errorsLayout);
    }

    /**
     * sourceId is the id each listener was built with: 1 for toolbar navigation and 2 for the next
     * button.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // The view model is read once into a local, so the null check and the call see the
                // same object. With no view model the click is dropped.
                com.brilabex.navi.frw.viewmodel.FrwOnlineMapsFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavigationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.brilabex.navi.frw.viewmodel.FrwOnlineMapsFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeSpaceIndicatorViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): freeSpaceIndicatorViewModel.freeSpaceInGb
        flag 3 (0x8L): freeSpaceIndicatorViewModel.progress
        flag 4 (0x10L): freeSpaceIndicatorViewModel.secondaryProgress
        flag 5 (0x20L): viewModel.nextEnabled
        flag 6 (0x40L): viewModel.displayedViewIndex
        flag 7 (0x80L): viewModel.adapter
        flag 8 (0x100L): null
    flag mapping end*/
}
