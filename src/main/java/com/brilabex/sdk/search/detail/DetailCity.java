package com.brilabex.sdk.search.detail;

import androidx.annotation.IntDef;

import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.MapSearchDetail;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Detail kind 2; built only through the private constructor.
 */
public class DetailCity extends MapSearchDetail {

    /**
     * Classes are ordered by size, except Unknown at 0, so comparisons such as population >=
     * AboveFiftyThousand rely on this numbering.
     */
    @IntDef( { CityPopulation.Unknown, CityPopulation.BelowFiveThousand, CityPopulation.BelowTenThousand, CityPopulation.BelowTwentyThousand, CityPopulation.BelowThirtyThousand, CityPopulation.BelowFiftyThousand,
            CityPopulation.AboveFiftyThousand, CityPopulation.AboveHundredThousand, CityPopulation.AboveHalfMillion, CityPopulation.AboveMillion })
    @Retention(RetentionPolicy.CLASS)
    public @interface CityPopulation {
        int Unknown = 0;
        int BelowFiveThousand = 1;
        int BelowTenThousand = 2;
        int BelowTwentyThousand = 3;
        int BelowThirtyThousand = 4;
        int BelowFiftyThousand = 5;
        int AboveFiftyThousand = 6;
        int AboveHundredThousand = 7;
        int AboveHalfMillion = 8;
        int AboveMillion = 9;
    }

    /**
     * The population value is not checked against CityPopulation here and is stored as given.
     */
    private DetailCity(GeoCoordinates coordinates, GeoBoundingBox boundingBox, boolean isCapital, @CityPopulation int population) {
        super(coordinates, boundingBox, 2);
        mIsCapital = isCapital;
        mPopulation = population;
    }

    /**
     * Check whether this city is a capital city.
     *
     * @return {@code true} if this is a capital city, {@code false} otherwise.
     */
    public boolean isCapital() {
        return mIsCapital;
    }

    /**
     * Gets the population of this city in its population class.
     *
     * @return city population, see {@link CityPopulation}.
     */
    public @CityPopulation
    int getPopulation() {
        return mPopulation;
    }

    private final boolean mIsCapital;

    @CityPopulation
    private final int mPopulation;
}
