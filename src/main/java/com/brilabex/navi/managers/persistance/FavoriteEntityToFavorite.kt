/*
 * Converts one stored favorite entity into its favorite model, for lookups of a single place by
 * id.
 */
package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.FavoriteEntity
import com.brilabex.navi.managers.persistence.model.Favorite

internal object FavoriteEntityToFavorite {
    fun toFavorite(entity: FavoriteEntity): Favorite = entity.toFavorite()
}
