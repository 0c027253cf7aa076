/*
 * Translates between the stored fuel type number (0 gas, 1 diesel, 2 cng, 3 lpg) and the matching
 * radio button id. The getter selects the checked button, and clicks write the choice back to
 * SettingsManager. Both mappings must stay in step.
 */
package com.brilabex.navi.settings.fueltype

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager

class FuelTypeSettingFragmentViewModel(
    private val settingsManager: SettingsManager
) : BindableViewModel() {

    /**
     * Any stored value outside 0 to 3 throws instead of leaving no button checked.
     */
    fun getCheckedRadioButton(): Int {
        return when (settingsManager.getFuelType()) {
            0 -> R.id.gas
            1 -> R.id.diesel
            2 -> R.id.cng
            3 -> R.id.lpg
            else -> throw IllegalStateException("Unexpected fuel type id ${settingsManager.getFuelType()}")
        }
    }

    fun onRadioButtonClick(view: View) {
        val checkedView = view as AppCompatRadioButton

        // A click that leaves the button unchecked saves nothing.
        if (!checkedView.isChecked) return

        val fuelType = when (checkedView.id) {
            R.id.gas -> 0
            R.id.diesel -> 1
            R.id.cng -> 2
            R.id.lpg -> 3
            else -> throw IllegalStateException("Unexpected view id ${checkedView.id}")
        }

        settingsManager.setFuelType(fuelType)
    }
}
