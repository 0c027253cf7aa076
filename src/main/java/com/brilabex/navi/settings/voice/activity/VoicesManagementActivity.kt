/*
 * Shows the voices of one language. buildIntent packs a language code and name into the launching
 * intent, and onCreate reads them back. The name goes to the view model through its factory, and
 * the code goes to a VoicesManagementFragment placed in fragmentContainer. As on the languages
 * screen, closeActivity finishes the activity and the TTS settings menu id calls openTtsSettings.
 * Both subscriptions are disposed in onDestroy.
 */
package com.brilabex.navi.settings.voice.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.BaseActivity
import com.brilabex.navi.R
import com.brilabex.navi.databinding.ActivityVoicesManagementBinding
import com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment
import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesActivityViewModel
import com.brilabex.navi.utils.extensions.openTtsSettings
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable

class VoicesManagementActivity : BaseActivity() {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityVoicesManagementBinding>(this, R.layout.activity_voices_management)
        // Both extras are required; a missing one throws IllegalArgumentException here, so
        // launches should go through buildIntent.
        val languageName = intent.getStringExtra(EXTRA_LANGUAGE_NAME)
                ?: throw IllegalArgumentException("Argument $EXTRA_LANGUAGE_NAME missing.")
        val languageCode = intent.getStringExtra(EXTRA_LANGUAGE_CODE)
                ?: throw IllegalArgumentException("Argument $EXTRA_LANGUAGE_CODE missing.")

        // The factory carries languageName because this view model needs it at construction.
        val viewModel = ViewModelProviders.of(this, VoicesManagementViewModelFactory(languageName))
                .get(BaseVoicesActivityViewModel.VoicesManagementActivityViewModel::class.java)

        disposables.add(viewModel.closeActivity()
                .subscribe({ finish() }, VoicesManagementErrorLogger))

        disposables.add(viewModel.menuItemClick().filter(VoicesManagementTtsSettingsFilter)
                .subscribe { openTtsSettings() })

        binding.viewModel = viewModel

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            val fragment = VoicesManagementFragment.newInstance(languageCode)

            BrilabexFragmentManager.getBuilder(supportFragmentManager, fragment, "voice_management_tag",
                    R.id.fragmentContainer).replace()
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    companion object {

        private const val EXTRA_LANGUAGE_CODE = "extra-language-code"
        private const val EXTRA_LANGUAGE_NAME = "extra-language-name"

        /**
         * The extra keys are private, so this is the way callers build a launch intent with the
         * keys onCreate reads.
         */
        fun buildIntent(context: Context, code: String, name: CharSequence): Intent {
            return Intent(context, VoicesManagementActivity::class.java).apply {
                putExtra(EXTRA_LANGUAGE_CODE, code)
                putExtra(EXTRA_LANGUAGE_NAME, name)
            }
        }
    }
}
