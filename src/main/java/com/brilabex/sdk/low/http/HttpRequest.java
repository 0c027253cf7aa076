/*
 * Wraps one HttpURLConnection request. The constructor opens the connection, sets the method and
 * an Accept header, and enables output for PUT and POST. The caller then sets headers, content and
 * timeout before send(). send() writes the content or just connects, and wraps the connection in
 * an HttpResponse that is kept so cancel() can stop it. The native pointer is only stored and
 * handed back.
 */
package com.brilabex.sdk.low.http;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequest {

    private HttpURLConnection mUrlConnection;
    private HttpResponse mHttpResponse;
    private byte[] mContent;
    private long mNativePtr;


    public HttpRequest(String url, String method) throws IOException {
        URL mURL = new URL(url);
        mUrlConnection = (HttpURLConnection) mURL.openConnection();
        mUrlConnection.setRequestMethod(method);
        mUrlConnection.setDoInput(true);
        mUrlConnection.setRequestProperty("Accept", "*/*");

        if ("PUT".equals(method) || "POST".equals(method)) {
            mUrlConnection.setDoOutput(true);
        }
    }

    public HttpResponse send() throws IOException {
        // Null or empty content skips the body and only opens the connection.
        if (mContent != null && mContent.length > 0) {
            OutputStream outputStream = null;
            try {
                outputStream = new BufferedOutputStream(mUrlConnection.getOutputStream());
                outputStream.write(mContent);
                outputStream.flush();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } else {
            mUrlConnection.connect();
        }
        mHttpResponse = new HttpResponse(mUrlConnection);
        return mHttpResponse;
    }

    public void setRequestProperty(String key, String value) {
        mUrlConnection.setRequestProperty(key, value);
    }

    public void setContent(byte[] content) {
        mContent = content;
    }

    /**
     * The same value, in milliseconds, is used for both the connect and read timeouts.
     */
    public void setTimeout(int timeout) {
        mUrlConnection.setConnectTimeout(timeout);
        mUrlConnection.setReadTimeout(timeout);
    }

    public long getRequestPtr() {
        return mNativePtr;
    }

    public void setRequestPtr(long nativePtr) {
        mNativePtr = nativePtr;
    }

    /**
     * Safe to call before send(), since the response is then null and only the connection is
     * disconnected.
     */
    public void cancel() {
        if (mHttpResponse != null) {
            mHttpResponse.cancel();
        }
        mUrlConnection.disconnect();
    }
}
