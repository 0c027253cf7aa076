/*
 * Draws a map pin bitmap in three layers: a shadow drawable that sets the bitmap size, the empty
 * pin vector tinted with the pin color, and a filled 15 dp circle in the center color at a fixed
 * point. Subclasses call createOriginalBitmap through super and paint over the returned bitmap at
 * the point from getPinCenterPx. The parcelled fields double as the cache key, so subclasses
 * append their own fields after the super call.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.brilabex.kit.R
import com.brilabex.navi.utils.UiUtils

/**
 * BitmapFactory which draws pin with shadow and circle in the center of pin.
 * @param pinColorRes color of pin (tinted empty pin vector drawable)
 * @param pinCenterColorRes color of circle in the center of pin
 */
open class PinBaseBitmapFactory(protected @ColorRes val pinColorRes: Int,
                                protected @ColorRes val pinCenterColorRes: Int) : CacheBitmapFactory() {

    /**
     * Holds the pixel center for this instance after the first getPinCenterPx call. Later calls
     * ignore the resources passed in.
     */
    private var cachedPinCenterPx: Pair<Float, Float>? = null

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    open override fun createOriginalBitmap(context: Context): Bitmap? {
        val shadow = AppCompatResources.getDrawable(context, pinShadowRes) ?: return null
        val pin = UiUtils.getVectorDrawableWithTint(context, pinDrawableRes, UiUtils.getColor(context, pinColorRes))

        val bitmap = Bitmap.createBitmap(shadow.intrinsicWidth, shadow.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        shadow.setBounds(0, 0, canvas.width, canvas.height)
        shadow.draw(canvas)

        // The pin covers the whole canvas over the shadow, so both drawables are stretched to the
        // shadow's intrinsic size.
        pin.setBounds(0, 0, canvas.width, canvas.height)
        pin.draw(canvas)

        val resources = context.resources
        val centerRadius = UiUtils.dpToPixels(resources, 15f)
        val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = UiUtils.getColor(context, pinCenterColorRes)
        }

        val pinCenter = getPinCenterPx(resources)
        canvas.drawCircle(pinCenter.first, pinCenter.second, centerRadius, centerPaint)

        return bitmap
    }

    /**
     * Converts pinCenterDp, (36, 27) dp, to pixels. The point is fixed in dp and does not follow
     * the shadow's intrinsic size.
     */
    protected fun getPinCenterPx(resources: Resources): Pair<Float, Float> = cachedPinCenterPx
            ?: Pair(UiUtils.dpToPixels(resources, pinCenterDp.first), UiUtils.dpToPixels(resources, pinCenterDp.second))
                .also { cachedPinCenterPx = it }

    /**
     * Write order must match the Parcel constructor. PinWithIconBitmapFactory reads these two ints
     * first through super(parcel) and then reads its own field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pinColorRes)
        parcel.writeInt(pinCenterColorRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinBaseBitmapFactory> = object : Parcelable.Creator<PinBaseBitmapFactory> {
            override fun createFromParcel(source: Parcel): PinBaseBitmapFactory? {
                return PinBaseBitmapFactory(source)
            }

            override fun newArray(size: Int): Array<PinBaseBitmapFactory?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val MARKER_WIDTH_DP = 72
        @JvmField
        val MARKER_HEIGHT_DP = 80

        private @DrawableRes val pinShadowRes = R.drawable.pin_shadow
        private @DrawableRes val pinDrawableRes = R.drawable.ic_map_pin_empty

        /**
         * The x value of 36 dp is half of MARKER_WIDTH_DP.
         */
        private val pinCenterDp = Pair(36f, 27f)
    }
}
