/*
 * Core event listener that receives a RouteDurationResult. That result holds fixed values: start,
 * destination, total duration as text, traffic level and whether traffic data was available. All
 * fields are final and set once in the constructor, and the getters return the stored values.
 */
package com.brilabex.aura.helper.interfaces;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.helper.NativeMethodsHelper;

public interface RouteDurationListener extends NativeMethodsHelper.CoreEventListener {

    void onRouteDurationReady(RouteDurationResult result);

    /**
     * Member classes of an interface are implicitly public and static, so this class can be
     * created without any listener instance.
     */
    public class RouteDurationResult {
        private final LongPosition mDestination;
        private final LongPosition mStartPosition;
        private final String mTotalDuration;
        private final int mTrafficLevel;
        /**
         * Stored apart from the traffic level; nothing here links the two values.
         */
        private final boolean mTrafficAvailable;

        public RouteDurationResult(final LongPosition destination,
                                   final LongPosition startPosition,
                                   final String totalDuration,
                                   final int trafficLevel,
                                   final boolean trafficAvailable) {
            mDestination = destination;
            mStartPosition = startPosition;
            mTotalDuration = totalDuration;
            mTrafficLevel = trafficLevel;
            mTrafficAvailable = trafficAvailable;
        }

        public LongPosition getDestination() {
            return mDestination;
        }

        public LongPosition getStartPosition() {
            return mStartPosition;
        }

        public String getTotalDuration() {
            return mTotalDuration;
        }

        public int getTrafficLevel() {
            return mTrafficLevel;
        }

        public boolean hasTrafficAvailable() {
            return mTrafficAvailable;
        }
    }
}
