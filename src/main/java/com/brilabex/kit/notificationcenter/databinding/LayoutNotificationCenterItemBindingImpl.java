/*
 * Binds one notification item view-model to a row made of a LinearLayout, an icon, a text view and
 * the secondary icon. Setting the item registers this binding as its observer. Each property
 * change the item reports sets one bit in mDirtyFlags, and requestRebind later runs
 * executeBindings. That method snapshots and clears the bits, calls only the getters whose masks
 * match, and pushes the values to the views. Every mask includes the item bit 0x1 and the
 * invalidate-all bit 0x200, so a new item or invalidateAll refreshes every view, and row clicks
 * reach the item's onItemClick through mCallback1.
 */
package com.brilabex.kit.notificationcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.notificationcenter.BR;
import com.brilabex.navi.utils.UiUtils;
import com.brilabex.navi.utils.binding.ImageViewBindingAdapters;
import com.brilabex.navi.utils.binding.TextViewBindingAdapters;

public class LayoutNotificationCenterItemBindingImpl extends LayoutNotificationCenterItemBinding implements com.brilabex.kit.notificationcenter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Main icon, tinted from the item's icon and tintColor.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Title text, whose color, visibility and value come from the item.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutNotificationCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views into an array: index 0 is the root, 1 the
        // icon, 2 the secondary icon and 3 the text, and the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the item, registered under
        // id 0 by setNotificationCenterItem and matched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.secondaryIconView.setTag(null);
        // Links this binding to the root view so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.kit.notificationcenter.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which installs mCallback1 and reads
        // every item property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones start value; 0x200 alone
                // matches every mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; the check is synchronized because
            // setters and change callbacks write the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the notificationCenterItem variable belongs to this layout; any other id returns
        // false so the caller knows it was not applied.
        if (BR.notificationCenterItem == variableId) {
            setNotificationCenterItem((com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationCenterItem(@Nullable com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterItemViewModel NotificationCenterItem) {
        // Moves observation from the old item to this one under local field id 0; a null item
        // stops observation.
        updateRegistration(0, NotificationCenterItem);
        this.mNotificationCenterItem = NotificationCenterItem;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new item makes the next pass re-read all
            // properties.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that the bound item changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.notificationCenterItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only observed field; other ids report no change and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationCenterItem((com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationCenterItem(com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterItemViewModel NotificationCenterItem, int fieldId) {
        // A whole-object change marks the item bit, which forces a full re-read, like setting a
        // new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryIconAnimation) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryIconTintColor) {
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
        else if (fieldId == BR.textType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.titleValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Properties not shown in this row, including unitFormatType, return false and do not
        // trigger a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterItemViewModel notificationCenterItem = mNotificationCenterItem;
        int notificationCenterItemTextColor = 0;
        int notificationCenterItemSecondaryIconTintColor = 0;
        int notificationCenterItemIcon = 0;
        int notificationCenterItemSecondaryIcon = 0;
        int notificationCenterItemTextColorGetColorNotificationCenterItemTextColorViewGetContext = 0;
        int notificationCenterItemTintColor = 0;
        int notificationCenterItemUnitFormatType = 0;
        int notificationCenterItemTitleValue = 0;
        int notificationCenterItemSecondaryIconAnimation = 0;
        boolean notificationCenterItemSecondaryIconIntValue0 = false;
        int secondaryIconViewVisibility = 0;
        int notificationCenterItemTextType = 0;
        boolean notificationCenterItemTextTypeIntValue0 = false;
        int notificationCenterItemIntValue0 = 0;

        // 0x3ff covers bits 0 to 9, the item, its properties and invalidate-all; with a null item
        // every local stays 0.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: if only secondaryIconTintColor changes, dirtyFlags is 0x20. Since 0x20 &
            // 0x229 is nonzero, both secondary values are read and the secondary tint is
            // reapplied. Since 0x20 & 0x209 is zero, the secondary icon's visibility stays as it
            // was.
            if ((dirtyFlags & 0x229L) != 0) {

                    if (notificationCenterItem != null) {
                        // read notificationCenterItem.secondaryIconTintColor
                        notificationCenterItemSecondaryIconTintColor = notificationCenterItem.getSecondaryIconTintColor();
                        // read notificationCenterItem.secondaryIcon
                        notificationCenterItemSecondaryIcon = notificationCenterItem.getSecondaryIcon();
                    }

                // A secondary icon of 0, including the null-item case, gives GONE; any other value
                // shows the view.
                if ((dirtyFlags & 0x209L) != 0) {

                        // read notificationCenterItem.secondaryIcon == 0
                        notificationCenterItemSecondaryIconIntValue0 = (notificationCenterItemSecondaryIcon) == (0);
                    if((dirtyFlags & 0x209L) != 0) {
                        if(notificationCenterItemSecondaryIconIntValue0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read (notificationCenterItem.secondaryIcon) == (0) ? View.GONE : View.VISIBLE
                        secondaryIconViewVisibility = (notificationCenterItemSecondaryIconIntValue0) ? (View.GONE) : (View.VISIBLE);
                }
            }

            // The main icon's tint always needs both icon and tintColor, so a change to either
            // re-reads the pair.
            if ((dirtyFlags & 0x207L) != 0) {

                    if (notificationCenterItem != null) {
                        // read notificationCenterItem.tintColor
                        notificationCenterItemTintColor = notificationCenterItem.getTintColor();
                        // read notificationCenterItem.icon
                        notificationCenterItemIcon = notificationCenterItem.getIcon();
                    }
            }

            // The title adapter takes value, unit format and text type together, so a change to
            // titleValue or textType re-reads all three.
            if ((dirtyFlags & 0x381L) != 0) {

                    if (notificationCenterItem != null) {
                        // read notificationCenterItem.titleValue
                        notificationCenterItemTitleValue = notificationCenterItem.getTitleValue();
                        // read notificationCenterItem.textType
                        notificationCenterItemTextType = notificationCenterItem.getTextType();
                        // read notificationCenterItem.unitFormatType
                        notificationCenterItemUnitFormatType = notificationCenterItem.getUnitFormatType();
                    }

                // Only textType drives visibility: 0 gives 8, which Android treats as GONE, and
                // any other value gives 0, VISIBLE.
                if ((dirtyFlags & 0x281L) != 0) {

                        // read notificationCenterItem.textType == 0
                        notificationCenterItemTextTypeIntValue0 = (notificationCenterItemTextType) == (0);
                    if((dirtyFlags & 0x281L) != 0) {
                        if(notificationCenterItemTextTypeIntValue0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read (notificationCenterItem.textType) == (0) ? 8 : 0
                        notificationCenterItemIntValue0 = ((notificationCenterItemTextTypeIntValue0) ? (8) : (0));
                }
            }
            // The color is resolved through UiUtils with the root's context even when the item is
            // null, in which case it is passed 0.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (notificationCenterItem != null) {
                        // read notificationCenterItem.textColor
                        notificationCenterItemTextColor = notificationCenterItem.getTextColor();
                    }


                    // read UiUtils.getColor(context, notificationCenterItem.textColor)
                    notificationCenterItemTextColorGetColorNotificationCenterItemTextColorViewGetContext = UiUtils.getColor(getRoot().getContext(), notificationCenterItemTextColor);
            }
            // Only the item bit, the animation bit or invalidate-all trigger this read.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (notificationCenterItem != null) {
                        // read notificationCenterItem.secondaryIconAnimation
                        notificationCenterItemSecondaryIconAnimation = notificationCenterItem.getSecondaryIconAnimation();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Set only on invalidate-all; the listener reads the current item at click time, so
            // replacing the item needs no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            // Tint is applied from the icon and color read above; with a null item both are 0.
            ImageViewBindingAdapters.setTint(this.mboundView1, notificationCenterItemIcon, notificationCenterItemTintColor);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView3.setTextColor(notificationCenterItemTextColorGetColorNotificationCenterItemTextColorViewGetContext);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Applies the 8 or 0 computed from textType, so a textType of 0 hides the title.
            this.mboundView3.setVisibility(notificationCenterItemIntValue0);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            // Runs on titleValue, textType, item or invalidate-all changes; with a null item all
            // three arguments are 0.
            TextViewBindingAdapters.updateItemValue(this.mboundView3, notificationCenterItemTitleValue, notificationCenterItemUnitFormatType, notificationCenterItemTextType);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // Runs only on secondaryIcon, item or invalidate-all changes.
            this.secondaryIconView.setVisibility(secondaryIconViewVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            ImageViewBindingAdapters.setAnimation(this.secondaryIconView, notificationCenterItemSecondaryIconAnimation);
        }
        // Uses the same secondaryIcon value that decided visibility, read in the shared 0x229
        // block.
        if ((dirtyFlags & 0x229L) != 0) {

            ImageViewBindingAdapters.setTint(this.secondaryIconView, notificationCenterItemSecondaryIcon, notificationCenterItemSecondaryIconTintColor);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notificationCenterItem != null
        boolean notificationCenterItemJavaLangObjectNull = false;
        // notificationCenterItem
        com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterItemViewModel notificationCenterItem = mNotificationCenterItem;



        // The item is read once into a local, so a click with no item bound does nothing.
        notificationCenterItemJavaLangObjectNull = (notificationCenterItem) != (null);
        if (notificationCenterItemJavaLangObjectNull) {




            notificationCenterItem.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationCenterItem
        flag 1 (0x2L): notificationCenterItem.icon
        flag 2 (0x4L): notificationCenterItem.tintColor
        flag 3 (0x8L): notificationCenterItem.secondaryIcon
        flag 4 (0x10L): notificationCenterItem.secondaryIconAnimation
        flag 5 (0x20L): notificationCenterItem.secondaryIconTintColor
        flag 6 (0x40L): notificationCenterItem.textColor
        flag 7 (0x80L): notificationCenterItem.textType
        flag 8 (0x100L): notificationCenterItem.titleValue
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): notificationCenterItem.secondaryIcon == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): notificationCenterItem.secondaryIcon == 0 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): notificationCenterItem.textType == 0 ? 8 : 0
        flag 13 (0x2000L): notificationCenterItem.textType == 0 ? 8 : 0
    flag mapping end*/
}
