/*
 * Builds a VoiceLanguagesActivityViewModel with no arguments; the provider calls this only when no
 * instance is stored yet.
 */
package com.brilabex.navi.settings.voice.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesActivityViewModel

class VoiceLanguagesViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BaseVoicesActivityViewModel.VoiceLanguagesActivityViewModel() as T
    }
}
