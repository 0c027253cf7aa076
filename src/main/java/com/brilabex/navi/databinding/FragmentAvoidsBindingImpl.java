/*
 * Binds an AvoidsViewModel to the avoids screen. The view model's item list and item bindings feed
 * a collection adapter on the RecyclerView, and the toolbar's navigation button calls back into
 * the view model. The binding observes the item list in local slot 0 rather than the view model
 * itself, so list changes set dirty flag 0x1 and replacing the view model sets 0x2.
 * executeBindings clears the flags under the lock and re-registers on the current list. On the
 * first pass it also sets the layout manager, the toolbar icon state and the click listener.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.generated.callback.OnClickListener;
import com.brilabex.navi.routescreen.AvoidsViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * Implementing the listener interface lets the click wrapper report back here with its source id.
 */
public class FragmentAvoidsBindingImpl extends FragmentAvoidsBinding implements OnClickListener.Listener {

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
  private final LinearLayout rootLayout;
  @NonNull
  private final NaviIconToolbar toolbar;
  // listeners
  @Nullable
  private final View.OnClickListener mNavigationCallback;

  public FragmentAvoidsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills three slots: 0 is the root LinearLayout, 1 the toolbar and 2 the RecyclerView; both
    // lookup tables are null, so no includes or id-only views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAvoidsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        );
    this.avoidsRecycler.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar = (NaviIconToolbar) bindings[1];
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mNavigationCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x4 marks the one-time setup pass and, being inside the 0x7 mask, also makes that
        // pass read the items and item bindings.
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
    // viewModel
    if (22 == variableId) {
      setViewModel((AvoidsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AvoidsViewModel ViewModel) {
    // The view model itself is not registered for observation: only the reference is stored and
    // flag 0x2 raised, so the next pass re-reads the items and bindings and moves the list
    // registration.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the item list registered in executeBindings, which is what makes this cast
        // hold.
        return onItemsChanged((MergeObservableList<Object>) object, fieldId);
    }
    return false;
  }
  private boolean onItemsChanged(MergeObservableList<Object> Items, int fieldId) {
    // all properties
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AvoidsViewModel viewModel = mViewModel;
    OnItemBindClass<Object> viewModelItemBindings = null;
    MergeObservableList viewModelItems = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.itemBindings
          viewModelItemBindings = viewModel.getItemBindings();
          // read viewModel.items
          viewModelItems = viewModel.getItems();
        }
        // Runs even when the view model is null and then passes null, so slot 0 follows the list
        // read in this pass rather than a list from an earlier view model.
        updateRegistration(0, viewModelItems);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The layout manager, icon state 1 and click listener only need setting once, so they sit
        // behind the full-refresh flag 0x4 and are skipped on later data changes.
        this.avoidsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.avoidsRecycler.getContext()));
        this.toolbar.setNavigationIconState(1);
        this.toolbar.setNavigationOnClickListener(mNavigationCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // For example, a list change sets 0x1, and 0x1 & 0x7 is nonzero, so the adapter helper
        // gets the bindings and list again. No custom adapter, item ids, view holder factory or
        // diff config is supplied.
        BindingRecyclerViewAdapters.setAdapter(this.avoidsRecycler, BindingCollectionAdapters.toItemBinding(viewModelItemBindings), viewModelItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    AvoidsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // Reading mViewModel once into a local means a concurrent setViewModel cannot swap it between
    // the null check and the call; with no view model set, the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onNavigationClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
