/*
 * Turns the different kinds of search results and stored places into PoiData, and every path
 * returns a Single so that callers handle immediate and asynchronous conversions the same way.
 * searchResultToPoiData picks a converter from the result's type code. Map results load details
 * through SearchManager. History, favorite and custom-place entries run a category search around
 * their coordinates through RxPlaces. In those entry paths the name and address come from the
 * stored record, and only the id, phone, email and url come from the place that matches on both
 * coordinates and category. Coordinate, contact, fallback and SDK-place conversions are built at
 * once with Single.just.
 */
package com.brilabex.navi.utils

import com.brilabex.navi.managers.persistence.model.Favorite
import com.brilabex.navi.managers.persistence.model.Place
import com.brilabex.navi.managers.persistence.model.Recent
import com.brilabex.navi.managers.search.SearchManager
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.AllHighlightedText
import com.brilabex.navi.search.results.SearchResultItem
import com.brilabex.navi.utils.extensions.getFirstLocationData
import com.brilabex.sdk.places.request.CategoryRequest
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.places.RxPlaces
import com.brilabex.sdk.search.CoordinateSearchResult
import com.brilabex.sdk.search.ContactSearchResult
import com.brilabex.sdk.search.CustomPoiSearchResult
import com.brilabex.sdk.search.CustomSearchResult
import com.brilabex.sdk.search.FavoriteSearchResult
import com.brilabex.sdk.search.HighlightedText
import com.brilabex.sdk.search.HistorySearchResult
import com.brilabex.sdk.search.MapSearchResult
import com.brilabex.sdk.search.detail.DetailPoi

import io.reactivex.Single

/**
 * The casts run before any Single is created, so a type code that does not agree with the runtime
 * class throws ClassCastException from this call itself rather than emitting an error.
 */
fun searchResultToPoiData(searchManager: SearchManager, rxPlaces: RxPlaces, searchResultItem: SearchResultItem<*>): Single<PoiData> {
    val searchResult = searchResultItem.searchResult
    // Result types: 0 = map, 1 = coordinates, 2 = history, 3 = favorite, 4 = custom place, 5 = contact
    when (searchResult.type) {
        0 -> return mapSearchResultToPoiData(searchManager, searchResult as MapSearchResult)
        // Coordinate results carry no address or category, so only the item's title and the
        // position are set.
        1 -> return Single.just(PoiData.PoiDataBuilder()
                .setPoiName(searchResultItem.title)
                .setCoordinates((searchResult as CoordinateSearchResult).position)
                .build())
        2 -> {
            val recentResult = searchResult as HistorySearchResult
            return recentResultToPoiData(rxPlaces, recentResult.payload as Recent, recentResult.title)
        }
        3 -> {
            val favoriteResult = searchResult as FavoriteSearchResult
            return favoriteResultToPoiData(rxPlaces, favoriteResult.payload as Favorite, favoriteResult.title)
        }
        4 -> {
            val placeResult = searchResult as CustomPoiSearchResult
            return placeResultToPoiData(rxPlaces, placeResult.payload as Place, placeResult.title)
        }
        5 -> {
            val contactResult = searchResult as ContactSearchResult
            // Contact results take their name from the contact's full name, not from the list
            // item's title.
            return Single.just(PoiData.PoiDataBuilder()
                    .setPoiName(contactResult.fullName)
                    .setCoordinates(contactResult.position)
                    .build())
        }
        else -> return Single.just(PoiData.PoiDataBuilder()
                .setPoiName(searchResultItem.title)
                .setCoordinates((searchResult as CustomSearchResult).position)
                .build())
    }
}

/**
 * Coordinates come from the loaded detail, while the name, category, group and address come from
 * the search result. Phone, email and url are added only when the detail is a DetailPoi. An error
 * from loadDetails passes through the returned Single unchanged.
 */
fun mapSearchResultToPoiData(searchManager: SearchManager, mapSearchResult: MapSearchResult): Single<PoiData> {
    return searchManager.loadDetails(mapSearchResult)
            .map { detail ->
                val builder = PoiData.PoiDataBuilder().setPoiName(mapSearchResult.poiName)
                        .setCoordinates(detail.position)
                        .setPoiCategory(mapSearchResult.poiCategoryId)
                        .setPoiGroup(mapSearchResult.poiGroupId)
                        .setIso(mapSearchResult.id.iso)
                        .setCity(mapSearchResult.city)
                        .setStreet(mapSearchResult.street)
                        .setHouseNumber(mapSearchResult.addressPoint)
                        .setPostal(mapSearchResult.postal)
                if (detail is DetailPoi) {
                    val detailPoi = detail as DetailPoi
                    // Location data keys: 3 = phone, 4 = email, 5 = url
                    builder.setPhone(detailPoi.locationInfo.getFirstLocationData(3))
                    builder.setEmail(detailPoi.locationInfo.getFirstLocationData(4))
                    builder.setUrl(detailPoi.locationInfo.getFirstLocationData(5))
                }
                builder.build()
            }
}

@JvmOverloads
fun recentResultToPoiData(rxPlaces: RxPlaces, recentResult: Recent, text: HighlightedText? = null): Single<PoiData> {
    return searchPlacesByCategory(rxPlaces, recentResult.coordinates, recentResult.poiCategory)
            .map { results ->
                val builder = PoiData.PoiDataBuilder().setTitle(text)
                        .setPoiName(recentResult.poiName)
                        .setCoordinates(recentResult.coordinates)
                        .setPoiCategory(recentResult.poiCategory)
                        .setPoiGroup(recentResult.poiGroup)
                        .setIso(recentResult.address.iso)
                        .setCity(recentResult.address.city)
                        .setStreet(recentResult.address.street)
                        .setHouseNumber(recentResult.address.number)
                        .setPostal(recentResult.address.zipCode)

                // Exact equality on both coordinates and category selects the place, and only the
                // first match is used. When nothing matches, for example when the list is empty
                // because the category was 0, the id and contact fields stay unset and the PoiData
                // rests on the recent entry alone.
                val matchingPlace = results.firstOrNull { it.coordinates == recentResult.coordinates && it.category == recentResult.poiCategory }
                matchingPlace?.let {
                    builder.setId(it.id)
                    builder.setPhone(it.locationInfo.getFirstLocationData(3))
                    builder.setEmail(it.locationInfo.getFirstLocationData(4))
                    builder.setUrl(it.locationInfo.getFirstLocationData(5))
                }
                builder.build()
            }
}

/**
 * No lookup is made: all fields set here come from the SDK place itself. Each address part is
 * wrapped as AllHighlightedText only when its location data exists, so a missing entry leaves that
 * field null.
 */
fun sdkPlaceResultToPoiData(place: com.brilabex.sdk.places.Place): Single<PoiData> {
    val locationInfo = place.locationInfo
    // Location data keys: 36 = city, 33 = street, 35 = house number, 34 = postal code
    return Single.just(PoiData.PoiDataBuilder()
            .setId(place.id)
            .setPoiName(AllHighlightedText(place.name) as HighlightedText)
            .setCoordinates(place.coordinates)
            .setPoiCategory(place.category)
            .setPoiGroup(place.group)
            .setIso(place.iso)
            .setCity(locationInfo.getFirstLocationData(36)?.let { AllHighlightedText(it) })
            .setStreet(locationInfo.getFirstLocationData(33)?.let { AllHighlightedText(it) })
            .setHouseNumber(locationInfo.getFirstLocationData(35)?.let { AllHighlightedText(it) })
            .setPostal(locationInfo.getFirstLocationData(34)?.let { AllHighlightedText(it) })
            .setPhone(locationInfo.getFirstLocationData(3))
            .setEmail(locationInfo.getFirstLocationData(4))
            .setUrl(locationInfo.getFirstLocationData(5))
            .build())
}

/**
 * Favorites take their name from the favorite's title and set no poi group, unlike the recent
 * path. The rest follows the same search-then-match steps.
 */
@JvmOverloads
fun favoriteResultToPoiData(rxPlaces: RxPlaces, favoriteResult: Favorite, text: HighlightedText? = null): Single<PoiData> {
    return searchPlacesByCategory(rxPlaces, favoriteResult.coordinates, favoriteResult.poiCategory)
            .map { results ->
                val builder = PoiData.PoiDataBuilder().setTitle(text)
                        .setPoiName(favoriteResult.title)
                        .setCoordinates(favoriteResult.coordinates)
                        .setPoiCategory(favoriteResult.poiCategory)
                        .setIso(favoriteResult.address.iso)
                        .setCity(favoriteResult.address.city)
                        .setStreet(favoriteResult.address.street)
                        .setHouseNumber(favoriteResult.address.number)
                        .setPostal(favoriteResult.address.zipCode)

                // Matching follows the same rule as for recents: equal coordinates and equal
                // category, first hit only.
                val matchingPlace = results.firstOrNull { it.coordinates == favoriteResult.coordinates && it.category == favoriteResult.poiCategory }
                matchingPlace?.let {
                    builder.setId(it.id)
                    builder.setPhone(it.locationInfo.getFirstLocationData(3))
                    builder.setEmail(it.locationInfo.getFirstLocationData(4))
                    builder.setUrl(it.locationInfo.getFirstLocationData(5))
                }
                builder.build()
            }
}

/**
 * Custom places follow the favorite path: the title is used as the name, no group is set, and the
 * lookup only enriches the id and contact fields.
 */
@JvmOverloads
fun placeResultToPoiData(rxPlaces: RxPlaces, placeResult: Place, text: HighlightedText? = null): Single<PoiData> {
    return searchPlacesByCategory(rxPlaces, placeResult.coordinates, placeResult.poiCategory)
            .map { results ->
                val builder = PoiData.PoiDataBuilder().setTitle(text)
                        .setPoiName(placeResult.title)
                        .setCoordinates(placeResult.coordinates)
                        .setPoiCategory(placeResult.poiCategory)
                        .setIso(placeResult.address.iso)
                        .setCity(placeResult.address.city)
                        .setStreet(placeResult.address.street)
                        .setHouseNumber(placeResult.address.number)
                        .setPostal(placeResult.address.zipCode)

                // If several places share these coordinates and category, the first one in the
                // search order supplies the id and contact data.
                val matchingPlace = results.firstOrNull { it.coordinates == placeResult.coordinates && it.category == placeResult.poiCategory }
                matchingPlace?.let {
                    builder.setId(it.id)
                    builder.setPhone(it.locationInfo.getFirstLocationData(3))
                    builder.setEmail(it.locationInfo.getFirstLocationData(4))
                    builder.setUrl(it.locationInfo.getFirstLocationData(5))
                }
                builder.build()
            }
}

/**
 * A category of 0 skips the request and yields an empty list, so the callers' matching finds
 * nothing and builds from stored data only. Otherwise a CategoryRequest around the coordinates is
 * sent. Any error from searchPlaces fails the caller's Single, so no PoiData is emitted even
 * though the stored fields are known.
 */
private fun searchPlacesByCategory(places: RxPlaces, coordinates: GeoCoordinates, poiCategory: Int): Single<List<com.brilabex.sdk.places.Place>> {
    return if (poiCategory != 0) places.searchPlaces(CategoryRequest(coordinates, poiCategory, 0)) else Single.just(ArrayList<com.brilabex.sdk.places.Place>())
}
