/*
 * Gives a single shared object that asks native code for the roads and points of interest inside a
 * geographic bounding box. The constructor asks BrilabexContext for its instance, and the native
 * side is set up only once that init completes. Finalization tears the native side down. The
 * public methods pass their arguments straight to native calls, first turning the category list
 * into a primitive array.
 */
package com.brilabex.sdk.map;

import androidx.annotation.NonNull;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.map.content.Poi;
import com.brilabex.sdk.map.content.Road;
import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoBoundingBox;

import java.util.List;

public class MapContent {
    /**
     * Created on the first getInstance call and then reused by every later call.
     */
    private static MapContent sInstance;

    native private void Initialize();
    private native void Destroy();
    private native List<Road> GetRoads(@NonNull GeoBoundingBox boundingBox, @Road.RoadClass int roadClass, @Road.RoadType int roadFlags);
    private native List<Poi> GetPois(@NonNull GeoBoundingBox boundingBox, @NonNull @PoiInfo.PoiCategory int[] categories);

    private MapContent() {
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(BrilabexContext instance) {
                // Runs only on successful context init; onInitError leaves the native side
                // uninitialized.
                Initialize();
            }

            @Override
            public void onInitError(@Result int result) {

            }
        });
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // The finally block makes super.finalize run even if Destroy throws.
            Destroy();
        } finally {
            super.finalize();
        }
    }

    public static MapContent getInstance() {
        if (sInstance == null) sInstance = new MapContent();
        return sInstance;
    }

    @NonNull
    public List<Road> getRoads(@NonNull GeoBoundingBox boundingBox, @Road.RoadClass int roadClass, @Road.RoadType int roadType) {
        return GetRoads(boundingBox, roadClass, roadType);
    }

    @NonNull
    public List<Poi> getPois(@NonNull GeoBoundingBox boundingBox, @NonNull @PoiInfo.PoiCategory List<Integer> poiCategories) {
        // Unboxes each Integer because the native call takes an int array, so a list of 3 and 7
        // becomes {3, 7} and an empty list becomes an empty array.
        int[] poiCategoriesArray = new int[poiCategories.size()];
        for (int i = 0; i < poiCategories.size(); i++)
            poiCategoriesArray[i] = poiCategories.get(i);

        return GetPois(boundingBox, poiCategoriesArray);
    }
}
