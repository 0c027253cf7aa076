/*
 * Pairs a result code with optional detail text, both set only in the constructor, and gives them
 * value equality and a readable string form.
 */
package com.brilabex.sdk;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes status of an operation.
 */

public class OperationStatus {

    /**
     * Codes run from 0 to 8; getResultString names each one, and any other value makes toString
     * throw.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Result {
        int None = 0;
        int Success = 1;
        int Error = 2;
        int Canceled = 3;
        int NoInternetConnection = 4;
        int HttpConnectionError = 5;
        int HttpRequestError = 6;
        int HttpResponseDataError = 7;
        int Timeout = 8;
    }

    @Result
    private int mResult;

    private String mDetail;

    public OperationStatus(@Result int result, String detail) {
        mResult = result;
        mDetail = detail;
    }

    /**
     * @return One of the predefined result codes.
     * @see Result
     */
    public int getResult() {
        return mResult;
    }

    /**
     * @return Additional information about the operation result.
     */
    public String getDetail() {
        return mDetail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OperationStatus that = (OperationStatus) o;

        if (mResult != that.mResult) return false;
        // Two null details count as equal, so statuses with the same code and no detail compare
        // equal.
        return mDetail != null ? mDetail.equals(that.mDetail) : that.mDetail == null;

    }

    @Override
    public int hashCode() {
        int result = mResult;
        // Example: Error (2) with a null detail hashes to 31 * 2 + 0 = 62; equal objects get equal
        // hashes because both methods use the same two fields.
        result = 31 * result + (mDetail != null ? mDetail.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Example: Timeout with detail "late" gives "Timeout detail: late"; a null or empty detail
        // leaves just "Timeout".
        return getResultString(mResult) + (!TextUtils.isEmpty(mDetail) ? " detail: " + mDetail : "");
    }

    private String getResultString(@Result int result) {
        switch (result) {
            case Result.None:
                return "None";
            case Result.Success:
                return "Success";
            case Result.Error:
                return "Error";
            case Result.Canceled:
                return "Canceled";
            case Result.NoInternetConnection:
                return "NoInternetConnection";
            case Result.HttpConnectionError:
                return "HttpConnectionError";
            case Result.HttpRequestError:
                return "HttpRequestError";
            case Result.HttpResponseDataError:
                return "HttpResponseDataError";
            case Result.Timeout:
                return "Timeout";

            default:
                // Codes outside 0..8 end here, so such a status fails in toString rather than at
                // construction.
                throw new IllegalArgumentException("Unknown result passed to getResultString() - " + result);
        }
    }
}
