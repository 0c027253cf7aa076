/*
 * Concrete binding for fragment_favorite_routes_list. It observes one
 * FavoriteRoutesListFragmentViewModel, records changes as bits in mDirtyFlags, and in
 * executeBindings copies the model's adapter into favoritesRecycler. Bit 0x1 marks a changed
 * model; bit 0x2, set by invalidateAll, also installs a LinearLayoutManager. executeBindings reads
 * the bits and clears them.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FragmentFavoriteRoutesListBindingImpl extends FragmentFavoriteRoutesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentFavoriteRoutesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 1; with no includes and no id map, index 0 holds the
        // tagged recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteRoutesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the view's binding tag after mapping, then setRootTag stores this binding on
        // root.
        this.favoritesRecycler.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both the adapter and the
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because the adapter step tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 288 is the one variable id accepted here; any other id returns false and changes
        // nothing.
        if (288 == variableId) {
            setFavoriteRoutesListViewModel((com.brilabex.navi.favorites.viewmodel.FavoriteRoutesListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteRoutesListViewModel(@Nullable com.brilabex.navi.favorites.viewmodel.FavoriteRoutesListFragmentViewModel FavoriteRoutesListViewModel) {
        // Uses local slot 0, so this model's callbacks reach onFieldChange with localFieldId 0.
        updateRegistration(0, FavoriteRoutesListViewModel);
        this.mFavoriteRoutesListViewModel = FavoriteRoutesListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteRoutesListViewModel((com.brilabex.navi.favorites.viewmodel.FavoriteRoutesListFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteRoutesListViewModel(com.brilabex.navi.favorites.viewmodel.FavoriteRoutesListFragmentViewModel FavoriteRoutesListViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a single-property change
        // returns false and triggers no rebind.
        if (fieldId == com.brilabex.navi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock, so changes arriving during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.favorites.FavoriteRoutesAdapter favoriteRoutesAdapterGetValue = null;
        com.brilabex.navi.favorites.viewmodel.FavoriteRoutesListFragmentViewModel favoriteRoutesListViewModel = mFavoriteRoutesListViewModel;

        // Example: after the setter the flags are 0x1, so the adapter is refreshed and the layout
        // manager kept; after invalidateAll they are 0x2, which does both. A null model sets a
        // null adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (favoriteRoutesListViewModel != null) {
                    // read favoriteRoutesListViewModel.getFavoriteRoutesAdapter()
                    favoriteRoutesAdapterGetValue = favoriteRoutesListViewModel.getFavoriteRoutesAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.favoritesRecycler.setAdapter(favoriteRoutesAdapterGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.favoritesRecycler.setLayoutManager(new LinearLayoutManager(this.favoritesRecycler.getContext()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteRoutesListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
