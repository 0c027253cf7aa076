/*
 * Stand-in for com.google.android.gms:play-services-gcm (no registry serves it). A platform
 * JobService: the JobScheduler that GcmNetworkManager schedules on starts it, and it runs
 * onRunTask off the main thread; RESULT_RESCHEDULE asks the scheduler for another run.
 */
package com.google.android.gms.gcm;

import android.app.job.JobParameters;
import android.app.job.JobService;

public abstract class GcmTaskService extends JobService {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    public abstract int onRunTask(TaskParams params);

    @Override
    public boolean onStartJob(JobParameters params) {
        TaskParams task = new TaskParams(params.getExtras().getString(GcmNetworkManager.EXTRA_TAG));
        new Thread(() -> jobFinished(params, onRunTask(task) == RESULT_RESCHEDULE), task.getTag()).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
