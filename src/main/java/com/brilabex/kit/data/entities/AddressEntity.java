/*
 * Holds the five address strings that are embedded in the favorite, place and recent rows, and
 * maps them to and from the persistence Address model. The package-private converters are used by
 * those entities' own conversion methods. Instances can be built field by field through the nested
 * Builder. equals and hashCode compare all five fields by value and accept nulls.
 */
package com.brilabex.kit.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.brilabex.navi.managers.persistence.model.Address;

@Entity(tableName = "address")
public class AddressEntity {

    public String street;
    public String city;
    public String iso;
    public String zipCode;
    public String number;

    /**
     * Copies every field into a new Address, and a null field is passed through as null.
     */
    Address toAddress() {
        return new Address.Builder().setIso(iso).setCity(city).setStreet(street).setNumber(number).setZipCode(zipCode).build();
    }

    /**
     * Reads all five getters from the given address, so the argument must not be null.
     */
    static AddressEntity createFromAddress(@NonNull Address address) {
        return new AddressEntity.Builder()
                .setCity(address.getCity())
                .setIso(address.getIso())
                .setStreet(address.getStreet())
                .setNumber(address.getNumber())
                .setZipCode(address.getZipCode())
                .build();
    }

    /**
     * Writes straight into one AddressEntity made when the builder is created. build() hands back
     * that same instance, so setters called after build() still change the returned object.
     */
    public static class Builder {
        private final AddressEntity mAddressEntity = new AddressEntity();

        public AddressEntity.Builder setStreet(String street) {
            mAddressEntity.street = street;
            return this;
        }

        public AddressEntity.Builder setCity(String city) {
            mAddressEntity.city = city;
            return this;
        }

        public AddressEntity.Builder setIso(String iso) {
            mAddressEntity.iso = iso;
            return this;
        }

        public AddressEntity.Builder setZipCode(String zipCode) {
            mAddressEntity.zipCode = zipCode;
            return this;
        }

        public AddressEntity.Builder setNumber(String number) {
            mAddressEntity.number = number;
            return this;
        }

        public AddressEntity build() {
            return mAddressEntity;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AddressEntity that = (AddressEntity) o;

        // Each field check treats two nulls as equal and a null against a non-null value as
        // different.
        if (street != null ? !street.equals(that.street) : that.street != null) return false;
        if (city != null ? !city.equals(that.city) : that.city != null) return false;
        if (iso != null ? !iso.equals(that.iso) : that.iso != null) return false;
        if (number != null ? !number.equals(that.number) : that.number != null) return false;
        return zipCode != null ? zipCode.equals(that.zipCode) : that.zipCode == null;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in the same order with multiplier 31, and counts a null field as
        // 0, so an address with every field null hashes to 0. Objects that are equal always get
        // the same hash.
        int result = street != null ? street.hashCode() : 0;
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (iso != null ? iso.hashCode() : 0);
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (zipCode != null ? zipCode.hashCode() : 0);
        return result;
    }
}
