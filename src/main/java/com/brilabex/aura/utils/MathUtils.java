/*
 * Small numeric helpers for distances, 3×3 matrices, clamping and interpolation.
 */
package com.brilabex.aura.utils;

public class MathUtils {
    /**
     * Euclidean distance truncated to int: (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives 1.
     */
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        return (int) Math.hypot(Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * Both arrays hold a 3×3 matrix row by row, and the result is a times b in the same layout.
     */
    public static float[] matrixMultiplication3x3(float[] a , float[] b){
        return new float []{a[0]*b[0] + a[1]*b[3] + a[2]*b[6], a[0]*b[1] + a[1]*b[4] + a[2]*b[7], a[0]*b[2] + a[1]*b[5] + a[2]*b[8], a[3]*b[0] + a[4]*b[3] + a[5]*b[6], a[3]*b[1] + a[4]*b[4] + a[5]*b[7], a[3]*b[2] + a[4]*b[5] + a[5]*b[8], a[6]*b[0] + a[7]*b[3] + a[8]*b[6], a[6]*b[1] + a[7]*b[4] + a[8]*b[7], a[6]*b[2] + a[7]*b[5] + a[8]*b[8]};
    }

    public static float  clamp(float val, float min, float max) {
        if (val < min) {
            return min;
        }
        if (val > max) {
            return max;
        }
        return val;

    }

    /**
     * The cast truncates toward zero: lerp(0, 10, 0.25) gives 2.
     */
    public static int lerp(int start, int stop, float amount) {
        return (int) (start + (stop - start) * amount);
    }
}
