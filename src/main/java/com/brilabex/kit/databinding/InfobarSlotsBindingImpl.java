/*
 * Drives the five views of infobar_slots from three slot view models through a bit mask of pending
 * changes. Setters and property-change callbacks only OR bits into mDirtyFlags and schedule a
 * rebind. executeBindings later takes and clears the mask under the lock, reads just the
 * properties whose bits are set, and updates only the matching views. Besides copying texts and
 * the time and color values, it hides the separator when either the estimated-time text or the
 * remaining-distance text is empty. Each mask test combines the bit for a property, the bit for
 * its whole model and the 0x80 full-invalidate bit.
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
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.navi.utils.binding.TextViewBindingAdapters;

public class InfobarSlotsBindingImpl extends InfobarSlotsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1, 0x2 and 0x4 mark the distance, estimated-time or remaining-time model replaced;
     * 0x8 and 0x10 mark their text; 0x20 is remainingTime; 0x40 is textColor; 0x80 means
     * everything. The constructor replaces the -1 start with 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView remainingTimeText;
    @NonNull
    private final TextView remainingDistanceText;
    @NonNull
    private final TextView distanceSeparator;
    @NonNull
    private final TextView estimatedTimeText;

    public InfobarSlotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the five views of this layout and returns them in a fixed index order;
        // there are no includes and no id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfobarSlotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching the registration ids 0, 1 and 2 used by the setters and
        // onFieldChange.
        super(bindingComponent, root, 3
        );
        // Each setTag(null) drops the marker tag that mapBindings used to find the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remainingTimeText = (TextView) bindings[1];
        this.remainingTimeText.setTag(null);
        this.remainingDistanceText = (TextView) bindings[2];
        this.remainingDistanceText.setTag(null);
        this.distanceSeparator = (TextView) bindings[3];
        this.distanceSeparator.setTag(null);
        this.estimatedTimeText = (TextView) bindings[4];
        this.estimatedTimeText.setTag(null);
        // The root tag lets a later bind() on the same view return this binding, and invalidateAll
        // then forces a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x80 alone already selects
                // every property in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR id to its typed setter. An unknown id returns false, and an object of the
        // wrong type for a known id fails at the cast.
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
        // Moves the change listener from the previous model to this one under id 0, so later
        // property changes arrive in onFieldChange as case 0.
        updateRegistration(0, RemainingDistanceViewModel);
        this.mRemainingDistanceViewModel = RemainingDistanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself; requestRebind then schedules executeBindings
        // rather than running it at once.
        notifyPropertyChanged(BR.remainingDistanceViewModel);
        super.requestRebind();
    }
    @Override
    public void setEstimatedTimeViewModel(@Nullable EstimatedTimeSlotViewModel EstimatedTimeViewModel) {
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
        // localFieldId is the id passed to updateRegistration. Returning true tells the base class
        // a rebind is needed; returning false ignores the change.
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
        // BR._all means any property may have changed, so the whole-model bit is set; a text
        // change sets only its own bit, and other properties are ignored.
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
            // Taking the flags and clearing them under the lock means a change that arrives while
            // views are being updated sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass uses the same models even if a
        // setter runs meanwhile.
        RemainingDistanceSlotViewModel remainingDistanceViewModel = mRemainingDistanceViewModel;
        EstimatedTimeSlotViewModel estimatedTimeViewModel = mEstimatedTimeViewModel;
        RemainingTimeSlotViewModel remainingTimeViewModel = mRemainingTimeViewModel;

        // These defaults stand whenever a model is null: null texts and 0 for time and color.
        java.lang.String remainingDistanceViewModelText = null;
        int remainingTimeViewModelRemainingTime = 0;
        java.lang.String estimatedTimeViewModelText = null;
        int remainingTimeViewModelTextColor = 0;
        boolean estDurationTextIsEmpty = false;
        boolean remainingDistancetextIsEmptyRemainingDistanceViewModelText = false;
        boolean distanceIsEmptyBooleanFalse =  false;

        // 0x89 = 0x80 | 0x8 | 0x1: a full invalidate, a distance text change or a replaced
        // distance model.
        if ((dirtyFlags & 0x89L) != 0) {


                if (remainingDistanceViewModel != null) {
                    // read remainingDistanceViewModel.text
                    remainingDistanceViewModelText = remainingDistanceViewModel.getText();
                }
        }
        if ((dirtyFlags & 0xe4L) != 0) {


                // 0xa4 and 0xc4 split the remaining-time model into its time (0x20) and its color
                // (0x40), so each is read only when needed.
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
        // 0x9b covers any change to either text or either model, because the separator depends on
        // both texts; the estimated text is therefore read here even when only the distance
        // changed.
        if ((dirtyFlags & 0x9bL) != 0) {

                if (estimatedTimeViewModel != null) {
                    // read estimatedTimeViewModel.text
                    estimatedTimeViewModelText = estimatedTimeViewModel.getText();
                }


                // read TextUtils.isEmpty(estimatedTimeViewModel.text)
                estDurationTextIsEmpty = TextUtils.isEmpty(estimatedTimeViewModelText);
            // Records the first half of the separator test in local bits, 0x200 when the estimated
            // text is empty and 0x100 otherwise; these bits exist only for this pass.
            if((dirtyFlags & 0x9bL) != 0) {
                if(estDurationTextIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The distance text is checked only when the estimated text is not empty, as in a
        // short-circuit OR. For example, estimated "" leaves this false, while estimated "12 min"
        // with distance "" makes it true.
        if ((dirtyFlags & 0x100L) != 0) {


                if (remainingDistanceViewModel != null) {
                    // read remainingDistanceViewModel.text
                    remainingDistanceViewModelText = remainingDistanceViewModel.getText();
                }


                // read TextUtils.isEmpty(remainingDistanceViewModel.text)
                remainingDistancetextIsEmptyRemainingDistanceViewModelText = TextUtils.isEmpty(remainingDistanceViewModelText);
        }
        // read distanceIsEmpty = TextUtils.isEmpty(estimatedTimeViewModel.text) || TextUtils.isEmpty(remainingDistanceViewModel.text)
        distanceIsEmptyBooleanFalse = estDurationTextIsEmpty|| remainingDistancetextIsEmptyRemainingDistanceViewModelText;
        if((dirtyFlags & 0x9bL) != 0) {
            if(distanceIsEmptyBooleanFalse) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Passes the raw int, 0 for a null model, to
            // TextViewBindingAdapters.updateRemainingTime, which decides how it is shown.
            TextViewBindingAdapters.updateRemainingTime(this.remainingTimeText, remainingTimeViewModelRemainingTime);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A textColor change alone sets 0x40, which matches 0xc4 but not 0xa4, so only the
            // color is reapplied.
            TextViewBindingAdapters.setTextColorRes(this.remainingTimeText, remainingTimeViewModelTextColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.remainingDistanceText, remainingDistanceViewModelText);
        }
        if ((dirtyFlags & 0x9bL) != 0) {

            // Example: estimated "12 min" with distance "5 km" gives VISIBLE; an empty text on
            // either side gives GONE.
            this.distanceSeparator.setVisibility((distanceIsEmptyBooleanFalse) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // 0x92 leaves out the distance bits, so this view is rewritten only when its own model
            // or text changed.
            TextViewBindingAdapter.setText(this.estimatedTimeText, estimatedTimeViewModelText);
        }
    }
}
