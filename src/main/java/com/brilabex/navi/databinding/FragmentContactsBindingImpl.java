/*
 * Drives the contacts screen from its view model. A ViewAnimator at bindings[2] switches among
 * children 0, 1 and 2, and the recycler view gets the view model's adapter and a linear layout
 * manager. The view model sits in observer slot 0: a new view model or a whole-object change sets
 * 0x1, field id 203 sets 0x2, and 0x4 marks full invalidation. executeBindings derives the extra
 * bits 0x8 to 0x40 from the loading state and the adapter's item count. An included empty-state
 * binding receives the same view model and lifecycle owner and is rebound in the same pass.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.contacts.ContactsAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FragmentContactsBindingImpl extends FragmentContactsBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has five binding slots, and index 4 is reserved for the layout_contacts_empty
    // include that setIncludes nests inside the view at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, new String[] {"layout_contacts_empty"},
        new int[] {4},
        new int[] {R.layout.layout_contacts_empty});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ViewAnimator mboundView2;

  @Nullable
  private final com.brilabex.navi.databinding.LayoutContactsEmptyBinding mboundView4;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView3;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds the root at 0, the toolbar at 1, the ViewAnimator at 2, the recycler view at
    // 3 and the included binding at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // There is one observable slot, and it is used for the view model.
    super(bindingComponent, root, 1
        , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ViewAnimator) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (com.brilabex.navi.databinding.LayoutContactsEmptyBinding) bindings[4];
    // Registers the included binding as contained by this one.
    setContainedBinding(this.mboundView4);
    this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets the flags to the full-invalidate bit alone, then invalidates the included binding
      // so that both rebind everything.
      mDirtyFlags = 0x4L;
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
    // Pending work in the included layout also counts, so the answer covers the whole screen.
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (22 == variableId) {
      setViewModel((com.brilabex.navi.contacts.viewmodel.ContactsFragmentViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.brilabex.navi.contacts.viewmodel.ContactsFragmentViewModel ViewModel) {
    // Slot 0 now observes the new view model, and the previous one is released.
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
        return onChangeViewModel((com.brilabex.navi.contacts.viewmodel.ContactsFragmentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(
      com.brilabex.navi.contacts.viewmodel.ContactsFragmentViewModel ViewModel, int fieldId) {
    // 0x1 feeds every binding. 0x2, from field id 203, falls under 0x7 but not 0x5, so it re-runs
    // only the loading and displayed-child logic.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 203) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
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
    // With a null view model these stay at their defaults: no adapter, not loading, and child 0.
    ContactsAdapter viewModelContactsAdapter = null;
    com.brilabex.navi.contacts.viewmodel.ContactsFragmentViewModel viewModel = mViewModel;
    int displayedChild = 0;
    boolean viewModelLoading = false;
    int contentChild = 0;

    if ((dirtyFlags & 0x7L) != 0) {

      // The adapter is fetched here only when the view model changed or everything was
      // invalidated, which is what 0x5 covers.
      if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
        // read viewModel.contactsAdapter
        viewModelContactsAdapter = viewModel.getContactsAdapter();
      }
      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.getLoading();
      }
      // Records which loading branch applies: 0x40 for loading and 0x20 for not loading, so the
      // item count is checked only when not loading.
      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModelLoading) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    }
    // The adapter is read again here even on a change that is only field 203, because the item
    // count picks the child.
    if ((dirtyFlags & 0x20L) != 0) {

      if (viewModel != null) {
        // read viewModel.contactsAdapter
        viewModelContactsAdapter = viewModel.getContactsAdapter();
      }
      // A null adapter counts as zero items; for example, 3 items gives true and child 1, while 0
      // items gives child 2.
      boolean hasContacts = (viewModelContactsAdapter != null ? viewModelContactsAdapter.getItemCount() : 0) > 0;
      if ((dirtyFlags & 0x20L) != 0) {
        if (hasContacts) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      // 1 when the adapter has items, else 2
      contentChild = hasContacts ? 1 : 2;
    }
    // child 0 stays shown while loading
    if ((dirtyFlags & 0x7L) != 0 && !viewModelLoading) {
      // While loading, displayedChild keeps 0 and contentChild is never computed.
      displayedChild = contentChild;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs on any of the first three flags, so the animator is reset even when the chosen child
      // has not changed.
      this.mboundView2.setDisplayedChild(displayedChild);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The empty-state layout gets the same view model, possibly null, on the same changes that
      // reassign the adapter.
      this.mboundView4.setViewModel(viewModel);
      this.mboundView3.setAdapter(viewModelContactsAdapter);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // A new LinearLayoutManager is created only on full invalidation, so ordinary view-model
      // changes keep the existing one.
      this.mboundView3.setLayoutManager(new LinearLayoutManager(this.mboundView3.getContext()));
      this.toolbar.setNavigationIconState(1);
      this.toolbar.setNavigationOnClickListener(mCallback1);
    }
    // Runs the included binding's pending work right after this binding's, so both parts update
    // together.
    executeBindingsOn(mboundView4);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.brilabex.navi.contacts.viewmodel.ContactsFragmentViewModel viewModel = mViewModel;

    // The navigation click is forwarded only while a view model is bound, and sourceId is not
    // checked.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onNavigationClick();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel field 203
      flag 2 (0x4L): null
      flag 3 (0x8L): adapter has no items
      flag 4 (0x10L): adapter has items
      flag 5 (0x20L): viewModel.loading is false
      flag 6 (0x40L): viewModel.loading is true
    flag mapping end*/
}
