/*
 * Keeps the collapsed route planner views in step with a RouteScreenFragmentViewModel and sends
 * user input back to it. setViewModel and the view model's change notifications set bits in
 * mDirtyFlags and then request a rebind. executeBindings later takes and clears those bits under
 * the lock, reads only the properties whose bits are set, and pushes them into the switch,
 * progress bar, options button and three text views. The click and checked-change listeners are
 * created once in the constructor and attached only on a full rebind. They call back through the
 * two _internalCallback methods, which pick a view model handler by source id.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRoutePlannerCollapsedBindingImpl extends LayoutRoutePlannerCollapsedBinding implements com.brilabex.navi.generated.callback.OnCheckedChangeListener.Listener, com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots in the bindings array filled by mapBindings:
        // waypointsInfoContainer goes to slot 9 and expandRoutePlannerButton to slot 10, matching
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilabex.navi.R.id.waypointsInfoContainer, 9);
        sViewsWithIds.put(com.brilabex.navi.R.id.expandRoutePlannerButton, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0, these views are kept privately and named by their slot in the bindings
     * array: slot 1 takes toolbar-navigation clicks, 3 is the options button, 5 is the expand
     * area, and 6, 7 and 8 show the from, via and destination texts.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listener
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Each callback object carries a source id (2 for the switch; 1, 3 and 4 for clicks) and
     * forwards to this binding's _internalCallback methods, which choose the view model handler by
     * that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and returns an 11-slot array (indices 0 to 10) of
     * the views this binding uses, which the private constructor then unpacks.
     */
    public LayoutRoutePlannerCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutRoutePlannerCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the view model, is ever
        // registered. The four views passed up become superclass fields such as
        // carPedestrianSwitch and indeterminateBar.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tag that mapBindings matched on for each bound view.
        this.carPedestrianSwitch.setTag(null);
        this.indeterminateBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brilabex.navi.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback4 = new com.brilabex.navi.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; no view model value reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 (flag 10) is part of every apply mask in executeBindings, so it forces
                // every view update. It is also the only bit that attaches the listeners.
                mDirtyFlags = 0x400L;
        }
        // Defers the work, so executeBindings runs later rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 22, the view model, is accepted; any other id returns false and leaves
        // the binding untouched. A value of the wrong type fails at the cast with
        // ClassCastException.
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
        // Moves the change listener in local field 0 from any previous view model to this one, or
        // drops it for null, so onFieldChange hears only the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read and apply mask except the listener one, so a new model
            // rereads every property; for example, 0x441 covers fromString through bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself, under the same id 22, that its view model was
        // replaced.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.routescreen.RouteScreenFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.routescreen.RouteScreenFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so it marks everything through 0x1. Each
        // other known id sets only its own bit, as in the flag mapping. Returning true makes the
        // base class request a rebind, and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 148) {
            // viewModel.pedestrian
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // viewModel.carPedestrianSwitchVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // viewModel.optionsButtonVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 142) {
            // viewModel.bottomSheetEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 146) {
            // viewModel.progressBarVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 149) {
            // viewModel.fromString
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 143) {
            // viewModel.waypointVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 136) {
            // viewModel.viaString
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 141) {
            // viewModel.destinationString
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so changes reported during this
            // pass go into a fresh set and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model is null: null strings, false booleans
        // and visibility 0 (View.VISIBLE). A missing model therefore shows the views visible, the
        // switch unchecked and the options button disabled.
        com.brilabex.navi.utils.FormattedString viewModelFromString = null;
        com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel = mViewModel;
        int viewModelWaypointVisibility = 0;
        boolean viewModelPedestrian = false;
        com.brilabex.navi.utils.FormattedString viewModelViaString = null;
        com.brilabex.navi.utils.FormattedString viewModelDestinationString = null;
        int viewModelProgressBarVisibility = 0;
        int viewModelOptionsButtonVisibility = 0;
        boolean viewModelBottomSheetEnabled = false;
        int viewModelCarPedestrianSwitchVisibility = 0;

        // 0x7ff covers flags 0 to 10, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read mask is the property's bit plus 0x1 (model replaced) plus 0x400 (full
            // rebind); for example, 0x421 = 0x400 | 0x20 | 0x1 for progressBarVisibility. The same
            // mask gates the matching view update below, so a value is applied only in a pass that
            // read it.
            if (((dirtyFlags & 0x421L) != 0) && (viewModel != null)) {
                // read viewModel.progressBarVisibility
                viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
            }
            if (((dirtyFlags & 0x501L) != 0) && (viewModel != null)) {
                // read viewModel.viaString
                viewModelViaString = viewModel.getViaString();
            }
            if (((dirtyFlags & 0x405L) != 0) && (viewModel != null)) {
                // read viewModel.carPedestrianSwitchVisibility
                viewModelCarPedestrianSwitchVisibility = viewModel.getCarPedestrianSwitchVisibility();
            }
            if (((dirtyFlags & 0x411L) != 0) && (viewModel != null)) {
                // read viewModel.bottomSheetEnabled
                viewModelBottomSheetEnabled = viewModel.isBottomSheetEnabled();
            }
            if (((dirtyFlags & 0x403L) != 0) && (viewModel != null)) {
                // read viewModel.pedestrian
                viewModelPedestrian = viewModel.isPedestrian();
            }
            if (((dirtyFlags & 0x409L) != 0) && (viewModel != null)) {
                // read viewModel.optionsButtonVisibility
                viewModelOptionsButtonVisibility = viewModel.getOptionsButtonVisibility();
            }
            if (((dirtyFlags & 0x601L) != 0) && (viewModel != null)) {
                // read viewModel.destinationString
                viewModelDestinationString = viewModel.getDestinationString();
            }
            if (((dirtyFlags & 0x481L) != 0) && (viewModel != null)) {
                // read viewModel.waypointVisibility
                viewModelWaypointVisibility = viewModel.getWaypointVisibility();
            }
            if (((dirtyFlags & 0x441L) != 0) && (viewModel != null)) {
                // read viewModel.fromString
                viewModelFromString = viewModel.getFromString();
            }
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // The switch is checked while pedestrian is true and unchecked when there is no view
            // model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.carPedestrianSwitch, viewModelPedestrian);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.carPedestrianSwitch.setVisibility(viewModelCarPedestrianSwitchVisibility);
        }
        // Only a full rebind attaches the listeners, and setViewModel never touches them because
        // they read mViewModel when they fire. The null InverseBindingListener means no two-way
        // write-back; the checked state reaches the model through onCarPedestrianSwitched instead.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.carPedestrianSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.indeterminateBar.setVisibility(viewModelProgressBarVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.mboundView3.setVisibility(viewModelOptionsButtonVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // The options button's enabled state follows bottomSheetEnabled, independently of its
            // visibility set just above.
            this.mboundView3.setEnabled(viewModelBottomSheetEnabled);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // Passes the FormattedString, null when there is no view model, to the project's
            // setStringFormatted adapter; mboundView7 and mboundView8 get the via and destination
            // texts the same way below.
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView6, viewModelFromString);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // mboundView7 takes both waypointVisibility and viaString under separate masks, so a
            // change to one updates only that aspect.
            this.mboundView7.setVisibility(viewModelWaypointVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView7, viewModelViaString);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView8, viewModelDestinationString);
        }
    }
    /**
     * Fired by mCallback2 when the switch changes; the new checked state is passed on, and with no
     * view model the change is ignored here.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCarPedestrianSwitched(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 3 is the options button, 4 is the expand area (mboundView5) and 1 is the
        // toolbar navigation icon. Each case rechecks for a null model and then does nothing, and
        // an unknown id matches no case.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onOptionsClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onExpandRoutePlannerButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToolbarNavigationIconClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pedestrian
        flag 2 (0x4L): viewModel.carPedestrianSwitchVisibility
        flag 3 (0x8L): viewModel.optionsButtonVisibility
        flag 4 (0x10L): viewModel.bottomSheetEnabled
        flag 5 (0x20L): viewModel.progressBarVisibility
        flag 6 (0x40L): viewModel.fromString
        flag 7 (0x80L): viewModel.waypointVisibility
        flag 8 (0x100L): viewModel.viaString
        flag 9 (0x200L): viewModel.destinationString
        flag 10 (0x400L): null
    flag mapping end*/
}
