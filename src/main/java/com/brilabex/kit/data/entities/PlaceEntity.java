/*
 * Room row for a place. A uniquely indexed type column limits the table to one row per type value.
 * The row embeds an address and coordinates without a prefix, and converts to and from the Place
 * model. The caller supplies the type separately and may also supply an id other than the place's
 * own.
 */
package com.brilabex.kit.data.entities;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.brilabex.navi.managers.persistence.model.Address;
import com.brilabex.navi.managers.persistence.model.Place;
import com.brilabex.sdk.places.PoiInfo;

/**
 * Because type is unique, writing a second place with the same type conflicts with the existing
 * row.
 */
@Entity(tableName = "place", indices = {
        @Index(value = "type", unique = true)})
public class PlaceEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;

    public String title;

    @PoiInfo.PoiCategory
    public int poiCategory;

    public int type;

    @Embedded
    public AddressEntity address;

    @Embedded
    public CoordinatesEntity coordinates;


    public Place toPlace() {
        // A null address becomes an empty Address. coordinates must be non-null.
        return new Place(id, title, type, poiCategory, address == null ? new Address() : address.toAddress(), coordinates.toGeoCoordinates());
    }

    public static PlaceEntity createFromPlace(Place place, int type) {
        // Keeps the id the Place already carries. Use the three-argument overload to store the
        // place under a different row id.
        return createFromPlace(place, type, place.getId());
    }

    // The explicit id lets a caller aim the entity at an existing row, for example to update it,
    // while still taking every other field from the place.
    public static PlaceEntity createFromPlace(Place place, int type, long id) {
        PlaceEntity entity = new PlaceEntity();
        entity.id = id;
        entity.title = place.getTitle();
        entity.poiCategory = place.getPoiCategory();
        entity.type = type;
        entity.address = AddressEntity.createFromAddress(place.getAddress());
        entity.coordinates = CoordinatesEntity.createFromGeoCoordinates(place.getCoordinates());
        return entity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaceEntity that = (PlaceEntity) o;

        // The id is compared too, so two rows with identical content but different ids are not
        // equal.
        if (id != that.id) return false;
        if (poiCategory != that.poiCategory) return false;
        if (type != that.type) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (address != null ? !address.equals(that.address) : that.address != null) return false;
        return coordinates != null ? coordinates.equals(that.coordinates) : that.coordinates == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits, then chains every field compared in equals with
        // multiplier 31, with null objects counted as 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + poiCategory;
        result = 31 * result + type;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (coordinates != null ? coordinates.hashCode() : 0);
        return result;
    }
}
