/*
 * Binds the no-results search layout to a SearchResultsListViewModel. A ViewAnimator picks which
 * child to show, one info view shows a retry message carrying the search result state, and three
 * info views forward clicks to the view model. Property changes on the observed view model set
 * bits in mDirtyFlags through onFieldChange. executeBindings later snapshots and clears those bits
 * and pushes only the affected values to the views. The two fixed click callbacks are attached
 * once and route through _internalCallbackOnClick, which reads the current view model at click
 * time, while the search-again listener is re-pointed whenever the view model is replaced.
 */
package com.brilabex.navi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.search.viewmodels.SearchResultsListViewModel;

public class LayoutSearchNoResultsBindingImpl extends LayoutSearchNoResultsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the guideline id to binding slot 6, so mapBindings puts the guideline where the
        // private constructor reads it for the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ViewAnimator mboundView1;
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView2;
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView3;
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView4;
    @NonNull
    private final com.brilabex.navi.views.AdvanceInfoView mboundView5;
    // variables
    private OnClickListenerImpl mResultViewModelOnSearchAgainClickAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flags: 0x1 resultViewModel, 0x2 noSearchResultsViewIndex, 0x4 searchResultState, 0x8 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSearchNoResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects seven views into an array indexed the way the private constructor
        // casts them: slots 0 to 5 are the tagged views and slot 6 is the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSearchNoResultsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, matching the single view model registered at slot 0 in
        // setResultViewModel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ViewAnimator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brilabex.navi.views.AdvanceInfoView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilabex.navi.views.AdvanceInfoView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brilabex.navi.views.AdvanceInfoView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brilabex.navi.views.AdvanceInfoView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass with the initial-binding bit, so the fixed click callbacks are
        // attached even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone still passes every mask in executeBindings,
                // because 0xb, 0xd and 0x9 all include it, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-binding bit 0x8, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 219 is the only variable id this binding accepts; any other id leaves the state
        // untouched and returns false.
        if (219 == variableId) {
            setResultViewModel((com.brilabex.navi.search.viewmodels.SearchResultsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultViewModel(@Nullable com.brilabex.navi.search.viewmodels.SearchResultsListViewModel ResultViewModel) {
        // Registers the new view model, or null, in observable slot 0, so its property changes
        // come back through onFieldChange with localFieldId 0.
        updateRegistration(0, ResultViewModel);
        this.mResultViewModel = ResultViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three value masks, so a new view model makes executeBindings
            // reread every value and rebuild the search-again listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use, so changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeResultViewModel((com.brilabex.navi.search.viewmodels.SearchResultsListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultViewModel(com.brilabex.navi.search.viewmodels.SearchResultsListViewModel ResultViewModel, int fieldId) {
        // Field id 0 dirties the whole view model (0x1), while 258 and 314 set only the bits the
        // dirty-flags comment names for the view index (0x2) and the result state (0x4); any other
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes that arrive while the
            // views are updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resultViewModelNoSearchResultsViewIndex = 0;
        java.lang.String suggestionText = null;
        android.view.View.OnClickListener resultViewModelOnSearchAgainClickAndroidViewViewOnClickListener = null;
        com.brilabex.navi.search.viewmodels.SearchResultsListViewModel resultViewModel = mResultViewModel;
        int resultViewModelSearchResultState = 0;

        // Example: a searchResultState change sets only 0x4, so only the 0xd block runs and only
        // mboundView4 gets new text; the index and the listeners stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                    // A null view model leaves the index at 0, so the animator shows its first
                    // child.
                    if (resultViewModel != null) {
                        // read resultViewModel.noSearchResultsViewIndex
                        resultViewModelNoSearchResultsViewIndex = resultViewModel.getNoSearchResultsViewIndex();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (resultViewModel != null) {
                        // read resultViewModel.searchResultState
                        resultViewModelSearchResultState = resultViewModel.getSearchResultState();
                    }


                    // read @string/try_again_later + " (" + resultViewModel.searchResultState + ")"
                    suggestionText = mboundView4.getResources().getString(R.string.try_again_later) + " (" + resultViewModelSearchResultState + ")";
                }
                if ((dirtyFlags & 0x9L) != 0) {

                        if (resultViewModel != null) {
                            // read resultViewModel::onSearchAgainClick
                            resultViewModelOnSearchAgainClickAndroidViewViewOnClickListener = (((mResultViewModelOnSearchAgainClickAndroidViewViewOnClickListener == null) ? (mResultViewModelOnSearchAgainClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mResultViewModelOnSearchAgainClickAndroidViewViewOnClickListener).setValue(resultViewModel));
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setDisplayedChild(resultViewModelNoSearchResultsViewIndex);
        }
        // The fixed callbacks are attached only on the initial pass, because they look up
        // mResultViewModel at click time instead of capturing it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setSuggestionText(suggestionText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView5.setOnClickListener(resultViewModelOnSearchAgainClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click; setValue returns this wrapper only for a non-null value,
         * so an installed wrapper has a target.
         */
        private SearchResultsListViewModel value;
        public OnClickListenerImpl setValue(SearchResultsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to onSearchAgainClick.
            this.value.onSearchAgainClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback when it was built in the constructor.
        switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    // resultViewModel
                    com.brilabex.navi.search.viewmodels.SearchResultsListViewModel resultViewModel = mResultViewModel;
                    // resultViewModel != null
                    boolean resultViewModelJavaLangObjectNull = false;
                    resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
                    // Clicks that come before a view model is set, or after it is set to null, do
                    // nothing.
                    if (resultViewModelJavaLangObjectNull) {
                        // invoke onGoToContinentsClick()
                        resultViewModel.onGoToContinentsClick();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // resultViewModel
                    com.brilabex.navi.search.viewmodels.SearchResultsListViewModel resultViewModel = mResultViewModel;
                    // resultViewModel != null
                    boolean resultViewModelJavaLangObjectNull = false;
                    resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
                    if (resultViewModelJavaLangObjectNull) {
                        // invoke onGoToMapsClick()
                        resultViewModel.onGoToMapsClick();
                    }
                    break;
                }
        }
    }
}
