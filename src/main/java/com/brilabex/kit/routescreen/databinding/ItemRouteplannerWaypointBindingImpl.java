/*
 * Keeps a planner waypoint row in step with a WaypointItemViewModel and a drag-handle touch
 * listener. Each view model property maps to a dirty bit: 0x4 removeButtonVisibility, 0x8
 * waypointIdVisible, 0x10 waypointId and 0x20 title. In addition, 0x1 stands for a new view model
 * or all properties, 0x2 for the touch listener and 0x40 for full invalidation. Setters and
 * property notifications set bits and request a rebind; executeBindings then reads only the
 * properties whose mask matches and pushes them into the image in slot 1, the switcher, the id
 * text and the name text. Clicking that image calls the view model's onRemoveClick.
 */
package com.brilabex.kit.routescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.routescreen.BR;

public class ItemRouteplannerWaypointBindingImpl extends ItemRouteplannerWaypointBinding implements com.brilabex.kit.routescreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All six bound views carry binding tags, so no id table is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable image whose visibility follows removeButtonVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text view that shows waypointId.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemRouteplannerWaypointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the clickable image, 2 the switcher, 3 the id
        // text, 4 the name text and 5 the drag handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRouteplannerWaypointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ViewSwitcher) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.dragWaypointHandle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.waypointIdIconSwitcher.setTag(null);
        this.waypointNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.brilabex.kit.routescreen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask that executeBindings uses (0x42, 0x45, 0x49, 0x51,
                // 0x61), so this one bit refreshes all views and attaches the click listener.
                mDirtyFlags = 0x40L;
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
            setViewModel((com.brilabex.navi.routescreen.planner.WaypointItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDragHandleTouchListener(@Nullable android.view.View.OnTouchListener DragHandleTouchListener) {
        // The listener is not observed, so the handle changes only through this setter.
        this.mDragHandleTouchListener = DragHandleTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dragHandleTouchListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brilabex.navi.routescreen.planner.WaypointItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in all four property masks, so a new view model causes every property to be
            // re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.routescreen.planner.WaypointItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true schedules a rebind; an unknown property id returns false and leaves the row
     * unchanged.
     */
    private boolean onChangeViewModel(com.brilabex.navi.routescreen.planner.WaypointItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.removeButtonVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.waypointIdVisible) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.waypointId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits set by a change during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnTouchListener dragHandleTouchListener = mDragHandleTouchListener;
        int viewModelWaypointIdVisibleViewModelWaypointIdIconSwitcherDisplayedChildInt1Int0 = 0;
        com.brilabex.navi.utils.FormattedString viewModelTitle = null;
        com.brilabex.navi.routescreen.planner.WaypointItemViewModel viewModel = mViewModel;
        int viewModelRemoveButtonVisibility = 0;
        boolean viewModelWaypointIdVisible = false;
        java.lang.String viewModelWaypointId = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // With no view model, the visibility stays 0, which is View.VISIBLE, so the image
            // shows.
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.removeButtonVisibility
                        viewModelRemoveButtonVisibility = viewModel.getRemoveButtonVisibility();
                    }
            }
            // Example: a title notification sets 0x20. Only the 0x61 mask matches it, so just the
            // name text is read and set.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.waypointId
                        viewModelWaypointId = viewModel.getWaypointId();
                    }
            }
            // waypointIdVisible picks the switcher child: 1 when it is true, and 0 when it is
            // false or when no view model is bound.
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.waypointIdVisible
                        viewModelWaypointIdVisible = viewModel.isWaypointIdVisible();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewModelWaypointIdVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.waypointIdVisible ? 1 : 0
                viewModelWaypointIdVisibleViewModelWaypointIdIconSwitcherDisplayedChildInt1Int0 = ((viewModelWaypointIdVisible) ? (1) : (0));
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.dragWaypointHandle.setOnTouchListener(dragHandleTouchListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The int goes straight to setVisibility, so the view model must supply View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelRemoveButtonVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWaypointId);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.brilabex.navi.utils.binding.ViewSwitcherBindingAdapters.setDisplayedChild(this.waypointIdIconSwitcher, viewModelWaypointIdVisibleViewModelWaypointIdIconSwitcherDisplayedChildInt1Int0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.waypointNameView, viewModelTitle);
        }
    }
    /**
     * This binding creates one callback, so sourceId is ignored; onRemoveClick runs only when a
     * view model is bound at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brilabex.navi.routescreen.planner.WaypointItemViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRemoveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
