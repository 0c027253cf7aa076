/*
 * Maps one page of recent entities to recent models in the same order; an empty page gives an
 * empty list for getRecentForPage.
 */
package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.RecentEntity
import com.brilabex.navi.managers.persistence.model.Recent

import io.reactivex.functions.Function

internal object RecentsForPageMapper : Function<List<RecentEntity>, List<Recent>> {
	override fun apply(it: List<RecentEntity>): List<Recent> {
		return it.map(RecentEntity::toRecent)
	}
}
