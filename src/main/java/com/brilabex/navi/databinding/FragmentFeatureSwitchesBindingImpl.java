/*
 * Concrete binding for the feature switches screen. The constructor takes the root, list and
 * button from the layout, wraps itself in a click listener and flags the setup pass.
 * executeBindings reads confirmButtonVisible and adapter from the view model and applies each one
 * only when its flags are set: 0x1 for a new or wholly changed view model, 0x2 for the adapter,
 * 0x4 for visibility and 0x8 for setup. Confirm clicks come back through _internalCallbackOnClick
 * and reach onConfirmButtonClick on the current view model.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentFeatureSwitchesBindingImpl extends FragmentFeatureSwitchesBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no included layouts and no id-only views, mapBindings locates all three views from the
    // layout itself.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentFeatureSwitchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFeatureSwitchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root FrameLayout, slot 1 the recycler and slot 2 the confirm button.
    super(bindingComponent, root, 1
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.confirmButton.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
    // Leaves only 0x8 set; because 0x8 is in both the 0xd and 0xb masks, the first pass installs
    // the listener and also applies visibility and adapter, using defaults if no view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Any id other than 22 returns false, so callers know the variable is not part of this layout.
    if (22 == variableId) {
      setViewModel((com.brilabex.navi.settings.debug.FeatureSwitchesFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brilabex.navi.settings.debug.FeatureSwitchesFragmentViewModel ViewModel) {
    // Moves observer slot 0 to the new view model so its property changes reach onFieldChange;
    // null only drops the old registration.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.brilabex.navi.settings.debug.FeatureSwitchesFragmentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.brilabex.navi.settings.debug.FeatureSwitchesFragmentViewModel ViewModel, int fieldId) {
    // Field id 0 dirties everything from the view model with 0x1; 197 sets 0x2, which only the
    // adapter mask 0xb includes, and 198 sets 0x4, which only the visibility mask 0xd includes.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 197) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    else if (fieldId == 198) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
      // Clearing under the lock lets changes that arrive during this pass set fresh flags for the
      // next one.
      mDirtyFlags = 0;
    }
    // With no view model these defaults apply, so show receives false and the recycler receives a
    // null adapter.
    boolean viewModelConfirmButtonVisible = false;
    com.brilabex.navi.settings.debug.FeatureSwitchesAdapter viewModelAdapter = null;
    com.brilabex.navi.settings.debug.FeatureSwitchesFragmentViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {



        // The 0xd mask is 0x1 | 0x4 | 0x8. For example, flags of exactly 0x2 skip this read and
        // leave the button's visibility as it was.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmButtonVisible
                    viewModelConfirmButtonVisible = viewModel.getConfirmButtonVisible();
                }
        }
        // The 0xb mask is 0x1 | 0x2 | 0x8, so a confirmButtonVisible change (0x4) alone never
        // reassigns the adapter.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Only the setup pass attaches the listener; later rebinds keep the same mCallback1.
        this.confirmButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Visibility goes through ImageViewBindingAdapters.show instead of a direct setVisibility
        // call.
        com.brilabex.navi.utils.binding.ImageViewBindingAdapters.show(this.confirmButton, viewModelConfirmButtonVisible);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.recyclerView.setAdapter(viewModelAdapter);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the field once so the null check and the call use the same object; clicks with no view
    // model set are ignored.
    com.brilabex.navi.settings.debug.FeatureSwitchesFragmentViewModel ViewModel = mViewModel;
    // viewModel != null
    boolean ViewModelJavaLangObjectNull = false;



    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    if (ViewModelJavaLangObjectNull) {



      ViewModel.onConfirmButtonClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.adapter
      flag 2 (0x4L): viewModel.confirmButtonVisible
      flag 3 (0x8L): null
    flag mapping end*/
}
