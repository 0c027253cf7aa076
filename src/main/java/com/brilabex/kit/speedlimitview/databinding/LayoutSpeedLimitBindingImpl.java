/*
 * Binds a SpeedLimitViewModel to the SpeedLimitView at the layout's root, copying its visibility,
 * style and value onto that view. The view model is observed as local field 0. A new assignment
 * and its property notices set bits in mDirtyFlags under the object lock. executeBindings later
 * takes and clears those bits and calls only the view setters whose properties were marked.
 */
package com.brilabex.kit.speedlimitview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.speedlimitview.BR;

public class LayoutSpeedLimitBindingImpl extends LayoutSpeedLimitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.brilabex.navi.views.navigation.SpeedLimitView mboundView0;

    public LayoutSpeedLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one view to map, the root, which lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSpeedLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.brilabex.navi.views.navigation.SpeedLimitView) bindings[0];
        // Removes the layout tag that DataBinderMapperImpl required, once the root has been
        // captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1; 0x10 is part of all three
                // property masks, so the next pass writes visibility, style and value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or invalidation until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so a caller learns this layout has no such variable; a value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.speedLimitViewModel == variableId) {
            setSpeedLimitViewModel((com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeedLimitViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel SpeedLimitViewModel) {
        // Moves the observer to the new view model on slot 0, the slot that onFieldChange handles.
        updateRegistration(0, SpeedLimitViewModel);
        this.mSpeedLimitViewModel = SpeedLimitViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so all three values are reread from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.speedLimitViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; slot 0 is the only observed
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedLimitViewModel((com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedLimitViewModel(com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel SpeedLimitViewModel, int fieldId) {
        // Each property notice sets only its own bit; a visibility change sets 0x2, which matches
        // only mask 0x13, so only setVisibility runs. Unknown ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.speedLimitStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.speedLimitValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits and be bound again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: hidden, style 0 and value 0.
        boolean viewModelVisibility = false;
        com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel speedLimitViewModel = mSpeedLimitViewModel;
        int viewModelGetSpeedLimitValueInt = 0;
        int viewModelGetSpeedLimitStyleInt = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 covers the model (0x1), the style (0x4) and invalidate-all (0x10); the value
            // mask 0x19 and the visibility mask 0x13 work the same way.
            if ((dirtyFlags & 0x15L) != 0) {
                if (speedLimitViewModel != null) {
                    // read speedLimitViewModel.speedLimitStyle
                    viewModelGetSpeedLimitStyleInt = speedLimitViewModel.getSpeedLimitStyle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (speedLimitViewModel != null) {
                    // read speedLimitViewModel.speedLimitValue
                    viewModelGetSpeedLimitValueInt = speedLimitViewModel.getSpeedLimitValue();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (speedLimitViewModel != null) {
                    // read speedLimitViewModel.visibility
                    viewModelVisibility = speedLimitViewModel.getVisibility();
                }
                if (viewModelVisibility) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                this.mboundView0.setVisibility((viewModelVisibility) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

                this.mboundView0.setSpeedLimitStyle(viewModelGetSpeedLimitStyleInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.mboundView0.setSpeedLimitValue(viewModelGetSpeedLimitValueInt);
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it before any
     * bind.
     */
    private  long mDirtyFlags = -0x1L;
    /* dirty flags:
        0x1L: speedLimitViewModel
        0x2L: speedLimitViewModel.visibility
        0x4L: speedLimitViewModel.speedLimitStyle
        0x8L: speedLimitViewModel.speedLimitValue
        0x10L: all bindings invalidated
        0x20L / 0x40L: visibility resolved to gone / visible
    */
}
