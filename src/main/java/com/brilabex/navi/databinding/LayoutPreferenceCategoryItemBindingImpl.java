/*
 * Shows a category title string in the row's TextView. setPreferenceCategoryItemTitle stores the
 * string, sets dirty bit 0x1 and requests a rebind. executeBindings copies the stored string into
 * title whenever 0x1, or the 0x2 from invalidateAll, is pending. No fields are observed, so only
 * the setter or invalidateAll can start a pass.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPreferenceCategoryItemBindingImpl extends LayoutPreferenceCategoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutPreferenceCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one tagged view, at index 0, and it is handed to super as title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutPreferenceCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        setRootTag(root);
        // The first pass writes null text, because no title is stored yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 254 is accepted. A value that is not a String makes the cast throw.
        if (254 == variableId) {
            setPreferenceCategoryItemTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreferenceCategoryItemTitle(@Nullable java.lang.String PreferenceCategoryItemTitle) {
        this.mPreferenceCategoryItemTitle = PreferenceCategoryItemTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String preferenceCategoryItemTitle = mPreferenceCategoryItemTitle;
        // Example: right after construction the flags are 0x2, so the text is set to null. After a
        // setter call with "Display" the flags are 0x1, so the text becomes "Display".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, preferenceCategoryItemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preferenceCategoryItemTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
