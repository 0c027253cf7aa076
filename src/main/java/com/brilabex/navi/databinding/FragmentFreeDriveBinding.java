/*
 * Exposes the views and view models of the fragment_free_drive layout as one typed object. The
 * static inflate and bind methods obtain an instance through DataBindingUtil, which must return a
 * concrete subclass because this class is abstract. That subclass passes the twelve located views
 * to the protected constructor and implements every abstract setter. Each setter stores a view
 * model in its @Bindable field, and the matching getter only reads that field back. A getter
 * therefore yields null until its setter has run. Callers inflate or bind first, then hand in the
 * view models they have.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brilabex.navi.R;
import com.brilabex.navi.freedrive.viewmodel.FreeDriveFragmentViewModel;
import com.brilabex.navi.map.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel;
import com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.navigation.viewmodel.SpeedViewModel;
import com.brilabex.navi.poidetail.MapPoiDetailView;
import com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel;
import com.brilabex.navi.viewmodel.ReportingMenuViewModel;
import com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel;
import com.brilabex.navi.views.ActionMenuView;
import com.brilabex.navi.views.ResumeButton;
import com.brilabex.navi.views.navigation.CurrentSpeedView;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu;

/**
 * Cannot be constructed directly; instances come from the inflate and bind methods below, through
 * the subclass DataBindingUtil builds for this layout.
 */
public abstract class FragmentFreeDriveBinding extends ViewDataBinding {

    /**
     * View references are final and non-null: each is assigned once in the constructor from the
     * inflated hierarchy, so it stays the same object for the life of this binding.
     */
    @NonNull
    public final CurrentSpeedView currentSpeed;
    @NonNull
    public final TextView currentStreet;
    @NonNull
    public final LayerView freeDriveQuickMenuLayerView;
    @NonNull
    public final LayerView freeDriveReportingMenuLayerView;
    @NonNull
    public final ViewAnimator mapInfoAnimator;
    @NonNull
    public final MapPoiDetailView poiDetail;
    @NonNull
    public final FloatingActionButton quickMenuFab;
    @NonNull
    public final ActionMenuView quickMenuView;
    @NonNull
    public final FloatingActionButton reportingButton;
    @NonNull
    public final ActionMenuView reportingMenuView;
    @NonNull
    public final ResumeButton resumeButton;
    @NonNull
    public final ZoomControlsMenu zoomControlsMenu;
    /**
     * The model fields are protected so subclass setters can assign them. Each starts null and
     * holds whatever the last setter call passed, including null.
     */
    @Bindable
    protected FreeDriveFragmentViewModel mFreeDriveFragmentModel;
    @Bindable
    protected CurrentStreetViewModel mCurrentStreetViewModel;
    @Bindable
    protected QuickMenuFreeDriveViewModel mQuickMenuViewModel;
    @Bindable
    protected SearchViewModel mSearchViewModel;
    @Bindable
    protected NotificationCenterDriveViewModel mNotificationCenterDriveViewModel;
    @Bindable
    protected CompassViewModel mCompassViewModel;
    @Bindable
    protected ZoomControlsCarViewModel mZoomControlsViewModel;
    @Bindable
    protected SpeedViewModel mSpeedViewModel;
    @Bindable
    protected SpeedLimitViewModel mSpeedLimitViewModel;
    @Bindable
    protected ReportingMenuViewModel mReportingMenuViewModel;
    @Bindable
    protected InaccurateGpsViewModel mInaccurateGpsViewModel;
    @Bindable
    protected MapPoiDetailViewModel mBottomSheetViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     * The remaining arguments are views already located in the inflated layout and are stored
     * unchanged.
     */
    protected FragmentFreeDriveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       CurrentSpeedView currentSpeed, TextView currentStreet,
                                       LayerView freeDriveQuickMenuLayerView,
                                       LayerView freeDriveReportingMenuLayerView,
                                       ViewAnimator mapInfoAnimator, MapPoiDetailView poiDetail,
                                       FloatingActionButton quickMenuFab, ActionMenuView quickMenuView,
                                       FloatingActionButton reportingButton,
                                       ActionMenuView reportingMenuView, ResumeButton resumeButton,
                                       ZoomControlsMenu zoomControlsMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentSpeed = currentSpeed;
        this.currentStreet = currentStreet;
        this.freeDriveQuickMenuLayerView = freeDriveQuickMenuLayerView;
        this.freeDriveReportingMenuLayerView = freeDriveReportingMenuLayerView;
        this.mapInfoAnimator = mapInfoAnimator;
        this.poiDetail = poiDetail;
        this.quickMenuFab = quickMenuFab;
        this.quickMenuView = quickMenuView;
        this.reportingButton = reportingButton;
        this.reportingMenuView = reportingMenuView;
        this.resumeButton = resumeButton;
        this.zoomControlsMenu = zoomControlsMenu;
    }

    /**
     * The concrete subclass implements how the model is stored and tracked. The getter below only
     * returns the field that setter writes.
     */
    public abstract void setFreeDriveFragmentModel(@Nullable FreeDriveFragmentViewModel freeDriveFragmentModel);

    /**
     * Returns null before setFreeDriveFragmentModel is first called, or after it was called with
     * null. Every other getter in this class follows the same rule for its own setter.
     */
    @Nullable
    public FreeDriveFragmentViewModel getFreeDriveFragmentModel() {
        return mFreeDriveFragmentModel;
    }

    public abstract void setCurrentStreetViewModel(@Nullable CurrentStreetViewModel currentStreetViewModel);

    @Nullable
    public CurrentStreetViewModel getCurrentStreetViewModel() {
        return mCurrentStreetViewModel;
    }

    public abstract void setQuickMenuViewModel(@Nullable QuickMenuFreeDriveViewModel quickMenuViewModel);

    @Nullable
    public QuickMenuFreeDriveViewModel getQuickMenuViewModel() {
        return mQuickMenuViewModel;
    }

    public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

    @Nullable
    public SearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    public abstract void setNotificationCenterDriveViewModel(@Nullable NotificationCenterDriveViewModel notificationCenterDriveViewModel);

    @Nullable
    public NotificationCenterDriveViewModel getNotificationCenterDriveViewModel() {
        return mNotificationCenterDriveViewModel;
    }

    public abstract void setCompassViewModel(@Nullable CompassViewModel compassViewModel);

    @Nullable
    public CompassViewModel getCompassViewModel() {
        return mCompassViewModel;
    }

    public abstract void setZoomControlsViewModel(@Nullable ZoomControlsCarViewModel zoomControlsViewModel);

    @Nullable
    public ZoomControlsCarViewModel getZoomControlsViewModel() {
        return mZoomControlsViewModel;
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

    public abstract void setReportingMenuViewModel(@Nullable ReportingMenuViewModel reportingMenuViewModel);

    @Nullable
    public ReportingMenuViewModel getReportingMenuViewModel() {
        return mReportingMenuViewModel;
    }

    public abstract void setInaccurateGpsViewModel(@Nullable InaccurateGpsViewModel inaccurateGpsViewModel);

    @Nullable
    public InaccurateGpsViewModel getInaccurateGpsViewModel() {
        return mInaccurateGpsViewModel;
    }

    public abstract void setBottomSheetViewModel(@Nullable MapPoiDetailViewModel bottomSheetViewModel);

    @Nullable
    public MapPoiDetailViewModel getBottomSheetViewModel() {
        return mBottomSheetViewModel;
    }

    /**
     * Delegates with DataBindingUtil's current default component, which stays null unless one was
     * installed.
     */
    @NonNull
    public static FragmentFreeDriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_free_drive under the given parent. With attachToRoot false, the parent
     * only supplies layout params and the root is not added to it. The type argument relies on
     * this layout being mapped to this binding class.
     */
    @NonNull
    public static FragmentFreeDriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFreeDriveBinding>inflate(inflater, R.layout.fragment_free_drive, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFreeDriveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching. The root's XML layout params are not applied
     * until the caller adds it to a container.
     */
    @NonNull
    public static FragmentFreeDriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFreeDriveBinding>inflate(inflater, R.layout.fragment_free_drive, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_free_drive, returns its binding using the default
     * component.
     */
    public static FragmentFreeDriveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the view came from fragment_free_drive. The layout id tells the base
     * class which binding to create or return.
     */
    public static FragmentFreeDriveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFreeDriveBinding)bind(bindingComponent, view, R.layout.fragment_free_drive);
    }
}
