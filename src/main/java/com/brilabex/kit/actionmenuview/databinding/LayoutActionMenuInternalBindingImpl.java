/*
 * Keeps the internal action menu layout in step with an ActionMenuViewModel by writing the model's
 * title resource into a TextView; the RecyclerView is only exposed to callers. Setting a model or
 * invalidating sets bits in a dirty mask and requests a rebind. executeBindings later drains the
 * mask under the lock and applies the title. Bit 0x1 means the model was replaced and 0x2 means a
 * full refresh, so the 0x3 test reacts to either.
 */
package com.brilabex.kit.actionmenuview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.kit.actionmenuview.BR;
import com.brilabex.navi.viewmodel.quickmenu.ActionMenuViewModel;

public class LayoutActionMenuInternalBindingImpl extends LayoutActionMenuInternalBinding {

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
    private final TextView mboundView1;

    public LayoutActionMenuInternalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings collects the two tagged views found under the root array into an array, and
        // the private constructor reads them from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutActionMenuInternalBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView1 = (TextView) bindings[0];
        // The view tags used for lookup are cleared and the root is marked with this binding. Only
        // then does invalidateAll queue the first pass, so the title is written even if no model
        // is ever set.
        this.mboundView1.setTag(null);
        this.quickMenuRecycler.setTag(null);
        setRootTag(root);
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
        if (BR.quickMenuViewModel == variableId) {
            setQuickMenuViewModel((ActionMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickMenuViewModel(@Nullable ActionMenuViewModel QuickMenuViewModel) {
        // Moves the listener to the new model in local slot 0, the only slot given the count of 1
        // passed to super, so the model's change events arrive in onFieldChange with id 0; a null
        // model only drops the listener.
        updateRegistration(0, QuickMenuViewModel);
        this.mQuickMenuViewModel = QuickMenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quickMenuViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuickMenuViewModel((ActionMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickMenuViewModel(ActionMenuViewModel QuickMenuViewModel, int fieldId) {
        // Only a whole-object change (BR._all) triggers a refresh. Any other property id returns
        // false and leaves the title as it is, so the model must notify all its properties for a
        // new title to show.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one step keeps flags that arrive while views are being
        // written for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int quickMenuViewModelTitle = 0;
        ActionMenuViewModel quickMenuViewModel = mQuickMenuViewModel;

        // Example: after a model is set the mask is 0x1, and 0x1 & 0x3 is nonzero, so getTitle()
        // is read and passed to setText(int), the resource-id overload. A null model yields 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // read quickMenuViewModel != null ? quickMenuViewModel.getTitle() : 0
            quickMenuViewModelTitle = (quickMenuViewModel != null) ? quickMenuViewModel.getTitle() : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(quickMenuViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickMenuViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
