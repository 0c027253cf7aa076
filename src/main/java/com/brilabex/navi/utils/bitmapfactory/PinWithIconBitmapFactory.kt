package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.brilabex.navi.utils.UiUtils

/**
 * BitmapFactory which draws pin with icon in the center of pin.
 * Caching system is able to counting on this class parameters because it extends [Parcelable] class
 * @param pinColorRes color of pin
 * @param pinCenterColorRes color of dot which is circle in the center of pin
 * @param iconRes drawable resource id of icon in the pin
 */
open class PinWithIconBitmapFactory : PinBaseBitmapFactory {

    @DrawableRes
    private val iconRes: Int

    constructor(@ColorRes pinColorRes: Int,
                @ColorRes pinCenterColorRes: Int,
                @DrawableRes iconRes: Int) : super(pinColorRes, pinCenterColorRes) {
        this.iconRes = iconRes
    }

    /**
     * The base reads its two colours first, then the icon id, matching the order writeToParcel
     * writes.
     */
    constructor(parcel: Parcel) : super(parcel) {
        iconRes = parcel.readInt()
    }

    override fun createOriginalBitmap(context: Context): Bitmap? {
        // The assertion throws if the base pin could not be drawn.
        val bitmap = super.createOriginalBitmap(context)!!

        val canvas = Canvas(bitmap)
        // A missing icon still returns the plain pin, which is then cached like a complete bitmap.
        val icon = AppCompatResources.getDrawable(context, iconRes) ?: return bitmap
        val resources = context.resources
        val pinCenter = getPinCenterPx(resources)
        // An 18dp square icon centred on the pin centre, inside the 15dp-radius circle.
        val iconSize = UiUtils.dpToPixels(resources, 18f)
        val iconRadius = iconSize / 2
        icon.setBounds((pinCenter.first - iconRadius).toInt(), (pinCenter.second - iconRadius).toInt(),
                (pinCenter.first + iconRadius).toInt(), (pinCenter.second + iconRadius).toInt())
        // The icon is tinted with the pin colour, not the centre colour, so it contrasts with the
        // centre circle.
        icon.setColorFilter(UiUtils.getColor(context, pinColorRes), PorterDuff.Mode.SRC_IN)
        icon.draw(canvas)

        return bitmap
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base fields come first; the Parcel constructor depends on that order.
        super.writeToParcel(parcel, flags)
        parcel.writeInt(iconRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinWithIconBitmapFactory> = object : Parcelable.Creator<PinWithIconBitmapFactory> {
            override fun createFromParcel(source: Parcel): PinWithIconBitmapFactory? {
                return PinWithIconBitmapFactory(source)
            }

            override fun newArray(size: Int): Array<PinWithIconBitmapFactory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
