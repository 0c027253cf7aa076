/*
 * Maps a list of stored favorite entities to favorite models, one model per entity, keeping the
 * input order.
 */
package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.FavoriteEntity
import com.brilabex.navi.managers.persistence.model.Favorite

internal object FavoriteEntitiesToFavorites {
    fun toFavorites(entities: List<FavoriteEntity>): List<Favorite> {
        return entities.map { it.toFavorite() }
    }
}
