/*
 * Concrete binding for fragment_restore_route that forwards PeekHole margin changes to
 * RestoreRouteFragmentViewModel.onMapMarginChanged. Setting the view model or invalidating sets a
 * dirty bit. executeBindings then points one reusable listener object at the current view model
 * and hands it to the PeekHole. Only a whole-object change of the view model (field id 0) triggers
 * a rebind; its individual properties are not tracked.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout;

@SuppressWarnings("unchecked")
public class FragmentRestoreRouteBindingImpl extends FragmentRestoreRouteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views. Both bound views come from the layout's own binding
        // slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.brilabex.navi.views.PeekHole mboundView1;
    // variables
    private OnPeekHoleSizeChangedListenerImpl mboundView1ViewModelOnMapMarginChanged;

    public FragmentRestoreRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the coordinator container in slot 0 and the PeekHole in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRestoreRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 1
            , (MarginEnabledCoordinatorLayout) bindings[0]
            );
        this.mainContainer.setTag(null);
        this.mboundView1 = (com.brilabex.navi.views.PeekHole) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is inside mask 0x3, so a full invalidate redoes the listener wiring.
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
        // Only variable id 22 is accepted. Any other id returns false.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel ViewModel) {
        // Moves observation in slot 0 from the old view model to the new one.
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
                return onChangeViewModel((com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel ViewModel, int fieldId) {
        // Only a whole-object change sets the bit. Other property ids return false and cause no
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
            // Snapshot and clear under the lock, so changes made during the pass set fresh bits
            // for another pass.
            mDirtyFlags = 0;
        }
        com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel viewModel = mViewModel;
        OnPeekHoleSizeChangedListenerImpl viewModelOnMapMarginChangedListener = null;

        // 0x3 covers a view-model change and a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // reuse the listener instance, pointing it at the current view model
                        if (mboundView1ViewModelOnMapMarginChanged == null) {
                            // One listener instance is kept for the binding's life and retargeted
                            // on each pass instead of being rebuilt.
                            mboundView1ViewModelOnMapMarginChanged = new OnPeekHoleSizeChangedListenerImpl();
                        }
                        viewModelOnMapMarginChangedListener = mboundView1ViewModelOnMapMarginChanged.setValue(viewModel);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass where mask 0x3 matches, passing the same instance each time. The
            // value is null when no view model is set.
            this.mboundView1.addOnPeekHoleSizeChangedListener(viewModelOnMapMarginChangedListener);
        }
    }
    // Listener Stub Implementations
    public static class OnPeekHoleSizeChangedListenerImpl implements com.brilabex.navi.views.PeekHole.OnPeekHoleSizeChangedListener{
        private com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel value;
        /**
         * Returns null for a null view model, so callers register no usable listener in that case.
         */
        public OnPeekHoleSizeChangedListenerImpl setValue(com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onPeekHoleMarginChanged(int arg0, int arg1, int arg2, int arg3) {
            // Forwards the four margin values unchanged and in the same order.
            this.value.onMapMarginChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
