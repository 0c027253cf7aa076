package com.brilabex.traffic.utils.job;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.squareup.sqlbrite2.BriteDatabase;
import com.squareup.sqlbrite2.SqlBrite;
import com.brilabex.traffic.signal.database.SignalDbHelper;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class JobCleanCache extends JobService {

    @SuppressWarnings("WeakerAccess")
    public static final String JOB_CLEAN_CACHE_TAG = "JobCleanCache";

    @Override
    @SuppressLint("WrongThread")
    public boolean onStartJob(final JobParameters job) {
        // Cut-off in epoch seconds, seven days back. The signal timestamp column is compared in
        // seconds, not milliseconds.
        final long minTimestamp = (System.currentTimeMillis() / 1000) - TimeUnit.DAYS.toSeconds(7);

            // The delete runs at once on the calling thread, so nothing is left pending once the
            // method returns. A SQLite failure is only logged and the job still ends.
            try {
                final BriteDatabase db = new SqlBrite.Builder().build().wrapDatabaseHelper(new SignalDbHelper(this), Schedulers.io());
                db.delete("signal", "timestamp < ?", String.valueOf(minTimestamp));
                db.close();
            } catch (SQLiteException sqlEe) {
                Log.e(JOB_CLEAN_CACHE_TAG, "onStartJob", sqlEe);
            }
        // False tells the dispatcher that no work is still running for this job.
        return false;
    }

    @Override
    public boolean onStopJob(final JobParameters job) {
        // Asks for a retry if the job is stopped early.
        return true;
    }

    public static Job createJob(final FirebaseJobDispatcher jobDispatcher) {
        return jobDispatcher.newJobBuilder()
                .setService(JobCleanCache.class)
                .setTag(JOB_CLEAN_CACHE_TAG)
                // recurring every week
                .setRecurring(true)
                .setReplaceCurrent(false)
                // linear retry strategy
                .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
                .setConstraints(8)
                .setLifetime(2)
                .setTrigger(Trigger.executionWindow((int) TimeUnit.DAYS.toSeconds(7), (int) TimeUnit.DAYS.toSeconds(14)))
                .build();
    }
}
