/*
 * Builds a round marker bitmap in three layers: the shared shadow drawable sets the bitmap size, a
 * filled circle in the background color goes at its center, and the tinted icon is drawn inside
 * that circle. CacheBitmapFactory keys the result by class name plus the bytes from writeToParcel,
 * so factories with the same three resource IDs share one cached bitmap.
 */
package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.brilabex.kit.R
import com.brilabex.navi.utils.UiUtils

open class CircleWithShadowAndIconBitmapFactory @JvmOverloads constructor(private @DrawableRes val iconRes: Int,
                                                private @ColorRes val backgroundColorRes: Int,
                                                private @ColorRes val iconColorRes: Int = R.color.white) : CacheBitmapFactory() {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt())

    /**
     * Returns null when either the shadow or the icon drawable cannot be loaded.
     * CacheBitmapFactory stores only non-null results, so that case is tried again on the next
     * call.
     */
    override fun createOriginalBitmap(context: Context): Bitmap? {
        val shadowDrawable = AppCompatResources.getDrawable(context, shadowDrawableRes) ?: return null

        val bitmap = Bitmap.createBitmap(shadowDrawable.intrinsicWidth, shadowDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        shadowDrawable.setBounds(0, 0, canvas.width, canvas.height)
        shadowDrawable.draw(canvas)

        val centerX = canvas.width / 2f
        val centerY = canvas.height / 2f
        val backgroundRadius = UiUtils.dpToPixels(context.resources, backgroundRadiusDp)
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = UiUtils.getColor(context, backgroundColorRes)
        }
        canvas.drawCircle(centerX, centerY, backgroundRadius, backgroundPaint)

        val icon = AppCompatResources.getDrawable(context, iconRes) ?: return null
        // The icon fits a square whose side equals the background radius. If dpToPixels gives 24
        // px on a 100 px wide bitmap, iconRadius is 12 and the icon spans 38 to 62, with toInt
        // dropping fractions.
        val iconRadius = backgroundRadius / 2
        icon.setBounds((centerX - iconRadius).toInt(), (centerY - iconRadius).toInt(), (centerX + iconRadius).toInt(), (centerY + iconRadius).toInt())
        // SRC_IN keeps the icon's alpha but replaces all of its colors with the icon color.
        icon.setColorFilter(UiUtils.getColor(context, iconColorRes), PorterDuff.Mode.SRC_IN)
        icon.draw(canvas)

        return bitmap
    }

    /**
     * Write order must match the Parcel constructor's read order, and these bytes also form the
     * cache key.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconRes)
        parcel.writeInt(backgroundColorRes)
        parcel.writeInt(iconColorRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleWithShadowAndIconBitmapFactory> = object : Parcelable.Creator<CircleWithShadowAndIconBitmapFactory> {
            override fun createFromParcel(source: Parcel): CircleWithShadowAndIconBitmapFactory? {
                return CircleWithShadowAndIconBitmapFactory(source)
            }

            override fun newArray(size: Int): Array<CircleWithShadowAndIconBitmapFactory?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * These values are shared by every instance and are not parcelled, so they are not part of
         * the cache key.
         */
        private @DrawableRes val shadowDrawableRes = R.drawable.circle_shadow
        private var backgroundRadiusDp = 12f
    }
}
