/*
 * Typed binding for the fragment_drive_with_route layout. It holds final references to the
 * layout's views and nested bindings, fixed at construction, plus protected @Bindable slots for
 * the view models the layout reads. The static inflate and bind overloads all end in
 * DataBindingUtil or ViewDataBinding.bind with R.layout.fragment_drive_with_route. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * View-model setters are abstract, and each getter returns its slot directly. Three nested
 * bindings are registered with setContainedBinding, so their rebinds are driven through this
 * binding.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.kit.layerview.view.LayerView;
import com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterDriveViewModel;
import com.brilabex.kit.scoutcompute.databinding.LayoutScoutComputeBinding;
import com.brilabex.kit.scoutcompute.viewmodel.ScoutComputeConfirmationViewModel;
import com.brilabex.kit.scoutcompute.viewmodel.ScoutComputeViewModel;
import com.brilabex.navi.R;
import com.brilabex.navi.map.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel;
import com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel;
import com.brilabex.navi.monetization.TrialFloatingIndicatorView;
import com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel;
import com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel;
import com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.navigation.viewmodel.SpeedViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel;
import com.brilabex.navi.poidetail.PoiOnRouteView;
import com.brilabex.navi.poidetail.RoutePoiDetailView;
import com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuDriveWithRouteViewModel;
import com.brilabex.navi.viewmodel.ReportingMenuViewModel;
import com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel;
import com.brilabex.navi.viewmodels.AdvancedLanesAssistViewModel;
import com.brilabex.navi.viewmodels.SimpleLaneAssistViewModel;
import com.brilabex.navi.views.ActionMenuView;
import com.brilabex.navi.views.ResumeButton;
import com.brilabex.navi.views.navigation.RouteProgressBar;
import com.brilabex.navi.views.signpost.SignpostView;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu;

public abstract class FragmentDriveWithRouteBinding extends ViewDataBinding {

    @Bindable
    protected DriveWithRouteFragmentViewModel mDriveWithRouteViewModel;

    @Bindable
    protected SearchViewModel mSearchViewModel;

    @Bindable
    protected CurrentStreetViewModel mCurrentStreetViewModel;

    @Bindable
    protected RouteProgressViewModel mRouteProgressViewModel;

    @Bindable
    protected CompassViewModel mCompassViewModel;

    @Bindable
    protected SpeedViewModel mSpeedViewModel;

    @Bindable
    protected SpeedLimitViewModel mSpeedLimitViewModel;

    @Bindable
    protected QuickMenuDriveWithRouteViewModel mQuickMenuViewModel;

    @Bindable
    protected ReportingMenuViewModel mReportingMenuViewModel;

    @Bindable
    protected DirectionsSignpostsViewModel mDirectionsSignpostsViewModel;

    @Bindable
    protected JunctionViewViewModel mJunctionViewViewModel;

    @Bindable
    protected AdvancedLanesAssistViewModel mAdvancedLanesAssistViewModel;

    @Bindable
    protected RoutePreviewViewModel mRoutePreviewViewModel;

    /**
     * The estimated-time, remaining-time and remaining-distance models are three separate
     * variables with their own setters, so each info-bar slot can be replaced without touching the
     * other two.
     */
    @Bindable
    protected EstimatedTimeSlotViewModel mEstimatedTimeViewModel;

    @Bindable
    protected RemainingTimeSlotViewModel mRemainingTimeViewModel;

    @Bindable
    protected RemainingDistanceSlotViewModel mRemainingDistanceViewModel;

    @Bindable
    protected SimpleLaneAssistViewModel mSimpleLaneAssistViewModel;

    @Bindable
    protected NotificationCenterDriveViewModel mNotificationCenterViewModel;

    @Bindable
    protected InaccurateGpsViewModel mInaccurateGpsViewModel;

    @Bindable
    protected PoiDetailViewModel mPoiDetailBottomSheetViewModel;

    @Bindable
    protected PoiOnRouteDetailViewModel mPoiOnRouteDetailBottomSheetViewModel;

    @Bindable
    protected ScoutComputeViewModel mScoutComputeViewModel;

    @Bindable
    protected ScoutComputeConfirmationViewModel mScoutComputeConfirmationViewModel;

    @Bindable
    protected ZoomControlsCarViewModel mZoomControlsViewModel;

    @Bindable
    protected TrialFloatingIndicatorViewModel mTrialFloatingIndicatorViewModel;

    @NonNull
    public final FrameLayout InfoBarNavigateContainer;

    @NonNull
    public final FrameLayout currentSpeed;

    @NonNull
    public final TextView currentStreet;

    /**
     * Four separate LayerView references (quick menu, reporting menu, scout, scout confirmation)
     * are kept, so each overlay can be handled on its own.
     */
    @NonNull
    public final LayerView driveQuickMenuLayerView;

    @NonNull
    public final LayerView driveReportingMenuLayerView;

    @NonNull
    public final LayerView driveScoutConfirmLayerView;

    @NonNull
    public final LayerView driveScoutLayerView;

    @NonNull
    public final LinearLayout infoBar;

    @NonNull
    public final ViewAnimator mapInfoAnimator;

    @NonNull
    public final RoutePoiDetailView poiDetail;

    @NonNull
    public final PoiOnRouteView poiOnRouteDetail;

    /**
     * Same ResumeButton type as resumeButton below but a different view, so code that shows or
     * hides one must address it by this field.
     */
    @NonNull
    public final ResumeButton poiOnRouteDetailResumeButton;

    @NonNull
    public final FloatingActionButton quickMenuFab;

    @NonNull
    public final ActionMenuView quickMenuView;

    @NonNull
    public final ActionMenuView reportingMenuView;

    @NonNull
    public final ResumeButton resumeButton;

    @NonNull
    public final RouteProgressBar routeProgress;

    /**
     * This is a nested binding for an included layout, not a View. Its root view and inner fields
     * are reached through this object, and the constructor registers it as contained.
     */
    @NonNull
    public final LayoutScoutComputeBinding scoutComputeBottomSheetView;

    /**
     * Same binding class as scoutComputeBottomSheetView but a separate instance, so the two sheets
     * keep independent state and variables.
     */
    @NonNull
    public final LayoutScoutComputeBinding scoutComputeConfirmationBottomSheetView;

    /**
     * Nested binding from this same package, so it needs no import. Like the two scout sheets, it
     * is registered as contained in the constructor.
     */
    @NonNull
    public final LayoutToolbarSearchNavigateBinding searchToolbar;

    @NonNull
    public final LinearLayout signpostContainer;

    @NonNull
    public final SignpostView signposts;

    @NonNull
    public final TrialFloatingIndicatorView trialView;

    @NonNull
    public final ZoomControlsMenu zoomControlsMenu;

    /**
     * Inflate a layout with the default data binding component
     */
    @NonNull
    public static FragmentDriveWithRouteBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup viewGroup,
                                                        boolean attachToParent) {
        // Supplies the process-wide default component, so any binding adapters provided through a
        // component installed with DataBindingUtil.setDefaultComponent also apply to this
        // inflation.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An overloaded method for inflate a layout with optional data binding component
     */
    @NonNull
    public static FragmentDriveWithRouteBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup viewGroup,
                                                        boolean attachToParent,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for its root. With
        // attachToParent true the root is added to viewGroup; with false, viewGroup only supplies
        // the root's layout params.
        return DataBindingUtil.<FragmentDriveWithRouteBinding>inflate(layoutInflater,
                R.layout.fragment_drive_with_route, viewGroup,
                attachToParent, bindingComponent);
    }

    /**
     * Inflate a layout with the default data binding component
     */
    @NonNull
    public static FragmentDriveWithRouteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the two-argument overload below, so inflation without a parent follows a
        // single path.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An overloaded method for inflate a layout with optional data binding component
     */
    @NonNull
    public static FragmentDriveWithRouteBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the root comes back detached, and the root's XML
        // layout params are not applied until the caller adds it to a container.
        return DataBindingUtil.<FragmentDriveWithRouteBinding>inflate(layoutInflater,
                R.layout.fragment_drive_with_route, null, false, bindingComponent);
    }

    /**
     * Creates a binding for an already inflated view with the default data binding component
     */
    public static FragmentDriveWithRouteBinding bind(@NonNull View view) {
        // Use this for a view already inflated elsewhere; it supplies the default component and
        // delegates to the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An overloaded method to create a binding for an already inflated view with optional data binding component
     */
    public static FragmentDriveWithRouteBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Creates the binding for the given layout id through ViewDataBinding.bind. The cast
        // assumes view is the root of a fragment_drive_with_route inflation; a view from another
        // layout would produce a different binding class.
        return (FragmentDriveWithRouteBinding) bind(bindingComponent, view, R.layout.fragment_drive_with_route);
    }

    /**
     * Receives views the subclass has already resolved from the inflated hierarchy.
     * localFieldCount sizes the superclass's table of observable slots, whose indices
     * updateRegistration uses.
     */
    protected FragmentDriveWithRouteBinding(DataBindingComponent bindingComponent, View root,
                                            int localFieldCount,
                                            FrameLayout InfoBarNavigateContainer,
                                            FrameLayout currentSpeed, TextView currentStreet,
                                            LayerView driveQuickMenuLayerView,
                                            LayerView driveReportingMenuLayerView,
                                            LayerView driveScoutConfirmLayerView,
                                            LayerView driveScoutLayerView,
                                            LinearLayout infoBar,
                                            ViewAnimator mapInfoAnimator,
                                            RoutePoiDetailView poiDetail,
                                            PoiOnRouteView poiOnRouteDetail,
                                            ResumeButton poiOnRouteDetailResumeButton,
                                            FloatingActionButton quickMenuFab,
                                            ActionMenuView quickMenuView,
                                            ActionMenuView reportingMenuView,
                                            ResumeButton resumeButton,
                                            RouteProgressBar routeProgress,
                                            LayoutScoutComputeBinding scoutComputeBottomSheetView,
                                            LayoutScoutComputeBinding scoutComputeConfirmationBottomSheetView,
                                            LayoutToolbarSearchNavigateBinding searchToolbar,
                                            LinearLayout signpostContainer, SignpostView signposts,
                                            TrialFloatingIndicatorView trialView,
                                            ZoomControlsMenu zoomControlsMenu) {
        super(bindingComponent, root, localFieldCount);
        this.InfoBarNavigateContainer = InfoBarNavigateContainer;
        this.currentSpeed = currentSpeed;
        this.currentStreet = currentStreet;
        this.driveQuickMenuLayerView = driveQuickMenuLayerView;
        this.driveReportingMenuLayerView = driveReportingMenuLayerView;
        this.driveScoutConfirmLayerView = driveScoutConfirmLayerView;
        this.driveScoutLayerView = driveScoutLayerView;
        this.infoBar = infoBar;
        this.mapInfoAnimator = mapInfoAnimator;
        this.poiDetail = poiDetail;
        this.poiOnRouteDetail = poiOnRouteDetail;
        this.poiOnRouteDetailResumeButton = poiOnRouteDetailResumeButton;
        this.quickMenuFab = quickMenuFab;
        this.quickMenuView = quickMenuView;
        this.reportingMenuView = reportingMenuView;
        this.resumeButton = resumeButton;
        this.routeProgress = routeProgress;
        this.scoutComputeBottomSheetView = scoutComputeBottomSheetView;
        // Registering the included binding as contained routes its rebind requests through this
        // outer binding, so the nested sheet is bound together with the fragment rather than on
        // its own schedule.
        setContainedBinding(this.scoutComputeBottomSheetView);
        this.scoutComputeConfirmationBottomSheetView = scoutComputeConfirmationBottomSheetView;
        setContainedBinding(this.scoutComputeConfirmationBottomSheetView);
        this.searchToolbar = searchToolbar;
        // Same registration for the search toolbar. The plain views in between need none because
        // they are not bindings.
        setContainedBinding(this.searchToolbar);
        this.signpostContainer = signpostContainer;
        this.signposts = signposts;
        this.trialView = trialView;
        this.zoomControlsMenu = zoomControlsMenu;
    }

    /**
     * Abstract; the generated subclass implements it. FragmentFavoriteRoutesListBindingImpl shows
     * the pattern for its own variable: register the model for observation, store it in the slot,
     * mark a dirty bit, notify the property and request a rebind.
     */
    public abstract void setDriveWithRouteViewModel(@Nullable DriveWithRouteFragmentViewModel driveWithRouteViewModel);

    /**
     * Returns the stored slot without waiting for executeBindings, so a model set but not yet
     * bound is already visible here.
     */
    @Nullable
    public DriveWithRouteFragmentViewModel getDriveWithRouteViewModel() {
        return mDriveWithRouteViewModel;
    }

    /**
     * Passing null is allowed by the signature. How the layout reacts to a null model is decided
     * by the subclass's binding code, not here.
     */
    public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

    @Nullable
    public SearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    public abstract void setCurrentStreetViewModel(@Nullable CurrentStreetViewModel currentStreetViewModel);

    @Nullable
    public CurrentStreetViewModel getCurrentStreetViewModel() {
        return mCurrentStreetViewModel;
    }

    public abstract void setRouteProgressViewModel(@Nullable RouteProgressViewModel routeProgressViewModel);

    @Nullable
    public RouteProgressViewModel getRouteProgressViewModel() {
        return mRouteProgressViewModel;
    }

    public abstract void setCompassViewModel(@Nullable CompassViewModel compassViewModel);

    @Nullable
    public CompassViewModel getCompassViewModel() {
        return mCompassViewModel;
    }

    public abstract void setSpeedViewModel(@Nullable SpeedViewModel speedViewModel);

    @Nullable
    public SpeedViewModel getSpeedViewModel() {
        return mSpeedViewModel;
    }

    public abstract void setSpeedLimitViewModel(@Nullable SpeedLimitViewModel speedLimitViewModel);

    @Nullable
    public SpeedLimitViewModel getSpeedLimitViewModel() {
        return mSpeedLimitViewModel;
    }

    /**
     * The slot is typed to the with-route quick menu model QuickMenuDriveWithRouteViewModel, so a
     * model of another quick-menu type is rejected at compile time.
     */
    public abstract void setQuickMenuViewModel(@Nullable QuickMenuDriveWithRouteViewModel quickMenuViewModel);

    @Nullable
    public QuickMenuDriveWithRouteViewModel getQuickMenuViewModel() {
        return mQuickMenuViewModel;
    }

    public abstract void setReportingMenuViewModel(@Nullable ReportingMenuViewModel reportingMenuViewModel);

    @Nullable
    public ReportingMenuViewModel getReportingMenuViewModel() {
        return mReportingMenuViewModel;
    }

    public abstract void setDirectionsSignpostsViewModel(@Nullable DirectionsSignpostsViewModel directionsSignpostsViewModel);

    @Nullable
    public DirectionsSignpostsViewModel getDirectionsSignpostsViewModel() {
        return mDirectionsSignpostsViewModel;
    }

    public abstract void setJunctionViewViewModel(@Nullable JunctionViewViewModel junctionViewViewModel);

    @Nullable
    public JunctionViewViewModel getJunctionViewViewModel() {
        return mJunctionViewViewModel;
    }

    public abstract void setAdvancedLanesAssistViewModel(@Nullable AdvancedLanesAssistViewModel advancedLanesAssistViewModel);

    @Nullable
    public AdvancedLanesAssistViewModel getAdvancedLanesAssistViewModel() {
        return mAdvancedLanesAssistViewModel;
    }

    public abstract void setRoutePreviewViewModel(@Nullable RoutePreviewViewModel routePreviewViewModel);

    @Nullable
    public RoutePreviewViewModel getRoutePreviewViewModel() {
        return mRoutePreviewViewModel;
    }

    public abstract void setEstimatedTimeViewModel(@Nullable EstimatedTimeSlotViewModel estimatedTimeViewModel);

    @Nullable
    public EstimatedTimeSlotViewModel getEstimatedTimeViewModel() {
        return mEstimatedTimeViewModel;
    }

    public abstract void setRemainingTimeViewModel(@Nullable RemainingTimeSlotViewModel remainingTimeViewModel);

    @Nullable
    public RemainingTimeSlotViewModel getRemainingTimeViewModel() {
        return mRemainingTimeViewModel;
    }

    public abstract void setRemainingDistanceViewModel(@Nullable RemainingDistanceSlotViewModel remainingDistanceViewModel);

    @Nullable
    public RemainingDistanceSlotViewModel getRemainingDistanceViewModel() {
        return mRemainingDistanceViewModel;
    }

    public abstract void setSimpleLaneAssistViewModel(@Nullable SimpleLaneAssistViewModel simpleLaneAssistViewModel);

    @Nullable
    public SimpleLaneAssistViewModel getSimpleLaneAssistViewModel() {
        return mSimpleLaneAssistViewModel;
    }

    public abstract void setNotificationCenterViewModel(@Nullable NotificationCenterDriveViewModel notificationCenterViewModel);

    @Nullable
    public NotificationCenterDriveViewModel getNotificationCenterViewModel() {
        return mNotificationCenterViewModel;
    }

    public abstract void setInaccurateGpsViewModel(@Nullable InaccurateGpsViewModel inaccurateGpsViewModel);

    @Nullable
    public InaccurateGpsViewModel getInaccurateGpsViewModel() {
        return mInaccurateGpsViewModel;
    }

    /**
     * The variable name refers to a bottom sheet, while the type is PoiDetailViewModel. Callers
     * must use this setter name, since the getter below mirrors it exactly.
     */
    public abstract void setPoiDetailBottomSheetViewModel(@Nullable PoiDetailViewModel poiDetailBottomSheetViewModel);

    @Nullable
    public PoiDetailViewModel getPoiDetailBottomSheetViewModel() {
        return mPoiDetailBottomSheetViewModel;
    }

    public abstract void setPoiOnRouteDetailBottomSheetViewModel(@Nullable PoiOnRouteDetailViewModel poiOnRouteDetailBottomSheetViewModel);

    @Nullable
    public PoiOnRouteDetailViewModel getPoiOnRouteDetailBottomSheetViewModel() {
        return mPoiOnRouteDetailBottomSheetViewModel;
    }

    /**
     * The scout compute model and the confirmation model below are separate variables, so either
     * can be set or cleared without affecting the other.
     */
    public abstract void setScoutComputeViewModel(@Nullable ScoutComputeViewModel scoutComputeViewModel);

    @Nullable
    public ScoutComputeViewModel getScoutComputeViewModel() {
        return mScoutComputeViewModel;
    }

    public abstract void setScoutComputeConfirmationViewModel(@Nullable ScoutComputeConfirmationViewModel scoutComputeConfirmationViewModel);

    @Nullable
    public ScoutComputeConfirmationViewModel getScoutComputeConfirmationViewModel() {
        return mScoutComputeConfirmationViewModel;
    }

    /**
     * The slot is typed to ZoomControlsCarViewModel, and the getter below returns that same type.
     */
    public abstract void setZoomControlsViewModel(@Nullable ZoomControlsCarViewModel zoomControlsViewModel);

    @Nullable
    public ZoomControlsCarViewModel getZoomControlsViewModel() {
        return mZoomControlsViewModel;
    }

    /**
     * Last of the abstract setters. As with the others, a subclass that forgets to store the value
     * leaves getTrialFloatingIndicatorViewModel returning the previous slot contents.
     */
    public abstract void setTrialFloatingIndicatorViewModel(@Nullable TrialFloatingIndicatorViewModel trialFloatingIndicatorViewModel);

    @Nullable
    public TrialFloatingIndicatorViewModel getTrialFloatingIndicatorViewModel() {
        return mTrialFloatingIndicatorViewModel;
    }
}
