/*
 * Shows one voice entry: title, subtitle, action icon, download progress and which ViewSwitcher
 * child is displayed, all taken from a VoiceEntryViewModel. setVoiceEntryViewModel registers the
 * model as observed field 0. Its property callbacks come through onFieldChange and set one dirty
 * bit for each property. executeBindings takes and clears the bits, calls only the getters whose
 * masks match, and updates only those views. Every access to mDirtyFlags synchronizes on this
 * instance.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutVoiceEntryItemBindingImpl extends LayoutVoiceEntryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view is located by id; mapBindings fills all six slots without it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views are held privately here rather than in the superclass. The subtitle and progress
     * bar are written in executeBindings, and the root is kept to clear its tag.
     */
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public LayoutVoiceEntryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 root, 1 title, 2 action, 3 switcher, 4 subtitle, 5 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutVoiceEntryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ViewSwitcher) bindings[3]
            );
        this.titleView.setTag(null);
        this.action.setTag(null);
        // Private views are assigned after super returns, and each tag is cleared once its view is
        // stored.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.viewSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask in executeBindings, so this one bit refreshes all five
                // views.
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
        // 211 is the generated id of the voiceEntryViewModel variable
        if (211 == variableId) {
            setVoiceEntryViewModel((com.brilabex.navi.settings.voice.viewmodel.VoiceEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceEntryViewModel(@Nullable com.brilabex.navi.settings.voice.viewmodel.VoiceEntryViewModel VoiceEntryViewModel) {
        // Moves the listener from the old model to the new one, so only the current model's
        // changes reach onFieldChange.
        updateRegistration(0, VoiceEntryViewModel);
        this.mVoiceEntryViewModel = VoiceEntryViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model rereads all five getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceEntryViewModel((com.brilabex.navi.settings.voice.viewmodel.VoiceEntryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoiceEntryViewModel(com.brilabex.navi.settings.voice.viewmodel.VoiceEntryViewModel VoiceEntryViewModel, int fieldId) {
        // Each property id sets one bit, which selects one view: 28 sets 0x2 (mask 0x43, title),
        // 159 sets 0x4 (0x45, icon), 158 sets 0x8 (0x49, switcher), 49 sets 0x10 (0x51, subtitle)
        // and 160 sets 0x20 (0x61, progress).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.settings.voice.viewmodel.VoiceEntryViewModel voiceEntryViewModel = mVoiceEntryViewModel;
        // With a null model the three ints stay 0 and the title and subtitle stay null, and these
        // defaults are still written.
        int voiceEntryViewModelDownloadProgress = 0;
        int voiceEntryViewModelActionIcon = 0;
        int voiceEntryViewModelDisplayedViewIndex = 0;
        java.lang.String voiceEntryViewModelTitle = null;
        com.brilabex.navi.utils.FormattedString voiceEntryViewModelSubtitle = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask combines a property bit with 0x1 and 0x40; for the icon, 0x45 = 0x40 | 0x4
            // | 0x1.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (voiceEntryViewModel != null) {
                        // read voiceEntryViewModel.actionIcon
                        voiceEntryViewModelActionIcon = voiceEntryViewModel.getActionIcon();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (voiceEntryViewModel != null) {
                        // read voiceEntryViewModel.subtitle
                        voiceEntryViewModelSubtitle = voiceEntryViewModel.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (voiceEntryViewModel != null) {
                        // read voiceEntryViewModel.title
                        voiceEntryViewModelTitle = voiceEntryViewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (voiceEntryViewModel != null) {
                        // read voiceEntryViewModel.displayedViewIndex
                        voiceEntryViewModelDisplayedViewIndex = voiceEntryViewModel.getDisplayedViewIndex();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (voiceEntryViewModel != null) {
                        // read voiceEntryViewModel.downloadProgress
                        voiceEntryViewModelDownloadProgress = voiceEntryViewModel.getDownloadProgress();
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, voiceEntryViewModelTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setCompatDrawable(this.action, voiceEntryViewModelActionIcon, false);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The subtitle is a FormattedString, so it goes through setStringFormatted instead of
            // setText.
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.subtitleView, voiceEntryViewModelSubtitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressBar.setProgress(voiceEntryViewModelDownloadProgress);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Selects which ViewSwitcher child is shown, which is child 0 when the model is null.
            com.brilabex.navi.utils.binding.ViewSwitcherBindingAdapters.setDisplayedChild(this.viewSwitcher, voiceEntryViewModelDisplayedViewIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceEntryViewModel
        flag 1 (0x2L): voiceEntryViewModel.title
        flag 2 (0x4L): voiceEntryViewModel.actionIcon
        flag 3 (0x8L): voiceEntryViewModel.displayedViewIndex
        flag 4 (0x10L): voiceEntryViewModel.subtitle
        flag 5 (0x20L): voiceEntryViewModel.downloadProgress
        flag 6 (0x40L): null
    flag mapping end*/
}
