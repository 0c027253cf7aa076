/*
 * Implements the fuel-price header binding. It maps the root LinearLayout and the two id-mapped
 * child views into slots, accepts the PoiDetailViewModel variable, and keeps a two-bit dirty word
 * under this object's lock. The setter only stores the view-model reference and sets no dirty bit.
 * executeBindings only reads and clears the dirty word, so this class updates no view from the
 * view-model.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.poidetail.BR;
import com.brilabex.kit.poidetail.R;
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel;

public class PoiDetailHeaderFuelPriceBindingImpl extends PoiDetailHeaderFuelPriceBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each child's view id to its slot in the bindings array: the icon to 1 and the value to
    // 2; slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.poiBottomSheetHeaderOnlineIcon, 1);
    sViewsWithIds.put(R.id.poiBottomSheetHeaderOnlineValue, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public PoiDetailHeaderFuelPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PoiDetailHeaderFuelPriceBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's binding tag was only needed for mapping, so it is cleared before setRootTag ties
    // the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit; hasPendingBindings reports true until the next
      // executeBindings clears it.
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
    // Any variable id other than poiDetailViewModel is refused with false and changes nothing.
    if (BR.poiDetailViewModel == variableId) {
      setPoiDetailViewModel((com.brilabex.navi.map.viewmodel.PoiDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPoiDetailViewModel(@Nullable PoiDetailViewModel PoiDetailViewModel) {
    // Only the field is written: no registration, dirty bit or rebind request follows.
    this.mPoiDetailViewModel = PoiDetailViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePoiDetailViewModel((com.brilabex.navi.map.viewmodel.PoiDetailViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangePoiDetailViewModel(PoiDetailViewModel PoiDetailViewModel, int fieldId) {
    // Only a whole-object change sets a bit (0x1) and returns true; every named property id
    // returns false and requests no rebind.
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
    // The copy is taken and the word cleared under the lock, but no branch reads the copy, so a
    // pass only resets the pending state.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): poiDetailViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
