/*
 * Binds the continents screen. The view model's adapter goes to the recycler view, its
 * displayedViewIndex picks the ViewAnimator child, and the same view model is passed to an
 * included error layout. The toolbar's navigation click calls back into the view model. Observer
 * slot 0 holds the view model: a new view model or a whole-object change sets 0x1, field ids 158
 * and 197 set 0x2 and 0x4, and 0x8 is full invalidation. Each bit re-runs only the bindings whose
 * mask contains it, so a single property change leaves unrelated views alone.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel;

public class FragmentContinentsBindingImpl extends FragmentContinentsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 4 of the five-slot array is the layout_manage_maps_errors include, nested in the view
    // at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, new String[] {"layout_manage_maps_errors"},
        new int[] {4},
        new int[] {R.layout.layout_manage_maps_errors});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ViewAnimator mboundView2;

  @Nullable
  private final com.brilabex.navi.databinding.LayoutManageMapsErrorsBinding mboundView4;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentContinentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentContinentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // recyclerView is taken from index 3 and the toolbar from index 1, and one observable slot is
    // reserved for the view model.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ViewAnimator) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (com.brilabex.navi.databinding.LayoutManageMapsErrorsBinding) bindings[4];
    // Marks the included error binding as contained by this one.
    setContainedBinding(this.mboundView4);
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone is enough because every mask checked in executeBindings contains it.
      mDirtyFlags = 0x8L;
    }
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included error layout also counts.
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 22 is accepted; any other id returns false.
    if (22 == variableId) {
      setViewModel((ContinentsFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContinentsFragmentViewModel ViewModel) {
    // Slot 0 switches to the new view model and stops observing the old one.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout uses the same lifecycle owner as this screen.
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((ContinentsFragmentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(ContinentsFragmentViewModel ViewModel, int fieldId) {
    // Field id 158 sets 0x2, which is under 0xb but not 0xd, so only the displayed child
    // refreshes. Field id 197 sets 0x4, which is under 0xd but not 0xb, so only the adapter is
    // reassigned.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 158) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == 197) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brilabex.navi.managemaps.adapter.ContinentsAdapter viewModelAdapter = null;
    int viewModelDisplayedViewIndex = 0;
    ContinentsFragmentViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x1, 0x4 and 0x8, so the adapter is re-read for a new view model, an adapter change
      // or full invalidation.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.getAdapter();
        }
      }
      // 0xb is 0x1, 0x2 and 0x8, so the index is re-read for a new view model, an index change or
      // full invalidation.
      if ((dirtyFlags & 0xbL) != 0) {

        if (viewModel != null) {
          // read viewModel.displayedViewIndex
          viewModelDisplayedViewIndex = viewModel.getDisplayedViewIndex();
        }
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // With a null view model the index stays 0, so the first child is shown.
      this.mboundView2.setDisplayedChild(viewModelDisplayedViewIndex);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // 0x9 leaves out both property flags, so the error layout is re-bound only when the view
      // model itself changes or everything is invalidated.
      this.mboundView4.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // A null view model sets a null adapter.
      this.recyclerView.setAdapter(viewModelAdapter);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The toolbar setup runs only on full invalidation, since it does not depend on the view
      // model.
      this.toolbar.setNavigationIconState(1);
      this.toolbar.setNavigationOnClickListener(mCallback1);
    }
    // Rebinds the included error layout in the same pass as this binding.
    executeBindingsOn(mboundView4);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    ContinentsFragmentViewModel viewModel = mViewModel;

    // The click is forwarded only while a view model is bound.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onNavigationClick();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.displayedViewIndex
      flag 2 (0x4L): viewModel.adapter
      flag 3 (0x8L): null
    flag mapping end*/
}
