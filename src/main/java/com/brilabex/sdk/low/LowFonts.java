/*
 * Turns strings into text bitmaps for the rendering layer. create builds a LowFontInfo holding two
 * paints of the same size and typeface, one filled for the glyphs and one stroked for an outline.
 * getTextArea measures how large a bitmap a string needs, and getTextBitmap draws the outline and
 * then the glyphs into a bitmap of given size and returns its pixels. Mode and alignment arrive as
 * plain ints: unknown alignment becomes centered and unknown mode becomes single-line. init must
 * set the asset folder before any font other than the built-in names is created.
 */
package com.brilabex.sdk.low;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import com.brilabex.sdk.context.BrilabexContext;

public class LowFonts {
	private static final int Singleline = 0;
	private static final int Multiline = 1;

	private static final int AlignCenter = 0;
	private static final int AlignLeft = 1;
	private static final int AlignRight = 2;

	private static final String TAG = LowFonts.class.getCanonicalName();

	/**
	 * Asset folder for custom .ttf files, written only by init and read when a font is not one of
	 * the built-in names.
	 */
	private static String sFontPath;



	private static Alignment getAlignment(int alignment) {
		switch (alignment) {
			case AlignCenter:
				return Alignment.ALIGN_CENTER;
			case AlignLeft:
				return Alignment.ALIGN_NORMAL;
			case AlignRight:
				return Alignment.ALIGN_OPPOSITE;
			default:
				return Alignment.ALIGN_CENTER;
		}
	}

	private static void init(String fontPath) {
		sFontPath = fontPath;
	}

	private static LowFontInfo create(String fontName, int textSize, boolean hinting) {
		DisplayMetrics metrics = BrilabexContext.getInstance().getContext().getResources().getDisplayMetrics();
		LowFontInfo new_font = new LowFontInfo();
		new_font.mFontName = fontName;
		// The size is in dp: LowGL scales it first and then it is converted to px, so 16 on a 1440
		// px-short screen with density 3.5 becomes 12 dp and then 42 px.
		float pxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LowGL.getScaledValue(textSize), metrics);

		// Both paints share these flags, so the fill and the outline rasterize glyphs the same
		// way.
		int flags =  Paint.ANTI_ALIAS_FLAG;
		flags |= Paint.LINEAR_TEXT_FLAG;
		flags |= Paint.SUBPIXEL_TEXT_FLAG;

		new_font.mTextPaint = new TextPaint(flags);
		new_font.mTextPaint.density = metrics.density;
		new_font.mTextPaint.setTextSize(pxSize);
		new_font.mTextPaint.setStyle(Paint.Style.FILL);
		new_font.mTextPaint.setAntiAlias(true);
		new_font.mTextPaint.setHinting(hinting ? Paint.HINTING_ON : Paint.HINTING_OFF);

		// STROKE style makes this paint draw only glyph outlines; its stroke width is set later,
		// per measured or drawn string.
		new_font.mBorderPaint = new TextPaint(flags);
		new_font.mBorderPaint.density = metrics.density;
		new_font.mBorderPaint.setTextSize(pxSize);
		new_font.mBorderPaint.setStyle(Paint.Style.STROKE);
		new_font.mBorderPaint.setAntiAlias(true);
		new_font.mBorderPaint.setHinting(hinting ? Paint.HINTING_ON : Paint.HINTING_OFF);

		setFontTypeface(new_font, fontName);
		return new_font;
	}

	/**
	 * The names "regular", "bold" and "italic" pick a style of the default typeface, and any other
	 * name loads sFontPath/name.ttf from assets. If loading throws, the error is logged and the
	 * default normal typeface is used. Both paints always get the same typeface so that the
	 * outline follows the glyphs.
	 */
	private static void setFontTypeface(LowFontInfo font_info, final String fontName) {
		if ("regular".equals(fontName)) {
			font_info.mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
			font_info.mBorderPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
		} else if ("bold".equals(fontName)) {
			font_info.mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
			font_info.mBorderPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		} else if ("italic".equals(fontName)) {
			font_info.mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
			font_info.mBorderPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
		} else {
			try {
				Typeface tf = Typeface.createFromAsset(BrilabexContext.getInstance().getContext().getAssets(), sFontPath + "/" + fontName + ".ttf");
				font_info.mTextPaint.setTypeface(tf);
				font_info.mBorderPaint.setTypeface(tf);
			} catch(Exception e) {
				Log.e(TAG, "Could not load font '" + fontName + "'" + " because: " + e.getMessage());
				font_info.mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
				font_info.mBorderPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
			}
		}
	}

	private static LowTextInfo getTextArea(LowFontInfo font_info, final String statement, float strokeSize, int alignment, int mode, int wrappedWidth, int wrappedHeight) {
		LowTextInfo textArea = new LowTextInfo();
		// A positive stroke is converted from dp to px and then scaled by LowGL; a zero or
		// negative stroke is kept as given.
		if (strokeSize > 0)
			strokeSize = LowGL.getScaledValue(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeSize, BrilabexContext.getInstance().getContext().getResources().getDisplayMetrics()));
		font_info.mBorderPaint.setStrokeWidth(strokeSize);

		// Wrapping needs both multiline mode and a nonzero width; otherwise the string is measured
		// as a single line.
		if (isMultiline(mode) && wrappedWidth != 0) {
			StaticLayout layout = new StaticLayout(statement, font_info.mBorderPaint, wrappedWidth, getAlignment(alignment), 1.f, 0.f, false);
			Rect boundingRect = new Rect();
			font_info.mBorderPaint.getTextBounds(statement, 0, statement.length(), boundingRect);

			// widen the measured width slightly
			textArea.x = (int)(1.05f * Math.min(layout.getWidth(), boundingRect.right));
			textArea.y = layout.getHeight();
		}
		else {
			Rect boundingRect = new Rect();
			font_info.mBorderPaint.getTextBounds(statement, 0, statement.length(), boundingRect);

			// enlarge the measured height slightly
			textArea.x = boundingRect.right;
			// The height takes the larger of the glyph box height and the ascent above the
			// baseline: top -30 and bottom 8 give max(38, 30) = 38, then 39 after truncating
			// 39.52.
			textArea.y = (int)(1.04f * Math.max(boundingRect.height(), -boundingRect.top));
		}

		// room for the stroke on both sides
		float exp = 2;
		// A 2.4 px stroke adds round(4.8) = 5 px to each dimension.
		textArea.x += Math.round(strokeSize * exp);
		textArea.y += Math.round(strokeSize * exp);
		return textArea;
	}

	/**
	 * The bitmap has exactly wrappedWidth by wrappedHeight pixels whatever the text needs, so text
	 * that is too large is clipped at the edges. The stroke is converted from dp to px here before
	 * it is used as the outline width and as the drawing offset.
	 */
	private static LowBitmapInfo getTextBitmap(LowFontInfo font_info, final String text, int fontColor, float strokeSize, int strokeColor, int textAlign, int drawMode, int wrappedWidth, int wrappedHeight) {
		LowBitmapInfo bitmapInfo = new LowBitmapInfo(LowTextInfo.createLowTextInfo(wrappedWidth, wrappedHeight));
		Bitmap bmp = Bitmap.createBitmap(wrappedWidth, wrappedHeight, Bitmap.Config.ARGB_8888);

		boolean bitmap_border = strokeSize > 0;
		int default_color = bitmap_border ? strokeColor : fontColor;

		// Alpha 1 out of 255 leaves the background almost invisible, but it carries the outline
		// color, or the text color when there is no outline, so blended edge pixels tend toward
		// that color.
		bmp.eraseColor(Color.argb(1, Color.red(default_color), Color.green(default_color), Color.blue(default_color)));
		Canvas canvas = new Canvas(bmp);

		if (bitmap_border) {
			strokeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeSize, BrilabexContext.getInstance().getContext().getResources().getDisplayMetrics());

			font_info.mBorderPaint.setARGB(Color.alpha(strokeColor), Color.red(strokeColor), Color.green(strokeColor), Color.blue(strokeColor));
			font_info.mBorderPaint.setStrokeWidth(strokeSize);
			font_info.mBorderPaint.setStrokeCap(Paint.Cap.ROUND);
			font_info.mBorderPaint.setStrokeJoin(Paint.Join.ROUND);
			font_info.mBorderPaint.setStrokeMiter(5);
		}

		font_info.mTextPaint.setARGB(Color.alpha(fontColor), Color.red(fontColor), Color.green(fontColor), Color.blue(fontColor));

		if (isMultiline(drawMode)) {
			// Moving the origin by half the stroke keeps the outline's outer half on the top and
			// left inside the bitmap.
			float originLocation = strokeSize / 2.f;
			canvas.translate(originLocation, originLocation);

			if (bitmap_border) {
				// The outline is drawn first so that the filled glyphs painted next cover its
				// inner half.
				StaticLayout slb = new StaticLayout(text, font_info.mBorderPaint, wrappedWidth, getAlignment(textAlign), 1.f, 0.f, false);
				slb.draw(canvas);
			}

			StaticLayout sl = new StaticLayout(text, font_info.mTextPaint, wrappedWidth, getAlignment(textAlign), 1.f, 0.f, false);
			sl.draw(canvas);
		}
		else {
			Paint.FontMetrics metrics = font_info.mTextPaint.getFontMetrics();

			float descent = metrics.descent;
			float textSize = font_info.mTextPaint.getTextSize();

			// Baseline example: a text size of 42, descent of 10 and stroke of 3 give y = 35, and
			// x is also moved right by the stroke.
			float y = textSize - descent + strokeSize;

			if (bitmap_border) {
				canvas.drawText(text, strokeSize, y, font_info.mBorderPaint);
			}
			canvas.drawText(text, strokeSize, y, font_info.mTextPaint);
		}

		int bmwidth = bmp.getWidth();
		int bmheight = bmp.getHeight();
		// One int per pixel in row-major order, with the stride equal to the width; each int is a
		// packed ARGB color.
		bitmapInfo.dataLength = bmwidth * bmheight;
		bitmapInfo.data = new int[bitmapInfo.dataLength];

		bmp.getPixels(bitmapInfo.data, 0, bmwidth, 0, 0, bmwidth, bmheight);
		return bitmapInfo;
	}

	private static boolean isMultiline(int mode) {
		switch (mode) {
			case Singleline:
				return false;
			case Multiline:
				return true;
			default:
				return false;
		}
	}

	static class LowFontInfo {
		String mFontName;

		TextPaint mTextPaint;
		TextPaint mBorderPaint;
	}

	/**
	 * x and y hold a width and height in pixels.
	 */
	static class LowTextInfo {
		int x;
		int y;

		public static LowTextInfo createLowTextInfo(int x, int y) {
			LowTextInfo ti = new LowTextInfo();
			ti.x = x;
			ti.y = y;
			return ti;
		}
	}

	/**
	 * Adds the pixel array, whose dataLength equals x * y once getTextBitmap fills it.
	 */
	static class LowBitmapInfo extends LowTextInfo {
		LowBitmapInfo(LowTextInfo ti) {
			x = ti.x;
			y = ti.y;
		}

		int[] data;
		int dataLength;
	}

}
