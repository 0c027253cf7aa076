/*
 * Binds an ImageEntityViewModel to a single ImageView that is the layout root, loading the view
 * model's file string through ImageViewBindingAdapters.setSrcUrlAsync. A new view model, a change
 * notification from it, or a full invalidation each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits and loads the image again.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutStoreImageBindingImpl extends LayoutStoreImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public LayoutStoreImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has exactly 1 bound view: the root ImageView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutStoreImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from bit 0x4, so the first pass runs even before a view model is set. In that
        // case setSrcUrlAsync receives a null file.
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
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.store.viewmodel.StoreEntityViewModel.ImageEntityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.store.viewmodel.StoreEntityViewModel.ImageEntityViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.store.viewmodel.StoreEntityViewModel.ImageEntityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.store.viewmodel.StoreEntityViewModel.ImageEntityViewModel ViewModel, int fieldId) {
        // fieldId 0 (all properties) and fieldId 220 set separate bits, but executeBindings treats
        // every bit the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 220) {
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
            // The copy and the clear happen under the lock the setters take, so bits set during
            // the image load remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFile = null;
        com.brilabex.navi.store.viewmodel.StoreEntityViewModel.ImageEntityViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any pending change re-reads getFile and calls
        // setSrcUrlAsync again. For example, a file change sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.file
                    viewModelFile = viewModel.getFile();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setSrcUrlAsync(this.mboundView0, viewModelFile, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.file
        flag 2 (0x4L): null
    flag mapping end*/
}
