/*
 * Copies records from an older Room database file into the current home/work places, favorites,
 * favorite routes and recents, then renames the file. importLegacyItems finds the file under the
 * SDK data path or the app's private directory and opens it with Room. getPagedItems then emits
 * its rows in pages of PAGE_SIZE on the io scheduler, and PageImporter turns each page into merged
 * per-item Completables. Each item first loads PoiData for its coordinates, then importLegacyItem
 * writes it to the matching manager. Per-item outcomes go to legacyLogger through
 * handleSuccessState or handleErrorState. A failed item does not stop the run, and when the stream
 * ends the database is closed and renamed.
 */
package com.brilabex.navi.legacylib.manager

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Room
import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.legacylib.LegacyItemsDatabase
import com.brilabex.navi.legacylib.entities.LegacyItemEntity
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.persistence.model.Favorite
import com.brilabex.navi.managers.persistence.model.FavoriteRoute
import com.brilabex.navi.managers.persistence.model.Place
import com.brilabex.navi.managers.persistence.model.Recent
import com.brilabex.navi.managers.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.routescreen.RouterWrapper
import com.brilabex.navi.utils.FileUtils
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.toPoiGroup
import com.brilabex.sdk.places.PoiInfo
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Imports items from the legacy items database.
 */
open class LegacyDatabaseManagerImpl(
    private val context: Context,
    private val persistenceManager: PersistenceManager,
    internal val poiResultManager: PoiResultManager,
    private val placesManager: PlacesManager,
    private val favoritesManager: FavoritesManager,
    private val recentsManager: RecentsManager,
    private val routerWrapper: RouterWrapper,
    private val legacyLogger: LegacyLogger
) : LegacyDatabaseManager {

    /**
     * Overridable hook for building the database path under a given directory; resolveLegacyFile
     * uses it whenever the SDK data path is non-empty.
     */
    @VisibleForTesting
    protected open fun getFile(parentDir: String?, fileName: String): File {
        return File(parentDir, fileName)
    }

    /**
     * Fallback hook that places the relative legacy path inside the directory returned by
     * FileUtils.getPrivateDir.
     */
    @VisibleForTesting
    protected open fun getFile(context: Context, fileName: String): File {
        return File(FileUtils.getPrivateDir(context), fileName)
    }

    /**
     * Receives the absolute file path as the database name, so Room opens that exact file rather
     * than a name inside the app's databases directory.
     */
    @VisibleForTesting
    protected open fun buildDb(context: Context, dbName: String): LegacyItemsDatabase {
        return Room.databaseBuilder(context, LegacyItemsDatabase::class.java, dbName).build()
    }

    /**
     * Imports items from the legacy database located at [itemsDatabasePath],
     * only if the file exists.
     */
    @SuppressLint("RxLeakedSubscription", "CheckResult")
    override fun importLegacyItems(context: Context) {
        // itemsDatabasePath is relative ("Res/db/items.dat" with the platform separator), so this
        // picks the SDK data directory or the private directory as its root.
        val file = resolveLegacyFile(itemsDatabasePath)
        if (file.exists()) {
            val filePath = file.absolutePath
            // The database stays open for the whole import and is closed only by
            // closeAndRenameDatabase in the terminal callback.
            val database = buildDb(context, filePath)

            // concatMapCompletable runs each page's import only after the previous page's
            // Completable completes, so pages are imported in the order read. The subscription
            // ends with a no-op on success and a Timber log on error.
            getPagedItems(database)
                .concatMapCompletable(PageImporter())
                .doOnEvent {
                    // doOnEvent fires on completion and on error, so the database is closed and
                    // renamed and DATABASE_IMPORT_DONE is tracked either way. Item failures are
                    // swallowed in PageImporter, so an error reaching this point comes from the
                    // paging query itself.
                    closeAndRenameDatabase(database, file)
                    legacyLogger.trackImports(LegacyLogger.TrackPoint.DATABASE_IMPORT_DONE)
                }
                .subscribe(NoOpAction, Consumer<Throwable>(TimberErrorFunction))
        } else {
            // The done track point is still sent when no legacy file exists, so the step reports
            // the same end state whether or not anything was imported.
            legacyLogger.trackImports(LegacyLogger.TrackPoint.DATABASE_IMPORT_DONE)
        }
    }

    /**
     * Resolves the items database, its renamed target and the itinerary files. All three are
     * relative paths, rooted in the same directory chosen by the emptiness of
     * persistenceManager.sdkDataPath.
     */
    private fun resolveLegacyFile(fileName: String): File {
        val sdkDataPath = persistenceManager.sdkDataPath
        return if (!TextUtils.isEmpty(sdkDataPath)) getFile(sdkDataPath, fileName) else getFile(context, fileName)
    }

    /**
     * Builds a chain of page reads by recursion. Example with 250 rows: offset 0 returns 100 rows
     * and offset 100 returns 100 more, both full, so reading continues. Offset 200 returns 50
     * rows, which ends it. With exactly 200 rows, a third query at offset 200 returns an empty
     * page; that page is still emitted and imports as nothing.
     */
    private fun getPagedItems(database: LegacyItemsDatabase, offset: Int = 0)
            : Observable<List<LegacyItemEntity>> {

        // subscribeOn(Schedulers.io()) keeps each DAO query, including the recursive ones, off the
        // caller's thread. The page query runs only when this stream is subscribed.
        return database.legacyItemDao().paged(offset, PAGE_SIZE)
            .flatMapObservable { page ->
                // a full page means more items may follow, so load the next page recursively
                if (page.size == PAGE_SIZE) {
                    // startWith emits the current page before any later pages are read, so offsets
                    // stay in ascending order downstream.
                    getPagedItems(database, offset + page.size)
                        .startWith(page)
                } else {
                    Observable.just(page)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Dispatches on the low byte of the stored type, and each branch reduces to a Completable.
     * Types that match no PlaceType case complete with no write. handleSuccessState and
     * handleErrorState also ignore them, so such rows are read and their PoiData is loaded but
     * nothing is recorded.
     */
    private fun importLegacyItem(entity: LegacyItemEntity, poiData: PoiData): Completable {
        return when (entity.type.toLegacyItemType()) {
            // Home and Work are saved from the looked-up PoiData, with the stored category
            // translated by toPoiCategory; the stored text and timestamp are not used.
            PlaceType.HOME.type -> placesManager.saveHome(
                Place.createFromPoiData(poiData).apply {
                    poiCategory = entity.category.toPoiCategory()
                }
            )
            PlaceType.WORK.type -> placesManager.saveWork(
                Place.createFromPoiData(poiData).apply {
                    poiCategory = entity.category.toPoiCategory()
                }
            )
            // A stored priority is used as the favorite's order directly. Without one, the current
            // minimum favorite order minus one is used, so a minimum of 3 gives 2, one below every
            // existing favorite's order.
            PlaceType.FAVORITE.type -> {
                (entity.priority?.let { Single.just(it) } ?: favoritesManager
                    .getMinFavoriteOrder()
                    .map(FavoriteOrderMapper))
                    .flatMap { order ->
                        favoritesManager.saveFavoritePlace(
                            Favorite.createFromPoiData(poiData, order).apply {
                                poiCategory = entity.category.toPoiCategory()
                                // The favorite's title is the part of the stored text before the
                                // "!#$" separator.
                                title = entity.data.toTitle()
                            }
                        )
                    }.ignoreElement()
            }
            // Recents take their time from the stored created value in seconds, converted to
            // milliseconds. The poi group is derived from the translated category.
            PlaceType.HISTORY.type -> recentsManager.saveRecent(
                Recent.createFromPoiData(poiData).apply {
                    timestamp = entity.created.toTimestamp()

                    val category = entity.category.toPoiCategory()
                    poiCategory = category
                    poiGroup = category.toPoiGroup()

                    // Any category that translates to a non-zero value (every known legacy id
                    // except NONE) sets the recent's category field to 2 and names it from the
                    // stored title. Category 0 leaves both as createFromPoiData set them.
                    if (category != 0) {
                        this.category = 2
                        poiName = entity.data.toTitle()
                    }
                }
            ).ignoreElement()

            // Route order follows the favorite rule: the stored priority, or the current minimum
            // route order minus one.
            PlaceType.ROUTE.type -> (entity.priority?.let { Single.just(it) }
                ?: favoritesManager.getMinFavoriteRouteOrder()
                    .map(RouteOrderMapper))
                .flatMap { order ->
                    val routeTitle = entity.data.toTitle()
                    // The text before "!#$" names an itinerary file. For a title of "Trip", the
                    // path is "Res/itinerary/Trip" under the same root as the database.
                    val filePath = itineraryDirectoryPath + routeTitle
                    val file = resolveLegacyFile(filePath)

                    // A missing itinerary file fails only this item. The error reaches
                    // handleErrorState and is added to routesTransferError.
                    if (!file.exists()) {
                        return@flatMap Single.error(RuntimeException("File $filePath not found"))
                    }

                    // The ITF file is converted to brief JSON by its absolute path; an empty
                    // result is treated as a failed parse.
                    val routeBriefJson = routerWrapper.createBriefJSONFromITF(file.absolutePath)

                    if (TextUtils.isEmpty(routeBriefJson)) {
                        return@flatMap Single.error(RuntimeException("Parsing of ITF $routeTitle to BriefJson failed"))
                    }

                    // The saved route title is the text after the separator, not the file name.
                    // "Trip!#$Home to Office" reads file Trip and saves "Home to Office". Without
                    // a separator, the whole string serves as both the file name and the title.
                    val routeSubtitle = entity.data.toSubtitle()

                    favoritesManager.saveFavoriteRoute(
                        FavoriteRoute(title = routeSubtitle, briefJson = routeBriefJson, order = order)
                    )
                }.ignoreElement()
            else -> Completable.complete()
        }
    }

    /**
     * Closing before the rename releases the file. After the rename to "_items.dat", a later
     * importLegacyItems call finds no file at the original path and skips straight to the done
     * track point.
     */
    private fun closeAndRenameDatabase(database: LegacyItemsDatabase, file: File) {
        database.close()
        file.renameTo(resolveLegacyFile(itemsTempDatabasePath))
    }

    /**
     * Home and Work keep only the last error message and a false flag. Favorites, history and
     * routes add each Throwable to a list, so several failures of those types are all kept.
     */
    private fun handleErrorState(entity: LegacyItemEntity, e: Throwable) {
        when (entity.type.toLegacyItemType()) {
            PlaceType.HOME.type -> {
                legacyLogger.homeTransferError = e.message
                legacyLogger.homeTransferSuccess = false
            }
            PlaceType.WORK.type -> {
                legacyLogger.workTransferError = e.message
                legacyLogger.workTransferSuccess = false
            }
            PlaceType.FAVORITE.type -> {
                legacyLogger.favoriteTransferError.add(e)
                legacyLogger.favoriteTransferSuccess = false
            }
            PlaceType.HISTORY.type -> {
                legacyLogger.historyError.add(e)
                legacyLogger.historyTransferSuccess = false
            }
            PlaceType.ROUTE.type -> {
                legacyLogger.routesTransferError.add(e)
                legacyLogger.routesTransferSuccess = false
            }
        }
    }

    /**
     * Each item reaches either this method or handleErrorState, never both. Home and Work set a
     * flag, while the other types add one to a counter per imported item.
     */
    private fun handleSuccessState(entity: LegacyItemEntity) {
        when (entity.type.toLegacyItemType()) {
            PlaceType.HOME.type -> {
                legacyLogger.homeTransferSuccess = true
            }
            PlaceType.WORK.type -> {
                legacyLogger.workTransferSuccess = true
            }
            PlaceType.FAVORITE.type -> {
                legacyLogger.favoritesTransferred += 1
            }
            PlaceType.HISTORY.type -> {
                legacyLogger.historyTransferred += 1
            }
            PlaceType.ROUTE.type -> {
                legacyLogger.routesTransferred += 1
            }
        }
    }

    /**
     * Success needs no action here because completion work already runs in doOnEvent.
     */
    private object NoOpAction : Action {
        override fun run() = Unit
    }

    /**
     * A Kotlin function type that importLegacyItems wraps in a Consumer to log the terminal error
     * through Timber.
     */
    private object TimberErrorFunction : Function1<Throwable, Unit> {
        override fun invoke(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    /**
     * Places a favorite without a stored priority one below the current minimum order; a minimum
     * of 0 yields -1.
     */
    private object FavoriteOrderMapper : Function<Int, Int> {
        override fun apply(t: Int): Int {
            return t - 1
        }
    }

    /**
     * Same one-below-minimum rule, applied to the minimum favorite route order.
     */
    private object RouteOrderMapper : Function<Int, Int> {
        override fun apply(t: Int): Int {
            return t - 1
        }
    }

    /**
     * Maps one page to a Completable that ends when all of its items are done. Completable.merge
     * subscribes to every item's chain, and an empty page completes at once.
     */
    private inner class PageImporter : Function<List<LegacyItemEntity>, Completable> {
        override fun apply(t: List<LegacyItemEntity>): Completable {
            // Operator order matters here. doOnComplete fires only after the item was written, and
            // doOnError sees the failure before onErrorComplete turns it into completion. Without
            // onErrorComplete, one failing item would end the merge and the whole import.
            val items = t.map { entity ->
                poiResultManager.loadPoiData(entity.getCoordinates())
                    .flatMapCompletable(PoiDataImporter(entity))
                    .doOnComplete(ImportSuccessAction(entity))
                    .doOnError(ImportErrorConsumer(entity))
                    .onErrorComplete()
            }

            return Completable.merge(items)
        }

        /**
         * Forwards a finished item to handleSuccessState so the logger counts it by type.
         */
        private inner class ImportSuccessAction(private val entity: LegacyItemEntity) : Action {
            override fun run() {
                handleSuccessState(entity)
            }
        }

        /**
         * Receives a failure from the PoiData lookup or from importLegacyItem and records it
         * against this entity's type.
         */
        private inner class ImportErrorConsumer(private val entity: LegacyItemEntity) : Consumer<Throwable> {
            override fun accept(t: Throwable) = onImportError(t)

            private fun onImportError(e: Throwable) {
                handleErrorState(entity, e)
            }
        }

        /**
         * Binds the entity so the PoiData produced by loadPoiData can be passed to
         * importLegacyItem with its row.
         */
        private inner class PoiDataImporter(private val entity: LegacyItemEntity) : Function<PoiData, Completable> {
            override fun apply(t: PoiData): Completable {
                return importItem(t)
            }

            private fun importItem(poiData: PoiData): Completable {
                return importLegacyItem(entity, poiData)
            }
        }
    }

    private companion object {
        /**
         * Rows per query; a page of exactly this size also signals that another page should be
         * read.
         */
        const val PAGE_SIZE = 100
    }
}

/**
 * Relative path of the legacy items database; resolveLegacyFile gives it a root.
 */
private val itemsDatabasePath = "Res" + File.separator + "db" + File.separator + "items.dat"

/**
 * Rename target in the same directory, so the original path no longer exists after an import.
 */
private val itemsTempDatabasePath = "Res" + File.separator + "db" + File.separator + "_items.dat"

/**
 * Ends with a separator so a route title can be appended directly as the file name.
 */
private val itineraryDirectoryPath = "Res" + File.separator + "itinerary" + File.separator

/**
 * Turns the scaled integer latitude and longitude of a row into degrees for the PoiData lookup.
 */
private fun LegacyItemEntity.getCoordinates(): GeoCoordinates {
    return GeoCoordinates(lat.toCoordinateValue(), lon.toCoordinateValue())
}

/**
 * Null becomes PlaceType.UNKNOWN's value, then only the low 8 bits are kept. A stored value of
 * 0x0102 is compared as 0x02.
 */
private fun Int?.toLegacyItemType(): Int {
    return (this ?: PlaceType.UNKNOWN.type) and 0xff
}

// legacy coordinates are stored as integers scaled by 100000
private fun Int?.toCoordinateValue(): Double {
    // A null coordinate becomes 0.0. A stored 4523456 becomes 45.23456.
    return (this ?: 0).toDouble() / 100000
}

private fun Int.toTimestamp(): Long {
    // Seconds to milliseconds on a Long, so 1000 becomes 1000000.
    return TimeUnit.SECONDS.toMillis(toLong())
}

// title and subtitle are stored in one string, separated by "!#$"
private fun String?.toTitle(): String? {
    // Newlines become spaces. Without the separator, the whole string is the title, and null stays
    // null.
    return this?.substringBefore("!#$")?.replace("\n", " ")
}

/**
 * Without the separator, substringAfter returns the whole string, so the subtitle then equals the
 * title.
 */
private fun String?.toSubtitle(): String? {
    return this?.substringAfter("!#$")?.replace("\n", " ")
}

/**
 * Maps each PoiCategory entry's legacyId to a PoiInfo category number in declaration order, from
 * NONE as 0 up to 180. Branches are checked top to bottom, so the first entry with a given
 * legacyId wins. Any id not listed falls to 0, the same value NONE gets.
 */
@PoiInfo.PoiCategory
private fun Int.toPoiCategory(): Int {
    return when (this) {
        PoiCategory.NONE.legacyId -> 0
        PoiCategory.RENT_A_CAR_FACILITY.legacyId -> 1
        PoiCategory.TOURIST_INFORMATION_OFFICE.legacyId -> 2
        PoiCategory.MUSEUM.legacyId -> 3
        PoiCategory.THEATRE.legacyId -> 4
        PoiCategory.CULTURAL_CENTRE.legacyId -> 5
        PoiCategory.SPORTS_CENTRE.legacyId -> 6
        PoiCategory.HOSPITAL_POLYCLINIC.legacyId -> 7
        PoiCategory.POLICE_STATION.legacyId -> 8
        PoiCategory.CITY_HALL.legacyId -> 9
        PoiCategory.POST_OFFICE.legacyId -> 10
        PoiCategory.FIRST_AID_POST.legacyId -> 11
        PoiCategory.PHARMACY.legacyId -> 12
        PoiCategory.DEPARTEMENT_STORE.legacyId -> 13
        PoiCategory.BANK.legacyId -> 14
        PoiCategory.TRAVEL_AGENCY.legacyId -> 15
        PoiCategory.PUBLIC_PHONE.legacyId -> 16
        PoiCategory.WAREHOUSE.legacyId -> 17
        PoiCategory.SKI_LIFT_STATION.legacyId -> 18
        PoiCategory.ZOO.legacyId -> 19
        PoiCategory.SCENIC_PANORAMIC_VIEW.legacyId -> 20
        PoiCategory.TRANSPORT_COMPANY.legacyId -> 21
        PoiCategory.CASINO.legacyId -> 22
        PoiCategory.CINEMA.legacyId -> 23
        PoiCategory.WINERY.legacyId -> 24
        PoiCategory.CARGO_CENTRE.legacyId -> 25
        PoiCategory.CAR_SHIPPING_TERMINAL.legacyId -> 26
        PoiCategory.CAMPING_GROUND.legacyId -> 27
        PoiCategory.CARAVAN_SITE.legacyId -> 28
        PoiCategory.COACH_AND_LORRY_PARKING.legacyId -> 29
        PoiCategory.COMMUNITY_CENTRE.legacyId -> 30
        PoiCategory.CUSTOMS.legacyId -> 31
        PoiCategory.EMBASSY.legacyId -> 32
        PoiCategory.FRONTIER_CROSSING.legacyId -> 33
        PoiCategory.MOTORING_ORGANIZATION_OFFICE.legacyId -> 34
        PoiCategory.RECREATION_FACILITY.legacyId -> 35
        PoiCategory.ROAD_SIDE_DINER.legacyId -> 36
        PoiCategory.SCHOOL.legacyId -> 37
        PoiCategory.SHOPPING_CENTRE.legacyId -> 38
        PoiCategory.STADIUM.legacyId -> 39
        PoiCategory.TOLL.legacyId -> 40
        PoiCategory.COLLEGE_UNIVERSITY.legacyId -> 41
        PoiCategory.BUSINESS_FACILITY.legacyId -> 42
        PoiCategory.AIRPORT.legacyId -> 43
        PoiCategory.BUS_STATION.legacyId -> 44
        PoiCategory.EXHIBITION_CENTRE.legacyId -> 45
        PoiCategory.KINDERGARTEN.legacyId -> 46
        PoiCategory.EMERGENCY_CALL_STATION.legacyId -> 47
        PoiCategory.EMERGENCY_MEDICAL_SERVICE.legacyId -> 48
        PoiCategory.FIRE_BRIGADE.legacyId -> 49
        PoiCategory.FREEPORT.legacyId -> 50
        PoiCategory.COMPANY.legacyId -> 51
        PoiCategory.ATM.legacyId -> 52
        PoiCategory.HIPPODROME.legacyId -> 53
        PoiCategory.BEACH.legacyId -> 54
        PoiCategory.RESTAURANT_AREA.legacyId -> 55
        PoiCategory.ICE_SKATING_RINK.legacyId -> 56
        PoiCategory.COURTHOUSE.legacyId -> 57
        PoiCategory.MOUNTAIN_PEAK.legacyId -> 58
        PoiCategory.OPERA.legacyId -> 59
        PoiCategory.CONCERT_HALL.legacyId -> 60
        PoiCategory.BOVAG_GARAGE.legacyId -> 61
        PoiCategory.TENNIS_COURT.legacyId -> 62
        PoiCategory.SKATING_RINK.legacyId -> 63
        PoiCategory.WATER_SPORT.legacyId -> 64
        PoiCategory.MUSIC_CENTRE.legacyId -> 65
        PoiCategory.DOCTOR.legacyId -> 66
        PoiCategory.DENTIST.legacyId -> 67
        PoiCategory.VETERINARIAN.legacyId -> 68
        PoiCategory.CAFE_PUB.legacyId -> 69
        PoiCategory.CONVENTION_CENTRE.legacyId -> 70
        PoiCategory.LEISURE_CENTRE.legacyId -> 71
        PoiCategory.NIGHTLIFE.legacyId -> 72
        PoiCategory.YACHT_BASIN.legacyId -> 73
        PoiCategory.CONDOMINIUM.legacyId -> 74
        PoiCategory.COMMERCIAL_BUILDING.legacyId -> 75
        PoiCategory.INDUSTRIAL_BUILDING.legacyId -> 76
        PoiCategory.NATIVES_RESERVATION.legacyId -> 77
        PoiCategory.CEMETERY.legacyId -> 78
        PoiCategory.GENERAL.legacyId -> 79
        PoiCategory.BREAKDOWN_SERVICE.legacyId -> 80
        PoiCategory.VEHICLE_EQUIPMENT_PROVIDER.legacyId -> 81
        PoiCategory.ENTERTAINMENT.legacyId -> 82
        PoiCategory.ABBEY.legacyId -> 83
        PoiCategory.AMUSEMENT_PARK.legacyId -> 84
        PoiCategory.ARTS_CENTRE.legacyId -> 85
        PoiCategory.BUILDING_FOOTPRINT.legacyId -> 86
        PoiCategory.CASTLE.legacyId -> 87
        PoiCategory.CHURCH.legacyId -> 88
        PoiCategory.FACTORY_GROUND_PHILIPS.legacyId -> 89
        PoiCategory.FORTRESS.legacyId -> 90
        PoiCategory.GOLF_COURSE.legacyId -> 91
        PoiCategory.HOLIDAY_AREA.legacyId -> 92
        PoiCategory.LIBRARY.legacyId -> 93
        PoiCategory.LIGHTHOUSE.legacyId -> 94
        PoiCategory.MILITARY_CEMETERY.legacyId -> 95
        PoiCategory.MONASTERY.legacyId -> 96
        PoiCategory.MONUMENT.legacyId -> 97
        PoiCategory.NATURAL_RESERVE.legacyId -> 98
        PoiCategory.PRISON.legacyId -> 99
        PoiCategory.ROCKS.legacyId -> 100
        PoiCategory.SPORTS_HALL.legacyId -> 101
        PoiCategory.STATE_POLICE_OFFICE.legacyId -> 102
        PoiCategory.WALKING_AREA.legacyId -> 103
        PoiCategory.WATER_MILL.legacyId -> 104
        PoiCategory.WINDMILL.legacyId -> 105
        PoiCategory.RENT_A_CAR_PARKING.legacyId -> 106
        PoiCategory.CAR_RACETRACK.legacyId -> 107
        PoiCategory.MOUNTAIN_PASS.legacyId -> 108
        PoiCategory.SWIMMING_POOL.legacyId -> 109
        PoiCategory.GOVERNMENT_OFFICE.legacyId -> 110
        PoiCategory.AGRICULTURAL_INDUSTRY.legacyId -> 111
        PoiCategory.CONSTRUCTION.legacyId -> 112
        PoiCategory.FACTORIES.legacyId -> 113
        PoiCategory.MEDIA.legacyId -> 114
        PoiCategory.MEDICAL_MATERIAL.legacyId -> 115
        PoiCategory.PERSONAL_SERVICES.legacyId -> 116
        PoiCategory.PROFESSIONALS.legacyId -> 117
        PoiCategory.REAL_ESTATE.legacyId -> 118
        PoiCategory.SERVICES.legacyId -> 119
        PoiCategory.BORDER_POINT.legacyId -> 120
        PoiCategory.HAIR_AND_BEAUTY.legacyId -> 121
        PoiCategory.GROCERIES.legacyId -> 122
        PoiCategory.PORT.legacyId -> 123
        PoiCategory.EXCHANGE.legacyId -> 124
        PoiCategory.MONEY_TRANSFER.legacyId -> 125
        PoiCategory.PASTRY_AND_SWEETS.legacyId -> 126
        PoiCategory.ARCHEOLOGY.legacyId -> 127
        PoiCategory.ECOTOURISM_SITES.legacyId -> 128
        PoiCategory.HUNTING_SHOP.legacyId -> 129
        PoiCategory.KIDS_PLACE.legacyId -> 130
        PoiCategory.MOBILE_SHOP.legacyId -> 131
        PoiCategory.MOSQUE.legacyId -> 132
        PoiCategory.SQUARES.legacyId -> 133
        PoiCategory.LOCAL_NAMES.legacyId -> 134
        PoiCategory.TRAFFICLIGHTS.legacyId -> 135
        PoiCategory.PARKING_GARAGE.legacyId -> 136
        PoiCategory.PLACE_OF_WORSHIP.legacyId -> 137
        PoiCategory.FERRY_TERMINAL.legacyId -> 138
        PoiCategory.AIRLINE_ACCESS.legacyId -> 139
        PoiCategory.OPEN_PARKING_AREA.legacyId -> 140
        PoiCategory.IMPORTANT_TOURIST_ATTRACTION.legacyId -> 141
        PoiCategory.RAILWAY_STATION.legacyId -> 142
        PoiCategory.REST_AREA.legacyId -> 143
        PoiCategory.SHOP.legacyId -> 144
        PoiCategory.PARK_AND_RECREATION_AREA.legacyId -> 145
        PoiCategory.FOREST_AREA.legacyId -> 146
        PoiCategory.MILITARY_INSTALLATION.legacyId -> 147
        PoiCategory.PUBLIC_TRANSPORT_STOP.legacyId -> 148
        PoiCategory.PARK_AND_RIDE.legacyId -> 149
        PoiCategory.WIKIPEDIA.legacyId -> 150
        PoiCategory.CAR_REPAIR_FACILITY.legacyId -> 151
        PoiCategory.PETROL_STATION.legacyId -> 152
        PoiCategory.HOTEL_OR_MOTEL.legacyId -> 153
        PoiCategory.RESTAURANT.legacyId -> 154
        PoiCategory.CASH_DISPENSER.legacyId -> 155
        PoiCategory.CAR_DEALER.legacyId -> 156
        PoiCategory.FOOD.legacyId -> 157
        PoiCategory.SPEED_CAMERAS.legacyId -> 158
        PoiCategory.SUPERMARKET.legacyId -> 159
        PoiCategory.CAR_SERVICES.legacyId -> 160
        PoiCategory.ACCESSORIES_FURNITURE.legacyId -> 161
        PoiCategory.BOOKS_CARDS.legacyId -> 162
        PoiCategory.CHILDRENS_FASHION.legacyId -> 163
        PoiCategory.CHILDREN_TOYS.legacyId -> 164
        PoiCategory.COSMETICS_PERFUMES.legacyId -> 165
        PoiCategory.ELECTRONICS_MOBILES.legacyId -> 166
        PoiCategory.FASHION_MIXED.legacyId -> 167
        PoiCategory.FASHION_ACCESSORIES.legacyId -> 168
        PoiCategory.TRADITIONAL_FASHION.legacyId -> 169
        PoiCategory.GIFTS_ANTIQUES.legacyId -> 170
        PoiCategory.JEWELLERY_WATCHES.legacyId -> 171
        PoiCategory.LADIES_FASHION.legacyId -> 172
        PoiCategory.LIFESTYLE_FITNESS.legacyId -> 173
        PoiCategory.MENS_FASHION.legacyId -> 174
        PoiCategory.OPTICIANS_SUNGLASSES.legacyId -> 175
        PoiCategory.SHOES_BAGS.legacyId -> 176
        PoiCategory.SPORTS.legacyId -> 177
        PoiCategory.METRO.legacyId -> 178
        PoiCategory.CHEVROLET_CAR_DEALER.legacyId -> 179
        PoiCategory.CHEVROLET_CAR_REPAIR.legacyId -> 180
        else -> 0
    }
}
