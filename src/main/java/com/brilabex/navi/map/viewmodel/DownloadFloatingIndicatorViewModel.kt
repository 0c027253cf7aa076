/*
 * Turns download manager and camera events into bindable state for the download floating
 * indicator: visibility, expansion, title, subtitle, icon, flag and progress. The listeners
 * registered at construction are removed in onCleared. refresh, run on resume and whenever the
 * downloading list changes, recounts the active downloads and picks the entry to show. When the
 * count falls to zero, the view model switches to a completed state and emits a hide signal five
 * seconds later. Status changes feed the progress, and camera zoom changes decide whether the
 * indicator is expanded.
 */
package com.brilabex.navi.map.viewmodel

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.databinding.Bindable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.MultiFormattedString
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.extensions.flagName
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.OperationStatus
import com.brilabex.sdk.map.Camera
import com.brilabex.sdk.position.GeoCoordinates

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import timber.log.Timber

class DownloadFloatingIndicatorViewModel(private val downloadManager: DownloadManager,
                                         private val cameraManager: CameraManager)
    : BindableViewModel(), LifecycleObserver, DownloadManager.DownloadingMapsListener, DownloadManager.StatusChangedListener, Camera.PositionChangedListener {

    // Setters notify generated data binding property ids
    @FloatRange(from = 0.0, to = 1.0)
    @get:Bindable
    var progress: Float = 0f
        private set(value) {
            field = value
            notifyPropertyChanged(88)
            notifyPropertyChanged(49)
        }

    private var zoomLevel: Int = 0
        private set(value) {
            field = value
            notifyPropertyChanged(298)
        }

    private var downloadingCount: Int = 0
        private set(value) {
            field = value
            notifyPropertyChanged(57)
            notifyPropertyChanged(298)
            notifyPropertyChanged(210)
        }

    private var currentMapEntry: MapEntryWrapper? = null
        private set(value) {
            field = value
            notifyPropertyChanged(28)
            notifyPropertyChanged(49)
            notifyPropertyChanged(209)
            notifyPropertyChanged(164)
        }

    /**
     * The completed flag affects the title, subtitle, icon and collapsed position, so its setter
     * refreshes every binding at once.
     */
    private var downloadCompleted: Boolean = false
        private set(value) {
            field = value
            notifyChange()
        }

    /**
     * Any refresh disposes this timer, so new download activity cancels a pending hide.
     */
    private var hideTimer: Disposable? = null

    private val manageMapsSignal = SignalingObservable<RxUtils.Notification>()
    /**
     * Fires when the indicator is clicked; the observer is expected to open map management.
     */
    fun openManageMaps(): Observable<RxUtils.Notification> = manageMapsSignal

    private val hideIndicatorSignal = SignalingObservable<RxUtils.Notification>()
    fun hideDownloadFloatingIndicator(): Observable<RxUtils.Notification> = hideIndicatorSignal

    init {
        downloadManager.registerStatusChangeListener(this)
        downloadManager.registerDownloadingMapsListener(this)
        cameraManager.addPositionChangedListener(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        refresh()
        // Resyncs the zoom with the camera's current level, rounded, for example 7.4 to 7.
        zoomLevel = cameraManager.zoomLevel.roundToInt()
    }

    override fun onDownloadingMapsChange(downloadingMapsList: List<MapEntryWrapper>) {
        refresh()
    }

    private fun refresh() {
        hideTimer?.dispose()
        val downloadingMaps = downloadManager.downloadingMaps
        val downloadingCount = countDownloadingMaps(downloadingMaps)
        // Completion needs a drop from some downloads to none, while not already completed and
        // with an entry shown. In that branch downloadingCount keeps its old value, say 1, so the
        // indicator stays visible with the finished map's name. The next refresh takes the else
        // branch instead: with an empty list it clears the entry and sets the count to 0, which
        // hides the indicator.
        if (this.downloadingCount > 0 && downloadingCount == 0 && !downloadCompleted && currentMapEntry != null) {
            downloadCompleted = true
            // The timer fires on the computation scheduler, so the hide signal is emitted from
            // that thread.
            hideTimer = Single.timer(5, TimeUnit.SECONDS, Schedulers.computation())
                .subscribe(this::onHideTimeout) { throwable -> Timber.e(throwable) }
        } else {
            downloadCompleted = false
            currentMapEntry = findDownloadingMap(downloadManager.downloadingMaps)
            this.downloadingCount = downloadingCount
        }
        // Every refresh resets progress to 0 until the next status change reports the real value.
        progress = 0f
    }

    private fun onHideTimeout(unused: Long) {
        hideIndicatorSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    override fun onStatusChange(operationStatus: OperationStatus, mapEntry: MapEntryWrapper) {
        // The total is scaled by 1/100 into the 0–1 range, so 42 becomes 0.42.
        progress = downloadManager.totalProgress.toFloat() / 100
    }

    @Bindable
    fun getVisibility(): Int {
        // INVISIBLE rather than GONE keeps the indicator's layout space while it is hidden.
        return if (downloadingCount > 0) View.VISIBLE else View.INVISIBLE
    }

    @get:Bindable
    val isExpanded: Boolean
        get() = zoomLevel >= 6 && downloadingCount <= 1

    @Bindable
    fun getTitle(): FormattedString {
        val mapEntry = currentMapEntry ?: return FormattedString.empty()
        return when {
            // A completed entry shows only its name, while an active one gets the downloading_x
            // wording.
            downloadCompleted -> FormattedString.from(mapEntry.name)
            mapEntry.isDownloading -> FormattedString.from(R.string.downloading_x, mapEntry.name)
            else -> FormattedString.from(mapEntry.name)
        }
    }

    @Bindable
    fun getSubtitle(): FormattedString {
        if (downloadCompleted) {
            return FormattedString.from(R.string.great_map_is_ready_for_user)
        }
        val mapEntry = currentMapEntry ?: return FormattedString.empty()

        return if (mapEntry.isDownloading) {
            // Both sizes go through convertBytesToMegaBytes and appear as "downloaded / total",
            // each in the number_of_mb format.
            val downloadedSize = UnitFormatUtils.DataSize.convertBytesToMegaBytes(mapEntry.downloadedSize)
            val totalSize = UnitFormatUtils.DataSize.convertBytesToMegaBytes(mapEntry.totalSize)
            MultiFormattedString.from(
                FormattedString.from(R.string.number_of_mb, downloadedSize),
                FormattedString.from(" / "),
                FormattedString.from(R.string.number_of_mb, totalSize))
        } else {
            FormattedString.from(R.string.great_map_is_ready_for_user)
        }
    }

    @Bindable
    @DrawableRes
    fun getIcon(): Int {
        return when {
            downloadCompleted -> R.drawable.ic_check_circle
            currentMapEntry != null -> R.drawable.ic_maps
            else -> 0
        }
    }

    @Bindable
    fun getFlagName(): String? {
        return currentMapEntry?.flagName()
    }

    @Bindable
    fun getCollapsedViewPosition() =
        if (downloadingCount == 1 && getFlagName() != null && !downloadCompleted) 1 else 0

    fun onClick() {
        manageMapsSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    override fun onCleared() {
        downloadManager.unregisterStatusChangeListener(this)
        downloadManager.unregisterDownloadingMapsListener(this)
        cameraManager.removePositionChangedListener(this)
    }

    private fun countDownloadingMaps(mapEntryList: List<MapEntryWrapper>): Int {
        var downloadingMapsCount = 0

        // Country-split entries count only their downloading subregions, while any other entry
        // counts once whether or not it is downloading. For example, a split entry with 2 of 3
        // subregions downloading, plus one plain entry, gives 3.
        mapEntryList.forEach { mapEntry ->
            if (mapEntry.isCountrySplit) {
                downloadingMapsCount += mapEntry.subRegions.count { it.isDownloading }
            } else {
                downloadingMapsCount++
            }
        }
        return downloadingMapsCount
    }

    private fun findDownloadingMap(mapEntryList: List<MapEntryWrapper>): MapEntryWrapper? {
        // Returns the first plain entry, or the first downloading subregion of a split entry, in
        // list order. A split entry with no downloading subregion is skipped.
        mapEntryList.forEach { mapEntry ->
            if (mapEntry.isCountrySplit) {
                mapEntry.subRegions.firstOrNull { it.isDownloading }?.let { return it }
            } else {
                return mapEntry
            }
        }
        return null
    }

    override fun onPositionChangeCompleted() {}

    override fun onPositionChanged(geoCenter: GeoCoordinates?, zoom: Float, rotation: Float, titl: Float) {
        val newZoomLevel = zoom.roundToInt()
        // Assigning only on a change of the rounded level avoids redundant notifications; a move
        // from 6.2 to 6.4 stays at level 6.
        if (newZoomLevel != zoomLevel) {
            zoomLevel = newZoomLevel
        }
    }
}
