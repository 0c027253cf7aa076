/*
 * Converts stored place entities to Place models and back for home, work and other saved places,
 * and delegates all storage to LocalDatabaseManager. Every operation subscribes on the io
 * scheduler. The home and work streams and the saves also deliver on the main thread. Saving a
 * home or work place reuses the id of the first existing row of that type.
 */
package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.PlaceEntity
import com.brilabex.kit.data.manager.LocalDatabaseManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.model.Place
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

// place type codes: 0 = home, 1 = work
class PlacesManagerImpl(private val localDatabaseManager: LocalDatabaseManager) : PlacesManager {

    /**
     * For each list the database flowable emits, an empty result becomes Place.INVALID rather than
     * no emission, and when there are several rows only the first is used.
     */
    override val home: Flowable<Place>
        get() = localDatabaseManager.getPlaceByTypeFlowable(0)
                .map(HomePlacesMapper)
                .flatMap(HomePlaceSelector)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same pipeline as home, with type 1 and the work mapper and selector.
     */
    override val work: Flowable<Place>
        get() = localDatabaseManager.getPlaceByTypeFlowable(1)
                .map(WorkPlacesMapper)
                .flatMap(WorkPlaceSelector)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    override fun saveHome(place: Place): Completable = savePlaceByType(place, 0)

    override fun saveWork(place: Place): Completable = savePlaceByType(place, 1)

    /**
     * Removals, lookup by id and the full list have no observeOn, so their results arrive on a
     * background thread unless the caller switches threads.
     */
    override fun removeHome(): Completable =
            localDatabaseManager
                    .removePlaceByType(0)
                    .subscribeOn(Schedulers.io())

    override fun removeWork(): Completable =
            localDatabaseManager
                    .removePlaceByType(1)
                    .subscribeOn(Schedulers.io())

    /**
     * Builds an entity carrying only the place's id; all other fields keep PlaceEntity defaults.
     */
    override fun removePlace(place: Place): Completable =
            localDatabaseManager
                    .removePlace(PlaceEntity().also { it.id = place.id })
                    .subscribeOn(Schedulers.io())

    override fun getPlaceById(placeId: Long): Maybe<Place> =
            localDatabaseManager
                    .getPlaceById(placeId)
                    .map(PlaceEntityToPlace)
                    .subscribeOn(Schedulers.io())

    override val allPlaces: Single<List<Place>>
        get() = localDatabaseManager.allPlaces
                .map(AllPlacesMapper)
                .subscribeOn(Schedulers.io())

    /**
     * Reads the current rows of the type once. With no row it uses the createFromPlace overload
     * without an id; otherwise it passes the first row's id. For example, saving home when a home
     * row with id 7 exists builds an entity with id 7.
     */
    private fun savePlaceByType(place: Place, type: Int): Completable =
            localDatabaseManager
                    .getPlaceByTypeSingle(type)
                    .flatMapCompletable { placeEntityList ->
                        val placeEntity = placeEntityList.firstOrNull()
                        localDatabaseManager.savePlace(
                                if (placeEntity == null) PlaceEntity.createFromPlace(place, type)
                                else PlaceEntity.createFromPlace(place, type, placeEntity.id)
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Mapping steps are named Function objects; this one and the three list mappers all call
     * toPlace on each entity.
     */
    private object PlaceEntityToPlace : Function<PlaceEntity, Place> {
        @Throws(Exception::class)
        override fun apply(t: PlaceEntity): Place = t.toPlace()
    }

    private object AllPlacesMapper : Function<List<PlaceEntity>, List<Place>> {
        override fun apply(t: List<PlaceEntity>): List<Place> = t.map { it.toPlace() }
    }

    private object HomePlacesMapper : Function<List<PlaceEntity>, List<Place>> {
        override fun apply(t: List<PlaceEntity>): List<Place> = t.map { it.toPlace() }
    }

    /**
     * Emits exactly one Place for each list, the first element or Place.INVALID when empty, so the
     * flatMap never gets an empty inner stream.
     */
    private object HomePlaceSelector : Function<List<Place>, Flowable<Place>> {
        override fun apply(t: List<Place>): Flowable<Place> =
                if (t.isNotEmpty()) Flowable.just(t.first()) else Flowable.just(Place.INVALID)
    }

    private object WorkPlacesMapper : Function<List<PlaceEntity>, List<Place>> {
        override fun apply(t: List<PlaceEntity>): List<Place> = t.map { it.toPlace() }
    }

    /**
     * Same selection rule as HomePlaceSelector, applied to work places.
     */
    private object WorkPlaceSelector : Function<List<Place>, Flowable<Place>> {
        override fun apply(t: List<Place>): Flowable<Place> =
                if (t.isNotEmpty()) Flowable.just(t.first()) else Flowable.just(Place.INVALID)
    }
}
