/*
 * Plots the x and z components of linear acceleration, in units of g, as a ball moving over a
 * target made of crosshair arms, a 0.5G ring and a 1.0G ring. Each acceleration callback scales
 * the reading by the graph radius, appends it to a bounded queue and invalidates the view. onDraw
 * then paints the static background, fading tail circles for older samples and the ball bitmap for
 * the newest sample. recalculateDimensions runs on size and focus changes and sets the geometry
 * that both paths share.
 */
package com.brilabex.aura.cockpit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.R;
import com.brilabex.aura.cockpit.LinearAccelerationListener;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.Typefaces;
import com.brilabex.widget.helpers.DrawableHelper;

import java.util.LinkedList;

public class GForceView extends View implements LinearAccelerationListener {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Recent indicator offsets in pixels from the center, oldest first. It holds at most cacheSize
     * entries, and the last entry is the current ball position.
     */
    private final LinkedList<PointF> gForceCache = new LinkedList<>();

    private int width;
    private int height;
    private int centerX;
    private int centerY;
    private float dp1InPx;
    private float dp2InPx;
    private float dp3InPx;
    private int graphRadiusPx;
    private int armLength;
    private int labelHeight;

    private Drawable iconDrawable;
    private Bitmap backgroundIcon;
    private Bitmap indicator;

    /**
     * One slot for the ball plus one per tail circle. init adds the tail count, so the default of
     * 5 gives 6 stored samples.
     */
    private int cacheSize = 1;
    private float lastTailRadius;
    private float tailRadiusStep;

    public GForceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GForceView, defStyleAttr, defStyleRes);
        dp1InPx = UiUtils.dpToPixels(getResources(), 1);
        dp2InPx = UiUtils.dpToPixels(getResources(), 2);
        dp3InPx = UiUtils.dpToPixels(getResources(), 3);

        iconDrawable = UiUtils.getVectorDrawable(context, a.getResourceId(0, cz.talriria.bor3.R.drawable.ic_car_ghost));

        tailPaint.setStyle(Paint.Style.FILL);
        tailPaint.setColor(a.getColor(2, Color.GREEN));
        // Alpha is set after the color because setColor also replaces alpha, which would otherwise
        // leave the tail fully opaque.
        tailPaint.setAlpha(64);

        backgroundPaint.setColor(a.getColor(1, Color.GRAY));
        backgroundPaint.setStrokeWidth(dp2InPx);

        int fontId = a.getResourceId(5, cz.talriria.bor3.R.string.font_open_sans);

        backgroundTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundTextPaint.setColor(a.getColor(1, Color.GRAY));
        backgroundTextPaint.setTypeface(Typefaces.getFont(context, fontId));

        indicator = BitmapFactory.decodeResource(getResources(), a.getResourceId(3, cz.talriria.bor3.R.drawable.ic_ball));

        // Negative counts from the attribute are clamped to zero, leaving room for only the ball
        // in the cache.
        final int tailCount = Math.max(a.getInt(4, 5), 0);
        float indicatorWidth = indicator.getWidth();
        lastTailRadius = indicatorWidth / 4;
        // Tail circles grow from a quarter to a third of the indicator width across tailCount
        // steps. For example, a 48 px bitmap with 5 tails starts at 12 px and grows by 0.8 px per
        // circle.
        tailRadiusStep = (indicatorWidth / 3 - lastTailRadius) / tailCount;
        cacheSize += tailCount;

        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // draw lines in x direction (border and center)
        canvas.drawLine(0, centerY, armLength, centerY, backgroundPaint);
        canvas.drawLine(width - armLength, centerY, width, centerY, backgroundPaint);

        // draw lines in y direction (border and center)
        canvas.drawLine(centerX, 0, centerX, armLength, backgroundPaint);
        canvas.drawLine(centerX, height - armLength, centerX, height, backgroundPaint);

        backgroundPaint.setStyle(Paint.Style.STROKE);

        // draw circles
        canvas.drawCircle(centerX, centerY, graphRadiusPx / 2f - dp1InPx, backgroundPaint);
        canvas.drawCircle(centerX, centerY, graphRadiusPx - dp3InPx, backgroundPaint);

        // draw labels
        canvas.drawText("0.5G", centerX + dp2InPx + graphRadiusPx / 4f, centerY + labelHeight * 1.25f, backgroundTextPaint);
        canvas.drawText("1.0G", centerX + graphRadiusPx * .75f, centerY + labelHeight * 1.25f, backgroundTextPaint);

        // draw background icon
        canvas.drawBitmap(backgroundIcon, centerX - backgroundIcon.getWidth() / 2f, centerY - backgroundIcon.getHeight() / 2f, bitmapPaint);

        if (gForceCache.isEmpty())
            return;

        // Tail circles are drawn oldest first, each slightly larger than the one before it. The
        // last cache entry is skipped here because it is drawn as the ball.
        float lastRadius = lastTailRadius;

        for (int i = 0; i < gForceCache.size() - 1; i++) {
            PointF tail = gForceCache.get(i);
            PointF indicatorPoint = new PointF(centerX - tail.x, centerY - tail.y);
            canvas.drawCircle(indicatorPoint.x, indicatorPoint.y, lastRadius, tailPaint);
            lastRadius += tailRadiusStep;
        }

        final PointF indicatorPoint = gForceCache.getLast();
        // Offsets are subtracted from the center, so a positive reading moves the ball left or up
        // on screen.
        final PointF indicatorPivotPoint = new PointF(centerX - indicatorPoint.x, centerY - indicatorPoint.y);
        canvas.drawBitmap(indicator, indicatorPivotPoint.x - indicator.getWidth() / 2, indicatorPivotPoint.y - indicator.getHeight() / 2, bitmapPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        recalculateDimensions();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        recalculateDimensions();
    }

    private void recalculateDimensions()
    {
        height = getHeight();
        width = getWidth();

        centerX = width / 2;
        centerY = height / 2;

        // The radius is half the shorter side, so both rings fit. For example, 1080x720 gives a
        // radius of 360 and arms of 240 px.
        if (height > width) {
            graphRadiusPx = centerX;
        } else {
            graphRadiusPx = centerY;
        }

        armLength = Math.round(graphRadiusPx * 2f/3f);
        labelHeight = Math.round(.04f * height);
        backgroundTextPaint.setTextSize(labelHeight);

        backgroundIcon = DrawableHelper.getBitmap(iconDrawable, Math.round(.25f * width), Math.round(.25f * height));
    }

    @Override
    public void onLinearAccelerationChanged(float[] values, float accuracy) {

        // Example: a values[0] of 4.9 m/s² is about 0.5 g, which becomes an offset of about 180 px
        // with a 360 px radius and lands on the inner ring. The y component is not used.
        PointF indicatorPoint = new PointF(values[0] / SensorManager.GRAVITY_EARTH, values[2] / SensorManager.GRAVITY_EARTH);
        indicatorPoint.x *= graphRadiusPx;
        indicatorPoint.y *= graphRadiusPx;
        gForceCache.addLast(indicatorPoint);

        // Drops the oldest samples so the queue never exceeds cacheSize. Samples scaled before a
        // resize keep their old radius until they age out.
        while (gForceCache.size() > cacheSize)
        {
            gForceCache.removeFirst();
        }

        invalidate();
    }
}
