/*
 * Binds a contacts empty-state layout whose view tree includes centerVerticalGuideline, so the
 * inherited guideline field is non-null here. The ContactsFragmentViewModel drives only the phone
 * book button's click handler. setViewModel and model change notifications set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings consumes the flags and attaches the listener only when
 * 0x2 is set. Clicks are routed to _internalCallbackOnClick, which reads the model at click time,
 * so a replaced model takes effect on the next click without any rebind.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.contacts.viewmodel.ContactsFragmentViewModel;
import com.brilabex.navi.generated.callback.OnClickListener;

public class LayoutContactsEmptyBindingLandImpl extends LayoutContactsEmptyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.emptyContactsImage, 2);
        idIndexMap.put(R.id.centerVerticalGuideline, 3);
        idIndexMap.put(R.id.emptyContactsTitle, 4);
        idIndexMap.put(R.id.emptyContactsDescription, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener phoneBookClickListener;

    public LayoutContactsEmptyBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, button, image, guideline, title and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, idIndexMap));
    }
    private LayoutContactsEmptyBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views as guideline, description, image, title, button,
        // which is why the indices appear as 3, 5, 2, 4, 1.
        super(bindingComponent, root, 1
            , (Guideline) bindings[3], (TextView) bindings[5]
            , (AppCompatImageView) bindings[2], (TextView) bindings[4]
            , (Button) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneBookButton.setTag(null);
        // After the views are captured, the binding tags are cleared and the root is tagged with
        // this binding.
        setRootTag(root);
        // listeners
        phoneBookClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, including the all-ones starting value, leaving only the
                // invalidate bit.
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
            setViewModel((ContactsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactsFragmentViewModel ViewModel) {
        // Registers the model as observed local field 0, which matches the local field count of 1
        // passed to the base constructor.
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
                return onViewModelFieldChanged((ContactsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(ContactsFragmentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the all-properties notification, is handled. Other ids return
            // false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactsFragmentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full invalidation, such as the one the constructor triggers.
            // Setting a model alone leaves the existing listener in place.
            this.phoneBookButton.setOnClickListener(phoneBookClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ContactsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks with no model set are ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.onGoToPhoneBookClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
