/*
 * Keeps an add-waypoint row in step with an AddWaypointItemViewModel and a drag-handle touch
 * listener. The view model's title is formatted into waypointNameView through
 * TextViewBindingAdapters.setStringFormatted, the listener goes on dragWaypointHandle, and a click
 * on the root layout calls the view model's onAddClick. Dirty bits are 0x1 for a new view model or
 * all properties, 0x2 for the touch listener, 0x4 for title and 0x8 for full invalidation. Setters
 * and property notifications set these bits, and executeBindings consumes them.
 */
package com.brilabex.kit.routescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.routescreen.BR;
import com.brilabex.kit.routescreen.R;

public class ItemRouteplannerAddWaypointBindingImpl extends ItemRouteplannerAddWaypointBinding implements com.brilabex.kit.routescreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * addWaypointIcon has no binding expression, so it is found by its id and stored in slot 3; it
     * has no binding tag to clear later.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addWaypointIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemRouteplannerAddWaypointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the name text, 2 the drag handle and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRouteplannerAddWaypointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order of icon, handle and name, which is why the
        // slot indices run 3, 2, 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dragWaypointHandle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.waypointNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.brilabex.kit.routescreen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the title mask 0xd and the listener mask 0xa, so a full
                // invalidation re-reads the title, reapplies the touch listener and attaches the
                // row click listener.
                mDirtyFlags = 0x8L;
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
        if (BR.dragHandleTouchListener == variableId) {
            setDragHandleTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.routescreen.planner.AddWaypointItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDragHandleTouchListener(@Nullable android.view.View.OnTouchListener DragHandleTouchListener) {
        // The touch listener is stored but not observed, so only a new call to this setter
        // refreshes the handle.
        this.mDragHandleTouchListener = DragHandleTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dragHandleTouchListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilabex.navi.routescreen.planner.AddWaypointItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.routescreen.planner.AddWaypointItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only title and whole-object notifications matter here; any other property id returns false
     * and causes no rebind.
     */
    private boolean onChangeViewModel(com.brilabex.navi.routescreen.planner.AddWaypointItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // Example: after setDragHandleTouchListener alone, the flags are 0x2. Since 0x2 & 0xa is
        // non-zero, the handle gets the listener; 0x2 & 0xd is zero, so the title is neither read
        // nor set.
        android.view.View.OnTouchListener dragHandleTouchListener = mDragHandleTouchListener;
        com.brilabex.navi.utils.FormattedString viewModelTitle = null;
        com.brilabex.navi.routescreen.planner.AddWaypointItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    // With no view model, the title stays null and is passed to setStringFormatted
                    // as null.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.dragWaypointHandle.setOnTouchListener(dragHandleTouchListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The root layout itself takes the click, and because the listener object is fixed, it
            // is set only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.waypointNameView, viewModelTitle);
        }
    }
    /**
     * There is one click callback, so sourceId is ignored; a click with no view model bound does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brilabex.navi.routescreen.planner.AddWaypointItemViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onAddClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
