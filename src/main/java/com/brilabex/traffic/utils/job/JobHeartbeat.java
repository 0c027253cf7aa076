package com.brilabex.traffic.utils.job;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.firebase.jobdispatcher.ValidationEnforcer;
import com.brilabex.identification.DeviceIdentification;
import com.brilabex.traffic.CollectorService;
import com.brilabex.traffic.movement.collector.HeartBeatTrafficDataCollector;
import com.brilabex.traffic.movement.sender.HeartBeatDataSender;
import com.brilabex.traffic.utils.Utils;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class JobHeartbeat extends JobService implements CollectorService {

    @SuppressWarnings("WeakerAccess")
    public static final String JOB_HEARTBEAT_TAG = "JobHeartbeat";

    @Override
    @SuppressLint({"CheckResult", "RxLeakedSubscription"})
    public boolean onStartJob(final JobParameters job) {
        // Held so the anonymous observer below can report back to this service.
        final JobHeartbeat heartbeat = this;
        final HeartBeatTrafficDataCollector hbTrafficDataCollector = new HeartBeatTrafficDataCollector(heartbeat);
        // Without a location manager no heartbeat can be built, so the job ends at once.
        final LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;

        // The heartbeat is sent only after device data arrives, because the sender needs it.
        DeviceIdentification.observeDeviceData(getApplicationContext())
                .subscribe(deviceInfo -> {
                    final boolean gpsAvailable = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);

                    // Gives up on the heartbeat after one minute, so a fix that never comes cannot
                    // keep the job open.
                    final Observable heartBeatDataObservable = hbTrafficDataCollector.observeHeartbeatData(locationManager, gpsAvailable)
                            .timeout(1, TimeUnit.MINUTES)
                            .toObservable();

                    HeartBeatDataSender.subscribeTo(heartBeatDataObservable, heartbeat.getApplicationContext(), deviceInfo)
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // do nothing
                                }

                                @Override
                                public void onComplete() {
                                    // Both completion and error end the job without a retry. The
                                    // next run comes from the recurring schedule.
                                    heartbeat.jobFinished(job, false);
                                }

                                @Override
                                public void onError(Throwable t) {
                                    t.printStackTrace();
                                    heartbeat.jobFinished(job, false);
                                }
                            });
                }, Throwable::printStackTrace);

        // True marks the work as still running until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // No retry if the system stops the job early.
        return false;
    }

    @Nullable
    @Override
    public String getCountryCode(Location location) {
        return Utils.Location.getCountryCodeUsingGeocoder(this, location);
    }

    @Override
    public boolean isForeground() {
        // This job always counts as background work.
        return false;
    }

    @Override
    public boolean hasPermissionGranted(String permission) {
        return Utils.Permissions.isPermissionGranted(this, permission);
    }

    @Override
    public void permissionNotGranted(String permission) {

    }

    public static Job createJob(final FirebaseJobDispatcher jobDispatcher) throws ValidationEnforcer.ValidationException {
        return jobDispatcher.newJobBuilder()
                .setService(JobHeartbeat.class)
                .setTag(JOB_HEARTBEAT_TAG)
                // recurring every 8 to 10 minutes
                .setRecurring(true)
                .setReplaceCurrent(false)
                // exponential retry strategy
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setConstraints(2)
                .setLifetime(2)
                .setTrigger(Trigger.executionWindow((int) TimeUnit.MINUTES.toSeconds(8), (int) TimeUnit.MINUTES.toSeconds(10)))
                .build();
    }
}
