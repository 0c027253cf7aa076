/*
 * Binds a point-of-interest detail sheet to one PoiDetailViewModel. It finds the layout's views
 * once, then copies values from the model into visibilities, texts, a tint and click handlers.
 * Setting the model, or a property change from it, sets bits in mDirtyFlags under the instance
 * lock. executeBindings later takes and clears those bits and refreshes only the views whose mask
 * overlaps them. Click and long-click listeners are built once in the constructor with numeric
 * source ids and route back through _internalCallbackOnClick and _internalCallbackOnLongClick,
 * which read the current model at click time. The included info layout shares the same model,
 * lifecycle owner, invalidation and pending-binding checks.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.poidetail.BR;
import com.brilabex.kit.poidetail.R;

/**
 * Implements both listener callback interfaces so that every listener object built in the
 * constructor can call back into this instance with its own source id, instead of each listener
 * holding its own handler.
 */
public class LayoutPoiDetailBindingImpl extends LayoutPoiDetailBinding implements com.brilabex.kit.poidetail.generated.callback.OnClickListener.Listener, com.brilabex.kit.poidetail.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-three binding slots are used. Slot 1 holds the view that contains the included
        // layout_poi_detail_info, and that included binding lands in slot 26, which the private
        // constructor reads as mboundView1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"layout_poi_detail_info"},
            new int[] {26},
            new int[] {com.brilabex.kit.poidetail.R.layout.layout_poi_detail_info});
        // Views that have an id but no binding tag are mapped to fixed slots 27 through 32, so
        // mapBindings still places them in the array the superclass fields are filled from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilabex.kit.poidetail.R.id.headerProgressBar, 27);
        sViewsWithIds.put(com.brilabex.kit.poidetail.R.id.poiBottomSheetContent, 28);
        sViewsWithIds.put(com.brilabex.kit.poidetail.R.id.poiBottomSheetFuelPricesContent, 29);
        sViewsWithIds.put(com.brilabex.kit.poidetail.R.id.poiBottomSheetParkingPricesContent, 30);
        sViewsWithIds.put(com.brilabex.kit.poidetail.R.id.poiBottomSheetUberViewSwitcher, 31);
        sViewsWithIds.put(com.brilabex.kit.poidetail.R.id.poiBottomSheetSharePositionTitle, 32);
    }
    // views
    @Nullable
    private final com.brilabex.kit.poidetail.databinding.LayoutPoiDetailInfoBinding mboundView1;
    /**
     * mboundView14 shows or hides with containingUberOffer. mboundView20 and mboundView21 carry
     * the remove-home and remove-work clicks and visibilities. mboundView3 mirrors the header's
     * displayed child.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.ViewSwitcher mboundView3;
    // listeners
    private OnClickListenerImpl mboundView11;
    /**
     * The only long-click listener, attached to the share-position container.
     * _internalCallbackOnLongClick ignores the source id, so its id 11 is never consulted.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback76;
    /**
     * Each click listener below carries the source id given in the constructor, and that id, not
     * the digits in the field name, picks the handler. For example, mCallback81 is built with id 6
     * and so reaches onFavoriteClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the given root views and fills a 33-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public LayoutPoiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 33, sIncludes, sViewsWithIds));
    }
    private LayoutPoiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The argument 1 is the number of observed local fields. Only id 0, the view model, is
        // ever registered in setPoiDetailViewModel and handled in onFieldChange.
        super(bindingComponent, roots[0]
            , 1
            , (android.widget.ViewSwitcher) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ViewSwitcher) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // views no longer hold them once mapping is done.
        this.header.setTag(null);
        this.headerBody.setTag(null);
        this.mboundView1 = (com.brilabex.kit.poidetail.databinding.LayoutPoiDetailInfoBinding) bindings[26];
        // The included binding is registered with the superclass as a child of this one. This
        // class itself forwards invalidation, the lifecycle owner and execution to it.
        setContainedBinding(this.mboundView1);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ViewSwitcher) bindings[3];
        this.mboundView3.setTag(null);
        this.poiBottomSheetAssignAsStart.setTag(null);
        this.poiBottomSheetEmailContainer.setTag(null);
        this.poiBottomSheetEmailText.setTag(null);
        this.poiBottomSheetFavouritesContainer.setTag(null);
        this.poiBottomSheetFavouritesImageView.setTag(null);
        this.poiBottomSheetFavouritesSTextView.setTag(null);
        this.poiBottomSheetFuelContainer.setTag(null);
        this.poiBottomSheetParkingContainer.setTag(null);
        this.poiBottomSheetPhoneContainer.setTag(null);
        this.poiBottomSheetPhoneText.setTag(null);
        this.poiBottomSheetSharePositionContainer.setTag(null);
        this.poiBottomSheetSharePositionCoordinate.setTag(null);
        this.poiBottomSheetStreetViewContainer.setTag(null);
        this.poiBottomSheetUberContainer.setTag(null);
        this.poiBottomSheetUberNearestText.setTag(null);
        this.poiBottomSheetUberPriceText.setTag(null);
        this.poiBottomSheetUberProgressBar.setTag(null);
        this.poiBottomSheetWebContainer.setTag(null);
        this.poiBottomSheetWebText.setTag(null);
        this.scrollViewParent.setTag(null);
        // Tags the root views with this binding so the binding can be looked up again from them.
        setRootTag(roots);
        // listeners
        mCallback76 = new com.brilabex.kit.poidetail.generated.callback.OnLongClickListener(this, 11);
        mCallback82 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 12);
        mCallback75 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 5);
        mCallback79 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 9);
        mCallback74 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 10);
        mCallback73 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 7);
        mCallback78 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 8);
        mCallback81 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 6);
        mCallback72 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 2);
        // Ids 1 to 12 match the case labels in _internalCallbackOnClick, except 11, which belongs
        // to the long-click listener.
        mCallback71 = new com.brilabex.kit.poidetail.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listeners. Those listeners are only set on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is the full-refresh bit, and every mask tested in executeBindings
                // includes it, so this one bit recomputes all views. The assignment overwrites
                // rather than ors, which is fine because any finer bit is subsumed by the full
                // refresh.
                mDirtyFlags = 0x40000L;
        }
        // The included layout is invalidated too; its views are refreshed when executeBindingsOn
        // runs at the end of executeBindings.
        mboundView1.invalidateAll();
        // Schedules a binding pass rather than running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any bit is set here or when the included binding has some, so
        // anyone waiting on this binding also waits for the info layout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the poiDetailViewModel variable is known. Any other id is left alone and reported
        // as not set by returning false. A value of the wrong type for the known id fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (BR.poiDetailViewModel == variableId) {
            setPoiDetailViewModel((com.brilabex.navi.map.viewmodel.PoiDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiDetailViewModel(@Nullable com.brilabex.navi.map.viewmodel.PoiDetailViewModel PoiDetailViewModel) {
        // Registering under local field id 0 moves observation from any previous model to this
        // one. Property changes from the new model then arrive in onFieldChange with id 0, and a
        // null model simply unregisters.
        updateRegistration(0, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes every view-model-driven view, because each mask in
            // executeBindings contains 0x1. The click listeners, tied only to 0x40000, are not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change to observers of this binding before a rebind pass is
        // requested.
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included binding as well, so both observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id reports no change, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangePoiDetailViewModel((com.brilabex.navi.map.viewmodel.PoiDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiDetailViewModel(com.brilabex.navi.map.viewmodel.PoiDetailViewModel PoiDetailViewModel, int fieldId) {
        // Each known property id sets one bit, from 0x1 for _all through 0x20000 for
        // assignAsStartVisibility. _all shares 0x1 with model replacement, so a whole-object
        // change refreshes every view. Example: a phone change sets 0x10, which in executeBindings
        // overlaps only the phone mask 0x40011. Returning true requests a rebind; an unknown
        // property id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loadingState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.containingFuelPrices) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.containingParkingPlaces) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.web) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.containingUber) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.containingUberOffer) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.uberPriceText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.uberNearestText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.favoriteVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.favorite) {
            // A favorite change sets 0x1000, which drives the label text, text colour and icon
            // tint together under the mask 0x41001.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.removeHomeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.removeWorkVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.streetViewAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.poiCoordinatesAsString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.assignAsStartVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A property change that arrives during this
        // pass sets fresh bits and is applied by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at a default. With a null model, booleans are false, strings null and
        // the int visibilities 0, which is View.VISIBLE.
        int headerDisplayedChild = 0;
        java.lang.String poiDetailViewModelPoiCoordinatesAsString = null;
        int poiDetailViewModelPoiCoordinatesVisibility = 0;
        int poiDetailViewModelAssignAsStartVisibility = 0;
        boolean poiDetailViewModelIsLoadingState = false;
        boolean poiDetailViewModelIsStreetViewAvailable = false;
        int poiDetailViewModelStreetViewVisibility = 0;
        boolean poiDetailViewModelIsContainingUberOffer = false;
        int poiDetailViewModelUberOfferVisibility = 0;
        int poiDetailViewModelUberProgressVisibility = 0;
        boolean poiDetailViewModelIsContainingUber = false;
        int poiDetailViewModelUberVisibility = 0;
        boolean poiDetailViewModelIsContainingFuelPrices = false;
        int poiDetailViewModelFuelVisibility = 0;
        boolean poiDetailViewModelIsContainingParkingPlaces = false;
        int poiDetailViewModelParkingVisibility = 0;
        int poiDetailViewModelRemoveHomeVisibility = 0;
        int poiDetailViewModelRemoveWorkVisibility = 0;
        int poiDetailViewModelFavouriteVisibility = 0;
        boolean poiDetailViewModelIsFavorite = false;
        java.lang.String poiDetailViewModelFavouriteAndroidStringRemoveFromFavoritesAndroidStringAddToFavorites = null;
        int poiDetailViewModelFavouriteColorAccentColorError = 0;
        int favouritesTintError = 0;
        int favouritesTintAccent = 0;
        int favouritesTint = 0;
        java.lang.String poiDetailViewModelUberPriceText = null;
        java.lang.String poiDetailViewModelUberNearestText = null;
        java.lang.String poiDetailViewModelPhone = null;
        int poiDetailViewModelPhoneVisibility = 0;
        java.lang.String poiDetailViewModelEmail = null;
        int poiDetailViewModelEmailVisibility = 0;
        java.lang.String poiDetailViewModelWeb = null;
        int poiDetailViewModelWebVisibility = 0;
        OnClickListenerImpl poiDetailViewModelOnUberClickListener = null;
        // The model is read once into a local, so the whole pass uses one instance even if the
        // setter runs meanwhile.
        com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;

        // 0x7ffff covers the nineteen bits 0x1 through 0x40000. The model is only queried when one
        // of them is set.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each block's mask combines the full-refresh bit 0x40000, the model bit 0x1 and that
            // property's own bit, here 0x8 for containingParkingPlaces. A block reruns on any of
            // those three and otherwise leaves its view alone.
            if ((dirtyFlags & 0x40009L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.isContainingParkingPlaces()
                    poiDetailViewModelIsContainingParkingPlaces = poiDetailViewModel.isContainingParkingPlaces();
                }
                if (!poiDetailViewModelIsContainingParkingPlaces) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. The parking container is hidden when the
                // model reports no parking places or is null.
                poiDetailViewModelParkingVisibility = ((!poiDetailViewModelIsContainingParkingPlaces) ? (8) : (0));
            }
            // The uber click listener depends only on which model is bound, so its mask is the
            // plain 0x40001 with no property bit.
            if ((dirtyFlags & 0x40001L) != 0) {
                // One OnClickListenerImpl is kept in mboundView11 and reused across passes with
                // its value replaced. With a null model this local stays null, and the container's
                // click listener is cleared below.
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel::onUberClick
                    poiDetailViewModelOnUberClickListener = (((mboundView11 == null) ? (mboundView11 = new OnClickListenerImpl()) : mboundView11).setValue(poiDetailViewModel));
                }
            }
            if ((dirtyFlags & 0x40011L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.getPhone()
                    poiDetailViewModelPhone = poiDetailViewModel.getPhone();
                }
                if (poiDetailViewModelPhone == null) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
                // Example: getPhone() returning null gives 8, hiding the phone container, while
                // any non-null string gives 0.
                poiDetailViewModelPhoneVisibility = ((poiDetailViewModelPhone == null) ? (8) : (0));
            }
            if ((dirtyFlags & 0x40101L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.isContainingUberOffer()
                    poiDetailViewModelIsContainingUberOffer = poiDetailViewModel.isContainingUberOffer();
                }
                if (poiDetailViewModelIsContainingUberOffer) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
                // The progress bar and the offer row are opposites. With containingUberOffer true
                // the progress bar gets 8 and mboundView14 gets 0, and with it false the reverse,
                // so exactly one of them is visible.
                poiDetailViewModelUberProgressVisibility = ((poiDetailViewModelIsContainingUberOffer) ? (8) : (0));
                if (!poiDetailViewModelIsContainingUberOffer) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
                poiDetailViewModelUberOfferVisibility = ((!poiDetailViewModelIsContainingUberOffer) ? (8) : (0));
            }
            if ((dirtyFlags & 0x40081L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.isContainingUber()
                    poiDetailViewModelIsContainingUber = poiDetailViewModel.isContainingUber();
                }
                if (poiDetailViewModelIsContainingUber) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
                // The ternary is written the other way round from its neighbours, but the rule is
                // the same: the container is visible only when the flag is true.
                poiDetailViewModelUberVisibility = ((poiDetailViewModelIsContainingUber) ? (0) : (8));
            }
            if ((dirtyFlags & 0x40005L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.isContainingFuelPrices()
                    poiDetailViewModelIsContainingFuelPrices = poiDetailViewModel.isContainingFuelPrices();
                }
                if (!poiDetailViewModelIsContainingFuelPrices) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                poiDetailViewModelFuelVisibility = ((!poiDetailViewModelIsContainingFuelPrices) ? (8) : (0));
            }
            // These visibility ints are taken from the model as given, not derived here. With a
            // null model they stay 0, meaning visible.
            if ((dirtyFlags & 0x42001L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.getRemoveHomeVisibility()
                    poiDetailViewModelRemoveHomeVisibility = poiDetailViewModel.getRemoveHomeVisibility();
                }
            }
            if ((dirtyFlags & 0x40021L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.getEmail()
                    poiDetailViewModelEmail = poiDetailViewModel.getEmail();
                }
                if (poiDetailViewModelEmail == null) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
                poiDetailViewModelEmailVisibility = ((poiDetailViewModelEmail == null) ? (8) : (0));
            }
            if ((dirtyFlags & 0x41001L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.isFavorite()
                    poiDetailViewModelIsFavorite = poiDetailViewModel.isFavorite();
                }

                // A favourite gets the error colour and the remove label, and a non-favourite gets
                // the accent colour and the add label. The bits 0x10000000 and 0x8000000 set here
                // are what the tint steps after this block test.
                if (poiDetailViewModelIsFavorite) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x80000000L;
                }
                // The label is looked up from this module's string resources through the label
                // view's Resources each time the favourite state or the model changes.
                poiDetailViewModelFavouriteAndroidStringRemoveFromFavoritesAndroidStringAddToFavorites = ((poiDetailViewModelIsFavorite) ? (poiBottomSheetFavouritesSTextView.getResources().getString(R.string.remove_from_favorites)) : (poiBottomSheetFavouritesSTextView.getResources().getString(R.string.add_to_favorites)));
                // Unlike the icon tint, the text colour is resolved here into an actual colour
                // value from this module's resources.
                poiDetailViewModelFavouriteColorAccentColorError = ((poiDetailViewModelIsFavorite) ? (getColorFromResource(poiBottomSheetFavouritesSTextView, R.color.error)) : (getColorFromResource(poiBottomSheetFavouritesSTextView, R.color.colorAccent)));
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.getAssignAsStartVisibility()
                    poiDetailViewModelAssignAsStartVisibility = poiDetailViewModel.getAssignAsStartVisibility();
                }
            }
            if ((dirtyFlags & 0x48001L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.isStreetViewAvailable()
                    poiDetailViewModelIsStreetViewAvailable = poiDetailViewModel.isStreetViewAvailable();
                }
                if (!poiDetailViewModelIsStreetViewAvailable) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
                poiDetailViewModelStreetViewVisibility = ((!poiDetailViewModelIsStreetViewAvailable) ? (8) : (0));
            }
            if ((dirtyFlags & 0x40801L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.getFavoriteVisibility()
                    poiDetailViewModelFavouriteVisibility = poiDetailViewModel.getFavoriteVisibility();
                }
            }
            if ((dirtyFlags & 0x44001L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.getRemoveWorkVisibility()
                    poiDetailViewModelRemoveWorkVisibility = poiDetailViewModel.getRemoveWorkVisibility();
                }
            }
            if ((dirtyFlags & 0x40201L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.getUberPriceText()
                    poiDetailViewModelUberPriceText = poiDetailViewModel.getUberPriceText();
                }
            }
            if ((dirtyFlags & 0x40041L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.getWeb()
                    poiDetailViewModelWeb = poiDetailViewModel.getWeb();
                }
                if (poiDetailViewModelWeb == null) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                poiDetailViewModelWebVisibility = ((poiDetailViewModelWeb == null) ? (8) : (0));
            }
            if ((dirtyFlags & 0x50001L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.getPoiCoordinatesAsString()
                    poiDetailViewModelPoiCoordinatesAsString = poiDetailViewModel.getPoiCoordinatesAsString();
                }
                if (poiDetailViewModelPoiCoordinatesAsString == null) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
                poiDetailViewModelPoiCoordinatesVisibility = ((poiDetailViewModelPoiCoordinatesAsString == null) ? (8) : (0));
            }
            if ((dirtyFlags & 0x40003L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.isLoadingState()
                    poiDetailViewModelIsLoadingState = poiDetailViewModel.isLoadingState();
                }
                if (poiDetailViewModelIsLoadingState) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                // The header ViewSwitcher shows child 1 while loading and child 0 otherwise.
                headerDisplayedChild = ((poiDetailViewModelIsLoadingState) ? (1) : (0));
            }
            if ((dirtyFlags & 0x40401L) != 0) {
                if (poiDetailViewModel != null) {
                    // read poiDetailViewModel.getUberNearestText()
                    poiDetailViewModelUberNearestText = poiDetailViewModel.getUberNearestText();
                }
            }
        }
        // These tint ids come from com.brilabex.kit.R, not this module's R. They are resource ids,
        // not resolved colours, and are handed to the tint adapter as such.
        if ((dirtyFlags & 0x10000000L) != 0) {
            favouritesTintError = com.brilabex.kit.R.color.error;
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            favouritesTintAccent = com.brilabex.kit.R.color.colorAccent;
        }
        if ((dirtyFlags & 0x41001L) != 0) {
            // Example: with isFavorite true, 0x10000000 was set, so favouritesTintError holds the
            // error id and is picked. With false, only favouritesTintAccent was assigned, and it
            // is picked. These tests sit outside the 0x7ffff block, but their bits can only be set
            // inside it.
            favouritesTint = ((poiDetailViewModelIsFavorite) ? (favouritesTintError) : (favouritesTintAccent));
        }
        if ((dirtyFlags & 0x40003L) != 0) {
            // Both switchers get the same index, header directly and mboundView3 through a binding
            // adapter, so they stay on the same child.
            this.header.setDisplayedChild(headerDisplayedChild);
            com.brilabex.navi.utils.binding.ViewSwitcherBindingAdapters.setDisplayedChild(this.mboundView3, headerDisplayedChild);
        }
        if ((dirtyFlags & 0x40001L) != 0) {
            // The included layout receives the model whenever it is replaced. Its own binding
            // applies it when executeBindingsOn runs at the end of this pass.
            this.mboundView1.setPoiDetailViewModel(poiDetailViewModel);
            this.poiBottomSheetUberContainer.setOnClickListener(poiDetailViewModelOnUberClickListener);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            this.mboundView14.setVisibility(poiDetailViewModelUberOfferVisibility);
            this.poiBottomSheetUberProgressBar.setVisibility(poiDetailViewModelUberProgressVisibility);
        }
        // Click listeners are attached only on a full refresh. Each one reads mPoiDetailViewModel
        // at click time, so none needs rebinding when the model or its properties change.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.mboundView20.setOnClickListener(mCallback77);
            this.mboundView21.setOnClickListener(mCallback78);
            this.poiBottomSheetAssignAsStart.setOnClickListener(mCallback82);
            this.poiBottomSheetEmailContainer.setOnClickListener(mCallback74);
            this.poiBottomSheetFavouritesContainer.setOnClickListener(mCallback81);
            this.poiBottomSheetFuelContainer.setOnClickListener(mCallback71);
            this.poiBottomSheetParkingContainer.setOnClickListener(mCallback72);
            this.poiBottomSheetPhoneContainer.setOnClickListener(mCallback73);
            this.poiBottomSheetSharePositionContainer.setOnClickListener(mCallback80);
            // The share container carries both a click, id 10 routed to onShareLocationClick, and
            // the long click routed to onShareLocationLongClick.
            this.poiBottomSheetSharePositionContainer.setOnLongClickListener(mCallback76);
            this.poiBottomSheetStreetViewContainer.setOnClickListener(mCallback79);
            this.poiBottomSheetWebContainer.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            this.mboundView20.setVisibility(poiDetailViewModelRemoveHomeVisibility);
        }
        if ((dirtyFlags & 0x44001L) != 0) {
            this.mboundView21.setVisibility(poiDetailViewModelRemoveWorkVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            this.poiBottomSheetAssignAsStart.setVisibility(poiDetailViewModelAssignAsStartVisibility);
        }
        if ((dirtyFlags & 0x40021L) != 0) {
            this.poiBottomSheetEmailContainer.setVisibility(poiDetailViewModelEmailVisibility);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rebinding an unchanged email leaves the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiBottomSheetEmailText, poiDetailViewModelEmail);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            this.poiBottomSheetFavouritesContainer.setVisibility(poiDetailViewModelFavouriteVisibility);
        }
        if ((dirtyFlags & 0x41001L) != 0) {
            // The tint adapter receives the colour resource id chosen above, not a resolved
            // colour.
            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setTint(this.poiBottomSheetFavouritesImageView, favouritesTint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiBottomSheetFavouritesSTextView, poiDetailViewModelFavouriteAndroidStringRemoveFromFavoritesAndroidStringAddToFavorites);
            this.poiBottomSheetFavouritesSTextView.setTextColor(poiDetailViewModelFavouriteColorAccentColorError);
        }
        if ((dirtyFlags & 0x40005L) != 0) {
            this.poiBottomSheetFuelContainer.setVisibility(poiDetailViewModelFuelVisibility);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            this.poiBottomSheetParkingContainer.setVisibility(poiDetailViewModelParkingVisibility);
        }
        if ((dirtyFlags & 0x40011L) != 0) {
            this.poiBottomSheetPhoneContainer.setVisibility(poiDetailViewModelPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiBottomSheetPhoneText, poiDetailViewModelPhone);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            // Coordinate text and visibility change together under 0x50001, and the text view is
            // hidden when the model gives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiBottomSheetSharePositionCoordinate, poiDetailViewModelPoiCoordinatesAsString);
            this.poiBottomSheetSharePositionCoordinate.setVisibility(poiDetailViewModelPoiCoordinatesVisibility);
        }
        if ((dirtyFlags & 0x48001L) != 0) {
            this.poiBottomSheetStreetViewContainer.setVisibility(poiDetailViewModelStreetViewVisibility);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
            this.poiBottomSheetUberContainer.setVisibility(poiDetailViewModelUberVisibility);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiBottomSheetUberNearestText, poiDetailViewModelUberNearestText);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiBottomSheetUberPriceText, poiDetailViewModelUberPriceText);
        }
        if ((dirtyFlags & 0x40041L) != 0) {
            this.poiBottomSheetWebContainer.setVisibility(poiDetailViewModelWebVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiBottomSheetWebText, poiDetailViewModelWeb);
        }
        // Runs the included binding's pending work after this binding's views, so the info layout
        // refreshes in the same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // The source id is not checked, since only the share-position container uses this
        // listener. The model's answer is returned unchanged; with no model, false means the long
        // click is not consumed.
        com.brilabex.navi.map.viewmodel.PoiDetailViewModel viewModel = mPoiDetailViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            boolean viewModelOnShareLocationLongClick = false;

            viewModelOnShareLocationLongClick = viewModel.onShareLocationLongClick();
            return viewModelOnShareLocationLongClick;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPoiDetailViewModel into a local before the null check, so the check
        // and the call use the same instance. With no model bound, a click does nothing.
        switch(sourceId) {
            case 12: {
                // localize variables for thread safety
                // viewModel.onAssignAsStartClick()
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel viewModel = mPoiDetailViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAssignAsStartClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // poiDetailViewModel.onWebClick(callbackArg_0, poiDetailViewModel.getWeb())
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
                // poiDetailViewModel != null
                boolean poiDetailViewModelJavaLangObjectNull = false;

                poiDetailViewModelJavaLangObjectNull = (poiDetailViewModel) != (null);
                if (poiDetailViewModelJavaLangObjectNull) {

                    // The address is read from the model at click time rather than from the bound
                    // text, and the clicked view is passed along with it.
                    poiDetailViewModel.onWebClick(callbackArg_0, poiDetailViewModel.getWeb());
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel.onStreetViewClick()
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel viewModel = mPoiDetailViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onStreetViewClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // poiDetailViewModel.onEmailClick(callbackArg_0, poiDetailViewModel.getEmail())
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
                // poiDetailViewModel != null
                boolean poiDetailViewModelJavaLangObjectNull = false;

                poiDetailViewModelJavaLangObjectNull = (poiDetailViewModel) != (null);
                if (poiDetailViewModelJavaLangObjectNull) {

                    // As in the web case, the current email is read from the model at click time
                    // and sent with the clicked view.
                    poiDetailViewModel.onEmailClick(callbackArg_0, poiDetailViewModel.getEmail());
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel.onShareLocationClick()
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel viewModel = mPoiDetailViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShareLocationClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // poiDetailViewModel.onPhoneClick(callbackArg_0, poiDetailViewModel.getPhone())
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailViewModel = mPoiDetailViewModel;
                // poiDetailViewModel != null
                boolean poiDetailViewModelJavaLangObjectNull = false;

                poiDetailViewModelJavaLangObjectNull = (poiDetailViewModel) != (null);
                if (poiDetailViewModelJavaLangObjectNull) {

                    // The phone number is fetched again from the model at click time, so a change
                    // since the last binding pass is already reflected.
                    poiDetailViewModel.onPhoneClick(callbackArg_0, poiDetailViewModel.getPhone());
                }
                break;
            }
            // Ids 7 and 8 come from mboundView20 and mboundView21, whose visibilities follow
            // removeHomeVisibility and removeWorkVisibility.
            case 7: {
                // localize variables for thread safety
                // viewModel.onRemoveHomeClick()
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel viewModel = mPoiDetailViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRemoveHomeClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel.onRemoveWorkClick()
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel viewModel = mPoiDetailViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRemoveWorkClick();
                }
                break;
            }
            // Id 6 arrives from the favourites container through mCallback81. Visibility of that
            // container follows getFavoriteVisibility.
            case 6: {
                // localize variables for thread safety
                // viewModel.onFavoriteClick()
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel viewModel = mPoiDetailViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFavoriteClick();
                }
                break;
            }
            // Ids 2 and 1 come from the parking and fuel containers, which are shown only when the
            // matching containing flag is true.
            case 2: {
                // localize variables for thread safety
                // viewModel.onParkingPlacesClick()
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel viewModel = mPoiDetailViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onParkingPlacesClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel.onFuelPricesClick()
                com.brilabex.navi.map.viewmodel.PoiDetailViewModel viewModel = mPoiDetailViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFuelPricesClick();
                }
                break;
            }
        }
    }

    /**
     * Holds the model for the uber container's click. setValue returns null for a null model, so
     * the container ends up with no listener rather than one holding nothing.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brilabex.navi.map.viewmodel.PoiDetailViewModel value;
        public OnClickListenerImpl setValue(com.brilabex.navi.map.viewmodel.PoiDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the stored model directly. setValue is only reached with a non-null model in
            // executeBindings, and a null value yields no listener, so an attached listener always
            // holds a model.
            this.value.onUberClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
