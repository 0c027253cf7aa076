/*
 * Connects an AcknowledgementsFragmentViewModel to the acknowledgements layout. The view model's
 * adapter goes onto the RecyclerView, and a hint string goes into an included preference-category
 * header that has its own child binding. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits under the lock and
 * pushes only the affected values to the views. Full invalidation and lifecycle owner changes are
 * forwarded to the child binding so both stay in step.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.settings.acknowledgements.AcknowledgementsAdapter;
import com.brilabex.navi.settings.acknowledgements.AcknowledgementsFragmentViewModel;

public class FragmentAcknowledgementsBindingImpl extends FragmentAcknowledgementsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Describes the one include under the root view at index 0: the header layout, whose binding
    // goes to slot 2 of the three mapped objects.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_preference_category_item"},
        new int[] {2},
        new int[] {R.layout.layout_preference_category_item});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final LayoutPreferenceCategoryItemBinding layoutPreferenceCategoryItem;

  public FragmentAcknowledgementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 the
    // RecyclerView and slot 2 the included header's binding, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAcknowledgementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observed-object slot; setViewModel registers the view model in it as slot 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.layoutPreferenceCategoryItem = (LayoutPreferenceCategoryItemBinding) bindings[2];
    setContainedBinding(this.layoutPreferenceCategoryItem);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tags that were set on the views during inflation; setRootTag then stores this
    // binding on the root view.
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 0x4, which executeBindings treats as a full refresh: both 0x4 checks
        // fire, and 0x4 also falls inside the 0x7 mask, so the adapter is read too.
        mDirtyFlags = 0x4L;
    }
    layoutPreferenceCategoryItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included header can hold its own pending work, so a clean parent still reports true
    // while the child is dirty.
    if (layoutPreferenceCategoryItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel
    if (22 == variableId) {
      setViewModel((AcknowledgementsFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AcknowledgementsFragmentViewModel ViewModel) {
    // Starts observing the new view model in slot 0 so that its property changes arrive in
    // onFieldChange. Flag 0x1 then makes the next pass re-read the adapter but leaves the header
    // title untouched.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutPreferenceCategoryItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed object; a change from any other slot returns false, so no rebind
    // follows.
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((AcknowledgementsFragmentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(AcknowledgementsFragmentViewModel ViewModel, int fieldId) {
    // all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // adapter
    else if (fieldId == 197) {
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
    // Copying and zeroing the flags inside the lock means that a change arriving during this pass
    // sets fresh bits and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AcknowledgementsFragmentViewModel viewModel = mViewModel;
    AcknowledgementsAdapter viewModelAdapter = null;
    String viewModelHint = null;

    // Mask 0x7 covers all three flags. For example, an adapter change sets 0x2, and 0x2 & 0x7 is
    // 0x2, so the adapter is re-read while the 0x4 blocks are skipped. With a null view model the
    // adapter stays null, and the RecyclerView's adapter is cleared below.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.getAdapter();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // read @string/acknowledgements_hint
        viewModelHint = getRoot().getResources().getString(R.string.acknowledgements_hint);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.layoutPreferenceCategoryItem.setPreferenceCategoryItemTitle(viewModelHint);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.recyclerView.setAdapter(viewModelAdapter);
    }
    // Runs the header's pending bindings after its title is set, so the new title reaches its
    // views in this same pass.
    executeBindingsOn(layoutPreferenceCategoryItem);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.adapter
      flag 2 (0x4L): null
    flag mapping end*/
}
