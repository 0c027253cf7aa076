/*
 * Concrete binding for the layout_signpost variant that holds two ConstraintLayout barriers. It
 * maps ten views once, passes them to LayoutSignpostBinding with both barriers set and requests a
 * first rebind. Its dirty-flag handling matches LayoutSignpostBindingImpl: one bit is set,
 * reported by hasPendingBindings and cleared in executeBindings without touching any view.
 */
package com.brilabex.kit.signpostview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.signpostview.R;

public class LayoutSignpostBindingLandImpl extends LayoutSignpostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views are found by id here: secondaryDirectionTextView into slot 8 and
        // secondaryDirectionView into slot 9. Slots 0 to 7 come from binding tags.
        sViewsWithIds.put(R.id.secondaryDirectionTextView, 8);
        sViewsWithIds.put(R.id.secondaryDirectionView, 9);
    }

    public LayoutSignpostBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Ten slots cover indices 0 to 9, two more than the other variant because of the barriers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSignpostBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order differs from LayoutSignpostBindingImpl: barrierBottom is 6, barrierTop 3,
        // road signs 4, pictogram 5 and wrapper 7. The index for a view therefore cannot be copied
        // between the two implementations.
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6], (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[0], (com.brilabex.navi.views.navigation.RoadSignsView) bindings[4]
            , (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7], (android.widget.ImageView) bindings[5]
            );
        // Clears lookup tags on the eight views found by tag, barriers included. The two views
        // matched by id keep their tags.
        this.barrierBottom.setTag(null);
        this.barrierTop.setTag(null);
        this.distanceTextView.setTag(null);
        this.instructionTextView.setTag(null);
        this.primaryDirectionView.setTag(null);
        this.roadSignView.setTag(null);
        this.secondaryDirectionViewWrapper.setTag(null);
        this.signpostPictogram.setTag(null);
        setRootTag(root);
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
        // Accepts every variable id and drops the value, since no expression here reads one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending bit under the lock. Because nothing is bound, the snapshot is not
        // used afterwards.
        synchronized(this) {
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
