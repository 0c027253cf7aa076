/*
 * Declares the typed handle for the browse-map screen layout. It exposes seven of the layout's
 * views as public final fields and holds ten separately settable view models. Instances come only
 * from the inflate and bind factories, which all resolve to fragment_browse_map and cast the
 * result. Each view model has a getter that returns its stored field and an abstract setter, so
 * how a change schedules a rebind is left to a concrete subclass.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.brilabex.navi.map.view.DownloadFloatingIndicatorView;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel;
import com.brilabex.navi.map.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.DownloadFloatingIndicatorViewModel;
import com.brilabex.navi.map.viewmodel.LockActionViewModel;
import com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel;
import com.brilabex.navi.poidetail.MapPoiDetailView;
import com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel;
import com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel;
import com.brilabex.navi.views.ActionMenuView;
import com.brilabex.navi.views.map.LockActionFloatingButton;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu;

/**
 * Rebinding, lifecycle and observation logic come from ViewDataBinding; this type adds only the
 * view references and the view model slots.
 */
public abstract class FragmentBrowseMapBinding extends ViewDataBinding {
  @NonNull
  public final LayerView browseQuickMenuLayerView;

  @NonNull
  public final LockActionFloatingButton centerButton;

  @NonNull
  public final DownloadFloatingIndicatorView downloadView;

  @NonNull
  public final MapPoiDetailView poiDetail;

  @NonNull
  public final FloatingActionButton quickMenuFab;

  @NonNull
  public final ActionMenuView quickMenuView;

  @NonNull
  public final ZoomControlsMenu zoomControlsMenu;

  @Bindable
  protected MapPoiDetailViewModel mBottomSheetViewModel;

  @Bindable
  protected BrowseMapFragmentViewModel mBrowseMapViewModel;

  @Bindable
  protected CompassViewModel mCompassViewModel;

  @Bindable
  protected DownloadFloatingIndicatorViewModel mDownloadFloatingIndicatorViewModel;

  @Bindable
  protected InaccurateGpsViewModel mInaccurateGpsViewModel;

  @Bindable
  protected LockActionViewModel mLockActionViewModel;

  @Bindable
  protected NotificationCenterViewModel mNotificationCenterViewModel;

  @Bindable
  protected QuickMenuMapViewModel mQuickMenuViewModel;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  @Bindable
  protected ZoomControlsPedestrianViewModel mZoomControlsViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass will register;
   * the view arguments are stored unchanged in the public fields.
   */
  protected FragmentBrowseMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayerView browseQuickMenuLayerView, LockActionFloatingButton centerButton,
      DownloadFloatingIndicatorView downloadView, MapPoiDetailView poiDetail,
      FloatingActionButton quickMenuFab, ActionMenuView quickMenuView,
      ZoomControlsMenu zoomControlsMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseQuickMenuLayerView = browseQuickMenuLayerView;
    this.centerButton = centerButton;
    this.downloadView = downloadView;
    this.poiDetail = poiDetail;
    this.quickMenuFab = quickMenuFab;
    this.quickMenuView = quickMenuView;
    this.zoomControlsMenu = zoomControlsMenu;
  }

  /**
   * The bottom-sheet slot takes a MapPoiDetailViewModel; the annotation allows null, and the
   * getter then returns null.
   */
  public abstract void setBottomSheetViewModel(@Nullable MapPoiDetailViewModel viewModel);

  @Nullable
  public MapPoiDetailViewModel getBottomSheetViewModel() {
    return mBottomSheetViewModel;
  }

  public abstract void setBrowseMapViewModel(@Nullable BrowseMapFragmentViewModel viewModel);

  @Nullable
  public BrowseMapFragmentViewModel getBrowseMapViewModel() {
    return mBrowseMapViewModel;
  }

  public abstract void setCompassViewModel(@Nullable CompassViewModel viewModel);

  @Nullable
  public CompassViewModel getCompassViewModel() {
    return mCompassViewModel;
  }

  public abstract void setDownloadFloatingIndicatorViewModel(
      @Nullable DownloadFloatingIndicatorViewModel viewModel);

  @Nullable
  public DownloadFloatingIndicatorViewModel getDownloadFloatingIndicatorViewModel() {
    return mDownloadFloatingIndicatorViewModel;
  }

  public abstract void setInaccurateGpsViewModel(@Nullable InaccurateGpsViewModel viewModel);

  @Nullable
  public InaccurateGpsViewModel getInaccurateGpsViewModel() {
    return mInaccurateGpsViewModel;
  }

  public abstract void setLockActionViewModel(@Nullable LockActionViewModel viewModel);

  @Nullable
  public LockActionViewModel getLockActionViewModel() {
    return mLockActionViewModel;
  }

  /**
   * This view model type comes from a separate kit package but is stored and read the same way as
   * the others.
   */
  public abstract void setNotificationCenterViewModel(
      @Nullable NotificationCenterViewModel viewModel);

  @Nullable
  public NotificationCenterViewModel getNotificationCenterViewModel() {
    return mNotificationCenterViewModel;
  }

  public abstract void setQuickMenuViewModel(@Nullable QuickMenuMapViewModel viewModel);

  @Nullable
  public QuickMenuMapViewModel getQuickMenuViewModel() {
    return mQuickMenuViewModel;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  public abstract void setZoomControlsViewModel(
      @Nullable ZoomControlsPedestrianViewModel viewModel);

  @Nullable
  public ZoomControlsPedestrianViewModel getZoomControlsViewModel() {
    return mZoomControlsViewModel;
  }

  @NonNull
  public static FragmentBrowseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, so only the component-taking overloads name the
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated root to the given parent at once, while false only
    // borrows the parent's layout params.
    return (FragmentBrowseMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_browse_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no container layout params are applied and the view is returned
    // unattached.
    return (FragmentBrowseMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_browse_map, null, false, component);
  }

  public static FragmentBrowseMapBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrowseMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the base bind result to this type, which assumes the view was inflated from
    // fragment_browse_map.
    return (FragmentBrowseMapBinding)bind(component, view, R.layout.fragment_browse_map);
  }
}
