package com.brilabex.traffic.utils.sender;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.identification.DeviceIdentification;
import com.brilabex.traffic.signal.database.LocationSerializer;
import com.brilabex.traffic.utils.CharSequenceAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * An {@link AzureSender} whose event hub is set in the app's manifest meta-data:
 * {@code com.brilabex.traffic.EVENT_HUB_URL} (the address, with %s for the namespace and then the
 * path), {@code ..._NAMESPACE}, {@code ..._KEY_NAME} and {@code ..._KEY}. The payload is JSON.
 * Without the settings nothing is sent.
 */
public abstract class EventHubSender<T, U> extends AzureSender<T, U> {
    private static final String SETTING = "com.brilabex.traffic.EVENT_HUB_";
    private static final long TOKEN_LIFETIME_MILLIS = TimeUnit.HOURS.toMillis(1);

    @NonNull
    protected final Context mContext;
    /** Writes the payload, and the signal cache's rows. */
    protected final Gson mGson = new GsonBuilder()
            .registerTypeAdapter(Location.class, new LocationSerializer())
            .registerTypeAdapter(CharSequence.class, new CharSequenceAdapter())
            .create();

    protected EventHubSender(@NonNull Context context, @NonNull DeviceIdentification.DeviceData deviceData) {
        super(deviceData);
        mContext = context.getApplicationContext();
    }

    @Nullable
    private String setting(String name) {
        try {
            ApplicationInfo app = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = app.metaData;
            return metaData != null ? metaData.getString(SETTING + name) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    protected String getEventHubUrlFormat() {
        return setting("URL");
    }

    @Override
    protected String getEventHubServiceNamespace() {
        return setting("NAMESPACE");
    }

    @Override
    protected String getEventHubKeyName() {
        return setting("KEY_NAME");
    }

    @Override
    protected String getEventHubKey() {
        return setting("KEY");
    }

    @Override
    protected Date getEventHubTokenExpiryDate() {
        return new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
    }

    @Override
    protected void setConnectionProperties(HttpURLConnection conn) {
        // the common properties and the token are all the event hub needs
    }

    @Override
    protected void writeData(ByteArrayOutputStream baos, U data) throws IOException {
        baos.write(mGson.toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }
}
