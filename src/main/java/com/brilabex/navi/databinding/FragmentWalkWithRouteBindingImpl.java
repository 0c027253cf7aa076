/*
 * Binds the walk-with-route screen's views to seventeen view models and one included toolbar
 * binding, using the androidx data binding runtime. Each setter stores its view model and
 * registers for that object's property changes under a fixed local field id. It then sets a bit in
 * a 64-bit dirty mask and requests a rebind. onFieldChange turns a single property change into a
 * finer bit of the same mask. executeBindings takes and clears the mask under the lock, reads only
 * the properties whose bits are set, pushes them into the views, and binds the included toolbar
 * last. Clicks come back through _internalCallbackOnClick by source id, or through small
 * forwarding classes that call whichever view model they were last given.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so that the six click callbacks built in the
 * constructor, each created from this binding and a numeric id, can bring clicks back to
 * _internalCallbackOnClick.
 */
public class FragmentWalkWithRouteBindingImpl extends FragmentWalkWithRouteBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include in this layout: the layout_toolbar_search_navigate layout sits
     * under the root view (slot 0) and its binding is stored at slot 19 of the 22-slot bindings
     * array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_search_navigate"},
            new int[] {19},
            new int[] {com.brilabex.navi.R.layout.layout_toolbar_search_navigate});
        // Views that have an id but no binding expressions. mapBindings stores signpostContainer
        // at slot 20 and InfoBarNavigateContainer at slot 21, the last two of the 22 slots, and
        // the constructor passes both to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilabex.navi.R.id.signpostContainer, 20);
        sViewsWithIds.put(com.brilabex.navi.R.id.InfoBarNavigateContainer, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout mboundView0;
    /**
     * Signpost view at slot 1. It gets visibility, distance, instruction text, directions and
     * background from the directions signposts view model, and its instruction click handler from
     * the walk view model.
     */
    @NonNull
    private final com.brilabex.navi.views.signpost.SignpostView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView10;
    /**
     * Peek hole at slot 18. It is VISIBLE only while the walk view model's navigateState equals 1
     * and INVISIBLE otherwise, so it keeps its layout space. It reports margin changes to the walk
     * view model through a cached forwarder.
     */
    @NonNull
    private final com.brilabex.navi.views.PeekHole mboundView18;
    /**
     * Slot 2. The notification center view model is both its item click callback and the source of
     * its item list.
     */
    @NonNull
    private final com.brilabex.kit.notificationcenter.views.NotificationCenterView notificationCenterView;
    /**
     * Compass view at slot 4. Its rotation follows the compass view model's rotation, and its
     * clicks arrive as callback id 2.
     */
    @NonNull
    private final com.brilabex.navi.views.map.CompassView brilabexGps;
    @NonNull
    private final com.brilabex.navi.views.navigation.RoutePreviewView routePreviewView;
    /**
     * Slot 8. Its state and its click listener both come from the lock action view model.
     */
    @NonNull
    private final com.brilabex.navi.views.navigation.LockActionImageButton nightModeIndicator;
    /**
     * Slot 9. It receives the estimated time, remaining distance and remaining time view models
     * whole, and its clicks arrive as callback id 3, which calls onRouteInfoClick.
     */
    @NonNull
    private final com.brilabex.navi.views.InfobarView brilabexInfobar;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The six click callbacks are created once in the constructor with source ids 5, 6, 3, 4, 1
     * and 2, in field order from mCallback11 to mCallback2. Those ids are the cases that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private BottomSheetStateListenerImpl quickMenuStateListener;
    /**
     * These cached forwarders start as null and are created on first need in executeBindings, then
     * reused. setValue swaps the view model each one forwards to, so a view keeps the same
     * listener object when the view model behind it is replaced.
     */
    private OnItemClickListenerImpl quickMenuItemClickListener;
    private OnBottomSheetStateChangeListenerImpl poiDetailStateListener;
    private OnPeekHoleSizeChangedListenerImpl peekHoleSizeListener;
    private OnClickListenerImpl lockActionClickListener;
    private OnClickListenerImpl1 resumeButtonClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 22-slot array: slots 0
     * to 18 are tagged views, 19 is the include and 20 to 21 are the plain id views. The private
     * constructor then casts these slots into fields.
     */
    public FragmentWalkWithRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentWalkWithRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed up is the count of local field ids, 0 to 17, that this binding can
        // observe. Each cast must match the view type found at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 18
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ViewAnimator) bindings[5]
            , (com.brilabex.navi.poidetail.RoutePoiDetailView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.brilabex.navi.views.ActionMenuView) bindings[16]
            , (com.brilabex.navi.views.ResumeButton) bindings[12]
            , (com.brilabex.navi.views.navigation.RouteProgressBar) bindings[11]
            , (com.brilabex.navi.databinding.LayoutToolbarSearchNavigateBinding) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (com.brilabex.navi.monetization.TrialFloatingIndicatorView) bindings[3]
            , (com.brilabex.kit.layerview.view.LayerView) bindings[15]
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu) bindings[13]
            );
        // Clears the layout tags that mapBindings used to locate each view. setRootTag below then
        // marks the root with this binding, so the binding can be found again from the view.
        this.currentStreet.setTag(null);
        this.mapInfoAnimator.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilabex.navi.views.signpost.SignpostView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView18 = (com.brilabex.navi.views.PeekHole) bindings[18];
        this.mboundView18.setTag(null);
        this.notificationCenterView = (com.brilabex.kit.notificationcenter.views.NotificationCenterView) bindings[2];
        this.notificationCenterView.setTag(null);
        this.brilabexGps = (com.brilabex.navi.views.map.CompassView) bindings[4];
        this.brilabexGps.setTag(null);
        this.routePreviewView = (com.brilabex.navi.views.navigation.RoutePreviewView) bindings[7];
        this.routePreviewView.setTag(null);
        this.nightModeIndicator = (com.brilabex.navi.views.navigation.LockActionImageButton) bindings[8];
        this.nightModeIndicator.setTag(null);
        this.brilabexInfobar = (com.brilabex.navi.views.InfobarView) bindings[9];
        this.brilabexInfobar.setTag(null);
        this.poiDetail.setTag(null);
        this.quickMenuFab.setTag(null);
        this.quickMenuView.setTag(null);
        this.resumeButton.setTag(null);
        this.routeProgress.setTag(null);
        this.trialView.setTag(null);
        this.walkQuickMenuLayerView.setTag(null);
        this.zoomControlsMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.brilabex.navi.generated.callback.OnClickListener(this, 5);
        // The callbacks take no view model, so the same six objects serve for the binding's whole
        // life. Replacing a view model later needs no new callback.
        mCallback12 = new com.brilabex.navi.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brilabex.navi.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting mask with the single full-refresh bit and schedules the
        // first binding pass. Without this call the views would show nothing until some setter
        // ran.
        invalidateAll();
    }

    /**
     * Bit 0x1000000000000 is the full-refresh bit. Every mask tested in executeBindings includes
     * it: for example, 0x1000000040001 for the lock action state and 0x1ff0000020000 for the
     * signposts. So one pass with this bit rereads every property and reattaches every listener
     * and click callback. Plain assignment, rather than OR, is enough because this bit already
     * covers all the others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000000000L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated on its own.
        // Otherwise it would keep stale values after a full refresh of this binding.
        searchToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work outstanding in either this binding or the included toolbar. A cleared local
     * mask alone does not mean every view on the screen is up to date.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails with a ClassCastException in the cast. Each id here
     * is the same one that the matching setter passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (273 == variableId) {
            setLockActionViewModel((com.brilabex.navi.navigation.viewmodel.LockActionViewModel) variable);
        }
        else if (110 == variableId) {
            setCurrentStreetViewModel((com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel) variable);
        }
        else if (200 == variableId) {
            setWalkWithRouteViewModel((com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel) variable);
        }
        else if (172 == variableId) {
            setQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel) variable);
        }
        else if (291 == variableId) {
            setZoomControlsViewModel((com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel) variable);
        }
        else if (199 == variableId) {
            setNotificationCenterViewModel((com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel) variable);
        }
        else if (83 == variableId) {
            setRemainingDistanceViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel) variable);
        }
        else if (80 == variableId) {
            setEstimatedTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel) variable);
        }
        else if (274 == variableId) {
            setInaccurateGpsViewModel((com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel) variable);
        }
        else if (84 == variableId) {
            setRemainingTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel) variable);
        }
        else if (1 == variableId) {
            setRoutePreviewViewModel((com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel) variable);
        }
        else if (252 == variableId) {
            setPoiDetailBottomSheetViewModel((com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel) variable);
        }
        else if (15 == variableId) {
            setCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) variable);
        }
        else if (297 == variableId) {
            setTrialFloatingIndicatorViewModel((com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel) variable);
        }
        else if (221 == variableId) {
            setRouteProgressViewModel((com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel) variable);
        }
        else if (240 == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else if (191 == variableId) {
            setDirectionsSignpostsViewModel((com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel) variable);
        }
        else {
            // An unknown id stores nothing and schedules no pass.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All seventeen setters follow this pattern. They move the property-change registration for
     * their local field (0 here) to the new object, store it, and set the view model's own dirty
     * bit (0x1). They then notify observers of this binding under the variable id and request a
     * rebind. Setting the same object again still marks it dirty and rebinds.
     */
    @Override
    public void setLockActionViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.LockActionViewModel LockActionViewModel) {
        // Without this registration, later property changes on the view model would never reach
        // onFieldChange as local field 0.
        updateRegistration(0, LockActionViewModel);
        this.mLockActionViewModel = LockActionViewModel;
        synchronized(this) {
            // The lock guards mDirtyFlags because executeBindings takes and clears it under the
            // same monitor. An unguarded OR here could be lost between that read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }
    /**
     * Local field 1, bit 0x2. That bit rereads both the street name and the visibility and
     * re-decides whether the street view is shown at all.
     */
    @Override
    public void setCurrentStreetViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel CurrentStreetViewModel) {
        updateRegistration(1, CurrentStreetViewModel);
        this.mCurrentStreetViewModel = CurrentStreetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Local field 2, bit 0x4. Besides the four observed properties, this bit rebuilds the
     * peek-hole and resume-button forwarders, which are read only when the whole view model
     * changes or on a full refresh.
     */
    @Override
    public void setWalkWithRouteViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel WalkWithRouteViewModel) {
        updateRegistration(2, WalkWithRouteViewModel);
        this.mWalkWithRouteViewModel = WalkWithRouteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    /**
     * Local field 3, bit 0x8. It rereads the items and the open state, and rewires the item-click
     * forwarder, the state forwarder and the view model held by quickMenuView.
     */
    @Override
    public void setQuickMenuViewModel(@Nullable com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel QuickMenuViewModel) {
        updateRegistration(3, QuickMenuViewModel);
        this.mQuickMenuViewModel = QuickMenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    /**
     * Local field 4, bit 0x10. The view model itself is also handed to zoomControlsMenu as its
     * interaction listener and its state-change listener.
     */
    @Override
    public void setZoomControlsViewModel(@Nullable com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel ZoomControlsViewModel) {
        updateRegistration(4, ZoomControlsViewModel);
        this.mZoomControlsViewModel = ZoomControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    /**
     * Local field 5, bit 0x20. The object is both notificationCenterView's item click callback and
     * the source of its list.
     */
    @Override
    public void setNotificationCenterViewModel(@Nullable com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel NotificationCenterViewModel) {
        updateRegistration(5, NotificationCenterViewModel);
        this.mNotificationCenterViewModel = NotificationCenterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    /**
     * Local field 6, bit 0x40. The object is forwarded whole to brilabexInfobar, and none of its
     * properties is read in executeBindings.
     */
    @Override
    public void setRemainingDistanceViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel RemainingDistanceViewModel) {
        updateRegistration(6, RemainingDistanceViewModel);
        this.mRemainingDistanceViewModel = RemainingDistanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Local field 7, bit 0x80. It is forwarded whole to brilabexInfobar.
     */
    @Override
    public void setEstimatedTimeViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel EstimatedTimeViewModel) {
        updateRegistration(7, EstimatedTimeViewModel);
        this.mEstimatedTimeViewModel = EstimatedTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Local field 8, bit 0x100. Its gpsInaccurate value is read only while the route preview is
     * hidden, because only then does the info animator pick child 0 or 1 from it.
     */
    @Override
    public void setInaccurateGpsViewModel(@Nullable com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel InaccurateGpsViewModel) {
        updateRegistration(8, InaccurateGpsViewModel);
        this.mInaccurateGpsViewModel = InaccurateGpsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    /**
     * Local field 9, bit 0x200. It is forwarded whole to brilabexInfobar.
     */
    @Override
    public void setRemainingTimeViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel RemainingTimeViewModel) {
        updateRegistration(9, RemainingTimeViewModel);
        this.mRemainingTimeViewModel = RemainingTimeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Local field 10, bit 0x400. routePreviewView receives the whole view model, and no property
     * of it is read in this binding.
     */
    @Override
    public void setRoutePreviewViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel RoutePreviewViewModel) {
        updateRegistration(10, RoutePreviewViewModel);
        this.mRoutePreviewViewModel = RoutePreviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Local field 11, bit 0x800. It rewires the poiDetail state forwarder and view model and
     * rereads poiDetailState.
     */
    @Override
    public void setPoiDetailBottomSheetViewModel(@Nullable com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel PoiDetailBottomSheetViewModel) {
        updateRegistration(11, PoiDetailBottomSheetViewModel);
        this.mPoiDetailBottomSheetViewModel = PoiDetailBottomSheetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    /**
     * Local field 12, bit 0x1000. It drives the brilabexGps rotation, while clicks on that view
     * reach the view model through callback id 2.
     */
    @Override
    public void setCompassViewModel(@Nullable com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel) {
        updateRegistration(12, CompassViewModel);
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Local field 13, bit 0x2000. It drives the label, both colours and the visibility of
     * trialView.
     */
    @Override
    public void setTrialFloatingIndicatorViewModel(@Nullable com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel TrialFloatingIndicatorViewModel) {
        updateRegistration(13, TrialFloatingIndicatorViewModel);
        this.mTrialFloatingIndicatorViewModel = TrialFloatingIndicatorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }
    @Override
    public void setRouteProgressViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel RouteProgressViewModel) {
        // onFieldChange treats local field 14 as the searchToolbar include, so this setter uses
        // local field 15 and bit 0x8000. It skips both 14 and 0x4000.
        updateRegistration(15, RouteProgressViewModel);
        this.mRouteProgressViewModel = RouteProgressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    /**
     * Local field 16, bit 0x10000. The view model is passed into the included toolbar, which is
     * bound at the end of each pass by executeBindingsOn.
     */
    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        updateRegistration(16, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    /**
     * Local field 17, bit 0x20000, the last view model bit. Its eight property bits, from
     * 0x10000000000 up to 0x800000000000, sit just below the full-refresh bit.
     */
    @Override
    public void setDirectionsSignpostsViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel DirectionsSignpostsViewModel) {
        updateRegistration(17, DirectionsSignpostsViewModel);
        this.mDirectionsSignpostsViewModel = DirectionsSignpostsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar binding, which keeps its own owner and would
     * otherwise be left without one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local field id that an observed object was registered under, plus the property
     * id that changed, and routes them to a per-object method that sets a finer dirty bit.
     * Returning true reports the change as relevant so that a rebind follows. Local ids outside 0
     * to 17 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLockActionViewModel((com.brilabex.navi.navigation.viewmodel.LockActionViewModel) object, fieldId);
            case 1 :
                return onChangeCurrentStreetViewModel((com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel) object, fieldId);
            case 2 :
                return onChangeWalkWithRouteViewModel((com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel) object, fieldId);
            case 3 :
                return onChangeQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel) object, fieldId);
            case 4 :
                return onChangeZoomControlsViewModel((com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel) object, fieldId);
            case 5 :
                return onChangeNotificationCenterViewModel((com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel) object, fieldId);
            case 6 :
                return onChangeRemainingDistanceViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel) object, fieldId);
            case 7 :
                return onChangeEstimatedTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel) object, fieldId);
            case 8 :
                return onChangeInaccurateGpsViewModel((com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel) object, fieldId);
            case 9 :
                return onChangeRemainingTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel) object, fieldId);
            case 10 :
                return onChangeRoutePreviewViewModel((com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel) object, fieldId);
            case 11 :
                return onChangePoiDetailBottomSheetViewModel((com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel) object, fieldId);
            case 12 :
                return onChangeCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) object, fieldId);
            case 13 :
                return onChangeTrialFloatingIndicatorViewModel((com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel) object, fieldId);
            case 14 :
                return onChangeSearchToolbar((com.brilabex.navi.databinding.LayoutToolbarSearchNavigateBinding) object, fieldId);
            case 15 :
                return onChangeRouteProgressViewModel((com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel) object, fieldId);
            case 16 :
                return onChangeSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
            case 17 :
                return onChangeDirectionsSignpostsViewModel((com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel) object, fieldId);
        }
        // An unknown local id causes no rebind.
        return false;
    }
    /**
     * Field id 0 signals that the whole object changed, so it sets the same bit as replacing the
     * view model. 89 marks only the state (0x40000), which rereads getState without rebuilding the
     * click forwarder. Any other property id returns false.
     */
    private boolean onChangeLockActionViewModel(com.brilabex.navi.navigation.viewmodel.LockActionViewModel LockActionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 86 marks the street name text (0x80000) and 57 marks the visibility (0x100000). Each leaves
     * the other unread on the next pass. Example: onFieldChange(1, vm, 86) sets 0x80000, which
     * passes the outer mask 0x1000000180002 and the name mask 0x1000000080002 but not the
     * visibility mask 0x1000000100002, so only setText runs.
     */
    private boolean onChangeCurrentStreetViewModel(com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel CurrentStreetViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 231 marks onInstructionClick (0x200000), 218 routePreviewShown (0x400000), 52 autoCloseTick
     * (0x800000) and 299 navigateState (0x1000000). Example: a navigateState change sets only
     * 0x1000000, so the next pass updates only the mboundView18 visibility and the resume button
     * position state from this view model.
     */
    private boolean onChangeWalkWithRouteViewModel(com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel WalkWithRouteViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 175 marks the items (0x2000000) and 176 the open state (0x4000000), each written to
     * quickMenuView on its own.
     */
    private boolean onChangeQuickMenuViewModel(com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel QuickMenuViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 3 marks the visible flag (0x8000000), 13 the camera projection (0x10000000) and 14 the open
     * state (0x20000000) of zoomControlsMenu.
     */
    private boolean onChangeZoomControlsViewModel(com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel ZoomControlsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 169 marks the notification list (0x40000000).
     */
    private boolean onChangeNotificationCenterViewModel(com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel NotificationCenterViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 is handled, because no single property of this object is read in
     * executeBindings.
     */
    private boolean onChangeRemainingDistanceViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel RemainingDistanceViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes trigger a rebind here.
     */
    private boolean onChangeEstimatedTimeViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel EstimatedTimeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 87 marks gpsInaccurate (0x80000000). That bit is part of the walk block's mask, so
     * routePreviewShown is evaluated again first and decides whether the GPS value is read at all.
     */
    private boolean onChangeInaccurateGpsViewModel(com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel InaccurateGpsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes trigger a rebind here.
     */
    private boolean onChangeRemainingTimeViewModel(com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel RemainingTimeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes trigger a rebind here.
     */
    private boolean onChangeRoutePreviewViewModel(com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel RoutePreviewViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 34 marks poiDetailState (0x100000000), which is pushed to poiDetail as its bottom sheet
     * state.
     */
    private boolean onChangePoiDetailBottomSheetViewModel(com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel PoiDetailBottomSheetViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 16 marks the rotation (0x200000000).
     */
    private boolean onChangeCompassViewModel(com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 57 marks visibility (0x400000000), 259 backgroudColor (0x800000000), 305 the label
     * (0x1000000000) and 202 foregroundColor (0x2000000000).
     */
    private boolean onChangeTrialFloatingIndicatorViewModel(com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel TrialFloatingIndicatorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-binding change reported by the included toolbar sets bit 0x4000. mDirtyFlags is then
     * nonzero, so hasPendingBindings reports true and a pass runs, ending with
     * executeBindingsOn(searchToolbar).
     */
    private boolean onChangeSearchToolbar(com.brilabex.navi.databinding.LayoutToolbarSearchNavigateBinding SearchToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 82 marks maxProgress (0x4000000000) and 88 marks progress (0x8000000000), so setMax and
     * setProgress run independently of each other.
     */
    private boolean onChangeRouteProgressViewModel(com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel RouteProgressViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 is handled, because the object is passed whole to the toolbar.
     */
    private boolean onChangeSearchViewModel(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 57 marks visibility, 58 the distance and 55 the instruction text. 56 and 59 both mark the
     * background resource and colour pair. 63, 61 and 64 each trigger the shared read of the text
     * colour and both directions, because setDirectionsWithColor takes all three together.
     */
    private boolean onChangeDirectionsSignpostsViewModel(com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel DirectionsSignpostsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every property whose own bit, view model bit or full-refresh bit is set, then writes
     * to the views under the same masks. Bits above the full-refresh bit are set only on the local
     * copy. They record which side of a condition was taken, so that dependent reads such as
     * gpsInaccurate or the street visibility happen only when the result needs them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change arriving during this pass sets fresh bits and
        // schedules another pass instead of being wiped by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model field is read once into a local, so a setter running mid-pass cannot mix
        // two objects in one pass. The defaults below (0, false, null) are what gets written when
        // a view model is null.
        com.brilabex.navi.navigation.viewmodel.LockActionViewModel lockActionViewModel = mLockActionViewModel;
        OnClickListenerImpl lockActionViewModelOnClickAndroidViewViewOnClickListener = null;
        int lockActionViewModelState = 0;
        com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel currentStreetViewModel = mCurrentStreetViewModel;
        int currentStreetViewModelVisibility = 0;
        int currentStreetViewModelJavaLangObjectNullVisibilityViewGONE = 0;
        boolean currentStreetViewModelJavaLangObjectNull = false;
        java.lang.CharSequence currentStreetViewModelStreetName = null;
        com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel walkWithRouteViewModel = mWalkWithRouteViewModel;
        int infoBarDisplayedChild = 0;
        android.view.View.OnClickListener walkWithRouteViewModelOnInstructionClickAndroidViewViewOnClickListener = null;
        boolean walkWithRouteViewModelRoutePreviewShown = false;
        int walkWithRouteViewModelNavigateState = 0;
        boolean walkWithRouteViewModelNavigateStateInt1 = false;
        int walkWithRouteViewModelNavigateStateInt1ViewVISIBLEViewINVISIBLE = 0;
        OnPeekHoleSizeChangedListenerImpl walkWithRouteViewModelOnMapMarginChangedListener = null;
        OnClickListenerImpl1 walkWithRouteViewModelOnResumeButtonClickedAndroidViewViewOnClickListener = null;
        int walkWithRouteViewModelAutoCloseTick = 0;
        com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel quickMenuViewModel = mQuickMenuViewModel;
        java.util.Collection quickMenuViewModelItems = null;
        boolean quickMenuViewModelActionOpen = false;
        OnItemClickListenerImpl quickMenuViewModelOnItemClickListener = null;
        BottomSheetStateListenerImpl quickMenuViewModelOnActionMenuStateChangedListener = null;
        com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel zoomControlsViewModel = mZoomControlsViewModel;
        int zoomControlsViewModelCameraProjection = 0;
        boolean zoomControlsViewModelVisible = false;
        boolean zoomControlsViewModelOpenState = false;
        int zoomControlsViewModelVisibleViewVISIBLEViewGONE = 0;
        com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel notificationCenterViewModel = mNotificationCenterViewModel;
        java.util.List notificationCenterViewModelNotificationItems = null;
        com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel remainingDistanceViewModel = mRemainingDistanceViewModel;
        com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel estimatedTimeViewModel = mEstimatedTimeViewModel;
        com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel inaccurateGpsViewModel = mInaccurateGpsViewModel;
        int inaccurateGpsViewModelGpsInaccurateInt0Int1 = 0;
        boolean inaccurateGpsViewModelGpsInaccurate = false;
        com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel remainingTimeViewModel = mRemainingTimeViewModel;
        com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel routePreviewViewModel = mRoutePreviewViewModel;
        com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel poiDetailBottomSheetViewModel = mPoiDetailBottomSheetViewModel;
        int poiDetailBottomSheetViewModelPoiDetailState = 0;
        OnBottomSheetStateChangeListenerImpl poiDetailBottomSheetViewModelOnPoiDetailStateChangedListener = null;
        com.brilabex.navi.map.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        float compassViewModelRotation = 0.0f;
        com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel trialFloatingIndicatorViewModel = mTrialFloatingIndicatorViewModel;
        com.brilabex.navi.utils.FormattedString trialFloatingIndicatorViewModelLabel = null;
        int trialFloatingIndicatorViewModelForegroundColor = 0;
        int trialFloatingIndicatorViewModelVisibility = 0;
        int trialFloatingIndicatorViewModelBackgroudColor = 0;
        com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel routeProgressViewModel = mRouteProgressViewModel;
        int routeProgressViewModelMaxProgress = 0;
        int routeProgressViewModelProgress = 0;
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel directionsSignpostsViewModel = mDirectionsSignpostsViewModel;
        int directionsSignpostsViewModelVisibility = 0;
        int directionsSignpostsViewModelBackgroundResource = 0;
        int directionsSignpostsViewModelTextColor = 0;
        int directionsSignpostsViewModelSecondaryDirection = 0;
        android.text.SpannableString directionsSignpostsViewModelDistance = null;
        int directionsSignpostsViewModelBackgroundColor = 0;
        com.brilabex.navi.utils.FormattedString directionsSignpostsViewModelInstructionText = null;
        int directionsSignpostsViewModelPrimaryDirection = 0;

        // Lock action: the mask holds the full-refresh bit, the state bit 0x40000 and the view
        // model bit 0x1.
        if ((dirtyFlags & 0x1000000040001L) != 0) {


            if ((dirtyFlags & 0x1000000000001L) != 0) {
                    if (lockActionViewModel != null) {
                        // read lockActionViewModel::onClick
                        this.lockActionClickListener = (lockActionClickListener == null) ? new OnClickListenerImpl() : lockActionClickListener;
                        lockActionViewModelOnClickAndroidViewViewOnClickListener = lockActionClickListener.setValue(lockActionViewModel);
                    }
            }


                if (lockActionViewModel != null) {
                    // read lockActionViewModel.state
                    lockActionViewModelState = lockActionViewModel.getState();
                }
        }
        // Current street: the mask combines the street name (0x80000), the visibility (0x100000)
        // and the view model bit 0x2.
        if ((dirtyFlags & 0x1000000180002L) != 0) {

            if ((dirtyFlags & 0x1000000100002L) != 0) {

                    // read currentStreetViewModel != null
                    currentStreetViewModelJavaLangObjectNull = (currentStreetViewModel) != (null);
                // Records whether the view model is present: 0x40000000000000 for non-null,
                // 0x20000000000000 for null. Only the non-null bit leads to the getVisibility read
                // below. With null, the street view is set to GONE.
                if((dirtyFlags & 0x1000000100002L) != 0) {
                    if(currentStreetViewModelJavaLangObjectNull) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1000000080002L) != 0) {

                    if (currentStreetViewModel != null) {
                        // read currentStreetViewModel.streetName
                        currentStreetViewModelStreetName = currentStreetViewModel.getStreetName();
                    }
            }
        }
        // Walk-with-route block. Its mask also holds the inaccurateGps view model bit 0x100 and
        // the gpsInaccurate bit 0x80000000, because the info animator child depends on this view
        // model and that one together.
        if ((dirtyFlags & 0x1000081e00104L) != 0) {


            // The peek-hole and resume-button forwarders are rebuilt only when the view model
            // itself changes (bit 0x4) or on a full refresh, never on a property change.
            if ((dirtyFlags & 0x1000000000004L) != 0) {
                    if (walkWithRouteViewModel != null) {
                        // read walkWithRouteViewModel::onMapMarginChanged
                        this.peekHoleSizeListener = (peekHoleSizeListener == null) ? new OnPeekHoleSizeChangedListenerImpl() : peekHoleSizeListener;
                        walkWithRouteViewModelOnMapMarginChangedListener = peekHoleSizeListener.setValue(walkWithRouteViewModel);
                        // read walkWithRouteViewModel::onResumeButtonClicked
                        this.resumeButtonClickListener = (resumeButtonClickListener == null) ? new OnClickListenerImpl1() : resumeButtonClickListener;
                        walkWithRouteViewModelOnResumeButtonClickedAndroidViewViewOnClickListener = resumeButtonClickListener.setValue(walkWithRouteViewModel);
                    }
            }
            // autoCloseTick is read on its own bit 0x800000 and goes to resumeButton.
            if ((dirtyFlags & 0x1000000800004L) != 0) {

                    if (walkWithRouteViewModel != null) {
                        // read walkWithRouteViewModel.autoCloseTick
                        walkWithRouteViewModelAutoCloseTick = walkWithRouteViewModel.getAutoCloseTick();
                    }
            }
            // The instruction click listener is read from the view model as a value, not wrapped
            // in a forwarder, so a new listener needs property id 231 or a new view model.
            if ((dirtyFlags & 0x1000000200004L) != 0) {

                    if (walkWithRouteViewModel != null) {
                        // read walkWithRouteViewModel.onInstructionClick
                        walkWithRouteViewModelOnInstructionClickAndroidViewViewOnClickListener = walkWithRouteViewModel.getOnInstructionClick();
                    }
            }
            // navigateState drives two writes: the raw value to resumeButton, and VISIBLE or
            // INVISIBLE to mboundView18. Example: state 1 gives VISIBLE, and state 0 or 2 gives
            // INVISIBLE. A null view model leaves 0, which gives INVISIBLE.
            if ((dirtyFlags & 0x1000001000004L) != 0) {

                    if (walkWithRouteViewModel != null) {
                        // read walkWithRouteViewModel.navigateState
                        walkWithRouteViewModelNavigateState = walkWithRouteViewModel.getNavigateState();
                    }


                    // read (walkWithRouteViewModel.navigateState) == (1)
                    walkWithRouteViewModelNavigateStateInt1 = (walkWithRouteViewModelNavigateState) == (1);
                if((dirtyFlags & 0x1000001000004L) != 0) {
                    if(walkWithRouteViewModelNavigateStateInt1) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                    // read ((walkWithRouteViewModel.navigateState) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)
                    walkWithRouteViewModelNavigateStateInt1ViewVISIBLEViewINVISIBLE = ((walkWithRouteViewModelNavigateStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // With a null walk view model, routePreviewShown stays false, which sends the pass on
            // to the GPS check below.
            if ((dirtyFlags & 0x1000080400104L) != 0) {

                    if (walkWithRouteViewModel != null) {
                        // read walkWithRouteViewModel.isRoutePreviewShown()
                        walkWithRouteViewModelRoutePreviewShown = walkWithRouteViewModel.isRoutePreviewShown();
                    }
                // 0x10000000000000 marks the preview as shown. 0x8000000000000 marks it as hidden,
                // and that is the bit that enables the gpsInaccurate read further down.
                if((dirtyFlags & 0x1000080400104L) != 0) {
                    if(walkWithRouteViewModelRoutePreviewShown) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
        }
        // Quick menu: the items (0x2000000), the open state (0x4000000) and the view model (0x8).
        if ((dirtyFlags & 0x1000006000008L) != 0) {


            if ((dirtyFlags & 0x1000002000008L) != 0) {
                    if (quickMenuViewModel != null) {
                        // read quickMenuViewModel.items
                        quickMenuViewModelItems = quickMenuViewModel.getItems();
                    }
            }
            // Both forwarders point at the same quick menu view model and are rebuilt only when
            // that object changes or on a full refresh.
            if ((dirtyFlags & 0x1000000000008L) != 0) {
                    if (quickMenuViewModel != null) {
                        // read quickMenuViewModel::onItemClick
                        this.quickMenuItemClickListener = (quickMenuItemClickListener == null) ? new OnItemClickListenerImpl() : quickMenuItemClickListener;
                        quickMenuViewModelOnItemClickListener = quickMenuItemClickListener.setValue(quickMenuViewModel);
                        // read quickMenuViewModel::onActionMenuStateChanged
                        this.quickMenuStateListener = (quickMenuStateListener == null) ? new BottomSheetStateListenerImpl() : quickMenuStateListener;
                        quickMenuViewModelOnActionMenuStateChangedListener = quickMenuStateListener.setValue(quickMenuViewModel);
                    }
            }
            // actionOpen stays false when the view model is null, so quickMenuView is told it is
            // closed.
            if ((dirtyFlags & 0x1000004000008L) != 0) {

                    if (quickMenuViewModel != null) {
                        // read quickMenuViewModel.actionOpen
                        quickMenuViewModelActionOpen = quickMenuViewModel.isActionOpen();
                    }
            }
        }
        // Zoom controls: visible, camera projection and open state each have their own bit under
        // the view model bit 0x10.
        if ((dirtyFlags & 0x1000038000010L) != 0) {

            if ((dirtyFlags & 0x1000010000010L) != 0) {
                if (zoomControlsViewModel != null) {
                    // read zoomControlsViewModel.cameraProjection
                    zoomControlsViewModelCameraProjection = zoomControlsViewModel.getCameraProjection();
                }
            }
            if ((dirtyFlags & 0x1000020000010L) != 0) {
                if (zoomControlsViewModel != null) {
                    // read zoomControlsViewModel.openState
                    zoomControlsViewModelOpenState = zoomControlsViewModel.getOpenState();
                }
            }
            if ((dirtyFlags & 0x1000008000010L) != 0) {
                if (zoomControlsViewModel != null) {
                    // read zoomControlsViewModel.visible
                    zoomControlsViewModelVisible = zoomControlsViewModel.isVisible();
                }
            // Branch bits 0x4000000000000 and 0x2000000000000 record visible versus hidden. The
            // written value maps false to GONE, so a hidden menu takes no layout space, and a null
            // view model also gives GONE.
            if((dirtyFlags & 0x1000008000010L) != 0) {
                    if(zoomControlsViewModelVisible) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                // read (zoomControlsViewModel.visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                zoomControlsViewModelVisibleViewVISIBLEViewGONE = ((zoomControlsViewModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The notification list is read on 0x40000000 or the view model bit 0x20.
        if ((dirtyFlags & 0x1000040000020L) != 0) {

                if (notificationCenterViewModel != null) {
                    // read notificationCenterViewModel.notificationItems
                    notificationCenterViewModelNotificationItems = notificationCenterViewModel.getNotificationItems();
                }
        }
        // POI detail: the state is reread on 0x100000000 or 0x800, but the forwarder only on 0x800
        // or a full refresh.
        if ((dirtyFlags & 0x1000100000800L) != 0) {

                if (poiDetailBottomSheetViewModel != null) {
                    // read poiDetailBottomSheetViewModel.poiDetailState
                    poiDetailBottomSheetViewModelPoiDetailState = poiDetailBottomSheetViewModel.getPoiDetailState();
                }
            if ((dirtyFlags & 0x1000000000800L) != 0) {
                    if (poiDetailBottomSheetViewModel != null) {
                        // read poiDetailBottomSheetViewModel::onPoiDetailStateChanged
                        this.poiDetailStateListener = (poiDetailStateListener == null) ? new OnBottomSheetStateChangeListenerImpl() : poiDetailStateListener;
                        poiDetailBottomSheetViewModelOnPoiDetailStateChangedListener = poiDetailStateListener.setValue(poiDetailBottomSheetViewModel);
                    }
            }
        }
        // Compass rotation. A null view model leaves 0.0f, which resets the brilabexGps rotation.
        if ((dirtyFlags & 0x1000200001000L) != 0) {

                if (compassViewModel != null) {
                    // read compassViewModel.rotation
                    compassViewModelRotation = compassViewModel.getRotation();
                }
        }
        // Trial indicator: four properties, each with its own bit above the view model bit 0x2000,
        // so one colour change does not rewrite the label.
        if ((dirtyFlags & 0x1003c00002000L) != 0) {


            // The label is a FormattedString handed unchanged to the setLabel adapter.
            if ((dirtyFlags & 0x1001000002000L) != 0) {

                    if (trialFloatingIndicatorViewModel != null) {
                        // read trialFloatingIndicatorViewModel.label
                        trialFloatingIndicatorViewModelLabel = trialFloatingIndicatorViewModel.getLabel();
                    }
            }
            if ((dirtyFlags & 0x1002000002000L) != 0) {

                    if (trialFloatingIndicatorViewModel != null) {
                        // read trialFloatingIndicatorViewModel.foregroundColor
                        trialFloatingIndicatorViewModelForegroundColor = trialFloatingIndicatorViewModel.getForegroundColor();
                    }
            }
            if ((dirtyFlags & 0x1000400002000L) != 0) {

                    if (trialFloatingIndicatorViewModel != null) {
                        // read trialFloatingIndicatorViewModel.visibility
                        trialFloatingIndicatorViewModelVisibility = trialFloatingIndicatorViewModel.getVisibility();
                    }
            }
            if ((dirtyFlags & 0x1000800002000L) != 0) {

                    if (trialFloatingIndicatorViewModel != null) {
                        // read trialFloatingIndicatorViewModel.backgroudColor
                        trialFloatingIndicatorViewModelBackgroudColor = trialFloatingIndicatorViewModel.getBackgroudColor();
                    }
            }
        }
        // Route progress: max and progress are read separately, so the bar receives only the value
        // that changed.
        if ((dirtyFlags & 0x100c000008000L) != 0) {


            if ((dirtyFlags & 0x1008000008000L) != 0) {

                    if (routeProgressViewModel != null) {
                        // read routeProgressViewModel.progress
                        routeProgressViewModelProgress = routeProgressViewModel.getProgress();
                    }
            }
            if ((dirtyFlags & 0x1004000008000L) != 0) {

                    if (routeProgressViewModel != null) {
                        // read routeProgressViewModel.maxProgress
                        routeProgressViewModelMaxProgress = routeProgressViewModel.getMaxProgress();
                    }
            }
        }
        // Directions signposts: mask 0x1ff0000020000 is the full-refresh bit, all eight property
        // bits and the view model bit 0x20000.
        if ((dirtyFlags & 0x1ff0000020000L) != 0) {


            // The background resource and colour are read together because the adapter below takes
            // both.
            if ((dirtyFlags & 0x1060000020000L) != 0) {

                    if (directionsSignpostsViewModel != null) {
                        // read directionsSignpostsViewModel.backgroundResource
                        directionsSignpostsViewModelBackgroundResource = directionsSignpostsViewModel.getBackgroundResource();
                        // read directionsSignpostsViewModel.backgroundColor
                        directionsSignpostsViewModelBackgroundColor = directionsSignpostsViewModel.getBackgroundColor();
                    }
            }
            // The distance is a SpannableString; it stays null when the view model is null.
            if ((dirtyFlags & 0x1080000020000L) != 0) {

                    if (directionsSignpostsViewModel != null) {
                        // read directionsSignpostsViewModel.distance
                        directionsSignpostsViewModelDistance = directionsSignpostsViewModel.getDistance();
                    }
            }
            if ((dirtyFlags & 0x1010000020000L) != 0) {

                    if (directionsSignpostsViewModel != null) {
                        // read directionsSignpostsViewModel.visibility
                        directionsSignpostsViewModelVisibility = directionsSignpostsViewModel.getVisibility();
                    }
            }
            // The text colour and both directions go together into setDirectionsWithColor, so a
            // change to any one of the three property ids rereads all three.
            if ((dirtyFlags & 0x1e00000020000L) != 0) {

                    if (directionsSignpostsViewModel != null) {
                        // read directionsSignpostsViewModel.textColor
                        directionsSignpostsViewModelTextColor = directionsSignpostsViewModel.getTextColor();
                        // read directionsSignpostsViewModel.secondaryDirection
                        directionsSignpostsViewModelSecondaryDirection = directionsSignpostsViewModel.getSecondaryDirection();
                        // read directionsSignpostsViewModel.primaryDirection
                        directionsSignpostsViewModelPrimaryDirection = directionsSignpostsViewModel.getPrimaryDirection();
                    }
            }
            // The instruction text is read on bit 0x100000000000.
            if ((dirtyFlags & 0x1100000020000L) != 0) {

                    if (directionsSignpostsViewModel != null) {
                        // read directionsSignpostsViewModel.instructionText
                        directionsSignpostsViewModelInstructionText = directionsSignpostsViewModel.getInstructionText();
                    }
            }
        }
        // Runs only on the non-null branch bit set above, so the visibility getter is reached only
        // when the view model existed at the start of the pass.
        if ((dirtyFlags & 0x40000000000000L) != 0) {

                if (currentStreetViewModel != null) {
                    // read currentStreetViewModel.visibility
                    currentStreetViewModelVisibility = currentStreetViewModel.getVisibility();
                }
        }
        // Runs only while the route preview is hidden. Child 2 ignores the GPS state, so the read
        // is skipped otherwise.
        if ((dirtyFlags & 0x8000000000000L) != 0) {

                if (inaccurateGpsViewModel != null) {
                    // read inaccurateGpsViewModel.gpsInaccurate
                    inaccurateGpsViewModelGpsInaccurate = inaccurateGpsViewModel.isGpsInaccurate();
                }
            // gpsInaccurate true maps to child 0 and false to child 1. A null GPS view model reads
            // as false, giving child 1.
            if((dirtyFlags & 0x8000000000000L) != 0) {
                    if(inaccurateGpsViewModelGpsInaccurate) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
            }
                // read (inaccurateGpsViewModel.gpsInaccurate) ? (0) : (1)
                inaccurateGpsViewModelGpsInaccurateInt0Int1 = ((inaccurateGpsViewModelGpsInaccurate) ? (0) : (1));
        }
        // Example: with the preview shown the child is 2, whatever the GPS state. With the preview
        // hidden and GPS inaccurate it is 0. With the preview hidden and GPS fine, or with no GPS
        // view model, it is 1.
        if ((dirtyFlags & 0x1000080400104L) != 0) {

                // read (walkWithRouteViewModel.routePreviewShown) ? (2) : ((inaccurateGpsViewModel.gpsInaccurate) ? (0) : (1))
                infoBarDisplayedChild = ((walkWithRouteViewModelRoutePreviewShown) ? (2) : (inaccurateGpsViewModelGpsInaccurateInt0Int1));
        }
        // A null view model hides the street view with GONE; otherwise the view model's own
        // visibility value is used.
        if ((dirtyFlags & 0x1000000100002L) != 0) {

                // read (currentStreetViewModel != null) ? (currentStreetViewModel.visibility) : (android.view.View.GONE)
                currentStreetViewModelJavaLangObjectNullVisibilityViewGONE = ((currentStreetViewModelJavaLangObjectNull) ? (currentStreetViewModelVisibility) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1000000080002L) != 0) {

            // Writes start here. Each write uses the same mask as the read that produced its
            // value, so a view is touched only when its input may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentStreet, currentStreetViewModelStreetName);
        }
        if ((dirtyFlags & 0x1000000100002L) != 0) {

            this.currentStreet.setVisibility(currentStreetViewModelJavaLangObjectNullVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x1000080400104L) != 0) {

            // Writes the child index computed above, from the preview state first and the GPS
            // state second.
            this.mapInfoAnimator.setDisplayedChild(infoBarDisplayedChild);
        }
        if ((dirtyFlags & 0x1010000020000L) != 0) {

            // The signpost visibility value comes straight from the view model, not mapped here.
            this.mboundView1.setVisibility(directionsSignpostsViewModelVisibility);
        }
        if ((dirtyFlags & 0x1080000020000L) != 0) {

            // A null distance is passed through when there is no signposts view model.
            this.mboundView1.setDistance(directionsSignpostsViewModelDistance);
        }
        if ((dirtyFlags & 0x1100000020000L) != 0) {

            this.mboundView1.setInstructionText(directionsSignpostsViewModelInstructionText);
        }
        if ((dirtyFlags & 0x1000000200004L) != 0) {

            // Set on the walk view model's bit 0x200000, independent of the signposts view model.
            this.mboundView1.setOnInstructionClick(walkWithRouteViewModelOnInstructionClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1e00000020000L) != 0) {

            // Static adapter that takes the primary direction, the secondary direction and the
            // text colour, in that order.
            com.brilabex.navi.views.signpost.SignpostView.setDirectionsWithColor(this.mboundView1, directionsSignpostsViewModelPrimaryDirection, directionsSignpostsViewModelSecondaryDirection, directionsSignpostsViewModelTextColor);
        }
        if ((dirtyFlags & 0x1060000020000L) != 0) {

            // The adapter named setImageUrl receives the background resource id and the background
            // colour read together above.
            com.brilabex.navi.utils.binding.ViewBindingAdapters.setImageUrl(this.mboundView1, directionsSignpostsViewModelBackgroundResource, directionsSignpostsViewModelBackgroundColor);
        }
        // Click callbacks are attached only on a full refresh. They are built from this binding
        // and an id only, and they look up the view model at click time in
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x1000000000000L) != 0) {

            this.mboundView10.setOnClickListener(mCallback4);
            this.brilabexGps.setOnClickListener(mCallback2);
            this.brilabexInfobar.setOnClickListener(mCallback3);
            this.quickMenuFab.setOnClickListener(mCallback12);
            this.trialView.setOnClickListener(mCallback1);
            this.walkQuickMenuLayerView.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x1000001000004L) != 0) {

            this.mboundView18.setVisibility(walkWithRouteViewModelNavigateStateInt1ViewVISIBLEViewINVISIBLE);
            this.resumeButton.setPositionState(walkWithRouteViewModelNavigateState);
        }
        // The same cached forwarder objects are passed each time the walk view model changes. A
        // null view model yields null from setValue for both calls.
        if ((dirtyFlags & 0x1000000000004L) != 0) {

            // This uses add rather than set; the shown code passes the single cached forwarder
            // again on each walk view model change.
            this.mboundView18.addOnPeekHoleSizeChangedListener(walkWithRouteViewModelOnMapMarginChangedListener);
            this.resumeButton.setOnClickListener(walkWithRouteViewModelOnResumeButtonClickedAndroidViewViewOnClickListener);
        }
        // The view model itself is the item click callback, rebound only when the object changes.
        if ((dirtyFlags & 0x1000000000020L) != 0) {

            // The view model is also the notificationCenterView item click callback, rebound only
            // when the object changes or on a full refresh.
            this.notificationCenterView.setOnItemClickCallback(notificationCenterViewModel);
        }
        if ((dirtyFlags & 0x1000040000020L) != 0) {

            // The list is pushed again on each list property change, and null is pushed when there
            // is no view model.
            this.notificationCenterView.setNotificationItems(notificationCenterViewModelNotificationItems);
        }
        if ((dirtyFlags & 0x1000200001000L) != 0) {

            // View.setRotation exists from API level 11 onward, so builds below that skip the
            // rotation.
            if (getBuildSdkInt() >= 11) {
                this.brilabexGps.setRotation(compassViewModelRotation);
            }
        }
        if ((dirtyFlags & 0x1000000000400L) != 0) {

            // The whole view model goes to routePreviewView, so its inner updates are not tracked
            // by this binding.
            this.routePreviewView.setViewModel(routePreviewViewModel);
        }
        // The click forwarder changes only with the view model. The state below also follows the
        // state property bit 0x40000.
        if ((dirtyFlags & 0x1000000000001L) != 0) {

            this.nightModeIndicator.setOnClickListener(lockActionViewModelOnClickAndroidViewViewOnClickListener);
        }
        // A null lock action view model leaves state 0.
        if ((dirtyFlags & 0x1000000040001L) != 0) {

            this.nightModeIndicator.setState(lockActionViewModelState);
        }
        // The three infobar slot view models are each forwarded only when that object is replaced
        // or on a full refresh.
        if ((dirtyFlags & 0x1000000000080L) != 0) {

            this.brilabexInfobar.setEstimatedTimeViewModel(estimatedTimeViewModel);
        }
        if ((dirtyFlags & 0x1000000000040L) != 0) {

            this.brilabexInfobar.setRemainingDistanceViewModel(remainingDistanceViewModel);
        }
        if ((dirtyFlags & 0x1000000000200L) != 0) {

            this.brilabexInfobar.setRemainingTimeViewModel(remainingTimeViewModel);
        }
        // Both calls run only when the POI view model changes. The bottom sheet state below also
        // follows bit 0x100000000.
        if ((dirtyFlags & 0x1000000000800L) != 0) {

            this.poiDetail.addOnBottomSheetStateChangeListener(poiDetailBottomSheetViewModelOnPoiDetailStateChangedListener);
            this.poiDetail.setViewModel(poiDetailBottomSheetViewModel);
        }
        if ((dirtyFlags & 0x1000100000800L) != 0) {

            this.poiDetail.setBottomSheetState(poiDetailBottomSheetViewModelPoiDetailState);
        }
        // Items are passed as a raw Collection and are null when there is no quick menu view
        // model.
        if ((dirtyFlags & 0x1000002000008L) != 0) {

            this.quickMenuView.setItems(quickMenuViewModelItems);
        }
        // quickMenuView receives the forwarders and the view model only when the quick menu view
        // model changes. Because setValue returns null for a null view model, the view then gets
        // null listeners.
        if ((dirtyFlags & 0x1000000000008L) != 0) {

            this.quickMenuView.setOnItemClickListener(quickMenuViewModelOnItemClickListener);
            this.quickMenuView.addStateListener(quickMenuViewModelOnActionMenuStateChangedListener);
            this.quickMenuView.setViewModel(quickMenuViewModel);
        }
        // The open state follows bit 0x4000000 on its own, without rewiring the listeners.
        if ((dirtyFlags & 0x1000004000008L) != 0) {

            this.quickMenuView.setIsOpen(quickMenuViewModelActionOpen);
        }
        // The tick follows bit 0x800000; a null walk view model writes 0.
        if ((dirtyFlags & 0x1000000800004L) != 0) {

            this.resumeButton.setAutoCloseTick(walkWithRouteViewModelAutoCloseTick);
        }
        // The max is written before the progress, so a pass that changes both applies the new
        // bound first.
        if ((dirtyFlags & 0x1004000008000L) != 0) {

            this.routeProgress.setMax(routeProgressViewModelMaxProgress);
        }
        if ((dirtyFlags & 0x1008000008000L) != 0) {

            this.routeProgress.setProgress(routeProgressViewModelProgress);
        }
        // The search view model is pushed into the included toolbar binding, which is then bound
        // by executeBindingsOn at the end of this method.
        if ((dirtyFlags & 0x1000000010000L) != 0) {

            this.searchToolbar.setSearchViewModel(searchViewModel);
        }
        // The trial visibility is an int taken straight from the view model; a null view model
        // writes 0.
        if ((dirtyFlags & 0x1000400002000L) != 0) {

            this.trialView.setVisibility(trialFloatingIndicatorViewModelVisibility);
        }
        // Runs on the backgroudColor bit 0x800000000, the view model bit 0x2000 or a full refresh.
        if ((dirtyFlags & 0x1000800002000L) != 0) {

            com.brilabex.navi.utils.binding.ViewBindingAdapters.setBackgroundColor(this.trialView, trialFloatingIndicatorViewModelBackgroudColor);
            com.brilabex.navi.monetization.BaseFloatingIndicatorViewKt.setProgressBarForegroundColor(this.trialView, trialFloatingIndicatorViewModelBackgroudColor);
        }
        if ((dirtyFlags & 0x1001000002000L) != 0) {

            // A null label is passed through to the adapter when there is no trial view model.
            com.brilabex.navi.monetization.TrialFloatingIndicatorViewKt.setLabel(this.trialView, trialFloatingIndicatorViewModelLabel);
        }
        // Runs on the foregroundColor bit 0x2000000000, the view model bit 0x2000 or a full
        // refresh, and feeds the same value to both calls.
        if ((dirtyFlags & 0x1002000002000L) != 0) {

            com.brilabex.navi.monetization.BaseFloatingIndicatorViewKt.setProgressBarBackgroundColor(this.trialView, trialFloatingIndicatorViewModelForegroundColor);
            this.trialView.setTint(trialFloatingIndicatorViewModelForegroundColor);
        }
        // A hidden menu, or a null zoom view model, writes GONE.
        if ((dirtyFlags & 0x1000008000010L) != 0) {

            this.zoomControlsMenu.setVisibility(zoomControlsViewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1000010000010L) != 0) {

            // Kotlin top-level adapter functions are called as static methods on their file class.
            com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.cameraProjectionChanged(this.zoomControlsMenu, zoomControlsViewModelCameraProjection);
        }
        // The zoom view model serves as both the interaction listener and the state-change
        // listener. Both are set only when the object changes or on a full refresh.
        if ((dirtyFlags & 0x1000000000010L) != 0) {

            com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.setInteractionListener(this.zoomControlsMenu, zoomControlsViewModel);
            this.zoomControlsMenu.addOnStateChangedListener(zoomControlsViewModel);
        }
        // The open state follows bit 0x20000000 on its own.
        if ((dirtyFlags & 0x1000020000010L) != 0) {

            this.zoomControlsMenu.setOpenState(zoomControlsViewModelOpenState);
        }
        // Runs the included toolbar's own pending bindings last, after setSearchViewModel above
        // has given it the current search view model.
        executeBindingsOn(searchToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // quickMenuViewModel
        com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel quickMenuViewModel = mQuickMenuViewModel;
        // walkWithRouteViewModel
        com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel walkWithRouteViewModel = mWalkWithRouteViewModel;
        // trialFloatingIndicatorViewModel
        com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel trialFloatingIndicatorViewModel = mTrialFloatingIndicatorViewModel;
        // compassViewModel
        com.brilabex.navi.map.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        // quickMenuViewModel != null
        boolean quickMenuViewModelJavaLangObjectNull = false;
        // walkWithRouteViewModel != null
        boolean walkWithRouteViewModelJavaLangObjectNull = false;
        // trialFloatingIndicatorViewModel != null
        boolean trialFloatingIndicatorViewModelJavaLangObjectNull = false;
        // compassViewModel != null
        boolean compassViewModelJavaLangObjectNull = false;



        // sourceId is the id each callback was built with in the constructor. Every case checks
        // its view model for null first, so a click while no view model is set does nothing. Ids 4
        // and 6 both open the action menu.
        switch(sourceId) {
            // Id 5 comes from walkQuickMenuLayerView and closes the action menu.
            case 5: {
                // quickMenuViewModel != null
                quickMenuViewModelJavaLangObjectNull = (quickMenuViewModel) != (null);
                if (quickMenuViewModelJavaLangObjectNull) {



                    quickMenuViewModel.onCloseActionMenu();
                }
                break;
            }
            // Id 6 comes from quickMenuFab and opens the action menu.
            case 6: {
                // quickMenuViewModel != null
                quickMenuViewModelJavaLangObjectNull = (quickMenuViewModel) != (null);
                if (quickMenuViewModelJavaLangObjectNull) {



                    quickMenuViewModel.onOpenActionMenu();
                }
                break;
            }
            // Id 3 comes from brilabexInfobar and goes to onRouteInfoClick on the walk view model.
            case 3: {
                // walkWithRouteViewModel != null
                walkWithRouteViewModelJavaLangObjectNull = (walkWithRouteViewModel) != (null);
                if (walkWithRouteViewModelJavaLangObjectNull) {



                    walkWithRouteViewModel.onRouteInfoClick();
                }
                break;
            }
            // Id 4 comes from mboundView10 and opens the action menu, the same as the fab.
            case 4: {
                // quickMenuViewModel != null
                quickMenuViewModelJavaLangObjectNull = (quickMenuViewModel) != (null);
                if (quickMenuViewModelJavaLangObjectNull) {



                    quickMenuViewModel.onOpenActionMenu();
                }
                break;
            }
            // Id 1 comes from trialView and goes to the trial view model's onClick.
            case 1: {
                // trialFloatingIndicatorViewModel != null
                trialFloatingIndicatorViewModelJavaLangObjectNull = (trialFloatingIndicatorViewModel) != (null);
                if (trialFloatingIndicatorViewModelJavaLangObjectNull) {



                    trialFloatingIndicatorViewModel.onClick();
                }
                break;
            }
            // Id 2 comes from brilabexGps and goes to the compass view model's onClick.
            case 2: {
                // compassViewModel != null
                compassViewModelJavaLangObjectNull = (compassViewModel) != (null);
                if (compassViewModelJavaLangObjectNull) {



                    compassViewModel.onClick();
                }
                break;
            }
        }
    }
    // Listener Stubs
    public static class BottomSheetStateListenerImpl implements com.brilabex.navi.views.BaseActionMenuView.BottomSheetStateListener{
        /**
         * Forwards action menu state changes to the quick menu view model. One instance per
         * binding is reused, and setValue returns null for a null view model, so executeBindings
         * hands the view null instead of a forwarder with no target.
         */
        private com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel value;
        public BottomSheetStateListenerImpl setValue(com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onStateChanged(int arg0) {
            // Dereferences value directly, so it relies on setValue having been given a non-null
            // view model.
            this.value.onActionMenuStateChanged(arg0);
        }
    }
    /**
     * Forwards menu item clicks to the quick menu view model's onItemClick, using the same reuse
     * and null rule as the other forwarders.
     */
    public static class OnItemClickListenerImpl implements com.brilabex.navi.quickmenu.ActionMenuAdapter.OnItemClickListener{
        private com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel value;
        public OnItemClickListenerImpl setValue(com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onItemClick(com.brilabex.navi.quickmenu.items.ActionMenuItem arg0) {
            this.value.onItemClick(arg0);
        }
    }
    /**
     * Forwards POI detail bottom sheet state changes to onPoiDetailStateChanged on the current POI
     * view model.
     */
    public static class OnBottomSheetStateChangeListenerImpl implements com.brilabex.navi.views.BaseBottomSheetView.OnBottomSheetStateChangeListener{
        private com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel value;
        public OnBottomSheetStateChangeListenerImpl setValue(com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onStateChange(int arg0) {
            this.value.onPoiDetailStateChanged(arg0);
        }
    }
    /**
     * Forwards the four peek-hole margin values to onMapMarginChanged in the order received.
     */
    public static class OnPeekHoleSizeChangedListenerImpl implements com.brilabex.navi.views.PeekHole.OnPeekHoleSizeChangedListener{
        private com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel value;
        public OnPeekHoleSizeChangedListenerImpl setValue(com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onPeekHoleMarginChanged(int arg0, int arg1, int arg2, int arg3) {
            this.value.onMapMarginChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Resume-button forwarder that passes the clicked view on to onResumeButtonClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel value;
        public OnClickListenerImpl1 setValue(com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResumeButtonClicked(arg0);
        }
    }
    /**
     * Lock action forwarder attached to nightModeIndicator; it passes the clicked view on to the
     * view model's onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brilabex.navi.navigation.viewmodel.LockActionViewModel value;
        public OnClickListenerImpl setValue(com.brilabex.navi.navigation.viewmodel.LockActionViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
