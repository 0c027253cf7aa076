/*
 * Orders Android Size values by pixel area, smallest first, for sorting or for picking the largest
 * or smallest size.
 */
package com.brilabex.kit.cameraview.utils

import android.annotation.TargetApi
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.util.Size
import java.lang.Long.signum
import java.util.Comparator

@TargetApi(LOLLIPOP)
internal class CompareSizesByArea : Comparator<Size> {
    // We cast here to ensure the multiplications won't overflow
    override fun compare(leftSize: Size, rightSize: Size): Int {
        // Returns only -1, 0 or 1.
        return signum(leftSize.width.toLong() * leftSize.height - rightSize.width.toLong() * rightSize.height)
    }

}
