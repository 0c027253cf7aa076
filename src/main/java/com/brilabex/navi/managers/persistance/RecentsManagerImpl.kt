/*
 * Reads and writes recent entries in the local database as Rx streams and announces saves and
 * removals through two publish subjects. Each query maps the entities it gets back to models
 * through a mapper object and delivers the result on the Android main thread. saveRecent first
 * looks for a stored recent with the same category and coordinates and reuses its id. It then
 * tells onRecentSaved subscribers about the saved copy. removeRecent tells onRecentRemoved
 * subscribers once the database removal completes.
 */
package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.RecentEntity
import com.brilabex.kit.data.manager.LocalDatabaseManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.persistence.model.Recent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class RecentsManagerImpl(private val databaseManager: LocalDatabaseManager) : RecentsManager {

	/**
	 * PublishSubject replays nothing, so only subscribers that are present when a save or removal
	 * happens receive it.
	 */
	private val recentSavedSubject = PublishSubject.create<Recent>()
	private val recentRemovedSubject = PublishSubject.create<Recent>()

	private fun loadRecentsByCategoryAndCoordinates(poiCategory: Int, latitude: Double, longitude: Double): Single<List<Recent>> =
			databaseManager.findRecentByPoiCategoryAndCoordinates(poiCategory, latitude, longitude)
					.map(RecentsByCategoryMapper)

	/**
	 * Sends the page number together with the fixed page size RECENTS_ON_PAGE, so for example page
	 * 2 is requested at 15 items per page.
	 */
	override fun getRecentForPage(currentLastPage: Int): Single<List<Recent>> {
		return databaseManager.getRecentForPage(currentLastPage, RECENTS_ON_PAGE)
			.map(RecentsForPageMapper)
			.observeOn(AndroidSchedulers.mainThread())
	}

	override fun getRecentPaged(startPosition: Int, countToLoad: Int): Single<List<Recent>> {
		return databaseManager.getRecentPaged(startPosition, countToLoad)
			.map(RecentsPagedMapper)
			.observeOn(AndroidSchedulers.mainThread())
	}

	override fun getLastRecents(limit: Int): Single<List<Recent>> {
		// Reuses the paged query with page 1 and a page size of limit, so getLastRecents(5) asks
		// for page 1 at five items per page.
		return databaseManager.getRecentForPage(1, limit)
			.map(LastRecentsMapper)
			.observeOn(AndroidSchedulers.mainThread())
	}


	override fun saveRecent(recent: Recent): Single<Long> {
		return loadRecentsByCategoryAndCoordinates(recent.poiCategory, recent.coordinates.latitude, recent.coordinates.longitude)
			.flatMap {
				// An existing recent at the same category and place keeps its id, so it is overwritten
				val foundRecent = it.firstOrNull()
				// Only the first match is used; any further matches at the same place are ignored.
				val recentEntity: RecentEntity =
					if (foundRecent == null)
						RecentEntity.createFromRecent(recent)
					else
						RecentEntity.createFromRecent(recent, foundRecent.id)
				databaseManager.saveRecent(recentEntity)
					.doOnSuccess { id ->
						val savedRecent = Recent.createFromRecent(recent)
						// The copy takes the id returned by the database, so listeners get the
						// stored id for a new recent as well as for an overwritten one.
						savedRecent.id = id
						// Runs only after the save succeeds; on failure nothing is emitted and the
						// error goes to the caller.
						recentSavedSubject.onNext(savedRecent)
					}
			}.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
	}

	override fun removeRecent(recent: Recent): Completable =
			databaseManager.removeRecent(RecentEntity.createFromRecent(recent))
				.subscribeOn(Schedulers.io())
				.doOnComplete { recentRemovedSubject.onNext(recent) }

	override fun onRecentSaved(): Observable<Recent> = recentSavedSubject

	override fun onRecentRemoved(): Observable<Recent> = recentRemovedSubject

	companion object {
		private const val RECENTS_ON_PAGE = 15
	}
}
