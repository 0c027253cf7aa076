/*
 * Binds an AppCategoryItemViewModel to the item's icon, name and subtitle, and forwards clicks on
 * the whole row to the model. Model notifications set bits in mDirtyFlags. executeBindings takes
 * and clears them under the lock, calls only the affected getters and applies the results, turning
 * resource ids into text through the root view's Context. The row's click listener is created once
 * in the constructor and reads mViewModel when a click arrives, so it follows model changes
 * without being reattached.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.search.category.viewmodel.AppCategoryItemViewModel;

public class ItemCategoryAppBindingImpl extends ItemCategoryAppBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is mapped by id, at binding index 4; the other four views are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mItemClickCallback;

    /**
     * Bits: 0x1 model replaced or whole model changed, 0x2 tint, 0x4 icon, 0x8 title, 0x10
     * subtitle and name, 0x20 full invalidation; invalidateAll in the constructor replaces the
     * initial -1.
     */
    private long mDirtyFlags = -1L;
    public ItemCategoryAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: root layout at 0, icon at 1, name at 2, subtitle at 3 and
        // guideline at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategoryAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clears the marker tags on the tag-mapped views; the guideline, found by id, is left
        // alone.
        this.appIcon.setTag(null);
        this.appName.setTag(null);
        this.appSubtitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this callback, and this binding is passed in as its Listener,
        // whose _internalCallbackOnClick appears below.
        mItemClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask and is the only bit that attaches the click listener, so
                // the listener is set on the first pass and again only after another
                // invalidateAll.
                mDirtyFlags = 0x20L;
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
        // Only variable id 22 is accepted; any other id returns false.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.search.category.viewmodel.AppCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppCategoryItemViewModel ViewModel) {
        // Moves the observer in slot 0 from the old model to the new one; bit 0x1 then re-reads
        // all four values.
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
                return onChangeViewModel((AppCategoryItemViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated ids of the view model's bindable properties
    private boolean onChangeViewModel(AppCategoryItemViewModel ViewModel, int fieldId) {
        // Known ids set one bit and return true. By the masks in executeBindings, 295 maps to
        // tint, 164 to icon, 28 to title and 283 to the subtitle text, while fieldId 0 sets 0x1
        // and refreshes all of them.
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
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps notifications that arrive during
            // the pass for the next one.
            mDirtyFlags = 0;
        }
        com.brilabex.navi.search.category.viewmodel.AppCategoryItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGetSubtitleAppName = null;
        java.lang.String viewModelNameString = null;
        int viewModelIcon = 0;
        int viewModelGetTitle = 0;
        int viewModelTint = 0;
        int viewModelSubtitle = 0;
        int viewModelName = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {

                    // Name and subtitle are resolved together, so they change as one. For example,
                    // a subtitle resource "Open %1$s" and a name resource "Radio" give "Open
                    // Radio". An id with no matching resource makes getString throw
                    // Resources.NotFoundException.
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle(getRoot().getContext());
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // A null model has no resource ids to look up, so both strings stay null.
                        viewModelNameString = getRoot().getContext().getString(viewModelName);
                        // read viewModel.subtitle(android.content.Context,viewModel.name)
                        viewModelGetSubtitleAppName = getRoot().getContext().getString(viewModelSubtitle, viewModelNameString);
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelGetTitle = viewModel.getTitle();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.tint
                        viewModelTint = viewModel.getTint();
                    }
            }
        }
        // The tint bit 0x2, or 0x1 or 0x20, refreshes the icon tint; with a null model the adapter
        // receives 0.
        if ((dirtyFlags & 0x23L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setBackgroundTint(this.appIcon, viewModelTint);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setCompatDrawable(this.appIcon, viewModelIcon, false);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null model leaves the title id 0, which is cleared rather than looked up.
            this.appName.setText(viewModel != null ? getRoot().getContext().getText(viewModelGetTitle) : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appSubtitle, viewModelGetSubtitleAppName);
        }
        // Runs only on full invalidation passes, because the listener reads the model itself and
        // needs no reattaching when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(mItemClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Reads the model at click time, so the current model handles the click and a click with
        // no model set is ignored.
        com.brilabex.navi.search.category.viewmodel.AppCategoryItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClicked();
        }
    }
}
