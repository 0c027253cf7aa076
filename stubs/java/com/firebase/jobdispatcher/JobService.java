/*
 * Stand-in for Firebase JobDispatcher's JobService (not served by any registry). It is a platform
 * JobService, so the JobScheduler that GooglePlayDriver schedules on starts it and it hands the
 * run on to the Firebase-style onStartJob/onStopJob/jobFinished.
 */
package com.firebase.jobdispatcher;

import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends android.app.job.JobService {

    private final Map<String, android.app.job.JobParameters> mRunning = new HashMap<>();

    /** @return true while work goes on after this returns; it ends with jobFinished */
    public abstract boolean onStartJob(JobParameters job);

    /** @return true to have the job run again */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public final boolean onStartJob(android.app.job.JobParameters params) {
        JobParameters job = new JobParameters(params.getExtras().getString(GooglePlayDriver.EXTRA_TAG));
        synchronized (mRunning) {
            mRunning.put(job.getTag(), params);
        }
        boolean more = onStartJob(job);
        if (!more) {
            synchronized (mRunning) {
                mRunning.remove(job.getTag());
            }
        }
        return more;
    }

    @Override
    public final boolean onStopJob(android.app.job.JobParameters params) {
        JobParameters job = new JobParameters(params.getExtras().getString(GooglePlayDriver.EXTRA_TAG));
        synchronized (mRunning) {
            mRunning.remove(job.getTag());
        }
        return onStopJob(job);
    }

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        android.app.job.JobParameters params;
        synchronized (mRunning) {
            params = mRunning.remove(job.getTag());
        }
        if (params != null) {
            jobFinished(params, needsReschedule);
        }
    }
}
