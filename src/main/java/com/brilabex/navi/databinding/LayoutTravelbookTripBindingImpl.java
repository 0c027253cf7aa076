/*
 * Copies seven text properties of a TravelbookTripViewModel into the trip layout's TextViews and
 * rewrites only those whose source changed. setViewModel registers the model as observed field 0.
 * The model's property callbacks then reach onFieldChange, which sets one bit in mDirtyFlags for
 * each property. executeBindings takes and clears those bits, calls only the getters whose masks
 * match, and writes only the matching views. The bit field is the only state shared between the
 * callbacks and the rebind pass, and every access to it synchronizes on this instance.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;

/**
 * Concrete binding for the trip layout: the superclass constructor receives the view references,
 * and bit 8 (0x100) marks a full refresh.
 */
public class LayoutTravelbookTripBindingImpl extends LayoutTravelbookTripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views get no values here, only references, so they are mapped by id to fixed
        // slots 8, 9 and 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startIcon, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.endIcon, 10);
    }

    public LayoutTravelbookTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 11 slots: slot 0 is the root, slots 1–7 are the bound TextViews,
        // and slots 8–10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTravelbookTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, which is only the view model at local id 0. The
        // casts fix which slot feeds which superclass field, so their order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views. tripHeader is cleared as
        // well, although no value is bound to it.
        this.endSubtitle.setTag(null);
        this.endTitle.setTag(null);
        this.startSubtitle.setTag(null);
        this.startTitle.setTag(null);
        this.tripDate.setTag(null);
        this.tripHeader.setTag(null);
        this.tripStats.setTag(null);
        this.tripTime.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes every text, even before
        // a model is set; the texts are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 alone is enough because every mask in
                // executeBindings includes it, so this one bit refreshes all seven texts.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the generated id of the viewModel variable
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.travelbook.viewmodel.TravelbookTripViewModel) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.travelbook.viewmodel.TravelbookTripViewModel ViewModel) {
        // Moves the change listener from the old model to the new one at local field 0, so
        // onFieldChange receives callbacks only from the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so swapping the model rereads all seven getters on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.travelbook.viewmodel.TravelbookTripViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.travelbook.viewmodel.TravelbookTripViewModel ViewModel, int fieldId) {
        // Each property id sets one bit, and that bit selects one view. For example, 246 sets 0x2,
        // which only mask 0x103 contains, so only tripDate is rewritten. Id 0 is the data binding
        // id for all properties; it sets the model bit that every mask holds. Unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under one lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndSubtitle = null;
        java.lang.String viewModelEndTitle = null;
        java.lang.String viewModelStartSubtitle = null;
        java.lang.String viewModelStartTitle = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelStats = null;
        // Reads the field once into a local, so the whole pass uses one model even if setViewModel
        // runs meanwhile.
        com.brilabex.navi.travelbook.viewmodel.TravelbookTripViewModel viewModel = mViewModel;
        java.lang.String viewModelTime = null;

        // 0x1ff covers all nine bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask combines the model bit 0x1, the full-refresh bit 0x100 and one property
            // bit; for endSubtitle, 0x181 = 0x100 | 0x80 | 0x1. With a null model the local stays
            // null.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endSubtitle
                        viewModelEndSubtitle = viewModel.getEndSubtitle();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endTitle
                        viewModelEndTitle = viewModel.getEndTitle();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startSubtitle
                        viewModelStartSubtitle = viewModel.getStartSubtitle();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startTitle
                        viewModelStartTitle = viewModel.getStartTitle();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stats
                        viewModelStats = viewModel.getStats();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // read in this pass, null included.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endSubtitle, viewModelEndSubtitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTitle, viewModelEndTitle);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startSubtitle, viewModelStartSubtitle);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTitle, viewModelStartTitle);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripDate, viewModelDate);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripStats, viewModelStats);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripTime, viewModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.stats
        flag 3 (0x8L): viewModel.startTitle
        flag 4 (0x10L): viewModel.startSubtitle
        flag 5 (0x20L): viewModel.time
        flag 6 (0x40L): viewModel.endTitle
        flag 7 (0x80L): viewModel.endSubtitle
        flag 8 (0x100L): null
    flag mapping end*/
}
