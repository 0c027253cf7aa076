/*
 * Binds a FancyDialogViewModel to six views of the dialog layout: a LinearLayout, an image, a
 * title, a description and two buttons. Model changes arrive through setViewModel or
 * onFieldChange, which record them as bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bits are set. A view is hidden
 * with GONE when its text is empty or its image id is 0. Clicks on the two buttons come back
 * through _internalCallbackOnClick, which forwards them to the model's positive or negative
 * handler.
 */
package com.brilabex.kit.fancydialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.fancydialog.BR;

/**
 * Implements Listener so that the two OnClickListener objects can call back into
 * _internalCallbackOnClick with their source ids 1 and 2.
 */
public class FancyDialogBindingImpl extends FancyDialogBinding implements com.brilabex.kit.fancydialog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects the six views only by tag, with no included
        // layouts or views mapped by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * mCallback2 is attached to mboundView5 and reports source id 2, while mCallback1 below goes
     * to mboundView4 with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FancyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for exactly 6 views, and indices 0 to 5 of the returned array fill
        // mboundView0 to mboundView5 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FancyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0, which holds the view model for
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brilabex.kit.fancydialog.generated.callback.OnClickListener(this, 2);
        // The listeners are built once here and reused, and executeBindings attaches them only
        // while bit 0x40 is set.
        mCallback1 = new com.brilabex.kit.fancydialog.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40, so the first executeBindings fills every view and attaches the click
        // listeners, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings (0x43,
                // 0x45, 0x49, 0x51, 0x61, 0x40) contains it. Overwriting the pending bits is
                // therefore harmless, because all views rebind anyway.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel ViewModel) {
        // Registers slot 0 on the new model, so its property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the whole model was replaced. Every view mask includes it, so all five
            // data-driven views rebind, but the listeners, which depend on 0x40, are not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel viewModel, int fieldId) {
        // Property ids map to bits: _all 0x1, image 0x2, titleText 0x4, descriptionText 0x8,
        // positiveButtonText 0x10, negativeButtonText 0x20. Returning true tells the base class a
        // rebind is needed, and an unknown id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change of all properties is treated the same as a new model, so every view
                    // bound to the model refreshes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.titleText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.descriptionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.positiveButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.negativeButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that lands while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every getter below uses the same instance even
        // if setViewModel runs meanwhile.
        com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel viewModel = mViewModel;
        com.brilabex.navi.utils.FormattedString viewModelTitleText = null;
        com.brilabex.navi.utils.FormattedString viewModelDescriptionText = null;
        com.brilabex.navi.utils.FormattedString viewModelPositiveButtonText = null;
        com.brilabex.navi.utils.FormattedString viewModelNegativeButtonText = null;
        int viewModelImage = 0;
        int viewModelImageVisibility = 0;
        int viewModelTitleTextVisibility = 0;
        int viewModelDescriptionTextVisibility = 0;
        int viewModelPositiveButtonTextVisibility = 0;
        int viewModelNegativeButtonTextVisibility = 0;

        // 0x7f covers bits 0x1 through 0x40; if none is set, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // For example, a negativeButtonText change sets 0x20, and 0x20 & 0x61 is nonzero, so
            // only this block and the mboundView5 update run; bits 0x1 and 0x40 also lead here.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.negativeButtonText
                    viewModelNegativeButtonText = viewModel.getNegativeButtonText();
                }
                boolean textUtilsIsEmptyViewModelNegativeButtonText = com.brilabex.navi.utils.TextUtils.isEmpty(viewModelNegativeButtonText);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (textUtilsIsEmptyViewModelNegativeButtonText) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Empty negative text removes the button with GONE instead of showing a blank
                // button.
                viewModelNegativeButtonTextVisibility = textUtilsIsEmptyViewModelNegativeButtonText ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x49 combines the description bit 0x8 with 0x1 and 0x40.
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                }
                boolean textUtilsIsEmptyViewModelDescriptionText = com.brilabex.navi.utils.TextUtils.isEmpty(viewModelDescriptionText);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (textUtilsIsEmptyViewModelDescriptionText) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                viewModelDescriptionTextVisibility = textUtilsIsEmptyViewModelDescriptionText ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.positiveButtonText
                    viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                }
                boolean textUtilsIsEmptyViewModelPositiveButtonText = com.brilabex.navi.utils.TextUtils.isEmpty(viewModelPositiveButtonText);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (textUtilsIsEmptyViewModelPositiveButtonText) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                viewModelPositiveButtonTextVisibility = textUtilsIsEmptyViewModelPositiveButtonText ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                boolean textUtilsIsEmptyViewModelTitleText = com.brilabex.navi.utils.TextUtils.isEmpty(viewModelTitleText);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (textUtilsIsEmptyViewModelTitleText) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                viewModelTitleTextVisibility = textUtilsIsEmptyViewModelTitleText ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x43 = 0x40 | 0x2 | 0x1. If getImage() returns 0, or the model is null so the
            // default 0 is kept, the image view becomes GONE.
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                // 0 is the only value treated as no image; any other id keeps the view VISIBLE.
                boolean viewModelImageInt0 = viewModelImage == 0;
                if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModelImageInt0) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                viewModelImageVisibility = viewModelImageInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView1.setVisibility(viewModelImageVisibility);
            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setCompatDrawable(this.mboundView1, viewModelImage, false);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView2.setVisibility(viewModelTitleTextVisibility);
            // The FormattedString is handed to setStringFormatted as read, which is null when the
            // model is null.
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView2, viewModelTitleText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView3.setVisibility(viewModelDescriptionTextVisibility);
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView3, viewModelDescriptionText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full refresh from invalidateAll. They do not depend
            // on model data, so replacing the model keeps the ones already set.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // mboundView4 shows the positive text, and through mCallback1 it triggers
            // onPositiveButtonClick.
            this.mboundView4.setVisibility(viewModelPositiveButtonTextVisibility);
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView4, viewModelPositiveButtonText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // mboundView5 pairs the negative text with mCallback2 and onNegativeButtonClick.
            this.mboundView5.setVisibility(viewModelNegativeButtonTextVisibility);
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView5, viewModelNegativeButtonText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on mboundView4 and 2 from mCallback2 on mboundView5;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel viewModel = mViewModel;

                // With no model set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPositiveButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The negative click uses the same local copy of the model, so the null check
                    // and the call see one instance.
                    viewModel.onNegativeButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
