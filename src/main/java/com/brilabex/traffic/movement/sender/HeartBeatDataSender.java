package com.brilabex.traffic.movement.sender;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brilabex.identification.DeviceIdentification;
import com.brilabex.traffic.movement.data.TrackingPoint;
import com.brilabex.traffic.utils.sender.EventHubSender;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * Sends each heartbeat point at once; the returned Completable fails when one is not delivered.
 */
public class HeartBeatDataSender extends EventHubSender<TrackingPoint, TrackingPoint> {

    private HeartBeatDataSender(@NonNull Context context, @NonNull DeviceIdentification.DeviceData deviceData) {
        super(context, deviceData);
    }

    @NonNull
    public static Completable subscribeTo(@NonNull Observable<TrackingPoint> points, @NonNull Context context,
                                          @NonNull DeviceIdentification.DeviceData deviceData) {
        HeartBeatDataSender sender = new HeartBeatDataSender(context, deviceData);
        return points.observeOn(Schedulers.io())
                .flatMapCompletable(point -> Completable.fromAction(() -> sender.send(point)));
    }

    @Override
    protected void send(TrackingPoint point) throws IOException {
        if (!sendData(point)) {
            throw new IOException("heartbeat not delivered");
        }
    }

    @Override
    protected String getEventHubPath() {
        return "heartbeat";
    }
}
