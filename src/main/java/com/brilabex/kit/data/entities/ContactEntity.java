package com.brilabex.kit.data.entities;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Coordinates embed without prefix, so its columns are latitude and longitude.
 */
@Entity(tableName = "contact")
public class ContactEntity {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String title;

    public String address;

    @Embedded
    public CoordinatesEntity coordinates;
}
