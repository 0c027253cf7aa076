/*
 * Declares the one navigation action that callers use to show the adjust screen.
 */
package com.brilabex.kit.realviewnavigation.managers

interface RealViewNavigationFragmentManager {

    fun openAdjustFragment()
}
