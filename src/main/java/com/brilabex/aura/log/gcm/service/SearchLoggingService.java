/*
 * Runs a daily background upload of search tracking records. scheduleTask registers a periodic
 * GcmNetworkManager task that runs this service on an unmetered network, and onInitializeTasks
 * registers it again. Each onRunTask reads the last seven days of records from Realm and builds
 * one JSON payload, using trackingDataToJSON for each record. It then posts the payload with
 * OkHttp, and only a successful reply clears the stored records. A missing Realm or a failed send
 * asks for a reschedule, a JSON error reports failure, and an empty result counts as success.
 */
package com.brilabex.aura.log.gcm.service;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.search.fts.SearchTrackingData;
import com.brilabex.aura.utils.RealmString;
import com.brilabex.aura.utils.RealmUtils;
import com.brilabex.aura.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchLoggingService extends GcmTaskService {

    /**
     * Returns without scheduling only when Play Services is missing, disabled or invalid, and logs
     * the result code; any other code, such as an update being required, still goes on to
     * schedule.
     */
    public static void scheduleTask(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int availabilityResult = apiAvailability.isGooglePlayServicesAvailable(context);
        if (availabilityResult == ConnectionResult.SERVICE_MISSING ||
                availabilityResult == ConnectionResult.SERVICE_DISABLED ||
                availabilityResult == ConnectionResult.SERVICE_INVALID) {
            CrashlyticsHelper.logException(
                    "SearchLoggingService",
                    "GooglePlayServices connection failed with result: " + availabilityResult,
                    new IllegalStateException("GooglePlayServices not available")
            );
            return;
        }

        // The period is 86400 seconds and the flex window is 10800 seconds, so the scheduler may
        // run each daily task in the last three hours of its period.
        long interval = TimeUnit.DAYS.toSeconds(1);
        long flex = TimeUnit.HOURS.toSeconds(3);
        PeriodicTask task = new PeriodicTask.Builder()
                .setService(SearchLoggingService.class)
                .setPeriod(interval)
                .setFlex(flex)
                .setTag("GCMTask | SearchLoggingService")
                .setRequiredNetwork(Task.NETWORK_STATE_UNMETERED)
                .build();
        GcmNetworkManager.getInstance(context).schedule(task);
    }

    @Override
    public void onInitializeTasks() {
        // GcmTaskService calls this when scheduled tasks have been dropped, for example after an
        // app update, so the periodic task is registered again here.
        super.onInitializeTasks();
        scheduleTask(this);
    }

    @SuppressWarnings("MagicConstant")
    @Override
    public int onRunTask(TaskParams taskParams) {
        // Without a Realm nothing can be read, so the run is retried later instead of failing.
        Realm realm = RealmUtils.getRealm(this);
        if (realm == null) {
            return GcmNetworkManager.RESULT_RESCHEDULE;
        }

        // Only records stamped within the seven days counted back from now are gathered; the query
        // names the mTimestamp field as a string.
        Date weekAgo = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7));
        RealmResults<SearchTrackingData> ungatheredData = realm.where(SearchTrackingData.class)
                .greaterThanOrEqualTo("mTimestamp", weekAgo)
                .findAll();
        // The Realm is closed on every return path: here, in the JSON error branch, and in the
        // finally block around the upload.
        if (ungatheredData.isEmpty()) {
            realm.close();
            CrashlyticsHelper.logInfo("SearchLoggingService", "No data to send.");
            return GcmNetworkManager.RESULT_SUCCESS;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The payload has the shape {deviceId, appType, data:[...]}, with one entry in data
            // for each gathered record, in query order.
            jsonObject.put("deviceId", Utils.getCurrentAndroidId(this));
            jsonObject.put("appType", "borArmGoogleplay");
            JSONArray jsonArray = new JSONArray();
            for (SearchTrackingData trackingData : ungatheredData) {
                jsonArray.put(trackingDataToJSON(trackingData));
            }
            jsonObject.put("data", jsonArray);
        } catch (JSONException e) {
            CrashlyticsHelper.logException("SearchLoggingService", "Error creating JSON.", e, false);
            realm.close();
            // Reports failure rather than reschedule, so this run is not retried with the same
            // data.
            return GcmNetworkManager.RESULT_FAILURE;
        }

        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url("https://ehub.example/sdata/messages")
                .addHeader("Authorization", "SharedAccessSignature sr=ehub.example&sig=<SIGNATURE>&se=<EXPIRY>&skn=<KEY_NAME>")
                .addHeader("FormatVersion", "v1")
                .post(body)
                .build();
        try {
            // A new client is built for each run, with a 45-second connect timeout and 60-second
            // read and write timeouts; a timeout surfaces as the IOException caught below.
            OkHttpClient client = new OkHttpClient();
            client.setConnectTimeout(45, TimeUnit.SECONDS);
            client.setReadTimeout(60, TimeUnit.SECONDS);
            client.setWriteTimeout(60, TimeUnit.SECONDS);
            Response response = client.newCall(request).execute();
            // Only the status code is used, so the body is closed at once, which releases the
            // connection.
            response.body().close();

            if (response.isSuccessful()) {
                // On a 2xx reply, every SearchTrackingData row in the Realm is deleted in one
                // transaction, not only the rows matched by the query above.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.delete(SearchTrackingData.class);
                    }
                });
                return GcmNetworkManager.RESULT_SUCCESS;
            } else {
                CrashlyticsHelper.logWarning("SearchLoggingService", "Server replied with response code " + response.code() + ".");
            }
        } catch (IOException e) {
            CrashlyticsHelper.logException("SearchLoggingService", "Error sending data.", e, false);
        } finally {
            realm.close();
        }

        // Non-2xx replies and network errors both end here, and the records are kept for the next
        // attempt.
        return GcmNetworkManager.RESULT_RESCHEDULE;
    }

    /**
     * Maps one record to JSON. The currentPosition and sessionEnd keys are added only when
     * LongPosition reports their coordinates valid, so either may be absent. The selected result's
     * position is always written, without that check. currentMaps lists each stored map ISO as a
     * string, and orderNum carries the result's adapter position.
     */
    public static JSONObject trackingDataToJSON(SearchTrackingData trackingData) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pointTime", trackingData.getFormattedTimestamp());
        jsonObject.put("inputString", trackingData.getInputString());
        jsonObject.put("mapVersion", trackingData.getMapVersion());
        jsonObject.put("appVersion", trackingData.getAppVersion());
        if (isPositionValid(trackingData.getActualPositionX(), trackingData.getActualPositionY())) {
            jsonObject.put("currentPosition", positionToJSON(trackingData.getActualPositionX(), trackingData.getActualPositionY()));
        }
        jsonObject.put("navigationStarted", trackingData.navigationStarted());
        jsonObject.put("routeFinishReason", trackingData.getRouteFinishReason());
        if (isPositionValid(trackingData.getEndPositionX(), trackingData.getEndPositionY())) {
            jsonObject.put("sessionEnd", positionToJSON(trackingData.getEndPositionX(), trackingData.getEndPositionY()));
        }
        JSONArray currentMapsJSON = new JSONArray();
        for (RealmString realmString : trackingData.getMapISOs()) {
            currentMapsJSON.put(realmString.toString());
        }
        jsonObject.put("currentMaps", currentMapsJSON);
        JSONObject selectedItem = new JSONObject();
        selectedItem.put("text", trackingData.getResultTitle());
        selectedItem.put("type", trackingData.getResultType());
        selectedItem.put("source", trackingData.getResultSource());
        selectedItem.put("iso", trackingData.getResultISO());
        selectedItem.put("position", positionToJSON(trackingData.getResultPositionX(), trackingData.getResultPositionY()));
        selectedItem.put("orderNum", trackingData.getAdapterPosition());
        jsonObject.put("selectedItem", selectedItem);
        return jsonObject;
    }

    private static boolean isPositionValid(int x, int y) {
        return new LongPosition(x, y).isValid();
    }

    /**
     * Converts a position stored as degrees multiplied by 100000 into lat/lon degrees.
     */
    private static JSONObject positionToJSON(int x, int y) throws JSONException {
        JSONObject position = new JSONObject();
        // Example: y = 5012345 gives lat 50.12345; x is turned into lon the same way, so the
        // stored pair runs x = lon, y = lat.
        position.put("lat", (double) y / 100000.0);
        position.put("lon", (double) x / 100000.0);
        return position;
    }
}
