/*
 * Stand-in for Firebase JobDispatcher's Trigger (not served by any registry): the window, in
 * seconds from now (or of each period for a recurring job), in which the job runs.
 */
package com.firebase.jobdispatcher;

public final class Trigger {
    static final Trigger NOW = new Trigger(0, 0);

    final int windowStart;
    final int windowEnd;

    private Trigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    public static Trigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("bad execution window " + windowStart + ".." + windowEnd);
        }
        return new Trigger(windowStart, windowEnd);
    }
}
