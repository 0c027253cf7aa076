/*
 * Hosts the feedback screen: it injects dependencies, inflates the data-bound layout and makes the
 * layout's toolbar the action bar with an up arrow.
 */
package com.brilabex.navi.settings.feedback

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brilabex.navi.BaseActivity
import com.brilabex.navi.R
import com.brilabex.navi.databinding.ActivityGiveUsFeedbackBinding
import dagger.android.AndroidInjection

class GiveUsFeedbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which is the order Dagger Android injection
        // expects.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding: ActivityGiveUsFeedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_give_us_feedback)
        setupToolbar(binding)
    }

    private fun setupToolbar(binding: ActivityGiveUsFeedbackBinding) {
        with(binding.toolbar) {
            setSupportActionBar(this)
            // The navigation icon goes through onBackPressed, so it follows the same path as the
            // system back button.
            setNavigationOnClickListener { onBackPressed() }
        }
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }
}
