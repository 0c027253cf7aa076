/*
 * Maps, normalises and rotates screen orientation values used with ActivityInfo.
 * getCurrentOrientation reduces the resource configuration to portrait or landscape, and
 * rotateOrientation steps through all four orientations. getSupportedOrientation maps the two
 * reverse values to their plain counterparts when the platform SDK level is below 9, so a rotated
 * value can be passed through it before use on such platforms.
 */
package cz.talriria.bor3.compat;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class Orientation {
    public static final int SCREEN_ORIENTATION_LANDSCAPE = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    /**
     * Literal values, unlike the plain landscape and portrait constants taken from ActivityInfo;
     * rotateOrientation and getSupportedOrientation compare against them.
     */
    public static final int SCREEN_ORIENTATION_REVERSE_LANDSCAPE = 8;
    public static final int SCREEN_ORIENTATION_PORTRAIT = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    public static final int SCREEN_ORIENTATION_REVERSE_PORTRAIT = 9;

    public static final boolean isReverseSupported() {
        return Build.VERSION.SDK_INT >= 9;
    }

    public static final int getSupportedOrientation(int screenOrientation) {
        // Values other than the two reverse ones, and every value on newer platforms, are returned
        // unchanged.
        if (!isReverseSupported()) {
            switch (screenOrientation) {
                case SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                    screenOrientation = SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                    screenOrientation = SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
        }
        return screenOrientation;
    }

    public static final int getCurrentOrientation(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = SCREEN_ORIENTATION_PORTRAIT;
                break;
            // Every configuration value except portrait, such as square or undefined, is reported
            // as landscape.
            default:
                orientation = SCREEN_ORIENTATION_LANDSCAPE;
                break;
        }
        return orientation;
    }

    /**
     * Rotate the orientation in 90deg steps.
     */
    public static final int rotateOrientation(int screenOrientation) {
        // Four calls return the start value: landscape, portrait, reverse landscape, reverse
        // portrait, landscape. The result may be a reverse value even where isReverseSupported is
        // false.
        switch (screenOrientation) {
            case SCREEN_ORIENTATION_LANDSCAPE:
                screenOrientation = SCREEN_ORIENTATION_PORTRAIT;
                break;
            case SCREEN_ORIENTATION_PORTRAIT:
                screenOrientation = SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
            case SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                screenOrientation = SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                break;
            case SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                screenOrientation = SCREEN_ORIENTATION_LANDSCAPE;
                break;
            default:
                throw new IllegalArgumentException("Not known orientation "
                        + screenOrientation + ".");
        }
        return screenOrientation;
    }
}
