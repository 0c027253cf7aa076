/*
 * Drives the item row that is rooted in a LinearLayout from an ActionMenuItemViewModel. The model
 * sets the row's enabled and selected state, the displayed child of a ViewSwitcher, an icon with
 * its tint, whether license-expiry and addon-lock markers are shown, and a title. Observable
 * property changes on the model set single bits in a dirty mask through onFieldChange; setting a
 * model sets bit 0x1 and invalidateAll sets 0x100. executeBindings takes a snapshot of the mask
 * and, for each view, tests a mask that combines that view's property bit with 0x1 and 0x100, so
 * it rereads and rewrites only what changed. The switcher is kept private here, so the inherited
 * actionMenuViewSwitcher field stays null.
 */
package com.brilabex.kit.actionmenuview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.actionmenuview.BR;
import com.brilabex.navi.utils.binding.ImageViewBindingAdapters;
import com.brilabex.navi.utils.binding.ViewSwitcherBindingAdapters;
import com.brilabex.navi.viewmodel.item.ActionMenuItemViewModel;

public class LayoutActionMenuItemBindingImpl extends LayoutActionMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ViewSwitcher mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public LayoutActionMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six tagged views under the root are found and handed over as an array, in the index
        // order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutActionMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single local listener slot for the model. Null is passed for
        // the inherited switcher field because this layout keeps its switcher in mboundView1
        // instead.
        super(bindingComponent, root, 1
            , null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewSwitcher) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. Bit 0x100 belongs to every view
                // mask in executeBindings, so the next pass refreshes all six views, using the
                // defaults false, 0 and GONE when no model is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation or model change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false; an object of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.quickMenuItemViewModel == variableId) {
            setQuickMenuItemViewModel((ActionMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickMenuItemViewModel(@Nullable ActionMenuItemViewModel QuickMenuItemViewModel) {
        // Moves the change listener from the previous model to this one in local slot 0; passing
        // null only detaches it.
        updateRegistration(0, QuickMenuItemViewModel);
        this.mQuickMenuItemViewModel = QuickMenuItemViewModel;
        synchronized(this) {
            // Bit 0x1 belongs to every view mask, so a new model refreshes all the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quickMenuItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuickMenuItemViewModel((ActionMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickMenuItemViewModel(ActionMenuItemViewModel QuickMenuItemViewModel, int fieldId) {
        // BR._all maps to 0x1, the same bit as replacing the model, so notifying every property
        // refreshes the whole row. Each named property maps to its own bit, and unknown ids return
        // false, so no rebind is scheduled for them. There is no branch for an addon-lock
        // property, so that marker changes only through 0x1 or 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.childIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.licenseExpired) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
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
        // Taking the snapshot and clearing the mask under the lock means bits set while the views
        // are being written wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int quickMenuItemViewModelIcon = 0;
        boolean quickMenuItemViewModelEnabled = false;
        boolean quickMenuItemViewModelLicenseExpired = false;
        boolean quickMenuItemViewModelAddonLocked = false;
        int addonLockedVisibility = 0;
        int quickMenuItemViewModelTintColor = 0;
        int licenseExpiredVisibility = 0;
        int quickMenuItemViewModelTitle = 0;
        boolean quickMenuItemViewModelSelected = false;
        int quickMenuItemViewModelChildIndex = 0;
        ActionMenuItemViewModel quickMenuItemViewModel = mQuickMenuItemViewModel;

        // 0x1ff covers bits 0 through 8, which is every bit a change can set, so this block is
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a title change sets 0x80. Then 0x80 & 0x181 is nonzero, so the title is
            // read, while 0x80 & 0x105 and the other masks give zero and leave the rest untouched.
            // The int title later goes to setText(int), and a null model yields 0.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read quickMenuItemViewModel != null ? quickMenuItemViewModel.getTitle() : 0
                    quickMenuItemViewModelTitle = (quickMenuItemViewModel != null) ? quickMenuItemViewModel.getTitle() : 0;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    // read quickMenuItemViewModel != null ? quickMenuItemViewModel.isSelected() : false
                    quickMenuItemViewModelSelected = (quickMenuItemViewModel != null) ? quickMenuItemViewModel.isSelected() : false;
            }
            // Icon and tint are read together because setTint takes both, so a change to either
            // bit (0x10 or 0x20) rereads both. A null model leaves both at 0.
            if ((dirtyFlags & 0x131L) != 0) {
                if (quickMenuItemViewModel != null) {
                    // read quickMenuItemViewModel.getTintColor() and quickMenuItemViewModel.getIcon()
                    quickMenuItemViewModelTintColor = quickMenuItemViewModel.getTintColor();
                    quickMenuItemViewModelIcon = quickMenuItemViewModel.getIcon();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    // read quickMenuItemViewModel != null ? quickMenuItemViewModel.isEnabled() : false
                    quickMenuItemViewModelEnabled = (quickMenuItemViewModel != null) ? quickMenuItemViewModel.isEnabled() : false;
            }
            // Only the model and full-refresh bits are tested here, so this marker is recomputed
            // only when the model is replaced or fully refreshed. True shows it (VISIBLE) and
            // false removes it from layout (GONE).
            if ((dirtyFlags & 0x101L) != 0) {
                    // read quickMenuItemViewModel != null ? quickMenuItemViewModel.isAddonLocked() : false
                    quickMenuItemViewModelAddonLocked = (quickMenuItemViewModel != null) ? quickMenuItemViewModel.isAddonLocked() : false;
                if((dirtyFlags & 0x101L) != 0) {
                    if(quickMenuItemViewModelAddonLocked) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read quickMenuItemViewModel.isAddonLocked() ? View.VISIBLE : View.GONE
                    addonLockedVisibility = (quickMenuItemViewModelAddonLocked) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    // read quickMenuItemViewModel != null ? quickMenuItemViewModel.getChildIndex() : 0
                    quickMenuItemViewModelChildIndex = (quickMenuItemViewModel != null) ? quickMenuItemViewModel.getChildIndex() : 0;
            }
            // License expiry follows the same pattern on bit 0x40: true gives VISIBLE, and false
            // or a null model gives GONE.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read quickMenuItemViewModel != null ? quickMenuItemViewModel.isLicenseExpired() : false
                    quickMenuItemViewModelLicenseExpired = (quickMenuItemViewModel != null) ? quickMenuItemViewModel.isLicenseExpired() : false;
                if((dirtyFlags & 0x141L) != 0) {
                    if(quickMenuItemViewModelLicenseExpired) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read quickMenuItemViewModel.isLicenseExpired() ? View.VISIBLE : View.GONE
                    licenseExpiredVisibility = (quickMenuItemViewModelLicenseExpired) ? View.VISIBLE : View.GONE;
            }
        }
        // The writes use the same masks as the reads, so each view is set only when one of its own
        // bits was dirty.
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView0.setEnabled(quickMenuItemViewModelEnabled);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.mboundView0.setSelected(quickMenuItemViewModelSelected);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Hands the child index to ViewSwitcherBindingAdapters; a null model gives index 0.
            ViewSwitcherBindingAdapters.setDisplayedChild(this.mboundView1, quickMenuItemViewModelChildIndex);
        }
        if ((dirtyFlags & 0x131L) != 0) {
            ImageViewBindingAdapters.setTint(this.mboundView2, quickMenuItemViewModelIcon, quickMenuItemViewModelTintColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.mboundView3.setVisibility(licenseExpiredVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // In this layout mboundView4 holds the addon-lock marker and mboundView5 holds the
            // title; the landscape variant swaps these two.
            this.mboundView4.setVisibility(addonLockedVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView5.setText(quickMenuItemViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickMenuItemViewModel
        flag 1 (0x2L): enabled
        flag 2 (0x4L): selected
        flag 3 (0x8L): childIndex
        flag 4 (0x10L): icon
        flag 5 (0x20L): tintColor
        flag 6 (0x40L): licenseExpired
        flag 7 (0x80L): title
        flag 8 (0x100L): null
        flag 9 (0x200L): licenseExpired false
        flag 10 (0x400L): licenseExpired true
        flag 11 (0x800L): addonLocked false
        flag 12 (0x1000L): addonLocked true
    flag mapping end*/
}
