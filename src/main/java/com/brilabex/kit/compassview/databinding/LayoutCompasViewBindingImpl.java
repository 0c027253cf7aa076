/*
 * Keeps the compass view in step with a CompassViewModel. Setting the model, or a change to its
 * rotation, sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits, copies the model's rotation onto the view and, on the first pass, installs the click
 * listener. Clicks pass through OnClickListener with source id 1 into _internalCallbackOnClick,
 * which forwards them to the model's onClick. Every read and write of mDirtyFlags happens under
 * this object's lock, so a change that arrives during a rebind is not lost.
 */
package com.brilabex.kit.compassview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.compassview.BR;

public class LayoutCompasViewBindingImpl extends LayoutCompasViewBinding implements com.brilabex.kit.compassview.generated.callback.OnClickListener.Listener {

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
    private final com.brilabex.navi.views.map.CompassView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the root into a one-slot array; with no includes and no child views with ids, slot 0 is
     * the root CompassView itself.
     */
    public LayoutCompasViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCompasViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.brilabex.navi.views.map.CompassView) bindings[0];
        // Once the view is mapped its layout tag is cleared, and setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.kit.compassview.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x4, the flag that marks
        // the first full bind.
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
        if (BR.compassViewModel == variableId) {
            setCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompassViewModel(@Nullable com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel) {
        // Watches the model in local slot 0, so its later property changes reach onFieldChange.
        updateRegistration(0, CompassViewModel);
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.compassViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for changes it tracks: a whole-object change sets 0x1 and a rotation
     * change sets 0x2. Any other property is ignored, so no rebind is scheduled for it.
     */
    private boolean onChangeCompassViewModel(com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.rotation) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a change made after this point
            // sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        float compassViewModelRotation = 0.0f;
        com.brilabex.navi.map.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;

        // Any of the three flags causes the rotation to be re-read; with a null model it stays
        // 0.0f, so the view turns back to zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (compassViewModel != null) {
                    // read compassViewModel.rotation
                    compassViewModelRotation = compassViewModel.getRotation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: after setCompassViewModel the flags are 0x1. Then 0x1 & 0x7 is nonzero, so
        // setRotation runs, while the listener step that needs 0x4 is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.mboundView0.setRotation(compassViewModelRotation);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // compassViewModel != null
        boolean compassViewModelJavaLangObjectNull = false;
        // compassViewModel
        com.brilabex.navi.map.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;



        // A click while no model is set does nothing.
        compassViewModelJavaLangObjectNull = (compassViewModel) != (null);
        if (compassViewModelJavaLangObjectNull) {


            compassViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compassViewModel
        flag 1 (0x2L): compassViewModel.rotation
        flag 2 (0x4L): null
    flag mapping end*/
}
