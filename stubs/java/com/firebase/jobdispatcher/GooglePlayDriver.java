/*
 * Stand-in for Firebase JobDispatcher's GooglePlayDriver (not served by any registry). Instead of
 * Google Play services it hands each job to the platform JobScheduler, which starts the job's
 * service (a platform JobService, see JobService) when the trigger and constraints are met.
 */
package com.firebase.jobdispatcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

public final class GooglePlayDriver implements Driver {
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";

    private final Context mContext;

    public GooglePlayDriver(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public int schedule(Job job) {
        JobScheduler scheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int id = job.getTag().hashCode();
        if (!job.replaceCurrent && isPending(scheduler, id)) {
            return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString(EXTRA_TAG, job.getTag());
        JobInfo.Builder info = new JobInfo.Builder(id, new ComponentName(mContext, job.service))
                .setExtras(extras)
                .setPersisted(job.lifetime == Job.Lifetime.FOREVER);
        long startMillis = job.trigger.windowStart * 1000L;
        long endMillis = job.trigger.windowEnd * 1000L;
        if (job.recurring) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                info.setPeriodic(endMillis, endMillis - startMillis);
            } else {
                info.setPeriodic(endMillis);
            }
        } else {
            info.setMinimumLatency(startMillis).setOverrideDeadline(endMillis);
        }
        if ((job.constraints & Job.Constraint.ON_UNMETERED_NETWORK) != 0) {
            info.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
        } else if ((job.constraints & Job.Constraint.ON_ANY_NETWORK) != 0) {
            info.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        }
        info.setRequiresCharging((job.constraints & Job.Constraint.DEVICE_CHARGING) != 0);
        if ((job.constraints & Job.Constraint.DEVICE_IDLE) != 0) {
            // the platform keeps no back-off for idle jobs
            info.setRequiresDeviceIdle(true);
        } else {
            info.setBackoffCriteria(job.retryStrategy.initialBackoffSeconds * 1000L, job.retryStrategy.policy);
        }
        return scheduler.schedule(info.build()) == JobScheduler.RESULT_SUCCESS
                ? FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS : 1;
    }

    @Override
    public int cancel(String tag) {
        ((JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(tag.hashCode());
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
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
