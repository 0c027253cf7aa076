/*
 * Variant of the better-route prompt that shows the time saved and the new arrival time, and on
 * confirm publishes the stored route instead of switching to it. Better routes come from the
 * model's observeBetterRoute stream straight into onBetterRouteFound, and stream errors are only
 * logged. Callers subscribe to scoutComputeConfirmation to receive the confirmed BetterRouteInfo,
 * and onCleared disposes the model subscription after the base cleanup.
 */
package com.brilabex.kit.scoutcompute.viewmodel

import android.view.View

import androidx.annotation.NonNull
import androidx.databinding.Bindable

import com.brilabex.kit.scoutcompute.R
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.models.ScoutComputeModel
import com.brilabex.navi.utils.AutoCloseCountDownTimer
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.navigation.warnings.BetterRouteInfo

import io.reactivex.Observable

import java.util.Date
import java.util.concurrent.TimeUnit

import timber.log.Timber

class ScoutComputeConfirmationViewModel(scoutComputeModel: ScoutComputeModel,
                                        settingsManager: SettingsManager,
                                        autoCloseCountDownTimer: AutoCloseCountDownTimer,
                                        private val dateTimeFormatter: DateTimeFormatter) :
        BaseScoutComputeViewModel(settingsManager, autoCloseCountDownTimer) {

    private val routeDisposable = scoutComputeModel.observeBetterRoute().subscribe(::onBetterRouteFound, Timber::e)
    private val routeSignal = SignalingObservable<BetterRouteInfo>()

    @get:Bindable
    override val subtitleText = FormattedString.from(R.string.better_route_save_text)

    @get:Bindable
    override val confirmButtonText = FormattedString.from(R.string.preview)

    // auto-close dialog setting
    override val settingsKeys: ArrayList<Int>
        get() = arrayListOf(5)

    /**
     * The arrival time is now plus the alternative route's duration in seconds; for example, 900 s
     * adds 900000 ms, fifteen minutes. With no alternative route, the duration counts as 0 and the
     * current time is shown.
     */
    override fun setPoiDetailData(betterRouteInfo: BetterRouteInfo) {
        // unit type 2 for the time difference
        subtitleText.setData(FormattedString.Unit(betterRouteInfo.timeDiff, 2), dateTimeFormatter.formatTime(Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis((betterRouteInfo.alternativeRouteInfo?.duration
                ?: 0).toLong()))))
    }

    @NonNull
    fun scoutComputeConfirmation(): Observable<BetterRouteInfo> {
        return routeSignal
    }

    fun onLayerViewClick() {
        hideScoutCompute()
    }

    /**
     * Emits before the base class hides the sheet; nothing is emitted if no route has arrived yet.
     */
    override fun onConfirmButtonClick(view: View) {
        betterRouteInfo?.let { routeSignal.onNext(it) }
        super.onConfirmButtonClick(view)
    }

    override fun onCleared(mapView: MapView?) {
        super.onCleared(mapView)
        routeDisposable.dispose()
    }
}
