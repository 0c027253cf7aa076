/*
 * Builds the incident reporting menu and lets a report through only once location permission is
 * held and GPS is on. A report is sent to the reporting manager only after an undo snackbar is
 * dismissed without action. The view subscribes to the four signaling streams returned at the end
 * and shows the matching snackbar or reacts to a regained GPS connection. Permission and GPS
 * prompts call reportIncident again from their callbacks, so a report resumes once the blocker is
 * cleared. Street changes from navigation decide which items are enabled for the current country.
 */
package com.brilabex.navi.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import com.brilabex.kit.actionmenuview.BR
import com.brilabex.kit.actionmenuview.R
import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.reporting.IncidentReportingManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.quickmenu.items.reporting.AccidentReportingItem
import com.brilabex.navi.quickmenu.items.reporting.ClosureReportingItem
import com.brilabex.navi.quickmenu.items.reporting.PoliceReportingItem
import com.brilabex.navi.quickmenu.items.reporting.ReportingItem
import com.brilabex.navi.quickmenu.items.reporting.SchoolZoneReportingItem
import com.brilabex.navi.quickmenu.items.reporting.SpeedCameraReportingItem
import com.brilabex.navi.quickmenu.items.reporting.TrafficReportingItem
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.PermissionsUtils
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.viewmodel.quickmenu.ActionMenuViewModel
import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.warnings.StreetInfo
import io.reactivex.Observable
import timber.log.Timber

class ReportingMenuViewModel(private val incidentReportingManager: IncidentReportingManager,
							 private val positionManagerClient: PositionManagerClient,
                             private val permissionsManager: PermissionsManager,
                             private val locationManager: LocationManager,
                             settingsManager: SettingsManager,
                             autoCloseCountDownTimer: AutoCloseCountDownTimer)
    : ActionMenuViewModel<ReportingMenuViewModel, ReportingItem>(settingsManager, autoCloseCountDownTimer), NavigationManager.OnCurrentStreetListener {

    /**
     * Country of the last handled street update; null until the first one, so the first update
     * carrying a country always runs an enablement pass.
     */
    private var countryIso: String? = null

    /**
     * Signals read by the view; the two internal ones are also emitted from inside the permission
     * callbacks below.
     */
    internal val gpsConnectionSubject = SignalingObservable<RxUtils.Notification>()
    internal val permissionDeniedSubject = SignalingObservable<Components.PermissionDeniedSnackBarComponent>()
    private val enableGpsSubject = SignalingObservable<Components.EnableGpsSnackBarComponent>()
    private val undoSubject = SignalingObservable<Components.UndoSnackBarComponent>()

    @StringRes
    override fun getMenuTitle() = R.string.report

    override fun createItems(): Collection<ReportingItem> = arrayListOf(
        SchoolZoneReportingItem(),
        ClosureReportingItem(),
        AccidentReportingItem(),
        TrafficReportingItem(),
        PoliceReportingItem(),
        SpeedCameraReportingItem()
    )

    @SuppressLint("RxLeakedSubscription")
    fun reportIncident(reportingItem: ReportingItem) {
        // Each check prompts the user as a side effect when it fails. Because of short-circuiting,
        // GPS is checked only once permission is held, so one attempt shows at most one prompt.
        if (!isLocationPermissionsGranted(reportingItem) || !ensureGpsEnabled(reportingItem)) {
            return
        }

        // With no known position, or an invalid one, the report is dropped silently. The position
        // is captured here, so the report uses where the user was when tapping, not where they are
        // when the snackbar closes.
        val position = positionManagerClient.lastKnownPosition?.takeIf { it.isValid } ?: return
        undoSubject.onNext(Components.UndoSnackBarComponent(reportingItem.reportMessage, object : GuiUtils.UndoSnackBarCallback {
            override fun onDismissedWithoutAction() {
                // Runs only when the snackbar closes without undo; the result is ignored and
                // errors are only logged.
                incidentReportingManager.reportIncident(position, reportingItem.incidentType)
                    .subscribe({}, { Timber.e(it) })
            }
        }))
    }

    /**
     * Returns false after starting a permission request. On grant, the GPS-connection signal fires
     * and the whole report is retried; on denial, a snackbar offers a retry that requests the
     * permission again with this same callback.
     */
    private fun isLocationPermissionsGranted(reportingItem: ReportingItem): Boolean {
        if (!permissionsManager.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission(object : PermissionsManager.PermissionCallback {
                override fun onPermissionGranted(permission: String) {
                    gpsConnectionSubject.onNext(RxUtils.Notification.INSTANCE)
                    reportIncident(reportingItem)
                }

                override fun onPermissionDenied(deniedPermission: String) {
                    // Captured because inside the nested listener `this` would refer to the
                    // listener, not to this callback.
                    val callback = this
                    permissionDeniedSubject.onNext(
                        Components.PermissionDeniedSnackBarComponent(deniedPermission,
                            object : PermissionsUtils.OnRetryListener {
                                override fun retry() {
                                    requestLocationPermission(callback)
                                }
                            })
                    )
                }
            })
            return false
        }
        return true
    }

    /**
     * Returns false after posting a snackbar whose click asks the location manager to enable GPS.
     */
    private fun ensureGpsEnabled(reportingItem: ReportingItem): Boolean {
        if (!locationManager.isGpsEnabled) {
            enableGpsSubject.onNext(
                Components.EnableGpsSnackBarComponent(R.string.enable_gps_snack_bar_text,
                    View.OnClickListener {
                        locationManager.requestToEnableGps(object : LocationManager.EnableGpsCallback {
                            override fun onResult(result: Int) {
                                when (result) {
                                    // Only result 0 retries the report; any other result drops it.
                                    0 -> {
                                        reportIncident(reportingItem)
                                    }
                                }
                            }
                        })
                    }))
            return false
        }
        return true
    }

    private fun requestLocationPermission(callback: PermissionsManager.PermissionCallback) {
        permissionsManager.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, callback)
    }

    /**
     * Skips work when the country is unchanged; two updates with the same country trigger only one
     * enablement pass.
     */
    override fun onCurrentStreetChanged(streetInfo: StreetInfo) {
        val country = streetInfo.countryIso
        if (country != countryIso) {
            countryIso = country
            updateEnabledForCountry(country)
        }
    }

    // Disables the items forbidden in the given country and refreshes the list if anything changed
    private fun updateEnabledForCountry(country: String) {
        // Each item is enabled unless the country is in its forbidden list. The infix `or`
        // evaluates both sides, so setEnabled runs on every item even after a change is found. The
        // flag ends true if any call returns true.
        val changed = items.fold(initial = false) { changed, item ->
            changed or item.setEnabled(item.forbiddenCountries.none { it == country })
        }
        if (changed) {
            notifyPropertyChanged(BR.items)
        }
    }

    /**
     * Each accessor returns its subject typed as a plain Observable, so callers are given only the
     * subscribing side.
     */
    @NonNull
    fun gpsConnection(): Observable<RxUtils.Notification> {
        return gpsConnectionSubject
    }

    @NonNull
    fun permissionDeniedNotification(): Observable<Components.PermissionDeniedSnackBarComponent> {
        return permissionDeniedSubject
    }

    @NonNull
    fun enableGpsSnackbar(): Observable<Components.EnableGpsSnackBarComponent> {
        return enableGpsSubject
    }

    @NonNull
    fun undoSnackbar(): Observable<Components.UndoSnackBarComponent> {
        return undoSubject
    }
}
