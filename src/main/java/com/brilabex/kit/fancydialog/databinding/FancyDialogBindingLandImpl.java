/*
 * Binds a FancyDialogViewModel to the same six views, in the same index order and with the same
 * dirty-bit scheme, as FancyDialogBindingImpl. setViewModel and onFieldChange turn model changes
 * into bits in mDirtyFlags and request a rebind. executeBindings takes those bits under a lock,
 * reads only the affected properties, and updates visibility and content of the matching views.
 * The two buttons forward clicks through _internalCallbackOnClick to onPositiveButtonClick or
 * onNegativeButtonClick.
 */
package com.brilabex.kit.fancydialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.fancydialog.BR;

/**
 * Acting as Listener lets the shared OnClickListener class report which button was pressed by its
 * source id.
 */
public class FancyDialogBindingLandImpl extends FancyDialogBinding implements com.brilabex.kit.fancydialog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-mapped views, mapBindings returns just the six tagged views.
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
     * Source id 2, attached to mboundView5; mCallback1 with id 1 is attached to mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FancyDialogBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the six casts below, which read bindings[0] to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FancyDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which tracks the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each found view has its tag cleared after lookup.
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
        // Records this binding on the root, so later lookups of the binding for that view return
        // this object.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brilabex.kit.fancydialog.generated.callback.OnClickListener(this, 2);
        // Created once and attached only during a full refresh, so the same two listener objects
        // serve for the life of the binding.
        mCallback1 = new com.brilabex.kit.fancydialog.generated.callback.OnClickListener(this, 1);
        // Without this call, nothing would mark the views dirty and no first binding pass would
        // fill them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing is enough, because every view mask includes
                // 0x40 and so already covers whatever bits were pending.
                mDirtyFlags = 0x40L;
        }
        // The actual view updates happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any bit, whether a single property bit such as 0x10 or the
            // full-refresh 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout declares here; other ids return false and
        // change nothing.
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
        // Moves the observer in slot 0 to the new model, so its property notifications are routed
        // to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every data mask (0x43, 0x45, 0x49, 0x51, 0x61), so a new model
            // refreshes all five bound views but not the click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's own viewModel property are notified before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel viewModel, int fieldId) {
        // Each recognised property sets one bit, from _all at 0x1 up to negativeButtonText at
        // 0x20. A true result asks for a rebind, and an unrecognised property id returns false
        // without setting a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    // For example, an image change sets 0x2, which matches only mask 0x43, so just
                    // mboundView1 is updated.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock used by the setters means a bit set during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // One read of mViewModel keeps every getter below on the same model.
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

        // Nothing in this block runs unless one of bits 0x1 to 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The negative button mask 0x61 is 0x40 | 0x20 | 0x1, so a full refresh, a new model
            // or a negativeButtonText change all reach this read.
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
                // Empty text maps to GONE and any other text to VISIBLE.
                viewModelNegativeButtonTextVisibility = textUtilsIsEmptyViewModelNegativeButtonText ? android.view.View.GONE : android.view.View.VISIBLE;
            }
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
            // The positive button mask 0x51 is 0x40 | 0x10 | 0x1.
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
            // The title mask 0x45 is 0x40 | 0x4 | 0x1.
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
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                // An image id of exactly 0 hides the view; a null model leaves the id at 0, which
                // has the same effect.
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
            // The drawable is set even when the view has just been made GONE.
            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setCompatDrawable(this.mboundView1, viewModelImage, false);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView2.setVisibility(viewModelTitleTextVisibility);
            // Title and description each get the visibility first, then the formatted text.
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView2, viewModelTitleText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView3.setVisibility(viewModelDescriptionTextVisibility);
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView3, viewModelDescriptionText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only when 0x40 was among the bits taken, which happens after invalidateAll.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView4.setVisibility(viewModelPositiveButtonTextVisibility);
            // The positive text and visibility go on mboundView4, whose listener is mCallback1.
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView4, viewModelPositiveButtonText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView5.setVisibility(viewModelNegativeButtonTextVisibility);
            // The negative text and visibility go on mboundView5, whose listener is mCallback2.
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView5, viewModelNegativeButtonText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 means the positive button and id 2 the negative one; other ids fall through with no
        // effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel viewModel = mViewModel;

                // A click while no model is set does nothing.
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

                    // Called on the same local reference that passed the null check.
                    viewModel.onNegativeButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
