/*
 * Concrete binding for item_simple_lane that copies a lane item's direction drawables and selected
 * state into a single ImageView. setLaneItem and observed property changes on the item set bits in
 * a dirty mask and request a rebind. executeBindings later reads and clears that mask under the
 * same lock that writers use, then applies the values.
 */
package com.brilabex.kit.laneassist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.laneassist.BR;
import com.brilabex.navi.views.SimpleLaneAssistView;
import com.brilabex.navi.views.SimpleLaneItem;

import java.util.List;

public class ItemSimpleLaneBindingImpl extends ItemSimpleLaneBinding {

    // Views
    @NonNull
    private final ImageView directionImageView;

    /**
     * The bits are 0x1 (item replaced or all of its properties changed), 0x2
     * (directionDrawableRes), 0x4 (selected) and 0x8 (full invalidation). Starting at -1 sets
     * every bit before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray includedViewIds = null;

    public ItemSimpleLaneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot is collected, and it becomes directionImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, includedViewIds));
    }

    private ItemSimpleLaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);

        directionImageView = (ImageView) bindings[0];
        directionImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xf mask tested in executeBindings, so a full invalidation
            // rebinds everything.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only laneItem is accepted; any other id returns false to signal that the variable does
        // not belong to this layout.
        if (BR.laneItem == variableId) {
            setLaneItem((SimpleLaneItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLaneItem(@Nullable SimpleLaneItem laneItem) {
        // Local field 0 registers the item as an observed source, so its property changes arrive
        // in onFieldChange; a new item replaces the old registration.
        updateRegistration(0, laneItem);
        this.mLaneItem = laneItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.laneItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true tells the base class the binding is dirty and must be rebound.
                return updateDirtyFlags((SimpleLaneItem) object, fieldId);
        }
        return false;
    }

    private boolean updateDirtyFlags(SimpleLaneItem object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.directionDrawableRes) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other property of the item are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SimpleLaneItem laneItem = mLaneItem;
        List<Integer> directionDrawableRes = null;
        boolean isSelected = false;

        // Any dirty bit reloads both values; for example, a change of only selected (0x4) still
        // rereads the drawable list. A null item leaves the list null and the selected state
        // false.
        if ((dirtyFlags & 0xfL) != 0) {
            if (laneItem != null) {
                isSelected = laneItem.isSelected();
                directionDrawableRes = laneItem.getDirectionDrawableRes();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The static helper receives both inputs together, so it can set the image even when
            // the list is null.
            SimpleLaneAssistView.setImageDrawable(directionImageView, directionDrawableRes, isSelected);
        }
    }
}
