package com.brilabex.traffic.utils.permission;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.brilabex.traffic.R;
import com.brilabex.traffic.TrafficDataCollectionService;
import com.brilabex.traffic.utils.Utils;

/**
 * Foreground service responsible for managing services without having special permissions.
 * When service starts also its foreground interface is latest and can be replaced with more specific one.
 */
public class PermissionCheckService extends GcmTaskService {

    @SuppressWarnings("WeakerAccess")
    public static final String FINE_LOCATION_PERMISSION_TASK_TAG = "fine_permission_permission_task";
    @SuppressWarnings("WeakerAccess")
    public static final String COARSE_LOCATION_PERMISSION_TASK_TAG = "coarse_permission_permission_task";

    @Override
    public int onRunTask(TaskParams taskParams) {
        // Both tags check the fine location permission. Only the fine tag also asks for traffic
        // collection.
        switch (taskParams.getTag()) {
            case FINE_LOCATION_PERMISSION_TASK_TAG:
            case COARSE_LOCATION_PERMISSION_TASK_TAG:

                if (Utils.Permissions.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // From Android O on, a background start must show a notification, so this runs
                    // first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForeground(4343, buildTemporaryNotification());
                    }
                    // start collector service
                    Intent intent = new Intent(this, TrafficDataCollectionService.class);
                    // The coarse tag starts the collector without the traffic extra.
                    if (FINE_LOCATION_PERMISSION_TASK_TAG.equals(taskParams.getTag())) {
                        // request traffic data collection in intent
                        intent.putExtra("collector_start", "collector_type_traffic");
                    }
                    // reschedule if the service could not be started
                    if (startService(intent) == null)
                        return 1;
                    // The service was started.
                    return 0;
                } else {
                    // reschedule task
                    return 1;
                }
        }
        // Any other tag gets this result and is not handled.
        return 2;
    }

    @NonNull
    private Notification buildTemporaryNotification() {
        // Uses the notification channel "fcd_channel".
        return new NotificationCompat.Builder(this, "fcd_channel")
                .setSmallIcon(R.drawable.ic_stat_location)
                .setContentTitle(getString(R.string.service_foreground_title))
                .setContentText(getString(R.string.service_foreground_content_text))
                .build();
    }
}
