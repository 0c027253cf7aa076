/*
 * Keeps the root LinearLayout's click listener in step with a SelectFromMapViewModel. setViewModel
 * and observed property changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and, when either bit is set, installs one
 * reused OnClickListenerImpl that forwards clicks to the model's onItemClick. Bit 0x1 means the
 * model or its properties changed and bit 0x2 means a full invalidation; both lead to the same
 * single update.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.search.viewmodels.items.SelectFromMapViewModel;

public class ItemSearchSelectFromMapBindingImpl extends ItemSearchSelectFromMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Created on the first binding pass that has a non-null model and then kept; later passes only
   * change which model it points at.
   */
  private OnClickListenerImpl mViewModelOnItemClickAndroidViewViewOnClickListener;

  public ItemSearchSelectFromMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the one bound view, the root, into bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSearchSelectFromMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass runs even when no model has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x2 alone already triggers the whole update; this
        // also replaces the all-ones initial value.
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
    // 22 is the id of the viewModel variable
    if (22 == variableId) {
      setViewModel((SelectFromMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelectFromMapViewModel ViewModel) {
    // Observes the model as local field 0 and drops observation of any previous model, so its
    // property changes come back through onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its viewModel variable (id 22) changed, before the
    // rebind happens.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SelectFromMapViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SelectFromMapViewModel ViewModel, int fieldId) {
    // Only field id 0 is handled; it sets the same bit as replacing the model, so the listener is
    // rebound, while any other id returns false and requests no rebind.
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
    // Copies and clears the flags under the lock, so changes that arrive during this pass set
    // fresh bits and get a later pass of their own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectFromMapViewModel viewModel = mViewModel;
    OnClickListenerImpl viewModelOnItemClickAndroidViewViewOnClickListener = null;

    // With a null model the result is null and the listener is removed; otherwise the same
    // instance is retargeted, e.g. swapping model A for B leaves one listener whose value is B.
    if ((dirtyFlags & 0x3L) != 0) {
      // reuse the click listener, pointing it at the current view model
      viewModelOnItemClickAndroidViewViewOnClickListener = ((viewModel) == null) ? null : ((mViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickAndroidViewViewOnClickListener).setValue(viewModel);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private SelectFromMapViewModel value;
    public OnClickListenerImpl setValue(SelectFromMapViewModel value) {
      this.value = value;
      // Returning null for a null value lets the caller pass the result straight to
      // setOnClickListener to clear the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onItemClick(arg0); 
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any pass
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
