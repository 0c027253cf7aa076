/*
 * Binds one contacts row in search results. The constructor locates the layout's views once, and
 * each rebind wires two click handlers that forward to the current ContactsViewModel. Setting the
 * view model or invalidating marks dirty bits under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits and applies the click-listener step. The view
 * model is read only when a click arrives, not during binding, so a new view model is used from
 * the next tap without any view being rewritten.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.generated.callback.OnClickListener;
import com.brilabex.navi.search.fts.viewmodels.ContactsViewModel;

public class ItemSearchContactsBindingImpl extends ItemSearchContactsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table covers the views with ids at slots 2 to 4. Slot 0 (the root container) and
        // slot 1 (the hide button) are found by their tags instead, which is why the constructor
        // clears those two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.contactsItemTitle, 3);
        sViewsWithIds.put(R.id.contactsItemSubtitle, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mContainer;
    // listeners
    @Nullable
    private final View.OnClickListener mCloseClickCallback;
    @Nullable
    private final View.OnClickListener mItemClickCallback;

    public ItemSearchContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, and the private constructor casts each slot to the type its view
        // has in the layout, so the slot numbers here and in the id table must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.hideButton.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCloseClickCallback = new OnClickListener(this, 2);
        mItemClickCallback = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the listener bit alone, so the
        // first rebind attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 22: viewModel
        if (22 == variableId) {
            setViewModel((ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Clicks read mViewModel when they fire, so the new value is used from the next tap;
            // no view holds a copy of it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.hideButton.setOnClickListener(mCloseClickCallback);
            this.mContainer.setOnClickListener(mItemClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ContactsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The field is read once into a local, so the null check and the call see the same
                // object even if setViewModel runs on another thread; with no view model, a tap on
                // the row does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ContactsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern for the hide button: a tap before any view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
