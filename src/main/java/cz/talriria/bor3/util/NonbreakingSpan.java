package cz.talriria.bor3.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Text that is never broken across lines: a replacement span is laid out as one piece.
 */
public class NonbreakingSpan extends ReplacementSpan {

    public static final String TAG = "nobr";

    public static void registerTo(Spanner spanner) {
        spanner.register(TAG, NonbreakingSpan.class);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
