/*
 * Room row for a saved route: title, subtitle, a JSON brief and a sort order, converted to and
 * from the FavoriteRoute model.
 */
package com.brilabex.kit.data.entities;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.brilabex.navi.managers.persistence.model.FavoriteRoute;

/**
 * The unique index on briefJson means two saved routes with identical JSON text cannot coexist.
 */
@Entity(tableName = "favorite_routes",
        indices = {
                @Index(value = "briefJson", unique = true)
        }
)
public class FavoriteRouteEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String title;
    public String subtitle;

    public String briefJson;

    public int order;

    public FavoriteRoute toFavoriteRoute() {
        return new FavoriteRoute(id, title, subtitle, briefJson, order);
    }

    public static FavoriteRouteEntity createFromFavorite(FavoriteRoute favorite) {
        FavoriteRouteEntity entity = new FavoriteRouteEntity();
        entity.id = favorite.getId();
        entity.title = favorite.getTitle();
        entity.subtitle = favorite.getSubtitle();
        entity.briefJson = favorite.getBriefJson();
        entity.order = favorite.getOrder();
        return entity;
    }
}
