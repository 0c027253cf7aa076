package com.brilabex.sdk.low.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Response of a sent {@link HttpRequest}; the body is read once and kept, so native code may ask
 * for it again.
 */
public class HttpResponse {

    private final HttpURLConnection mUrlConnection;
    private byte[] mContentData;
    private volatile boolean mCancelled;

    public HttpResponse(HttpURLConnection urlConnection) {
        mUrlConnection = urlConnection;
    }

    public int getResponseCode() throws IOException {
        return mUrlConnection.getResponseCode();
    }

    public String getResponseMessage() throws IOException {
        return mUrlConnection.getResponseMessage();
    }

    public String getHeaderVariable(String key) {
        return mUrlConnection.getHeaderField(key);
    }

    /**
     * Error statuses carry their body in the error stream; a cancelled read throws.
     */
    public synchronized byte[] getContentData() throws IOException {
        if (mContentData == null) {
            InputStream stream = mUrlConnection.getResponseCode() >= 400 ? mUrlConnection.getErrorStream() : mUrlConnection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (stream != null) {
                try (InputStream in = stream) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (mCancelled) {
                            throw new IOException("Request cancelled");
                        }
                        out.write(buffer, 0, read);
                    }
                }
            }
            mContentData = out.toByteArray();
        }
        return mContentData;
    }

    public void cancel() {
        mCancelled = true;
    }
}
