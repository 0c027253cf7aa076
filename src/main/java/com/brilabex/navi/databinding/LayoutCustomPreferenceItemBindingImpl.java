/*
 * Binds a preference row to a CustomPreferenceItemViewModel. The view model's icon drives the icon
 * view's drawable and visibility, its title drives the title view, and its subtitle drives the
 * summary view. Each property has its own dirty bit: model 0x1, icon 0x2, title 0x4, subtitle 0x8,
 * invalidate-all 0x10. executeBindings then updates only the views whose mask hits a set bit.
 * setViewModel, change notifications from the observed model and invalidateAll set those bits and
 * request a rebind.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilabex.navi.settings.viewmodel.CustomPreferenceItemViewModel;
import com.brilabex.navi.utils.binding.ImageViewBindingAdapters;

public class LayoutCustomPreferenceItemBindingImpl extends LayoutCustomPreferenceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray idIndexMap;
    static {
        includedLayouts = null;
        idIndexMap = new SparseIntArray();
        // Only widget_frame is found by id, at slot 4. The root, icon, title and summary (slots 0
        // to 3) are found through their binding tags.
        idIndexMap.put(android.R.id.widget_frame, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public LayoutCustomPreferenceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idIndexMap));
    }
    private LayoutCustomPreferenceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes icon, summary, title, frame, so the slots are passed as 1, 3, 2, 4.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1], (TextView) bindings[3]
            , (TextView) bindings[2], (LinearLayout) bindings[4]
            );
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        // The bound views' binding tags are cleared once captured, and the root is tagged with
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x10, which every mask in executeBindings includes,
                // so the next pass refreshes all three views.
                mDirtyFlags = 0x10L;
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
            setViewModel((CustomPreferenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomPreferenceItemViewModel ViewModel) {
        // Observes the model as local field 0, so its property notifications reach
        // onViewModelFieldChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model refreshes icon, title and summary
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((CustomPreferenceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(CustomPreferenceItemViewModel ViewModel, int fieldId) {
        // Each property id sets only its own bit. For example, a title change sets 0x4, which
        // matches only the title mask 0x15, so the icon and summary are left alone. Unknown ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // icon
            case 164: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // title
            case 28: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // subtitle
            case 49: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock means a notification arriving mid-pass
        // sets bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomPreferenceItemViewModel viewModel = mViewModel;
        String viewModelSubtitle = null;
        String viewModelTitle;
        int viewModelIcon;
        int viewModelIconVisibility;
        // 0x1f covers bits 0x1 to 0x10. With none of them set, the views keep their values and the
        // placeholders below are not applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: after setViewModel the flags are 0x1, and 0x1 & 0x15 is non-zero, so
            // getTitle is read. A null model yields a null title.
            viewModelTitle = (dirtyFlags & 0x15L) != 0 && viewModel != null ? viewModel.getTitle() : null;
            long iconFlags = dirtyFlags & 0x13L;
            if (iconFlags != 0) {
                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                } else {
                    // A missing model is treated as icon 0, which hides the icon view below.
                    viewModelIcon = 0;
                }
                // (viewModel.icon) != (0)
                boolean viewModelHasIcon = viewModelIcon != 0;
                if (iconFlags != 0) {
                    if (viewModelHasIcon) {
                        // Records which branch of the icon test was taken in bit 0x40 or 0x20, as
                        // listed in the flag mapping.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Example: icon 0 gives GONE, and any other value gives VISIBLE.
                viewModelIconVisibility = viewModelHasIcon ? View.VISIBLE : View.GONE;
            } else {
                // These placeholders are never written to the view, because the 0x13 test below
                // fails in this branch too.
                viewModelIcon = 0;
                viewModelIconVisibility = 0;
            }
            // The subtitle is read only for a model, subtitle or full refresh; otherwise it stays
            // null and is not applied.
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                viewModelSubtitle = viewModel.getSubtitle();
            }
        } else {
            viewModelTitle = null;
            viewModelIconVisibility = 0;
            viewModelIcon = 0;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Visibility is set before the drawable. Both are driven by the same mask 0x13: model,
            // icon or invalidate-all.
            this.icon.setVisibility(viewModelIconVisibility);
            ImageViewBindingAdapters.setCompatDrawable(this.icon, viewModelIcon, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.summary, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): (viewModel.icon) == (0)
        flag 6 (0x40L): (viewModel.icon) != (0)
    flag mapping end*/
}
