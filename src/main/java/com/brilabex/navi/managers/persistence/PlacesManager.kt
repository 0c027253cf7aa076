/*
 * Declares storage for places, with separate save, read and remove calls for home and work. home
 * and work are Flowable properties, allPlaces is a Single, and getPlaceById is a Maybe, so it may
 * complete without a place.
 */
package com.brilabex.navi.managers.persistence

import com.brilabex.navi.managers.persistence.model.Place

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface PlacesManager {

    fun saveHome(place: Place): Completable

    val home: Flowable<Place>

    fun removeHome(): Completable

    fun saveWork(place: Place): Completable

    val work: Flowable<Place>

    fun removeWork(): Completable

    fun removePlace(place: Place): Completable

    val allPlaces: Single<List<Place>>

    fun getPlaceById(placeId: Long): Maybe<Place>

}
