/*
 * Drives the add-to-route button from a PoiOnRouteDetailViewModel. Property change events from the
 * model set bits in mDirtyFlags, and executeBindings rereads only the flagged properties to set
 * the button's text, background colour, text colour and icon. Setting the model registers it as
 * observed object 0 and requests a rebind, while a full rebind (0x20) also installs the click
 * listener. Clicks pass through an OnClickListener with source id 1 into _internalCallbackOnClick,
 * which calls onPorButtonClicked on the current model when one is set.
 */
package com.brilabex.kit.poidetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.poidetail.BR;
import com.brilabex.kit.poidetail.generated.callback.OnClickListener;
import com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel;
import com.brilabex.navi.views.ExtendedFloatingActionButton;
import com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters;

public class LayoutPoiOnRouteDetailHeaderBindingImpl extends LayoutPoiOnRouteDetailHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, the single binding slot holds the button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener addToRouteClickListener;

    public LayoutPoiOnRouteDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills a one-slot array, and slot 0 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutPoiOnRouteDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 1
            , (ExtendedFloatingActionButton) bindings[0]
            );
        this.addToRouteButton.setTag(null);
        setRootTag(root);
        // listeners
        addToRouteClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings and is the only bit that attaches
                // the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the poiOnRouteDetailViewModel id is accepted; any other id returns false and
        // changes nothing.
        if (BR.poiOnRouteDetailViewModel == variableId) {
            setPoiOnRouteDetailViewModel((PoiOnRouteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiOnRouteDetailViewModel(@Nullable PoiOnRouteDetailViewModel PoiOnRouteDetailViewModel) {
        // Registering under local id 0 routes the model's property events to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, PoiOnRouteDetailViewModel);
        this.mPoiOnRouteDetailViewModel = PoiOnRouteDetailViewModel;
        synchronized(this) {
            // Every button-updating mask includes 0x1, so a new model rereads all four properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiOnRouteDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePoiOnRouteDetailViewModel((PoiOnRouteDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiOnRouteDetailViewModel(PoiOnRouteDetailViewModel PoiOnRouteDetailViewModel, int fieldId) {
        // BR._all is handled like a new model by setting 0x1; returning true reports that a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.porButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.porButtonBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.porButtonTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.porButtonIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id sets no bit and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made during this pass sets bits for a
        // later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these zeros stand, so each of the four setters below receives 0.
        int porButtonText = 0;
        int porButtonTextColor = 0;
        PoiOnRouteDetailViewModel PoiOnRouteDetailViewModel = mPoiOnRouteDetailViewModel;
        int porButtonBackgroundColor = 0;
        int porButtonIcon = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (PoiOnRouteDetailViewModel != null) {
                        // read PoiOnRouteDetailViewModel.porButtonText
                        porButtonText = PoiOnRouteDetailViewModel.getPorButtonText();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (PoiOnRouteDetailViewModel != null) {
                        // read PoiOnRouteDetailViewModel.porButtonTextColor
                        porButtonTextColor = PoiOnRouteDetailViewModel.getPorButtonTextColor();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (PoiOnRouteDetailViewModel != null) {
                        // read PoiOnRouteDetailViewModel.porButtonBackgroundColor
                        porButtonBackgroundColor = PoiOnRouteDetailViewModel.getPorButtonBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (PoiOnRouteDetailViewModel != null) {
                        // read PoiOnRouteDetailViewModel.porButtonIcon
                        porButtonIcon = PoiOnRouteDetailViewModel.getPorButtonIcon();
                    }
            }
        }
        // Only a full rebind attaches the listener; a new model does not need it again, because
        // the click callback reads the current model when it runs.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addToRouteButton.setOnClickListener(addToRouteClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.addToRouteButton.setText(porButtonText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ExtendedFloatingActionButtonBindingAdapters.setBackgroundColor(this.addToRouteButton, porButtonBackgroundColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ExtendedFloatingActionButtonBindingAdapters.setTextColor(this.addToRouteButton, porButtonTextColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ExtendedFloatingActionButtonBindingAdapters.setVectorDrawable(this.addToRouteButton, porButtonIcon);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        PoiOnRouteDetailViewModel PoiOnRouteDetailViewModel = mPoiOnRouteDetailViewModel;
        boolean viewModelAvailable = false;



        // With no model set, a click does nothing.
        viewModelAvailable = (PoiOnRouteDetailViewModel) != (null);
        if (viewModelAvailable) {



            PoiOnRouteDetailViewModel.onPorButtonClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: PoiOnRouteDetailViewModel
        0x2L: PoiOnRouteDetailViewModel.porButtonText
        0x4L: PoiOnRouteDetailViewModel.porButtonBackgroundColor
        0x8L: PoiOnRouteDetailViewModel.porButtonTextColor
        0x10L: PoiOnRouteDetailViewModel.porButtonIcon
        0x20L: full rebind
    */
}
