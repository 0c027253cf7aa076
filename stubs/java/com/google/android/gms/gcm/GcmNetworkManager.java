/*
 * Stand-in for com.google.android.gms:play-services-gcm (no registry serves it). Hands each task
 * to the platform JobScheduler, which starts the task's GcmTaskService in its window once the
 * network it needs is there.
 */
package com.google.android.gms.gcm;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

public final class GcmNetworkManager {
    static final String EXTRA_TAG = "com.google.android.gms.gcm.TAG";

    private final Context mContext;

    private GcmNetworkManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static GcmNetworkManager getInstance(Context context) {
        return new GcmNetworkManager(context);
    }

    private JobScheduler scheduler() {
        return (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    private static int jobId(String tag, Class<? extends GcmTaskService> service) {
        return (service.getName() + '/' + tag).hashCode();
    }

    public void schedule(Task task) {
        int id = jobId(task.tag, task.service);
        if (!task.updateCurrent && isPending(scheduler(), id)) {
            return;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString(EXTRA_TAG, task.tag);
        JobInfo.Builder info = new JobInfo.Builder(id, new ComponentName(mContext, task.service))
                .setExtras(extras)
                .setPersisted(task.persisted)
                .setRequiredNetworkType(task.requiredNetwork == Task.NETWORK_STATE_UNMETERED
                        ? JobInfo.NETWORK_TYPE_UNMETERED
                        : task.requiredNetwork == Task.NETWORK_STATE_ANY ? JobInfo.NETWORK_TYPE_NONE : JobInfo.NETWORK_TYPE_ANY);
        if (task instanceof OneoffTask) {
            OneoffTask oneoff = (OneoffTask) task;
            info.setMinimumLatency(oneoff.windowStart * 1000L).setOverrideDeadline(oneoff.windowEnd * 1000L);
        }
        scheduler().schedule(info.build());
    }

    public void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        scheduler().cancel(jobId(tag, service));
    }

    /** getPendingJob(id) needs API 24; the app runs from API 21. */
    private static boolean isPending(JobScheduler scheduler, int id) {
        for (JobInfo info : scheduler.getAllPendingJobs()) {
            if (info.getId() == id) {
                return true;
            }
        }
        return false;
    }
}
