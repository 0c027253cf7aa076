/*
 * Room row for a recently used place. It stores the POI name, category values, a timestamp, an
 * address under geo_-prefixed columns and the coordinates. It converts to and from the Recent
 * model, and RecentDao reads these rows newest-first by timestamp.
 */
package com.brilabex.kit.data.entities;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.brilabex.navi.managers.persistence.model.Address;
import com.brilabex.navi.managers.persistence.model.Recent;
import com.brilabex.sdk.places.PoiInfo;

/**
 * The timestamp index serves RecentDao's ORDER BY timestamp queries. With RecentDao.insert's
 * REPLACE strategy, the unique (poiName, latitude, longitude) index means saving the same POI
 * again replaces the old row, and with it the old timestamp.
 */
@Entity(tableName = "recent",
        indices = {
                @Index(value = "timestamp"),
                @Index(value = {"poiName", "latitude", "longitude"}, unique = true)
        })
public class RecentEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;

    public String poiName;

    public int category;

    @PoiInfo.PoiCategory
    public int poiCategory;

    @PoiInfo.PoiGroup
    public int poiGroup;

    public long timestamp;

    @Embedded(prefix = "geo_")
    public AddressEntity address;

    @Embedded
    public CoordinatesEntity coordinates;

    public Recent toRecent() {
        // A null address becomes an empty Address. coordinates must be non-null.
        return new Recent(id, poiName, category, poiCategory, poiGroup, timestamp, address == null ? new Address() : address.toAddress(), coordinates.toGeoCoordinates());
    }

    public static RecentEntity createFromRecent(Recent recent) {
        return createFromRecent(recent, recent.getId());
    }

    // The given id overrides recent.getId(). A value of 0 lets Room auto-generate the key on
    // insert.
    public static RecentEntity createFromRecent(Recent recent, long id) {
        RecentEntity entity = new RecentEntity();
        entity.id = id;
        entity.poiName = recent.getPoiName();
        entity.category = recent.getCategory();
        entity.poiCategory = recent.getPoiCategory();
        entity.poiGroup = recent.getPoiGroup();
        entity.timestamp = recent.getTimestamp();
        entity.address = AddressEntity.createFromAddress(recent.getAddress());
        entity.coordinates = CoordinatesEntity.createFromGeoCoordinates(recent.getCoordinates());
        return entity;
    }
}
