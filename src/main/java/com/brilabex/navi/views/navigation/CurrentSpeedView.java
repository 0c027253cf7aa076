/*
 * Custom-drawn speed badge: a filled circle with a large number in the centre and a smaller unit
 * label below it. The constructors load fonts and build paints. onSizeChanged derives the circle
 * and text positions and sizes from the padded size. setCurrentSpeed and setBgColor only change
 * the stored text and the circle paint colour, which onDraw reads the next time the view is drawn.
 */
package com.brilabex.navi.views.navigation;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.brilabex.kit.speedview.R;
import com.brilabex.navi.utils.UiUtils;

public class CurrentSpeedView extends View {
    private Paint bgPaint;
    private Paint primaryTextPaint;
    private Paint secondaryTextPaint;
    private Typeface boldFont;
    private Typeface mediumFont;

    private int centerX;
    private int centerY;
    private int radius;
    private float primaryTextY;
    private float secondaryTextY;

    /**
     * Normal circle colour, kept so setBgColor can switch back once the limit is no longer
     * exceeded.
     */
    @ColorInt
    private int bgColor;
    @ColorInt
    private int errorColor;

    /**
     * Both strings start empty, so drawing before setCurrentSpeed shows only the circle.
     */
    private String primaryText = "";
    private String secondaryText = "";

    public CurrentSpeedView(Context context) {
        super(context);
        initResources(context);
    }

    public CurrentSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
    }

    public CurrentSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources(context);
    }

    @TargetApi(21)
    public CurrentSpeedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initResources(context);
    }

    /**
     * Fonts must load before the paints, because initPaints puts boldFont and mediumFont into the
     * text paints.
     */
    private void initResources(@NonNull Context context) {
        loadFonts(context);
        initPaints(context);
    }

    private void loadFonts(Context context) {
        boldFont = ResourcesCompat.getFont(context, R.font.bold);
        mediumFont = ResourcesCompat.getFont(context, R.font.medium);
    }

    private void initPaints(Context context) {
        @ColorInt
        int primaryTextColor = UiUtils.getColor(context, R.color.white);

        bgColor = UiUtils.getColor(context, R.color.mapInfoBackground);
        errorColor = UiUtils.getColor(context, R.color.error);

        bgPaint = createPaint(bgColor);

        primaryTextPaint = createPaint(primaryTextColor);
        // Centre alignment makes the x given to drawText the middle of the text, so both lines
        // centre on centerX.
        primaryTextPaint.setTextAlign(Paint.Align.CENTER);
        primaryTextPaint.setTypeface(boldFont);

        secondaryTextPaint = createPaint(primaryTextColor);
        secondaryTextPaint.setTextAlign(Paint.Align.CENTER);
        secondaryTextPaint.setTypeface(mediumFont);
    }

    private Paint createPaint(@ColorInt int color) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);

        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is drawn first, so both texts paint over it.
        canvas.drawCircle(centerX, centerY, radius, bgPaint);
        canvas.drawText(primaryText, centerX, primaryTextY, primaryTextPaint);
        canvas.drawText(secondaryText, centerX, secondaryTextY, secondaryTextPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example with no padding, width 100 and height 120: centerX is 50 and centerY is 60.
        // Height is larger, so radius is centerX, 50, and the circle fits the narrower side.
        int height = getHeight() - getPaddingBottom() - getPaddingTop();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();

        centerX = width / 2;
        centerY = height / 2;

        radius = height > width ? centerX : centerY;

        // height / 20 is integer division. For height 120 the number's baseline is 60 + 6 = 66,
        // just below the centre.
        primaryTextY = ((float) centerY) + height / 20;
        // For height 120 the unit's baseline is 120 - 24 = 96.
        secondaryTextY = height - height / 5;

        // Text sizes scale with height: for 120 the number is 50 px and the unit about 21.4 px.
        primaryTextPaint.setTextSize((float) (height / 2.4));
        secondaryTextPaint.setTextSize((float) (height / 5.6));
    }

    /**
     * Only stores the strings; they appear on the next draw pass.
     */
    public void setCurrentSpeed(int speed, String speedUnit) {
        this.primaryText = String.valueOf(speed);
        this.secondaryText = speedUnit;
    }

    public void setBgColor(boolean speedLimitExceeded) {
        // In the layout editor the error colour is always used, so it can be previewed there.
        if (isInEditMode() || speedLimitExceeded) {
            bgPaint.setColor(errorColor);
        } else {
            bgPaint.setColor(bgColor);
        }
    }
}
