/*
 * Binds the same three slot view models to a four-view form of infobar_slots that has no
 * separator, so each value maps straight onto one view with no derived state. Setters and property
 * callbacks OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears the
 * mask under the lock and updates only views whose bits are set. The bit layout matches
 * InfobarSlotsBindingImpl, so the shared setters and callbacks set the same bits in both.
 */
package com.brilabex.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilabex.kit.BR;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.utils.binding.TextViewBindingAdapters;

public class InfobarSlotsBindingLandImpl extends InfobarSlotsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * 0x1, 0x2 and 0x4 mark a whole model replaced, 0x8 is the distance text, 0x10 the estimated
     * text, 0x20 the remaining time, 0x40 the text color and 0x80 everything; the constructor
     * replaces -1 with 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView remainingDistanceText;
    @NonNull
    private final TextView remainingTimeText;
    @NonNull
    private final TextView estimatedTimeText;

    public InfobarSlotsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views here, in a different index order from the separator form: distance is at 1
        // and remaining time at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InfobarSlotsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one per view-model registration id.
        super(bindingComponent, root, 3
        );
        // setTag(null) drops the marker tag that mapBindings used to find each view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remainingDistanceText = (TextView) bindings[1];
        this.remainingDistanceText.setTag(null);
        this.remainingTimeText = (TextView) bindings[2];
        this.remainingTimeText.setTag(null);
        this.estimatedTimeText = (TextView) bindings[3];
        this.estimatedTimeText.setTag(null);
        // The root tag lets bind() on this view find this binding, and invalidateAll forces the
        // full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone selects every property in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a wrong object type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.remainingDistanceViewModel == variableId) {
            setRemainingDistanceViewModel((RemainingDistanceSlotViewModel) variable);
        }
        else if (BR.estimatedTimeViewModel == variableId) {
            setEstimatedTimeViewModel((EstimatedTimeSlotViewModel) variable);
        }
        else if (BR.remainingTimeViewModel == variableId) {
            setRemainingTimeViewModel((RemainingTimeSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemainingDistanceViewModel(@Nullable RemainingDistanceSlotViewModel RemainingDistanceViewModel) {
        // Registration id 0 routes this model's property changes to onFieldChange case 0.
        updateRegistration(0, RemainingDistanceViewModel);
        this.mRemainingDistanceViewModel = RemainingDistanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remainingDistanceViewModel);
        // Only schedules the bind; views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setEstimatedTimeViewModel(@Nullable EstimatedTimeSlotViewModel EstimatedTimeViewModel) {
        // Registration id 1 routes property changes to case 1.
        updateRegistration(1, EstimatedTimeViewModel);
        this.mEstimatedTimeViewModel = EstimatedTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.estimatedTimeViewModel);
        super.requestRebind();
    }
    @Override
    public void setRemainingTimeViewModel(@Nullable RemainingTimeSlotViewModel RemainingTimeViewModel) {
        // Registration id 2 routes property changes to case 2.
        updateRegistration(2, RemainingTimeViewModel);
        this.mRemainingTimeViewModel = RemainingTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remainingTimeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRemainingDistanceViewModel((RemainingDistanceSlotViewModel) object, fieldId);
            case 1 :
                return onChangeEstimatedTimeViewModel((EstimatedTimeSlotViewModel) object, fieldId);
            case 2 :
                return onChangeRemainingTimeViewModel((RemainingTimeSlotViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemainingDistanceViewModel(RemainingDistanceSlotViewModel RemainingDistanceViewModel, int fieldId) {
        // BR._all marks the whole model, text marks only its own bit, and anything else is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEstimatedTimeViewModel(EstimatedTimeSlotViewModel EstimatedTimeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemainingTimeViewModel(RemainingTimeSlotViewModel RemainingTimeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.remainingTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during the pass set fresh bits rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemainingDistanceSlotViewModel remainingDistanceViewModel = mRemainingDistanceViewModel;
        EstimatedTimeSlotViewModel estimatedTimeViewModel = mEstimatedTimeViewModel;
        RemainingTimeSlotViewModel remainingTimeViewModel = mRemainingTimeViewModel;

        // These defaults apply when a model is null.
        java.lang.String remainingDistanceViewModelText = null;
        int remainingTimeViewModelRemainingTime = 0;
        java.lang.String estimatedTimeViewModelText = null;
        int remainingTimeViewModelTextColor = 0;

        // 0x89 = 0x80 | 0x8 | 0x1: a full invalidate, a distance text change or a replaced
        // distance model.
        if ((dirtyFlags & 0x89L) != 0) {


                if (remainingDistanceViewModel != null) {
                    // read remainingDistanceViewModel.text
                    remainingDistanceViewModelText = remainingDistanceViewModel.getText();
                }
        }
        if ((dirtyFlags & 0xe4L) != 0) {


                // 0xa4 selects the time and 0xc4 the color, so each is read only when needed.
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (remainingTimeViewModel != null) {
                        // read remainingTimeViewModel.remainingTime
                        remainingTimeViewModelRemainingTime = remainingTimeViewModel.getRemainingTime();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (remainingTimeViewModel != null) {
                        // read remainingTimeViewModel.textColor
                        remainingTimeViewModelTextColor = remainingTimeViewModel.getTextColor();
                    }
                }
        }
        // With no separator, only 0x92 matters here, so a distance change never re-reads the
        // estimated text.
        if ((dirtyFlags & 0x92L) != 0) {


                if (estimatedTimeViewModel != null) {
                    // read estimatedTimeViewModel.text
                    estimatedTimeViewModelText = estimatedTimeViewModel.getText();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.remainingDistanceText, remainingDistanceViewModelText);
        }
        // For example, a remainingTime change alone gives 0x20, which matches 0xa4 but not 0xc4,
        // so the color is left as it is.
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapters.updateRemainingTime(this.remainingTimeText, remainingTimeViewModelRemainingTime);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapters.setTextColorRes(this.remainingTimeText, remainingTimeViewModelTextColor);
        }
        // Null text from a missing model is passed to setText as is.
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.estimatedTimeText, estimatedTimeViewModelText);
        }
    }
}
