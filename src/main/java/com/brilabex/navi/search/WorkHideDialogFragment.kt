/*
 * Dialog fragment whose view model is a WorkHideDialogViewModel built from the inherited
 * settingsManager. All other dialog behaviour comes from BaseHomeWorkHideDialogFragment.
 */
package com.brilabex.navi.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.alertdialog.BaseAlertDialogViewModel
import com.brilabex.navi.search.fts.viewmodels.WorkHideDialogViewModel

class WorkHideDialogFragment : BaseHomeWorkHideDialogFragment() {

	override fun createViewModel(): BaseAlertDialogViewModel {
		// The factory ignores the requested class and always builds WorkHideDialogViewModel. If a
		// view model is already stored for this fragment, that instance is returned instead.
		return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return WorkHideDialogViewModel(settingsManager) as T
			}
		}).get(WorkHideDialogViewModel::class.java)
	}

	companion object {

		@JvmStatic
		fun newInstance(): WorkHideDialogFragment {
			return WorkHideDialogFragment()
		}
	}
}
