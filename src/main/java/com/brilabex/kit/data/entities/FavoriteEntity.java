/*
 * Room row for a favorite place. It embeds an address under address_-prefixed columns and the
 * coordinates as latitude and longitude, and converts to and from the Favorite model.
 */
package com.brilabex.kit.data.entities;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.brilabex.navi.managers.persistence.model.Address;
import com.brilabex.navi.managers.persistence.model.Favorite;
import com.brilabex.sdk.places.PoiInfo;

/**
 * The unique index allows one favorite per coordinate pair and POI category, so adding a duplicate
 * fails or replaces according to the DAO's conflict strategy.
 */
@Entity(tableName = "favorites", indices = {
        @Index("title"),
        @Index(value = {"latitude", "longitude", "poiCategory"}, unique = true)})
public class FavoriteEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int order;
    @PoiInfo.PoiCategory
    public int poiCategory;

    public String title;

    @Embedded(prefix = "address_")
    public AddressEntity address;

    @Embedded
    public CoordinatesEntity coordinates;

    public Favorite toFavorite() {
        // A null embedded address becomes an empty Address. coordinates must be non-null here.
        return new Favorite(id, order, poiCategory, title, address == null ? new Address() : address.toAddress(), coordinates.toGeoCoordinates());
    }

    public static FavoriteEntity createFromFavorite(Favorite favorite) {
        FavoriteEntity entity = new FavoriteEntity();
        // The id is copied as given. With autoGenerate, an id of 0 lets Room assign a new key on
        // insert.
        entity.id = favorite.getId();
        entity.order = favorite.getOrder();
        entity.poiCategory = favorite.getPoiCategory();
        entity.title = favorite.getTitle();
        entity.address = AddressEntity.createFromAddress(favorite.getAddress());
        entity.coordinates = CoordinatesEntity.createFromGeoCoordinates(favorite.getCoordinates());
        return entity;
    }
}
