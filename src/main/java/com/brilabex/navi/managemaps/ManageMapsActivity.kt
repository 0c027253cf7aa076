/*
 * Hosts the map-management screen and picks its first fragment from the launching intent:
 * continentsIntent sets a boolean extra that selects ContinentsFragment, while offlineMapsIntent
 * leaves it out and gets OfflineMapsFragment. Injection runs first, then the layout with its
 * container is set, and only then is a fragment placed.
 */
package com.brilabex.navi.managemaps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brilabex.navi.R
import com.brilabex.navi.BrilabexCommonActivity
import com.brilabex.navi.databinding.ActivityManageMapsBinding
import com.brilabex.navi.managemaps.fragment.ContinentsFragment
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment
import com.brilabex.navi.managers.theme.ThemeManager
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.AndroidInjection
import javax.inject.Inject

class ManageMapsActivity : BrilabexCommonActivity() {

    @Inject
    lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so themeManager is filled before any base-class
        // setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityManageMapsBinding>(this, R.layout.activity_manage_maps)

        // On recreation the fragment manager restores the earlier fragment itself, so placing one
        // here again would stack a second copy.
        if (savedInstanceState == null) {
            // A missing extra reads as false, which is the offline maps case.
            val fragment: Fragment = if (intent.getBooleanExtra(EXTRA_SHOW_CONTINENTS, false)) {
                ContinentsFragment.newInstance()
            } else {
                OfflineMapsFragment.newInstance()
            }

            BrilabexFragmentManager.getBuilder(supportFragmentManager, fragment, MangeMapsFragmentTag, R.id.fragmentContainer).add()
        }
    }

    companion object {

        @JvmStatic
        fun offlineMapsIntent(context: Context) = Intent(context, ManageMapsActivity::class.java)

        @JvmStatic
        fun continentsIntent(context: Context) = Intent(context, ManageMapsActivity::class.java).apply {
            putExtra(EXTRA_SHOW_CONTINENTS, true)
        }
    }
}
