/*
 * Keeps a month header's two text views in step with a TravelbookMonthViewModel. The setter
 * observes the model and marks bit 0x1, and property notifications each set a single bit.
 * executeBindings then takes and clears the bits, reading getDate for the month text and getStats
 * for the stats text only where the matching mask hits.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutTravelbookMonthBindingImpl extends LayoutTravelbookMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutTravelbookMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers three tagged views in the order container, month, stats, which matches the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTravelbookMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.month.setTag(null);
        this.stats.setTag(null);
        setRootTag(root);
        // Runs a first full bind even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own overlaps both the 0xb and 0xd masks, so the next pass rewrites
                // both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused with false.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.travelbook.viewmodel.TravelbookMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.travelbook.viewmodel.TravelbookMonthViewModel ViewModel) {
        // Slot 0 now observes this model, so its change notifications reach onFieldChange.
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
                return onChangeViewModel((com.brilabex.navi.travelbook.viewmodel.TravelbookMonthViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.travelbook.viewmodel.TravelbookMonthViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 246) {
            // Id 246 sets 0x2, which 0xb catches but 0xd does not (0x2 & 0xd = 0), so only the
            // month text is read again from getDate.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 189) {
            // Id 189 sets 0x4, which only 0xd catches, so just the stats text is refreshed from
            // getStats.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a notification during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.travelbook.viewmodel.TravelbookMonthViewModel viewModel = mViewModel;
        java.lang.String viewModelStats = null;
        java.lang.String viewModelDate = null;

        // 0xf covers every bit, so a pass with no bits set does nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With no model both strings stay null, and both text views are given null
                    // text.
                    if (viewModel != null) {
                        // read viewModel::getStats()
                        viewModelStats = viewModel.getStats();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::getDate()
                        viewModelDate = viewModel.getDate();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelDate);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stats, viewModelStats);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.stats
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
