/*
 * Hosts the first-run flow in a fragment container and keeps this activity in light mode. On a
 * fresh start, when the app-wide night mode is anything other than off, it recreates itself once
 * in light mode, then shows the welcome fragment.
 */
package com.brilabex.navi.frw

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brilabex.navi.BaseActivity
import com.brilabex.navi.R
import com.brilabex.navi.interfaces.LocalNightModeActivity
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.AndroidInjection

class FrwActivity : BaseActivity(), LocalNightModeActivity {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate lets fragments restored by super receive their
        // dependencies.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // If this is the first activity creation, set local night mode to light
        if (savedInstanceState == null && AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            delegate.localNightMode = localNightMode
            // recreate() hands saved state to the next onCreate, so this switch and the welcome
            // fragment add below each run only once.
            recreate()
        }

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_frw)
        if (savedInstanceState == null) {
            BrilabexFragmentManager.getBuilder(supportFragmentManager, FrwWelcomeFragment(), "fragment_frw_welcome_tag", R.id.fragmentContainer)
                    .add()
        }
    }

    override fun getLocalNightMode() = AppCompatDelegate.MODE_NIGHT_NO
}
