/*
 * Concrete binding for the favorites screen. The constructor collects the layout's three views,
 * wraps itself in a click listener and marks the setup pass dirty; executeBindings later applies
 * whatever the dirty flags name. The view model is observed through slot 0: a new setter call and
 * a change it reports both set flag 0x1, while flag 0x2 marks the one-time toolbar setup. Toolbar
 * clicks return through _internalCallbackOnClick and go on to whichever view model is current at
 * that moment.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the pager needs an explicit id entry, at slot 2; the root fills slot 0 and the toolbar
    // slot 1, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 3 is the number of view slots mapBindings fills, indexes 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: observable slot 0, which setFavoritesViewModel registers.
    super(bindingComponent, root, 1
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
    // Must run after mCallback2 is assigned, because the first binding pass installs that listener
    // on the toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, so after this call 0x2 is the only bit left, which
        // makes the next pass redo the toolbar setup.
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
    // Any id other than 201 returns false, telling the caller the variable does not belong to this
    // layout.
    if (201 == variableId) {
      setFavoritesViewModel((com.brilabex.navi.favorites.viewmodel.FavoritesFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFavoritesViewModel(@Nullable com.brilabex.navi.favorites.viewmodel.FavoritesFragmentViewModel FavoritesViewModel) {
    // Moves observer slot 0 from any previous view model to the new one so its later changes reach
    // onFieldChange; null just drops the old registration.
    updateRegistration(0, FavoritesViewModel);
    this.mFavoritesViewModel = FavoritesViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(201);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFavoritesViewModel((com.brilabex.navi.favorites.viewmodel.FavoritesFragmentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFavoritesViewModel(com.brilabex.navi.favorites.viewmodel.FavoritesFragmentViewModel FavoritesViewModel, int fieldId) {
    // Only field id 0 is handled: it sets 0x1 and returns true, which schedules a rebind; other
    // ids return false and trigger nothing.
    if (fieldId == 0) {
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
      // Takes and clears the flags under the lock, so a change that arrives during the pass sets
      // fresh flags for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brilabex.navi.favorites.viewmodel.FavoritesFragmentViewModel favoritesViewModel = mFavoritesViewModel;
    if ((dirtyFlags & 0x2L) != 0) {

      this.toolbar.setNavigationIconState(1);
      this.toolbar.setNavigationOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the field once so the null check and the call use the same object; clicks before any
    // view model is set do nothing.
    com.brilabex.navi.favorites.viewmodel.FavoritesFragmentViewModel favoritesViewModel = mFavoritesViewModel;
    // favoritesViewModel != null
    boolean favoritesViewModelJavaLangObjectNull = false;



    favoritesViewModelJavaLangObjectNull = (favoritesViewModel) != (null);
    if (favoritesViewModelJavaLangObjectNull) {



      favoritesViewModel.onNavigationClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): favoritesViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
