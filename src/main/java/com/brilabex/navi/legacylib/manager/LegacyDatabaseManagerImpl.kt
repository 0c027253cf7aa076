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
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File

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

    @VisibleForTesting
    protected open fun getFile(parentDir: String?, fileName: String): File {
        return File(parentDir, fileName)
    }

    @VisibleForTesting
    protected open fun getFile(context: Context, fileName: String): File {
        return File(FileUtils.getPrivateDir(context), fileName)
    }

    /**
     * Open so tests can supply their own database. The name passed in is the absolute file path,
     * so Room opens the file where it already lies.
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
        // Both paths end by logging DATABASE_IMPORT_DONE, so the done event is tracked once per
        // call whether or not a legacy database exists.
        val file = resolveLegacyFile(itemsDatabasePath)
        if (file.exists()) {
            val filePath = file.absolutePath
            val database = buildDb(context, filePath)

            // Pages are imported one after another by concatMapCompletable; items within a page
            // run together through Completable.merge.
            getPagedItems(database)
                .concatMapCompletable(PageImporter())
                .doOnEvent {
                    // doOnEvent runs on completion and on error, so the database is closed and the
                    // file renamed even when paging fails, and a later call will not find the file
                    // to import it again.
                    closeAndRenameDatabase(database, file)
                    legacyLogger.trackImports(LegacyLogger.TrackPoint.DATABASE_IMPORT_DONE)
                }
                .subscribe(NoOpAction, Consumer<Throwable>(TimberErrorFunction))
        } else {
            legacyLogger.trackImports(LegacyLogger.TrackPoint.DATABASE_IMPORT_DONE)
        }
    }

    private fun resolveLegacyFile(fileName: String): File {
        val sdkDataPath = persistenceManager.sdkDataPath
        // If the SDK data path is empty, the file falls back to the app's private directory.
        return if (!TextUtils.isEmpty(sdkDataPath)) getFile(sdkDataPath, fileName) else getFile(context, fileName)
    }

    private fun getPagedItems(database: LegacyItemsDatabase, offset: Int = 0)
            : Observable<List<LegacyItemEntity>> {

        // Paging stops at the first page shorter than PAGE_SIZE. With 250 items the offsets are 0,
        // 100 and 200, and the last page of 50 ends the stream. An exact multiple of 100 costs one
        // more query that returns an empty page.
        return database.legacyItemDao().paged(offset, PAGE_SIZE)
            .flatMapObservable { page ->
                // a full page means more items may follow, so load the next page recursively
                if (page.size == PAGE_SIZE) {
                    getPagedItems(database, offset + page.size)
                        .startWith(page)
                } else {
                    Observable.just(page)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun importLegacyItem(entity: LegacyItemEntity, poiData: PoiData): Completable {
        return when (entity.type.toLegacyItemType()) {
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
            PlaceType.FAVORITE.type -> {
                (entity.priority?.let { Single.just(it) } ?: favoritesManager
                    .getMinFavoriteOrder()
                    .map(FavoriteOrderMapper))
                    .flatMap { order ->
                        favoritesManager.saveFavoritePlace(
                            Favorite.createFromPoiData(poiData, order).apply {
                                poiCategory = entity.category.toPoiCategory()
                                title = entity.data.toTitle()
                            }
                        )
                    }.ignoreElement()
            }
            PlaceType.HISTORY.type -> recentsManager.saveRecent(
                Recent.createFromPoiData(poiData).apply {
                    timestamp = entity.created.toTimestamp()

                    val category = entity.category.toPoiCategory()
                    poiCategory = category
                    poiGroup = category.toPoiGroup()

                    // Only a non-zero POI category sets category 2 and copies the entity title as
                    // the POI name. Category 0 leaves both as Recent.createFromPoiData set them.
                    if (category != 0) {
                        this.category = 2
                        poiName = entity.data.toTitle()
                    }
                }
            ).ignoreElement()

            // Route order is worked out the same way as favorite order, from the minimum favorite
            // route order.
            PlaceType.ROUTE.type -> (entity.priority?.let { Single.just(it) }
                ?: favoritesManager.getMinFavoriteRouteOrder()
                    .map(RouteOrderMapper))
                .flatMap { order ->
                    val routeTitle = entity.data.toTitle()
                    // The itinerary file path is the itinerary directory joined to the route
                    // title. It is resolved against the SDK data path or the private dir, the same
                    // as the database.
                    val filePath = itineraryDirectoryPath + routeTitle
                    val file = resolveLegacyFile(filePath)

                    // A missing itinerary file or an empty brief JSON fails only this item. The
                    // failure is recorded in routesTransferError by handleErrorState.
                    if (!file.exists()) {
                        return@flatMap Single.error(RuntimeException("File $filePath not found"))
                    }

                    val routeBriefJson = routerWrapper.createBriefJSONFromITF(file.absolutePath)

                    if (TextUtils.isEmpty(routeBriefJson)) {
                        return@flatMap Single.error(RuntimeException("Parsing of ITF $routeTitle to BriefJson failed"))
                    }

                    val routeSubtitle = entity.data.toSubtitle()

                    favoritesManager.saveFavoriteRoute(
                        FavoriteRoute(title = routeSubtitle, briefJson = routeBriefJson, order = order)
                    )
                }.ignoreElement()
            else -> Completable.complete()
        }
    }

    private fun closeAndRenameDatabase(database: LegacyItemsDatabase, file: File) {
        // The database is closed before the rename so Room no longer holds the file open when it
        // is moved.
        database.close()
        file.renameTo(resolveLegacyFile(itemsTempDatabasePath))
    }

    /**
     * HOME and WORK keep only the last error message. Favorites, history and routes collect every
     * error.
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

    private fun handleSuccessState(entity: LegacyItemEntity) {
        when (entity.type.toLegacyItemType()) {
            PlaceType.HOME.type -> {
                legacyLogger.homeTransferSuccess = true
            }
            PlaceType.WORK.type -> {
                legacyLogger.workTransferSuccess = true
            }
            PlaceType.FAVORITE.type -> {
                // Each successful favorite, history or route item adds one to its counter. HOME
                // and WORK only set a success flag.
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

    private object NoOpAction : Action {
        override fun run() = Unit
    }

    private object TimberErrorFunction : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            Timber.e(p1)
        }
    }

    private object FavoriteOrderMapper : Function<Int, Int> {
        override fun apply(t: Int): Int {
            return t - 1
        }
    }

    private object RouteOrderMapper : Function<Int, Int> {
        override fun apply(t: Int): Int {
            return t - 1
        }
    }

    private inner class PageImporter : Function<List<LegacyItemEntity>, Completable> {
        override fun apply(t: List<LegacyItemEntity>): Completable {
            // Each item swallows its own failure with onErrorComplete after recording it, so one
            // bad item never stops the rest of the page or later pages.
            val items = t.map { entity ->
                poiResultManager.loadPoiData(entity.getCoordinates())
                    .flatMapCompletable(PoiDataImporter(entity))
                    .doOnComplete(ImportSuccessAction(entity))
                    .doOnError(ImportErrorConsumer(entity))
                    .onErrorComplete()
            }

            return Completable.merge(items)
        }

        private inner class ImportSuccessAction(private val entity: LegacyItemEntity) : Action {
            override fun run() {
                handleSuccessState(entity)
            }
        }

        private inner class ImportErrorConsumer(private val entity: LegacyItemEntity) : Consumer<Throwable> {
            override fun accept(t: Throwable) = onImportError(t)

            private fun onImportError(e: Throwable) {
                handleErrorState(entity, e)
            }
        }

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
        const val PAGE_SIZE = 100
    }
}
