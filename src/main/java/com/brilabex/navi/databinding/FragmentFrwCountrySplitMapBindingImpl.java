/*
 * Binds the country split map screen. Values from two observable view models flow into the
 * toolbar, next button, list and free space indicator. The toolbar navigation and next clicks
 * route back into the screen's view model. Setters and property-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, then rereads and
 * applies only the values whose bits are set. The constructor locates views and creates both click
 * listeners before invalidateAll queues the first full pass that installs them.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.frw.viewmodel.FrwCountrySplitMapFragmentViewModel;
import com.brilabex.navi.generated.callback.OnClickListener;
import com.brilabex.navi.managemaps.adapter.CountrySplitMapAdapter;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.views.NaviIconToolbar;
import com.brilabex.navi.views.managemaps.FreeSpaceIndicatorView;

public class FragmentFrwCountrySplitMapBindingImpl extends FragmentFrwCountrySplitMapBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Only coordinatorLayout is located by id, into slot 5 of
        // the six-slot array mapBindings fills in the constructor.
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
    }

    /**
     * Pending-change bits, guarded by synchronized(this). 0x1 and 0x2 mark a whole model, 0x4
     * freeSpaceInGb, 0x8 progress, 0x10 secondaryProgress, 0x20 title, 0x40 nextEnabled, 0x80
     * adapter, and 0x100 a full refresh. The initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout and the free space indicator have no public field; only this class updates
     * them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FreeSpaceIndicatorView mboundView4;
    /**
     * Id 1 is the toolbar navigation listener and id 2 the next button's, matching the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentFrwCountrySplitMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indexed as the casts in the private constructor
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }

    private FragmentFrwCountrySplitMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 holds the free space model and slot 1 the screen model, as
        // updateRegistration and onFieldChange use them.
        super(bindingComponent, root, 2
                , (CoordinatorLayout) bindings[5]
                , (Button) bindings[2]
                , (RecyclerView) bindings[3]
                , (NaviIconToolbar) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (FreeSpaceIndicatorView) bindings[4];
        this.mboundView4.setTag(null);
        this.next.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding, so a later bind on the same root can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first pass. That pass sets the listeners, the navigation icon state and
        // every value, using defaults while the models are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping other pending bits is harmless because 0x100
                // is part of every mask in executeBindings.
                mDirtyFlags = 0x100L;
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
        // Unknown variable ids leave the binding untouched and return false, so the caller knows
        // the value was not taken. A value of the wrong type throws ClassCastException at the
        // cast.
        if (309 == variableId) {
            setFreeSpaceIndicatorViewModel((FreeSpaceIndicatorViewModel) variable);
        }
        else if (22 == variableId) {
            setViewModel((FrwCountrySplitMapFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeSpaceIndicatorViewModel(@Nullable FreeSpaceIndicatorViewModel FreeSpaceIndicatorViewModel) {
        // Swaps the object observed in slot 0, so changes from the old model stop reaching
        // onFieldChange and the new model's changes start to. A null argument just drops the old
        // one.
        updateRegistration(0, FreeSpaceIndicatorViewModel);
        this.mFreeSpaceIndicatorViewModel = FreeSpaceIndicatorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FrwCountrySplitMapFragmentViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Any slot other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFreeSpaceIndicatorViewModel((FreeSpaceIndicatorViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((FrwCountrySplitMapFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFreeSpaceIndicatorViewModel(FreeSpaceIndicatorViewModel FreeSpaceIndicatorViewModel, int fieldId) {
        // fieldId 0 sets the model bit 0x1, which every free-space mask contains, so all three
        // values are reread. Each other id sets a single property bit. For example, 88 sets 0x8,
        // so only progress (mask 0x109) is reread and pushed through setPrimaryProgress. Unknown
        // ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FrwCountrySplitMapFragmentViewModel ViewModel, int fieldId) {
        // Same scheme for slot 1: 28 sets 0x20 (title), 232 sets 0x40 (nextEnabled), 197 sets 0x80
        // (adapter), and 0 sets 0x2, which covers all three.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. Changes that arrive while views are updating
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults, so a null model pushes 0, 0f, false or null when its bits are
        // set. That clears the title, removes the adapter and disables next.
        int freeSpaceIndicatorViewModelProgress = 0;
        FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel = mFreeSpaceIndicatorViewModel;
        FrwCountrySplitMapFragmentViewModel viewModel = mViewModel;
        float freeSpaceIndicatorViewModelFreeSpaceInGb = 0f;
        int freeSpaceIndicatorViewModelSecondaryProgress = 0;
        String viewModelTitle = null;
        boolean viewModelNextEnabled = false;
        int freeSpaceIndicatorViewModelProgress1 = 0;
        CountrySplitMapAdapter viewModelAdapter = null;

        // 0x11d is every free-space bit plus 0x100. Each read uses the same mask as its later
        // write, so a value is applied only in a pass that also read it.
        if ((dirtyFlags & 0x11dL) != 0) {


            if (((dirtyFlags & 0x109L) != 0) && (freeSpaceIndicatorViewModel != null)) {
                // read freeSpaceIndicatorViewModel.progress
                freeSpaceIndicatorViewModelProgress1 = freeSpaceIndicatorViewModel.getProgress();
            }
            if (((dirtyFlags & 0x111L) != 0) && (freeSpaceIndicatorViewModel != null)) {
                // read freeSpaceIndicatorViewModel.secondaryProgress
                freeSpaceIndicatorViewModelSecondaryProgress = freeSpaceIndicatorViewModel.getSecondaryProgress();
            }
            if (((dirtyFlags & 0x105L) != 0) && (freeSpaceIndicatorViewModel != null)) {
                // read freeSpaceIndicatorViewModel.freeSpaceInGb
                freeSpaceIndicatorViewModelFreeSpaceInGb = freeSpaceIndicatorViewModel.getFreeSpaceInGb();
            }
            freeSpaceIndicatorViewModelProgress = freeSpaceIndicatorViewModelProgress1;
        }
        // 0x1e2 is the union of the three screen-model masks 0x122, 0x182 and 0x142.
        if ((dirtyFlags & 0x1e2L) != 0) {


            if (((dirtyFlags & 0x122L) != 0) && (viewModel != null)) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            if (((dirtyFlags & 0x182L) != 0) && (viewModel != null)) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
            if (((dirtyFlags & 0x142L) != 0) && (viewModel != null)) {
                // read viewModel.nextEnabled
                viewModelNextEnabled = viewModel.getNextEnabled();
            }
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.mboundView4.setFreeSpaceInGb(freeSpaceIndicatorViewModelFreeSpaceInGb);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView4.setPrimaryProgress(freeSpaceIndicatorViewModelProgress);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView4.setSecondaryProgress(freeSpaceIndicatorViewModelSecondaryProgress);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.next.setEnabled(viewModelNextEnabled);
        }
        // Runs only on a full refresh. The click listeners and navigation icon state depend on no
        // model, so they are set once rather than on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.next.setOnClickListener(mCallback2);
            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null adapter here detaches the previous one, leaving the list empty.
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.toolbar.setTitle(viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Reads mViewModel once into a local so the null check and the call use the same
            // reference. With no model, the click does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                FrwCountrySplitMapFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNavigationClick();
                }
                break;
            }
            // Source id 2 comes from mCallback2, the next button's listener.
            case 2: {
                // localize variables for thread safety
                // viewModel
                FrwCountrySplitMapFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
}
