/*
 * Drives a search toolbar from a SearchViewModel. It sets the search field's hint and text, the
 * toolbar menu, navigation icon state and click handlers. The model sits in observable slot 0;
 * each reported property sets one dirty bit, and executeBindings re-reads only what those bits
 * select. Click handling goes through two small listener classes that are allocated lazily, reused
 * across rebinds, and pointed at the current model. With no model, the listeners resolve to null,
 * so every click handler is removed.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.map.viewmodel.SearchViewModel;

public class LayoutToolbarSearchBindingImpl extends LayoutToolbarSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView searchEdit;
    // listeners
    private OnClickListenerImpl navigationClickListener;
    private OnClickListenerImpl1 searchClickListener;

    public LayoutToolbarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: toolbar (0), search container (1) and search text (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private LayoutToolbarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar is the layout root (index 0); slot count 1 is for the observed
        // SearchViewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[0]
            );
        this.searchEdit = (android.widget.TextView) bindings[2];
        this.searchEdit.setTag(null);
        this.searchContainer.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all bit 0x10 lies inside every mask in executeBindings, so the next
                // bind refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 240 is the only one accepted; other ids return false.
        if (240 == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable SearchViewModel SearchViewModel) {
        // Moves the slot 0 observation to the new model so its changes reach
        // onChangeSearchViewModel.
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
                return onChangeSearchViewModel((SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModel(SearchViewModel searchViewModel, int fieldId) {
        // Whole-object changes (0) set 0x1, which matches every mask. navigationIconState, hint
        // and searchText each set only their own bit. Example: a searchText change (217) sets 0x8
        // and only the 0x19 text update runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) { // navigationIconState
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 281) { // hint
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) { // searchText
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a change during the bind schedule
            // another pass.
            mDirtyFlags = 0;
        }
        int searchViewModelMenu = 0;
        android.view.View.OnClickListener searchViewModelSearchClickedAndroidViewViewJavaLangObjectNullSearchClickListenerSearchViewModelSearchClickedAndroidViewView = null;
        android.view.View.OnClickListener searchViewModelToolbarNavigationIconClickAndroidViewViewJavaLangObjectNullNavigationClickListenerSearchViewModelToolbarNavigationIconClickAndroidViewView = null;
        java.lang.String searchViewModelSearchText = null;
        int searchViewModelNavigationIconState = 0;
        SearchViewModel searchViewModel = mSearchViewModel;
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModelJavaLangObjectNull = null;
        int searchViewModelHint = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Menu and click listeners depend only on the model object (0x1) or a full
                // invalidate (0x10), not on any single property.
                if ((dirtyFlags & 0x11L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel
                        searchViewModelJavaLangObjectNull = searchViewModel;
                        // read searchViewModel.menu
                        searchViewModelMenu = searchViewModel.getMenu();
                    }


                        // read (searchViewModel) != (null) ? (searchViewModel::onSearchClicked) : null
                        searchViewModelSearchClickedAndroidViewViewJavaLangObjectNullSearchClickListenerSearchViewModelSearchClickedAndroidViewView = ((searchViewModelJavaLangObjectNull) != (null) ? (((searchClickListener == null) ? (searchClickListener = new OnClickListenerImpl1()) : searchClickListener).setValue(searchViewModelJavaLangObjectNull)) : (null));
                        // read (searchViewModel) != (null) ? (searchViewModel::onToolbarNavigationIconClick) : null
                        searchViewModelToolbarNavigationIconClickAndroidViewViewJavaLangObjectNullNavigationClickListenerSearchViewModelToolbarNavigationIconClickAndroidViewView = ((searchViewModelJavaLangObjectNull) != (null) ? (((navigationClickListener == null) ? (navigationClickListener = new OnClickListenerImpl()) : navigationClickListener).setValue(searchViewModelJavaLangObjectNull)) : (null));
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (searchViewModel != null) {
                            // read searchViewModel.navigationIconState
                            searchViewModelNavigationIconState = searchViewModel.getNavigationIconState();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (searchViewModel != null) {
                            // read searchViewModel.hint
                            searchViewModelHint = searchViewModel.getHint();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (searchViewModel != null) {
                            // read searchViewModel.searchText
                            searchViewModelSearchText = searchViewModel.getSearchText();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // TextView.setHint(int) takes a string resource id, so getHint must return a resource
            // id, not text.
            this.searchEdit.setHint(searchViewModelHint);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, searchViewModelSearchText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.searchContainer.setOnClickListener(searchViewModelSearchClickedAndroidViewViewJavaLangObjectNullSearchClickListenerSearchViewModelSearchClickedAndroidViewView);
            // The menu id is reapplied through the toolbar's static inflateMenu each time the
            // model object changes.
            com.brilabex.navi.views.NaviIconToolbar.inflateMenu(this.toolbar, searchViewModelMenu);
            this.toolbar.setNavigationOnClickListener(searchViewModelToolbarNavigationIconClickAndroidViewViewJavaLangObjectNullNavigationClickListenerSearchViewModelToolbarNavigationIconClickAndroidViewView);
            // The model itself serves as the menu-item listener, so a null model also removes menu
            // handling.
            this.toolbar.setOnMenuItemClickListener(searchViewModel);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.toolbar.setNavigationIconState(searchViewModelNavigationIconState);
        }
    }
    /**
     * Forwards navigation clicks to the stored model. setValue returns null when the model is
     * null, which lets executeBindings use its result directly as the listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SearchViewModel value;
        public OnClickListenerImpl setValue(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToolbarNavigationIconClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onSearchClicked for taps on the search
     * container.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SearchViewModel value;
        public OnClickListenerImpl1 setValue(SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: searchViewModel
        0x2L: searchViewModel.navigationIconState
        0x4L: searchViewModel.hint
        0x8L: searchViewModel.searchText
        0x10L: invalidate all
    flag mapping end*/
}
