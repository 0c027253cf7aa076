/*
 * Keeps the fragment's views in step with two observable view models through a bit set of dirty
 * flags. Setting a model, or a property change from one, marks bits and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, reads only the properties
 * those bits touch, and pushes them into the free space indicator, the list and the toolbar. The
 * toolbar's navigation click is routed back to the page view model. The flag map at the end gives
 * each bit's meaning.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;

public class FragmentCountrySplitMapBindingImpl extends FragmentCountrySplitMapBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdsSparseArray = new android.util.SparseIntArray();

    static {
        // Only the coordinator layout is located by view id, into slot 4 of the bindings array;
        // the other slots come from the layout's binding tags.
        sViewIdsSparseArray.put(R.id.coordinatorLayout, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.brilabex.navi.views.managemaps.FreeSpaceIndicatorView freeSpaceIndicatorView;
    @Nullable
    private final android.view.View.OnClickListener navigationClickListener;

    public FragmentCountrySplitMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewIdsSparseArray));
    }
    private FragmentCountrySplitMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 for the free space model, slot 1 for the
        // page model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.freeSpaceIndicatorView = (com.brilabex.navi.views.managemaps.FreeSpaceIndicatorView) bindings[3];
        this.freeSpaceIndicatorView.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Built once with source id 1 and reused on every rebind.
        navigationClickListener = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced; 0x80 alone suffices
                // because every mask in executeBindings contains it, so the first pass reads every
                // property.
                mDirtyFlags = 0x80L;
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
        // Unrecognised ids return false so the caller knows the variable does not belong to this
        // layout.
        if (309 == variableId) {
            setFreeSpaceIndicatorViewModel((com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeSpaceIndicatorViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel FreeSpaceIndicatorViewModel) {
        // Moves the change listener from the old model to the new one, so later property changes
        // arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, FreeSpaceIndicatorViewModel);
        this.mFreeSpaceIndicatorViewModel = FreeSpaceIndicatorViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three indicator masks, so a new model, or null, refreshes free
            // space, progress and secondary progress together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFreeSpaceIndicatorViewModel((com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFreeSpaceIndicatorViewModel(com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel FreeSpaceIndicatorViewModel, int fieldId) {
        // whole object changed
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
    private boolean onChangeViewModel(com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel ViewModel, int fieldId) {
        // whole object changed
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
        // Copying and zeroing under the lock means a change arriving while views are being updated
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the matching model is null, for example a null page
        // model gives the list a null adapter and the toolbar a null title.
        float progressViewModelFreeSpaceInGb = 0.0f;
        int progressViewModelProgress = 0;
        int progressViewModelSecondaryProgress = 0;
        java.lang.String progressViewModelTitle = null;
        com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel = mFreeSpaceIndicatorViewModel;
        com.brilabex.navi.managemaps.adapter.CountrySplitMapAdapter progressViewModelAdapter = null;
        com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel viewModel = mViewModel;

        // 0x9d joins bits 0, 2, 3, 4 and 7. Example: a progress change sets 0x8; 0x8 & 0x89 is
        // nonzero but 0x8 & 0x91 and 0x8 & 0x85 are zero, so only getProgress is read and only
        // setPrimaryProgress runs.
        if ((dirtyFlags & 0x9dL) != 0) {


                if ((dirtyFlags & 0x89L) != 0 && freeSpaceIndicatorViewModel != null) {
                        // read freeSpaceIndicatorViewModel.progress
                        progressViewModelProgress = freeSpaceIndicatorViewModel.getProgress();
                }
                if ((dirtyFlags & 0x91L) != 0 && freeSpaceIndicatorViewModel != null) {
                        // read freeSpaceIndicatorViewModel.secondaryProgress
                        progressViewModelSecondaryProgress = freeSpaceIndicatorViewModel.getSecondaryProgress();
                }
                if ((dirtyFlags & 0x85L) != 0 && freeSpaceIndicatorViewModel != null) {
                        // read freeSpaceIndicatorViewModel.freeSpaceInGb
                        progressViewModelFreeSpaceInGb = freeSpaceIndicatorViewModel.getFreeSpaceInGb();
                }
        }
        // 0xe2 joins bits 1, 5, 6 and 7, which feed the toolbar title and the list adapter.
        if ((dirtyFlags & 0xe2L) != 0) {


                if ((dirtyFlags & 0xa2L) != 0 && viewModel != null) {
                        // read viewModel.title
                        progressViewModelTitle = viewModel.getTitle();
                }
                if ((dirtyFlags & 0xc2L) != 0 && viewModel != null) {
                        // read viewModel.adapter
                        progressViewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.freeSpaceIndicatorView.setFreeSpaceInGb(progressViewModelFreeSpaceInGb);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.freeSpaceIndicatorView.setPrimaryProgress(progressViewModelProgress);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.freeSpaceIndicatorView.setSecondaryProgress(progressViewModelSecondaryProgress);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.recyclerView.setAdapter(progressViewModelAdapter);
        }
        // Runs only on the initial pass, since the icon state and listener never depend on a
        // model.
        if ((dirtyFlags & 0x80L) != 0) {
            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.toolbar.setTitle(progressViewModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so a click reaches whichever page model is current and
        // does nothing when none is set.
        com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNavigationClick();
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
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.adapter
        flag 7 (0x80L): initial binding
    flag mapping end*/
}
