/*
 * Binds the on-route header's single button to a PoiOnRouteDetailViewModel. The setter registers
 * for the view-model's property changes, and onFieldChange turns each change into a bit in
 * mDirtyFlags. executeBindings, run after requestRebind, copies and clears those bits, then
 * re-reads and applies only the button properties whose bits are set. Clicks on the button reach
 * _internalCallbackOnClick and go to whichever view-model is set at click time. Every access to
 * mDirtyFlags holds this object's lock, and the constructor ends with invalidateAll so the first
 * pass applies every property and attaches the click listener.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.poidetail.BR;

public class LayoutPoiOnRouteDetailHeaderBindingLandImpl extends LayoutPoiOnRouteDetailHeaderBinding implements com.brilabex.kit.poidetail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutPoiOnRouteDetailHeaderBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree: slot 0 is the root LinearLayout
        // and slot 1 the button. With no id map, both come from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPoiOnRouteDetailHeaderBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots; only local field id 0, the view-model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (com.brilabex.navi.views.ExtendedFloatingActionButton) bindings[1]
            );
        // The binding tags were only needed by mapBindings, so they are cleared here; setRootTag
        // then ties the root view to this binding.
        this.addToRouteButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 1);
        // Sets 0x20 so the first executeBindings applies every property and attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x20 alone selects every view update in
                // executeBindings, so any older bits would add nothing.
                mDirtyFlags = 0x20L;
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
        // Only the poiOnRouteDetailViewModel id is accepted; any other id leaves state unchanged
        // and returns false, so the caller can tell it was not applied.
        if (BR.poiOnRouteDetailViewModel == variableId) {
            setPoiOnRouteDetailViewModel((com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPoiOnRouteDetailViewModel(@Nullable com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel PoiOnRouteDetailViewModel) {
        // Registering first drops the listener on the previous view-model, so only the newly set
        // one can mark fields dirty; passing null just unregisters.
        updateRegistration(0, PoiOnRouteDetailViewModel);
        this.mPoiOnRouteDetailViewModel = PoiOnRouteDetailViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes all four button properties, since every mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that the variable changed before the pass is
        // scheduled.
        notifyPropertyChanged(BR.poiOnRouteDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the registration made in the setter; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePoiOnRouteDetailViewModel((com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiOnRouteDetailViewModel(com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel PoiOnRouteDetailViewModel, int fieldId) {
        // A whole-object change (_all) sets the view-model bit, which refreshes every property.
        // Each named property sets only its own bit, so a porButtonIcon change sets 0x10 and only
        // the icon is reapplied. Returning true asks for a rebind; an unknown id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.porButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.porButtonBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.porButtonTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.porButtonIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change reported during this pass sets a bit
        // in the cleared word and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view-model is null, these stay 0, and 0 is what gets applied to the button.
        int viewModelPorButtonText = 0;
        int viewModelPorButtonTextColor = 0;
        int viewModelPorButtonBackgroundColor = 0;
        int viewModelPorButtonIcon = 0;
        com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel poiOnRouteDetailViewModel = mPoiOnRouteDetailViewModel;

        // 0x3f is the union of all six bits. Each inner mask is the property's own bit plus 0x1
        // (view-model replaced) plus 0x20 (full invalidate).
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: 0x23 = 0x20|0x2|0x1. After only a porButtonTextColor change, dirtyFlags
                // is 0x8, so 0x8 & 0x23 is 0 and the text is neither read nor set, while 0x8 &
                // 0x29 is nonzero and the text color is.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (poiOnRouteDetailViewModel != null) {
                        // read poiOnRouteDetailViewModel.porButtonText
                        viewModelPorButtonText = poiOnRouteDetailViewModel.getPorButtonText();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (poiOnRouteDetailViewModel != null) {
                        // read poiOnRouteDetailViewModel.porButtonTextColor
                        viewModelPorButtonTextColor = poiOnRouteDetailViewModel.getPorButtonTextColor();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (poiOnRouteDetailViewModel != null) {
                        // read poiOnRouteDetailViewModel.porButtonBackgroundColor
                        viewModelPorButtonBackgroundColor = poiOnRouteDetailViewModel.getPorButtonBackgroundColor();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (poiOnRouteDetailViewModel != null) {
                        // read poiOnRouteDetailViewModel.porButtonIcon
                        viewModelPorButtonIcon = poiOnRouteDetailViewModel.getPorButtonIcon();
                    }
                }
        }
        // The listener object never changes, so it is attached only on a full invalidate, not on
        // each view-model swap.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addToRouteButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.addToRouteButton.setText(viewModelPorButtonText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Background color, text color and icon are applied through static methods of
            // ExtendedFloatingActionButtonBindingAdapters, each given the button and the int read
            // above.
            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setBackgroundColor(this.addToRouteButton, viewModelPorButtonBackgroundColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setTextColor(this.addToRouteButton, viewModelPorButtonTextColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setVectorDrawable(this.addToRouteButton, viewModelPorButtonIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // poiOnRouteDetailViewModel
        com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel poiOnRouteDetailViewModel = mPoiOnRouteDetailViewModel;
        // poiOnRouteDetailViewModel != null
        boolean poiOnRouteDetailViewModelJavaLangObjectNull = false;



        // The view-model is read at click time, not when the listener was made, so a click reaches
        // whichever model is set then; with none set, the click is dropped. sourceId is not
        // checked because mCallback1 is the only callback.
        poiOnRouteDetailViewModelJavaLangObjectNull = (poiOnRouteDetailViewModel) != (null);
        if (poiOnRouteDetailViewModelJavaLangObjectNull) {



            poiOnRouteDetailViewModel.onPorButtonClicked();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): poiOnRouteDetailViewModel
        flag 1 (0x2L): poiOnRouteDetailViewModel.porButtonText
        flag 2 (0x4L): poiOnRouteDetailViewModel.porButtonBackgroundColor
        flag 3 (0x8L): poiOnRouteDetailViewModel.porButtonTextColor
        flag 4 (0x10L): poiOnRouteDetailViewModel.porButtonIcon
        flag 5 (0x20L): null
    flag mapping end*/
}
