/*
 * Sends one payload per call to an Azure Event Hub and reports whether it was accepted. Subclasses
 * supply the hub settings, extra headers and the payload serialization, while sendData builds the
 * URL, signs a shared access token with HMAC-SHA256, adds device-identity headers and a session
 * partition key, then POSTs. Only a 201 status counts as success, and some failures are retried
 * after a fixed pause.
 */
package com.brilabex.traffic.utils.sender;

import android.os.SystemClock;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.identification.DeviceIdentification;
import com.brilabex.identification.Session;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class AzureSender<T, U> extends Sender<T> {
    /**
     * The attempts counter is compared with <=, so one call makes at most four requests: after the
     * fourth failure attempts is 4 and retrying stops.
     */
    private static final int MAX_RETRIES = 3;

    @NonNull
    private final DeviceIdentification.DeviceData mDeviceData;

    public AzureSender(@NonNull DeviceIdentification.DeviceData deviceData) {
        mDeviceData = deviceData;
    }

    @Nullable
    private URL getUrl(@Nullable String eventHubServiceNamespace, @Nullable String eventHubPath) {
        try {
            return new URL(String.format(Locale.ENGLISH, getEventHubUrlFormat(), eventHubServiceNamespace, eventHubPath));
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * The signed string is the URL-encoded host, a newline and the expiry in whole seconds, so an
     * expiry of 90,500 ms gives se = 90. A null key or date throws inside the try, so the result
     * is null.
     */
    @Nullable
    private static String generateEventHubSharedAccessSignatureToken(@Nullable URL url, @Nullable String eventHubKeyName,
                                                                     @Nullable String eventHubKey, @Nullable Date eventHubTokenExpiryDate) {
        if (url == null) {
            return null;
        }

        try {
            //Get expiration UNIX timestamp
            long se = TimeUnit.MILLISECONDS.toSeconds(eventHubTokenExpiryDate.getTime());

            String encodedHost = URLEncoder.encode(url.getHost(), "UTF-8");

            //Create string to sign
            String stringToSign = String.format(Locale.ENGLISH, "%s\n%d", encodedHost, se);
            // getBytes uses the platform default charset, here and for the string to sign.
            SecretKeySpec key = new SecretKeySpec(eventHubKey.getBytes(), "HmacSHA256");

            //Create signature
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(key);
            //Sign it
            String sig = Base64.encodeToString(hmac.doFinal(stringToSign.getBytes()), Base64.NO_WRAP);

            // Base64 output can contain '+', '/' and '=', so the signature is URL-encoded before
            // going into the header.
            return String.format(Locale.ENGLISH, "SharedAccessSignature sr=%s&sig=%s&se=%d&skn=%s", encodedHost, URLEncoder.encode(sig, "UTF-8"), se, eventHubKeyName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adds one request header per device field, using the single-letter names as given.
     */
    private static void setCommonProperties(@NonNull HttpURLConnection conn, @NonNull DeviceIdentification.DeviceData deviceData) {
        conn.setRequestProperty("d", deviceData.getDeviceId());
        conn.setRequestProperty("a", deviceData.getAppId());
        conn.setRequestProperty("v", deviceData.getAppVersion());
        conn.setRequestProperty("l", deviceData.getLibVersion());
        conn.setRequestProperty("p", deviceData.getPlatform());
        conn.setRequestProperty("m", deviceData.getDeviceName());
        conn.setRequestProperty("b", deviceData.getDeviceManufacturer());
        conn.setRequestProperty("o", deviceData.getOsVersion());
        conn.setRequestProperty("t", deviceData.getAdvertisingId());
    }

    protected final boolean sendData(U data) {
        // Takes the partition key from the shared Session instance.
        return sendData(data, Session.getInstance());
    }

    protected final boolean sendData(U data, @NonNull Session session) {
        boolean success = false;
        int attempts = 0;
        // If isConnected is false, no request is made and the call returns false.
        boolean retry = isConnected();
        while (retry) {
            HttpURLConnection conn = null;
            OutputStream os = null;
            // Zero means no status was received, because the catch skips the getResponseCode
            // assignment.
            int responseCode = 0;

            try {
                URL url = getUrl(getEventHubServiceNamespace(), getEventHubPath());
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);

                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/octet-stream");
                conn.setRequestProperty("Authorization", generateEventHubSharedAccessSignatureToken(url, getEventHubKeyName(), getEventHubKey(), getEventHubTokenExpiryDate()));
                // Requests built with the same session id carry the same partition key.
                conn.setRequestProperty("BrokerProperties", String.format(Locale.ENGLISH, "{\"PartitionKey\":\"%s\"}", session.getSessionId()));

                // No response body is read; only the status code matters. Input stays enabled:
                // the JDK's HttpURLConnection (not Android's) can't get a status code without it.
                conn.setDoOutput(true);

                setCommonProperties(conn, mDeviceData);
                // Runs after the common headers, so the subclass can replace any of them.
                setConnectionProperties(conn);

                // The payload is fully serialized before the output stream is opened. A writeData
                // failure therefore sends nothing and leaves the status at 0.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                writeData(baos, data);

                os = new BufferedOutputStream(conn.getOutputStream());
                baos.writeTo(os);
                os.flush();

                //check the result
                responseCode = conn.getResponseCode();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (conn != null) {
                    conn.disconnect();
                }
            }

            // Any status other than 201, including 200, counts as a failure.
            success = (responseCode == HttpURLConnection.HTTP_CREATED);
            if (!success) {
                attempts++; //no retry without a response, on client errors or on unsupported codes
                // For example, 503 retries, 404 stops, 501 and 505 stop, and 200 retries because
                // it is below 400.
                retry = (attempts <= MAX_RETRIES) && (responseCode != 0) &&
                        (responseCode < 400 || responseCode >= 500) &&
                        (responseCode != 306 && responseCode != 501 && responseCode != 505);
            } else {
                retry = false;
            }

            if (retry) {
                // The fixed five-second pause blocks the calling thread between attempts.
                SystemClock.sleep(5000);
            }
        }

        return success;
    }

    /** The event hub address, with %s for the namespace and then the path; a setting. */
    protected abstract String getEventHubUrlFormat();

    protected abstract String getEventHubKey();

    protected abstract String getEventHubKeyName();

    protected abstract String getEventHubServiceNamespace();

    protected abstract String getEventHubPath();

    /**
     * Null here makes the token null.
     */
    protected abstract Date getEventHubTokenExpiryDate();

    protected abstract void setConnectionProperties(HttpURLConnection conn);

    /**
     * Called once per attempt, with a fresh buffer each time. An IOException it throws is caught
     * in sendData and ends retrying.
     */
    protected abstract void writeData(ByteArrayOutputStream baos, U trackingPoint) throws IOException;

}
