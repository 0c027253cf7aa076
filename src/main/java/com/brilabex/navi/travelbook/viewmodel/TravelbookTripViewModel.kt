/*
 * Bindable view model exposing one trip's details to a layout as fixed read-only strings: a date,
 * summary statistics, a time range, and a title and subtitle for each of the start and end points.
 */
package com.brilabex.navi.travelbook.viewmodel

import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel

class TravelbookTripViewModel : BindableViewModel() {

    @get:Bindable
    val date: String = "19 Jun 2018"

    @get:Bindable
    val stats: String = "409.3km・4h52min"

    @get:Bindable
    val startTitle: String = "Aupark Shopping Center"

    @get:Bindable
    val startSubtitle: String = "Einsteinova 27, Bratislava"

    @get:Bindable
    val time: String = "11:32am - 03:09pm"

    @get:Bindable
    val endTitle: String = "Home"

    @get:Bindable
    val endSubtitle: String = "Sample Street 12, Sampletown"

}
