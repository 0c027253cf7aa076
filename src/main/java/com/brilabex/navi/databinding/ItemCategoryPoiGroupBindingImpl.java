/*
 * Binds one row of a POI group list: a PoiGroupItemViewModel supplies an icon, a tint and a text
 * that are pushed into an image view and a title, and a click on the root layout is passed to the
 * view model. setViewModel, onFieldChange and invalidateAll record what changed as bits in
 * mDirtyFlags and then request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Every read and write of mDirtyFlags happens under the
 * binding's own lock.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCategoryPoiGroupBindingImpl extends ItemCategoryPoiGroupBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor with this binding as its listener and source id 1, and
     * attached to rootLayout only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mRootClickCallback;

    public ItemCategoryPoiGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three views: bindings[0] is the root layout, [1] the icon and
        // [2] the title, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryPoiGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed field slot, slot 0, which setViewModel uses to register the view
        // model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.poiGroupItemIcon.setTag(null);
        this.poiGroupItemTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the 0x10 bit alone, so the first
        // pass applies every value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because every mask tested in executeBindings
                // includes 0x10.
                mDirtyFlags = 0x10L;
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
        // Only variable id 22 is accepted, and it is routed to setViewModel; any other id returns
        // false and leaves the binding unchanged.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.search.category.viewmodel.PoiGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.search.category.viewmodel.PoiGroupItemViewModel ViewModel) {
        // Moves the slot-0 observation to the new view model, so its later property changes arrive
        // in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot falls through to false.
                return onChangeViewModel((com.brilabex.navi.search.category.viewmodel.PoiGroupItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.search.category.viewmodel.PoiGroupItemViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty, as a replacement would; ids 295, 164 and 90
        // set the tint, icon and text bits in the flag mapping, and an unknown id returns false to
        // report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any bits set by another thread during
            // this pass for the next one, instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTint = 0;
        int viewModelText = 0;
        int viewModelIcon = 0;
        com.brilabex.navi.search.category.viewmodel.PoiGroupItemViewModel viewModel = mViewModel;

        // 0x1f covers all five bits. Each read below tests its own property bit together with 0x1
        // (new view model) and 0x10 (full rebind); for tint that gives 0x13 = 0x10|0x2|0x1.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: when only the tint changes, dirtyFlags is 0x2. 0x2 & 0x13 is nonzero, while
            // 0x2 & 0x15 and 0x2 & 0x19 are zero, so only the background tint is re-applied. With
            // a null view model the three values stay 0.
            if (((dirtyFlags & 0x13L) != 0) && (viewModel != null)) {
                // read viewModel.tint
                viewModelTint = viewModel.getTint();
            }
            if (((dirtyFlags & 0x15L) != 0) && (viewModel != null)) {
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
            }
            if (((dirtyFlags & 0x19L) != 0) && (viewModel != null)) {
                // read viewModel.text
                viewModelText = viewModel.getText();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mRootClickCallback);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setBackgroundTint(this.poiGroupItemIcon, viewModelTint);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setCompatDrawable(this.poiGroupItemIcon, viewModelIcon, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.poiGroupItemTitle.setText(viewModelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.search.category.viewmodel.PoiGroupItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field was copied into a local first, so a concurrent setViewModel cannot turn it
        // null between this check and the call; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPoiGroupClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.tint
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel.text
        flag 4 (0x10L): null
    flag mapping end*/
}
