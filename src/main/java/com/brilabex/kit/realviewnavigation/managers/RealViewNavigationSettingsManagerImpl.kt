/*
 * Stores the promo-dialog flag and the two local camera rotations in the supplied
 * SharedPreferences, each under a key read from a string resource chosen by a fixed index (0, 1 or
 * 2). Getters return the stored value or a default; setters look up the same key, throw
 * InvalidParameterSpecException if it is empty, and write with apply().
 */
package com.brilabex.kit.realviewnavigation.managers

import android.content.Context
import android.content.SharedPreferences

import com.brilabex.kit.realviewnavigation.R
import com.brilabex.navi.utils.TextUtils

import java.security.spec.InvalidParameterSpecException

class RealViewNavigationSettingsManagerImpl(private val context: Context, private val rvnSharedPreferences: SharedPreferences) : RealViewNavigationSettingsManager {

    /**
     * With no stored value this returns true, so the dialog keeps showing until false is saved.
     */
    override fun shouldShowPromoDialog(): Boolean = rvnSharedPreferences.getBoolean(getPreferenceKey(0), true)

    override fun setShouldShowPromoDialog(shouldShowPromoDialog: Boolean) {
        val preferenceResName = getPreferenceKey(0)

        // Index 0 is always mapped, so the key is empty only if the resource string itself is
        // empty.
        if (TextUtils.isEmpty(preferenceResName)) {
            throw InvalidParameterSpecException("Invalid key")
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        rvnSharedPreferences.edit().putBoolean(preferenceResName, shouldShowPromoDialog).apply()
    }

    override var localCameraRotationX: Float
        get() = rvnSharedPreferences.getFloat(getPreferenceKey(1), RealViewNavigationSettingsManager.DEFAULT_LOCAL_CAMERA_ROTATION_X)
        set(rotationX) {
            val preferenceResName = getPreferenceKey(1)

            if (TextUtils.isEmpty(preferenceResName)) {
                throw InvalidParameterSpecException("Invalid key")
            }

            rvnSharedPreferences.edit().putFloat(preferenceResName, rotationX).apply()
        }


    /**
     * Follows the same pattern as X with index 2; reads give 0.0 until a value is set.
     */
    override var localCameraRotationY: Float
        get() = rvnSharedPreferences.getFloat(getPreferenceKey(2), RealViewNavigationSettingsManager.DEFAULT_LOCAL_CAMERA_ROTATION_Y)
        set(rotationY) {
            val preferenceResName = getPreferenceKey(2)

            if (TextUtils.isEmpty(preferenceResName)) {
                throw InvalidParameterSpecException("Invalid key")
            }

            rvnSharedPreferences.edit().putFloat(preferenceResName, rotationY).apply()
        }

    // Maps a preference index to its key; unknown indexes give an empty key
    private fun getPreferenceKey(id: Int): String {
        return when (id) {
            0 -> context.getString(R.string.preferenceKey_rvn_show_promo_dialog)
            1 -> context.getString(R.string.preferenceKey_rvn_local_camera_rotation_x)
            2 -> context.getString(R.string.preferenceKey_rvn_local_camera_rotation_y)
            else -> ""
        }
    }
}
