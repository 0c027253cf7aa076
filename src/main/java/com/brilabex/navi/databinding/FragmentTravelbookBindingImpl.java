/*
 * Keeps the travel book screen in step with its view model by tracking which view-model properties
 * changed in one bit mask, mDirtyFlags. setViewModel and property-change callbacks through
 * onFieldChange only set bits and request a rebind. executeBindings later reads the bits and
 * updates just the views that depend on them, either the summary texts, the RecyclerView adapter
 * or the container's fitsSystemWindows. Bit 0x100 is set only by invalidateAll, which runs at the
 * end of construction, and it forces a full pass that also wires the toolbar's navigation click to
 * the view model.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;

public class FragmentTravelbookBindingImpl extends FragmentTravelbookBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to fixed slots 8 to 20 of the bindings array; slots 0 to 7 hold the views that
     * carry binding tags in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar_header, 10);
        sViewsWithIds.put(R.id.rotating_background, 11);
        sViewsWithIds.put(R.id.travelbook_header, 12);
        sViewsWithIds.put(R.id.distance_circle, 13);
        sViewsWithIds.put(R.id.distance_label, 14);
        sViewsWithIds.put(R.id.total_trips_circle, 15);
        sViewsWithIds.put(R.id.total_trips_label, 16);
        sViewsWithIds.put(R.id.total_time_circle, 17);
        sViewsWithIds.put(R.id.total_time_label, 18);
        sViewsWithIds.put(R.id.countries_circle, 19);
        sViewsWithIds.put(R.id.countries_label, 20);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 21-slot array, matching slots 0 to 20. For example, bindings[0] is the
     * CoordinatorLayout that becomes container, and bindings[7] is the RecyclerView.
     */
    public FragmentTravelbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTravelbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count matches the single observable slot, index 0, that
        // setViewModel registers the view model in.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clears the binding tags on the eight tagged views (slots 0 to 7) so those tags are not
        // left as ordinary view tags. setRootTag then marks the root view as belonging to this
        // binding.
        this.container.setTag(null);
        this.distanceValue.setTag(null);
        this.distanceUnit.setTag(null);
        this.totalTripsValue.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.totalTimeValue.setTag(null);
        this.countriesValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Must come last: it overwrites the all-ones initial value of mDirtyFlags with 0x100 and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x100 is included in every read mask
                // of executeBindings, so that one bit already forces a full update.
                mDirtyFlags = 0x100L;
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
        // 22 is the variable id this binding uses for the view model, the same id it passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.travelbook.viewmodel.TravelbookFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.travelbook.viewmodel.TravelbookFragmentViewModel ViewModel) {
        // Moves the change listener in slot 0 from the old model to the new one, so later property
        // changes reach onFieldChange. Flag 0x1 is part of every read mask, so replacing the model
        // refreshes every bound value. With a null model, the texts are cleared, the adapter is
        // removed and fitsSystemWindows becomes false.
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
                return onChangeViewModel((com.brilabex.navi.travelbook.viewmodel.TravelbookFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property id into one dirty bit, following the flag mapping at the end of the
     * class. For example, fieldId 244 sets 0x2 (fitsSystemWindows), and fieldId 0 marks the whole
     * model dirty, just as replacing it does. Returning false for other ids means no rebind is
     * requested.
     */
    private boolean onChangeViewModel(com.brilabex.navi.travelbook.viewmodel.TravelbookFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDistanceUnit = null;
        java.lang.String viewModelTotalDistance = null;
        java.lang.String viewModelCountriesCount = null;
        com.brilabex.navi.travelbook.adapter.TravelbookAdapter viewModelAdapter = null;
        java.lang.String viewModelTotalTripsCount = null;
        java.lang.String viewModelTotalTime = null;
        boolean viewModelFitsSystemWindows = false;
        com.brilabex.navi.travelbook.viewmodel.TravelbookFragmentViewModel viewModel = mViewModel;

        // 0x1ff is the union of all nine flags, so the getters are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            // 0x109 combines the model bit 0x1, the distanceUnit bit 0x8 and the full-refresh bit
            // 0x100. The unit text is therefore re-read on any of these three, and not when some
            // other property such as totalTime changes.
            if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.distanceUnit
                        viewModelDistanceUnit = viewModel.getDistanceUnit();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalDistance
                        viewModelTotalDistance = viewModel.getTotalDistance();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countriesCount
                        viewModelCountriesCount = viewModel.getCountriesCount();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalTripsCount
                        viewModelTotalTripsCount = viewModel.getTotalTripsCount();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.getTotalTime();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fitsSystemWindows
                        viewModelFitsSystemWindows = viewModel.getFitsSystemWindows();
                    }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // setFitsSystemWindows is only called when the build SDK is at least 14; otherwise the
            // container keeps its inflated value.
            if (getBuildSdkInt() >= 14) {
                this.container.setFitsSystemWindows(viewModelFitsSystemWindows);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countriesValue, viewModelCountriesCount);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceUnit, viewModelDistanceUnit);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceValue, viewModelTotalDistance);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // Only the full-refresh bit reaches this step, so the navigation icon state and click
        // listener are set at construction or on invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTripsValue, viewModelTotalTripsCount);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTimeValue, viewModelTotalTime);
        }
    }
    /**
     * Reached through mCallback1 when the toolbar's navigation button is clicked. mViewModel is
     * read once into a local, so the null check and the call use the same reference even if the
     * model is replaced meanwhile. The click is ignored while no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.travelbook.viewmodel.TravelbookFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNavigationClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.fitsSystemWindows
        flag 2 (0x4L): viewModel.totalDistance
        flag 3 (0x8L): viewModel.distanceUnit
        flag 4 (0x10L): viewModel.totalTripsCount
        flag 5 (0x20L): viewModel.totalTime
        flag 6 (0x40L): viewModel.countriesCount
        flag 7 (0x80L): viewModel.adapter
        flag 8 (0x100L): null
    flag mapping end*/
}
