/*
 * Binds the search results fragment layout to a SearchResultsListViewModel: the view model's
 * adapter goes to the recycler, and the same view model is handed to the included no-results
 * layout and used as the recycler's load listener. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, then updates just the views whose bits are set. The included emptyView binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchResultsListBindingImpl extends FragmentSearchResultsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root container, holds one include, the no-results layout, whose binding ends
        // up at bindings index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_no_results"},
            new int[] {2},
            new int[] {com.brilabex.navi.R.layout.layout_search_no_results});
        // The toolbar gradient has an id but no expressions, so it is only located and placed at
        // index 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilabex.navi.R.id.toolbar_gradient, 3);
    }

    public FragmentSearchResultsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-slot array: 0 container, 1
        // recycler, 2 included no-results binding, 3 toolbar gradient.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.brilabex.navi.databinding.LayoutSearchNoResultsBinding) bindings[2]
            , (com.brilabex.emptyviewrecyclerview.EmptyViewRecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.container.setTag(null);
        this.recycler.setTag(null);
        // The bound views' tags are reset to null after lookup, and the root is tagged with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for everything and sits in both masks that executeBindings
                // checks, so the first pass sets the adapter, the load listener and the empty
                // view's model.
                mDirtyFlags = 0x8L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 240 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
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
        // Registering under local field id 1 routes later change notifications from this view
        // model to onChangeSearchViewModel through onFieldChange.
        updateRegistration(1, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.brilabex.navi.databinding.LayoutSearchNoResultsBinding) object, fieldId);
            case 1 :
                return onChangeSearchViewModel((com.brilabex.navi.search.viewmodels.SearchResultsListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.brilabex.navi.databinding.LayoutSearchNoResultsBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.brilabex.navi.search.viewmodels.SearchResultsListViewModel SearchViewModel, int fieldId) {
        // Field id 0 is a whole-object change and marks the view model dirty (0x2). Id 197 sets
        // only 0x4, the adapter bit, so executeBindings reloads the adapter without resetting the
        // empty view or the load listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 197) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter searchViewModelAdapter = null;
        com.brilabex.navi.search.viewmodels.SearchResultsListViewModel searchViewModel = mSearchViewModel;

        // Mask 0xe is 0x2|0x4|0x8, so the adapter is re-read on a new view model, an adapter
        // change or a full invalidation. With a null view model the adapter stays null, and null
        // is then set on the recycler.
        if ((dirtyFlags & 0xeL) != 0) {



                if (searchViewModel != null) {
                    // read searchViewModel.adapter
                    searchViewModelAdapter = searchViewModel.getAdapter();
                }
        }
        // Mask 0xa is 0x2|0x8 and leaves out the adapter bit, so an adapter-only change leaves the
        // empty view and the load listener alone.
        if ((dirtyFlags & 0xaL) != 0) {

            emptyView.setResultViewModel(searchViewModel);
            com.brilabex.navi.utils.binding.RecyclerViewBindingAdapters.setLoadListener(this.recycler, searchViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.recycler.setAdapter(searchViewModelAdapter);
        }
        // Runs on every pass, even when only 0x1 (an empty view change) was set, so the include
        // applies its own pending bindings.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): searchViewModel
        flag 2 (0x4L): searchViewModel.adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
