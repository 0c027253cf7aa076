/*
 * Tolerance-based equality checks for doubles and floats.
 */
package com.brilabex.sdk.utils;

public class CompareUtils {

    public static boolean compareDouble(double a, double b, double threshold) {
        // The exact check matches two NaNs or equal infinities, where a - b is NaN and the
        // threshold test would fail.
        if (Double.compare(a, b) == 0) {
            return true;
        }
        // Example: 1.0 and 1.05 with threshold 0.1 give 0.05 <= 0.1, so true.
        return Math.abs(a - b) <= threshold;
    }

    public static boolean compareFloat(float a, float b, float threshold) {
        if (Float.compare(a, b) == 0) {
            return true;
        }
        return Math.abs(a - b) <= threshold;
    }
}
