package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.RecentEntity
import com.brilabex.navi.managers.persistence.model.Recent

import io.reactivex.functions.Function

/**
 * Converts a slice of entities to Recent, keeping their order; an empty slice yields an empty
 * list.
 */
internal object RecentsPagedMapper : Function<List<RecentEntity>, List<Recent>> {
    override fun apply(it: List<RecentEntity>): List<Recent> {
        return it.map(RecentEntity::toRecent)
    }
}
