/*
 * Paints one line of bold, anti-aliased text centered on the pin center of the bitmap that the
 * base factory draws. The text, its color resource and its size in sp are stored as fields. Parcel
 * writes put them after the base class's fields, and the Parcel constructor reads them back in
 * that same order, so the two must change together.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.brilabex.navi.utils.UiUtils

class PinWithTextBitmapFactory : PinBaseBitmapFactory {

    @ColorRes
    private val textColorRes: Int

    private val text: String

    private val textSizeSp: Float

    /**
     * @param pinColorRes color resource to set pin color.
     * @param pinCenterColorRes color resource to set color on pin center.
     * @param text text drawn on the pin center.
     * @param textColorRes color resource of the text.
     * @param textSizeSp text size in SP, will be converted according to current device resolution.
     */
    constructor(@ColorRes pinColorRes: Int, @ColorRes pinCenterColorRes: Int, text: String,
                @ColorRes textColorRes: Int, textSizeSp: Float) : super(pinColorRes, pinCenterColorRes) {
        this.text = text
        this.textColorRes = textColorRes
        this.textSizeSp = textSizeSp
    }

    constructor(source: Parcel) : super(source) {
        // readString() is forced non-null, so a parcel holding no string at this position throws
        // instead of yielding an empty label.
        text = source.readString()!!
        textColorRes = source.readInt()
        textSizeSp = source.readFloat()
    }

    override fun createOriginalBitmap(context: Context): Bitmap? {
        val bitmap = super.createOriginalBitmap(context)

        // The base bitmap is required here; a null result from the superclass makes the !! throw
        // before anything is drawn.
        Canvas(bitmap!!).apply {
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, textColorRes)
                textSize = UiUtils.spToPixels(context, textSizeSp).toFloat()
                textAlign = Paint.Align.CENTER
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
            // getTextBounds measures the glyphs relative to the baseline, so top is negative for
            // text drawn above it.
            val textBounds = Rect().also { textPaint.getTextBounds(text, 0, text.length, it) }
            val position = getPinCenterPx(context.resources)
            // drawText takes a baseline y, so the text is shifted to put its box midpoint on the
            // pin center: with a center y of 40 and bounds top -20, height 20, the baseline is 40
            // + 20 - 10 = 50, and the glyphs span 30 to 50 around 40. Align.CENTER does the same
            // horizontally.
            drawText(text, position.first, position.second - textBounds.top - textBounds.height() / 2, textPaint)
        }

        return bitmap
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(text)
        dest.writeInt(textColorRes)
        dest.writeFloat(textSizeSp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PinWithTextBitmapFactory> {

            override fun createFromParcel(source: Parcel): PinWithTextBitmapFactory? = PinWithTextBitmapFactory(source)

            override fun newArray(size: Int): Array<PinWithTextBitmapFactory?> = arrayOfNulls(size)
        }
    }
}
