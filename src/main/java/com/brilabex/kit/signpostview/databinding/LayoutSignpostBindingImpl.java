/*
 * Concrete binding for the layout_signpost variant without barriers. The public constructor
 * locates the views once through mapBindings, hands them to LayoutSignpostBinding and requests a
 * first rebind. No view values are ever set, so the invalidateAll, hasPendingBindings and
 * executeBindings cycle only records and clears one pending pass.
 */
package com.brilabex.kit.signpostview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.signpostview.R;

public class LayoutSignpostBindingImpl extends LayoutSignpostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only secondaryDirectionView is located by its view id, into slot 7. The other seven
        // views are located through their binding tags.
        sViewsWithIds.put(R.id.secondaryDirectionView, 7);
    }

    public LayoutSignpostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Eight slots match the array indices 0 through 7 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSignpostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order here is 0 primary image, 1 distance, 2 instruction, 3 road signs, 4
        // pictogram, 5 wrapper, 6 secondary text and 7 secondary image. Both barriers are passed
        // as null.
        super(bindingComponent, root[0], 0
            , null, null, (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[0]
            , (com.brilabex.navi.views.navigation.RoadSignsView) bindings[3], (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the lookup tags on the views found by tag. secondaryDirectionView is skipped
        // because it was matched by id.
        this.distanceTextView.setTag(null);
        this.instructionTextView.setTag(null);
        this.primaryDirectionView.setTag(null);
        this.roadSignView.setTag(null);
        this.secondaryDirectionTextView.setTag(null);
        this.secondaryDirectionViewWrapper.setTag(null);
        this.signpostPictogram.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // Accepts every id and value without storing them, since nothing in this binding reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the same lock as invalidateAll. A concurrent
            // invalidation is therefore either consumed here or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
