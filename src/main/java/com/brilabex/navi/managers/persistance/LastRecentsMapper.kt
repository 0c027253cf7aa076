/*
 * Turns a list of stored recent entities into recent models in the same order, for getLastRecents
 * to use as its Rx map step.
 */
package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.RecentEntity
import com.brilabex.navi.managers.persistence.model.Recent

import io.reactivex.functions.Function

internal object LastRecentsMapper : Function<List<RecentEntity>, List<Recent>> {
    override fun apply(it: List<RecentEntity>): List<Recent> {
        return it.map(RecentEntity::toRecent)
    }
}
