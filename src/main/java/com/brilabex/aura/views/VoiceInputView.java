/*
 * Draws three concentric circles centred horizontally near the bottom edge, as a volume indicator.
 * onSizeChanged derives the centre and the three radii from the view size. setVolume scales the
 * two outer circles while the inner one keeps a fixed size.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VoiceInputView extends View {

    private Paint basePaint;
    private Paint middlePaint;
    private Paint topPaint;

    private int x;
    private int y;

    private int smallSize;
    private int middleSize;
    private int bigSize;

    private float middleVolume;
    /**
     * Starts at 1, but drawing is skipped until onSizeChanged sets bigSize.
     */
    private float bigVolume = 1f;

    public VoiceInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setColor(Color.parseColor("#E8F1FF"));

        middlePaint = new Paint();
        middlePaint.setAntiAlias(true);
        middlePaint.setColor(Color.parseColor("#DCEBFF"));

        topPaint = new Paint();
        topPaint.setAntiAlias(true);
        topPaint.setColor(Color.parseColor("#D0E6FF"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int width = w;
        int height = h;

        x = width / 2;
        // Caps the width used for sizing when the outer circle would not fit the height. For
        // example, 360 × 200: 360 / 1.8 × 1.4 = 280 > 200, so width becomes 180, giving radii 100,
        // 60 and 30, with the centre at (180, 196).
        if (width/1.8*1.4 > height)
            width = (int)(height*.9);
        bigSize = (int) (width / 1.8);
        bigVolume = bigSize;
        middleSize = width/3;
        middleVolume = middleSize;
        smallSize = width/6;
        y = (int) (height*.98);

        invalidate();
    }

    /**
     * Volume is a multiplier of the resting radii. With the sizes above, 0.5 gives outer radii of
     * 50 and 30.
     */
    public void setVolume(float volume) {
        middleVolume = middleSize * volume;
        bigVolume = bigSize * volume;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bigSize == 0) return;
        canvas.drawCircle(x, y, bigVolume, basePaint);
        canvas.drawCircle(x, y, middleVolume, middlePaint);
        canvas.drawCircle(x, y, smallSize, topPaint);
    }


}
