/*
 * Shows route calculation errors as short toasts. Each avoid-option error type maps to its own
 * "unable to avoid" message, and any other type maps to the generic calculating-route message.
 */
package com.brilabex.navi.utils

import android.content.Context
import android.widget.Toast
import com.brilabex.navi.R

fun showCalculatingError(context: Context?, actions: Collection<RouteErrorType>) {
    actions.forEach {
        val toastMsgResId = when (it) {
            RouteErrorType.BoatFerryAvoidKeepError -> R.string.route_avoid_ferries_unable_message
            RouteErrorType.HighwayAvoidKeepError -> R.string.route_avoid_highways_unable_message
            RouteErrorType.TollRoadAvoidKeepError -> R.string.route_avoid_toll_roads_unable_message
            RouteErrorType.UnpavedRoadAvoidKeepError -> R.string.route_avoid_unpaved_unable_message
            RouteErrorType.SpecialAreaAvoidKeepError -> R.string.route_avoid_congestion_unable_message
            else -> R.string.calculating_route_message
        }
        // One toast is shown for each element in iteration order, so an empty collection shows
        // nothing and duplicates repeat.
        Toast.makeText(context, toastMsgResId, Toast.LENGTH_SHORT).show()
    }
}
