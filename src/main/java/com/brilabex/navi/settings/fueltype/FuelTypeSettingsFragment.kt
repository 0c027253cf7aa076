/*
 * Inflates the fuel type layout and binds it to a FuelTypeSettingFragmentViewModel built with the
 * injected SettingsManager. Injection in onAttach must complete before onCreateView uses the
 * manager.
 */
package com.brilabex.navi.settings.fueltype

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.databinding.FragmentFuelTypeBinding
import com.brilabex.navi.managers.settings.SettingsManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FuelTypeSettingsFragment : Fragment() {

    @Inject
    lateinit var settingsManager: SettingsManager

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets settingsManager before any later lifecycle step can
        // read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentFuelTypeBinding.inflate(inflater, container, false)

        // A custom factory is needed because the view model takes a constructor argument.
        // ViewModelProviders keeps one instance per fragment scope, so the factory runs only when
        // no instance is stored yet.
        binding.viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FuelTypeSettingFragmentViewModel(settingsManager) as T
            }
        }).get(FuelTypeSettingFragmentViewModel::class.java)
        return binding.root
    }
}
