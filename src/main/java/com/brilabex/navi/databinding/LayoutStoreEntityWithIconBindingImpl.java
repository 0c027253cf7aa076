/*
 * Binds a StoreEntityWithIconViewModel to a ConstraintLayout row that holds an icon image, a title
 * and a subtitle, and sends row clicks back to the view model. Setters and property-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and rewrites just the views whose bits are set. The icon
 * and subtitle are set to GONE when the project's TextUtils.isEmpty reports their text empty, and
 * the row's clickable state follows the view model's isClickable.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutStoreEntityWithIconBindingImpl extends LayoutStoreEntityWithIconBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutStoreEntityWithIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 4 tagged views of the layout. The casts in the private constructor
        // rely on the array order: index 0 is the root, 1 the icon, 2 the title and 3 the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutStoreEntityWithIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of objects this binding observes. The view model is the only one,
        // kept in slot 0 by updateRegistration in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view has been found, because mapBindings located it
        // by that tag.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x20. Every mask in executeBindings includes that bit, so the first pass
        // fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value instead of OR-ing it is enough here, because 0x20 already
                // makes every branch of executeBindings run.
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
        // Only variable id 22 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable, and the value is ignored.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.store.viewmodel.StoreEntityViewModel.StoreEntityWithIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.store.viewmodel.StoreEntityViewModel.StoreEntityWithIconViewModel ViewModel) {
        // Replaces the slot-0 observer. Property changes of the old view model stop reaching
        // onChangeViewModel, and those of the new one start.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all four masks, so a new view model refreshes the icon, the click
            // state, the title and the subtitle together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.store.viewmodel.StoreEntityViewModel.StoreEntityWithIconViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.store.viewmodel.StoreEntityViewModel.StoreEntityWithIconViewModel ViewModel, int fieldId) {
        // fieldId 0 signals that every property changed, so it sets the same bit as a new view
        // model does. Each other recognised id sets one bit, which executeBindings pairs with a
        // getter: 0x2 with isClickable, 0x4 with getIconUrl, 0x8 with getTitle and 0x10 with
        // getSubtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 262) {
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
        else if (fieldId == 49) {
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
        // The flags are copied and cleared under the same lock the setters use. A change flagged
        // while the views are being written therefore stays set for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mViewModel is null: null text and
        // clickable false.
        java.lang.String iconUrlViewModel = null;
        int iconUrlViewModelViewGONEViewVISIBLE = 0;
        java.lang.String titleViewModel = null;
        boolean clickableViewModel = false;
        com.brilabex.navi.store.viewmodel.StoreEntityViewModel.StoreEntityWithIconViewModel viewModel = mViewModel;
        java.lang.String subtitleViewModel = null;
        int subtitleViewModelViewGONEViewVISIBLE = 0;

        // 0x3f covers all six bits, and each inner mask picks one property. For example, a title
        // change sets 0x8: 0x29 & 0x8 is nonzero, so the title is re-read, while 0x25, 0x23 and
        // 0x31 miss, so only the title view is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconUrl
                    iconUrlViewModel = viewModel.getIconUrl();
                }
                // read com.brilabex.navi.utils.TextUtils.isEmpty(viewModel.iconUrl)
                boolean viewModelIconUrlViewModelEmptyJavaLangObjectNull = com.brilabex.navi.utils.TextUtils.isEmpty(iconUrlViewModel);


                // read com.brilabex.navi.utils.TextUtils.isEmpty(viewModel.iconUrl) ? View.GONE : View.VISIBLE
                iconUrlViewModelViewGONEViewVISIBLE = viewModelIconUrlViewModelEmptyJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        titleViewModel = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickable
                        clickableViewModel = viewModel.isClickable();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        subtitleViewModel = viewModel.getSubtitle();
                    }
                    // read com.brilabex.navi.utils.TextUtils.isEmpty(viewModel.subtitle)
                    boolean viewModelSubtitleViewModelEmptyJavaLangObjectNull = com.brilabex.navi.utils.TextUtils.isEmpty(subtitleViewModel);


                    // read com.brilabex.navi.utils.TextUtils.isEmpty(viewModel.subtitle) ? View.GONE : View.VISIBLE
                    subtitleViewModelViewGONEViewVISIBLE = viewModelSubtitleViewModelEmptyJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            this.icon.setVisibility(iconUrlViewModelViewGONEViewVISIBLE);
            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setSrcUrlAsync(this.icon, iconUrlViewModel, false);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Makes mCallback1 the root's click listener and sets the root's clickable state from
            // isClickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, clickableViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleViewModel);
            this.subtitle.setVisibility(subtitleViewModelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleViewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.store.viewmodel.StoreEntityViewModel.StoreEntityWithIconViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once per click. A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.clickable
        flag 2 (0x4L): viewModel.iconUrl
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
