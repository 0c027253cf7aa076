/*
 * Binds one map entry row to a MapEntryViewModel: a flag icon looked up by name, title, subtitle,
 * a view switcher index, a download progress bar and an action icon. setViewModel and property
 * callbacks from the observed view model only set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits under the lock and refreshes just the views whose bits are
 * set. Row clicks go through a single listener attached once; it reads the current view model at
 * click time and calls its onItemClick.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.utils.binding.ImageViewBindingAdapters;
import com.brilabex.navi.utils.binding.TextViewBindingAdapters;
import com.brilabex.navi.utils.binding.ViewSwitcherBindingAdapters;

/**
 * Bits of mDirtyFlags: 0x1 view model replaced, 0x2 to 0x40 single properties (ids 161, 28, 158,
 * 49, 160, 159), and 0x80 a full rebind. Every mask in executeBindings includes 0x80.
 */
public class ItemMapEntryBindingImpl extends ItemMapEntryBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView flagIcon;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ViewSwitcher viewSwitcher;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.ProgressBar downloadProgressBar;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemMapEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 views: the root layout at index 0, then the flag icon, title, view switcher, subtitle
        // and progress bar at 1 to 5, and the action icon at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMapEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the view model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            );
        this.action.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flagIcon = (android.widget.ImageView) bindings[1];
        this.flagIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.viewSwitcher = (android.widget.ViewSwitcher) bindings[3];
        this.viewSwitcher.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.downloadProgressBar = (android.widget.ProgressBar) bindings[5];
        this.downloadProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x80 so the first pass binds every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every mask, so any bits that were already pending need not be
                // kept.
                mDirtyFlags = 0x80L;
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
        // 22 is the id setViewModel reports through notifyPropertyChanged; any other id returns
        // false.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel ViewModel) {
        // Slot 0 now observes the new view model, so its property changes reach
        // onViewModelFieldChange.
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
        // Only slot 0 is registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are BR constants; 0 means the whole object changed
    private boolean onViewModelFieldChange(com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel ViewModel, int fieldId) {
        // Example: a change for id 160 sets 0x20. The next pass matches only 0xa1, so only the
        // download progress is re-read and set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unlisted ids set no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means changes that arrive during the pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same view model.
        com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel viewModel = mViewModel;
        // Defaults used when the view model is null: switcher index 0 selects the first child,
        // progress and action icon are 0, and title, subtitle and flag name are null.
        int viewModelIntValue = 0;
        com.brilabex.navi.utils.FormattedString viewModelSubtitle = null;
        int viewModelDisplayedViewIndex = 0;
        java.lang.String viewModelTitle = null;
        int viewModelDownloadProgress = 0;
        int viewModelActionIcon = 0;
        java.lang.String viewModelFlagIconName = null;

        // 0xff is the union of all masks, so any pending bit enters the read block.
        if ((dirtyFlags & 0xffL) != 0) {


            // The flag icon name is re-read when the view model is replaced (0x1), the id 161
            // property changes (0x2), or a full rebind runs (0x80).
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flagIconName
                        viewModelFlagIconName = viewModel.getFlagIconName();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // The index is copied unchanged into viewModelIntValue before it is passed to the view
            // switcher.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayedViewIndex
                        viewModelDisplayedViewIndex = viewModel.getDisplayedViewIndex();
                    }


                    // read viewModel.getDisplayedViewIndex()
                    viewModelIntValue = (viewModelDisplayedViewIndex);
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadProgress
                        viewModelDownloadProgress = viewModel.getDownloadProgress();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionIcon
                        viewModelActionIcon = viewModel.getActionIcon();
                    }
            }
        }
        // Writes follow the reads, each guarded by the same mask as the value it uses.
        if ((dirtyFlags & 0xc1L) != 0) {

            ImageViewBindingAdapters.setCompatDrawable(this.action, viewModelActionIcon, false);
        }
        // Attached only on a full rebind. It needs no update when the view model changes because
        // the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The flag image is given by name rather than by resource id.
            ImageViewBindingAdapters.setSrcNameAsync(this.flagIcon, viewModelFlagIconName);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            ViewSwitcherBindingAdapters.setDisplayedChild(this.viewSwitcher, viewModelIntValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapters.setStringFormatted(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // ProgressBar.setProgress keeps the value within the bar's range.
            this.downloadProgressBar.setProgress(viewModelDownloadProgress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses the local copy taken above, so the null check and the call see the same object; a
        // click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }
    // dirty flag; each bit marks bindings that must be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
