/*
 * Holds the bindable index of the view a map-management screen shows and turns SDK error codes
 * into an error index; subclasses define what the action button does.
 */
package com.brilabex.navi.managemaps.viewmodel

import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.sdk.OperationStatus

abstract class BaseManageMapsFragmentViewModel : BindableViewModel() {

    /**
     * Indexes run from 0 to 4, and LOADING is the starting value.
     */
    companion object DisplayedViewIndex {
        const val LOADING = 0
        const val CONTENT = 1
        const val NO_DATA = 2
        const val SLOW_INTERNET_CONNECTION = 3
        const val GENERAL_ERROR = 4
    }

    @get:Bindable
    var displayedViewIndex = DisplayedViewIndex.LOADING

    abstract fun onActionButtonClick()

    /**
     * NoInternetConnection maps to NO_DATA, Timeout to SLOW_INTERNET_CONNECTION and any other code
     * to GENERAL_ERROR; notifyChange then refreshes every binding.
     */
    fun handleOnError(@OperationStatus.Result errorCode: Int) {
        displayedViewIndex = when (errorCode) {
            OperationStatus.Result.NoInternetConnection -> DisplayedViewIndex.NO_DATA
            OperationStatus.Result.Timeout -> DisplayedViewIndex.SLOW_INTERNET_CONNECTION
            else -> DisplayedViewIndex.GENERAL_ERROR
        }
        notifyChange()
    }
}
