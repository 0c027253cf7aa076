/*
 * Concrete binding for layout_junction_view that declares no variables. The constructor maps the
 * inflated views, passes them to the superclass, clears their tags and schedules a rebind, while
 * setVariable stores nothing and executeBindings only clears the dirty flags.
 */
package com.brilabex.kit.junctionview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutJunctionViewBindingImpl extends LayoutJunctionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The flags start with every bit set; invalidateAll narrows them to 1 and executeBindings
     * resets them to 0, each time under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public LayoutJunctionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutJunctionViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots follow the array that mapBindings built from the 4 tagged views: 0 is the
        // Guideline, 1 the background, 3 the direction and 2 the road view. A wrong index fails
        // the cast, for example casting slot 0 to ImageView.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.backgroundImageView.setTag(null);
        this.centerGuideline.setTag(null);
        this.directionImageView.setTag(null);
        this.roadImageView.setTag(null);
        // Stores this binding on the roots, so a later lookup for the same view finds it instead
        // of creating a new binding.
        setRootTag(roots);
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
            // Returns true for every id without keeping the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
