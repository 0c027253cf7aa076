/*
 * Reuses the continent list in the first-run flow, sending a chosen continent to the online maps
 * screen inside the activity's shared container.
 */
package com.brilabex.navi.frw

import com.brilabex.navi.R
import com.brilabex.navi.managemaps.fragment.ContinentsFragment
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.sdk.map.download.ContinentEntry

class FrwContinentsFragment : ContinentsFragment()  {

    /**
     * Open countries fragments
     * @param continent - Selected continent
     */
    override fun openContinent(continent: ContinentEntry) {
        // Replacing with a back stack entry lets Back return to this continent list, with fade
        // transitions on the outgoing and incoming fragments.
        BrilabexFragmentManager.getBuilder(fragmentManager, FrwOnlineMapsFragment.newInstance(continent),
                "fragment_frw_countries_tag", R.id.fragmentContainer)
            .addToBackStack()
            .setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
            .replace()
    }
}
