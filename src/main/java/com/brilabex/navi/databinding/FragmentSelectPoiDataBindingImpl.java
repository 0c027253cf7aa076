/*
 * Connects four view models to the POI selection screen: a compass view, a view switcher, a POI
 * detail bottom sheet and two included layouts. Each setter and each observed property change sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes the bits and reads only
 * the values those bits cover, pushes them to the views, and finally runs the pending bindings of
 * the two included bindings. Compass and back-button clicks go through two callback objects, with
 * source ids 1 and 2, into _internalCallbackOnClick, which forwards to whichever view model is
 * current. All flag reads and writes happen under synchronized(this).
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectPoiDataBindingImpl extends FragmentSelectPoiDataBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the size passed to mapBindings. The ViewSwitcher at index 3 holds
        // layout_toolbar_search in slot 6, and the root at index 0 holds fragment_select_pin in
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"layout_toolbar_search"},
            new int[] {6},
            new int[] {com.brilabex.navi.R.layout.layout_toolbar_search});
        sIncludes.setIncludes(0, 
            new String[] {"fragment_select_pin"},
            new int[] {5},
            new int[] {com.brilabex.navi.R.layout.fragment_select_pin});
        // Null means no view is found by id alone; every slot comes from a tagged view or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout mboundView0;
    @NonNull
    private final com.brilabex.navi.views.map.CompassView mboundView1;
    @NonNull
    private final android.widget.ViewSwitcher mboundView3;
    @Nullable
    private final com.brilabex.navi.databinding.FragmentSelectPinBinding mboundView5;
    @Nullable
    private final com.brilabex.navi.databinding.LayoutToolbarSearchBinding mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Created lazily in executeBindings and reused on later passes, with only its target view
     * model swapped.
     */
    private OnBottomSheetStateChangeListenerImpl mPoiDetailViewModelOnPoiDetailStateChangedComBrilabexNaviViewsBaseBottomSheetViewOnBottomSheetStateChangeListener;

    public FragmentSelectPoiDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPoiDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration ids 0 to 3 in the
        // setters. bindings[4] and bindings[2] become the base class's backButton and poiDetail.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.brilabex.navi.poidetail.SelectPoiDetailView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate the views keeps them from lingering on
        // the views.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilabex.navi.views.map.CompassView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ViewSwitcher) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.brilabex.navi.databinding.FragmentSelectPinBinding) bindings[5];
        // Registers the included binding as a child so its state follows this binding.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.brilabex.navi.databinding.LayoutToolbarSearchBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.poiDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        // Called last, once every field is assigned, so the first executeBindings does a full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the initial-bind bit, and every mask tested in executeBindings contains
                // it, so this one bit makes every block run. Overwriting other bits loses nothing.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding has unset changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id falls through and returns false, so the caller learns that this layout has
        // no such variable.
        if (48 == variableId) {
            setPoiDetailViewModel((com.brilabex.navi.select.viewmodels.SelectPoiDetailViewModel) variable);
        }
        else if (15 == variableId) {
            setCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) variable);
        }
        else if (240 == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiDetailViewModel(@Nullable com.brilabex.navi.select.viewmodels.SelectPoiDetailViewModel PoiDetailViewModel) {
        // Observes the new view model under local field 0, which onFieldChange routes to
        // onChangePoiDetailViewModel. Bit 0x1 makes both the 0x91 and 0x81 blocks in
        // executeBindings run.
        updateRegistration(0, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setCompassViewModel(@Nullable com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel) {
        updateRegistration(1, CompassViewModel);
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        updateRegistration(2, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel ViewModel) {
        // Bit 0x8 drives both the included pin layout's view model (mask 0x88) and the switcher
        // index (mask 0xc8).
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding to the included bindings lets their lifecycle-aware bindings observe with the
        // same owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateRegistration. Returning true marks
        // the binding dirty and leads to a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePoiDetailViewModel((com.brilabex.navi.select.viewmodels.SelectPoiDetailViewModel) object, fieldId);
            case 1 :
                return onChangeCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) object, fieldId);
            case 2 :
                return onChangeSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiDetailViewModel(com.brilabex.navi.select.viewmodels.SelectPoiDetailViewModel PoiDetailViewModel, int fieldId) {
        // Field 0 is a change of the whole object and marks bit 0x1. Id 34 marks only bit 0x10, so
        // the next pass re-reads the state but does not rebuild the listener, which needs 0x81.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompassViewModel(com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        // Only a whole-object change counts here, because this binding reads no property of the
        // search view model; it only hands it to the included toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 311) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the matching view model is null.
        int androidxDatabindingViewDataBindingSafeUnboxPoiDetailViewModelPoiDetailState = 0;
        float compassViewModelRotation = 0f;
        int viewModelSearchViewIndex = 0;
        com.brilabex.navi.select.viewmodels.SelectPoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
        com.brilabex.navi.map.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel viewModel = mViewModel;
        OnBottomSheetStateChangeListenerImpl poiDetailViewModelOnPoiDetailStateChangedComBrilabexNaviViewsBaseBottomSheetViewOnBottomSheetStateChangeListener = null;

        // 0x91 is the initial bit 0x80 plus the view model 0x1 plus its state 0x10. For example, a
        // state-only change gives flags 0x10: this block runs, but the 0x81 block below does not.
        if ((dirtyFlags & 0x91L) != 0) {



                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.poiDetailState
                    androidxDatabindingViewDataBindingSafeUnboxPoiDetailViewModelPoiDetailState = poiDetailViewModel.getPoiDetailState();
                }
            if ((dirtyFlags & 0x81L) != 0) {

                    // setValue returns the cached instance here because poiDetailViewModel is
                    // non-null. When the view model is null, the listener stays null.
                    if (poiDetailViewModel != null) {
                        // read poiDetailViewModel::onPoiDetailStateChanged
                        poiDetailViewModelOnPoiDetailStateChangedComBrilabexNaviViewsBaseBottomSheetViewOnBottomSheetStateChangeListener = (((mPoiDetailViewModelOnPoiDetailStateChangedComBrilabexNaviViewsBaseBottomSheetViewOnBottomSheetStateChangeListener == null) ? (mPoiDetailViewModelOnPoiDetailStateChangedComBrilabexNaviViewsBaseBottomSheetViewOnBottomSheetStateChangeListener = new OnBottomSheetStateChangeListenerImpl()) : mPoiDetailViewModelOnPoiDetailStateChangedComBrilabexNaviViewsBaseBottomSheetViewOnBottomSheetStateChangeListener).setValue(poiDetailViewModel));
                    }
            }
        }
        // 0xa2 is the initial bit plus compassViewModel (0x2) and its rotation (0x20).
        if ((dirtyFlags & 0xa2L) != 0) {



                if (compassViewModel != null) {
                    // read compassViewModel.rotation
                    compassViewModelRotation = compassViewModel.getRotation();
                }
        }
        // 0xc8 is the initial bit plus viewModel (0x8) and its searchViewIndex (0x40).
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchViewIndex
                    viewModelSearchViewIndex = viewModel.getSearchViewIndex();
                }
        }
        // The click listeners are attached only on the initial bind, because the callbacks read
        // the current view model when the click happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backButton.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView5.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // setRotation is only called when the build SDK is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.mboundView1.setRotation(compassViewModelRotation);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A binding adapter applies the index as the switcher's displayed child.
            com.brilabex.navi.utils.binding.ViewSwitcherBindingAdapters.setDisplayedChild(this.mboundView3, viewModelSearchViewIndex);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView6.setSearchViewModel(searchViewModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The state is applied whenever the view model or its state changed, and is 0 when the
            // view model is null.
            this.poiDetail.setBottomSheetState(androidxDatabindingViewDataBindingSafeUnboxPoiDetailViewModelPoiDetailState);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // When poiDetailViewModel is null, a null listener is passed and the detail view gets
            // a null view model.
            this.poiDetail.addOnBottomSheetStateChangeListener(poiDetailViewModelOnPoiDetailStateChangedComBrilabexNaviViewsBaseBottomSheetViewOnBottomSheetStateChangeListener);
            this.poiDetail.setViewModel(poiDetailViewModel);
        }
        // The included bindings run last so they see view models set just above in this pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // compassViewModel != null
                boolean compassViewModelJavaLangObjectNull = false;
                // compassViewModel
                com.brilabex.navi.map.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;



                compassViewModelJavaLangObjectNull = (compassViewModel) != (null);
                // With no view model bound, the click does nothing.
                if (compassViewModelJavaLangObjectNull) {




                    compassViewModel.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no fragment view model is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClicked();
                }
                break;
            }
        }
    }
    // Listener Impl
    public static class OnBottomSheetStateChangeListenerImpl implements com.brilabex.navi.views.BaseBottomSheetView.OnBottomSheetStateChangeListener{
        private com.brilabex.navi.select.viewmodels.SelectPoiDetailViewModel value;
        /**
         * Returning null for a null view model lets executeBindings pass a null listener instead
         * of one that would fail when called.
         */
        public OnBottomSheetStateChangeListenerImpl setValue(com.brilabex.navi.select.viewmodels.SelectPoiDetailViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onStateChange(int arg0) { 
            // Forwards the new bottom-sheet state to the view model captured by the last setValue.
            this.value.onPoiDetailStateChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiDetailViewModel
        flag 1 (0x2L): compassViewModel
        flag 2 (0x4L): searchViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): poiDetailViewModel.poiDetailState
        flag 5 (0x20L): compassViewModel.rotation
        flag 6 (0x40L): viewModel.searchViewIndex
        flag 7 (0x80L): initial bind
    flag mapping end*/
}
