/*
 * Concrete binding for the confirm bottom sheet layout, with no variables and no expressions. It
 * collects the four views once in its constructor and then tracks a single dirty bit that each
 * binding pass clears.
 */
package com.brilabex.kit.confirmbottomsheetview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.views.AutoCloseButton;

public class LayoutConfirmBottomSheetViewBindingImpl extends LayoutConfirmBottomSheetViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutConfirmBottomSheetViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // With no include or id tables, mapBindings fills a 4-slot array from the tagged views in the
    // layout.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private LayoutConfirmBottomSheetViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slots map as follows: 3 is cancelBtn, 2 is confirmBtn, 1 is subtitle and 0 is title. A local
    // field count of 0 means no observables are watched.
    super(bindingComponent, roots[0], 0
        , (AutoCloseButton) bindings[3]
        , (AutoCloseButton) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[0]
        );
    // Clears the tags that mapBindings used to locate the views.
    this.cancelBtn.setTag(null);
    this.confirmBtn.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  /**
   * Stores nothing and returns true whatever the id.
   */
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

  /**
   * Only resets the dirty flags, because the layout has no expressions to apply.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
