/*
 * Binds a product-detail layout to a ProductDetailFragmentViewModel. Property changes on the view
 * model set bits in a shared dirty mask. executeBindings later takes and clears that mask, calls
 * only the getters whose bits are set, and pushes the results into the text views, icon, FAB,
 * ViewAnimator, ViewPager and toolbar. The included store-errors binding gets the same view model,
 * and it is invalidated, executed and given the lifecycle owner together with this binding. Two
 * click callbacks send toolbar navigation and FAB clicks back to the view model through
 * _internalCallbackOnClick, which does nothing while no view model is set.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;

/**
 * Implements the click Listener so that both click callbacks arrive at one dispatcher,
 * _internalCallbackOnClick, which tells them apart by their source id.
 */
@SuppressWarnings("unchecked")
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at binding slot 2 (the ViewAnimator) hosts one include of layout_store_errors,
        // whose binding lands in slot 11. The 15 is the total number of slots, the same count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"layout_store_errors"},
            new int[] {11},
            new int[] {R.layout.layout_store_errors});
        // Views found by resource id rather than by binding tag, with the slot each one fills:
        // indicator 12, barrierBottomGrayBox 13, background 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.barrierBottomGrayBox, 13);
        sViewsWithIds.put(R.id.background, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2. Its displayed child follows viewModel.displayedViewIndex.
     */
    @NonNull
    private final android.widget.ViewAnimator viewAnimator;
    /**
     * Child binding for the included error layout in slot 11. It is registered with
     * setContainedBinding and executed at the end of executeBindings.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutStoreErrorsBinding mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback 1 serves the toolbar navigation click and callback 2 serves the FAB. Both are built
     * once in the constructor and call back with their id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array using the include table and the id
        // table. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model, as
        // updateRegistration(0, ...) in setViewModel shows. The casts must follow the slot numbers
        // the layout assigns.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.description.setTag(null);
        this.fab.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewAnimator = (android.widget.ViewAnimator) bindings[2];
        this.viewAnimator.setTag(null);
        this.mboundView2 = (com.brilabex.navi.databinding.LayoutStoreErrorsBinding) bindings[11];
        // Links the included binding as a child of this one, so it rebinds along with this
        // binding.
        setContainedBinding(this.mboundView2);
        this.originalPrice.setTag(null);
        this.price.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        this.viewPager.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        // Both callbacks must exist before invalidateAll, because the first executeBindings hands
        // them to the toolbar and the FAB.
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings contains 0x1000, so this one bit forces every
            // read and every view update. It is the only bit that sets up the toolbar. Plain
            // assignment is enough because a full pass covers all other bits.
            mDirtyFlags = 0x1000L;
        }
        // Marks the included layout dirty too, so both refresh on the next pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns false only when both
        // masks are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted, the same id sent through notifyPropertyChanged. Any
        // other id returns false and leaves state unchanged.
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.store.viewmodel.ProductDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.store.viewmodel.ProductDetailFragmentViewModel ViewModel) {
        // Moves local field slot 0 to the new view model: the old one is no longer observed, and
        // later property changes on the new one arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask except the toolbar-only 0x1000 check, so a new view model
            // re-reads every getter on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.store.viewmodel.ProductDetailFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.store.viewmodel.ProductDetailFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 0x1, refreshing everything. Every
        // other known id sets one bit that only certain masks test. Example: id 158 sets 0x2,
        // which only mask 0x1003 contains, so just displayedViewIndex is re-read and the
        // ViewAnimator switched. Returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    // Bit 0x4 here and 0x8 in the next branch both fall under mask 0x100d. Either
                    // id re-reads the gallery item binding and the item list together and resets
                    // the ViewPager adapter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    // 0x10 is tested only by mask 0x1011, so only fabClickable and the FAB click
                    // wiring refresh.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    // 0x20 reaches only mask 0x1021, the FAB icon.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    // 0x40 reaches mask 0x1041, which both reloads the icon image and recomputes
                    // its visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized(this) {
                    // 0x400 reaches mask 0x1401, which resets the struck-through original price
                    // text and its visibility together.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect for any value whose bits are clear or when the view model
        // is null. Each one is only applied if its own mask matches below.
        int displayedViewIndex = 0;
        boolean iconUrlEmpty = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brilabex.navi.productserver.data.ProductDetail.GalleryItem> galleryItemBinding = null;
        boolean fabClickable = false;
        com.brilabex.navi.store.viewmodel.ProductDetailFragmentViewModel viewModel = mViewModel;
        java.util.List<com.brilabex.navi.productserver.data.ProductDetail.GalleryItem> galleryItems = null;
        java.lang.String subtitle = null;
        int originalPriceVISIBLEGONE = 0;
        int viewModelFabIcon = 0;
        java.lang.String viewModelIconUrl = null;
        boolean originalPriceEmpty = false;
        java.lang.String text = null;
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelOriginalPrice = null;
        int iconUrlEmptyViewVISIBLEGONE = 0;
        int subtitleVISIBLEGONE = 0;
        java.lang.String viewModelTitle = null;

        // 0x1fff covers bits 0 through 12, so the read phase runs when any tracked change or a
        // full invalidate is pending.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x100d is full invalidate, new view model, or either gallery bit (0x4, 0x8).
            if ((dirtyFlags & 0x100dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.galleryItemBinding
                        galleryItemBinding = viewModel.getGalleryItemBinding();
                        // read viewModel.galleryItems
                        galleryItems = viewModel.getGalleryItems();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fabIcon
                        viewModelFabIcon = viewModel.getFabIcon();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        viewModelOriginalPrice = viewModel.getOriginalPrice();
                    }
                    // This repeats the outer mask, so it always holds here. Visibility is derived
                    // whether or not the view model was null.
                    if ((dirtyFlags & 0x1401L) != 0) {
                        // read TextUtils.isEmpty(viewModel.originalPrice)
                        originalPriceEmpty = com.brilabex.navi.utils.TextUtils.isEmpty(viewModelOriginalPrice);
                        if((dirtyFlags & 0x1401L) != 0) {
                            if(originalPriceEmpty) {
                                    // Bits set here mark which branch was taken. Only
                                    // originalPriceVISIBLEGONE feeds the views below.
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read TextUtils.isEmpty(viewModel.originalPrice) ? View.GONE : View.VISIBLE
                        originalPriceVISIBLEGONE = ((originalPriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        subtitle = viewModel.getSubtitle();
                    }
                    // Example: if getSubtitle() returns a string that isEmpty reports as empty,
                    // subtitleEmpty is true and the subtitle view gets View.GONE; otherwise it
                    // gets View.VISIBLE.
                    if ((dirtyFlags & 0x1101L) != 0) {
                        // read TextUtils.isEmpty(viewModel.subtitle)
                        boolean subtitleEmpty = com.brilabex.navi.utils.TextUtils.isEmpty(subtitle);
                        if((dirtyFlags & 0x1101L) != 0) {
                            if(subtitleEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read TextUtils.isEmpty(viewModel.subtitle) ? View.GONE : View.VISIBLE
                        subtitleVISIBLEGONE = ((subtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.getIconUrl();
                    }
                    if ((dirtyFlags & 0x1041L) != 0) {
                        // read TextUtils.isEmpty(viewModel.iconUrl)
                        iconUrlEmpty = com.brilabex.navi.utils.TextUtils.isEmpty(viewModelIconUrl);
                        if((dirtyFlags & 0x1041L) != 0) {
                            if(iconUrlEmpty) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read TextUtils.isEmpty(viewModel.iconUrl) ? View.GONE : View.VISIBLE
                        iconUrlEmptyViewVISIBLEGONE = ((iconUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
            }
            // 0x1003 is full invalidate, new view model, or the displayedViewIndex bit 0x2.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayedViewIndex
                        displayedViewIndex = viewModel.getDisplayedViewIndex();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        text = viewModel.getText();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fabClickable
                        fabClickable = viewModel.isFabClickable();
                    }
            }
        }
        // Apply phase: each check repeats the mask of the matching read above, so a view is
        // touched only when its source value was just re-read.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.brilabex.navi.utils.binding.TextViewBindingAdapters.htmlText(this.description, text);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // Sets mCallback2 as the FAB listener and its clickability from fabClickable in one
            // call.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.fab, mCallback2, fabClickable);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setCompatDrawable(this.fab, viewModelFabIcon, false);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            // Visibility is set first, then the image for the same URL is requested.
            this.icon.setVisibility(iconUrlEmptyViewVISIBLEGONE);
            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setSrcUrlAsync(this.icon, viewModelIconUrl, false);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            this.viewAnimator.setDisplayedChild(displayedViewIndex);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Passes the view model down only on a view-model swap or full invalidate. Property
            // changes within it are not forwarded here.
            this.mboundView2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.originalPrice.setVisibility(originalPriceVISIBLEGONE);
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.strikeThroughText(this.originalPrice, viewModelOriginalPrice);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitle);
            this.subtitle.setVisibility(subtitleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Runs only on a full invalidate, such as the first bind, and never on a view model
        // change, because the toolbar state and listener do not depend on the view model.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x100dL) != 0) {

            // The null adapter and null page-title arguments are passed along with the item
            // binding and items whenever the gallery mask matches.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, galleryItemBinding, galleryItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles)null);
        }
        // Runs the included binding's pending work after this pass, so it sees any view model
        // handed to it above.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelIsNotNull = false;
        // The source id matches the number given to each callback in the constructor: 1 is toolbar
        // navigation, 2 is the FAB.
        switch(sourceId) {
            case 1: {
                // viewModelIsNotNull
                viewModelIsNotNull = (mViewModel) != (null);
                // A click that arrives while no view model is set is dropped.
                if (viewModelIsNotNull) {


                    mViewModel.onNavigationClick();
                }
                break;
            }
            case 2: {
                // viewModelIsNotNull
                viewModelIsNotNull = (mViewModel) != (null);
                if (viewModelIsNotNull) {


                    // The clicked view is passed through to the view model.
                    mViewModel.onFabClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.displayedViewIndex
        flag 2 (0x4L): viewModel.galleryItemBinding or viewModel.galleryItems
        flag 3 (0x8L): viewModel.galleryItemBinding or viewModel.galleryItems
        flag 4 (0x10L): viewModel.fabClickable
        flag 5 (0x20L): viewModel.fabIcon
        flag 6 (0x40L): viewModel.iconUrl
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.subtitle
        flag 9 (0x200L): viewModel.price
        flag 10 (0x400L): viewModel.originalPrice
        flag 11 (0x800L): viewModel.text
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.subtitle.empty
        flag 14 (0x4000L): viewModel.subtitle.empty
        flag 15 (0x8000L): viewModel.iconUrl.empty
        flag 16 (0x10000L): viewModel.iconUrl.empty
        flag 17 (0x20000L): viewModel.originalPrice.empty
        flag 18 (0x40000L): viewModel.originalPrice.empty
    flag mapping end*/
}
