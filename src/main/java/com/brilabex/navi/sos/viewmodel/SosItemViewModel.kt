/*
 * Drives one SOS row: it shows the title, icon and tint taken from its SosItem and reacts to a
 * shared location stream. Each true value marks the row as located and starts a five-second timer.
 * When the timer fires, the result goes back to the owning listener on the main thread: first a
 * no-results report for a GasStation row, then a loading-finished report.
 */
package com.brilabex.navi.sos.viewmodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.sos.SosItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class SosItemViewModel(
    private val listener: SosPoiItemListener,
    private val hasLocationObservable: Observable<Boolean>,
    private val sosItemType: SosItem
) : BindableViewModel() {

    private val disposables = CompositeDisposable()

    // TODO Implement its creation from poi object
    @StringRes
    private val titleRes: Int = sosItemType.title

    @Bindable
    fun getTitle(): Int {
        return titleRes
    }

    // TODO Implement its creation from poi object
    @get:Bindable
    val info: String = "1234m"

    // TODO Implement its creation from poi object
    @DrawableRes
    private val iconRes: Int = sosItemType.icon

    @Bindable
    fun getIcon(): Int {
        return iconRes
    }

    @ColorRes
    private val iconTintRes: Int = sosItemType.iconTint

    @Bindable
    fun getIconTint(): Int {
        return iconTintRes
    }

    @get:Bindable
    var hasLocation: Boolean = false
        /**
         * This notifies on every assignment, even when the value is unchanged.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(293)
        }

    init {
        disposables.add(hasLocationObservable.subscribe {
            hasLocation = it
            // Every true schedules another timer, so two true values mean two loading-finished
            // callbacks; false schedules nothing.
            if (it) {
                scheduleNoResultsTimeout()
            }
        })
    }

    private fun scheduleNoResultsTimeout(): Boolean {
        // The timer runs on the computation scheduler and delivers on the main thread. The
        // returned Boolean is CompositeDisposable.add's result, which is false once the container
        // has been disposed.
        return disposables.add(Observable.timer(5, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (sosItemType is SosItem.GasStation) {
                    listener.onSosPoiItemNoResults(sosItemType)
                }
                listener.onSosPoiItemLoadingFinished()
            })
    }

    fun onItemClick() {
        listener.onSosPoiItemClicked(sosItemType)
    }

    override fun onCleared() {
        // This cancels pending timers and the location subscription.
        disposables.clear()
        super.onCleared()
    }

    interface SosPoiItemListener {
        fun onSosPoiItemClicked(sosItemType: SosItem)
        fun onSosPoiItemLoadingFinished()
        fun onSosPoiItemNoResults(sosItemType: SosItem)
    }
}
