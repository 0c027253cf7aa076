package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes

import com.brilabex.navi.utils.UiUtils

/**
 * BitmapFactory which draws pin with dot in the center of pin.
 * @param pinColorRes color of pin and of dot in the center of pin
 * @param pinCenterColorRes color of circle around the dot
 */
class PinWithDotBitmapFactory(@ColorRes pinColorRes: Int,
                              @ColorRes pinCenterColorRes: Int) : PinBaseBitmapFactory(pinColorRes, pinCenterColorRes) {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun createOriginalBitmap(context: Context): Bitmap? {
        // Draws on top of the base pin; the assertion throws if the base could not load its
        // shadow.
        val bitmap = super.createOriginalBitmap(context)!!

        val canvas = Canvas(bitmap)

        val resources = context.resources

        val pinCenter = getPinCenterPx(resources)
        // A 9dp dot in the pin colour sits inside the 15dp base circle, leaving a 6dp ring of the
        // centre colour.
        val centerRadius = UiUtils.dpToPixels(resources, 9f)
        val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = UiUtils.getColor(context, pinColorRes)
        }
        canvas.drawCircle(pinCenter.first, pinCenter.second, centerRadius, centerPaint)

        return bitmap
    }

    /**
     * Its own CREATOR, so unparcelling this class yields a PinWithDotBitmapFactory and not the
     * base CREATOR's PinBaseBitmapFactory.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinWithDotBitmapFactory> = object : Parcelable.Creator<PinWithDotBitmapFactory> {
            override fun createFromParcel(source: Parcel): PinWithDotBitmapFactory? {
                return PinWithDotBitmapFactory(source)
            }

            override fun newArray(size: Int): Array<PinWithDotBitmapFactory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
