/*
 * Binds the expanded route planner to a RouteScreenFragmentViewModel. The waypoint RecyclerView
 * gets its adapter and a layout listener from the model, a second view and a progress bar follow
 * visibility properties, and the collapse button follows route validity and reports clicks.
 * setViewModel and model notifications set bits in mDirtyFlags and request a rebind;
 * executeBindings then reads only the flagged properties and updates the matching views. The
 * layout listener is one reusable OnLayoutChangeListenerImpl, and the instance last attached is
 * remembered so each rebind can swap it on the recycler.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRoutePlannerExpandedBindingImpl extends LayoutRoutePlannerExpandedBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bottomSpace is found by resource id, landing in slot 5 of the bindings array.
        sViewsWithIds.put(com.brilabex.navi.R.id.bottomSpace, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2's visibility follows waypointsRecyclerBottomShadowVisibility, and mboundView3 is
     * the progress bar driven by progressBarVisibility.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnLayoutChangeListenerImpl mViewModelWaypointsLayoutChangeListenerAndroidViewViewOnLayoutChangeListener;
    // layout change listener currently attached to the recycler
    private android.view.View.OnLayoutChangeListener mOldViewModelWaypointsLayoutChangeListenerAndroidViewViewOnLayoutChangeListener;

    /**
     * mapBindings returns a 6-slot array (indices 0 to 5) of this layout's views.
     */
    public LayoutRoutePlannerExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRoutePlannerExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 1 become the superclass's bottomSpace, collapseRoutePlannerButton and
        // waypointsRecycler fields.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[5]
            , (com.brilabex.navi.views.ExtendedFloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.collapseRoutePlannerButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.waypointsRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 (flag 5) is in every apply mask, so it forces all view updates plus the
                // listener and layout manager setup done only on a full rebind.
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
        // 22: viewModel
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.routescreen.RouteScreenFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.routescreen.RouteScreenFragmentViewModel ViewModel) {
        // Moves the change listener to the new model, or drops it for null, so only the current
        // model's notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new model rereads all its properties and
            // rebuilds the layout listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.routescreen.RouteScreenFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.routescreen.RouteScreenFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 marks everything through 0x1, and the other four ids set their own bits as in
        // the flag mapping. Unknown ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // viewModel.routePlannerAdapter
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // viewModel.waypointsRecyclerBottomShadowVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 146) {
            // viewModel.progressBarVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 128) {
            // viewModel.routePlanValid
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
        synchronized(this) {
            // Taken and cleared together under the lock, so notifications arriving during the pass
            // start a new set and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.routescreen.planner.RoutePlannerAdapter viewModelRoutePlannerAdapter = null;
        com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel = mViewModel;
        OnLayoutChangeListenerImpl viewModelWaypointsLayoutChangeListenerAndroidViewViewOnLayoutChangeListener = null;
        int viewModelProgressBarVisibility = 0;
        boolean viewModelRoutePlanValid = false;
        int viewModelWaypointsRecyclerBottomShadowVisibility = 0;

        // 0x3f covers flags 0 to 5, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each read mask is the property's bit plus 0x1 and 0x20; for example, 0x23 = 0x20 |
            // 0x2 | 0x1 for routePlannerAdapter.
            if (((dirtyFlags & 0x23L) != 0) && (viewModel != null)) {
                // read viewModel.routePlannerAdapter
                viewModelRoutePlannerAdapter = viewModel.getRoutePlannerAdapter();
            }
            if (((dirtyFlags & 0x29L) != 0) && (viewModel != null)) {
                // read viewModel.progressBarVisibility
                viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
            }
            if (((dirtyFlags & 0x31L) != 0) && (viewModel != null)) {
                // read viewModel.routePlanValid
                viewModelRoutePlanValid = viewModel.isRoutePlanValid();
            }
            // The listener depends only on the model itself (0x21). The single instance is created
            // on first need, then pointed at the current model by setValue, which returns it. With
            // a null model this block is skipped and the local stays null, so the recycler's
            // listener is removed below.
            if (((dirtyFlags & 0x21L) != 0) && (viewModel != null)) {
                // read ((viewModel::updateWaypointsShadowVisibility)::setValue)
                viewModelWaypointsLayoutChangeListenerAndroidViewViewOnLayoutChangeListener = ((mViewModelWaypointsLayoutChangeListenerAndroidViewViewOnLayoutChangeListener == null) ? (mViewModelWaypointsLayoutChangeListenerAndroidViewViewOnLayoutChangeListener = new OnLayoutChangeListenerImpl()) : mViewModelWaypointsLayoutChangeListenerAndroidViewViewOnLayoutChangeListener).setValue(viewModel);
            }
            if (((dirtyFlags & 0x25L) != 0) && (viewModel != null)) {
                // read viewModel.waypointsRecyclerBottomShadowVisibility
                viewModelWaypointsRecyclerBottomShadowVisibility = viewModel.getWaypointsRecyclerBottomShadowVisibility();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The collapse button is enabled only while routePlanValid is true, and it is disabled
            // when there is no model.
            this.collapseRoutePlannerButton.setEnabled(viewModelRoutePlanValid);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.collapseRoutePlannerButton.setOnClickListener(mCallback1);
            // A new LinearLayoutManager is installed only on a full rebind, not when the model
            // changes.
            this.waypointsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.waypointsRecycler.getContext()));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setVisibility(viewModelWaypointsRecyclerBottomShadowVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setVisibility(viewModelProgressBarVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Removes the listener recorded in the last pass and adds the new one, which may be
            // null. This must run before the recorded reference is updated at the end of the
            // method.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLayoutChangeListener(this.waypointsRecycler, mOldViewModelWaypointsLayoutChangeListenerAndroidViewViewOnLayoutChangeListener, viewModelWaypointsLayoutChangeListenerAndroidViewViewOnLayoutChangeListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Receives null for the adapter when there is no view model.
            com.brilabex.navi.routescreen.planner.RoutePlannerAdapter.setRecyclerAdapter(this.waypointsRecycler, viewModelRoutePlannerAdapter);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Recording the attached listener lets the next pass remove it. Because one instance
            // is reused, old and new are often the same object.
            this.mOldViewModelWaypointsLayoutChangeListenerAndroidViewViewOnLayoutChangeListener = viewModelWaypointsLayoutChangeListenerAndroidViewViewOnLayoutChangeListener;
        }
    }
    // Listener Stub Implementations
    public static class OnLayoutChangeListenerImpl implements android.view.View.OnLayoutChangeListener{
        /**
         * The model the listener forwards to, replaced on each pass that rebuilds the listener.
         */
        private com.brilabex.navi.routescreen.RouteScreenFragmentViewModel value;
        public OnLayoutChangeListenerImpl setValue(com.brilabex.navi.routescreen.RouteScreenFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller detach the listener rather than
            // attach one whose onLayoutChange would dereference null.
            return (value == null) ? null : this;
        }
        @Override
        public void onLayoutChange(android.view.View arg0, int arg1, int arg2, int arg3,
            int arg4, int arg5, int arg6, int arg7, int arg8) {
            // Passes the view and its new and old left, top, right and bottom bounds unchanged to
            // updateWaypointsShadowVisibility.
            this.value.updateWaypointsShadowVisibility(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only mCallback1 on the collapse button routes here, so sourceId is not checked. With no
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCollapseRoutePlannerButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.routePlannerAdapter
        flag 2 (0x4L): viewModel.waypointsRecyclerBottomShadowVisibility
        flag 3 (0x8L): viewModel.progressBarVisibility
        flag 4 (0x10L): viewModel.routePlanValid
        flag 5 (0x20L): null
    flag mapping end*/
}
