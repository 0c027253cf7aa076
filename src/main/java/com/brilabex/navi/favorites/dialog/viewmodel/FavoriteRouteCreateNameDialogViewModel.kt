/*
 * Names and saves a new favorite route. A default title and subtitle are derived once from the
 * payloads of the route's start and destination, and the title seeds the dialog text. On confirm,
 * a FavoriteRoute is stored with the typed title, the derived subtitle, the route's brief JSON and
 * an order one below the current minimum.
 */
package com.brilabex.navi.favorites.dialog.viewmodel

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.model.FavoriteRoute
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.getPayload
import com.brilabex.navi.waypoint.WaypointPayload
import com.brilabex.sdk.route.RouteInfo

/**
 * The constructor is private so the pair is computed once by the public constructor and then kept.
 * The first element becomes the dialog's default text, and the second is saved later as the
 * subtitle.
 */
class FavoriteRouteCreateNameDialogViewModel private constructor(
    favoritesManager: FavoritesManager,
    private val routeInfo: RouteInfo,
    private val defaultTitleSubtitle: Pair<String, String>,
    @StringRes dialogTitle: Int,
    savedInstanceState: Bundle?
) : BaseFavoriteNameDialogViewModel(
    favoritesManager,
    defaultTitleSubtitle.first,
    dialogTitle,
    savedInstanceState
) {

    constructor(
        favoritesManager: FavoritesManager,
        routeInfo: RouteInfo,
        @StringRes dialogTitle: Int,
        savedInstanceState: Bundle?,
        countryNameFormatter: CountryNameFormatter,
        gson: Gson
    ) : this(
        favoritesManager,
        routeInfo,
        createDefaultTitleSubtitle(routeInfo, countryNameFormatter, gson),
        dialogTitle,
        savedInstanceState
    )

    @SuppressLint("RxLeakedSubscription")
    override fun onTextConfirmed(text: String) {
        // Routes take their minimum order from their own query; a minimum of 0 gives the new route
        // order -1.
        favoritesManager.getMinFavoriteRouteOrder()
            .flatMap { minOrder ->
                val favoriteRoute = FavoriteRoute(title = text, subtitle = defaultTitleSubtitle.second,
                    briefJson = routeInfo.serializeToBriefJSON(), order = minOrder - 1)
                favoritesManager.saveFavoriteRoute(favoriteRoute)
            }
            .subscribe()
    }

}

private fun createDefaultTitleSubtitle(
    routeInfo: RouteInfo,
    countryFormatter: CountryNameFormatter,
    gson: Gson
): Pair<String, String> {

    val startMarker =
        routeInfo.start.getPayload(gson)
    val endMarker =
        routeInfo.destination.getPayload(gson)

    // A POI name is used when it has non-blank text; otherwise a street and house number label is
    // built.
    fun createPlaceLabel(payload: WaypointPayload) =
        if (payload.poiName.isNullOrBlank()) AddressFormatUtils.createStreetWithHouseNumber(
            payload.city,
            null,
            payload.street,
            payload.houseNumber,
            payload.iso
        ) else payload.poiName

    fun createCityLabel(payload: WaypointPayload) =
        if (payload.poiName.isNullOrBlank()) payload.city else payload.poiName

    val title: String
    val subtitle: String?

    if (startMarker.iso == endMarker.iso) {
        // Same country and same city, where two null cities also count as equal: places are named
        // and the city becomes the subtitle. For example, start POI "Cafe" and an end with a blank
        // POI name in city "A" give "Cafe → <street label>" with subtitle "A".
        if (startMarker.city == endMarker.city) {
            title = "${createPlaceLabel(startMarker)} → ${createPlaceLabel(endMarker)}"
            subtitle = startMarker.city
        } else {
            title = "${createCityLabel(startMarker)} → ${createCityLabel(endMarker)}"
            subtitle = countryFormatter.createCountryNameFromIso(startMarker.iso)
        }
    } else {
        // Different ISO codes put cities or POI names in the title and both country names, joined
        // by an arrow, in the subtitle.
        title = "${createCityLabel(startMarker)} → ${createCityLabel(endMarker)}"
        subtitle = "${countryFormatter.createCountryNameFromIso(startMarker.iso)} → ${
            countryFormatter.createCountryNameFromIso(endMarker.iso)}"
    }

    // A null subtitle is stored as an empty string.
    return Pair(title, subtitle ?: "")
}
