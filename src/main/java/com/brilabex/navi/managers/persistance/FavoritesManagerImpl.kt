/*
 * Wraps the local database manager in RxJava streams for favorite places and routes, converting
 * between stored entities and app models through the small mapper objects. Each database call is
 * subscribed on the IO scheduler, and most results are moved to the Android main thread with
 * observeOn. Saves and removals of places also push a copy of each affected favorite into one of
 * two publish subjects, which callers watch through onSaveFavoritePlace and onRemoveFavoritePlace.
 * These pushes happen in doOnSuccess or doOnComplete, so nothing is emitted unless the returned
 * Single or Completable is subscribed to and succeeds.
 */
package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.FavoriteEntity
import com.brilabex.kit.data.entities.FavoriteRouteEntity
import com.brilabex.kit.data.manager.LocalDatabaseManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.model.Favorite
import com.brilabex.navi.managers.persistence.model.FavoriteRoute
import com.brilabex.navi.utils.TextUtils
import com.brilabex.sdk.places.PoiInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class FavoritesManagerImpl(
    private val localDatabaseManager: LocalDatabaseManager
) : FavoritesManager {

    /**
     * Emits a copy of each saved place that carries its new row id; a PublishSubject delivers only
     * to subscribers that attached before the emission and replays nothing.
     */
    private val saveSubject = PublishSubject.create<Favorite>()
    /**
     * Emits a copy of each removed place once the delete completes; subscribers that attach later
     * miss earlier removals.
     */
    private val removeSubject = PublishSubject.create<Favorite>()

    override fun saveFavoritePlace(favorite: Favorite): Single<Long> {
        // saveFavorites returns a list of ids, and FirstIdSelector keeps the first, since only one
        // entity is passed here.
        return localDatabaseManager.saveFavorites(FavoriteEntity.createFromFavorite(favorite))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(FirstIdSelector::firstId)
            .doOnSuccess {
                // Copies the favorite instead of changing the caller's object, then stamps the
                // copy with the new row id, for example 42.
                val favoriteWithId = Favorite.createFromFavorites(favorite)
                favoriteWithId.id = it
                saveSubject.onNext(favoriteWithId)
            }
    }

    override fun saveFavoritePlaces(favorites: List<Favorite>): Single<List<Long>> {
        // Spreads the converted entities into the vararg call, so all places go to the database in
        // one call.
        return localDatabaseManager.saveFavorites(*favorites.map { FavoriteEntity.createFromFavorite(it) }.toTypedArray())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Pairs ids with favorites by index, so favorites[0] gets it[0]; this relies on
                // the ids coming back in input order, and an id list shorter than the input throws
                // here.
                favorites.forEachIndexed { index, favorite ->
                    saveSubject.onNext(Favorite.createFromFavorites(favorite).apply { id = it[index] })
                }
            }
    }

    /**
     * Unlike place saves, saving a route emits no event on either subject.
     */
    override fun saveFavoriteRoute(favorite: FavoriteRoute): Single<Long> {
        return localDatabaseManager.saveFavoriteRoute(FavoriteRouteEntity.createFromFavorite(favorite))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun removeFavoritePlace(favorite: Favorite): Completable {
        // There is no observeOn here, so completion and the removal event are not moved to the
        // main thread.
        return localDatabaseManager.removeFavorites(FavoriteEntity.createFromFavorite(favorite))
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                // Emits a copy of the passed favorite, not a fresh read of the row, so it carries
                // whatever id the caller supplied.
                removeSubject.onNext(Favorite.createFromFavorites(favorite))
            }
    }

    override fun removeFavoritePlaces(favorites: List<Favorite>): Completable {
        return localDatabaseManager.removeFavorites(*favorites.map { FavoriteEntity.createFromFavorite(it) }.toTypedArray())
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                // Sends one removal event per favorite, and only after the whole batch delete has
                // completed.
                favorites.forEach { favorite ->
                    removeSubject.onNext(Favorite.createFromFavorites(favorite))
                }
            }
    }

    /**
     * Removing a route neither switches to the main thread nor emits an event.
     */
    override fun removeFavoriteRoute(favorite: FavoriteRoute): Completable {
        return localDatabaseManager.removeFavoriteRoute(FavoriteRouteEntity.createFromFavorite(favorite))
            .subscribeOn(Schedulers.io())
    }

    override fun favoriteByCoordinatesAndCategory(
        latitude: Double,
        longitude: Double,
        @PoiInfo.PoiCategory poiCategory: Int
    ): Single<List<Favorite>> {
        // map sits upstream of observeOn, so conversion happens before the results are moved to
        // the main thread.
        return localDatabaseManager.favoriteByCoordinatesAndCategory(latitude, longitude, poiCategory)
            .map(FavoriteEntitiesToFavoritesCategory::toFavorites)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun favoriteByCoordinates(latitude: Double, longitude: Double): Single<List<Favorite>> {
        return localDatabaseManager.favoriteByCoordinates(latitude, longitude)
            .map(FavoriteEntitiesToFavorites::toFavorites)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns a Flowable, so it can emit more than one list; each list is converted and delivered
     * on the main thread.
     */
    override fun favoriteRouteByBriefJson(briefJson: String): Flowable<List<FavoriteRoute>> {
        return localDatabaseManager.favoriteRouteByBriefJson(briefJson)
            .map(FavoriteRouteEntitiesToFavoriteRoutes::toFavoriteRoutes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAllFavoritePlaces(): Single<List<Favorite>> {
        return localDatabaseManager.allFavorites
            .map(FavoriteEntitiesToFavoritesAll::toFavorites)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun searchFavoritePlacesFlowable(searchQuery: String): Flowable<List<Favorite>> {
        // Loads all favorite places and filters them in memory by title instead of querying; every
        // emitted list is filtered again with the same query.
        return localDatabaseManager.allFavoritePlacesFlowable()
            .map { list ->
                list.filter { matchesEntity(it, searchQuery) }
                    .map { it.toFavorite() }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun matchesEntity(entity: com.brilabex.kit.data.entities.FavoriteEntity, query: String): Boolean {
        return matchesQuery(entity.title, query)
    }

    override fun searchFavoriteRoutesFlowable(searchQuery: String): Flowable<List<FavoriteRoute>> {
        // Same in-memory title filter as for places, applied to every emitted list of all favorite
        // routes.
        return localDatabaseManager.allFavoriteRoutes()
            .map { list ->
                list.filter { matchesRouteEntity(it, searchQuery) }
                    .map { it.toFavoriteRoute() }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun matchesRouteEntity(entity: com.brilabex.kit.data.entities.FavoriteRouteEntity, query: String): Boolean {
        return matchesQuery(entity.title, query)
    }

    // Case- and accent-insensitive substring match of the trimmed query in the title
    private fun matchesQuery(title: String, query: String): Boolean {
        // For example, title "Café Central" and query " CAFE " become "cafe central" and "cafe",
        // which match; only the query is trimmed, and a blank query matches every title.
        val titleLower = TextUtils.stripAccents(title.toLowerCase())
        val queryLower = TextUtils.stripAccents(query.toLowerCase().trim())
        return titleLower.contains(queryLower)
    }

    override fun getFavoritePlaceById(favoriteId: Long): Single<Favorite> {
        return localDatabaseManager.getFavoritePlaceById(favoriteId)
            .map(FavoriteEntityToFavorite::toFavorite)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getFavoriteRouteById(favoriteId: Long): Single<FavoriteRoute> {
        return localDatabaseManager.getFavoriteRouteById(favoriteId)
            .map(FavoriteRouteEntityToFavoriteRoute::toFavoriteRoute)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Typed as Observable, so callers get a subscribe-only view without onNext.
     */
    override fun onSaveFavoritePlace(): Observable<Favorite> = saveSubject

    override fun onRemoveFavoritePlace(): Observable<Favorite> = removeSubject

    /**
     * Passes the stored minimum order through unchanged, reading it on IO and delivering it on the
     * main thread.
     */
    override fun getMinFavoriteOrder(): Single<Int> {
        return localDatabaseManager.minFavoriteOrder
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMinFavoriteRouteOrder(): Single<Int> {
        return localDatabaseManager.minFavoriteRouteOrder
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
