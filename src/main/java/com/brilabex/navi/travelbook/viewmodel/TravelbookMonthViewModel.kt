/*
 * Supplies a layout with two fixed bindable strings, a month label and its summary statistics.
 */
package com.brilabex.navi.travelbook.viewmodel

import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel

class TravelbookMonthViewModel : BindableViewModel() {

    @get:Bindable
    val date: String = "Nov 2018"

    @get:Bindable
    val stats: String = "409.3km・4h52min"

}
