/*
 * Restores a previously saved route: when the restore manager holds a route JSON, the constructor
 * starts computing it at once and pairs the result with the user's confirmation, so navigation
 * begins only after both have arrived. onCreate emits data for a confirmation dialog naming the
 * route's last point, and its buttons either complete the confirmation signal or cancel. The
 * computed route is drawn on the map and framed by the camera using the current margins, and
 * detected route problems are pushed out as toast data. Cancelling, a compute error or the lack of
 * a stored route deletes the saved route and clears the map's primary route. Views subscribe to
 * the exposed signals for the dialog, toasts, the fragment to open and the cancellation.
 */
package com.brilabex.navi.map.viewmodel

import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteDestination
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.navigation.DriveWithRouteFragment
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.navigation.WalkWithRouteFragment
import com.brilabex.navi.routescreen.RouterWrapper
import com.brilabex.navi.utils.RouteErrorType
import com.brilabex.navi.utils.getRouteErrors
import com.brilabex.navi.utils.getRoutePlannerTitle
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.SignalingSingle
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BaseMapViewModel
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.route.RouteInfo
import com.brilabex.sdk.route.Router
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RestoreRouteFragmentViewModel(private val navigationManagerClient: NavigationManagerClient,
                                    private val restoreRouteManager: RestoreRouteManager,
                                    private val routerWrapper: RouterWrapper,
                                    private val cameraManager: CameraManager,
                                    private val settingsManager: SettingsManager,
                                    private val mapModel: MapDataModel,
                                    private val gson: Gson
) : BaseMapViewModel(mapModel) {

    /**
     * Router of the computation in progress, kept from onComputeStarted until the primary result
     * arrives so onCleared can cancel it.
     */
    private var activeRouter: Router? = null

    /**
     * Map insets last reported by onMapMarginChanged; they start at 0 and are applied whenever the
     * route bounding box is fitted.
     */
    private var leftMargin = 0
    private var topMargin = 0
    private var rightMargin = 0
    private var bottomMargin = 0

    /**
     * Stays null until a route is shown, which makes updateMapRectangle do nothing before then.
     */
    private var routeBoundingBox: GeoBoundingBox? = null

    /**
     * Set once the user confirms; onCreate checks it so the dialog is not emitted again after
     * confirmation.
     */
    private var restoreConfirmed = false

    private val restoreDialogSignal = SignalingSingle<RestoreData>()
    private val computingToastSignal = SignalingObservable<Set<RouteErrorType>>()
    private val startRouteSignal = SignalingSingle<StartRouteData>()
    private val cancelClickedSignal = SignalingSingle<Notification>()
    private val restoreConfirmSignal = SignalingSingle<Notification>()

    private val disposables = CompositeDisposable()

    /**
     * Kept so onCreate can rebuild the route plan for the dialog title; stays null when nothing
     * was stored.
     */
    private var restoredRouteJson: String? = null

    init {
        restoreRouteManager.restoredRoute?.let { restoredRoute ->
            restoredRouteJson = restoredRoute

            // zip waits for both sources: a computed route alone does not start navigation, nor
            // does a confirmation given while the route is still computing, and whichever arrives
            // last triggers startNavigation with the route.
            disposables += Single.zip(
                    computeRestoredRoute(restoredRoute),
                    restoreConfirmSignal,
                    BiFunction { routeData: RouteInfo, _: Notification ->
                        routeData
                    }
            ).subscribe(::startNavigation) {
                // A compute error fails the zip and is handled the same way as the user
                // cancelling.
                cancelRestore()
            }

            // Separate subscription used only to remember the confirmation for onCreate.
            disposables += restoreConfirmSignal.subscribe {
                restoreConfirmed = true
            }

        } ?: cancelRestore()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        if (!restoreConfirmed) {
            // No dialog is emitted if the JSON yields no plan or an empty list of points; the last
            // point is the destination named to the user.
            restoredRouteJson?.let { json ->
                routerWrapper.createRoutePlanFromJSON(json)?.let { roadPoints ->
                    roadPoints.lastOrNull()?.let { lastPoint ->

                        val destinationText = lastPoint.getRoutePlannerTitle(settingsManager, gson)

                        // The positive button completes restoreConfirmSignal, which releases the
                        // zip in the constructor; the negative button cancels the restore.
                        restoreDialogSignal.onSuccess(
                                RestoreData(
                                        RestoreRouteDestination(destinationText),
                                        DialogInterface.OnClickListener { _, _ ->
                                            restoreConfirmSignal.onSuccess(Notification.INSTANCE)
                                        },
                                        DialogInterface.OnClickListener { _, _ ->
                                            cancelRestore()
                                        }
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Deletes the stored route, removes any drawn route and notifies cancelClicked() subscribers;
     * it also runs from the constructor when nothing was stored.
     */
    private fun cancelRestore() {
        restoreRouteManager.deleteRoute()
        mapModel.clearPrimaryRoute()
        cancelClickedSignal.onSuccess(Notification.INSTANCE)
    }

    /**
     * Wraps the router's callback API in a Single that succeeds with the primary route or fails
     * with the error code.
     */
    private fun computeRestoredRoute(json: String): Single<RouteInfo> = Single.create { emitter ->
        routerWrapper.computeRoute(json, object : Router.RouteComputeAdapter() {

            override fun onComputeStarted(router: Router) {
                activeRouter = router
            }

            override fun onPrimaryComputeFinished(router: Router, routeInfo: RouteInfo?) {
                // Only the primary route is needed, so any remaining computation is cancelled and
                // the reference dropped before the result is used.
                activeRouter?.cancelCompute()
                activeRouter = null

                // The route is drawn and its errors checked even if the Single was already
                // disposed; only the emission is skipped, and a null routeInfo emits nothing.
                if (routeInfo != null) {
                    showRoute(routeInfo)
                    subscribeRouteErrors(routeInfo)
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(routeInfo)
                    }
                }
            }

            override fun onComputeError(router: Router?, errorCode: Int) {
                // The isDisposed guards avoid emitting after onCleared has cleared the
                // subscriptions.
                if (!emitter.isDisposed) {
                    emitter.onError(RuntimeException("onComputeError code: $errorCode"))
                }
            }
        })
    }

    /**
     * Error detection runs on the computation scheduler; results go to computingToastMessages()
     * subscribers and failures are only logged.
     */
    private fun subscribeRouteErrors(routeInfo: RouteInfo) {
        disposables += routeInfo.getRouteErrors()
                .subscribeOn(Schedulers.computation())
                .subscribe({ errors ->
                    computingToastSignal.onNext(errors)
                }) { Timber.e(it) }
    }

    /**
     * Draws the route, sets the camera lock state and stores the bounding box, then fits it with
     * animation because this is its first framing.
     */
    private fun showRoute(routeInfo: RouteInfo) {
        mapModel.addRoute(MapRoute(routeInfo, 0), null)
        cameraManager.setCameraLockState(4)
        routeBoundingBox = routeInfo.boundingBox
        updateMapRectangle(true)
    }

    /**
     * Before any route is shown this only stores the margins for later; afterwards it refits the
     * box at once without animation.
     */
    fun onMapMarginChanged(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
        this.leftMargin = leftMargin
        this.topMargin = topMargin
        this.rightMargin = rightMargin
        this.bottomMargin = bottomMargin
        updateMapRectangle(false)
    }

    private fun updateMapRectangle(animate: Boolean) =
            routeBoundingBox?.let {
                cameraManager.setMapRectangle(it,
                        leftMargin,
                        topMargin,
                        rightMargin,
                        bottomMargin,
                        animate)
            }

    /**
     * The route is handed to the navigation manager before the fragment is emitted, so it is set
     * before any subscriber opens the navigation screen.
     */
    private fun startNavigation(routeInfo: RouteInfo) {
        navigationManagerClient.setRouteForNavigation(routeInfo)

        val transportMode = routeInfo.routingOptions
                .transportMode

        // Transport mode 1 opens the walking navigation, everything else the driving one
        if (transportMode == 1) {
            startRouteSignal.onSuccess(StartRouteData(WalkWithRouteFragment.newInstance(), "fragment_navigate_walk_tag"))
        } else {
            startRouteSignal.onSuccess(StartRouteData(DriveWithRouteFragment.newInstance(), "fragment_navigate_car_tag"))
        }
    }

    /**
     * Clearing the disposables stops a still pending zip, so navigation cannot start after this
     * view model is gone; the router is cancelled separately because its callbacks are not tied to
     * a disposable.
     */
    override fun onCleared(mapView: MapView?) {
        disposables.clear()
        activeRouter?.cancelCompute()
    }

    /**
     * The signals are returned under their Observable and Single types, so callers see only the
     * subscribing side.
     */
    fun computingToastMessages(): Observable<Set<RouteErrorType>> = computingToastSignal

    fun restoreRouteDialog(): Single<RestoreData> = restoreDialogSignal

    fun startRoute(): Single<StartRouteData> = startRouteSignal

    fun cancelClicked(): Single<Notification> = cancelClickedSignal
}
