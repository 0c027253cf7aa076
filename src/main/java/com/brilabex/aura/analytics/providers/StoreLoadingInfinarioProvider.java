/*
 * Captures the details of one store load for analytics. Region, product and duration are passed
 * in; connectivity and the country of the current position are looked up at construction. Every
 * value is fixed when the object is built, so fillAttributes reports that moment rather than the
 * moment the event is sent. Product ID, product, store type, duration and connectivity are always
 * written; region and country fields are written only when non-empty.
 */
package com.brilabex.aura.analytics.providers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.connectivity.ConnectivityChangesManager;
import com.brilabex.aura.generated.features.BrilabexFeatures;
import com.brilabex.aura.map.PositionInfo;
import com.brilabex.aura.search.model.data.ListItem;
import com.brilabex.aura.search.model.data.SearchItem;

import java.util.Map;

public class StoreLoadingInfinarioProvider implements InfinarioAnalyticsLogger.AttributeProvider {

    private final String mStoreRegionID;
    private final String mStoreRegionName;
    private final String mProductID;
    private final String mProductName;
    private final String mStoreType;
    private final long mDuration;
    private final String mConnectivity;

    private String mCountryISO;
    private String mCountryName;

    public StoreLoadingInfinarioProvider(Context context,
                                         String regionId,
                                         String regionName,
                                         final String productId,
                                         final String productName,
                                         final long duration) {
        mStoreRegionID = regionId;
        mStoreRegionName = regionName;

        mProductID = productId;
        mProductName = productName;

        mDuration = duration;

        // Only the first native position search entry is used, and only when it is a SearchItem.
        // Otherwise both country fields stay null and are skipped when filling.
        final ListItem[] positionInfo = PositionInfo.nativeGetActualPositionSearchEntries();
        if (positionInfo != null && positionInfo.length > 0) {
            ListItem item = positionInfo[0];
            if (item != null && item instanceof SearchItem) {
                SearchItem searchItem = (SearchItem) item;
                mCountryName = searchItem.getDisplayName();
                mCountryISO = searchItem.getIso();
            }
        }

        // The store type label depends only on the FEATURE_STORE_CACHE flag.
        mStoreType = BrilabexFeatures.FEATURE_STORE_CACHE ? "new - 1 time load" : "old - multiple loads";

        // The connectivity service is fetched through the application context, and the active
        // network is turned into a label once, here.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        mConnectivity = ConnectivityChangesManager.stringFromNetworkInfo(connectivityManager.getActiveNetworkInfo());

    }

    @Override
    public void fillAttributes(Map<String, Object> attributes) {
        attributes.put("product ID", mProductID);
        attributes.put("product", mProductName);
        attributes.put("store type", mStoreType);
        // The raw long passed to the constructor is reported unchanged, under a key that names
        // milliseconds.
        attributes.put("duration (ms)", mDuration);
        attributes.put("connectivity", mConnectivity);

        if (!TextUtils.isEmpty(mStoreRegionID)) {
            attributes.put("store region ID", mStoreRegionID);
        }

        if (!TextUtils.isEmpty(mStoreRegionName)) {
            attributes.put("store region", mStoreRegionName);
        }

        if (!TextUtils.isEmpty(mCountryISO)) {
            attributes.put("country ISO", mCountryISO);
        }
        if (!TextUtils.isEmpty(mCountryName)) {
            attributes.put("country", mCountryName);
        }

    }
}
