/*
 * Concrete binding for layout_extended_fab that maps the single root view to the title field and
 * tracks one dirty flag. It declares no variables and observes no fields. A rebind therefore only
 * snapshots and clears the flag without touching the views.
 */
package com.brilabex.kit.extendedfab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutExtendedFabBindingImpl extends LayoutExtendedFabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray includeIndexes = null;

    /**
     * It starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public LayoutExtendedFabBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View[] roots) {
        // mapBindings fills one slot, which the private constructor casts to TextView, so the
        // layout must put that view in slot 0.
        this(bindingComponent, roots,
            mapBindings(bindingComponent, roots, 1, includedLayouts, includeIndexes));
    }

    private LayoutExtendedFabBindingImpl(DataBindingComponent bindingComponent, View[] roots,
        Object[] bindings) {
        super(bindingComponent, roots[0], 0, (TextView) bindings[0]);
        // The tag is cleared here, and setRootTag then links this binding to the root views so a
        // later bind on the same view can find it.
        this.extendedFabTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a scheduled executeBindings
            // always sees it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value, and the variable is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flag under the lock, so hasPendingBindings returns false until the
        // next invalidateAll.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
