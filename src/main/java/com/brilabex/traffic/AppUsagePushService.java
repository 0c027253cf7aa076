package com.brilabex.traffic;

import android.content.Context;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

/**
 * The task SDKBase schedules once per "snapshot_taken" flag ("AppUsageOneRunTaskTag"): it marks
 * the snapshot as taken, so the task is not scheduled again until the flag is reset.
 */
public class AppUsagePushService extends GcmTaskService {

    @Override
    public int onRunTask(TaskParams taskParams) {
        getSharedPreferences("AppUsagePrefsFile", Context.MODE_PRIVATE).edit()
                .putBoolean("snapshot_taken", true)
                .apply();
        return RESULT_SUCCESS;
    }
}
