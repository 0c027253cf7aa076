/*
 * Declares the theme contract and a shared helper that sets AppCompat's process-wide default night
 * mode.
 */
package com.brilabex.navi.managers.theme

import androidx.appcompat.app.AppCompatDelegate

interface ThemeManager {
    companion object {

        fun setNightMode(nightValue: Int) {
            AppCompatDelegate.setDefaultNightMode(nightValue)
        }
    }
}
