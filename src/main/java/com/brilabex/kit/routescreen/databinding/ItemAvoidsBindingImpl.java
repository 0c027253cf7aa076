/*
 * Binds an AvoidItemViewModel to one avoid-option row. The title and text colour go on STextView,
 * the tinted icon on the image, the checked state and visibility on the switch, and focusability
 * and a click handler on the root. Property notifications arrive through onFieldChange and set
 * bits in mDirtyFlags. executeBindings snapshots and clears those bits, re-reads only the getters
 * whose mask overlaps them, and writes only the matching views. Clicks on the root go through
 * mCallback1 to _internalCallbackOnClick, which forwards to the model's onClick.
 */
package com.brilabex.kit.routescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brilabex.kit.routescreen.BR;
import com.brilabex.kit.routescreen.generated.callback.OnClickListener;
import com.brilabex.navi.routescreen.AvoidItemViewModel;
import com.brilabex.navi.utils.binding.ImageViewBindingAdapters;
import com.brilabex.navi.utils.binding.TextViewBindingAdapters;

public class ItemAvoidsBindingImpl extends ItemAvoidsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with this binding as the listener and source ID 1, and
     * reused by every bind pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAvoidsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped views: index 0 is the root, 1 the image, 2 the text and 3 the switch,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAvoidsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 gives slot 0 to the view model; updateRegistration and onFieldChange
        // use that same slot.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (SwitchCompat) bindings[3]
            );
        this.STextView.setTag(null);
        this.avoidItemImageView.setTag(null);
        this.avoidItemSwitch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x20 is the invalidate-all bit. No property change sets it, but every read mask contains it
     * (0x21, 0x23, 0x25, 0x29, 0x31), so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted; any other ID returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AvoidItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener on slot 0 to the new model before the field is
     * replaced. Bit 0x1 then marks every model-derived view dirty. With null, the title and
     * colours bind as 0, the switch is checked (the inverse of false) and visible, and the root
     * stays clickable, but the click callback ignores it.
     */
    @Override
    public void setViewModel(@Nullable AvoidItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AvoidItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property maps to one bit: _all 0x1, countryAvoided 0x2, iconColor 0x4, textColor 0x8
     * and avoided 0x10. Returning true requests a rebind. Any other property, such as title,
     * returns false, so a title change alone is bound only after the model is set again or
     * invalidated.
     */
    private boolean onChangeViewModel(AvoidItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.countryAvoided) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.iconColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.avoided) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAvoided = false;
        boolean viewModelCountryAvoided = false;
        boolean viewModelAvoided1 = false;
        int viewModelTextColor = 0;
        int viewModelTitle = 0;
        int viewModelIconColor = 0;
        boolean viewModelCountryAvoidedViewModelCountryAvoidedCountryRhsViewModelCountryAvoidedInt0Viewmo = false;
        int viewModelIcon = 0;
        int viewModelCountryAvoidedViewModelCountryAvoidedCountryRhsViewModelCountryAvoidedInt0Viewmo1 = 0;
        AvoidItemViewModel viewModel = mViewModel;
        boolean viewModelCountryAvoidedViewModelCountryAvoidedCountryRhsViewModelCountryAvoided = false;

        // 0x3f is the union of all six bits; if none is set, no getter is called at all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The title has no bit of its own, so it is read only for a whole-model change (0x1)
            // or invalidateAll (0x20).
            if ((dirtyFlags & 0x21L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // Example: a lone avoided notification gives dirtyFlags 0x10. Since 0x31 & 0x10 is
            // non-zero, this block and setChecked run; since 0x21 & 0x10 is zero, the title is
            // left as it is.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avoided
                        viewModelAvoided1 = viewModel.getAvoided();
                    }


                    // read !viewModel.avoided
                    viewModelAvoided = !viewModelAvoided1;
            }
            // The icon has no bit of its own and is re-read only with iconColor, because both go
            // into one setTint call.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.iconColor
                        viewModelIconColor = viewModel.getIconColor();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
            }
            // One read of countryAvoided drives three things: switch visibility, root focusability
            // and the root's clickable flag.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryAvoided
                        viewModelCountryAvoided = viewModel.getCountryAvoided();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelCountryAvoided) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the switch is hidden for avoided countries
                    viewModelCountryAvoidedViewModelCountryAvoidedCountryRhsViewModelCountryAvoidedInt0Viewmo1 = viewModelCountryAvoided ? View.GONE : View.VISIBLE;
                    // read !viewModel.countryAvoided
                    viewModelCountryAvoidedViewModelCountryAvoidedCountryRhsViewModelCountryAvoided = !viewModelCountryAvoided;

                    // read !viewModel.countryAvoided
                    viewModelCountryAvoidedViewModelCountryAvoidedCountryRhsViewModelCountryAvoidedInt0Viewmo = !viewModelCountryAvoided;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            this.STextView.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapters.setTextColorRes(this.STextView, viewModelTextColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Icon and tint colour are applied together through the project's image adapter.
            ImageViewBindingAdapters.setTint(this.avoidItemImageView, viewModelIcon, viewModelIconColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.avoidItemSwitch, viewModelAvoided);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.avoidItemSwitch.setVisibility(viewModelCountryAvoidedViewModelCountryAvoidedCountryRhsViewModelCountryAvoidedInt0Viewmo1);
            this.mboundView0.setFocusable(viewModelCountryAvoidedViewModelCountryAvoidedCountryRhsViewModelCountryAvoided);
            // The third argument is the clickable flag; the same mCallback1 is passed either way,
            // and only the flag follows countryAvoided.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, viewModelCountryAvoidedViewModelCountryAvoidedCountryRhsViewModelCountryAvoidedInt0Viewmo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AvoidItemViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1 is the only callback. The model is read at
        // click time, so a click after setViewModel(null) does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
}
