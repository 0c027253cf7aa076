/*
 * Keeps the title TextView's text equal to the TextEntryViewModel's FormattedString. setViewModel
 * and observed property changes set bits in mDirtyFlags and request a rebind; executeBindings
 * takes the bits and passes the model's text, or null without a model, to
 * TextViewBindingAdapters.setStringFormatted. The three bits, 0x1 for the model, 0x2 for a
 * property change and 0x4 for full invalidation, all lead to the same single update.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.managemaps.viewmodel.TextEntryViewModel;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.binding.TextViewBindingAdapters;

public class ItemTextEntryBindingImpl extends ItemTextEntryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemTextEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemTextEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The TextView is both the root and the only bound view, so bindings[0] becomes title.
    super(bindingComponent, root, 1
        , (TextView) bindings[0]
        );
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x4 alone triggers the update; this also replaces the
        // all-ones initial value.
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
    // 22 is the id of the viewModel variable
    if (22 == variableId) {
      setViewModel((TextEntryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TextEntryViewModel ViewModel) {
    // Observes the model as local field 0 and stops observing any previous one, so its property
    // changes reach onFieldChange.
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
        return onChangeViewModel((TextEntryViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TextEntryViewModel ViewModel, int fieldId) {
    // Field id 0 and id 90 each set a bit that the 0x7 mask includes, so either one rewrites the
    // text; any other id returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 90) {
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
    FormattedString titleViewModelText = null;
    TextEntryViewModel viewModel = mViewModel;

    // Copies and clears the flags under the lock, so changes made during the pass get a later pass
    // of their own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // 0x7 covers every bit this class sets, so any pending change rereads the text.
    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel != null ? viewModel.getText() : null
      titleViewModelText = (viewModel != null) ? viewModel.getText() : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The adapter receives the FormattedString and sets the resolved text on the view.
      TextViewBindingAdapters.setStringFormatted(this.title, titleViewModelText);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
