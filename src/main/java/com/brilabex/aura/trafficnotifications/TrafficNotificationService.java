/*
 * Runs on the IntentService worker thread when a commute alarm fires. It resolves the origin and
 * destination from the cached home and work coordinates, falling back to the last passive location
 * for the origin. It then requests a car route and posts a notification showing travel time plus
 * traffic delay. The routing call is asynchronous, so the worker blocks on a latch until the
 * main-thread callback has handled the result, and only then is the wake lock released. Nothing is
 * shown when the destination is unknown, no origin is found or the response has no routes.
 */
package com.brilabex.aura.trafficnotifications;

import android.Manifest;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.brilabex.aura.utils.LocationUtils;
import com.brilabex.aura.utils.PermissionUtils;
import com.brilabex.widget.helpers.NaviHelper;
import com.brilabex.widget.helpers.http.RoutingData;
import com.brilabex.widget.helpers.http.RoutingRetrofitClient;
import com.brilabex.widget.helpers.http.data.Route;
import com.brilabex.widget.helpers.http.data.Traffic;
import com.brilabex.widget.location.ComparableLocation;

import cz.talriria.bor3.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TrafficNotificationService extends IntentService {

    /**
     * Holds the subscription of the most recent routing request; a new request disposes the
     * previous one first.
     */
    private Disposable disposable;

    public TrafficNotificationService() {
        super("TrafficNotifications");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        handleGetTraffic(intent);
        // Releases the wake lock taken by the receiver once handling, including the routing
        // request, returns.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }

    private void handleGetTraffic(Intent intent) {
        String intentAction = intent.getAction();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        float orig_lat, orig_lon, dest_lat, dest_lon;

        // The direction decides which cached pair is the origin and which is the destination; -181
        // marks a coordinate that was never stored.
        if(TrafficAlarmReciever.ACTION_TRAFFIC_HOME_TO_WORK.equals(intentAction)) {
            orig_lat = preferences.getFloat(getString(R.string.settings_route_traffic_notifications_home_lat), -181.0F);
            orig_lon = preferences.getFloat(getString(R.string.settings_route_traffic_notifications_home_lon), -181.0F);
            dest_lat = preferences.getFloat(getString(R.string.settings_route_traffic_notifications_work_lat), -181.0F);
            dest_lon = preferences.getFloat(getString(R.string.settings_route_traffic_notifications_work_lon), -181.0F);
        } else if(TrafficAlarmReciever.ACTION_TRAFFIC_WORK_TO_HOME.equals(intentAction)) {
            orig_lat = preferences.getFloat(getString(R.string.settings_route_traffic_notifications_work_lat), -181.0F);
            orig_lon = preferences.getFloat(getString(R.string.settings_route_traffic_notifications_work_lon), -181.0F);
            dest_lat = preferences.getFloat(getString(R.string.settings_route_traffic_notifications_home_lat), -181.0F);
            dest_lon = preferences.getFloat(getString(R.string.settings_route_traffic_notifications_home_lon), -181.0F);
        } else {
            return;
        }

        Location locationCurrent = new ComparableLocation("Brilabex");
        Location locationDest = new ComparableLocation("Brilabex");

        // Without a stored destination no request is made and the method simply returns.
        if (dest_lat != -181.0F && dest_lon != -181.0F) {
            // Dest position found
            locationDest.setLatitude(dest_lat);
            locationDest.setLongitude(dest_lon);

            // Try to figure our what's our position
            if (orig_lat != -181.0F && orig_lon != -181.0F) {
                locationCurrent.setLatitude(orig_lat);
                locationCurrent.setLongitude(orig_lon);
            } else if (PermissionUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                       PermissionUtils.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {

                // With no stored origin but either location permission granted, the passive
                // provider's last fix is used without requesting a new one. If there is no fix, no
                // notification is shown.
                LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
                Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                if (location == null) {
                    return;
                }
                locationCurrent.setLatitude(location.getLatitude());
                locationCurrent.setLongitude(location.getLongitude());
            } else return;

            // Disposes a subscription left over from an earlier intent, for example one whose wait
            // was interrupted.
            if (disposable != null) {
                disposable.dispose();
            }

            // The latch keeps onHandleIntent from returning before the callback runs; returning
            // would release the wake lock and let the IntentService stop.
            final CountDownLatch done = new CountDownLatch(1);
            disposable = RoutingRetrofitClient.getClientApi().getDirections(
                    LocationUtils.getStringPositionOfPoint(locationCurrent.getLatitude(), locationCurrent.getLongitude()),
                    LocationUtils.getStringPositionOfPoint(locationDest.getLatitude(), locationDest.getLongitude()),
                    "car",
                    true,
                    "YOUR_ROUTING_API_KEY"
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((data, e) -> {
                // The callback receives either data or an error. On an error data is null, so
                // showNotification returns early. countDown runs in finally so the worker is
                // released even if showNotification throws.
                try {
                    showNotification(data, locationDest, intentAction);
                } finally {
                    done.countDown();
                }
            });
            try {
                done.await();
            } catch (InterruptedException ie) {
                // Restores the interrupt flag. The wake lock is then released even though the
                // request may still be running.
                Thread.currentThread().interrupt();
            }
        }
    }

    private void showNotification(RoutingData data, Location locationOfDestination, String action) {

        // An empty or failed response shows nothing.
        if (data == null || data.getRoutes() == null || data.getRoutes().isEmpty()) {
            return;
        }

        List<Route> routes = data.getRoutes();
        int totalDelay = 0;

        // Only the first route is used; its duration plus the sum of its positive traffic delays
        // gives the displayed time.
        Route mainRoute = routes.get(0);
        int duration = mainRoute.getDuration().getValue();

        List<Traffic> traffic = mainRoute.getTraffic();
        if (traffic != null) {
            for (Traffic t : traffic) {
                int delay = t.getDelay();
                // Non-positive delays are skipped, so they never shorten the travel time.
                if (delay > 0) {
                    totalDelay += delay;
                }
            }
        }

        Uri geoLocation = Uri.parse(NaviHelper.createStringUriFromPosition((float)locationOfDestination.getLatitude(),
                (float)locationOfDestination.getLongitude()));
        Intent intent = new Intent(Intent.ACTION_VIEW, geoLocation);
        // Tapping opens an activity for the destination URI built by NaviHelper. Request code 1
        // with FLAG_UPDATE_CURRENT reuses one PendingIntent across notifications.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        TrafficNotification notification = new TrafficNotification(this, action,
                getFormattedTime(duration + totalDelay),
                getTrafficLevelFromDelay(totalDelay, duration),
                pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Because the id is fixed at 7, each new traffic notification replaces the previous one in
        // both directions.
        notificationManager.notify(7, notification.getNotification());
    }

    private String getFormattedTime(int timeInSeconds) {
        Resources res = getResources();
        // Each unit is the total in that unit minus what the next larger unit already covers.
        // Example: 5000 s gives days 0, hours 1, minutes 83 - 60 = 23 and seconds 5000 - 4980 =
        // 20, so the result is 1 and 23 with the short hour and minute strings.
        long days = TimeUnit.SECONDS.toDays(timeInSeconds);
        long hours = TimeUnit.SECONDS.toHours(timeInSeconds) - (days * 24);
        long minutes = TimeUnit.SECONDS.toMinutes(timeInSeconds) - (TimeUnit.SECONDS.toHours(timeInSeconds) * 60);
        long seconds = TimeUnit.SECONDS.toSeconds(timeInSeconds) - (TimeUnit.SECONDS.toMinutes(timeInSeconds) * 60);
        // At most two units are shown, starting at the largest non-zero unit. Below one minute
        // only seconds are shown, including 0 for a zero duration.
        if (days > 0) {
            return String.format(Locale.getDefault(), "%d" + res.getString(R.string.time_day_short) + " %d" + res.getString(R.string.time_hour_short), days, hours);
        } else if (hours > 0) {
            return String.format(Locale.getDefault(), "%d" + res.getString(R.string.time_hour_short) + " %d" + res.getString(R.string.time_minute_short), hours, minutes);
        } else if (minutes > 0) {
            return String.format(Locale.getDefault(), "%d" + res.getString(R.string.time_minute), minutes);
        } else {
            return String.format(Locale.getDefault(), "%d" + res.getString(R.string.time_second), seconds);
        }
    }


    private int getTrafficLevelFromDelay(int delay, int duration) {
        // -1 means no delay at all; TrafficNotification then shows the time without the traffic
        // wording and uses the no-traffic color.
        int trafficLevel = -1; // unknown
        if (delay == 0) {
            return -1;
        }

        // The thresholds grow more slowly than the trip duration. Example: for a duration of 1800
        // s, slow is about 226 s and low about 106 s, so a delay of 150 s gives level 1, a delay
        // over 226 s gives level 2, and a delay of 106 s or less gives level 0.
        double slow = 1.1654 * Math.pow(duration, 0.7027);
        double low = 0.8095 * Math.pow(duration, 0.6508);

        if (delay > slow) {
            trafficLevel = 2; // slow level
        } else if (delay > low) {
            trafficLevel = 1; // low level
        } else {
            trafficLevel = 0;
        }

        return trafficLevel;
    }
}
