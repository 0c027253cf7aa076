/*
 * Groups the int codes for an entry's category, from 0 for undefined through 2.
 */
package com.brilabex.navi.managers.persistence.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time. The constants stay usable.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Category {

    /**
     * Undefined entity
     */
    int UNDEFINED = 0;

    /**
     * Address.
     */
    int ADDRESS = 1;

    /**
     * POI.
     */
    int POI = 2;
}
