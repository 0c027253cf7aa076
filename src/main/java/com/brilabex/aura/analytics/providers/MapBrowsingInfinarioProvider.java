/*
 * Sends each map gesture type (zoom in, zoom out, move) to analytics the first time it happens,
 * and only while the browsing flag is set. onTrackStart and onTrackStop register and unregister
 * this instance with MapEventsReceiver for driving-start, route-cancel and route-finish events.
 * Those events flip the shared browsing flag: driving start clears it, and any cancel or finish
 * sets it again. Attributes add GPS access and connectivity to the superclass attributes.
 */
package com.brilabex.aura.analytics.providers;

import android.content.Context;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.helper.EventReceivers.MapEventsReceiver;
import com.brilabex.aura.helper.BrilabexHelper;
import com.brilabex.aura.helper.interfaces.DrivingStartedListener;
import com.brilabex.aura.helper.interfaces.RouteCancelListener;
import com.brilabex.aura.helper.interfaces.RouteFinishListener;
import com.brilabex.aura.tracker.TrackerUtils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MapBrowsingInfinarioProvider extends SimpleRouteInfoInfinarioProvider implements
        DrivingStartedListener, RouteCancelListener, RouteFinishListener {

    private final Context mContext;

    private final AtomicBoolean mIsInBrowsing;
    private final AtomicBoolean mIsZoomInLocked;
    private final AtomicBoolean mIsZoomOutLocked;
    private final AtomicBoolean mIsMapMoveLocked;

    public MapBrowsingInfinarioProvider(Context context) {
        super();
        mContext = context;

        // Browsing is assumed at construction, so gestures count before any driving event arrives.
        mIsInBrowsing = new AtomicBoolean(true);
        // No code here ever clears the gesture locks. A second "Zoom in" on the same instance is
        // ignored even after a new browsing period starts.
        mIsZoomInLocked = new AtomicBoolean(false);
        mIsZoomOutLocked = new AtomicBoolean(false);
        mIsMapMoveLocked = new AtomicBoolean(false);
    }

    /**
     * Must be paired with onTrackStop so MapEventsReceiver stops calling this instance.
     */
    public void onTrackStart() {
        MapEventsReceiver.registerDrivingStartedListener(this);
        MapEventsReceiver.registerRouteCancelListener(this);
        MapEventsReceiver.registerRouteFinishListener(this);
    }

    public void onTrackStop() {
        MapEventsReceiver.unregisterDrivingStartedListener(this);
        MapEventsReceiver.unregisterRouteCancelListener(this);
        MapEventsReceiver.unregisterRouteFinishListener(this);
    }

    // each gesture type is tracked at most once per provider while browsing
    public synchronized void trackEvent(final String gestureType) {
        if (!mIsInBrowsing.get()) {
            return;
        }

        // Gesture strings other than the three labels are ignored. A null string throws
        // NullPointerException from the string switch.
        switch (gestureType) {
            case "Zoom in":
                // compareAndSet flips the lock and decides to track in one atomic step, so only
                // the caller that wins the flip sends the event.
                if (mIsZoomInLocked.compareAndSet(false, true)) {
                    InfinarioAnalyticsLogger.getInstance(mContext).track(gestureType, this);
                }
                break;
            case "Zoom out":
                if (mIsZoomOutLocked.compareAndSet(false, true)) {
                    InfinarioAnalyticsLogger.getInstance(mContext).track(gestureType, this);
                }
                break;
            case "Move":
                if (mIsMapMoveLocked.compareAndSet(false, true)) {
                    InfinarioAnalyticsLogger.getInstance(mContext).track(gestureType, this);
                }
                break;
        }
    }

    @Override
    public void fillAttributes(Map<String, Object> attributes) {
        super.fillAttributes(attributes);

        attributes.put("gps access", hasGpsAccess());
        attributes.put("connectivity", TrackerUtils.getConnectivityType(mContext));
    }

    @Override
    public void onDrivingStarted() {
        mIsInBrowsing.set(false);
    }

    @Override
    public void onRouteCanceled(Boolean canceled) {
        mIsInBrowsing.set(true);
    }

    @Override
    public void onRouteFinished() {
        mIsInBrowsing.set(true);
    }

    @Override
    public void onRouteFinishedSoft() {
        mIsInBrowsing.set(true);
    }

    private boolean hasGpsAccess() {
        return BrilabexHelper.hasLocationPermission(mContext) && BrilabexHelper.isGPSEnabled();
    }
}
