/*
 * Progress bar that paints traffic segments over the part of the route not yet travelled.
 * setTrafficSegments copies a list into a lock-guarded field and posts a redraw. onDraw reads that
 * list under the same lock, scales each segment's distances to the clip width and colours it by
 * severity. onLayout records the layout direction so segments can be mirrored for right-to-left.
 */
package com.brilabex.navi.views.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.brilabex.kit.R;
import com.brilabex.navi.utils.UiUtils;
import com.brilabex.sdk.navigation.traffic.TrafficInfo;

import java.util.ArrayList;
import java.util.List;

public class RouteProgressBar extends ProgressBar {
    /**
     * Guarded by this object's monitor and shared between setTrafficSegments and onDraw.
     */
    private final List<TrafficInfo> trafficSegments = new ArrayList<>();

    private Paint paint;
    private Rect clipRect;
    /**
     * Reused between draws instead of being allocated each frame; its top and bottom come from the
     * clip bounds.
     */
    private RectF rectF;
    private boolean isRtl;

    public RouteProgressBar(Context context) {
        super(context);
        initPaints();
    }

    public RouteProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RouteProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private synchronized void initPaints() {
        paint = new Paint();
        clipRect = new Rect();
        trafficSegments.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Copies the items, so later changes to the caller's list do not affect drawing; null clears
     * all segments.
     */
    public void setTrafficSegments(List<TrafficInfo> trafficSegments) {
        synchronized (this) {
            this.trafficSegments.clear();

            if (trafficSegments != null) {
                this.trafficSegments.addAll(trafficSegments);
            }
        }

        // postInvalidate may be called from a thread other than the UI thread, unlike invalidate.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn when the clip bounds are empty.
        if (canvas.getClipBounds(clipRect)) {
            if (rectF == null) {
                rectF = new RectF(clipRect);
            } else {
                rectF.set(clipRect);
            }

            synchronized (this) {
                int width = clipRect != null ? clipRect.width() : 0;
                int progress = getProgress();
                int max = getMax();

                // Distances, affected lengths, progress and max are used as the same unit.
                for (TrafficInfo trafficInfo : trafficSegments) {
                    int segmentEnd = trafficInfo.getDistance() + trafficInfo.getAffectedLength();
                    // Segments that end at or before the current progress are already passed and
                    // are skipped.
                    if (progress < segmentEnd) {
                        // Example: max 1000, width 200, progress 300, and a segment starting at
                        // 250 with length 100. Its end, 350, is ahead, and its start clamps to the
                        // progress, giving left 60 px and right 70 px. In right-to-left these
                        // become 140 and 130.
                        float start = progress > trafficInfo.getDistance()
                                ? scaleToWidth(progress, max, width)
                                : scaleToWidth(trafficInfo.getDistance(), max, width);

                        rectF.left = mirrorIfRtl(start, width, isRtl);
                        rectF.right = mirrorIfRtl(scaleToWidth(segmentEnd, max, width), width, isRtl);
                        paint.setColor(UiUtils.getColor(getContext(), getTrafficColorRes(trafficInfo.getSeverity())));
                        canvas.drawRoundRect(rectF, 0.5F, 0.5F, paint);
                    }
                }
            }
        }
    }

    /**
     * Severity 4 uses the error colour; 2, 3 and every other value use the warning colour.
     */
    private static int getTrafficColorRes(int severity) {
        switch (severity) {
            case 2:
            case 3:
                return R.color.warning;
            case 4:
                return R.color.error;
            default:
                return R.color.warning;
        }
    }

    /**
     * Converts a distance to pixels: 300 of 1000 over 200 px gives 60.
     */
    private static float scaleToWidth(float value, float max, float width) {
        return value / max * width;
    }

    private static float mirrorIfRtl(float value, float width, boolean isRtl) {
        return isRtl ? width - value : value;
    }

}
