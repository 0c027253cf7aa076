/*
 * Draws the standard drawer arrow plus a small red dot with a border ring when map updates are
 * pending. onAttach fetches the update count and registers for update-count and maps-availability
 * events, and onDetach unregisters both, so the two calls must be paired by the host. A positive
 * count shows the badge unless the first-run wizard flag is set. Opening the drawer hides the
 * badge and returning to closed restores it.
 */
package com.brilabex.aura.views;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;

import com.brilabex.aura.helper.EventReceivers.ComponentEventsReceiver;
import com.brilabex.aura.helper.EventReceivers.MapEventsReceiver;
import com.brilabex.aura.helper.ObjectHandler;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.helper.interfaces.MapUpdateListener;
import com.brilabex.aura.helper.interfaces.MapsAvailabilityListener;
import com.brilabex.aura.settings.data.SettingsManager;

import cz.talriria.bor3.R;

public class UpdateAwareDrawerArrow extends DrawerArrowDrawable implements MapUpdateListener, MapsAvailabilityListener {
    /**
     * Paints the ring behind the dot in the themed item background colour, so the dot stands out
     * from the arrow.
     */
    private final Paint mPaintBorder = new Paint();
    private final Paint mPaint = new Paint();
    private final float mDensity;
    private final float mX;
    private final float mY;

    private float mRadius;
    private float mBorderRadius;
    private boolean mShowBadge;
    /**
     * Remembers that the badge was hidden only because the drawer opened, so setProgress can bring
     * it back.
     */
    private boolean mWasBadgeShown;

    public UpdateAwareDrawerArrow(Context context) {
        super(context);

        mPaintBorder.setColor(UiUtils.getThemedColor(context, R.attr.itemBackgroundColor));
        mPaintBorder.setAntiAlias(true);

        mPaint.setColor(UiUtils.getColor(context, R.color.brick_red));
        mPaint.setAntiAlias(true);

        mDensity = context.getResources().getDisplayMetrics().density;

        // Dot position and sizes are in dp. At a density of 2 the centre is (40, 12) px, the dot
        // radius 10 px and the ring radius 14 px.
        mX = 20 * mDensity;
        mY = 6 * mDensity;

        mRadius = 5 * mDensity;
        mBorderRadius = mRadius + (2 * mDensity);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);

        if (mShowBadge) {
            canvas.drawCircle(mX, mY, mBorderRadius, mPaintBorder);
            canvas.drawCircle(mX, mY, mRadius, mPaint);
        }
    }

    /**
     * Showing animates the dot radius from 0 to 5 dp and the ring width from 0 to 2 dp over 450
     * ms, redrawing on each frame. Hiding takes effect on the next draw without animation.
     */
    private void showBadge(boolean show) {
        mShowBadge = show;
        if (show) {
            ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("red", 0f, 5f * mDensity), // from 0 to 5 dp
                    PropertyValuesHolder.ofFloat("white", 0f, 2f * mDensity)); // from 0 to 2 dp
            valueAnimator.setDuration(450);
            valueAnimator.addUpdateListener(animation -> {
                mRadius = (float) animation.getAnimatedValue("red");
                mBorderRadius = mRadius + (float) animation.getAnimatedValue("white");
                invalidateSelf();
            });

            valueAnimator.start();
        } else {
            invalidateSelf();
        }
    }

    @Override
    public void setProgress(float p) {
        super.setProgress(p);

        // Any opening progress hides a visible badge. A return to exactly 0 re-shows it only if it
        // was hidden that way and not hidden since.
        if (p > 0 && mShowBadge) {
            mWasBadgeShown = true;
            showBadge(false);
        } else if (p == 0 && mWasBadgeShown && !mShowBadge) {
            mWasBadgeShown = false;
            showBadge(true);
        }
    }

    public void onAttach() {
        SettingsManager.nativeGetUpdateNumberAsync(updateNum -> showMapUpdateBadgeIfNecessary((int)updateNum));
        MapEventsReceiver.registerOnMapUpdateListener(this);
        ComponentEventsReceiver.registerMapsAvailabilityListener(this);
    }

    public void onDetach() {
        MapEventsReceiver.unregisterOnMapUpdateListener(this);
        ComponentEventsReceiver.unregisterMapsAvailabilityListener(this);
    }

    @Override
    public void onMapUpdateCount(Integer updateNum) {
        showMapUpdateBadgeIfNecessary(updateNum);
    }

    /**
     * Any availability change hides the badge, and mWasBadgeShown is left as it was.
     */
    @Override
    public void onMapsAvailabilityChanged(Boolean availabilityChanged) {
        showBadge(false);
    }

    /**
     * Counts of zero or less leave the badge as it is. Otherwise the badge is shown only when the
     * first element of the wizard result is false.
     */
    private void showMapUpdateBadgeIfNecessary(int mapUpdateNum) {
        if (mapUpdateNum <= 0) {
            return; // nothing to show
        }

        SettingsManager.nativeShowFirstRunWizardAsync(new ObjectHandler.ResultListener<boolean[]>() {
            @Override
            public void onResult(boolean[] firstRunWizardOpt) {
                if (!firstRunWizardOpt[0]) {
                    showBadge(true);
                }
            }
        });
    }
}
