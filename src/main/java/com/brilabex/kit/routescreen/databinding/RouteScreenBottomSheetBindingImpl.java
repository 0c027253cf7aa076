/*
 * Binds a RouteScreenFragmentViewModel to the route screen bottom sheet: it watches the view
 * model's property changes, records each as a bit in mDirtyFlags, and on the next binding pass
 * pushes only the affected values into the title, subtitle, favorite, cancel-route and start
 * button views. setViewModel and onFieldChange set bits and request a rebind. executeBindings
 * takes and clears the bits, calls the getters it needs, then applies the values. Bit 0x8000
 * refreshes every view, and clicks on four views come back through _internalCallbackOnClick to the
 * matching view model handler.
 */
package com.brilabex.kit.routescreen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.routescreen.BR;
import com.brilabex.kit.routescreen.R;
import com.brilabex.navi.utils.FormattedString;

/**
 * Acts as the click target for the four OnClickListener instances built in the constructor, each
 * tagged with its own source id.
 */
public class RouteScreenBottomSheetBindingImpl extends RouteScreenBottomSheetBinding implements com.brilabex.kit.routescreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only poiBottomSheetContent is located by id, at binding slot 11,
        // because no expression touches it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poiBottomSheetContent, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView favoriteTextView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.LinearLayout routeOptionsLayout;
    @NonNull
    private final android.widget.LinearLayout cancelRouteContainer;
    @NonNull
    private final android.widget.LinearLayout routePreviewContainer;
    @NonNull
    private final android.widget.LinearLayout favoriteContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView favoriteIconView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener favoriteClickListener;
    @Nullable
    private final android.view.View.OnClickListener routePreviewClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelRouteClickListener;
    @Nullable
    private final android.view.View.OnClickListener mainButtonClickListener;

    public RouteScreenBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills a 12-slot array, indices 0 to 11, with each
        // view at its fixed index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private RouteScreenBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 1 means only the view model, slot 0, is observed. Slots 0, 11, 5
        // and 4 become the header, content, scroll parent and start button that the superclass
        // exposes.
        super(bindingComponent, roots[0]
            , 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (com.brilabex.navi.routescreen.RouteScreenExtendedFloatingActionButton) bindings[4]
            );
        // Clears the tag on each mapped view once its reference is stored, so the tag is no longer
        // needed for lookup.
        this.header.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.favoriteTextView = (android.widget.TextView) bindings[10];
        this.favoriteTextView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.routeOptionsLayout = (android.widget.LinearLayout) bindings[3];
        this.routeOptionsLayout.setTag(null);
        this.cancelRouteContainer = (android.widget.LinearLayout) bindings[6];
        this.cancelRouteContainer.setTag(null);
        this.routePreviewContainer = (android.widget.LinearLayout) bindings[7];
        this.routePreviewContainer.setTag(null);
        this.favoriteContainer = (android.widget.LinearLayout) bindings[8];
        this.favoriteContainer.setTag(null);
        this.favoriteIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.favoriteIconView.setTag(null);
        this.scrollViewParent.setTag(null);
        this.startButton.setTag(null);
        // Links this binding to its root, so the binding can later be recovered from that view.
        setRootTag(roots);
        // listeners
        favoriteClickListener = new com.brilabex.kit.routescreen.generated.callback.OnClickListener(this, 4);
        routePreviewClickListener = new com.brilabex.kit.routescreen.generated.callback.OnClickListener(this, 3);
        cancelRouteClickListener = new com.brilabex.kit.routescreen.generated.callback.OnClickListener(this, 2);
        mainButtonClickListener = new com.brilabex.kit.routescreen.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only the 0x8000 bit, which every mask in executeBindings
        // contains, so all views are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8000 already covers every view
                // the other bits could select.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; no child bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable was not applied. A value of the wrong type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.brilabex.navi.routescreen.RouteScreenFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.routescreen.RouteScreenFragmentViewModel ViewModel) {
        // Registers the new view model as the observable in slot 0, replacing any earlier one, so
        // its property changes arrive in onFieldChange with localFieldId 0. Null unregisters it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask except the listener-only 0x8000 block, so replacing the
            // view model refreshes every value but leaves listeners alone. The listeners read
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.brilabex.navi.routescreen.RouteScreenFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view model property id to one bit, from 0x1 for _all up to 0x4000 for favorite.
     * Returning true lets the base class schedule a rebind; an unknown property id returns false
     * and triggers nothing.
     */
    private boolean onChangeViewModel(com.brilabex.navi.routescreen.RouteScreenFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.remainingTime) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.titleVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.licenseExpired) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.mainButtonText) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.autoCloseTick) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.mainButtonProgressBarVisible) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.mainButtonTextColor) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.mainButtonBackgroundColor) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.mainButtonDrawable) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.cancelRouteVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.favorite) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the object partway
        // through the pass.
        com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel = mViewModel;
        boolean viewModelFavorite = false;
        Drawable titleDrawableEnd = null;
        int viewModelTitle = 0;
        java.lang.String favoriteText = null;
        int favoriteTextColor = 0;
        FormattedString viewModelSubtitle = null;
        int viewModelRemainingTime = 0;
        boolean viewModelMainButtonProgressBarVisible = false;
        int viewModelMainButtonTextColor = 0;
        int viewModelMainButtonDrawable = 0;
        int viewModelMainButtonBackgroundColor = 0;
        int viewModelCancelRouteVisibility = 0;
        int viewModelTitleColor = 0;
        int viewModelTitleVisibility = 0;
        int viewModelMainButtonText = 0;
        int viewModelAutoCloseTick = 0;

        // 0xffff covers the sixteen shared bits 0 to 15. Bits above that are only set on the local
        // copy inside this pass.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Runs when the view model, the favorite property or the full-refresh bit is dirty.
            // With a null view model favorite stays false, so the add-to-favorites text and accent
            // color are shown.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (viewModel != null) {
                    viewModelFavorite = viewModel.isFavorite();
                }
                if((dirtyFlags & 0xc001L) != 0) {
                    // Adds local bits that record which branch was taken. 0x20000 and 0x10000
                    // later pick the error or accent tint for the icon.
                    if(viewModelFavorite) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // For example, favorite true gives remove_from_favorites in the error color, and
                // false gives add_to_favorites in colorAccent.
                favoriteText = viewModelFavorite ? favoriteTextView.getResources().getString(R.string.remove_from_favorites) : favoriteTextView.getResources().getString(R.string.add_to_favorites);
                favoriteTextColor = viewModelFavorite ? getColorFromResource(favoriteTextView, R.color.error) : getColorFromResource(favoriteTextView, R.color.colorAccent);
            }
            // Runs when the license flag, the view model or the full-refresh bit is dirty.
            if ((dirtyFlags & 0x8021L) != 0) {
                boolean viewModelLicenseExpired = false;
                if (viewModel != null) {
                    viewModelLicenseExpired = viewModel.isLicenseExpired();
                }
                if((dirtyFlags & 0x8021L) != 0) {
                    if(viewModelLicenseExpired) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Expired shows the premium icon at the end of the title. Not expired yields null,
                // which removes any icon set earlier.
                titleDrawableEnd = viewModelLicenseExpired ? getDrawableFromResource(titleView, R.drawable.ic_premium) : null;
            }
                // Title and remaining time are read together because updateRemainingTime needs
                // both. A change to either one re-reads and re-applies the pair.
                if ((dirtyFlags & 0x8007L) != 0) {

                        if (viewModel != null) {
                            // read title
                            viewModelTitle = viewModel.getTitle();
                            // read remainingTime
                            viewModelRemainingTime = viewModel.getRemainingTime();
                        }
                }
                if ((dirtyFlags & 0x8201L) != 0) {

                        // Each getter below runs only when its own bit, 0x1 or 0x8000 is set. With
                        // a null view model the value keeps its default of 0, false or null and is
                        // still applied.
                        if (viewModel != null) {
                            // read mainButtonProgressBarVisible
                            viewModelMainButtonProgressBarVisible = viewModel.isMainButtonProgressBarVisible();
                        }
                }
                if ((dirtyFlags & 0x8401L) != 0) {

                        if (viewModel != null) {
                            // read mainButtonTextColor
                            viewModelMainButtonTextColor = viewModel.getMainButtonTextColor();
                        }
                }
                if ((dirtyFlags & 0x9001L) != 0) {

                        if (viewModel != null) {
                            // read mainButtonDrawable
                            viewModelMainButtonDrawable = viewModel.getMainButtonDrawable();
                        }
                }
                if ((dirtyFlags & 0x8101L) != 0) {

                        if (viewModel != null) {
                            // read autoCloseTick
                            viewModelAutoCloseTick = viewModel.getAutoCloseTick();
                        }
                }
                if ((dirtyFlags & 0x8801L) != 0) {

                        if (viewModel != null) {
                            // read mainButtonBackgroundColor
                            viewModelMainButtonBackgroundColor = viewModel.getMainButtonBackgroundColor();
                        }
                }
                if ((dirtyFlags & 0xa001L) != 0) {

                        if (viewModel != null) {
                            // read cancelRouteVisibility
                            viewModelCancelRouteVisibility = viewModel.getCancelRouteVisibility();
                        }
                }
                if ((dirtyFlags & 0x8009L) != 0) {

                        if (viewModel != null) {
                            // read titleColor
                            viewModelTitleColor = viewModel.getTitleColor();
                        }
                }
                if ((dirtyFlags & 0x8011L) != 0) {

                        if (viewModel != null) {
                            // read titleVisibility
                            viewModelTitleVisibility = viewModel.getTitleVisibility();
                        }
                }
                if ((dirtyFlags & 0x8081L) != 0) {

                        if (viewModel != null) {
                            // read mainButtonText
                            viewModelMainButtonText = viewModel.getMainButtonText();
                        }
                }
                if ((dirtyFlags & 0x8041L) != 0) {

                        if (viewModel != null) {
                            // read subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                }
        }
        // favorite icon tint resource, chosen by the favorite state
        int favoriteTintAccent = (dirtyFlags & 0x10000L) != 0 ? com.brilabex.kit.R.color.colorAccent : 0;
        // Example: favorite true sets 0x20000, so favoriteTint becomes
        // com.brilabex.kit.R.color.error. Favorite false sets 0x10000, which gives colorAccent.
        // Outside a favorite-related pass both stay 0 and the tint is not applied.
        int favoriteTintError = (dirtyFlags & 0x20000L) != 0 ? com.brilabex.kit.R.color.error : 0;
        int favoriteTint = 0;
        // Computed only on a pass that touches favorite state, so the tint chosen by the flags
        // above is never applied on an unrelated pass.
        if ((dirtyFlags & 0xc001L) != 0) {
            favoriteTint = viewModelFavorite ? favoriteTintError : favoriteTintAccent;
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setTextColorRes(this.titleView, viewModelTitleColor);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            this.titleView.setVisibility(viewModelTitleVisibility);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleView, titleDrawableEnd);
        }
        // Applied after the color, visibility and drawable of the same view in this pass.
        if ((dirtyFlags & 0x8007L) != 0) {
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.updateRemainingTime(this.titleView, viewModelTitle, viewModelRemainingTime);
        }
        // Text, text color and icon tint change together, so the favorite row never shows a mix of
        // old and new states.
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteTextView, favoriteText);
            this.favoriteTextView.setTextColor(favoriteTextColor);
            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setTint(this.favoriteIconView, favoriteTint);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.subtitleView, viewModelSubtitle);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.cancelRouteContainer.setVisibility(viewModelCancelRouteVisibility);
        }
        // Listeners are attached only on a full-refresh pass, which runs on the first bind and
        // after invalidateAll. A new view model does not need them re-attached.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.cancelRouteContainer.setOnClickListener(cancelRouteClickListener);
            this.routePreviewContainer.setOnClickListener(routePreviewClickListener);
            this.favoriteContainer.setOnClickListener(favoriteClickListener);
            this.startButton.setOnClickListener(mainButtonClickListener);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            // Each start button property has its own mask, so changing the button text does not
            // reset its progress, colors or icon.
            this.startButton.setText(viewModelMainButtonText);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.startButton.setAutoCloseTick(viewModelAutoCloseTick);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            this.startButton.setShowProgress(viewModelMainButtonProgressBarVisible);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setTextColor(this.startButton, viewModelMainButtonTextColor);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setBackgroundColor(this.startButton, viewModelMainButtonBackgroundColor);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            // The drawable value comes from getMainButtonDrawable and defaults to 0 when there is
            // no view model.
            com.brilabex.navi.views.ExtendedFloatingActionButtonBindingAdapters.setVectorDrawable(this.startButton, viewModelMainButtonDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel = mViewModel;
                // viewModel.onMainButtonClick()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMainButtonClick();
                }
                break;
            }
            // Cancel route, source id 2, is wired to cancelRouteContainer.
            case 2: {
                // localize variables for thread safety
                com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel = mViewModel;
                // viewModel.onCancelRouteClick()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelRouteClick();
                }
                break;
            }
            // Route preview, source id 3, is wired to routePreviewContainer.
            case 3: {
                // localize variables for thread safety
                com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel = mViewModel;
                // viewModel.onRoutePreviewClick()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRoutePreviewClick();
                }
                break;
            }
            // Favorite, source id 4, is wired to favoriteContainer. Only onFavoriteClick runs
            // here, and the favorite row itself changes once the view model reports the favorite
            // property.
            case 4: {
                // localize variables for thread safety
                com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel = mViewModel;
                // viewModel.onFavoriteClick()
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFavoriteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
