/*
 * Binds one home/work row in search results to a BaseHomeWorkViewModel and to the
 * BaseHomeWorkDelegate that view model exposes. Both objects are observed: setViewModel registers
 * the view model as local field 1, and each rebind that touches delegate data re-reads the
 * delegate and registers it as local field 0. Property changes arrive in onFieldChange, which
 * turns each known property into one bit of mDirtyFlags. executeBindings takes and clears the
 * bits, calls only the getters whose masks intersect them, then writes only the affected views.
 * Row taps go through a cached OnClickListenerImpl, while long taps and the cancel button go
 * through numbered callbacks that read the current view model when they fire.
 */
package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.generated.callback.OnClickListener;
import com.brilabex.navi.generated.callback.OnLongClickListener;
import com.brilabex.navi.search.fts.viewmodels.BaseHomeWorkViewModel;
import com.brilabex.navi.search.fts.viewmodels.delegate.BaseHomeWorkDelegate;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.binding.ImageViewBindingAdapters;
import com.brilabex.navi.utils.binding.TextViewBindingAdapters;
import com.brilabex.navi.utils.binding.ViewBindingAdapters;
import com.brilabex.navi.utils.binding.ViewSwitcherBindingAdapters;

public class ItemSearchHomeWorkBindingImpl extends ItemSearchHomeWorkBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so all eight views are located by the tags the layout puts on
        // them, and the constructor clears each tag once the view is found.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AppCompatImageView mIcon;
    @NonNull
    private final AppCompatImageView mRouteDurationIcon;
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mTitle;
    @NonNull
    private final TextView mSubtitle;
    @NonNull
    private final TextView mRouteDuration;
    @NonNull
    private final ViewSwitcher mSubtitleSwitcher;
    @NonNull
    private final AppCompatImageButton mCancelButton;
    // variables
    private OnClickListenerImpl mViewModelOnItemClickListener;
    // listeners
    @Nullable
    private final View.OnLongClickListener mItemLongClickCallback;
    @Nullable
    private final View.OnClickListener mCloseClickCallback;

    public ItemSearchHomeWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, are mapped; the casts in the private constructor assume each slot
        // holds the view type the layout declares there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchHomeWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the delegate and 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mIcon = (AppCompatImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mRouteDurationIcon = (AppCompatImageView) bindings[5];
        this.mRouteDurationIcon.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitle = (TextView) bindings[2];
        this.mTitle.setTag(null);
        this.mSubtitle = (TextView) bindings[4];
        this.mSubtitle.setTag(null);
        this.mRouteDuration = (TextView) bindings[6];
        this.mRouteDuration.setTag(null);
        this.mSubtitleSwitcher = (ViewSwitcher) bindings[3];
        this.mSubtitleSwitcher.setTag(null);
        this.mCancelButton = (AppCompatImageButton) bindings[7];
        this.mCancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mItemLongClickCallback = new OnLongClickListener(this, 1);
        mCloseClickCallback = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x2000 alone. Every mask in
        // executeBindings includes that bit, so the first pass reads every getter and writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also a full rebind, since each mask tested in executeBindings contains 0x2000.
                mDirtyFlags = 0x2000L;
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
            setViewModel((BaseHomeWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseHomeWorkViewModel ViewModel) {
        // Registering under local field 1 moves the property listener from the previous view model
        // to this one, or drops it when the new value is null, so changes to the old object no
        // longer mark this row dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask that reads the view model, so a new view model refreshes
            // all its values, the delegate and the row click listener. It leaves the long-click
            // and cancel listeners alone, because mask 0x2000 by itself does not include 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters and a rebind should be requested;
        // an unknown local field or field id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeWorkDelegate((BaseHomeWorkDelegate) object, fieldId);
            case 1 :
                return onChangeViewModel((BaseHomeWorkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeWorkDelegate(BaseHomeWorkDelegate ViewModelHomeWorkDelegate, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // displayed subtitle view index
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // route duration color
        else if (fieldId == 296) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // route duration
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // route duration
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // cancel button visibility
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BaseHomeWorkViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // background color
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // icon background color
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // icon
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // icon
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // title
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // home/work delegate
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // subtitle
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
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
        // localize variables for thread safety
        // viewModel.backgroundColor
        int viewModelBackgroundColor = 0;
        // viewModel.homeWorkDelegate.routeDurationText
        int homeWorkDelegateRouteDurationText = 0;
        // viewModel.homeWorkDelegate.routeDuration
        int homeWorkDelegateRouteDuration = 0;
        // viewModel
        BaseHomeWorkViewModel viewModel = mViewModel;
        // viewModel.iconBackgroundColor
        int viewModelIconBackgroundColor = 0;
        // viewModel.homeWorkDelegate
        BaseHomeWorkDelegate homeWorkDelegate = null;
        // viewModel.getTitle()
        int viewModelGetTitle = 0;
        // viewModel.getIcon()
        int viewModelIcon = 0;
        // viewModel.getIconColor()
        int viewModelIconColor = 0;
        // homeWorkDelegate.cancelVisibility
        int homeWorkDelegateCancelVisibility = 0;
        // homeWorkDelegate.routeDurationColor
        int homeWorkDelegateRouteDurationColor = 0;
        // homeWorkDelegate.displayedSubtitleViewIndex
        int homeWorkDelegateDisplayedSubtitleViewIndex = 0;
        FormattedString viewModelSubtitle = null;
        // viewModel::onItemClick
        OnClickListenerImpl viewModelOnItemClickListener = null;

        // Mask 0x3fff is all fourteen flag bits, so the reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Example: a title change sets 0x800. Since 0x800 & 0x2802 is nonzero, the title is
            // read here, while masks such as 0x2602 or 0x2102 give zero and those getters are
            // skipped.
            if ((dirtyFlags & 0x2802L) != 0 && viewModel != null) {
                viewModelGetTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 0x2602L) != 0 && viewModel != null) {
                viewModelIcon = viewModel.getIcon();
                viewModelIconColor = viewModel.getIconColor();
            }
            // Mask 0x207f holds the delegate bit, the view-model bit, every delegate property bit
            // and the listener bit; any of them forces the delegate to be fetched again.
            if ((dirtyFlags & 0x207fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHomeWorkDelegate()
                    homeWorkDelegate = viewModel.getHomeWorkDelegate();
                }
                // Runs even when homeWorkDelegate stays null. Registering null drops the listener
                // on any earlier delegate, and registering the same object again keeps the
                // existing listener.
                updateRegistration(0, homeWorkDelegate);
                if ((dirtyFlags & 0x2007L) != 0 && homeWorkDelegate != null) {
                    homeWorkDelegateDisplayedSubtitleViewIndex = homeWorkDelegate.getDisplayedSubtitleViewIndex();
                }
                // Example: a cancel-visibility change sets 0x40. Since 0x40 & 0x2043 is nonzero,
                // this getter and the cancel button's visibility run, whereas 0x40 & 0x2007,
                // 0x2033 or 0x200b is zero and those steps are skipped.
                if ((dirtyFlags & 0x2043L) != 0 && homeWorkDelegate != null) {
                    homeWorkDelegateCancelVisibility = homeWorkDelegate.getCancelVisibility();
                }
                if ((dirtyFlags & 0x2033L) != 0 && homeWorkDelegate != null) {
                    homeWorkDelegateRouteDurationText = homeWorkDelegate.getRouteDurationText();
                    homeWorkDelegateRouteDuration = homeWorkDelegate.getRouteDuration();
                }
                if ((dirtyFlags & 0x200bL) != 0 && homeWorkDelegate != null) {
                    homeWorkDelegateRouteDurationColor = homeWorkDelegate.getRouteDurationColor();
                }
            }
            if ((dirtyFlags & 0x2102L) != 0 && viewModel != null) {
                viewModelIconBackgroundColor = viewModel.getIconBackgroundColor();
            }
            // The listener instance is created once and reused, and setValue points it at the
            // current view model.
            if ((dirtyFlags & 0x2002L) != 0 && viewModel != null) {
                if (mViewModelOnItemClickListener == null) {
                    mViewModelOnItemClickListener = new OnClickListenerImpl();
                }
                // Skipped when the view model is null, so the local stays null and the write below
                // clears the row's click listener.
                viewModelOnItemClickListener = mViewModelOnItemClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x3002L) != 0 && viewModel != null) {
                viewModelSubtitle = viewModel.getSubtitle();
            }
            if ((dirtyFlags & 0x2082L) != 0 && viewModel != null) {
                viewModelBackgroundColor = viewModel.getBackgroundColor();
            }
        }


            // batch write
            if ((dirtyFlags & 0x2082L) != 0) {
                // Writes run after all reads, and each uses the same mask as its read. When the
                // view model or delegate is null, the values written are the zero or null defaults
                // the locals started with.
                ViewBindingAdapters.setBackgroundColor(this.mContainer, viewModelBackgroundColor);
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                ImageViewBindingAdapters.setBackgroundTint(this.mIcon, viewModelIconBackgroundColor);
            }
            if ((dirtyFlags & 0x2602L) != 0) {
                ImageViewBindingAdapters.setTint(this.mIcon, viewModelIcon, viewModelIconColor);
            }
            if ((dirtyFlags & 0x200bL) != 0) {
                // The route-duration color feeds both the car icon's tint and the duration text
                // color, so the two always change together.
                ImageViewBindingAdapters.setTint(this.mRouteDurationIcon, R.drawable.ic_car, homeWorkDelegateRouteDurationColor);
                TextViewBindingAdapters.setTextColorRes(this.mRouteDuration, homeWorkDelegateRouteDurationColor);
            }
            if ((dirtyFlags & 0x2033L) != 0) {
                // Both duration values come from one read under mask 0x2033, so the text is always
                // rebuilt from a matching pair.
                TextViewBindingAdapters.updateRemainingTime(this.mRouteDuration, homeWorkDelegateRouteDurationText, homeWorkDelegateRouteDuration);
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                this.mTitle.setText(viewModelGetTitle);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                TextViewBindingAdapters.setStringFormatted(this.mSubtitle, viewModelSubtitle);
            }
            if ((dirtyFlags & 0x2043L) != 0) {
                this.mCancelButton.setVisibility(homeWorkDelegateCancelVisibility);
            }
            if ((dirtyFlags & 0x2007L) != 0) {
                // The index picks which child of the subtitle switcher is shown.
                ViewSwitcherBindingAdapters.setDisplayedChild(this.mSubtitleSwitcher, homeWorkDelegateDisplayedSubtitleViewIndex);
            }
            if ((dirtyFlags & 0x2002L) != 0) {
                this.mContainer.setOnClickListener(viewModelOnItemClickListener);
            }
            // Only a full invalidation sets 0x2000, so these two listeners are attached once and
            // are not touched by view-model or delegate changes; they read mViewModel themselves
            // when fired.
            if ((dirtyFlags & 0x2000L) != 0) {
                this.mContainer.setOnLongClickListener(mItemLongClickCallback);
                this.mCancelButton.setOnClickListener(mCloseClickCallback);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseHomeWorkViewModel value;
        /**
         * Returns null for a null view model, so the row installs no click listener in that case
         * rather than one holding null.
         */
        public OnClickListenerImpl setValue(BaseHomeWorkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the tapped view through to the view model.
            this.value.onItemClick(arg0);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BaseHomeWorkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onItemLongClick(callbackArg0)
        boolean viewModelOnItemLongClickCallbackArg0 = false;



        // The long-click result goes back to the platform; with no view model it is false, so the
        // long press is reported as not handled.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnItemLongClickCallbackArg0 = viewModel.onItemLongClick(callbackArg_0);
        }
        return viewModelOnItemLongClickCallbackArg0;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BaseHomeWorkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap on the cancel button before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.homeWorkDelegate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.homeWorkDelegate.displayedSubtitleViewIndex
        flag 3 (0x8L): viewModel.homeWorkDelegate.routeDurationColor
        flag 4 (0x10L): viewModel.homeWorkDelegate route duration
        flag 5 (0x20L): viewModel.homeWorkDelegate route duration
        flag 6 (0x40L): viewModel.homeWorkDelegate.cancelVisibility
        flag 7 (0x80L): viewModel.backgroundColor
        flag 8 (0x100L): viewModel.iconBackgroundColor
        flag 9 (0x200L): viewModel icon
        flag 10 (0x400L): viewModel icon
        flag 11 (0x800L): viewModel.title
        flag 12 (0x1000L): viewModel.subtitle
        flag 13 (0x2000L): click listeners
    flag mapping end*/
}
