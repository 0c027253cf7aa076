/*
 * Binds the consent dialog layout (root, title text, image, description text and three buttons) to
 * a view model whose six LiveData<Integer> properties hold resource ids. Each value sets both
 * content and visibility: 0 hides the view with GONE, any other value shows it. LiveData changes
 * reach onFieldChange, which sets one bit per property; setViewModel sets bit 0x40 and
 * invalidateAll sets 0x80, and each requests a rebind. executeBindings then copies and clears the
 * bits, re-reads and re-observes only the properties whose masks match, and applies them to the
 * views. Button clicks run through three numbered callbacks into the view model.
 */
package com.brilabex.traffic.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilabex.traffic.utils.TextViewBindingAdapters;
import com.brilabex.traffic.utils.consent.GdprConsentDialogViewModel;
import com.brilabex.traffic.utils.consent.TextViewBindingAdapter;

public class LayoutGdprDialogBindingImpl extends LayoutGdprDialogBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views collected only by id.
     */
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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    public LayoutGdprDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's seven bound views into array slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGdprDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, matching registration indices 0 to 5; slots
        // 4, 5 and 6 become the positive, negative and neutral buttons, and `buttons` receives
        // null.
        super(bindingComponent, root, 6
            , null
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each bound view's tag, which mapBindings used to place the view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.negativeButton.setTag(null);
        this.neutralButton.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Runs after the field initializer, so the first binding pass sees only 0x80 and runs
        // every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every property mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) and is
                // the only bit that attaches click listeners, so the next pass re-reads all six
                // properties and wires the buttons; assigning rather than OR-ing is enough because
                // 0x80 covers every other bit's work.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set while a previous pass ran, means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is rejected with false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((GdprConsentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GdprConsentDialogViewModel ViewModel) {
        // Bit 0x40 is in all six property masks, so a new view model re-reads and re-observes
        // every property but does not re-attach the click listeners, which read mViewModel at
        // click time instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that bindable property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 negative, 1
        // description, 2 neutral, 3 positive, 4 title, 5 image; other ids return false.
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
    private boolean onChangeViewModelNegativeButtonText(LiveData<Integer> ViewModelNegativeButtonText, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which makes the base class schedule a
        // rebind; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(LiveData<Integer> ViewModelDescriptionText, int fieldId) {
        // Same rule as the other handlers, marking bit 0x2 so only description work runs, together
        // with any other bits already set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeutralButtonText(LiveData<Integer> ViewModelNeutralButtonText, int fieldId) {
        // Marks bit 0x4 for the neutral button's text and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButtonText(LiveData<Integer> ViewModelPositiveButtonText, int fieldId) {
        // Marks bit 0x8 for the positive button's text and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(LiveData<Integer> ViewModelTitleText, int fieldId) {
        // Marks bit 0x10 for the title's text and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(LiveData<Integer> ViewModelImage, int fieldId) {
        // Marks bit 0x20 for the image resource and visibility.
        if (fieldId == 0) {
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their defaults when a section is skipped; each apply block below uses
        // the same mask as its read section, so it only uses values read in this pass.
        LiveData<Integer> viewModelNegativeButtonText = null;
        boolean viewModelNegativeButtonTextGetValueInt0 = false;
        int viewModelNegativeButtonTextGetValue = 0;
        int viewModelNegativeButtonTextGetValueInt0View8View0 = 0;
        LiveData<Integer> viewModelDescriptionText = null;
        boolean viewModelDescriptionTextGetValueInt0 = false;
        LiveData<Integer> viewModelNeutralButtonText = null;
        int viewModelNeutralButtonTextGetValue = 0;
        int viewModelDescriptionTextGetValue = 0;
        int viewModelDescriptionTextGetValueInt0View8View0 = 0;
        int viewModelNeutralButtonTextGetValueInt0View8View0 = 0;
        LiveData<Integer> viewModelPositiveButtonText = null;
        int viewModelPositiveButtonTextGetValue = 0;
        int viewModelPositiveButtonTextGetValueInt0View8View0 = 0;
        LiveData<Integer> viewModelTitleText = null;
        int viewModelTitleTextGetValue = 0;
        int viewModelTitleTextGetValueInt0View8View0 = 0;
        LiveData<Integer> viewModelImage = null;
        int viewModelImageGetValue = 0;
        boolean viewModelNeutralButtonTextGetValueInt0 = false;
        boolean viewModelPositiveButtonTextGetValueInt0 = false;
        boolean viewModelTitleTextGetValueInt0 = false;
        boolean viewModelImageGetValueInt0 = false;
        int viewModelImageGetValueInt0View8View0 = 0;

        GdprConsentDialogViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7, the only ones set from outside this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines full invalidate 0x80, new view model 0x40 and negative-text change
            // 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.negativeButtonText
                        viewModelNegativeButtonText = viewModel.getNegativeButtonText();
                    }
                    // Registers the current LiveData, possibly null, as local field 0, so its
                    // later changes arrive in onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelNegativeButtonText);


                    // read viewModel.negativeButtonText.getValue()
                    viewModelNegativeButtonTextGetValue = ViewDataBinding.safeUnbox((viewModelNegativeButtonText != null) ? viewModelNegativeButtonText.getValue() : null);


                    // read viewModel.negativeButtonText.getValue() == 0
                    viewModelNegativeButtonTextGetValueInt0 = (viewModelNegativeButtonTextGetValue == 0) ? true : false;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelNegativeButtonTextGetValueInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.negativeButtonText.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelNegativeButtonTextGetValueInt0View8View0 = ((viewModelNegativeButtonTextGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc2 is invalidate, view model or description change; the section follows the same
            // read, register and unbox steps for local field 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateLiveDataRegistration(1, viewModelDescriptionText);


                    // read viewModel.descriptionText.getValue()
                    viewModelDescriptionTextGetValue = ViewDataBinding.safeUnbox((viewModelDescriptionText != null) ? viewModelDescriptionText.getValue() : null);


                    // read viewModel.descriptionText.getValue() == 0
                    viewModelDescriptionTextGetValueInt0 = (viewModelDescriptionTextGetValue == 0) ? true : false;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelDescriptionTextGetValueInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.descriptionText.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelDescriptionTextGetValueInt0View8View0 = ((viewModelDescriptionTextGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc4 selects neutral-button work on local field 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.neutralButtonText
                        viewModelNeutralButtonText = viewModel.getNeutralButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelNeutralButtonText);


                    // read viewModel.neutralButtonText.getValue()
                    viewModelNeutralButtonTextGetValue = ViewDataBinding.safeUnbox((viewModelNeutralButtonText != null) ? viewModelNeutralButtonText.getValue() : null);


                    // read viewModel.neutralButtonText.getValue() == 0
                    viewModelNeutralButtonTextGetValueInt0 = (viewModelNeutralButtonTextGetValue == 0) ? true : false;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelNeutralButtonTextGetValueInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.neutralButtonText.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelNeutralButtonTextGetValueInt0View8View0 = ((viewModelNeutralButtonTextGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc8 selects positive-button work on local field 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positiveButtonText
                        viewModelPositiveButtonText = viewModel.getPositiveButtonText();
                    }
                    updateLiveDataRegistration(3, viewModelPositiveButtonText);


                    // read viewModel.positiveButtonText.getValue()
                    viewModelPositiveButtonTextGetValue = ViewDataBinding.safeUnbox((viewModelPositiveButtonText != null) ? viewModelPositiveButtonText.getValue() : null);


                    // read viewModel.positiveButtonText.getValue() == 0
                    viewModelPositiveButtonTextGetValueInt0 = (viewModelPositiveButtonTextGetValue == 0) ? true : false;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPositiveButtonTextGetValueInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.positiveButtonText.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelPositiveButtonTextGetValueInt0View8View0 = ((viewModelPositiveButtonTextGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd0 selects title work on local field 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(4, viewModelTitleText);


                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = ViewDataBinding.safeUnbox((viewModelTitleText != null) ? viewModelTitleText.getValue() : null);


                    // read viewModel.titleText.getValue() == 0
                    viewModelTitleTextGetValueInt0 = (viewModelTitleTextGetValue == 0) ? true : false;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelTitleTextGetValueInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.titleText.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelTitleTextGetValueInt0View8View0 = ((viewModelTitleTextGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe0 selects image work on local field 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateLiveDataRegistration(5, viewModelImage);


                    // read viewModel.image.getValue()
                    viewModelImageGetValue = ViewDataBinding.safeUnbox((viewModelImage != null) ? viewModelImage.getValue() : null);


                    // read viewModel.image.getValue() == 0
                    viewModelImageGetValueInt0 = (viewModelImageGetValue == 0) ? true : false;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelImageGetValueInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.image.getValue() == 0 ? View.GONE : View.VISIBLE
                    viewModelImageGetValueInt0View8View0 = ((viewModelImageGetValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Title text: a value of 0 gives GONE and passes 0 to setTextResource as well.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView1.setVisibility(viewModelTitleTextGetValueInt0View8View0);
            TextViewBindingAdapter.setTextResource(this.mboundView1, (viewModelTitleTextGetValue));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView2.setVisibility(viewModelImageGetValueInt0View8View0);
            this.mboundView2.setImageResource(viewModelImageGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setVisibility(viewModelDescriptionTextGetValueInt0View8View0);
            // The description goes through TextViewBindingAdapters.setHtmlText, a different helper
            // from the setTextResource used for the title and buttons.
            TextViewBindingAdapters.setHtmlText(this.mboundView3, (viewModelDescriptionTextGetValue));
        }
        // Only a full invalidate attaches the listeners, so they are set once on the first pass
        // and survive view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // Negative uses callback 2, neutral callback 3 and positive callback 1, matching the
            // cases in _internalCallbackOnClick.
            this.negativeButton.setOnClickListener(mCallback2);
            this.neutralButton.setOnClickListener(mCallback3);
            this.positiveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.negativeButton.setVisibility(viewModelNegativeButtonTextGetValueInt0View8View0);
            TextViewBindingAdapter.setTextResource(this.negativeButton, (viewModelNegativeButtonTextGetValue));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.neutralButton.setVisibility(viewModelNeutralButtonTextGetValueInt0View8View0);
            TextViewBindingAdapter.setTextResource(this.neutralButton, (viewModelNeutralButtonTextGetValue));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.positiveButton.setVisibility(viewModelPositiveButtonTextGetValueInt0View8View0);
            TextViewBindingAdapter.setTextResource(this.positiveButton, (viewModelPositiveButtonTextGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the callback number; an unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                GdprConsentDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPositiveButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                GdprConsentDialogViewModel viewModel = mViewModel;



                // Negative button: the click is dropped when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNegativeButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                GdprConsentDialogViewModel viewModel = mViewModel;



                // Neutral button: the click is dropped when no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNeutralButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.negativeButtonText
        flag 1 (0x2L): viewModel.descriptionText
        flag 2 (0x4L): viewModel.neutralButtonText
        flag 3 (0x8L): viewModel.positiveButtonText
        flag 4 (0x10L): viewModel.titleText
        flag 5 (0x20L): viewModel.image
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.image == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.image == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.descriptionText == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.descriptionText == 0 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.titleText == 0 ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.titleText == 0 ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.positiveButtonText == 0 ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.positiveButtonText == 0 ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.negativeButtonText == 0 ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.negativeButtonText == 0 ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewModel.neutralButtonText == 0 ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): viewModel.neutralButtonText == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
