/*
 * Builds a VoicesManagementActivityViewModel holding the given language name; the provider calls
 * this only when no instance is stored for the activity yet.
 */
package com.brilabex.navi.settings.voice.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesActivityViewModel

class VoicesManagementViewModelFactory(private val languageName: String): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BaseVoicesActivityViewModel.VoicesManagementActivityViewModel(languageName) as T
    }
}
