/*
 * Turns a list of stored favorite route entities into route models, one per entity, in order; an
 * empty list gives an empty list.
 */
package com.brilabex.navi.managers.persistance

import com.brilabex.kit.data.entities.FavoriteRouteEntity
import com.brilabex.navi.managers.persistence.model.FavoriteRoute

internal object FavoriteRouteEntitiesToFavoriteRoutes {
    fun toFavoriteRoutes(entities: List<FavoriteRouteEntity>): List<FavoriteRoute> {
        return entities.map { it.toFavoriteRoute() }
    }
}
