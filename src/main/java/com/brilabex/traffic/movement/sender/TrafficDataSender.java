package com.brilabex.traffic.movement.sender;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brilabex.identification.DeviceIdentification;
import com.brilabex.traffic.movement.data.TrackingPoint;
import com.brilabex.traffic.utils.sender.EventHubSender;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Sends the tracking points in batches: every minute, or sooner once 20 points wait. A batch that
 * can't be delivered is dropped.
 */
public class TrafficDataSender extends EventHubSender<List<TrackingPoint>, List<TrackingPoint>> {
    static final int BATCH_SIZE = 20;
    static final long BATCH_SECONDS = TimeUnit.MINUTES.toSeconds(1);

    private TrafficDataSender(@NonNull Context context, @NonNull DeviceIdentification.DeviceData deviceData) {
        super(context, deviceData);
    }

    @NonNull
    public static TrafficDataSender subscribeTo(@NonNull Observable<TrackingPoint> points, @NonNull Context context,
                                                @NonNull DeviceIdentification.DeviceData deviceData) {
        TrafficDataSender sender = new TrafficDataSender(context, deviceData);
        sender.subscribe(points.buffer(BATCH_SECONDS, TimeUnit.SECONDS, BATCH_SIZE).filter(batch -> !batch.isEmpty()));
        return sender;
    }

    @Override
    protected void send(List<TrackingPoint> batch) {
        sendData(batch);
    }

    @Override
    protected String getEventHubPath() {
        return "traffic";
    }
}
