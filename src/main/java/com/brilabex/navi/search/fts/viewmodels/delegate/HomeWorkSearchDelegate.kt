/*
 * Routes from the last known position to the chosen place and exposes the route's duration, plus
 * traffic-based text and color, to data binding. onPlaceChanged clears the old route and starts a
 * computation, and onPrimaryComputeFinished stores the result and asks the navigation client for
 * traffic on it. Traffic then arrives through onTrafficDataReceived. The listener registered in
 * init is removed, and any running compute is cancelled, in onCleared.
 */
package com.brilabex.navi.search.fts.viewmodels.delegate

import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable

import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.managers.persistence.model.Place
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.routescreen.RouterInterface
import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.route.RouteInfo
import com.brilabex.sdk.route.RoutePlan
import com.brilabex.sdk.route.Router
import com.brilabex.sdk.route.RoutingOptions

class HomeWorkSearchDelegate(private val settingsManager: SettingsManager,
                             private val positionManagerClient: PositionManagerClient,
                             private val navigationManagerClient: NavigationManagerClient,
                             private val router: RouterInterface
) : BaseHomeWorkDelegate(), NavigationManager.OnTrafficDataListener, Router.RouteComputeListener {

    @Bindable
    override fun getCancelVisibility() = _cancelVisibility

    /**
     * Starts visible, unlike the base default, and notifies the binding only when the value
     * actually changes.
     */
    private var _cancelVisibility = View.VISIBLE
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.cancelVisibility)
            }
        }

    private var routeInfo: RouteInfo? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.routeDuration)
            notifyPropertyChanged(BR.displayedSubtitleViewIndex)
            // Clearing traffic before requesting new data keeps the previous route's text and
            // color from showing until matching traffic arrives.
            trafficNotification = null
            value?.let { navigationManagerClient.updateTrafficDataForRoute(it) }
        }

    private var trafficNotification: TrafficNotification? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.routeDurationText)
            notifyPropertyChanged(BR.routeDurationColor)
        }

    @Bindable
    override fun getRouteDuration(): Int = routeInfo?.duration ?: 0

    /**
     * Elvis binds tighter than >, so a missing level counts as 0. Level 2 or 3 gives the delay
     * string, and 0, 1 or no notification gives 0.
     */
    @Bindable
    @StringRes
    override fun getRouteDurationText() = if (trafficNotification?.trafficLevel ?: 0 > 1) R.string.route_duration_with_delay else 0

    /**
     * Levels 0 and 1 map to success, 2 to warning and 3 to error. No notification or any other
     * level falls back to the body color.
     */
    @Bindable
    @ColorRes
    override fun getRouteDurationColor() = when (trafficNotification?.trafficLevel) {
        0, 1 -> R.color.success
        2 -> R.color.warning
        3 -> R.color.error
        else -> R.color.textBody
    }

    @Bindable
    override fun getDisplayedSubtitleViewIndex() = if (routeInfo == null) SUBTITLE_VIEW_INDEX_ADDRESS else SUBTITLE_VIEW_INDEX_ROUTE_DURATION

    init {
        navigationManagerClient.addOnTrafficDataListener(this)
    }

    override fun onPlaceChanged(place: Place?) {
        // Resets only when a route exists, which avoids redundant notifications and a needless
        // traffic reset.
        if (routeInfo != null) {
            routeInfo = null
        }
        place?.let {
            val options = RoutingOptions().apply {
                settingsManager.getRoutePlanningSettings().applySettingsTo(this)
                transportMode = 3
                setRoutingAlternatives(arrayListOf())
            }

            val routePlan = RoutePlan().apply {
                // The start can be null when no position is known yet; the plan is sent anyway.
                setStart(positionManagerClient.getLastKnownPosition()?.coordinates)
                setDestination(place.coordinates, place.title)
                routingOptions = options
            }

            router.computeRoute(routePlan, this)
        }

        // Also runs for a null place, so clearing the place shows the cancel control again
        // alongside the address subtitle.
        _cancelVisibility = if (place != null) View.GONE else View.VISIBLE
    }

    override fun onCleared() {
        router.cancelCompute()
        navigationManagerClient.removeOnTrafficDataListener(this)
    }

    override fun onComputeStarted(router: Router?) {
    }

    override fun onProgress(router: Router?, state: Int, progress: Long) {
    }

    override fun onAlternativeComputeFinished(router: Router?, routeInfo: RouteInfo?) {
    }

    /**
     * Only the primary result changes state, and the other callbacks, errors included, leave it as
     * is. A failed compute keeps the address subtitle, and a null route switches back to it.
     */
    override fun onPrimaryComputeFinished(router: Router?, routeInfo: RouteInfo?) {
        this.routeInfo = routeInfo
    }

    override fun onRecomputeStarted() {
    }

    override fun onComputeError(router: Router?, errorCode: Int) {
    }

    override fun onComputeFinished(router: Router?) {
    }

    override fun onRecomputeFinished(routeInfo: RouteInfo?, @Router.RecomputeType recomputeType: Int) {
    }

    override fun onTrafficDataReceived(trafficNotification: TrafficNotification?) {
        // Notifications for any other route, such as one from a superseded place, are dropped.
        if (trafficNotification != null && trafficNotification.routeInfo.routeId == routeInfo?.routeId) {
            this.trafficNotification = trafficNotification
        }
    }
}
