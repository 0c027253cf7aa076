/*
 * Pairs a navigation fragment with the tag it is added under.
 */
package com.brilabex.navi.map.viewmodel

import androidx.fragment.app.Fragment
import com.brilabex.navi.utils.fragments.FragmentTag

data class StartRouteData(val fragment: Fragment, @FragmentTag val tag: String)
