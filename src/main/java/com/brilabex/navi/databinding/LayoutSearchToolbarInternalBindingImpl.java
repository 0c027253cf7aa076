/*
 * Binds the search toolbar to a SearchResultsListViewModel. Five view model actions become toolbar
 * listeners, and four observed properties drive the toolbar's action child, searching view index,
 * navigation icon state and text. Property changes mark bits in mDirtyFlags through onFieldChange.
 * executeBindings snapshots and clears those bits and calls only the toolbar setters whose mask
 * matches. The toolbar is the layout's root and its only bound view, so every value goes to that
 * one SearchToolbar.
 */
package com.brilabex.navi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.search.viewmodels.SearchResultsListViewModel;
import com.brilabex.navi.utils.SimpleTextWatcher;

public class LayoutSearchToolbarInternalBindingImpl extends LayoutSearchToolbarInternalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are listed, so mapBindings fills only the single tagged slot.
        sViewsWithIds = null;
    }
    // variables
    private OnClickListenerImpl mSearchViewModelOpenVoiceSearchAndroidViewViewOnClickListener;
    /**
     * Cached listener wrappers, one per view model action: executeBindings creates each one on
     * first use and afterwards only re-points it at the current view model.
     */
    private OnEditorActionListenerImpl mSearchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener;
    private OnClickListenerImpl1 mSearchViewModelClearSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 searchViewModel, 0x2 actionViewIndex, 0x4 searchingViewIndex, 0x8 navigationIconState, 0x10 text, 0x20 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSearchToolbarInternalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slot 0 of the one-element array is the root toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSearchToolbarInternalBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, used by the view model registered at slot 0.
        super(bindingComponent, root, 1
            , (com.brilabex.navi.views.SearchToolbar) bindings[0]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with the initial-binding bit, so the first pass sets every toolbar value even
        // without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings (0x21, 0x23, 0x25, 0x29, 0x31), so
                // this bit alone rebinds everything.
                mDirtyFlags = 0x20L;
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
        // 240 is the only accepted variable id; any other id returns false and changes nothing.
        if (240 == variableId) {
            setSearchViewModel((com.brilabex.navi.search.viewmodels.SearchResultsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.search.viewmodels.SearchResultsListViewModel SearchViewModel) {
        // Registers the view model in slot 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new view model refreshes all listeners and all values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModel((com.brilabex.navi.search.viewmodels.SearchResultsListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.brilabex.navi.search.viewmodels.SearchResultsListViewModel SearchViewModel, int fieldId) {
        // Field id 0 marks the whole view model (0x1); 287, 284, 205 and 90 mark the action index,
        // searching index, navigation icon state and text bits named in the dirty-flags comment;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes made during the pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleTextWatcher searchViewModelOnTextChangedListener = null;
        android.widget.TextView.OnEditorActionListener searchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener = null;
        com.brilabex.navi.search.viewmodels.SearchResultsListViewModel searchViewModel = mSearchViewModel;
        java.lang.String searchViewModelText = null;
        int searchViewModelSearchingViewIndex = 0;
        android.view.View.OnClickListener searchViewModelClearSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener searchViewModelOpenVoiceSearchAndroidViewViewOnClickListener = null;
        int searchViewModelActionViewIndex = 0;
        android.view.View.OnClickListener searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = null;
        int searchViewModelNavigationIconState = 0;

        // 0x3f covers all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners are rebuilt only for a new view model or the initial pass; property
            // changes never touch them.
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null view model every listener local stays null, so the setters below
                // pass null to the toolbar.
                if (searchViewModel != null) {
                    // read searchViewModel::openVoiceSearch
                    searchViewModelOpenVoiceSearchAndroidViewViewOnClickListener = (((mSearchViewModelOpenVoiceSearchAndroidViewViewOnClickListener == null) ? (mSearchViewModelOpenVoiceSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchViewModelOpenVoiceSearchAndroidViewViewOnClickListener).setValue(searchViewModel));
                    // read searchViewModel::onEditorActionEvent
                    searchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener = (((mSearchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener == null) ? (mSearchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mSearchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener).setValue(searchViewModel));
                    // read searchViewModel::onTextChangedListener
                    searchViewModelOnTextChangedListener = searchViewModel.getOnTextChangedListener();
                    // read searchViewModel::clearSearch
                    searchViewModelClearSearchAndroidViewViewOnClickListener = (((mSearchViewModelClearSearchAndroidViewViewOnClickListener == null) ? (mSearchViewModelClearSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSearchViewModelClearSearchAndroidViewViewOnClickListener).setValue(searchViewModel));
                    // read searchViewModel::onToolbarNavigationIconClick
                    searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = (((mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener == null) ? (mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSearchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener).setValue(searchViewModel));
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    // A null view model leaves the index at 0.
                    if (searchViewModel != null) {
                        // read searchViewModel.actionViewIndex
                        searchViewModelActionViewIndex = searchViewModel.getActionViewIndex();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.navigationIconState
                        searchViewModelNavigationIconState = searchViewModel.getNavigationIconState();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.searchingViewIndex
                        searchViewModelSearchingViewIndex = searchViewModel.getSearchingViewIndex();
                    }
            }
            // Example: a text change alone sets 0x10, which matches 0x31 but not 0x21, 0x23, 0x25
            // or 0x29, so the pass only calls setText.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (searchViewModel != null) {
                        // read searchViewModel.text
                        searchViewModelText = searchViewModel.getText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            this.toolbar.setActionViewChild(searchViewModelActionViewIndex);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.toolbar.setSearchingViewIndex(searchViewModelSearchingViewIndex);
        }
        // All five listener setters run under the same mask, because all five values come from the
        // same view model reference.
        if ((dirtyFlags & 0x21L) != 0) {

            this.toolbar.addTextChangedListener(searchViewModelOnTextChangedListener);
            this.toolbar.setClearClick(searchViewModelClearSearchAndroidViewViewOnClickListener);
            this.toolbar.setNavigationOnClickListener(searchViewModelOnToolbarNavigationIconClickAndroidViewViewOnClickListener);
            this.toolbar.setOnEditorActionListener(searchViewModelOnEditorActionEventAndroidWidgetTextViewOnEditorActionListener);
            this.toolbar.setVoiceClick(searchViewModelOpenVoiceSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.toolbar.setNavigationIconState(searchViewModelNavigationIconState);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null view model passes null text to the toolbar.
            this.toolbar.setText(searchViewModelText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the voice-search click; setValue returns this wrapper only for a non-null
         * value, so an installed wrapper has a target.
         */
        private SearchResultsListViewModel value;
        public OnClickListenerImpl setValue(SearchResultsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openVoiceSearch(arg0);
        }
    }
    /**
     * Forwards editor actions and returns the view model's result, which tells the TextView
     * whether the action was handled.
     */
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private SearchResultsListViewModel value;
        public OnEditorActionListenerImpl setValue(SearchResultsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            return this.value.onEditorActionEvent(arg0, arg1, arg2);
        }
    }
    /**
     * Forwards clicks on the clear control to clearSearch, passing the clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SearchResultsListViewModel value;
        public OnClickListenerImpl1 setValue(SearchResultsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearSearch(arg0);
        }
    }
    /**
     * Forwards clicks on the toolbar navigation icon to onToolbarNavigationIconClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SearchResultsListViewModel value;
        public OnClickListenerImpl2 setValue(SearchResultsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToolbarNavigationIconClick(arg0);
        }
    }
}
