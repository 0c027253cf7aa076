/*
 * Converts every stored favorite entity in a list to a favorite model, keeping the list order.
 */
package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.FavoriteEntity
import com.brilabex.navi.managers.persistence.model.Favorite

internal object FavoriteEntitiesToFavoritesAll {
    fun toFavorites(entities: List<FavoriteEntity>): List<Favorite> = entities.map { it.toFavorite() }
}
