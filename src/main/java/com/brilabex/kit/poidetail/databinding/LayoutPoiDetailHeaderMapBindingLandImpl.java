/*
 * Binds one direction button to a PoiDetailViewModel for a single-root layout in which a
 * LinearLayout container wraps the button. The view model is watched in observer slot 0, and its
 * replacement or whole-object change sets bit 0x1 of mDirtyFlags; invalidateAll sets bit 0x2.
 * executeBindings consumes those bits, refreshing the text and icon of button 1 for either bit and
 * wiring the click listener for bit 0x2 only. Clicks reach _internalCallbackOnClick via mCallback1
 * and call onButtonClick(1) on the current view model, if any.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.poidetail.BR;

public class LayoutPoiDetailHeaderMapBindingLandImpl extends LayoutPoiDetailHeaderMapBinding implements com.brilabex.kit.poidetail.generated.callback.OnClickListener.Listener {

    /**
     * Null tables mean mapBindings collects only the tagged views, with no included layouts or
     * extra id-only views.
     */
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
    private final android.widget.LinearLayout mboundView1;
    /**
     * Source id 1; the same instance is reattached on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutPoiDetailHeaderMapBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots from the root: slot 0 is the LinearLayout and slot 1 the
        // direction button, which is why the constructor reads bindings[1] for getDirection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPoiDetailHeaderMapBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brilabex.navi.views.ExtendedFloatingActionButton) bindings[1]
            );
        this.getDirection.setTag(null);
        // The container is held only so its tag can be cleared; no binding expression writes to
        // it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        // Marks the root so this binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x2 so the first pass both wires the listener and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. That loses nothing, because the 0x3 mask in
                // executeBindings treats 0x2 as covering the view model reads too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and leave the binding as it was.
        if (BR.poiDetailViewModel == variableId) {
            setPoiDetailViewModel((com.brilabex.navi.map.viewmodel.PoiDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiDetailViewModel(@Nullable com.brilabex.navi.map.viewmodel.PoiDetailViewModel PoiDetailViewModel) {
        // Moves observation in slot 0 to the new view model before storing it, so notifications
        // from the new object lead to onFieldChange.
        updateRegistration(0, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            // Bit 0x1 means the view model changed: text and icon refresh, but the listener is not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so the cast to PoiDetailViewModel matches what
                // updateRegistration stored there.
                return onViewModelFieldChanged((com.brilabex.navi.map.viewmodel.PoiDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(com.brilabex.navi.map.viewmodel.PoiDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all triggers a rebind; per-property notifications return false and are
            // ignored here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing inside the lock keeps bits that are set during the pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps this pass consistent if the view model is swapped
        // concurrently.
        com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
        int getDirectionPoiDetailViewModelGetButtonText1 = 0;
        int getDirectionPoiDetailViewModelGetButtonIcon1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both values at 0, and those zeros are still applied
                // below.
                if (poiDetailViewModel != null) {
                    // read PoiDetailViewModel.getButtonText(1)
                    getDirectionPoiDetailViewModelGetButtonText1 = poiDetailViewModel.getButtonText(1);
                    // read PoiDetailViewModel.getButtonIcon(1)
                    getDirectionPoiDetailViewModelGetButtonIcon1 = poiDetailViewModel.getButtonIcon(1);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the invalidateAll bit gets here. For example, flags 0x2 give 0x2 & 0x2 = 2, so
            // the listener is set, while flags 0x1 skip it.
            this.getDirection.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both flag bits reach here: 0x1 & 0x3 and 0x2 & 0x3 are each non-zero.
            this.getDirection.setText(getDirectionPoiDetailViewModelGetButtonText1);
            this.getDirection.setVectorIcon(getDirectionPoiDetailViewModelGetButtonIcon1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // PoiDetailViewModel != null
        boolean poiDetailViewModelJavaLangObjectNull = false;
        // PoiDetailViewModel
        com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;



        poiDetailViewModelJavaLangObjectNull = (poiDetailViewModel) != (null);
        // The local copy is tested instead of the field, so the call cannot see a null set between
        // check and use; with no view model the click does nothing.
        if (poiDetailViewModelJavaLangObjectNull) {


            // 1 is the button number this layout uses for the direction action.
            poiDetailViewModel.onButtonClick(1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
