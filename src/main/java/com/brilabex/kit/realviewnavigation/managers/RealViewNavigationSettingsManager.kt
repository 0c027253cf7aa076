/*
 * Declares the settings that are kept between runs: the promo-dialog flag and two local camera
 * rotations, along with the preferences file name and shared default values.
 */
package com.brilabex.kit.realviewnavigation.managers

interface RealViewNavigationSettingsManager {

    fun shouldShowPromoDialog(): Boolean

    fun setShouldShowPromoDialog(shouldShowPromoDialog: Boolean)

    var localCameraRotationX: Float

    var localCameraRotationY: Float

    companion object {

        const val PREFERENCES_NAME = "rvn_preferences"

        const val DEFAULT_MAP_CENTER_X = 0.5f

        const val DEFAULT_MAP_CENTER_Y = 0.0f

        const val DEFAULT_ZOOM_LEVEL = 22

        /**
         * The implementation's getters return these defaults until a rotation has been stored.
         */
        const val DEFAULT_LOCAL_CAMERA_ROTATION_X = 0.0f

        const val DEFAULT_LOCAL_CAMERA_ROTATION_Y = 0.0f
    }
}
