/*
 * Keeps the voices list screen in step with a BaseVoicesFragmentViewModel by recording changed
 * properties as bits in mDirtyFlags. setVoicesViewModel and onFieldChange only set bits and
 * request a rebind. executeBindings then chooses which child of the ViewSwitcher is shown and
 * which adapter the RecyclerView uses. Bit 0x8, set by invalidateAll at the end of construction,
 * forces both updates.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVoicesManagementBindingImpl extends FragmentVoicesManagementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three views are found through their binding tags: slot 0 is the
     * CoordinatorLayout root, slot 1 the ViewSwitcher and slot 2 the RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ViewSwitcher mboundView1;

    public FragmentVoicesManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 matches the three tagged views in slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVoicesManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the binding tags keeps them from remaining as ordinary view tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ViewSwitcher) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both read masks in executeBindings, so this one bit forces a full
                // update.
                mDirtyFlags = 0x8L;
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
        // 269 is this binding's variable id for the voices view model; any other id returns false.
        if (269 == variableId) {
            setVoicesViewModel((com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoicesViewModel(@Nullable com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel VoicesViewModel) {
        // Moves the change listener in slot 0 to the new model. Bit 0x1 is in both read masks, so
        // both views are refreshed. With a null model, child 0 is shown and the RecyclerView
        // adapter is set to null.
        updateRegistration(0, VoicesViewModel);
        this.mVoicesViewModel = VoicesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoicesViewModel((com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole model dirty; 158 and 230 set the displayedViewIndex and
     * observableAdapter bits from the mapping below. Any other id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeVoicesViewModel(com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel VoicesViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voicesViewModelDisplayedViewIndex = 0;
        androidx.recyclerview.widget.RecyclerView.Adapter voicesViewModelObservableAdapter = null;
        com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel voicesViewModel = mVoicesViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1, 0x2 and 0x8 together, so the index is re-read when the model is
            // replaced, when displayedViewIndex changes or on a full refresh, but not for an
            // adapter change alone.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (voicesViewModel != null) {
                        // read voicesViewModel.displayedViewIndex
                        voicesViewModelDisplayedViewIndex = voicesViewModel.getDisplayedViewIndex();
                    }
            }
            // 0xd is 0x1, 0x4 and 0x8 together, so the adapter is re-read on a new model, an
            // observableAdapter change or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (voicesViewModel != null) {
                        // read voicesViewModel.observableAdapter
                        voicesViewModelObservableAdapter = voicesViewModel.getObservableAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.brilabex.navi.utils.binding.ViewSwitcherBindingAdapters.setDisplayedChild(this.mboundView1, voicesViewModelDisplayedViewIndex);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerView.setAdapter(voicesViewModelObservableAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voicesViewModel
        flag 1 (0x2L): voicesViewModel.displayedViewIndex
        flag 2 (0x4L): voicesViewModel.observableAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
