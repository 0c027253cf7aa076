/*
 * Typed handle on the inflated walk-with-route screen layout. The constructor receives views that
 * have already been located and keeps them in thirteen public final fields, one of which is a
 * nested search-toolbar binding. Seventeen observable view models sit in protected fields that
 * only a concrete subclass fills, through the abstract setters. Callers get an instance from the
 * static inflate or bind factories, which all end in DataBindingUtil with
 * R.layout.fragment_walk_with_route, and then hand in the view models. Each getter reads back
 * whatever its field last held, so it returns null until a subclass setter has assigned it.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel;
import com.brilabex.navi.R;
import com.brilabex.navi.map.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel;
import com.brilabex.navi.monetization.TrialFloatingIndicatorView;
import com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel;
import com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.navigation.viewmodel.LockActionViewModel;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel;
import com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel;
import com.brilabex.navi.poidetail.RoutePoiDetailView;
import com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel;
import com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel;
import com.brilabex.navi.views.ActionMenuView;
import com.brilabex.navi.views.ResumeButton;
import com.brilabex.navi.views.navigation.RouteProgressBar;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu;

/**
 * Abstract because the setter bodies, and so what the layout does with each view model, live in a
 * subclass; this class only stores views and offers factories.
 */
public abstract class FragmentWalkWithRouteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout InfoBarNavigateContainer;

  @NonNull
  public final TextView currentStreet;

  @NonNull
  public final ViewAnimator mapInfoAnimator;

  @NonNull
  public final RoutePoiDetailView poiDetail;

  @NonNull
  public final FloatingActionButton quickMenuFab;

  @NonNull
  public final ActionMenuView quickMenuView;

  @NonNull
  public final ResumeButton resumeButton;

  @NonNull
  public final RouteProgressBar routeProgress;

  /**
   * This field holds the binding for the included search toolbar rather than a plain view, so the
   * toolbar's own views are reached through it; the constructor links it to this binding.
   */
  @NonNull
  public final LayoutToolbarSearchNavigateBinding searchToolbar;

  @NonNull
  public final FrameLayout signpostContainer;

  @NonNull
  public final TrialFloatingIndicatorView trialView;

  @NonNull
  public final LayerView walkQuickMenuLayerView;

  @NonNull
  public final ZoomControlsMenu zoomControlsMenu;

  @Bindable
  protected CompassViewModel mCompassViewModel;

  @Bindable
  protected CurrentStreetViewModel mCurrentStreetViewModel;

  @Bindable
  protected DirectionsSignpostsViewModel mDirectionsSignpostsViewModel;

  @Bindable
  protected EstimatedTimeSlotViewModel mEstimatedTimeViewModel;

  @Bindable
  protected InaccurateGpsViewModel mInaccurateGpsViewModel;

  @Bindable
  protected LockActionViewModel mLockActionViewModel;

  @Bindable
  protected NotificationCenterViewModel mNotificationCenterViewModel;

  /**
   * The property name is PoiDetailBottomSheet but the type is MapPoiDetailViewModel, so trace its
   * setter and getter by the property name.
   */
  @Bindable
  protected MapPoiDetailViewModel mPoiDetailBottomSheetViewModel;

  @Bindable
  protected QuickMenuWalkWithRouteViewModel mQuickMenuViewModel;

  @Bindable
  protected RemainingDistanceSlotViewModel mRemainingDistanceViewModel;

  @Bindable
  protected RemainingTimeSlotViewModel mRemainingTimeViewModel;

  @Bindable
  protected RoutePreviewViewModel mRoutePreviewViewModel;

  @Bindable
  protected RouteProgressViewModel mRouteProgressViewModel;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  @Bindable
  protected TrialFloatingIndicatorViewModel mTrialFloatingIndicatorViewModel;

  @Bindable
  protected WalkWithRouteFragmentViewModel mWalkWithRouteViewModel;

  @Bindable
  protected ZoomControlsPedestrianViewModel mZoomControlsViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed objects
   * from it; the view arguments arrive already found in the inflated hierarchy.
   */
  protected FragmentWalkWithRouteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout InfoBarNavigateContainer, TextView currentStreet,
      ViewAnimator mapInfoAnimator, RoutePoiDetailView poiDetail,
      FloatingActionButton quickMenuFab, ActionMenuView quickMenuView, ResumeButton resumeButton,
      RouteProgressBar routeProgress, LayoutToolbarSearchNavigateBinding searchToolbar,
      FrameLayout signpostContainer, TrialFloatingIndicatorView trialView,
      LayerView walkQuickMenuLayerView, ZoomControlsMenu zoomControlsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InfoBarNavigateContainer = InfoBarNavigateContainer;
    this.currentStreet = currentStreet;
    this.mapInfoAnimator = mapInfoAnimator;
    this.poiDetail = poiDetail;
    this.quickMenuFab = quickMenuFab;
    this.quickMenuView = quickMenuView;
    this.resumeButton = resumeButton;
    this.routeProgress = routeProgress;
    this.searchToolbar = searchToolbar;
    // Marks the toolbar binding as contained by this one, so rebind requests from it are forwarded
    // to this binding; it has to run after the field is assigned, because it reads the field.
    setContainedBinding(this.searchToolbar);
    this.signpostContainer = signpostContainer;
    this.trialView = trialView;
    this.walkQuickMenuLayerView = walkQuickMenuLayerView;
    this.zoomControlsMenu = zoomControlsMenu;
  }

  /**
   * Setters accept null, as their annotations say; whatever the subclass does with the argument,
   * the getters below only read the protected fields and start no binding work.
   */
  public abstract void setCompassViewModel(@Nullable CompassViewModel compassViewModel);

  public abstract void setCurrentStreetViewModel(
      @Nullable CurrentStreetViewModel currentStreetViewModel);

  public abstract void setDirectionsSignpostsViewModel(
      @Nullable DirectionsSignpostsViewModel directionsSignpostsViewModel);

  public abstract void setEstimatedTimeViewModel(
      @Nullable EstimatedTimeSlotViewModel estimatedTimeViewModel);

  public abstract void setInaccurateGpsViewModel(
      @Nullable InaccurateGpsViewModel inaccurateGpsViewModel);

  public abstract void setLockActionViewModel(@Nullable LockActionViewModel lockActionViewModel);

  public abstract void setNotificationCenterViewModel(
      @Nullable NotificationCenterViewModel notificationCenterViewModel);

  public abstract void setPoiDetailBottomSheetViewModel(
      @Nullable MapPoiDetailViewModel poiDetailBottomSheetViewModel);

  public abstract void setQuickMenuViewModel(
      @Nullable QuickMenuWalkWithRouteViewModel quickMenuViewModel);

  public abstract void setRemainingDistanceViewModel(
      @Nullable RemainingDistanceSlotViewModel remainingDistanceViewModel);

  public abstract void setRemainingTimeViewModel(
      @Nullable RemainingTimeSlotViewModel remainingTimeViewModel);

  public abstract void setRoutePreviewViewModel(
      @Nullable RoutePreviewViewModel routePreviewViewModel);

  public abstract void setRouteProgressViewModel(
      @Nullable RouteProgressViewModel routeProgressViewModel);

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  public abstract void setTrialFloatingIndicatorViewModel(
      @Nullable TrialFloatingIndicatorViewModel trialFloatingIndicatorViewModel);

  public abstract void setWalkWithRouteViewModel(
      @Nullable WalkWithRouteFragmentViewModel walkWithRouteViewModel);

  public abstract void setZoomControlsViewModel(
      @Nullable ZoomControlsPedestrianViewModel zoomControlsViewModel);

  /**
   * Getters just return the field, so the value reflects the last assignment made by a subclass
   * setter and is null before any.
   */
  @Nullable
  public WalkWithRouteFragmentViewModel getWalkWithRouteViewModel() {
    return mWalkWithRouteViewModel;
  }

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @Nullable
  public RouteProgressViewModel getRouteProgressViewModel() {
    return mRouteProgressViewModel;
  }

  @Nullable
  public CompassViewModel getCompassViewModel() {
    return mCompassViewModel;
  }

  @Nullable
  public DirectionsSignpostsViewModel getDirectionsSignpostsViewModel() {
    return mDirectionsSignpostsViewModel;
  }

  @Nullable
  public LockActionViewModel getLockActionViewModel() {
    return mLockActionViewModel;
  }

  @Nullable
  public QuickMenuWalkWithRouteViewModel getQuickMenuViewModel() {
    return mQuickMenuViewModel;
  }

  @Nullable
  public EstimatedTimeSlotViewModel getEstimatedTimeViewModel() {
    return mEstimatedTimeViewModel;
  }

  @Nullable
  public RemainingTimeSlotViewModel getRemainingTimeViewModel() {
    return mRemainingTimeViewModel;
  }

  @Nullable
  public RemainingDistanceSlotViewModel getRemainingDistanceViewModel() {
    return mRemainingDistanceViewModel;
  }

  @Nullable
  public InaccurateGpsViewModel getInaccurateGpsViewModel() {
    return mInaccurateGpsViewModel;
  }

  @Nullable
  public MapPoiDetailViewModel getPoiDetailBottomSheetViewModel() {
    return mPoiDetailBottomSheetViewModel;
  }

  @Nullable
  public RoutePreviewViewModel getRoutePreviewViewModel() {
    return mRoutePreviewViewModel;
  }

  @Nullable
  public CurrentStreetViewModel getCurrentStreetViewModel() {
    return mCurrentStreetViewModel;
  }

  @Nullable
  public ZoomControlsPedestrianViewModel getZoomControlsViewModel() {
    return mZoomControlsViewModel;
  }

  @Nullable
  public NotificationCenterViewModel getNotificationCenterViewModel() {
    return mNotificationCenterViewModel;
  }

  @Nullable
  public TrialFloatingIndicatorViewModel getTrialFloatingIndicatorViewModel() {
    return mTrialFloatingIndicatorViewModel;
  }

  /**
   * This overload takes a parent and uses the default binding component; with attachToRoot true,
   * the layout root is added to root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentWalkWithRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends either here or in the parentless variant below; DataBindingUtil
   * inflates R.layout.fragment_walk_with_route and returns the binding typed for that layout.
   */
  @NonNull
  public static FragmentWalkWithRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentWalkWithRouteBinding>inflate(inflater, R.layout.fragment_walk_with_route, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless form: it picks the default component and delegates to the two-argument overload.
   */
  @NonNull
  public static FragmentWalkWithRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the root view is not attached anywhere and layout
   * parameters that need a parent are not applied; the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentWalkWithRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentWalkWithRouteBinding>inflate(inflater, R.layout.fragment_walk_with_route, null, false, bindingComponent);
  }

  /**
   * Use this for a view tree already inflated from this layout; it supplies the default component.
   */
  public static FragmentWalkWithRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.fragment_walk_with_route, so the view
   * passed in is expected to be the root of that layout.
   */
  public static FragmentWalkWithRouteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentWalkWithRouteBinding)bind(bindingComponent, view, R.layout.fragment_walk_with_route);
  }
}
