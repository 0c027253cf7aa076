/*
 * Concrete binding for fragment_education_screen that forwards clicks on nextButton to the view
 * model's onNextButtonClick. Slots are mapped partly by the id table and partly by tag. The view
 * model is registered as observable slot 0, and a bitmask records pending work. The click listener
 * is attached on the first executeBindings pass. It reads mViewModel when the click happens, so
 * replacing the view model later needs no new listener.
 */
package com.brilabex.kit.dashcam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.dashcam.BR;
import com.brilabex.kit.dashcam.R;
import com.brilabex.kit.dashcam.generated.callback.OnClickListener;
import com.brilabex.kit.dashcam.viewmodel.EducationScreenFragmentViewModel;

public class FragmentEducationScreenBindingImpl extends FragmentEducationScreenBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps ids to slots 2 to 4. Slot 0 is the root and slot 1 is nextButton, which are both found
    // by tag, so there are five slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.oldestVideo, 3);
    sViewsWithIds.put(R.id.additionalText, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mNextButtonCallback;
  private long mDirtyFlags = -1L;

  public FragmentEducationScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 5 has to cover every slot index used above, from 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentEducationScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable field, the view model; the views come from the array slots 4, 1, 3 and 2,
    // matching the parent constructor's parameter order.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (Button) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nextButton.setTag(null);
    setRootTag(root);
    // Source id 1 identifies this listener; a click calls _internalCallbackOnClick(1, view) on
    // this binding.
    mNextButtonCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the 0x2 bit, which is the bit executeBindings checks before attaching the click
      // listener.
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
    if (BR.viewModel == variableId) {
      setViewModel((EducationScreenFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EducationScreenFragmentViewModel ViewModel) {
    // Moves the change observer from the old view model to the new one, so later notices from the
    // new one reach onFieldChange with slot 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Example: setViewModel(vm) sets bit 0x1 and requests a rebind; executeBindings then sees 0x1
    // but not 0x2, so the listener is not attached again.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field; other ids report no change.
        return onChangeViewModel((EducationScreenFragmentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(EducationScreenFragmentViewModel ViewModel, int fieldId) {
    // Only whole-object notices set 0x1; notices for a single property are ignored.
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
      // Read and cleared under the lock so that changes arriving mid-pass are kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EducationScreenFragmentViewModel viewModel = mViewModel;

    // True on the first pass, because the constructor calls invalidateAll, and after any later
    // invalidateAll call.
    if ((dirtyFlags & 0x2L) != 0) {
      this.nextButton.setOnClickListener(mNextButtonCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    EducationScreenFragmentViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A click that arrives before a view model is set, or after it is set to null, does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onNextButtonClick();
    }
  }
}
