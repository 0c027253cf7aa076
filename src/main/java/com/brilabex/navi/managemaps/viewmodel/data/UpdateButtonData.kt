/*
 * An immutable description of the update button: a title resource, a drawable icon and a progress
 * value, with the title defaulting to downloading.
 */
package com.brilabex.navi.managemaps.viewmodel.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilabex.navi.R

data class UpdateButtonData(
    @StringRes
    val title: Int = R.string.downloading,
    @DrawableRes
    val icon: Int = 0,
    val progress: Int = 0,
)
