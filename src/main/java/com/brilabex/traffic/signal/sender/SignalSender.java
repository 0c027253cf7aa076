package com.brilabex.traffic.signal.sender;

import android.content.ContentValues;
import android.content.Context;

import androidx.annotation.NonNull;

import com.brilabex.identification.DeviceIdentification;
import com.brilabex.traffic.signal.data.SignalInfoEntity;
import com.brilabex.traffic.signal.database.SignalDbHelper;
import com.brilabex.traffic.utils.sender.EventHubSender;
import com.squareup.sqlbrite2.BriteDatabase;
import com.squareup.sqlbrite2.SqlBrite;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Sends the signal samples in batches: every five minutes, or sooner once 50 samples wait. A batch
 * that can't be delivered goes to the signal cache, which JobSendCache sends later.
 */
public class SignalSender extends EventHubSender<List<SignalInfoEntity>, List<SignalInfoEntity>> {
    static final int BATCH_SIZE = 50;
    static final long BATCH_SECONDS = TimeUnit.MINUTES.toSeconds(5);

    private SignalSender(@NonNull Context context, @NonNull DeviceIdentification.DeviceData deviceData) {
        super(context, deviceData);
    }

    @NonNull
    public static SignalSender subscribeTo(@NonNull Observable<SignalInfoEntity> samples, @NonNull Context context,
                                           @NonNull DeviceIdentification.DeviceData deviceData) {
        SignalSender sender = new SignalSender(context, deviceData);
        sender.subscribe(samples.buffer(BATCH_SECONDS, TimeUnit.SECONDS, BATCH_SIZE).filter(batch -> !batch.isEmpty()));
        return sender;
    }

    @Override
    protected void send(List<SignalInfoEntity> batch) {
        if (!sendData(batch)) {
            cache(batch);
        }
    }

    private void cache(List<SignalInfoEntity> batch) {
        BriteDatabase db = new SqlBrite.Builder().build().wrapDatabaseHelper(new SignalDbHelper(mContext), Schedulers.io());
        try (BriteDatabase.Transaction transaction = db.newTransaction()) {
            for (SignalInfoEntity sample : batch) {
                ContentValues values = new ContentValues();
                values.put("timestamp", sample.getTimestamp());
                values.put("data", mGson.toJson(sample));
                db.insert("signal", values);
            }
            transaction.markSuccessful();
        } finally {
            db.close();
        }
    }

    @Override
    protected String getEventHubPath() {
        return "signal";
    }
}
