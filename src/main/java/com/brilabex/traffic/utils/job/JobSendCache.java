package com.brilabex.traffic.utils.job;

import android.location.Location;

import androidx.annotation.Nullable;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.sqlbrite2.BriteDatabase;
import com.squareup.sqlbrite2.SqlBrite;
import com.brilabex.identification.DeviceIdentification;
import com.brilabex.traffic.signal.data.SignalInfoEntity;
import com.brilabex.traffic.signal.database.LocationDeserializer;
import com.brilabex.traffic.signal.database.LocationSerializer;
import com.brilabex.traffic.signal.database.SignalDbHelper;
import com.brilabex.traffic.signal.sender.SignalSender;
import com.brilabex.traffic.utils.CharSequenceAdapter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JobSendCache extends JobService {

    @SuppressWarnings("WeakerAccess")
    public static final String JOB_SEND_CACHE_TAG = "JobSendCache";

    @Nullable
    private Disposable disposable;

    @Override
    public boolean onStartJob(final JobParameters job) {

        final BriteDatabase db = new SqlBrite.Builder().build().wrapDatabaseHelper(new SignalDbHelper(this), Schedulers.io());

        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Registers both the serializer and the deserializer for Location, so cached JSON can be
        // read back into SignalInfoEntity.
        gsonBuilder.registerTypeAdapter(Location.class, new LocationSerializer());
        gsonBuilder.registerTypeAdapter(Location.class, new LocationDeserializer());
        gsonBuilder.registerTypeAdapter(CharSequence.class, new CharSequenceAdapter());
        final Gson gson = gsonBuilder.create();

        // Only rows newer than seven days, in epoch seconds, are sent. Older rows are left to the
        // clean-cache job.
        final long minTimestamp = (System.currentTimeMillis() / 1000) - TimeUnit.DAYS.toSeconds(7);

        // The highest id of the rows read, so that only those rows are deleted.
        final long[] lastReadId = {0};
        final Observable<SignalInfoEntity> signalObservable = Single.fromCallable(() -> db.query("SELECT _id, data FROM signal WHERE timestamp > ?",
                String.valueOf(minTimestamp)))
                .map(cursor -> {
                    // Rows whose data does not parse make gson throw, which fails the Single.
                    final List<SignalInfoEntity> signals = new ArrayList<>(cursor.getCount());

                    if (cursor.moveToFirst()) {
                        do {
                            signals.add(gson.fromJson(cursor.getString(cursor.getColumnIndex("data")),
                                    SignalInfoEntity.class));
                            lastReadId[0] = Math.max(lastReadId[0], cursor.getLong(cursor.getColumnIndex("_id")));
                        } while (cursor.moveToNext());
                    }
                    return signals;
                })
                .subscribeOn(Schedulers.io())
                .doOnSuccess(signals -> {
                    // After a non-empty read, the rows read are deleted (the sender caches a batch
                    // it can't deliver again); older rows and rows cached since the read stay. An
                    // empty read deletes nothing.
                    if (!signals.isEmpty())
                        db.delete("signal", "timestamp > ? AND _id <= ?", String.valueOf(minTimestamp), String.valueOf(lastReadId[0]));
                })
                .doAfterTerminate(() -> {
                    // Runs on success and on error, so the database is always closed and the job
                    // always finishes without a retry.
                    db.close();
                    jobFinished(job, false);
                })
                .flattenAsObservable(list -> list);

        // Kept so onStopJob can cancel the device-data subscription.
        disposable = DeviceIdentification.observeDeviceData(this)
                .subscribe(deviceInfo -> SignalSender.subscribeTo(signalObservable, JobSendCache.this, deviceInfo),
                        Throwable::printStackTrace);

        // Work goes on asynchronously until jobFinished is called in doAfterTerminate.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        if (disposable != null) {
            disposable.dispose();
        }
        // Asks for a retry when the system stops the job before it is done.
        return true;
    }


    public static Job createJob(final FirebaseJobDispatcher jobDispatcher) {
        return jobDispatcher.newJobBuilder()
                .setService(JobSendCache.class)
                .setTag(JOB_SEND_CACHE_TAG)
                // recurring every 1 to 2 days
                .setRecurring(true)
                .setReplaceCurrent(false)
                // linear retry strategy
                .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
                .setConstraints(1)
                .setLifetime(2)
                .setTrigger(Trigger.executionWindow((int) TimeUnit.DAYS.toSeconds(1), (int) TimeUnit.DAYS.toSeconds(2)))
                .build();
    }
}
