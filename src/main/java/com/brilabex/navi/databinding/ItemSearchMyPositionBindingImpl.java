/*
 * Binds one my-position row: the row container gets a click callback and the subtitle text view
 * shows the view model's subtitle. setViewModel registers the MyPositionViewModel as observable
 * local field 0, so its property changes come back through onFieldChange as dirty bits.
 * executeBindings takes and clears those bits, re-reads the subtitle for any of the three bits,
 * and attaches the click listener only on a full invalidation. The click callback reads mViewModel
 * at tap time and ignores taps while it is null.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.generated.callback.OnClickListener;
import com.brilabex.navi.search.viewmodels.items.MyPositionViewModel;

public class ItemSearchMyPositionBindingImpl extends ItemSearchMyPositionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the two views are found by their layout tags, which the constructor
        // then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mSubtitle;
    // listeners
    @Nullable
    private final View.OnClickListener mItemClickCallback;

    public ItemSearchMyPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchMyPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mSubtitle = (TextView) bindings[1];
        this.mSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x4, which lies in both masks of
        // executeBindings, so the first pass attaches the listener and sets the subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 22: viewModel
        if (22 == variableId) {
            setViewModel((MyPositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyPositionViewModel ViewModel) {
        // Moves the property listener from any previous view model to this one, or drops it for
        // null, so the old object stops marking this row dirty.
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
                return onChangeViewModel((MyPositionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MyPositionViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // subtitle
        else if (fieldId == 49) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a change that lands during the
            // writes sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MyPositionViewModel viewModel = mViewModel;
        String viewModelSubtitle = null;

        // When the view model is null the subtitle stays null and the text view is cleared.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.getSubtitle()
                viewModelSubtitle = viewModel.getSubtitle();
            }
        }
        // Only invalidation sets 0x4. The listener needs no refresh on view-model changes because
        // it reads mViewModel when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mContainer.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mSubtitle.setText(viewModelSubtitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MyPositionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs concurrently; sourceId is not checked because only one
        // callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): click listener
    flag mapping end*/
}
