/*
 * Builds the concrete search toolbar binding. It finds the layout's views once through mapBindings
 * and passes them to the superclass fields. No variables or observed fields are declared. As a
 * result, setVariable, onFieldChange and executeBindings only take part in the dirty-flag handling
 * that invalidateAll and hasPendingBindings read.
 */
package com.brilabex.kit.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.search.R;

public class LayoutSearchToolbarBindingImpl extends LayoutSearchToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each child view id is mapped to its slot in the bindings array. Slot 0 is the root, which is
    // cast to LinearLayout searchContainer in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchToolbarIconSwitcher, 1);
    sViewsWithIds.put(R.id.loadingCircle, 2);
    sViewsWithIds.put(R.id.inputField, 3);
    sViewsWithIds.put(R.id.iconSwitcher, 4);
    sViewsWithIds.put(R.id.voiceButton, 5);
    sViewsWithIds.put(R.id.clearButton, 6);
  }

  /**
   * The value -1 sets every bit, so a new instance already reports pending bindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutSearchToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The number 7 is the size of the array: the root in slot 0 plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutSearchToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[6], (ViewSwitcher) bindings[4], (EditText) bindings[3], (ProgressBar) bindings[2], (LinearLayout) bindings[0], (ViewSwitcher) bindings[1], (ImageButton) bindings[5]);
    // The root's tag is cleared after mapBindings has used it. setRootTag then stores this binding
    // on the root view.
    this.searchContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used here. Any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This read takes the same lock that invalidateAll and executeBindings use when they write.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock. With no variables, nothing is applied
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
