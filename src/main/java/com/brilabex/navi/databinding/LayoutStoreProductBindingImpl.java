/*
 * Binds one store product row to a ProductEntityViewModel: it fills the icon, title, subtitle,
 * price and struck-through original price, picks the switcher's child, and enables row clicks. The
 * view model is observed through local field slot 0, and each property change sets one bit in
 * mDirtyFlags. requestRebind later runs executeBindings, which takes and clears those bits under
 * the lock and re-reads only the getters whose mask matches. The subtitle, icon and original price
 * are hidden with View.GONE when their text is empty. A click on the root layout reaches
 * onItemClicked only while a view model is set.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the callback Listener lets the single clickListener created in the constructor
 * forward to _internalCallbackOnClick with source id 1.
 */
public class LayoutStoreProductBindingImpl extends LayoutStoreProductBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Both statics stay null, so mapBindings is given no included layouts and no extra view-id
     * table; every bound view is found by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One listener instance is built once in the constructor; executeBindings only attaches or
     * detaches it, depending on viewModel.isClickable().
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public LayoutStoreProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots match the root plus the six tagged child views that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private LayoutStoreProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields; slot 0 is the view model
        // registered in setViewModel. Array indices map to icon=1, originalPrice=6, price=5,
        // subtitle=3, switcher=4 and title=2, with the root at 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ViewSwitcher) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used only to locate views during mapBindings are cleared so they are not left on
        // the views.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.originalPrice.setTag(null);
        this.price.setTag(null);
        this.subtitle.setTag(null);
        this.switcher.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Queues a first full bind so the views show the initial (null) view model state before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x100 appears in every
                // mask in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bind exists whenever any dirty bit is still set; executeBindings zeroes
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.store.viewmodel.StoreEntityViewModel.ProductEntityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.store.viewmodel.StoreEntityViewModel.ProductEntityViewModel ViewModel) {
        // Moves the slot 0 observation from the old view model to the new one, so later property
        // changes arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 belongs to every mask in executeBindings, so replacing the view model
            // rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; changes from any other slot are
                // ignored.
                return onChangeViewModel((com.brilabex.navi.store.viewmodel.StoreEntityViewModel.ProductEntityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.store.viewmodel.StoreEntityViewModel.ProductEntityViewModel viewModel, int fieldId) {
        // Field id 0 means the whole object changed, so it is treated like a new view model (bit
        // 0x1). Each named field id below sets only its own bit. For example, a title change (28)
        // sets 0x8, and executeBindings then passes only the 0x109 title check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) { // clickable
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 262) { // iconUrl
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) { // title
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) { // subtitle
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 158) { // displayedViewIndex
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 190) { // price
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 286) { // originalPrice
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returning false for other field ids means those notifications cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one synchronized step. A change that arrives during
        // the bind therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOriginalPrice = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelIconUrl = null;
        java.lang.String viewModelPrice = null;
        int viewModelIconUrlViewVISIBLEViewGONE = 0;
        int viewModelOriginalPriceViewVISIBLEViewGONE = 0;
        com.brilabex.navi.store.viewmodel.StoreEntityViewModel.ProductEntityViewModel viewModel = mViewModel;
        int viewModelDisplayedViewIndex = 0;
        boolean viewModelClickable = false;
        java.lang.String viewModelSubtitle = null;
        int viewModelSubtitleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIconUrl = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOriginalPrice = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitle = false;

        // 0x1ff covers bits 0x1 through 0x100. Nothing is read when only higher bits are set.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Each mask is the view model bit 0x1, the invalidate-all bit 0x100 and one
                // property bit; 0x109 adds title (0x8).
                if ((dirtyFlags & 0x109L) != 0) {
                    // With a null view model the locals keep their defaults (null, 0, false). The
                    // views are then cleared, and isClickable defaults to false.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayedViewIndex
                        viewModelDisplayedViewIndex = viewModel.getDisplayedViewIndex();
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickable
                        viewModelClickable = viewModel.isClickable();
                    }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                        // read TextUtils.isEmpty(viewModel.subtitle)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitle = com.brilabex.navi.utils.TextUtils.isEmpty(viewModelSubtitle);
                    // These bits only record which visibility branch was taken; they are set on
                    // the local copy, not on mDirtyFlags.
                    if((dirtyFlags & 0x111L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitle) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read TextUtils.isEmpty(viewModel.subtitle) ? View.GONE : View.VISIBLE
                    viewModelSubtitleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        viewModelOriginalPrice = viewModel.getOriginalPrice();
                    }
                        // read TextUtils.isEmpty(viewModel.originalPrice)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOriginalPrice = com.brilabex.navi.utils.TextUtils.isEmpty(viewModelOriginalPrice);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelOriginalPrice) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read TextUtils.isEmpty(viewModel.originalPrice) ? View.GONE : View.VISIBLE
                    viewModelOriginalPriceViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOriginalPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x105 combines the view model, invalidate-all and iconUrl (0x4) bits. The
                // visibility and the async image load both run only when one of these changed.
                if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.getIconUrl();
                    }
                        // read TextUtils.isEmpty(viewModel.iconUrl)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIconUrl = com.brilabex.navi.utils.TextUtils.isEmpty(viewModelIconUrl);
                    if((dirtyFlags & 0x105L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIconUrl) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read TextUtils.isEmpty(viewModel.iconUrl) ? View.GONE : View.VISIBLE
                    viewModelIconUrlViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIconUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x105L) != 0) {

            this.icon.setVisibility(viewModelIconUrlViewVISIBLEViewGONE);
            // The icon is hidden when the URL is empty, but the URL is still passed to the async
            // loader, together with a false flag.
            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setSrcUrlAsync(this.icon, viewModelIconUrl, false);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The shared listener is attached when clickable is true and detached when it is
            // false, including when there is no view model.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, viewModelClickable);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.originalPrice.setVisibility(viewModelOriginalPriceViewVISIBLEViewGONE);
            // The original price is drawn with a strike-through by the app adapter and is hidden
            // when empty.
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.strikeThroughText(this.originalPrice, viewModelOriginalPrice);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            this.subtitle.setVisibility(viewModelSubtitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The switcher's child index comes straight from the view model, and is 0 when there
            // is none.
            com.brilabex.navi.utils.binding.ViewSwitcherBindingAdapters.setDisplayedChild(this.switcher, viewModelDisplayedViewIndex);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once into a local, so a concurrent setViewModel cannot make the null
        // check and the call see different objects.
        com.brilabex.navi.store.viewmodel.StoreEntityViewModel.ProductEntityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.clickable
        0x4L: viewModel.iconUrl
        0x8L: viewModel.title
        0x10L: viewModel.subtitle
        0x20L: viewModel.displayedViewIndex
        0x40L: viewModel.price
        0x80L: viewModel.originalPrice
        0x100L: invalidate all
        0x200L / 0x400L: viewModel.subtitle empty ? View.GONE : View.VISIBLE
        0x800L / 0x1000L: viewModel.iconUrl empty ? View.GONE : View.VISIBLE
        0x2000L / 0x4000L: viewModel.originalPrice empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
