/*
 * Connects a BaseStoreFragmentViewModel to a layout whose top level holds two AdvanceInfoView
 * roots, and turns a click on either of them into the view model's onActionButtonClick. Both click
 * listeners are attached on a binding pass that follows invalidateAll. After that, the view model
 * only decides what a click calls, because each handler reads mViewModel at the moment of the
 * click. Dirty bits in mDirtyFlags record pending work, and executeBindings consumes them.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutStoreErrorsBindingImpl extends LayoutStoreErrorsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView0;
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutStoreErrorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout yields several root views, so mapBindings walks the roots array and finds 2
        // views: the two AdvanceInfoView instances at indices 0 and 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutStoreErrorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the superclass's root, while setRootTag below tags every root with
        // this binding.
        super(bindingComponent, roots[0], 1
            );
        this.mboundView0 = (com.brilabex.navi.views.AdvanceInfoView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilabex.navi.views.AdvanceInfoView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so setting it here is what gets the
                // click listeners attached.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.brilabex.navi.store.viewmodel.BaseStoreFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.store.viewmodel.BaseStoreFragmentViewModel ViewModel) {
        // Observes the new view model in slot 0 and stops observing the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings return true, but executeBindings writes nothing for
            // it, since the click handlers fetch mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.store.viewmodel.BaseStoreFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.store.viewmodel.BaseStoreFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 signals a change to all properties. Any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.store.viewmodel.BaseStoreFragmentViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids lead to the same call, so either AdvanceInfoView triggers
        // onActionButtonClick. A click while no view model is set is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brilabex.navi.store.viewmodel.BaseStoreFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brilabex.navi.store.viewmodel.BaseStoreFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
