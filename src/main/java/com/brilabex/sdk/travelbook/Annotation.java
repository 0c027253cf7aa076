/*
 * Read-only address record for one geographic point: every getter returns its field unchanged, and
 * the class has no setters or constructor arguments, so the values are whatever the fields held
 * when the object was produced.
 */
package com.brilabex.sdk.travelbook;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoCoordinates;

public class Annotation {
    private GeoCoordinates coordinate;
    private String iso;
    private String area;
    private String city;
    private String postal;
    private String street;
    private String houseNumber;
    private String numberLeft;
    private String numberRight;
    private String roadNumber;
    /**
     * Stored alongside the separate parts, so getFormattedAddress returns this string as is rather
     * than assembling it from street, city and the other fields.
     */
    private String formattedAddress;

    @NonNull
    public GeoCoordinates getCoordinate() {
        return coordinate;
    }

    @NonNull
    public String getIso() {
        return iso;
    }

    @NonNull
    public String getArea() {
        return area;
    }

    @NonNull
    public String getCity() {
        return city;
    }

    @NonNull
    public String getPostal() {
        return postal;
    }

    @NonNull
    public String getStreet() {
        return street;
    }

    @NonNull
    public String getHouseNumber() {
        return houseNumber;
    }

    @NonNull
    public String getNumberLeft() {
        return numberLeft;
    }

    @NonNull
    public String getNumberRight() {
        return numberRight;
    }

    @NonNull
    public String getRoadNumber() {
        return roadNumber;
    }

    @NonNull
    public String getFormattedAddress() {
        return formattedAddress;
    }
}
