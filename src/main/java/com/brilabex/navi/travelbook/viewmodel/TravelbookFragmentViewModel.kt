/*
 * View model bound into the travelbook layout: it hands the layout a list adapter and fixed
 * summary texts. Each navigation click emits one notification on the stream that closeTravelbook
 * returns, for a subscriber to react to.
 */
package com.brilabex.navi.travelbook.viewmodel

import android.os.Build

import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.travelbook.adapter.TravelbookAdapter
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

class TravelbookFragmentViewModel(
        @get:Bindable val adapter: TravelbookAdapter = TravelbookAdapter()
) : BindableViewModel() {

    private val closeSignal = SignalingObservable<RxUtils.Notification>()

    fun closeTravelbook(): Observable<RxUtils.Notification> = closeSignal

    fun onNavigationClick() {
        closeSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    /**
     * Evaluated on each binding read; true on API 21 and above.
     */
    @Bindable
    fun getFitsSystemWindows() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    @Bindable
    fun getCountriesCount() = "4"

    @Bindable
    fun getDistanceUnit() = "km"

    @Bindable
    fun getTotalDistance() = "420"

    @Bindable
    fun getTotalTime() = "13:05h"

    @Bindable
    fun getTotalTripsCount() = "23"

}
