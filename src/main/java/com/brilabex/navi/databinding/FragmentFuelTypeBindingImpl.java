package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;

/**
 * Checks the radio button of the stored fuel type and hands each click to the view model.
 */
public class FragmentFuelTypeBindingImpl extends FragmentFuelTypeBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RadioGroup mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFuelTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFuelTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            );
        this.cng.setTag(null);
        this.diesel.setTag(null);
        this.gas.setTag(null);
        this.lpg.setTag(null);
        this.mboundView0 = (android.widget.RadioGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brilabex.navi.generated.callback.OnClickListener(this, 4);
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
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.settings.fueltype.FuelTypeSettingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.settings.fueltype.FuelTypeSettingFragmentViewModel ViewModel) {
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
                return onChangeViewModel((com.brilabex.navi.settings.fueltype.FuelTypeSettingFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.settings.fueltype.FuelTypeSettingFragmentViewModel ViewModel, int fieldId) {
        // Every property of the model is read by one block, so any change rebinds that block.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckedRadioButton = 0;
        com.brilabex.navi.settings.fueltype.FuelTypeSettingFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCheckedRadioButton()
                    viewModelCheckedRadioButton = viewModel.getCheckedRadioButton();
                }
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView0, viewModelCheckedRadioButton);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.gas.setOnClickListener(mCallback1);
            this.diesel.setOnClickListener(mCallback2);
            this.cng.setOnClickListener(mCallback3);
            this.lpg.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                com.brilabex.navi.settings.fueltype.FuelTypeSettingFragmentViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onRadioButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                com.brilabex.navi.settings.fueltype.FuelTypeSettingFragmentViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onRadioButtonClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                com.brilabex.navi.settings.fueltype.FuelTypeSettingFragmentViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onRadioButtonClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                com.brilabex.navi.settings.fueltype.FuelTypeSettingFragmentViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onRadioButtonClick(callbackArg_0);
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
    //end
}
