/*
 * Wires three AdvanceInfoView views so that a click on any of them calls the view model's
 * onActionButtonClick. The constructor creates one click listener per view, each carrying a source
 * id from 1 to 3 that is passed back into _internalCallbackOnClick. executeBindings attaches the
 * listeners only on a pass that carries bit 0x2, which invalidateAll sets. The view model is
 * observed in slot 0, but each click reads mViewModel at that moment, so replacing the view model
 * needs no rebind for clicks to reach it.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutManageMapsErrorsBindingImpl extends LayoutManageMapsErrorsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView1;
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView2;
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutManageMapsErrorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has several root views, and mapBindings collects the three tagged views
        // across all of them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutManageMapsErrorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding root. The count 1 reserves one observed slot, which
        // holds the view model.
        super(bindingComponent, roots[0], 1
            );
        this.mDirtyFlags = -1L;
        // Array index 0 fills mboundView1 and so on, so each view's name is one higher than its
        // index in bindings.
        this.mboundView1 = (com.brilabex.navi.views.AdvanceInfoView) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brilabex.navi.views.AdvanceInfoView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilabex.navi.views.AdvanceInfoView) bindings[2];
        this.mboundView3.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 22 is the only one accepted; any other id returns false.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.managemaps.viewmodel.BaseManageMapsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.BaseManageMapsFragmentViewModel ViewModel) {
        // updateRegistration moves observation in slot 0 to the new view model, so the previous
        // one no longer reaches onFieldChange.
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
                return onChangeViewModel((com.brilabex.navi.managemaps.viewmodel.BaseManageMapsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.managemaps.viewmodel.BaseManageMapsFragmentViewModel ViewModel, int fieldId) {
        // 0 means all properties changed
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
        com.brilabex.navi.managemaps.viewmodel.BaseManageMapsFragmentViewModel viewModel = mViewModel;
        // Listeners are attached only when 0x2 is pending. A call to setViewModel sets only 0x1,
        // so it leaves the listeners in place without reattaching them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brilabex.navi.managemaps.viewmodel.BaseManageMapsFragmentViewModel viewModel = mViewModel;



        // The null check runs at click time, so a click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Every source id leads to the same onActionButtonClick call; the id only identifies which
        // listener fired.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionButtonClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionButtonClick();
                }
                break;
            }
            case 2: {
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
