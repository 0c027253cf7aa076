/*
 * Concrete binding for the favorites list. The constructor takes three views from the layout,
 * wraps itself in a click listener and marks the setup pass dirty. executeBindings reads
 * addFavoriteVisibility and favoritesAdapter from the view model and applies them according to
 * three flags: 0x1 for a new or wholly changed view model, 0x2 for a visibility change, and 0x4
 * for the setup pass. Add-button clicks come back through _internalCallbackOnClick and reach
 * onAddFavoriteClick on the current view model.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FragmentFavoritesListBindingImpl extends FragmentFavoritesListBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no included layouts and no id-only views, mapBindings finds all three views from the
    // layout itself.
    sViewsWithIds = null;
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentFavoritesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFavoritesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root container, slot 1 the recycler and slot 2 the add button.
    super(bindingComponent, root, 1
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.addButton.setTag(null);
    this.favoritesContainer.setTag(null);
    this.favoritesRecycler.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
    // Leaves only 0x4 set, so the first pass installs the click listener and layout manager and
    // also applies visibility, because 0x4 is inside the 0x7 mask. The adapter waits until the 0x1
    // flag is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Example: a view model set right after construction ORs in 0x1, giving 0x5, so the next
        // pass runs the setup, visibility and adapter blocks together.
        mDirtyFlags = 0x4L;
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
    // Any id other than 241 returns false, so callers know the variable is not part of this
    // layout.
    if (241 == variableId) {
      setFavoritesListViewModel((com.brilabex.navi.favorites.viewmodel.FavoritesListFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFavoritesListViewModel(@Nullable com.brilabex.navi.favorites.viewmodel.FavoritesListFragmentViewModel FavoritesListViewModel) {
    // Moves observer slot 0 to the new view model so its property changes reach onFieldChange;
    // null only drops the old registration.
    updateRegistration(0, FavoritesListViewModel);
    this.mFavoritesListViewModel = FavoritesListViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(241);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFavoritesListViewModel((com.brilabex.navi.favorites.viewmodel.FavoritesListFragmentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFavoritesListViewModel(com.brilabex.navi.favorites.viewmodel.FavoritesListFragmentViewModel FavoritesListViewModel, int fieldId) {
    // Field id 0 marks the whole view model dirty with 0x1, while 215 sets only 0x2; that bit
    // falls in 0x7 but not 0x5, so a visibility change leaves the adapter untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 215) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen under the lock, so flags set during this pass survive for the
      // next one.
      mDirtyFlags = 0;
    }
    // These defaults reach the views when no view model is set: 0 is View.VISIBLE, so the add
    // button shows, and the adapter becomes null.
    int favoritesListViewModelAddFavoriteVisibility = 0;
    com.brilabex.navi.favorites.viewmodel.FavoritesListFragmentViewModel favoritesListViewModel = mFavoritesListViewModel;
    com.brilabex.navi.favorites.FavoritesAdapter favoritesListViewModelFavoritesAdapter = null;

    // Example: flags of 0x2 alone enter this block and read the visibility, but the inner 0x5 test
    // skips reading the adapter.
    if ((dirtyFlags & 0x7L) != 0) {



        if (favoritesListViewModel != null) {
            // read favoritesListViewModel.addFavoriteVisibility
            favoritesListViewModelAddFavoriteVisibility = favoritesListViewModel.getAddFavoriteVisibility();
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (favoritesListViewModel != null) {
                    // read favoritesListViewModel.favoritesAdapter
                    favoritesListViewModelFavoritesAdapter = favoritesListViewModel.getFavoritesAdapter();
                }
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.addButton.setOnClickListener(mCallback1);
        // Runs only on the setup pass, so later rebinds keep the recycler's existing layout
        // manager.
        this.favoritesRecycler.setLayoutManager(new LinearLayoutManager(this.favoritesRecycler.getContext()));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.addButton.setVisibility(favoritesListViewModelAddFavoriteVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Receives null when no view model is set.
        com.brilabex.navi.favorites.FavoritesAdapterKt.setRecyclerAdapter(this.favoritesRecycler, favoritesListViewModelFavoritesAdapter);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the field once so the check and the call see the same object; clicks with no view
    // model are ignored.
    com.brilabex.navi.favorites.viewmodel.FavoritesListFragmentViewModel favoritesListViewModel = mFavoritesListViewModel;
    // favoritesListViewModel != null
    boolean favoritesListViewModelJavaLangObjectNull = false;



    favoritesListViewModelJavaLangObjectNull = (favoritesListViewModel) != (null);
    if (favoritesListViewModelJavaLangObjectNull) {



      favoritesListViewModel.onAddFavoriteClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): favoritesListViewModel
      flag 1 (0x2L): favoritesListViewModel.addFavoriteVisibility
      flag 2 (0x4L): null
    flag mapping end*/
}
