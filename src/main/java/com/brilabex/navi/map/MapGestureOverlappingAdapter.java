/*
 * Logs a single "map_browsing" analytics event the first time the user moves, clicks, scales or
 * rotates the map. It also turns the detector's gesture overlapping off for a pinch that begins
 * while no rotation is active, and turns it back on when the pinch ends. The begin and end
 * callbacks only keep state; tracking happens in the ongoing gesture callbacks, and every override
 * still delegates to MapGestureAdapter.
 */
package com.brilabex.navi.map;

import android.view.MotionEvent;

import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;

public class MapGestureOverlappingAdapter extends MapGestureAdapter {

    /**
     * True between onRotationBegin and onRotationEnd; only onScaleBegin reads it.
     */
    private boolean rotating;

    /**
     * Once set it is never cleared, so each adapter instance logs the event at most once.
     */
    private boolean browsingTracked = false;

    private final AnalyticsLogger analyticsLogger;

    public MapGestureOverlappingAdapter(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public void onRotation(MapGesturesDetector mapGesturesDetector) {
        super.onRotation(mapGesturesDetector);
        trackMapBrowsing();
    }

    @Override
    public boolean onMapMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        trackMapBrowsing();
        return super.onMapMove(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onMapClicked(MotionEvent e, boolean longClick) {
        trackMapBrowsing();
        return super.onMapClicked(e, longClick);
    }

    @Override
    public boolean onScale(MapGesturesDetector mapGesturesDetector) {
        trackMapBrowsing();
        return super.onScale(mapGesturesDetector);
    }

    @Override
    public boolean onRotationBegin(MapGesturesDetector mapGesturesDetector) {
        rotating = true;
        return super.onRotationBegin(mapGesturesDetector);
    }

    @Override
    public void onRotationEnd(MapGesturesDetector mapGesturesDetector) {
        rotating = false;
        super.onRotationEnd(mapGesturesDetector);
    }

    @Override
    public boolean onScaleBegin(MapGesturesDetector mapGesturesDetector) {
        if (!rotating) {
            mapGesturesDetector.setGestureOverlappingEnabled(false);
        }
        return super.onScaleBegin(mapGesturesDetector);
    }

    @Override
    public void onScaleEnd(MapGesturesDetector mapGesturesDetector, float speed) {
        // Re-enabled at every scale end, including after a scale that started during a rotation
        // and never disabled it.
        mapGesturesDetector.setGestureOverlappingEnabled(true);
        super.onScaleEnd(mapGesturesDetector, speed);
    }

    private void trackMapBrowsing() {
        if (!browsingTracked) {
            analyticsLogger.track("map_browsing");
            browsingTracked = true;
        }
    }
}
