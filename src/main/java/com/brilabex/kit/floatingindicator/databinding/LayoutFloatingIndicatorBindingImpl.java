/*
 * Concrete binding for a floating-indicator layout that has no variables or expressions, so its
 * only work is finding views and clearing a dirty flag. The public constructor has mapBindings
 * walk the root into a four-slot array, which the private constructor casts into the parent's
 * fields. The dirty flag starts with all bits set, and invalidateAll then resets it to 1 and
 * requests a rebind. executeBindings copies and zeroes the flag under the same lock that
 * hasPendingBindings reads.
 */
package com.brilabex.kit.floatingindicator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.floatingindicator.R;

public class LayoutFloatingIndicatorBindingImpl extends LayoutFloatingIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mainContent is located by its id and stored in slot 3, which is why the constructor
        // reads bindings[3] as the FrameLayout.
        sViewsWithIds.put(R.id.mainContent, 3);
    }

    public LayoutFloatingIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 is the slot count, indices 0 to 3, matching the four casts in the private
        // constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFloatingIndicatorBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Slots 0 to 2 were found through tags, which are cleared once mapped; mainContent was
        // found by id and keeps its tag.
        this.linearLayoutContainer.setTag(null);
        this.progressBarBackground.setTag(null);
        this.progressBarForeground.setTag(null);
        setRootTag(roots);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so reading and clearing the flags is the whole
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
