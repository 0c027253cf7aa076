/*
 * Keeps a consent dialog layout in sync with a GdprConsentDialogViewModel: an image, two text
 * views and three buttons each take an Integer resource from one of the model's six LiveData
 * values, and each is hidden when that value is 0. setViewModel, invalidateAll and the LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the affected LiveData, re-registers their observers and writes
 * the results into the views. Button clicks pass through three OnClickListener wrappers with
 * source ids 1 to 3 into _internalCallbackOnClick, which calls the model's negative, positive or
 * neutral handler.
 */
package com.brilabex.traffic.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brilabex.traffic.R;
import com.brilabex.traffic.utils.consent.GdprConsentDialogViewModel;

/**
 * Dirty bits used throughout: 0x1 negative text, 0x2 description, 0x4 neutral text, 0x8 positive
 * text, 0x10 title, 0x20 image (the LiveData in local slots 0 to 5), 0x40 a new view model, and
 * 0x80 a full refresh. Every mask tested in executeBindings includes 0x40 and 0x80, so either of
 * those refreshes everything.
 */
public class LayoutGdprDialogBindingLandImpl extends LayoutGdprDialogBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings finds only views directly inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to the bindings array slot they
     * should fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id buttons lands at bindings[7], which the constructor passes to the base
        // class as a LinearLayout; slots 0 to 6 hold the bound views.
        sViewsWithIds.put(R.id.buttons, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.image as its image resource, and is GONE when that value is 0.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    /**
     * Title text view driven by viewModel.titleText; the description view below is driven by
     * viewModel.descriptionText through setHtmlText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Negative button, wired to mCallback4 (source id 1); mboundView5 is the positive button and
     * mboundView6 the neutral one.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 (source id 2) goes on the positive button and mCallback6 (source id 3) on the
     * neutral one; the source id picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 1, attached to the negative button mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects 8 views into an array indexed 0 to 7, by
     * binding tag or through sViewsWithIds, and the private constructor then casts each slot.
     */
    public LayoutGdprDialogBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on the layout's order: slot 0 the ConstraintLayout root, 1 the image, 2 and 3
     * text views, 4 to 6 buttons, 7 the LinearLayout.
     */
    private LayoutGdprDialogBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching LiveData slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[7]
            , null
            , null
            , null
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag by which mapBindings found the view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to its root view so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x80 and schedules the first pass, which is the only kind of pass that attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x80 instead of OR-ing, which loses nothing because 0x80
     * appears in every mask executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        // The flags are read and written under this same lock in every method, because observers
        // and setters may run on a thread other than the one that executes bindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings; this binding has no
     * child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id: id 1 is the view model, and any
     * other id returns false so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((GdprConsentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then finds no LiveData, removes the old observers, unboxes every
     * value to 0 and hides all six views.
     */
    @Override
    public void setViewModel(@Nullable GdprConsentDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes the next pass re-read all six LiveData from the new model and
            // re-register their observers.
            mDirtyFlags |= 0x40L;
        }
        // Id 1 is the same variable id that setVariable accepts, so observers of this binding
        // learn the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData registered in slot localFieldId changes;
     * returning true marks the binding dirty so a rebind is scheduled, and false ignores the
     * event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the updateLiveDataRegistration calls in
        // executeBindings, so renumbering one side without the other marks the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNegativeButtonText((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionText((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNeutralButtonText((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPositiveButtonText((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleText((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelImage((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0; only then is bit 0x1 set, so the next pass updates
     * just the negative button.
     */
    private boolean onChangeViewModelNegativeButtonText(LiveData<Integer> ViewModelNegativeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so only the description view is recomputed.
     */
    private boolean onChangeViewModelDescriptionText(LiveData<Integer> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 so only the neutral button is recomputed.
     */
    private boolean onChangeViewModelNeutralButtonText(LiveData<Integer> ViewModelNeutralButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 so only the positive button is recomputed.
     */
    private boolean onChangeViewModelPositiveButtonText(LiveData<Integer> ViewModelPositiveButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 so only the title view is recomputed.
     */
    private boolean onChangeViewModelTitleText(LiveData<Integer> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 so only the image view is recomputed.
     */
    private boolean onChangeViewModelImage(LiveData<Integer> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes values for every dirty group, then writes them to the
     * views under the same masks, so a view is written only in a pass that computed its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.brilabex.traffic.utils.consent.GdprConsentDialogViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelNegativeButtonText = null;
        LiveData<Integer> viewModelDescriptionText = null;
        LiveData<Integer> viewModelNeutralButtonText = null;
        LiveData<Integer> viewModelPositiveButtonText = null;
        LiveData<Integer> viewModelTitleText = null;
        LiveData<Integer> viewModelImage = null;
        int viewModelNegativeButtonTextValue = 0;
        int viewModelDescriptionTextValue = 0;
        int viewModelNeutralButtonTextValue = 0;
        int viewModelPositiveButtonTextValue = 0;
        int viewModelTitleTextValue = 0;
        int viewModelImageValue = 0;
        java.lang.Integer viewModelImageViewModelImageGetValue = null;
        int viewModelImageVisibility = 0;
        int viewModelTitleTextVisibility = 0;
        int viewModelImageViewModelImageGetValueInt0ViewVISIBLEViewGONE = 0;
        int viewModelPositiveButtonTextVisibility = 0;
        int viewModelNeutralButtonTextVisibility = 0;
        int viewModelDescriptionTextVisibility = 0;
        int viewModelTitleTextViewModelTitleTextGetValueInt0ViewVISIBLEViewGONE = 0;
        int viewModelNegativeButtonTextVisibility = 0;
        java.lang.Integer viewModelNeutralButtonTextViewModelNeutralButtonTextGetValue = null;
        boolean viewModelNeutralButtonTextViewModelNeutralButtonTextGetValueInt0 = false;
        boolean viewModelTitleTextViewModelTitleTextGetValueInt0 = false;
        boolean viewModelImageViewModelImageGetValueInt0 = false;
        java.lang.Integer viewModelTitleTextViewModelTitleTextGetValue = null;
        java.lang.Integer viewModelNegativeButtonTextViewModelNegativeButtonTextGetValue = null;
        boolean viewModelDescriptionTextViewModelDescriptionTextGetValueInt0 = false;
        boolean viewModelNegativeButtonTextViewModelNegativeButtonTextGetValueInt0 = false;
        java.lang.Integer viewModelDescriptionTextViewModelDescriptionTextGetValue = null;
        java.lang.Integer viewModelPositiveButtonTextViewModelPositiveButtonTextGetValue = null;
        boolean viewModelPositiveButtonTextViewModelPositiveButtonTextGetValueInt0 = false;

        // 0xff covers all eight dirty bits; when none is set, nothing is computed or applied.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80, 0x40 and 0x1. For example, a change to negativeButtonText alone gives
            // flags 0x1 and only this block and its apply step run, while setViewModel gives 0x40
            // and all six blocks run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.negativeButtonText
                        viewModelNegativeButtonText = viewModel.getNegativeButtonText();
                    }
                    // Swaps the observer in slot 0 to the current LiveData; passing null removes
                    // the old observer so a replaced model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelNegativeButtonText);


                    if (viewModelNegativeButtonText != null) {
                        // read viewModel.negativeButtonText.getValue()
                        viewModelNegativeButtonTextViewModelNegativeButtonTextGetValue = viewModelNegativeButtonText.getValue();
                    }
                    // safeUnbox maps a null Integer to 0, so a missing model, missing LiveData or
                    // unset value all end as 0. A value of 0 then hides the button (GONE), while
                    // any other resource id shows it (VISIBLE).
                    viewModelNegativeButtonTextValue = android.databinding.ViewDataBinding.safeUnbox(viewModelNegativeButtonTextViewModelNegativeButtonTextGetValue);
                    // read ViewModel.negativeButtonText.getValue() == 0
                    viewModelNegativeButtonTextViewModelNegativeButtonTextGetValueInt0 = (viewModelNegativeButtonTextValue) == (0);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelNegativeButtonTextViewModelNegativeButtonTextGetValueInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewModel.negativeButtonText.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelNegativeButtonTextVisibility = ((viewModelNegativeButtonTextViewModelNegativeButtonTextGetValueInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // Same steps for descriptionText in slot 1, under mask 0xc2 (0x80, 0x40, 0x2).
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    // Keeps slot 1 observing the current description LiveData, or none when it is
                    // null.
                    updateLiveDataRegistration(1, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.getValue()
                        viewModelDescriptionTextViewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                    }
                    // A null value becomes 0, which hides the description view.
                    viewModelDescriptionTextValue = android.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionTextViewModelDescriptionTextGetValue);
                    // read ViewModel.descriptionText.getValue() == 0
                    viewModelDescriptionTextViewModelDescriptionTextGetValueInt0 = (viewModelDescriptionTextValue) == (0);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelDescriptionTextViewModelDescriptionTextGetValueInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.descriptionText.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelDescriptionTextVisibility = ((viewModelDescriptionTextViewModelDescriptionTextGetValueInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // Same steps for neutralButtonText in slot 2, under mask 0xc4.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.neutralButtonText
                        viewModelNeutralButtonText = viewModel.getNeutralButtonText();
                    }
                    // Keeps slot 2 observing the current neutral button LiveData, or none when it
                    // is null.
                    updateLiveDataRegistration(2, viewModelNeutralButtonText);


                    if (viewModelNeutralButtonText != null) {
                        // read viewModel.neutralButtonText.getValue()
                        viewModelNeutralButtonTextViewModelNeutralButtonTextGetValue = viewModelNeutralButtonText.getValue();
                    }
                    // A null value becomes 0, which hides the neutral button.
                    viewModelNeutralButtonTextValue = android.databinding.ViewDataBinding.safeUnbox(viewModelNeutralButtonTextViewModelNeutralButtonTextGetValue);
                    // read ViewModel.neutralButtonText.getValue() == 0
                    viewModelNeutralButtonTextViewModelNeutralButtonTextGetValueInt0 = (viewModelNeutralButtonTextValue) == (0);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelNeutralButtonTextViewModelNeutralButtonTextGetValueInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewModel.neutralButtonText.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelNeutralButtonTextVisibility = ((viewModelNeutralButtonTextViewModelNeutralButtonTextGetValueInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // Same steps for positiveButtonText in slot 3, under mask 0xc8.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.positiveButtonText
                        viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                    }
                    // Keeps slot 3 observing the current positive button LiveData, or none when it
                    // is null.
                    updateLiveDataRegistration(3, viewModelPositiveButtonText);


                    if (viewModelPositiveButtonText != null) {
                        // read viewModel.positiveButtonText.getValue()
                        viewModelPositiveButtonTextViewModelPositiveButtonTextGetValue = viewModelPositiveButtonText.getValue();
                    }
                    // A null value becomes 0, which hides the positive button.
                    viewModelPositiveButtonTextValue = android.databinding.ViewDataBinding.safeUnbox(viewModelPositiveButtonTextViewModelPositiveButtonTextGetValue);
                    // read ViewModel.positiveButtonText.getValue() == 0
                    viewModelPositiveButtonTextViewModelPositiveButtonTextGetValueInt0 = (viewModelPositiveButtonTextValue) == (0);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPositiveButtonTextViewModelPositiveButtonTextGetValueInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewModel.positiveButtonText.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelPositiveButtonTextVisibility = ((viewModelPositiveButtonTextViewModelPositiveButtonTextGetValueInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // Same steps for titleText in slot 4, under mask 0xd0 (0x80, 0x40, 0x10).
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Keeps slot 4 observing the current title LiveData, or none when it is null.
                    updateLiveDataRegistration(4, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextViewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
                    viewModelTitleTextValue = android.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextViewModelTitleTextGetValue);
                    // read ViewModel.titleText.getValue() == 0
                    viewModelTitleTextViewModelTitleTextGetValueInt0 = (viewModelTitleTextValue) == (0);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelTitleTextViewModelTitleTextGetValueInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewModel.titleText.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelTitleTextViewModelTitleTextGetValueInt0ViewVISIBLEViewGONE = ((viewModelTitleTextViewModelTitleTextGetValueInt0) ? (View.GONE) : (View.VISIBLE));
                    // The title visibility is first computed into a temporary and then copied into
                    // the variable the apply step reads.
                    viewModelTitleTextVisibility = viewModelTitleTextViewModelTitleTextGetValueInt0ViewVISIBLEViewGONE;
            }
            // Same steps for image in slot 5, under mask 0xe0 (0x80, 0x40, 0x20).
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    // Keeps slot 5 observing the current image LiveData, or none when it is null.
                    updateLiveDataRegistration(5, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageViewModelImageGetValue = viewModelImage.getValue();
                    }
                    viewModelImageValue = android.databinding.ViewDataBinding.safeUnbox(viewModelImageViewModelImageGetValue);
                    // read ViewModel.image.getValue() == 0
                    viewModelImageViewModelImageGetValueInt0 = (viewModelImageValue) == (0);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelImageViewModelImageGetValueInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.image.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelImageViewModelImageGetValueInt0ViewVISIBLEViewGONE = ((viewModelImageViewModelImageGetValueInt0) ? (View.GONE) : (View.VISIBLE));
                    // The image visibility is also computed into a temporary and then copied into
                    // the variable the apply step reads.
                    viewModelImageVisibility = viewModelImageViewModelImageGetValueInt0ViewVISIBLEViewGONE;
            }
        }

        // Apply phase. Each condition repeats the mask of its compute block, so visibility and
        // resource are always written together from values computed in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView1.setVisibility(viewModelImageVisibility);
            // Receives the raw resource id, which is 0 when the view model or its value is
            // missing; the view is GONE in that case anyway.
            this.mboundView1.setImageResource(viewModelImageValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView2.setVisibility(viewModelTitleTextVisibility);
            // The resource id goes through the app's TextViewBindingAdapter rather than setText,
            // so the adapter decides how the id becomes text.
            com.brilabex.traffic.utils.consent.TextViewBindingAdapter.setTextResource(this.mboundView2, viewModelTitleTextValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setVisibility(viewModelDescriptionTextVisibility);
            // The description goes through TextViewBindingAdapters.setHtmlText instead of the
            // plain text adapter used by the title and buttons.
            com.brilabex.traffic.utils.TextViewBindingAdapters.setHtmlText(this.mboundView3, viewModelDescriptionTextValue);
        }
        // Only a full refresh (0x80) attaches listeners; a new view model does not need them
        // reattached because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        // Negative button update under mask 0xc1, the same mask as its compute block.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibility(viewModelNegativeButtonTextVisibility);
            com.brilabex.traffic.utils.consent.TextViewBindingAdapter.setTextResource(this.mboundView4, viewModelNegativeButtonTextValue);
        }
        // Positive button update under mask 0xc8.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView5.setVisibility(viewModelPositiveButtonTextVisibility);
            com.brilabex.traffic.utils.consent.TextViewBindingAdapter.setTextResource(this.mboundView5, viewModelPositiveButtonTextValue);
        }
        // Neutral button update under mask 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView6.setVisibility(viewModelNeutralButtonTextVisibility);
            com.brilabex.traffic.utils.consent.TextViewBindingAdapter.setTextResource(this.mboundView6, viewModelNeutralButtonTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 the negative button, 2 the positive, 3 the
        // neutral.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.brilabex.traffic.utils.consent.GdprConsentDialogViewModel viewModel = mViewModel;



                // When no view model is set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNegativeButtonClick();
                }
                break;
            }
            // Positive button click; like the others, it takes the current model at click time, so
            // a model set after the listeners were attached still receives the click.
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.brilabex.traffic.utils.consent.GdprConsentDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPositiveButtonClick();
                }
                break;
            }
            // Neutral button click, which is ignored while mViewModel is null.
            case 3: {
                // localize variables for thread safety
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                com.brilabex.traffic.utils.consent.GdprConsentDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNeutralButtonClick();
                }
                break;
            }
        }
    }
}
