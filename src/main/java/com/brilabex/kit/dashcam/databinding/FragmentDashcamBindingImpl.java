/*
 * Concrete binding for fragment_dashcam that tracks pending work in a bitmask. Bit 0x1 marks a
 * change reported by the view model, and bit 0x2 marks a full invalidation. executeBindings only
 * reads and clears those bits and updates no views. setViewModel just stores the reference, so a
 * new view model changes nothing on screen.
 */
package com.brilabex.kit.dashcam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.dashcam.BR;
import com.brilabex.kit.dashcam.viewmodel.DashcamFragmentViewModel;

public class FragmentDashcamBindingImpl extends FragmentDashcamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentDashcamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps one view slot, and both lookup tables are null, so slot 0, the root FrameLayout, is the
    // only view found.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentDashcamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        );
    this.mainDashcamLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR, so any earlier 0x1 bit is discarded and only 0x2 remains.
      mDirtyFlags = 0x2L;
    }
    // Schedules a later executeBindings pass rather than running it now.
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
    // Returns false for any id other than viewModel, so a caller can tell that this layout does
    // not declare that variable.
    if (BR.viewModel == variableId) {
      setViewModel((DashcamFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DashcamFragmentViewModel ViewModel) {
    // Stores the reference only, with no dirty bit, no rebind request and no observer
    // registration.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the view model slot; any other id reports no change.
        return onChangeViewModel((DashcamFragmentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(DashcamFragmentViewModel ViewModel, int fieldId) {
    // Only a whole-object change notice marks the binding dirty; a change to a single property
    // returns false and is ignored.
    if (fieldId == BR._all) {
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
      // Flags are read and cleared under the lock, so a change that arrives during a pass sets
      // bits for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
