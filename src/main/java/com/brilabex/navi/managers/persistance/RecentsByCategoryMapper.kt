/*
 * Converts each recent entity found by category and coordinates into a model, keeping order, so
 * saveRecent can check for a matching recent.
 */
package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.RecentEntity
import com.brilabex.navi.managers.persistence.model.Recent

import io.reactivex.functions.Function

internal object RecentsByCategoryMapper : Function<List<RecentEntity>, List<Recent>> {
	override fun apply(it: List<RecentEntity>): List<Recent> {
		return it.map(RecentEntity::toRecent)
	}
}
