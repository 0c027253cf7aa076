/*
 * Dialog fragment whose view model is a HomeHideDialogViewModel, built from the inherited
 * settingsManager by an anonymous ViewModelProvider factory.
 */
package com.brilabex.navi.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.brilabex.navi.alertdialog.BaseAlertDialogViewModel
import com.brilabex.navi.search.fts.viewmodels.HomeHideDialogViewModel

class HomeHideDialogFragment : BaseHomeWorkHideDialogFragment() {

    override fun createViewModel(): BaseAlertDialogViewModel =
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and makes an unchecked cast. This holds because the
            // factory is used only by the get call for HomeHideDialogViewModel below.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeHideDialogViewModel(settingsManager) as T
        }).get(HomeHideDialogViewModel::class.java)

    companion object {
        @JvmStatic
        fun newInstance(): HomeHideDialogFragment = HomeHideDialogFragment()
    }
}
