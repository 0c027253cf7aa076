/*
 * Keeps the result screen's views in step with three view models. A result view model drives the
 * search bottom sheet, the peek hole, the gradient and the empty view; a compass view model drives
 * the compass view's rotation and clicks; and a search view model is handed down to an included
 * toolbar binding. Setters and observed field changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, calls only the getters whose bits are
 * set, and applies the values to views. invalidateAll sets the bit that every update tests, and
 * the constructor calls it so the first pass binds everything.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also serves as the click target for mCallback1, so compass clicks come back into
 * _internalCallbackOnClick with the source id given when the callback was created.
 */
public class FragmentResultBindingImpl extends FragmentResultBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight view slots in all; slot 6 holds the toolbar binding inflated from
        // layout_toolbar_search and placed under the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_search"},
            new int[] {6},
            new int[] {com.brilabex.navi.R.layout.layout_toolbar_search});
        // A view that has an id but no bound expression still needs a slot, so the guideline is
        // mapped to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilabex.navi.R.id.halfScreenGuideline, 7);
    }
    @NonNull
    private final com.brilabex.navi.views.map.CompassView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Click listener for the compass, created once in the constructor; it calls back into this
     * binding with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Kept across rebinds so that the peek hole is always given the same listener object; setValue
     * points it at the current result view model.
     */
    private OnPeekHoleSizeChangedListenerImpl mResultFragmentViewModelOnPeekHoleSizeChangedListener;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array using the two tables
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that updateRegistration and onFieldChange use: 0
        // is the result view model, 1 the toolbar binding, 2 the compass view model and 3 the
        // search view model.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.brilabex.navi.views.PeekHole) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brilabex.navi.databinding.LayoutToolbarSearchBinding) bindings[6]
            );
        // Each captured view has its layout tag cleared; setRootTag then tags the root with this
        // binding instead.
        this.mainContainer.setTag(null);
        this.mboundView1 = (com.brilabex.navi.views.map.CompassView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.multipleResultsGradient.setTag(null);
        this.peekHole.setTag(null);
        this.searchBottomSheet.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings pass already has a listener
        // to attach to the compass.
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, because 0x4000 on its own already
                // matches every mask in executeBindings; any other pending bits would add nothing.
                mDirtyFlags = 0x4000L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, because that toolbar is
        // rebound through executeBindingsOn at the end of this binding's pass.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 188 is the result view model, 15 the compass and 240 the
        // search view model. Any other id returns false and changes nothing. A value of the wrong
        // type for a known id fails the cast.
        boolean variableSet = true;
        if (188 == variableId) {
            setResultFragmentViewModel((com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel) variable);
        }
        else if (15 == variableId) {
            setCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) variable);
        }
        else if (240 == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultFragmentViewModel(@Nullable com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel ResultFragmentViewModel) {
        // Registering on slot 0 moves observation to the new view model, so its later field
        // changes reach onResultViewModelFieldChanged. Bit 0x1 then makes the next pass call every
        // result getter again.
        updateRegistration(0, ResultFragmentViewModel);
        this.mResultFragmentViewModel = ResultFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setCompassViewModel(@Nullable com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel) {
        // Slot 2 observes the compass view model; bit 0x4 makes the next pass read the rotation
        // again.
        updateRegistration(2, CompassViewModel);
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        // Slot 3 observes the search view model; bit 0x8 only causes the model to be passed to the
        // toolbar again.
        updateRegistration(3, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding is given the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onResultViewModelFieldChanged((com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel) object, fieldId);
            case 1 :
                return onToolbarBindingChanged((com.brilabex.navi.databinding.LayoutToolbarSearchBinding) object, fieldId);
            case 2 :
                return onCompassViewModelFieldChanged((com.brilabex.navi.map.viewmodel.CompassViewModel) object, fieldId);
            case 3 :
                return onSearchViewModelFieldChanged((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onResultViewModelFieldChanged(com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel ResultViewModel, int fieldId) {
        // Each observed field id gets its own dirty bit, so executeBindings calls only the
        // matching getter. For example, field 235 sets 0x40, which together with 0x4000 and 0x1
        // makes up mask 0x4041, the mask that guards reading and applying the peek height. _all
        // marks the whole view model, the same as replacing it. Unknown ids return false.
        switch (fieldId) {
            case com.brilabex.navi.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 289: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 222: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 235: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 272: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 213: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 306: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 226: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 303: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 282: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarBindingChanged(com.brilabex.navi.databinding.LayoutToolbarSearchBinding ToolbarBinding, int fieldId) {
        // For the toolbar slot, only a whole-binding notification marks anything dirty.
        switch (fieldId) {
            case com.brilabex.navi.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCompassViewModelFieldChanged(com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel, int fieldId) {
        // Field 16 sets 0x2000, which is part of mask 0x6004 that guards the rotation read; _all
        // sets 0x4, the same bit a view model swap sets.
        switch (fieldId) {
            case com.brilabex.navi.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSearchViewModelFieldChanged(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        // Only _all is tracked here; it sets 0x8, so the toolbar receives the search view model
        // again.
        switch (fieldId) {
            case com.brilabex.navi.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive while views
            // are being updated set fresh bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0, false or null; when a view model is null, the views receive
        // these defaults.
        int viewModelSearchResultsState = 0;
        com.brilabex.navi.search.ResultsAdapter viewModelResultsAdapter = null;
        boolean viewModelSearchResultsSkipAnchor = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsVisibility = 0;
        boolean viewModelResultsHideable = false;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsAnchorHeightFraction = 0f;
        // The view model fields are read once, so the whole pass works with one set of objects
        // even if a setter runs in the meantime.
        com.brilabex.navi.map.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        float compassViewModelRotation = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisibility = 0;
        com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel resultFragmentViewModel = mResultFragmentViewModel;
        com.brilabex.navi.views.behaviors.BaseBottomSheetBehavior.BottomSheetCallback androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSheetCallback = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsPeekHeight = 0;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelGradientAlpha = 0f;
        OnPeekHoleSizeChangedListenerImpl viewModelPeekHoleSizeListener = null;
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;

        // Mask 0x6004 is full invalidation (0x4000), a compass field change (0x2000) or a compass
        // swap (0x4).
        if ((dirtyFlags & 0x6004L) != 0) {



                if (compassViewModel != null) {
                    // read compassViewModel.rotation
                    compassViewModelRotation = compassViewModel.getRotation();
                }
        }
        // 0x5ff1 is the union of every result view model bit (0x1, 0x10 through 0x1000, and
        // 0x4000), so all the nested reads are skipped when only compass, search or toolbar bits
        // are set.
        if ((dirtyFlags & 0x5ff1L) != 0) {


            if ((dirtyFlags & 0x4041L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read resultFragmentViewModel.searchResultsPeekHeight
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsPeekHeight = resultFragmentViewModel.getSearchResultsPeekHeight();
                    }
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read resultFragmentViewModel.gradientAlpha
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGradientAlpha = resultFragmentViewModel.getGradientAlpha();
                    }
            }
            if ((dirtyFlags & 0x4801L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read resultFragmentViewModel.emptyViewVisibility
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisibility = resultFragmentViewModel.getEmptyViewVisibility();
                    }
            }
            if ((dirtyFlags & 0x4081L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read resultFragmentViewModel.searchResultsSkipAnchor
                        viewModelSearchResultsSkipAnchor = resultFragmentViewModel.getSearchResultsSkipAnchor();
                    }
            }
            if ((dirtyFlags & 0x4101L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read resultFragmentViewModel.searchResultsState
                        viewModelSearchResultsState = resultFragmentViewModel.getSearchResultsState();
                    }
            }
            // Mask 0x4001 has no field bit, so the sheet callback and the peek hole listener are
            // refreshed only on full invalidation or a view model swap.
            if ((dirtyFlags & 0x4001L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read resultFragmentViewModel.bottomSheetCallback
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSheetCallback = resultFragmentViewModel.getBottomSheetCallback();
                        // reuse one peek hole listener that forwards margin changes to the view model
                        if (mResultFragmentViewModelOnPeekHoleSizeChangedListener == null) {
                            mResultFragmentViewModelOnPeekHoleSizeChangedListener = new OnPeekHoleSizeChangedListenerImpl();
                        }
                        // Points the cached listener at the current view model; inside this null
                        // check, setValue returns the listener itself.
                        viewModelPeekHoleSizeListener = mResultFragmentViewModelOnPeekHoleSizeChangedListener.setValue(resultFragmentViewModel);
                    }
            }
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read resultFragmentViewModel.searchResultsVisibility
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsVisibility = resultFragmentViewModel.getSearchResultsVisibility();
                    }
            }
            if ((dirtyFlags & 0x4021L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read resultFragmentViewModel.resultsHideable
                        viewModelResultsHideable = resultFragmentViewModel.isResultsHideable();
                    }
            }
            if ((dirtyFlags & 0x4201L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read resultFragmentViewModel.resultsAdapter
                        viewModelResultsAdapter = resultFragmentViewModel.getResultsAdapter();
                    }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (resultFragmentViewModel != null) {
                        // read resultFragmentViewModel.searchResultsAnchorHeightFraction
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsAnchorHeightFraction = resultFragmentViewModel.getSearchResultsAnchorHeightFraction();
                    }
            }
        }
        // mCallback1 never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Rotation, like alpha below, is applied only when getBuildSdkInt reports 11 or higher.
        if ((dirtyFlags & 0x6004L) != 0 && getBuildSdkInt() >= 11) {

            this.mboundView1.setRotation(compassViewModelRotation);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x5001L) != 0 && getBuildSdkInt() >= 11) {

            this.multipleResultsGradient.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelGradientAlpha);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // The same cached listener object is passed to the peek hole on each swap or full
            // invalidation.
            this.peekHole.addOnPeekHoleSizeChangedListener(viewModelPeekHoleSizeListener);
            // Each searchBottomSheet adapter below has its own mask, so a change to one field of
            // the view model does not push the other sheet values again.
            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setAnchoredBottomSheetCallback(this.searchBottomSheet, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomSheetCallback);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            this.searchBottomSheet.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsVisibility);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setAnchoredHideable(this.searchBottomSheet, viewModelResultsHideable);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setAnchoredPeekHeight(this.searchBottomSheet, androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsPeekHeight);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setSkipAnchor(this.searchBottomSheet, viewModelSearchResultsSkipAnchor);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            com.brilabex.navi.utils.binding.BottomSheetBindingAdaptersKt.setAnchoredState(this.searchBottomSheet, viewModelSearchResultsState);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            this.searchBottomSheet.setAdapter(viewModelResultsAdapter);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            // The anchor point goes through BindingAdaptersKt rather than the bottom sheet adapter
            // class used above.
            com.brilabex.navi.utils.BindingAdaptersKt.setAnchorPoint(this.searchBottomSheet, androidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultsAnchorHeightFraction);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

                this.toolbarLayout.setSearchViewModel(searchViewModel);
        }
        // Runs the included toolbar's pending bindings in this same pass, after this binding's own
        // views are updated.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Adapts the peek hole listener interface to the result view model; the binding keeps one
     * instance and reuses it across rebinds.
     */
    public static class OnPeekHoleSizeChangedListenerImpl implements com.brilabex.navi.views.PeekHole.OnPeekHoleSizeChangedListener{
        private com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel value;
        /**
         * Returns null for a null view model, leaving nothing to register; otherwise it returns
         * this.
         */
        public OnPeekHoleSizeChangedListenerImpl setValue(com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onPeekHoleMarginChanged(int top, int left, int bottom, int right) {
            // The margins are passed on in the same order: top, left, bottom, right.
            this.value.onMapMarginChanged(top, left, bottom, right);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brilabex.navi.map.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        // compassViewModel != null
        boolean compassViewModelJavaLangObjectNull = false;



        compassViewModelJavaLangObjectNull = (compassViewModel) != (null);
        if (compassViewModelJavaLangObjectNull) {

            compassViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
