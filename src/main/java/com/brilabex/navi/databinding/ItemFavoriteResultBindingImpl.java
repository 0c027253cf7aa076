/*
 * Keeps one favorite-result row in sync with two observable view models and a touch listener.
 * Setters and property-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, calls only the getters whose
 * bits are set, and writes the matching views. The favorite item view model supplies the icon,
 * colors, title, subtitle, checked state and row click handlers, while the controls view model
 * supplies check box and drag handle visibility. Check box toggles by the user flow back into the
 * favorite item through an inverse binding listener, so data moves both ways through the check
 * box.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.brilabex.navi.favorites.viewmodel.BaseFavoriteItemViewModel;
import com.brilabex.navi.utils.binding.ImageViewBindingAdapters;
import com.brilabex.navi.utils.binding.TextViewBindingAdapters;

/**
 * Bits of mDirtyFlags: 0x1 favorite view model replaced, 0x2 controls view model replaced, 0x4
 * drag handle listener replaced, 0x8 to 0x80 single favorite properties (ids 312, 164, 147, 28,
 * 49), 0x100 and 0x200 single controls properties (ids 267, 181), and 0x400 a full rebind from
 * invalidateAll. Every mask tested in executeBindings includes 0x400, so a full rebind refreshes
 * every view.
 */
public class ItemFavoriteResultBindingImpl extends ItemFavoriteResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings is given no included layouts and no extra id
        // lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first bind that has a non-null favorite view model and then reused; only its
     * target is swapped through setValue.
     */
    private OnClickListenerImpl clickListener;
    private OnLongClickListenerImpl longClickListener;
    /**
     * Installed on the check box only during a full rebind (bit 0x400). It runs when the checked
     * state changes and pushes that state into the current view model, doing nothing while none is
     * set.
     */
    private androidx.databinding.InverseBindingListener checkBoxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the check box state back to favoriteViewModel.selected
            boolean viewModelSelected = checkBox.isChecked();
            // viewModel
            BaseFavoriteItemViewModel viewModel = mFavoriteViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The null check runs on the local copy taken above, so the object tested is the one
            // that receives setSelected even if a setter runs concurrently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSelected(viewModelSelected);
            }
        }
    };

    public ItemFavoriteResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of views mapBindings collects into the array: the root layout at index 0
        // and five child views at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed objects: slot 0 for the favorite view model and slot 1 for
        // the controls view model, matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on every bound view once mapBindings has found it.
        this.checkBox.setTag(null);
        this.dragHandle.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchItemSubtitle.setTag(null);
        this.searchItemTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x400, so the first
        // executeBindings performs a full bind, including installing the check box listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; this is enough because 0x400 matches every mask in
                // executeBindings, so it covers any bits that were already pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or accepted property change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; 139, 253 and 214 are the same ids
        // each setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (139 == variableId) {
            setDragHandleTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (253 == variableId) {
            setFavoriteViewModel((com.brilabex.navi.favorites.viewmodel.BaseFavoriteItemViewModel) variable);
        }
        else if (214 == variableId) {
            setControlsViewModel((com.brilabex.navi.favorites.viewmodel.FavoriteListControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDragHandleTouchListener(@Nullable android.view.View.OnTouchListener DragHandleTouchListener) {
        // A touch listener is not observable, so there is no updateRegistration; bit 0x4 makes
        // executeBindings reattach it to the drag handle under mask 0x404.
        this.mDragHandleTouchListener = DragHandleTouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setFavoriteViewModel(@Nullable com.brilabex.navi.favorites.viewmodel.BaseFavoriteItemViewModel FavoriteViewModel) {
        // Moves observation slot 0 to this view model, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, FavoriteViewModel);
        this.mFavoriteViewModel = FavoriteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings instead of binding immediately.
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setControlsViewModel(@Nullable com.brilabex.navi.favorites.viewmodel.FavoriteListControlsViewModel ControlsViewModel) {
        // Slot 1 carries the controls view model; its changes are routed to
        // onControlsViewModelFieldChange.
        updateRegistration(1, ControlsViewModel);
        this.mControlsViewModel = ControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // the change affects this layout, while false ignores it.
        switch (localFieldId) {
            case 0 :
                return onFavoriteViewModelFieldChange((com.brilabex.navi.favorites.viewmodel.BaseFavoriteItemViewModel) object, fieldId);
            case 1 :
                return onControlsViewModelFieldChange((com.brilabex.navi.favorites.viewmodel.FavoriteListControlsViewModel) object, fieldId);
        }
        // Slots other than 0 and 1 are never registered, so they fall through to false.
        return false;
    }
    // field ids are BR constants; 0 means the whole object changed
    private boolean onFavoriteViewModelFieldChange(com.brilabex.navi.favorites.viewmodel.BaseFavoriteItemViewModel FavoriteViewModel, int fieldId) {
        // Example: a change reported for id 312 sets only 0x8. The next executeBindings passes
        // only the 0x409 test, so it re-reads iconBackgroundColor and re-tints just the icon
        // background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Ids with no bound view set no bit and return false.
        return false;
    }
    private boolean onControlsViewModelFieldChange(com.brilabex.navi.favorites.viewmodel.FavoriteListControlsViewModel ControlsViewModel, int fieldId) {
        // A fieldId 0 change sets the same bit as replacing the controls view model, so both
        // visibilities are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter or property change that
        // arrives while the views are being written sets fresh bits and is handled by the next
        // pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so one pass uses a consistent set of values even if a
        // setter runs meanwhile.
        android.view.View.OnTouchListener dragHandleTouchListener = mDragHandleTouchListener;
        com.brilabex.navi.favorites.viewmodel.BaseFavoriteItemViewModel favoriteViewModel = mFavoriteViewModel;
        // These defaults reach the views when the matching view model is null: a visibility of 0
        // is View.VISIBLE, colors and icon are 0, selected is false, and title and subtitle are
        // null.
        int controlsViewModelCheckBoxVisibility = 0;
        int controlsViewModelDragHandleVisibility = 0;
        android.view.View.OnClickListener favoriteViewModelRootLayoutAndroidViewViewOnClickListener = null;
        android.view.View.OnLongClickListener favoriteViewModelRootLayoutAndroidViewViewOnLongClickListener = null;
        int favoriteViewModelIconBackgroundColor = 0;
        boolean favoriteViewModelSelected = false;
        int favoriteViewModelIconColor = 0;
        int favoriteViewModelIcon = 0;
        int favoriteViewModelSearchItemSubtitleVisibilityInt = 0;
        int controlsViewModelCheckBoxVisibility3 = 0;
        com.brilabex.navi.favorites.viewmodel.FavoriteListControlsViewModel controlsViewModel = mControlsViewModel;
        boolean favoriteViewModelSearchItemSubtitleEmpty = false;
        int controlsViewModelDragHandleVisibility3 = 0;
        com.brilabex.navi.utils.FormattedString favoriteViewModelSearchItemSubtitleEmptyFavoriteViewModelSubtitle = null;
        com.brilabex.sdk.search.HighlightedText favoriteViewModelTitle = null;

        // 0x4f9 is the union of every favorite-item mask (0x1, 0x8 to 0x80 and 0x400), so this
        // block is skipped when only the controls or the touch listener changed.
        if ((dirtyFlags & 0x4f9L) != 0) {


            // The checked state and the click handlers are refreshed only when the favorite view
            // model is replaced, fieldId 0 is reported, or a full rebind runs; no single-property
            // bit covers them.
            if (((dirtyFlags & 0x401L) != 0)) {
                if (favoriteViewModel != null) {
                        // setValue returns the shared listener instance, now pointing at this view
                        // model.
                        favoriteViewModelRootLayoutAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(favoriteViewModel));
                        favoriteViewModelRootLayoutAndroidViewViewOnLongClickListener = (((longClickListener == null) ? (longClickListener = new OnLongClickListenerImpl()) : longClickListener).setValue(favoriteViewModel));
                    // read favoriteViewModel.selected
                    favoriteViewModelSelected = favoriteViewModel.isSelected();
                }
            }
            if (((dirtyFlags & 0x409L) != 0)) {

                if (favoriteViewModel != null) {
                    // read favoriteViewModel.iconBackgroundColor
                    favoriteViewModelIconBackgroundColor = favoriteViewModel.getIconBackgroundColor();
                }
            }
            // Icon resource and icon color are read together because setTint takes both; a change
            // to either id 164 (0x10) or id 147 (0x20) re-applies the pair.
            if (((dirtyFlags & 0x431L) != 0)) {

                if (favoriteViewModel != null) {
                    // read favoriteViewModel.iconColor
                    favoriteViewModelIconColor = favoriteViewModel.getIconColor();
                    // read favoriteViewModel.icon
                    favoriteViewModelIcon = favoriteViewModel.getIcon();
                }
            }
            if (((dirtyFlags & 0x441L) != 0)) {



                    if (favoriteViewModel != null) {
                        // read favoriteViewModel.title
                        favoriteViewModelTitle = favoriteViewModel.getTitle();
                    }
            }
            // The subtitle view is set to View.GONE when the project's TextUtils.isEmpty reports
            // the subtitle empty, and to View.VISIBLE otherwise, so an empty subtitle takes no
            // space.
            if (((dirtyFlags & 0x481L) != 0)) {


                    if (favoriteViewModel != null) {
                        // read favoriteViewModel.subtitle
                        favoriteViewModelSearchItemSubtitleEmptyFavoriteViewModelSubtitle = favoriteViewModel.getSubtitle();
                    }
                    // read TextUtils.isEmpty(favoriteViewModel.subtitle)
                    favoriteViewModelSearchItemSubtitleEmpty = com.brilabex.navi.utils.TextUtils.isEmpty(favoriteViewModelSearchItemSubtitleEmptyFavoriteViewModelSubtitle);
                if((dirtyFlags & 0x481L) != 0) {
                    if(favoriteViewModelSearchItemSubtitleEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(favoriteViewModel.subtitle) ? View.GONE : View.VISIBLE
                    favoriteViewModelSearchItemSubtitleVisibilityInt = ((favoriteViewModelSearchItemSubtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // 0x702 covers both controls masks: 0x602 for the check box (bit 0x200, id 181) and 0x502
        // for the drag handle (bit 0x100, id 267).
        if ((dirtyFlags & 0x702L) != 0) {


            if (((dirtyFlags & 0x602L) != 0)) {
                if (controlsViewModel != null) {
                    // read controlsViewModel.checkBoxVisibility
                    controlsViewModelCheckBoxVisibility = controlsViewModel.getCheckBoxVisibility();
                }


                // If the controls view model is null, the copied value stays 0, which is
                // View.VISIBLE, so the check box is shown.
                controlsViewModelCheckBoxVisibility3 = controlsViewModelCheckBoxVisibility;
            }
            if (((dirtyFlags & 0x502L) != 0)) {
                if (controlsViewModel != null) {
                    // read controlsViewModel.dragHandleVisibility
                    controlsViewModelDragHandleVisibility = controlsViewModel.getDragHandleVisibility();
                }


                controlsViewModelDragHandleVisibility3 = controlsViewModelDragHandleVisibility;
            }
        }
        // All writes come after all reads. Each write is guarded by the same mask that computed
        // its value, so a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x401L) != 0) {

            // The adapter changes the state only when it differs, so writing back the value the
            // inverse listener just stored does not start another change.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, favoriteViewModelSelected);
            // With no favorite view model both locals are null, which removes the row's click and
            // long-click handlers.
            this.rootLayout.setOnClickListener(favoriteViewModelRootLayoutAndroidViewViewOnClickListener);
            this.rootLayout.setOnLongClickListener(favoriteViewModelRootLayoutAndroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.checkBox.setVisibility(controlsViewModelCheckBoxVisibility3);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Runs only during a full rebind and passes a null OnCheckedChangeListener plus
            // checkBoxListener, so user toggles reach the view model.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, checkBoxListener);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.dragHandle.setVisibility(controlsViewModelDragHandleVisibility3);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // A null listener removes any previous touch listener from the drag handle.
            this.dragHandle.setOnTouchListener(dragHandleTouchListener);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            ImageViewBindingAdapters.setBackgroundTint(this.icon, favoriteViewModelIconBackgroundColor);
        }
        if ((dirtyFlags & 0x431L) != 0) {

            ImageViewBindingAdapters.setTint(this.icon, favoriteViewModelIcon, favoriteViewModelIconColor);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.searchItemSubtitle.setVisibility(favoriteViewModelSearchItemSubtitleVisibilityInt);
                // The text is applied whether or not the view was just hidden.
                TextViewBindingAdapters.setStringFormatted(this.searchItemSubtitle, favoriteViewModelSearchItemSubtitleEmptyFavoriteViewModelSubtitle);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapters.setText(this.searchItemTitle, favoriteViewModelTitle);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brilabex.navi.favorites.viewmodel.BaseFavoriteItemViewModel value;
        /**
         * Returns null for a null target so the view ends up with no listener. onClick can
         * therefore use value without a check, because executeBindings calls this only with a
         * non-null view model.
         */
        public OnClickListenerImpl setValue(com.brilabex.navi.favorites.viewmodel.BaseFavoriteItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the favorite item.
            this.value.onItemClick(view);
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private com.brilabex.navi.favorites.viewmodel.BaseFavoriteItemViewModel value;
        public OnLongClickListenerImpl setValue(com.brilabex.navi.favorites.viewmodel.BaseFavoriteItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View view) {
            // The item's result is returned as-is, so the item decides whether the long click is
            // consumed.
            return this.value.onItemLongClick(view);
        }
    }
    // dirty flag; each bit marks bindings that must be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
