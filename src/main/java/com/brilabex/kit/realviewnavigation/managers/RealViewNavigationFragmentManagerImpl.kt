/*
 * Replaces the contents of the given container with a new RealViewNavigationAdjustFragment, fades
 * between the two, and adds the change to the back stack so that Back returns to the previous
 * fragment.
 */
package com.brilabex.kit.realviewnavigation.managers

import androidx.fragment.app.FragmentManager

import com.brilabex.kit.realviewnavigation.R
import com.brilabex.kit.realviewnavigation.fragments.RealViewNavigationAdjustFragment

class RealViewNavigationFragmentManagerImpl(private val containerId: Int,
                                            private val fragmentManager: FragmentManager?) : RealViewNavigationFragmentManager {

    override fun openAdjustFragment() {
        // If the fragment manager is null, the ?. chain stops and nothing opens. commit() runs the
        // transaction later and throws if the host's state was already saved.
        fragmentManager
                ?.beginTransaction()
                ?.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
                ?.replace(containerId, RealViewNavigationAdjustFragment(), "fragment_adjust_screen_tag")
                ?.addToBackStack("fragment_adjust_screen_tag")
                ?.commit()
    }
}
