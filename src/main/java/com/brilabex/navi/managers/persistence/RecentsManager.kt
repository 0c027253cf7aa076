/*
 * Declares the recents contract that RecentsManagerImpl implements: paged and limited reads,
 * saving or removing one recent, and Observable hooks that report saves and removals.
 */
package com.brilabex.navi.managers.persistence

import com.brilabex.navi.managers.persistence.model.Recent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface RecentsManager {

	fun getRecentForPage(currentLastPage: Int): Single<List<Recent>>

	fun getRecentPaged(startPosition: Int, countToLoad: Int): Single<List<Recent>>

	fun getLastRecents(limit: Int): Single<List<Recent>>


	fun saveRecent(recent: Recent): Single<Long>

	fun removeRecent(recent: Recent): Completable

	fun onRecentSaved(): Observable<Recent>

	fun onRecentRemoved(): Observable<Recent>
}
