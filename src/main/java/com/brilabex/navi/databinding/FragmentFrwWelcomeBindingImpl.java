/*
 * Binds the welcome layout to one view model. The constructor maps ten views and wires three click
 * listeners. setViewModel and observed property changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads only the getters whose bits are set before updating the
 * subtitle text, the animator's displayed child and the choose-map title's visibility. Clicks
 * reach _internalCallbackOnClick, which calls whichever view model is current at click time.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;
import com.brilabex.navi.generated.callback.OnClickListener;

public class FragmentFrwWelcomeBindingImpl extends FragmentFrwWelcomeBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; four text views are found by id and stored in slots 6 to
        // 9 of the 10-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.detectingButtonTitle, 8);
        sViewsWithIds.put(R.id.downloadMapButtonTitle, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ViewAnimator viewAnimator;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout downloadMapButtonLayout;
    @NonNull
    private final android.widget.Button chooseMapButton;
    @NonNull
    private final android.widget.TextView chooseMapButtonTitle;
    @Nullable
    private final android.view.View.OnClickListener chooseMapButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener chooseMapTitleClickListener;
    @Nullable
    private final android.view.View.OnClickListener downloadMapClickListener;

    public FragmentFrwWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFrwWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used by the view model. The indexes here must match sViewsWithIds;
        // for example, title comes from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only for views taken from slots 0 to 5; the four found by id are left
        // as they are.
        this.downloadMapButtonSubtitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewAnimator = (android.widget.ViewAnimator) bindings[1];
        this.viewAnimator.setTag(null);
        this.downloadMapButtonLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.downloadMapButtonLayout.setTag(null);
        this.chooseMapButton = (android.widget.Button) bindings[4];
        this.chooseMapButton.setTag(null);
        this.chooseMapButtonTitle = (android.widget.TextView) bindings[5];
        this.chooseMapButtonTitle.setTag(null);
        setRootTag(root);
        // listeners
        chooseMapButtonClickListener = new OnClickListener(this, 2);
        chooseMapTitleClickListener = new OnClickListener(this, 3);
        downloadMapClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in every mask in executeBindings, so a full invalidation re-reads all
                // three getters and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layout, only the local mask decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.frw.viewmodel.FrwWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.frw.viewmodel.FrwWelcomeViewModel ViewModel) {
        // Moves the slot 0 change listener onto the new view model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in the 0x13, 0x15 and 0x19 masks, so a new view model refreshes all three
            // bound values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.frw.viewmodel.FrwWelcomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.frw.viewmodel.FrwWelcomeViewModel ViewModel, int fieldId) {
        // Field 216, for example, sets 0x4. Only the 0x15 masks test that bit, so only
        // getDetectedMapTitle and the subtitle update run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties are ignored and ask for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so changes arriving mid-pass set fresh bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model is null: visibility 0, which is View.VISIBLE; child 0;
        // and a null title passed to the text adapter.
        int viewModelChooseMapButtonVisibility = 0;
        int viewModelDisplayedButtonIndex = 0;
        com.brilabex.navi.utils.FormattedString viewModelDetectedMapTitle = null;
        com.brilabex.navi.frw.viewmodel.FrwWelcomeViewModel viewModel = mViewModel;

        // 0x15 is bits 0, 2 and 4: a new view model, a detectedMapTitle change or a full
        // invalidation.
        if ((dirtyFlags & 0x15L) != 0) {


                if (viewModel != null) {
                    // read viewModel.detectedMapTitle
                    viewModelDetectedMapTitle = viewModel.getDetectedMapTitle();
                }
        }
        // 0x19 is bits 0, 3 and 4, tying this read to chooseMapButtonVisibility.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.chooseMapButtonVisibility
                    viewModelChooseMapButtonVisibility = viewModel.getChooseMapButtonVisibility();
                }
        }
        // 0x13 is bits 0, 1 and 4, tying this read to displayedButtonIndex.
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.displayedButtonIndex
                    viewModelDisplayedButtonIndex = viewModel.getDisplayedButtonIndex();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.downloadMapButtonSubtitle, viewModelDetectedMapTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.viewAnimator.setDisplayedChild(viewModelDisplayedButtonIndex);
        }
        // Listeners are attached only on a full invalidation. They stay correct across view-model
        // changes because each click looks up mViewModel.
        if ((dirtyFlags & 0x10L) != 0) {

            this.downloadMapButtonLayout.setOnClickListener(downloadMapClickListener);
            this.chooseMapButton.setOnClickListener(chooseMapButtonClickListener);
            this.chooseMapButtonTitle.setOnClickListener(chooseMapTitleClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.chooseMapButtonTitle.setVisibility(viewModelChooseMapButtonVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // The view model is read once, so the null check and the call use the same object.
                // A click with no view model does nothing.
                com.brilabex.navi.frw.viewmodel.FrwWelcomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChooseMapButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.brilabex.navi.frw.viewmodel.FrwWelcomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChooseMapButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.brilabex.navi.frw.viewmodel.FrwWelcomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDownloadMapButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.displayedButtonIndex
        flag 2 (0x4L): viewModel.detectedMapTitle
        flag 3 (0x8L): viewModel.chooseMapButtonVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
