/*
 * Keeps the search toolbar's views in step with a SearchViewModel. Setting the model starts
 * observing it and marks a dirty bit, and property notifications map field ids to further bits.
 * executeBindings later takes those bits and refreshes only the views whose masks they hit,
 * reading the menu, navigation icon state, hint and search text from the model. The click
 * listeners for the search bar and the navigation icon are cached adapter objects that forward to
 * the current model, so a rebind repoints them and does not allocate new ones.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutToolbarSearchNavigateBindingImpl extends LayoutToolbarSearchNavigateBinding {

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
    private final android.widget.LinearLayout searchBarLayout;
    @NonNull
    private final android.widget.TextView searchTextView;
    // variables
    private OnClickListenerImpl mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSearchViewModelOnSearchClickedAndroidViewViewOnClickListener;

    public LayoutToolbarSearchNavigateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views into an array that the private constructor reads by
        // index: toolbar first, then the search bar layout, then the search text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarSearchNavigateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, which updateRegistration uses as slot 0 for the view
        // model.
        super(bindingComponent, root, 1
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[0]
            );
        this.searchBarLayout = (android.widget.LinearLayout) bindings[1];
        this.searchBarLayout.setTag(null);
        this.searchTextView = (android.widget.TextView) bindings[2];
        this.searchTextView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views get values even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them in, since 0x10 on its own overlaps
                // every mask tested in executeBindings and so refreshes all the views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id gets false, telling the caller this layout has no such variable.
        if (240 == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        // Moves slot 0's observation to this model, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        // Field id 0 reports a whole-object change, so it marks the same bit as a new model and
        // every view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            // Id 205 sets 0x2, which only the 0x13 mask sees, so just the navigation icon state is
            // read again.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 281) {
            // For example, id 281 sets 0x4, and 0x4 & 0x15 is non-zero while 0x11, 0x13 and 0x19
            // give zero, so only the hint is read and set again.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            // Id 217 sets 0x8, which only 0x19 catches, so the search text alone is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for ids this layout does not read means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        android.view.View.OnClickListener searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = null;
        int navigationIconStateInt1 = 0;
        int menuInt = 0;
        android.view.View.OnClickListener searchViewModelOnSearchClickedAndroidViewViewOnClickListener = null;
        int hintInt = 0;
        java.lang.String searchViewModelSearchText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The menu and both listeners share mask 0x11, so they change only with a new model, a
            // whole-object change or a full invalidate, and never with the three single-property
            // ids.
            if ((dirtyFlags & 0x11L) != 0) {
                    // With a null model these locals keep their defaults of 0 and null, and the
                    // views are given those values.
                    if (searchViewModel != null) {
                        // read searchViewModel::getMenu()
                        menuInt = searchViewModel.getMenu();
                        // read searchViewModel::onToolbarNavigationIconClick
                        searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = (((mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener == null) ? (mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener).setValue(searchViewModel));
                        // read searchViewModel::onSearchClicked
                        searchViewModelOnSearchClickedAndroidViewViewOnClickListener = (((mSearchViewModelOnSearchClickedAndroidViewViewOnClickListener == null) ? (mSearchViewModelOnSearchClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSearchViewModelOnSearchClickedAndroidViewViewOnClickListener).setValue(searchViewModel));
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel::getNavigationIconState()
                        navigationIconStateInt1 = searchViewModel.getNavigationIconState();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel::getHint()
                        hintInt = searchViewModel.getHint();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel::getSearchText()
                        searchViewModelSearchText = searchViewModel.getSearchText();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.searchBarLayout.setOnClickListener(searchViewModelOnSearchClickedAndroidViewViewOnClickListener);
            com.brilabex.navi.views.NaviIconToolbar.inflateMenu(this.toolbar, menuInt);
            this.toolbar.setNavigationOnClickListener(searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener);
            // The model itself is installed as the menu item listener, without an adapter object
            // like the two click listeners have.
            this.toolbar.setOnMenuItemClickListener(searchViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.searchTextView.setHint(hintInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTextView, searchViewModelSearchText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.toolbar.setNavigationIconState(navigationIconStateInt1);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.brilabex.navi.map.viewmodel.SearchViewModel value;
        /**
         * Returns null for a null model, so the result can be set straight onto a view and removes
         * the listener in that case. Otherwise it returns this same cached instance.
         */
        public OnClickListenerImpl setValue(com.brilabex.navi.map.viewmodel.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onToolbarNavigationIconClick(view); 
        }
    }
    /**
     * Forwards search bar clicks to the current model's onSearchClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.brilabex.navi.map.viewmodel.SearchViewModel value;
        public OnClickListenerImpl1 setValue(com.brilabex.navi.map.viewmodel.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSearchClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): searchViewModel.navigationIconState
        flag 2 (0x4L): searchViewModel.hint
        flag 3 (0x8L): searchViewModel.searchText
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
