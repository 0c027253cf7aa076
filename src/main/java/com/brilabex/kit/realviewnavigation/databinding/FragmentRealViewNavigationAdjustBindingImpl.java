/*
 * Binds the layout's views to a RealViewNavigationAdjustFragmentViewModel, tracking pending work
 * as bits in mDirtyFlags so that executeBindings redoes only what the set bits call for. Bit 0x1
 * means the view model object was replaced, 0x2 that its tooltipVisible property changed, and 0x4
 * asks for a full refresh, which the constructor requests through invalidateAll so the one-time
 * toolbar and button wiring happens. setViewModel observes the model as local field 0, so its
 * property changes arrive in onFieldChange. Toolbar navigation clicks and button clicks reach
 * _internalCallbackOnClick by source id, container touches go to OnTouchListenerImpl, and each
 * forwards to the view model current at that moment.
 */
package com.brilabex.kit.realviewnavigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.realviewnavigation.BR;
import com.brilabex.kit.realviewnavigation.R;

public class FragmentRealViewNavigationAdjustBindingImpl extends FragmentRealViewNavigationAdjustBinding implements com.brilabex.kit.realviewnavigation.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: toolbarContainer to 4, bottomInfoView to
        // 5; slots 0 to 3 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 4);
        sViewsWithIds.put(R.id.bottomInfoView, 5);
    }
    // views
    @NonNull
    private final com.brilabex.navi.views.NaviIconToolbar mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private OnTouchListenerImpl mViewModelAugmentedRealityViewOnTouchListener;

    public FragmentRealViewNavigationAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, matching indices 0 to 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRealViewNavigationAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at id 0; slots go 0 to the container, 5 to
        // bottomInfoView, 3 to overlayInfoText, 4 to toolbarContainer.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Tags on the mapped views are reset to null once the views are held in fields.
        this.augmentedRealitySettingsContainer.setTag(null);
        this.mboundView1 = (com.brilabex.navi.views.NaviIconToolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.overlayInfoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.brilabex.kit.realviewnavigation.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brilabex.kit.realviewnavigation.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the first executeBindings pass under bit 0x4
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still passes the 0x7, 0x5 and 0x4 tests in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is unhandled; the field starts as all ones until the constructor's
        // invalidateAll replaces it with 0x4.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.kit.realviewnavigation.viewmodels.RealViewNavigationAdjustFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.kit.realviewnavigation.viewmodels.RealViewNavigationAdjustFragmentViewModel ViewModel) {
        // Moves observation in local field 0 to the new model, so tooltipVisible changes on an old
        // model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.kit.realviewnavigation.viewmodels.RealViewNavigationAdjustFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.kit.realviewnavigation.viewmodels.RealViewNavigationAdjustFragmentViewModel ViewModel, int fieldId) {
        // BR._all is treated as a model replacement (0x1), re-reading both properties and the
        // touch listener, while a tooltipVisible change sets only 0x2, and since 0x2 & 0x5 is 0
        // the touch listener is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tooltipVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelTooltipAnimationDuration = 0;
        com.brilabex.kit.realviewnavigation.viewmodels.RealViewNavigationAdjustFragmentViewModel viewModel = mViewModel;
        boolean viewModelTooltipVisible = false;
        int viewModelTooltipVisibleViewVISIBLEViewGONE = 0;

        // With a null model the defaults stay 0 and false, so the overlay text gets View.GONE with
        // duration 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tooltipAnimationDuration
                    viewModelTooltipAnimationDuration = viewModel.getTooltipAnimationDuration();
                    // read viewModel.tooltipVisible
                    viewModelTooltipVisible = viewModel.getTooltipVisible();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelTooltipVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelTooltipVisible ? View.VISIBLE : View.GONE
                viewModelTooltipVisibleViewVISIBLEViewGONE = ((viewModelTooltipVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for bit 0x1 or 0x4 but not a tooltip-only change; one listener instance is reused
        // and pointed at the current model, and a null model removes the listener from the
        // container.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                if (mViewModelAugmentedRealityViewOnTouchListener == null) {
                    mViewModelAugmentedRealityViewOnTouchListener = new OnTouchListenerImpl();
                }
                mViewModelAugmentedRealityViewOnTouchListener.setValue(viewModel);
            }
            this.augmentedRealitySettingsContainer.setOnTouchListener(viewModel == null ? null : mViewModelAugmentedRealityViewOnTouchListener);
        }
        // Only on a full refresh, because these settings don't depend on the model: the callbacks
        // read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setNavigationIconState(1);
            this.mboundView1.setNavigationOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // Example: tooltipVisible turning true sets 0x2, so the overlay text gets View.VISIBLE and
        // the model's tooltipAnimationDuration.
        if ((dirtyFlags & 0x7L) != 0) {

            com.brilabex.navi.utils.binding.ViewBindingAdapters.setVisibilityWithAnimation(this.overlayInfoText, viewModelTooltipVisibleViewVISIBLEViewGONE, viewModelTooltipAnimationDuration);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brilabex.kit.realviewnavigation.viewmodels.RealViewNavigationAdjustFragmentViewModel viewModel = mViewModel;



        // Source id 1 is the toolbar navigation click and 2 the Button click; the model is read
        // once into a local so the null check and the call use the same reference, and a click
        // with no model does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onNavigationClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavigationClick();
                }
                break;
            }
            case 2: {
                // viewModel.onSaveClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
    // Binding Source classes
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        /**
         * The model touches are forwarded to, set by setValue.
         */
        private com.brilabex.kit.realviewnavigation.viewmodels.RealViewNavigationAdjustFragmentViewModel value;
        public OnTouchListenerImpl setValue(com.brilabex.kit.realviewnavigation.viewmodels.RealViewNavigationAdjustFragmentViewModel value) {
            this.value = value;
            // Returns null when given null; executeBindings ignores the return value.
            return value == null ? null : this;
        }
        /**
         * onTouch forwards to value.onTouchEvent and returns its result, so value must be set
         * first; executeBindings only attaches this listener after calling setValue with a
         * non-null model.
         */
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) { return this.value.onTouchEvent(arg0, arg1);}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
