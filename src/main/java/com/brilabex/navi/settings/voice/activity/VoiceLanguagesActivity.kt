/*
 * Shows the voice-languages screen by binding a VoiceLanguagesActivityViewModel to the layout and
 * listening to two of its streams. The activity finishes when closeActivity emits, and calls
 * openTtsSettings when a menu click carries the TTS settings item id. Both subscriptions sit in a
 * CompositeDisposable that onDestroy disposes, so neither callback runs after destruction.
 */
package com.brilabex.navi.settings.voice.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.BaseActivity
import com.brilabex.navi.R
import com.brilabex.navi.databinding.ActivityVoiceLanguagesBinding
import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesActivityViewModel
import com.brilabex.navi.utils.extensions.openTtsSettings
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable

class VoiceLanguagesActivity : BaseActivity() {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the base
        // activity's setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityVoiceLanguagesBinding>(this, R.layout.activity_voice_languages)
        val viewModel = ViewModelProviders.of(this, VoiceLanguagesViewModelFactory())
                .get(BaseVoicesActivityViewModel.VoiceLanguagesActivityViewModel::class.java)

        disposables.add(viewModel.closeActivity()
                .subscribe({ finish() }, VoiceLanguagesErrorLogger))

        // Only ids accepted by VoiceLanguagesTtsSettingsFilter pass; every other menu id is
        // dropped.
        disposables.add(viewModel.menuItemClick().filter(VoiceLanguagesTtsSettingsFilter)
                .subscribe { openTtsSettings() })

        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
