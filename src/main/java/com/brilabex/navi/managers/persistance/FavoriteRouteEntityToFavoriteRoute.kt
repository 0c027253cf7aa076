/*
 * Converts a single stored favorite route entity into its route model, used when one route is
 * loaded by id.
 */
package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.FavoriteRouteEntity
import com.brilabex.navi.managers.persistence.model.FavoriteRoute

internal object FavoriteRouteEntityToFavoriteRoute {
    fun toFavoriteRoute(entity: FavoriteRouteEntity): FavoriteRoute = entity.toFavoriteRoute()
}
