/*
 * Canvas helpers: one draws text placed against an anchor point by integer alignment codes, and
 * the other fills a rectangle with a horizontal colour fade.
 */
package com.brilabex.aura.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

public class DrawUtils {


	/**
	 * Align 1 centres on x, 2 ends at x - offset, and any other value starts at x + offset. Valign
	 * 0 puts the text top at y + offset, 1 the bottom at y - offset, 3 centres it on y, and others
	 * put the baseline at y - offset.
	 */
	public static void drawCustomText(Canvas canvas, Paint paint, String text,
			int x, int y, int offset, int valign, int align) {

		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);

		float cx, cy;
		// handle horizontal align
		switch (align) {
		case 1:
			cx = x;
			paint.setTextAlign(Paint.Align.CENTER);
			break;
		case 2:
			cx = x - offset;
			paint.setTextAlign(Paint.Align.RIGHT);
			break;
		case 0:
		default:
			cx = x + offset;
			paint.setTextAlign(Paint.Align.LEFT);
			break;
		}
		// handle vertical align
		switch (valign) {
		case 0:
			cy = y - bounds.top + offset;
			break;
		case 1:
			cy = y - (bounds.height() + bounds.top) - offset;
			break;

		case 3:
			cy = y - bounds.top - (bounds.height() / 2);
			break;
		case 2:
		default:
			cy = y - offset;
			break;
		}
		canvas.drawText(text, cx, cy, paint);
	}

	/**
	 * width and height act as the right and bottom edges, and topSide puts the colour at x fading
	 * out toward width.
	 */
	public static void drawHorizontalShadow(Canvas canvas, Paint paint,
			int color, int x, int y, int width, int height, boolean topSide) {

		Shader shader = new LinearGradient(x, y, width, y, topSide ? color
				: Color.TRANSPARENT, topSide ? Color.TRANSPARENT : color,
				Shader.TileMode.CLAMP);
		paint.setShader(shader);
		canvas.drawRect(x, y, width, height, paint);
	}
}
