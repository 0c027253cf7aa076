/*
 * Shows vehicle speed against the current limit as a row or column of evenly spaced bars. Bars
 * below the current speed are tinted with a gradient whose far color shifts toward maxColor once
 * the limit is passed. While attached, the view polls the native vehicle speed every 300 ms on a
 * computation scheduler, delivers the result on the main thread, and receives limit changes as a
 * registered listener. Both setters clamp their value, call refresh to rebuild the step size,
 * gradient and oval clip path, then invalidate so onDraw repaints.
 */
package com.brilabex.aura.cockpit.view;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.R;
import com.brilabex.aura.helper.EventReceivers.MapEventsReceiver;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.helper.interfaces.SpeedLimitListener;
import com.brilabex.aura.map.PositionInfo;
import com.brilabex.aura.map.data.SpeedInfoItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SpeedingView extends View implements SpeedLimitListener {

    private float lineSizePx;
    private float lineSpacePx;

    private final Paint coloredLinePaint = new Paint();
    private final Paint linePaint = new Paint();

    /**
     * The oval region is rebuilt in refresh, and onDraw clears everything inside it after the bars
     * are painted.
     */
    private Path path;
    private Disposable currentSpeedDisposable;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private int minColor;
    private int maxColor;

    private boolean isRtl;
    private boolean isVertical;

    private int width;
    private int height;

    private int currentSpeed;
    private int speedLimit;

    /**
     * The speed each bar stands for: the bar k from the start is tinted when (k+1) * speedStep is
     * below currentSpeed.
     */
    private float speedStep;

    public SpeedingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        width = 0;
        height = 0;
        currentSpeed = 0;
        speedLimit = 0;
        speedStep = 0;
        isVertical = false;
        isRtl = false;
        path = new Path();
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SpeedingView);
            isVertical = a.getBoolean(0, false);
            a.recycle();
        }

        isRtl = UiUtils.isRtl(context);

        final Resources res = context.getResources();

        lineSizePx = UiUtils.dpToPixels(res, 4);
        lineSpacePx = UiUtils.dpToPixels(res, 2);
        final int lineColor = UiUtils.getColor(context, cz.talriria.bor3.R.color.speedingViewLineColor);
        minColor = UiUtils.getColor(context, cz.talriria.bor3.R.color.speedingViewMinColor);
        maxColor = UiUtils.getColor(context, cz.talriria.bor3.R.color.speedingViewMaxColor);

        coloredLinePaint.setStyle(Paint.Style.STROKE);
        coloredLinePaint.setStrokeWidth(lineSizePx);
        coloredLinePaint.setAntiAlias(true);


        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineSizePx);
        linePaint.setAntiAlias(true);

        // A hardware layer gives the view its own buffer, so the CLEAR mode used in onDraw erases
        // this view's pixels rather than painting an opaque hole.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @SuppressLint("RxSubscribeOnError")
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MapEventsReceiver.registerSpeedLimitListener(this);

        // After observeOn, the lambda runs on the main thread and may touch view state directly.
        // refresh and invalidate run only when the rounded speed differs from the last one stored.
        currentSpeedDisposable = Observable.interval(300, TimeUnit.MILLISECONDS, Schedulers.computation())
                .timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int currentSpeed = (int) Math.round(PositionInfo.nativeGetCurrentVehicleSpeed());
                    if (currentSpeed != SpeedingView.this.currentSpeed) {
                        setCurrentSpeed(currentSpeed);
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MapEventsReceiver.unregisterSpeedLimitListener(this);
        // Handles a detach with no earlier attach. Disposing stops the polling so the view is no
        // longer updated after it leaves the window.
        if (currentSpeedDisposable != null) {
            currentSpeedDisposable.dispose();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refresh();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float viewEnd;

        // Threshold of the first bar, with each later bar adding one step. For example, a limit of
        // 50 and 25 bars give a step of 2, so at speed 30 the bars with thresholds 2 through 28,
        // fourteen in all, use the gradient paint.
        float i = speedStep;

        Paint paint;

        if (isVertical) {
            // Vertical bars start half a stroke above the bottom edge and move upward, so the
            // lowest bar stands for the lowest speed.
            for (viewEnd = height - lineSizePx/2; viewEnd > 0; viewEnd -= lineSizePx + lineSpacePx) {

                paint = i < currentSpeed ? coloredLinePaint : linePaint;

                canvas.drawLine(0, viewEnd, width, viewEnd, paint);

                i += speedStep;
            }
        }
        else {
            if (isRtl) {
                // In right-to-left layouts the bars fill from the right edge, mirroring the
                // left-to-right loop below.
                for (viewEnd = width - lineSizePx/2; viewEnd > 0; viewEnd -= lineSizePx + lineSpacePx) {

                    paint = i < currentSpeed ? coloredLinePaint : linePaint;

                    canvas.drawLine(viewEnd, 0, viewEnd, height, paint);

                    i += speedStep;
                }
            }
            else {
                for (viewEnd = lineSizePx/2; viewEnd < width ; viewEnd += lineSizePx + lineSpacePx) {

                    paint = i < currentSpeed ? coloredLinePaint : linePaint;

                    canvas.drawLine(viewEnd, 0, viewEnd, height, paint);

                    i += speedStep;
                }
            }
        }

        // clear the area inside the oval clip path
        canvas.clipPath(path, Region.Op.INTERSECT);

        // The clip set just before confines this clear to the oval, so bars remain visible only
        // outside it.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    @Override
    public void onSpeedLimitChanged(SpeedInfoItem speed) {
        setSpeedLimit(speed.getSpeed());
    }

    private void refresh() {
        width = getWidth();
        height = getHeight();

        // Based on height when vertical, otherwise on width. Example: width 300 px with 4 dp lines and 2
        // dp gaps at density 2 gives 300 / 12 = 25 lines; a 0 limit gives step 0 and no line is
        // tinted.
        final int linesCount = Math.round((isVertical ? height : width) / (lineSpacePx + lineSizePx));

        // With a zero size, the previous step is kept instead of dividing by zero.
        if (linesCount > 0) {
            speedStep = speedLimit / (float) linesCount;
        }

        float red = 0.5f;
        // The blend fraction stays 0.5 below the limit or with no limit. It rises linearly from
        // 0.5 at the limit to 1 at one and a half times the limit, and is capped there. For
        // example, limit 50 at speed 60 gives 0.5 + (10 / 25) / 2 = 0.7.
        if (currentSpeed >= speedLimit && speedLimit != 0) {
            if (currentSpeed > speedLimit * 1.5) {
                red = 1f;
            } else {
                red = 0.5f + (((float) currentSpeed - (float) speedLimit) / ((float) speedLimit * 0.5f)) / 2f;
            }
        }

        // The far end of the gradient lies that fraction of the way from minColor to maxColor.
        int rainbowColor = (int) evaluator.evaluate(red, minColor, maxColor);

        LinearGradient shader;

        if (isVertical) {
            shader = new LinearGradient(0, height, 0, 0,
                    new int[]{minColor, rainbowColor},
                    null, Shader.TileMode.REPEAT
            );
        } else {
            // The gradient starts at minColor on the side where bars begin filling: the bottom
            // when vertical, the right in RTL, and otherwise the left.
            shader = new LinearGradient(0, 0, width, 0,
                    isRtl ? new int[]{rainbowColor, minColor} : new int[]{minColor, rainbowColor},
                    null, Shader.TileMode.REPEAT
            );
        }

        coloredLinePaint.setShader(shader);

        path = new Path();
        int radius;
        // Vertical ovals are centered on a side edge, with their top at lineSizePx and their
        // center on the bottom edge, so only a quarter of the ellipse falls inside the view.
        if (isVertical) {
            radius = (int) (0.75 * width);
            if (isRtl) {
                path.addOval(new RectF(width - radius, lineSizePx, width + radius, height * 2 - lineSizePx), Path.Direction.CW);
            } else {
                path.addOval(new RectF(-radius, lineSizePx, radius, height * 2 - lineSizePx), Path.Direction.CW);
            }
        } else {
            radius = (int) (0.75 * height);
            if (isRtl) {
                path.addOval(new RectF(lineSizePx, -radius, width * 2 - lineSizePx, radius), Path.Direction.CW);
            } else {
                path.addOval(new RectF(-width + lineSizePx, radius, width - lineSizePx, -radius), Path.Direction.CW);
            }
        }
    }

    private void setCurrentSpeed(int currentSpeed) {
        // Negative readings are treated as standing still.
        this.currentSpeed = currentSpeed <= 0 ? 0 : currentSpeed;

        refresh();
        invalidate();
    }

    private void setSpeedLimit(int speedLimit) {
        // Non-positive limits are stored as 0, and refresh then keeps the blend fraction at 0.5.
        this.speedLimit = speedLimit <= 0 ? 0 : speedLimit;

        refresh();
        invalidate();
    }
}
