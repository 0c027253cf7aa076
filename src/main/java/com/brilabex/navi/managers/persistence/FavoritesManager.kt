/*
 * Declares the Rx contract for favorite places and favorite routes: lookups by id, coordinates or
 * route JSON, searches, saves, removals and minimum-order queries. One-off reads and writes return
 * Single or Completable. Searches and the route JSON lookup return Flowable, and two Observable
 * hooks report place saves and removals.
 */
package com.brilabex.navi.managers.persistence

import com.brilabex.navi.managers.persistence.model.Favorite
import com.brilabex.navi.managers.persistence.model.FavoriteRoute

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface FavoritesManager {

	// Favorite places

	fun getAllFavoritePlaces(): Single<List<Favorite>>

	fun getFavoritePlaceById(favoriteId: Long): Single<Favorite>

	/**
	 * This is an Observable and not a Single, so it can report many removals over time.
	 */
	fun onRemoveFavoritePlace(): Observable<Favorite>

	fun onSaveFavoritePlace(): Observable<Favorite>

	fun favoriteByCoordinates(latitude: Double, longitude: Double): Single<List<Favorite>>

	/**
	 * The result is a list, so more than one favorite may match the same coordinates and category.
	 */
	fun favoriteByCoordinatesAndCategory(latitude: Double, longitude: Double, poiCategory: Int): Single<List<Favorite>>

	fun saveFavoritePlace(favorite: Favorite): Single<Long>

	fun saveFavoritePlaces(favorites: List<Favorite>): Single<List<Long>>

	fun removeFavoritePlace(favorite: Favorite): Completable

	fun removeFavoritePlaces(favorites: List<Favorite>): Completable

	fun searchFavoritePlacesFlowable(searchQuery: String): Flowable<List<Favorite>>

	fun getMinFavoriteOrder(): Single<Int>

	// Favorite routes

	fun getFavoriteRouteById(favoriteId: Long): Single<FavoriteRoute>

	fun saveFavoriteRoute(favorite: FavoriteRoute): Single<Long>

	fun removeFavoriteRoute(favorite: FavoriteRoute): Completable

	fun searchFavoriteRoutesFlowable(searchQuery: String): Flowable<List<FavoriteRoute>>

	fun favoriteRouteByBriefJson(briefJson: String): Flowable<List<FavoriteRoute>>

	fun getMinFavoriteRouteOrder(): Single<Int>
}
