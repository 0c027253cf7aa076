/*
 * Draws a compass from two full-size stacked images: a fixed dial and an arrow that turns with the
 * given rotation. setRotation records the last rotation. Whenever that rotation crosses into or
 * out of the north-up band, it reschedules a task that fades the whole view in or out half a
 * second later. While the rotation is north up, the view is transparent and refuses touches and
 * clicks.
 */
package com.brilabex.navi.views.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brilabex.kit.compassview.R;
import com.brilabex.navi.utils.UiUtils;

public class CompassView extends FrameLayout {
    private final ImageView arrowView;
    private final HideCompassTask hideTask = new HideCompassTask();

    /**
     * Last value passed to setRotation; the fade, touch and click checks all read it.
     */
    private float lastRotation = getRotation();

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dial is added first, so it is drawn underneath the arrow.
        addImageView(context, R.drawable.compass_nicks);
        arrowView = addImageView(context, R.drawable.compass_arrow);
    }

    private ImageView addImageView(Context context, int drawableRes) {
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(UiUtils.getVectorDrawable(context, drawableRes));
        imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(imageView);
        return imageView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        hideCompassIfNorthUp(0);
    }

    @Override
    public void setRotation(float rotation) {
        // setRotation is overridden without calling super, so only the arrow turns and the compass
        // itself stays upright.
        boolean lastWasNorthUp = isNorthUp(lastRotation);
        boolean nowIsNorthUp = isNorthUp(rotation);
        lastRotation = rotation;

        // Only a change of north-up state restarts the timer: going from 0.5 to 20 degrees posts
        // the task, while 20 to 40 does not. Removing the pending task first means rapid toggles
        // give one fade, 500 ms after the last change.
        if (lastWasNorthUp != nowIsNorthUp) {
            removeCallbacks(hideTask);
            postDelayed(hideTask, 500);
        }

        // arrowView is assigned only after the superclass constructor returns, so a setRotation
        // call made during that construction would find it null.
        if (arrowView != null) {
            arrowView.setRotation(rotation);
        }
    }

    /**
     * delay is used as the fade duration, not as a wait. The attach call passes 0 and snaps to the
     * final alpha, while the posted task fades over 300 ms.
     */
    public void hideCompassIfNorthUp(long delay) {
        if (!isNorthUp(lastRotation)) {
            animate().alpha(1.0F).setDuration(delay);
        } else {
            animate().alpha(0.0F).setDuration(delay);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // while north is up the compass is hidden and touches pass through to the map
        return !isNorthUp(lastRotation) && super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return !isNorthUp(lastRotation) && super.performClick();
    }

    /**
     * North up means within one degree of zero, inclusive: 1.0 counts and 1.01 does not. A value
     * such as 359 is not treated as north up.
     */
    private boolean isNorthUp(float rotation) {
        return rotation >= -1.0f && rotation <= 1.0f;
    }

    private class HideCompassTask implements Runnable {
        @Override
        public void run() {
            hideCompassIfNorthUp(300);
        }
    }
}
