package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the drive-with-route fragment layout to its view models. Each variable owns one dirty bit
 * and one observer slot (its local field id, 0 to 24); bit 25 asks for a full pass. A change of any
 * property of a view model pushes all values that view model feeds.
 */
public class FragmentDriveWithRouteBindingImpl extends FragmentDriveWithRouteBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_search_navigate", "layout_scout_compute", "layout_scout_compute"},
            new int[] {33, 34, 35},
            new int[] {com.brilabex.navi.R.layout.layout_toolbar_search_navigate, com.brilabex.kit.scoutcompute.R.layout.layout_scout_compute, com.brilabex.kit.scoutcompute.R.layout.layout_scout_compute});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilabex.navi.R.id.signpostContainer, 24);
        sViewsWithIds.put(com.brilabex.navi.R.id.infoBar, 31);
        sViewsWithIds.put(com.brilabex.navi.R.id.InfoBarNavigateContainer, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout mboundView0;
    @NonNull
    private final com.brilabex.kit.notificationcenter.views.NotificationCenterView notificationCenterView;
    @NonNull
    private final com.brilabex.navi.views.map.CompassView compassView;
    @NonNull
    private final com.brilabex.navi.views.navigation.RoutePreviewView routePreviewView;
    @NonNull
    private final com.brilabex.navi.views.InfobarView infobarView;
    @NonNull
    private final com.brilabex.navi.views.navigation.CurrentSpeedView currentSpeedView;
    @NonNull
    private final com.brilabex.navi.views.navigation.SpeedLimitView speedLimitView;
    @NonNull
    private final com.brilabex.navi.views.SimpleLaneAssistView simpleLaneAssistView;
    @NonNull
    private final com.brilabex.navi.views.AdvancedLaneAssistView advancedLaneAssistView;
    @NonNull
    private final com.brilabex.navi.views.JunctionView junctionView;
    @NonNull
    private final com.brilabex.navi.views.PeekHole peekHole;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    private final BottomSheetStateListenerImpl quickMenuStateListener = new BottomSheetStateListenerImpl();
    private final OnItemClickListenerImpl quickMenuItemClickListener = new OnItemClickListenerImpl();
    private final BottomSheetStateListenerImpl reportingMenuStateListener = new BottomSheetStateListenerImpl();
    private final OnItemClickListenerImpl reportingMenuItemClickListener = new OnItemClickListenerImpl();
    private final OnBottomSheetStateChangeListenerImpl poiDetailStateListener = new OnBottomSheetStateChangeListenerImpl();
    private final OnBottomSheetStateChangeListenerImpl poiOnRouteStateListener = new OnBottomSheetStateChangeListenerImpl();
    private final OnPeekHoleSizeChangedListenerImpl peekHoleSizeListener = new OnPeekHoleSizeChangedListenerImpl();
    private final OnClickListenerImpl resumeButtonClickListener = new OnClickListenerImpl();
    private final OnClickListenerImpl1 poiOnRouteResumeButtonClickListener = new OnClickListenerImpl1();
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDriveWithRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentDriveWithRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (com.brilabex.kit.layerview.view.LayerView) bindings[16]
            , (com.brilabex.kit.layerview.view.LayerView) bindings[19]
            , (com.brilabex.kit.layerview.view.LayerView) bindings[29]
            , (com.brilabex.kit.layerview.view.LayerView) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ViewAnimator) bindings[5]
            , (com.brilabex.navi.poidetail.RoutePoiDetailView) bindings[13]
            , (com.brilabex.navi.poidetail.PoiOnRouteView) bindings[14]
            , (com.brilabex.navi.views.ResumeButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (com.brilabex.navi.views.ActionMenuView) bindings[17]
            , (com.brilabex.navi.views.ActionMenuView) bindings[20]
            , (com.brilabex.navi.views.ResumeButton) bindings[11]
            , (com.brilabex.navi.views.navigation.RouteProgressBar) bindings[10]
            , (com.brilabex.kit.scoutcompute.databinding.LayoutScoutComputeBinding) bindings[34]
            , (com.brilabex.kit.scoutcompute.databinding.LayoutScoutComputeBinding) bindings[35]
            , (com.brilabex.navi.databinding.LayoutToolbarSearchNavigateBinding) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (com.brilabex.navi.views.signpost.SignpostView) bindings[1]
            , (com.brilabex.navi.monetization.TrialFloatingIndicatorView) bindings[3]
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signposts.setTag(null);
        this.notificationCenterView = (com.brilabex.kit.notificationcenter.views.NotificationCenterView) bindings[2];
        this.notificationCenterView.setTag(null);
        this.trialView.setTag(null);
        this.compassView = (com.brilabex.navi.views.map.CompassView) bindings[4];
        this.compassView.setTag(null);
        this.mapInfoAnimator.setTag(null);
        this.currentStreet.setTag(null);
        this.routePreviewView = (com.brilabex.navi.views.navigation.RoutePreviewView) bindings[7];
        this.routePreviewView.setTag(null);
        this.infobarView = (com.brilabex.navi.views.InfobarView) bindings[9];
        this.infobarView.setTag(null);
        this.routeProgress.setTag(null);
        this.resumeButton.setTag(null);
        this.zoomControlsMenu.setTag(null);
        this.poiDetail.setTag(null);
        this.poiOnRouteDetail.setTag(null);
        this.poiOnRouteDetailResumeButton.setTag(null);
        this.driveQuickMenuLayerView.setTag(null);
        this.quickMenuView.setTag(null);
        this.quickMenuFab.setTag(null);
        this.driveReportingMenuLayerView.setTag(null);
        this.reportingMenuView.setTag(null);
        this.currentSpeed.setTag(null);
        this.currentSpeedView = (com.brilabex.navi.views.navigation.CurrentSpeedView) bindings[22];
        this.currentSpeedView.setTag(null);
        this.speedLimitView = (com.brilabex.navi.views.navigation.SpeedLimitView) bindings[23];
        this.speedLimitView.setTag(null);
        this.simpleLaneAssistView = (com.brilabex.navi.views.SimpleLaneAssistView) bindings[25];
        this.simpleLaneAssistView.setTag(null);
        this.advancedLaneAssistView = (com.brilabex.navi.views.AdvancedLaneAssistView) bindings[26];
        this.advancedLaneAssistView.setTag(null);
        this.junctionView = (com.brilabex.navi.views.JunctionView) bindings[27];
        this.junctionView.setTag(null);
        this.driveScoutLayerView.setTag(null);
        this.driveScoutConfirmLayerView.setTag(null);
        this.peekHole = (com.brilabex.navi.views.PeekHole) bindings[30];
        this.peekHole.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brilabex.navi.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.brilabex.navi.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.brilabex.navi.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.brilabex.navi.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.brilabex.navi.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.brilabex.navi.generated.callback.OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        searchToolbar.invalidateAll();
        scoutComputeBottomSheetView.invalidateAll();
        scoutComputeConfirmationBottomSheetView.invalidateAll();
        requestRebind();
    }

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
        if (scoutComputeBottomSheetView.hasPendingBindings()) {
            return true;
        }
        if (scoutComputeConfirmationBottomSheetView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (250 == variableId) {
            setDriveWithRouteViewModel((com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel) variable);
        }
        else if (240 == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else if (110 == variableId) {
            setCurrentStreetViewModel((com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel) variable);
        }
        else if (221 == variableId) {
            setRouteProgressViewModel((com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel) variable);
        }
        else if (15 == variableId) {
            setCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) variable);
        }
        else if (224 == variableId) {
            setSpeedViewModel((com.brilabex.navi.navigation.viewmodel.SpeedViewModel) variable);
        }
        else if (77 == variableId) {
            setSpeedLimitViewModel((com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel) variable);
        }
        else if (172 == variableId) {
            setQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuDriveWithRouteViewModel) variable);
        }
        else if (251 == variableId) {
            setReportingMenuViewModel((com.brilabex.navi.viewmodel.ReportingMenuViewModel) variable);
        }
        else if (191 == variableId) {
            setDirectionsSignpostsViewModel((com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel) variable);
        }
        else if (238 == variableId) {
            setJunctionViewViewModel((com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel) variable);
        }
        else if (193 == variableId) {
            setAdvancedLanesAssistViewModel((com.brilabex.navi.viewmodels.AdvancedLanesAssistViewModel) variable);
        }
        else if (1 == variableId) {
            setRoutePreviewViewModel((com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel) variable);
        }
        else if (80 == variableId) {
            setEstimatedTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel) variable);
        }
        else if (84 == variableId) {
            setRemainingTimeViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel) variable);
        }
        else if (83 == variableId) {
            setRemainingDistanceViewModel((com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel) variable);
        }
        else if (316 == variableId) {
            setSimpleLaneAssistViewModel((com.brilabex.navi.viewmodels.SimpleLaneAssistViewModel) variable);
        }
        else if (199 == variableId) {
            setNotificationCenterViewModel((com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterDriveViewModel) variable);
        }
        else if (274 == variableId) {
            setInaccurateGpsViewModel((com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel) variable);
        }
        else if (252 == variableId) {
            setPoiDetailBottomSheetViewModel((com.brilabex.navi.map.viewmodel.PoiDetailViewModel) variable);
        }
        else if (183 == variableId) {
            setPoiOnRouteDetailBottomSheetViewModel((com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel) variable);
        }
        else if (153 == variableId) {
            setScoutComputeViewModel((com.brilabex.kit.scoutcompute.viewmodel.ScoutComputeViewModel) variable);
        }
        else if (275 == variableId) {
            setScoutComputeConfirmationViewModel((com.brilabex.kit.scoutcompute.viewmodel.ScoutComputeConfirmationViewModel) variable);
        }
        else if (291 == variableId) {
            setZoomControlsViewModel((com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel) variable);
        }
        else if (297 == variableId) {
            setTrialFloatingIndicatorViewModel((com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores a variable in its observer slot and marks its bit dirty, and the bit 32 above it,
     * which only a new variable (not a change of its properties) sets.
     */
    private void setVariableInSlot(int localFieldId, @Nullable androidx.databinding.Observable variable, int variableId) {
        updateRegistration(localFieldId, variable);
        synchronized(this) {
            mDirtyFlags |= (1L << localFieldId) | (1L << (localFieldId + 32));
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public void setDriveWithRouteViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel DriveWithRouteViewModel) {
        this.mDriveWithRouteViewModel = DriveWithRouteViewModel;
        setVariableInSlot(0, DriveWithRouteViewModel, 250);
    }
    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        setVariableInSlot(1, SearchViewModel, 240);
    }
    @Override
    public void setCurrentStreetViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel CurrentStreetViewModel) {
        this.mCurrentStreetViewModel = CurrentStreetViewModel;
        setVariableInSlot(2, CurrentStreetViewModel, 110);
    }
    @Override
    public void setRouteProgressViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel RouteProgressViewModel) {
        this.mRouteProgressViewModel = RouteProgressViewModel;
        setVariableInSlot(3, RouteProgressViewModel, 221);
    }
    @Override
    public void setCompassViewModel(@Nullable com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel) {
        this.mCompassViewModel = CompassViewModel;
        setVariableInSlot(4, CompassViewModel, 15);
    }
    @Override
    public void setSpeedViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.SpeedViewModel SpeedViewModel) {
        this.mSpeedViewModel = SpeedViewModel;
        setVariableInSlot(5, SpeedViewModel, 224);
    }
    @Override
    public void setSpeedLimitViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel SpeedLimitViewModel) {
        this.mSpeedLimitViewModel = SpeedLimitViewModel;
        setVariableInSlot(6, SpeedLimitViewModel, 77);
    }
    @Override
    public void setQuickMenuViewModel(@Nullable com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuDriveWithRouteViewModel QuickMenuViewModel) {
        this.mQuickMenuViewModel = QuickMenuViewModel;
        setVariableInSlot(7, QuickMenuViewModel, 172);
    }
    @Override
    public void setReportingMenuViewModel(@Nullable com.brilabex.navi.viewmodel.ReportingMenuViewModel ReportingMenuViewModel) {
        this.mReportingMenuViewModel = ReportingMenuViewModel;
        setVariableInSlot(8, ReportingMenuViewModel, 251);
    }
    @Override
    public void setDirectionsSignpostsViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel DirectionsSignpostsViewModel) {
        this.mDirectionsSignpostsViewModel = DirectionsSignpostsViewModel;
        setVariableInSlot(9, DirectionsSignpostsViewModel, 191);
    }
    @Override
    public void setJunctionViewViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel JunctionViewViewModel) {
        this.mJunctionViewViewModel = JunctionViewViewModel;
        setVariableInSlot(10, JunctionViewViewModel, 238);
    }
    @Override
    public void setAdvancedLanesAssistViewModel(@Nullable com.brilabex.navi.viewmodels.AdvancedLanesAssistViewModel AdvancedLanesAssistViewModel) {
        this.mAdvancedLanesAssistViewModel = AdvancedLanesAssistViewModel;
        setVariableInSlot(11, AdvancedLanesAssistViewModel, 193);
    }
    @Override
    public void setRoutePreviewViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel RoutePreviewViewModel) {
        this.mRoutePreviewViewModel = RoutePreviewViewModel;
        setVariableInSlot(12, RoutePreviewViewModel, 1);
    }
    @Override
    public void setEstimatedTimeViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel EstimatedTimeViewModel) {
        this.mEstimatedTimeViewModel = EstimatedTimeViewModel;
        setVariableInSlot(13, EstimatedTimeViewModel, 80);
    }
    @Override
    public void setRemainingTimeViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel RemainingTimeViewModel) {
        this.mRemainingTimeViewModel = RemainingTimeViewModel;
        setVariableInSlot(14, RemainingTimeViewModel, 84);
    }
    @Override
    public void setRemainingDistanceViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel RemainingDistanceViewModel) {
        this.mRemainingDistanceViewModel = RemainingDistanceViewModel;
        setVariableInSlot(15, RemainingDistanceViewModel, 83);
    }
    @Override
    public void setSimpleLaneAssistViewModel(@Nullable com.brilabex.navi.viewmodels.SimpleLaneAssistViewModel SimpleLaneAssistViewModel) {
        this.mSimpleLaneAssistViewModel = SimpleLaneAssistViewModel;
        setVariableInSlot(16, SimpleLaneAssistViewModel, 316);
    }
    @Override
    public void setNotificationCenterViewModel(@Nullable com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterDriveViewModel NotificationCenterViewModel) {
        this.mNotificationCenterViewModel = NotificationCenterViewModel;
        setVariableInSlot(17, NotificationCenterViewModel, 199);
    }
    @Override
    public void setInaccurateGpsViewModel(@Nullable com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel InaccurateGpsViewModel) {
        this.mInaccurateGpsViewModel = InaccurateGpsViewModel;
        setVariableInSlot(18, InaccurateGpsViewModel, 274);
    }
    @Override
    public void setPoiDetailBottomSheetViewModel(@Nullable com.brilabex.navi.map.viewmodel.PoiDetailViewModel PoiDetailBottomSheetViewModel) {
        this.mPoiDetailBottomSheetViewModel = PoiDetailBottomSheetViewModel;
        setVariableInSlot(19, PoiDetailBottomSheetViewModel, 252);
    }
    @Override
    public void setPoiOnRouteDetailBottomSheetViewModel(@Nullable com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel PoiOnRouteDetailBottomSheetViewModel) {
        this.mPoiOnRouteDetailBottomSheetViewModel = PoiOnRouteDetailBottomSheetViewModel;
        setVariableInSlot(20, PoiOnRouteDetailBottomSheetViewModel, 183);
    }
    @Override
    public void setScoutComputeViewModel(@Nullable com.brilabex.kit.scoutcompute.viewmodel.ScoutComputeViewModel ScoutComputeViewModel) {
        this.mScoutComputeViewModel = ScoutComputeViewModel;
        setVariableInSlot(21, ScoutComputeViewModel, 153);
    }
    @Override
    public void setScoutComputeConfirmationViewModel(@Nullable com.brilabex.kit.scoutcompute.viewmodel.ScoutComputeConfirmationViewModel ScoutComputeConfirmationViewModel) {
        this.mScoutComputeConfirmationViewModel = ScoutComputeConfirmationViewModel;
        setVariableInSlot(22, ScoutComputeConfirmationViewModel, 275);
    }
    @Override
    public void setZoomControlsViewModel(@Nullable com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel ZoomControlsViewModel) {
        this.mZoomControlsViewModel = ZoomControlsViewModel;
        setVariableInSlot(23, ZoomControlsViewModel, 291);
    }
    @Override
    public void setTrialFloatingIndicatorViewModel(@Nullable com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel TrialFloatingIndicatorViewModel) {
        this.mTrialFloatingIndicatorViewModel = TrialFloatingIndicatorViewModel;
        setVariableInSlot(24, TrialFloatingIndicatorViewModel, 297);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchToolbar.setLifecycleOwner(lifecycleOwner);
        scoutComputeBottomSheetView.setLifecycleOwner(lifecycleOwner);
        scoutComputeConfirmationBottomSheetView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of a view model re-pushes what that view model feeds.
        if (localFieldId >= 0 && localFieldId < 25) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    private static boolean dirty(long dirtyFlags, int localFieldId) {
        return (dirtyFlags & ((1L << localFieldId) | 0x2000000L)) != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel driveWithRouteViewModel = mDriveWithRouteViewModel;
        com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel currentStreetViewModel = mCurrentStreetViewModel;
        com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel inaccurateGpsViewModel = mInaccurateGpsViewModel;

        if (dirty(dirtyFlags, 0)) {
            int navigateState = driveWithRouteViewModel != null ? driveWithRouteViewModel.getNavigateState() : 0;
            this.resumeButton.setPositionState(navigateState);
            this.resumeButton.setAutoCloseTick(driveWithRouteViewModel != null ? driveWithRouteViewModel.getAutoCloseTick() : 0);
            this.resumeButton.setOnClickListener(resumeButtonClickListener.setValue(driveWithRouteViewModel));
            this.signposts.setOnInstructionClick(driveWithRouteViewModel != null ? driveWithRouteViewModel.getOnInstructionClick() : null);
            this.peekHole.setVisibility(navigateState == 1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.peekHole.addOnPeekHoleSizeChangedListener(peekHoleSizeListener);
            this.compassView.setOnClickListener(mCallback1);
            this.infobarView.setOnClickListener(mCallback2);
            this.quickMenuFab.setOnClickListener(mCallback3);
            this.driveQuickMenuLayerView.setOnClickListener(mCallback4);
            this.driveReportingMenuLayerView.setOnClickListener(mCallback5);
            this.trialView.setOnClickListener(mCallback6);
            this.driveScoutLayerView.setOnClickListener(mCallback7);
            this.driveScoutConfirmLayerView.setOnClickListener(mCallback8);
            this.currentSpeed.setOnClickListener(mCallback9);
            this.quickMenuView.addStateListener(quickMenuStateListener);
            this.quickMenuView.setOnItemClickListener(quickMenuItemClickListener);
            this.reportingMenuView.addStateListener(reportingMenuStateListener);
            this.reportingMenuView.setOnItemClickListener(reportingMenuItemClickListener);
            this.poiDetail.addOnBottomSheetStateChangeListener(poiDetailStateListener);
            this.poiOnRouteDetail.addOnBottomSheetStateChangeListener(poiOnRouteStateListener);
        }
        peekHoleSizeListener.setValue(driveWithRouteViewModel);
        if (dirty(dirtyFlags, 0) || dirty(dirtyFlags, 18)) {
            boolean gpsInaccurate = inaccurateGpsViewModel != null && inaccurateGpsViewModel.isGpsInaccurate();
            boolean routePreviewShown = driveWithRouteViewModel != null && driveWithRouteViewModel.isRoutePreviewShown();
            // child 0: inaccurate GPS, 1: current street, 2: route preview
            this.mapInfoAnimator.setDisplayedChild(routePreviewShown ? 2 : (gpsInaccurate ? 0 : 1));
        }
        if (dirty(dirtyFlags, 1)) {
            this.searchToolbar.setSearchViewModel(mSearchViewModel);
        }
        if (dirty(dirtyFlags, 2)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentStreet, currentStreetViewModel != null ? currentStreetViewModel.getStreetName() : null);
            this.currentStreet.setVisibility(currentStreetViewModel != null ? currentStreetViewModel.getVisibility() : android.view.View.GONE);
        }
        if (dirty(dirtyFlags, 3)) {
            com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel routeProgressViewModel = mRouteProgressViewModel;
            this.routeProgress.setMax(routeProgressViewModel != null ? routeProgressViewModel.getMaxProgress() : 0);
            this.routeProgress.setProgress(routeProgressViewModel != null ? routeProgressViewModel.getProgress() : 0);
        }
        if (dirty(dirtyFlags, 4)) {
            this.compassView.setRotation(mCompassViewModel != null ? mCompassViewModel.getRotation() : 0f);
        }
        if (dirty(dirtyFlags, 5)) {
            com.brilabex.navi.navigation.viewmodel.SpeedViewModel speedViewModel = mSpeedViewModel;
            if (speedViewModel != null) {
                com.brilabex.navi.utils.binding.CurrentSpeedViewBindingAdapters.setCurrentSpeed(this.currentSpeedView, speedViewModel.getSpeed(), speedViewModel.getSpeedUnits(), speedViewModel.isSpeeding());
            }
        }
        if (dirty(dirtyFlags, 6)) {
            com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel speedLimitViewModel = mSpeedLimitViewModel;
            if (speedLimitViewModel != null) {
                this.speedLimitView.setSpeedLimitStyle(speedLimitViewModel.getSpeedLimitStyle());
                this.speedLimitView.setSpeedLimitValue(speedLimitViewModel.getSpeedLimitValue());
            }
            this.speedLimitView.setVisibility(speedLimitViewModel != null && speedLimitViewModel.getVisibility() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (dirty(dirtyFlags, 7)) {
            com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuDriveWithRouteViewModel quickMenuViewModel = mQuickMenuViewModel;
            quickMenuStateListener.setValue(quickMenuViewModel);
            quickMenuItemClickListener.setValue(quickMenuViewModel);
            if (quickMenuViewModel != null) {
                // setViewModel adds the menu's views: once a view model
                if (dirty(dirtyFlags, 7 + 32)) this.quickMenuView.setViewModel(quickMenuViewModel);
                this.quickMenuView.setItems(new java.util.ArrayList<>(quickMenuViewModel.getItems()));
                this.quickMenuView.setIsOpen(quickMenuViewModel.isActionOpen());
            }
        }
        if (dirty(dirtyFlags, 8)) {
            com.brilabex.navi.viewmodel.ReportingMenuViewModel reportingMenuViewModel = mReportingMenuViewModel;
            reportingMenuStateListener.setValue(reportingMenuViewModel);
            reportingMenuItemClickListener.setValue(reportingMenuViewModel);
            if (reportingMenuViewModel != null) {
                if (dirty(dirtyFlags, 8 + 32)) this.reportingMenuView.setViewModel(reportingMenuViewModel);
                this.reportingMenuView.setItems(new java.util.ArrayList<>(reportingMenuViewModel.getItems()));
                this.reportingMenuView.setIsOpen(reportingMenuViewModel.isActionOpen());
            }
        }
        if (dirty(dirtyFlags, 9)) {
            com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel directionsSignpostsViewModel = mDirectionsSignpostsViewModel;
            if (directionsSignpostsViewModel != null) {
                this.signposts.setDistance(directionsSignpostsViewModel.getDistance());
                this.signposts.setInstructionText(directionsSignpostsViewModel.getInstructionText());
                this.signposts.setRoadSigns(directionsSignpostsViewModel.getRoadSigns());
                this.signposts.setPictogram(directionsSignpostsViewModel.getPictogramDrawableRes());
                com.brilabex.navi.views.signpost.SignpostView.setDirectionsWithColor(this.signposts, directionsSignpostsViewModel.getPrimaryDirection(), directionsSignpostsViewModel.getSecondaryDirection(), directionsSignpostsViewModel.getTextColor());
                com.brilabex.navi.utils.binding.ViewBindingAdapters.setImageUrl(this.signposts, directionsSignpostsViewModel.getBackgroundResource(), directionsSignpostsViewModel.getBackgroundColor());
            }
            this.signposts.setVisibility(directionsSignpostsViewModel != null ? directionsSignpostsViewModel.getVisibility() : android.view.View.GONE);
        }
        if (dirty(dirtyFlags, 10)) {
            com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel junctionViewViewModel = mJunctionViewViewModel;
            if (junctionViewViewModel != null) {
                this.junctionView.setBackgroundImage(junctionViewViewModel.getBackgroundImageResName());
                this.junctionView.setRoadImage(junctionViewViewModel.getRoadImageResName());
                this.junctionView.setDirectionImage(junctionViewViewModel.getDirectionImageResName());
                this.junctionView.setMirrored(junctionViewViewModel.getMirrored());
            }
            this.junctionView.setVisibility(junctionViewViewModel != null && junctionViewViewModel.getVisible() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (dirty(dirtyFlags, 11) || dirty(dirtyFlags, 16)) {
            // The advanced lanes replace the simple ones where the setting enables them.
            boolean advancedLanes = mAdvancedLanesAssistViewModel != null && mAdvancedLanesAssistViewModel.getEnabled();
            this.advancedLaneAssistView.setVisibility(advancedLanes ? android.view.View.VISIBLE : android.view.View.GONE);
            com.brilabex.navi.viewmodels.SimpleLaneAssistViewModel simpleLaneAssistViewModel = mSimpleLaneAssistViewModel;
            if (simpleLaneAssistViewModel != null) {
                this.simpleLaneAssistView.setLanes(simpleLaneAssistViewModel.getLaneItems());
            }
            this.simpleLaneAssistView.setVisibility(!advancedLanes && simpleLaneAssistViewModel != null && simpleLaneAssistViewModel.isVisible() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (dirty(dirtyFlags, 12)) {
            this.routePreviewView.setViewModel(mRoutePreviewViewModel);
        }
        if (dirty(dirtyFlags, 13)) {
            this.infobarView.setEstimatedTimeViewModel(mEstimatedTimeViewModel);
        }
        if (dirty(dirtyFlags, 14)) {
            this.infobarView.setRemainingTimeViewModel(mRemainingTimeViewModel);
        }
        if (dirty(dirtyFlags, 15)) {
            this.infobarView.setRemainingDistanceViewModel(mRemainingDistanceViewModel);
        }
        if (dirty(dirtyFlags, 17)) {
            com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterDriveViewModel notificationCenterViewModel = mNotificationCenterViewModel;
            if (notificationCenterViewModel != null) {
                this.notificationCenterView.setNotificationItems(notificationCenterViewModel.getNotificationItems());
            }
            this.notificationCenterView.setOnItemClickCallback(notificationCenterViewModel);
        }
        if (dirty(dirtyFlags, 19)) {
            com.brilabex.navi.map.viewmodel.PoiDetailViewModel poiDetailBottomSheetViewModel = mPoiDetailBottomSheetViewModel;
            poiDetailStateListener.setValue(poiDetailBottomSheetViewModel);
            this.poiDetail.setViewModel(poiDetailBottomSheetViewModel);
            if (poiDetailBottomSheetViewModel != null) {
                this.poiDetail.setBottomSheetState(poiDetailBottomSheetViewModel.getPoiDetailState());
            }
        }
        if (dirty(dirtyFlags, 20)) {
            com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel poiOnRouteDetailViewModel = mPoiOnRouteDetailBottomSheetViewModel;
            poiOnRouteStateListener.setValue(poiOnRouteDetailViewModel);
            this.poiOnRouteDetail.setViewModel(poiOnRouteDetailViewModel);
            this.poiOnRouteDetailResumeButton.setOnClickListener(poiOnRouteResumeButtonClickListener.setValue(poiOnRouteDetailViewModel));
            if (poiOnRouteDetailViewModel != null) {
                this.poiOnRouteDetail.setBottomSheetState(poiOnRouteDetailViewModel.getPoiDetailState());
                this.poiOnRouteDetailResumeButton.setAutoCloseTick(poiOnRouteDetailViewModel.getAutoCloseTick());
            }
        }
        if (dirty(dirtyFlags, 21)) {
            this.scoutComputeBottomSheetView.setScoutComputeViewModel(mScoutComputeViewModel);
        }
        if (dirty(dirtyFlags, 22)) {
            this.scoutComputeConfirmationBottomSheetView.setScoutComputeViewModel(mScoutComputeConfirmationViewModel);
        }
        if (dirty(dirtyFlags, 23)) {
            com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel zoomControlsViewModel = mZoomControlsViewModel;
            if (zoomControlsViewModel != null) {
                com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.cameraProjectionChanged(this.zoomControlsMenu, zoomControlsViewModel.getCameraProjection());
                this.zoomControlsMenu.addOnStateChangedListener(zoomControlsViewModel);
                this.zoomControlsMenu.setOpenState(zoomControlsViewModel.getOpenState());
            }
            com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.setInteractionListener(this.zoomControlsMenu, zoomControlsViewModel);
            this.zoomControlsMenu.setVisibility(zoomControlsViewModel != null && zoomControlsViewModel.isVisible() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (dirty(dirtyFlags, 24)) {
            com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel trialFloatingIndicatorViewModel = mTrialFloatingIndicatorViewModel;
            if (trialFloatingIndicatorViewModel != null) {
                com.brilabex.navi.monetization.TrialFloatingIndicatorViewKt.setLabel(this.trialView, trialFloatingIndicatorViewModel.getLabel());
                com.brilabex.navi.utils.binding.ViewBindingAdapters.setBackgroundColor(this.trialView, trialFloatingIndicatorViewModel.getBackgroudColor());
                this.trialView.setTint(trialFloatingIndicatorViewModel.getForegroundColor());
            }
            this.trialView.setVisibility(trialFloatingIndicatorViewModel != null ? trialFloatingIndicatorViewModel.getVisibility() : android.view.View.INVISIBLE);
        }
        executeBindingsOn(searchToolbar);
        executeBindingsOn(scoutComputeBottomSheetView);
        executeBindingsOn(scoutComputeConfirmationBottomSheetView);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                if (mCompassViewModel != null) {
                    mCompassViewModel.onClick();
                }
                break;
            }
            case 2: {
                if (mDriveWithRouteViewModel != null) {
                    mDriveWithRouteViewModel.onRouteInfoClick();
                }
                break;
            }
            case 3: {
                if (mQuickMenuViewModel != null) {
                    mQuickMenuViewModel.onOpenActionMenu();
                }
                break;
            }
            case 4: {
                if (mQuickMenuViewModel != null) {
                    mQuickMenuViewModel.onCloseActionMenu();
                }
                break;
            }
            case 5: {
                if (mReportingMenuViewModel != null) {
                    mReportingMenuViewModel.onCloseActionMenu();
                }
                break;
            }
            case 6: {
                if (mTrialFloatingIndicatorViewModel != null) {
                    mTrialFloatingIndicatorViewModel.onClick();
                }
                break;
            }
            case 7: {
                if (mScoutComputeViewModel != null) {
                    mScoutComputeViewModel.onBackPressed();
                }
                break;
            }
            case 8: {
                if (mScoutComputeConfirmationViewModel != null) {
                    mScoutComputeConfirmationViewModel.onBackPressed();
                }
                break;
            }
            case 9: {
                // a tap on the speed opens the incident reporting menu
                if (mReportingMenuViewModel != null) {
                    mReportingMenuViewModel.onOpenActionMenu();
                }
                break;
            }
        }
    }
    public static class BottomSheetStateListenerImpl implements com.brilabex.navi.views.BaseActionMenuView.BottomSheetStateListener{
        private com.brilabex.navi.viewmodel.quickmenu.ActionMenuViewModel<?, ?> value;
        public BottomSheetStateListenerImpl setValue(com.brilabex.navi.viewmodel.quickmenu.ActionMenuViewModel<?, ?> value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onStateChanged(int arg0) {
            if (this.value != null) {
                this.value.onActionMenuStateChanged(arg0);
            }
        }
    }
    public static class OnItemClickListenerImpl implements com.brilabex.navi.quickmenu.ActionMenuAdapter.OnItemClickListener{
        private com.brilabex.navi.viewmodel.quickmenu.ActionMenuViewModel<?, ?> value;
        public OnItemClickListenerImpl setValue(com.brilabex.navi.viewmodel.quickmenu.ActionMenuViewModel<?, ?> value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onItemClick(com.brilabex.navi.quickmenu.items.ActionMenuItem arg0) {
            if (this.value != null) {
                this.value.onItemClick(arg0);
            }
        }
    }
    public static class OnBottomSheetStateChangeListenerImpl implements com.brilabex.navi.views.BaseBottomSheetView.OnBottomSheetStateChangeListener{
        private com.brilabex.navi.map.viewmodel.PoiDetailViewModel value;
        public OnBottomSheetStateChangeListenerImpl setValue(com.brilabex.navi.map.viewmodel.PoiDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onStateChange(int arg0) {
            if (this.value != null) {
                this.value.onPoiDetailStateChanged(arg0);
            }
        }
    }
    public static class OnPeekHoleSizeChangedListenerImpl implements com.brilabex.navi.views.PeekHole.OnPeekHoleSizeChangedListener{
        private com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel value;
        public OnPeekHoleSizeChangedListenerImpl setValue(com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onPeekHoleMarginChanged(int arg0, int arg1, int arg2, int arg3) {
            if (this.value != null) {
                this.value.onMapMarginChanged(arg0, arg1, arg2, arg3);
            }
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel value;
        public OnClickListenerImpl setValue(com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResumeButtonClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResumeButtonClicked(arg0);
        }
    }
}
