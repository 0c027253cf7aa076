/*
 * Keeps an avoid-header row in step with an AvoidHeaderViewModel: the title text view shows the
 * title, and avoidCountryButton gets its label from avoided, its visibility from
 * startOrDestination and a click handler that calls the view model's onClick. Changes are recorded
 * as bits in mDirtyFlags: 0x1 for a new view model or all properties, 0x2 for title, 0x4 for
 * avoided, 0x8 for startOrDestination and 0x10 for full invalidation. setViewModel and property
 * notifications set these bits and ask for a rebind. executeBindings later takes the bits and
 * updates only the views they cover, and clicks travel from mCallback1 to
 * _internalCallbackOnClick.
 */
package com.brilabex.kit.routescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.routescreen.BR;
import com.brilabex.kit.routescreen.R;

public class ItemAvoidsHeaderBindingImpl extends ItemAvoidsHeaderBinding implements com.brilabex.kit.routescreen.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every bound view is found by its binding tag rather than by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title text view, held in slot 1 of the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAvoidsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: 0 is the root layout,
        // 1 the title text view and 2 the avoid-country button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAvoidsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model, registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.avoidCountryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets this binding be found again later from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.kit.routescreen.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 alone is enough: each read mask (0x13, 0x15, 0x19)
        // contains it, so every view is refreshed and the click listener is set.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the read takes the same lock
        // that writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel and leaves the variable unset, so
     * callers can tell that this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.routescreen.AvoidHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.routescreen.AvoidHeaderViewModel ViewModel) {
        // Moves observation in slot 0 from the old view model to this one, so that its later
        // property notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 forces all three properties to be re-read, because each read mask contains
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.routescreen.AvoidHeaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id from the view model into its dirty bit. Returning true tells the
     * base class to schedule a rebind, while false for an unrelated id leaves the row as it is.
     */
    private boolean onChangeViewModel(com.brilabex.navi.routescreen.AvoidHeaderViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.avoided) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.startOrDestination) {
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
        // Copies and then zeroes the flags under the lock, so a change that arrives while bindings
        // run sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextAvoidCountryButtonAndroidStringInclude = null;
        java.lang.String viewModelTitle = null;
        boolean avoided = false;
        boolean viewModelStartOrDestination = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStartOrDestinationViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAvoided = false;
        com.brilabex.navi.routescreen.AvoidHeaderViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStartOrDestination = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title notification sets 0x2. Since 0x2 & 0x13 is non-zero, the title is
            // read; 0x2 & 0x15 and 0x2 & 0x19 are both zero, so the button is left alone.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    // With no view model, avoided stays false and the button reads
                    // avoid_this_country.
                    if (viewModel != null) {
                        // read viewModel.avoided
                        avoided = viewModel.getAvoided();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(avoided) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avoided)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAvoided = androidx.databinding.ViewDataBinding.safeUnbox(avoided);
                    // read avoided ? @string/include_this_country : @string/avoid_this_country
                    androidTextAvoidCountryButtonAndroidStringInclude = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAvoided) ? (avoidCountryButton.getResources().getString(R.string.include_this_country)) : (avoidCountryButton.getResources().getString(R.string.avoid_this_country)));
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    // With no view model, startOrDestination stays false and the button is
                    // VISIBLE; a true value hides it with GONE.
                    if (viewModel != null) {
                        // read viewModel.startOrDestination
                        viewModelStartOrDestination = viewModel.isStartOrDestination();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStartOrDestination) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startOrDestination)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStartOrDestination = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartOrDestination);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startOrDestination) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStartOrDestinationViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStartOrDestination) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // mCallback1 never changes, so the listener is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.avoidCountryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avoidCountryButton, androidTextAvoidCountryButtonAndroidStringInclude);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.avoidCountryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStartOrDestinationViewGONEViewVISIBLE);
        }
        // The title text is pushed only when the title, the view model or everything has changed.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
    /**
     * sourceId is not checked because this binding creates one callback, with id 1. Reading
     * mViewModel once into a local means a setViewModel(null) made between the null test and
     * onClick cannot cause a NullPointerException. With no view model, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brilabex.navi.routescreen.AvoidHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
