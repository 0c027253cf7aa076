/*
 * Binds the store fragment layout to a StoreFragmentViewModel. The view model's title, adapter and
 * displayed view index go to the toolbar, the RecyclerView and the ViewAnimator, and the same view
 * model is passed on to the included layout_store_errors binding. Property changes set bits in
 * mDirtyFlags through onFieldChange; executeBindings later updates only the affected views and
 * then runs the included binding's own pass. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to the included binding, and the single toolbar listener forwards navigation
 * clicks to the view model.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStoreBindingImpl extends FragmentStoreBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots; the included layout_store_errors sits inside the view in
        // slot 2, and its binding fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_store_errors"},
            new int[] {4},
            new int[] {com.brilabex.navi.R.layout.layout_store_errors});
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ViewAnimator viewAnimator;
    /**
     * Binding of the included error layout; executeBindings hands it the view model.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutStoreErrorsBinding mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.viewAnimator = (android.widget.ViewAnimator) bindings[2];
        this.viewAnimator.setTag(null);
        this.mboundView2 = (com.brilabex.navi.databinding.LayoutStoreErrorsBinding) bindings[4];
        // setContainedBinding registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every apply block in executeBindings, since each mask there
                // includes it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding too, so a full refresh also reaches the error layout.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22: viewModel
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.store.viewmodel.StoreFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.store.viewmodel.StoreFragmentViewModel ViewModel) {
        // Observes the new view model at local field 0, so its property changes reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.store.viewmodel.StoreFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.store.viewmodel.StoreFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 means all properties changed and sets flag 0x1, which every read mask
        // includes; unknown ids return false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // title
            case 28: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // displayedViewIndex
            case 158: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // adapter
            case 197: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.utils.FormattedString viewModelTitle = null;
        com.brilabex.navi.store.viewmodel.StoreFragmentViewModel viewModel = mViewModel;
        com.brilabex.navi.store.adapter.StoreEntitiesAdapter viewModelAdapter = null;
        int viewModelDisplayedViewIndex = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: a title change sets 0x2, which matches only mask 0x13, so only the
                // toolbar title is read and reapplied.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
                }
                // With a null view model the index stays 0, and the ViewAnimator shows its first
                // child.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.displayedViewIndex
                            viewModelDisplayedViewIndex = viewModel.getDisplayedViewIndex();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.viewAnimator.setDisplayedChild(viewModelDisplayedViewIndex);
        }
        // The included binding is handed the view model only when the reference changes or on full
        // invalidation.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // Runs only on full invalidation, so the navigation icon state and its listener are set
        // once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.toolbar.setTitle(viewModelTitle);
        }
        // Runs the included binding's pending bindings after this binding's own, within the same
        // pass.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With a single listener the sourceId is not checked; a click while no view model is set
        // does nothing.
        com.brilabex.navi.store.viewmodel.StoreFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNavigationClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.displayedViewIndex
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
