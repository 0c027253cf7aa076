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
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.brilabex.navi.utils.UiUtils

/**
 * class for creating a bitmap with text from a drawable resource, where text position can be anchored on specific
 * coordinates relative to TOP_LEFT anchor
 * @param drawableRes drawable resource ID
 * @param text text to be drawn on created bitmap
 * @param textColorRes text color resource ID
 * @param textSizeSp text size in SP
 * @param anchorPositionX horizontal position of text (default 0.5 - in middle of x-axis)
 * @param anchorPositionY vertical position of text (default 0.5 - in middle of y-axis)
 */
class BitmapWithTextFactory(private @DrawableRes val drawableRes: Int, private val text: String, private @ColorRes val textColorRes: Int, private val textSizeSp: Float,
                            private val anchorPositionX: Float, private val anchorPositionY: Float) : CacheBitmapFactory() {

    constructor(@DrawableRes drawableRes: Int, text: String, @ColorRes textColorRes: Int, textSizeSp: Float) :
            this(drawableRes, text, textColorRes, textSizeSp, .5f, .5f)

    /**
     * Fields are read in the same order writeToParcel writes them; changing either order alone
     * swaps values, and the non-null assertion fails if no string was written.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readInt(),
            parcel.readFloat(), parcel.readFloat(), parcel.readFloat())

    override fun createOriginalBitmap(context: Context): Bitmap? {
        val drawable = AppCompatResources.getDrawable(context, drawableRes) ?: return null

        // The bitmap takes the drawable's intrinsic size; a drawable with no intrinsic size (-1)
        // makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        val textBounds = Rect()
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, textColorRes)
            textSize = UiUtils.spToPixels(context, textSizeSp).toFloat()
            textAlign = Paint.Align.CENTER
            // Bounds are measured after the size is set but before the bold typeface, so the
            // centring uses the regular face's height.
            getTextBounds(text, 0, text.length, textBounds)
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        // With Align.CENTER this x is the text's horizontal centre, not its left edge.
        val textX = canvas.width * anchorPositionX
        // Baseline is shifted so the text's vertical centre lands on the anchor: top is negative,
        // so with height 100, anchor 0.5, bounds top -20 and height 20 the baseline is 50 + 20 -
        // 10 = 60.
        val textY = canvas.height * anchorPositionY - textBounds.top - textBounds.height() / 2

        canvas.drawText(text, textX, textY, textPaint)

        return bitmap
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drawableRes)
        parcel.writeString(text)
        parcel.writeInt(textColorRes)
        parcel.writeFloat(textSizeSp)
        parcel.writeFloat(anchorPositionX)
        parcel.writeFloat(anchorPositionY)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BitmapWithTextFactory> {
        override fun createFromParcel(parcel: Parcel): BitmapWithTextFactory {
            return BitmapWithTextFactory(parcel)
        }

        override fun newArray(size: Int): Array<BitmapWithTextFactory?> {
            return arrayOfNulls(size)
        }
    }
}
