/*
 * Writes and updates `SearchTrackingData` rows in Realm, each through `executeAsyncTransaction`.
 * That method opens a Realm, runs the operation on the Realm passed to the async transaction, and
 * closes the opened instance from the success or error callback. `trackSearchResult` inserts a
 * row. `setLastResultNavigatingAndWantsFinalPosition` flags the newest row as navigating and
 * wanting location, and `setLastResultAs` sets the finish reason on the newest flagged row.
 * `setAllResultsAsFinished` and `clearWantsLocationData` clear the flag.
 */
package com.brilabex.aura.search.fts;

import android.content.Context;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.map.PositionInfo;
import com.brilabex.aura.utils.RealmUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public final class FtsTracker {

    /**
     * Work run inside the async transaction; it receives the transaction's Realm, not the one
     * opened by the caller.
     */
    private interface RealmOperation {
        void doAsync(Realm realm);
    }

    /**
     * Closes the Realm opened by `executeAsyncTransaction` and logs the failure with the
     * operation's message instead of rethrowing it.
     */
    private static class ErrorRealmTransaction implements Realm.Transaction.OnError {

        private final Realm mRealm;
        private final String mErrorMsg;

        ErrorRealmTransaction(Realm realm, String errorMsg) {
            mRealm = realm;
            mErrorMsg = errorMsg;
        }

        @Override
        public void onError(Throwable error) {
            mRealm.close();
            CrashlyticsHelper.logException("Search", mErrorMsg, error, false);
        }
    }

    /**
     * Closes that Realm once the transaction has committed.
     */
    private static class SuccessfulRealmTransaction implements Realm.Transaction.OnSuccess {

        private final Realm mRealm;

        SuccessfulRealmTransaction(Realm realm) {
            mRealm = realm;
        }

        @Override
        public void onSuccess() {
            mRealm.close();
        }
    }

    /** Creates new row in realm database with collected data */
    public static void trackSearchResult(Context context, SearchTrackingData result) {
        executeAsyncTransaction(context, new RealmOperation() {
            @Override
            public void doAsync(Realm realm) {
                realm.copyToRealm(result);
            }
        }, "Realm insert");
    }

    /** Sets wantsLocationData to false on all rows where it is true */
    public static void clearWantsLocationData(Context context) {
        executeAsyncTransaction(context, new RealmOperation() {
            @Override
            public void doAsync(Realm realm) {
                // Filters on the stored field name `mWantsLocationData`, so renaming that field in
                // `SearchTrackingData` would break this query.
                RealmResults<SearchTrackingData> results = realm.where(SearchTrackingData.class).equalTo("mWantsLocationData", true).findAll();
                for (SearchTrackingData result : results) {
                    result.setWantsLocationData(false);
                }
            }
        }, "Realm OnCreate Clear");
    }

    /** Sets new finish reason on the newest row that wants location data */
    public static void setLastResultAs(Context context, final String finishReason) {
        executeAsyncTransaction(context, realm -> {
            // Among rows still wanting location data, takes the one with the latest `mTimestamp`.
            SearchTrackingData result = realm.where(SearchTrackingData.class)
                    .equalTo("mWantsLocationData", true)
                    .findAll()
                    .sort("mTimestamp", Sort.DESCENDING)
                    .first();
            if (result != null) {
                result.setRouteFinishReason(finishReason);
            }
        }, "Realm update setLastResultAs failed");
    }

    public static void setLastResultNavigatingAndWantsFinalPosition(Context context) {
        executeAsyncTransaction(context, realm -> {
            // Takes the newest row by timestamp regardless of its flags and marks it as the target
            // of later finish-reason and position updates.
            SearchTrackingData result = realm.where(SearchTrackingData.class)
                    .findAll()
                    .sort("mTimestamp", Sort.DESCENDING)
                    .first();
            if (result != null) {
                result.setWantsLocationData(true);
                result.setNavigating(true);
            }
        }, "Realm update result");
    }

    public static void saveLastPositionToRealm(Context context, final String finishReason) {
    }

    /** Stores the last valid position as end position of all rows that want location data */
    public static void setAllResultsAsFinished(Context context) {
        // Read on the calling thread before the transaction, so every matching row gets the same
        // position. With an invalid position nothing is written and the rows keep wanting location
        // data.
        final LongPosition lastPosition = PositionInfo.nativeGetLastValidPosition();
        if (lastPosition.isValid()) {
            executeAsyncTransaction(context, new RealmOperation() {
                @Override
                public void doAsync(Realm realm) {
                    RealmResults<SearchTrackingData> results = realm.where(SearchTrackingData.class)
                            .equalTo("mWantsLocationData", true)
                            .findAll();

                    for (SearchTrackingData result1 : results) {
                        result1.setEndPositionX(lastPosition.getX());
                        result1.setEndPositionY(lastPosition.getY());
                        // Rows whose reason is still "unknown" become "app_finish"; rows already
                        // set by `setLastResultAs` keep their reason.
                        if (result1.getRouteFinishReason().equals("unknown")) {
                            result1.setRouteFinishReason("app_finish");
                        }
                        // Clearing the flag excludes the row from later location updates.
                        result1.setWantsLocationData(false);
                    }
                }
            }, "Realm position saving - finish()");
        }
    }

    private static void executeAsyncTransaction(
            Context context, final RealmOperation operation, final String errorMessage) {

        final Realm realm = RealmUtils.getRealm(context);

        // Without a Realm, the operation is dropped without logging.
        if (realm == null) {
            return;
        }

        // Both callbacks close the outer Realm, so it stays open until the async transaction
        // succeeds or fails.
        realm.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm tempRealm) {
                        operation.doAsync(tempRealm);
                    }
                },
                new SuccessfulRealmTransaction(realm),
                new ErrorRealmTransaction(realm, errorMessage)
        );
    }
}
