/*
 * Writes an SRT subtitle file next to a dashcam video, with one cue per second showing date, time,
 * speed, coordinates and street name. Each second-change tick samples the latest position and
 * street, and scan numbers the ticks. startRecordingSubtitles subscribes the pipeline and then
 * pushes the video path into a subject. switchMap opens a writer for that path and closes it when
 * the stream is disposed or switched. The speed format and units are read once, when the object is
 * constructed.
 */
package com.brilabex.kit.dashcam.managers

import com.brilabex.kit.dashcam.model.SubtitleData
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.position.GeoPosition
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.position.RxPositionManager
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.PrintWriter
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import timber.log.Timber

private val SECONDS_PER_MINUTE = TimeUnit.MINUTES.toSeconds(1)

private val MINUTES_PER_HOUR = TimeUnit.HOURS.toMinutes(1)

class DashcamSubtitleManagerImpl(
    rxDateTimeChangeManager: RxDateTimeChangeManager,
    rxPositionManager: RxPositionManager,
    rxNavigationManager: RxNavigationManager,
    private val dateTimeFormatter: DateTimeFormatter,
    private val settingsManager: SettingsManager
) : DashcamSubtitleManager {

    private var recordingDisposable: Disposable? = null

    private val videoPathSubject = PublishSubject.create<String>()
    // Read only at construction, so later changes to the distance format setting do not affect
    // subtitles written by this instance.
    private var speedFormat = settingsManager.getDistanceFormatType()
    private var speedUnits = UnitFormatUtils.Speed.getSpeedUnits(speedFormat)


    // withLatestFrom emits only on a second tick, and only after both other sources have emitted.
    // startWith supplies an invalid position so a missing GPS fix does not block the ticks. The
    // stream is cold, so each subscription restarts the scan numbering.
    private val subtitleData = rxDateTimeChangeManager.secondChange.withLatestFrom(
        rxPositionManager.positions.startWith(GeoPosition(GeoCoordinates.Invalid, 0.0, 0.0)),
        rxNavigationManager.currentStreets
    ) { dateTime, geoPosition, currentStreet ->
        SubtitleData(dateTime, geoPosition, currentStreet)
    }.scan { item1, item2 ->
        item2.apply {
            // Each item continues counting from the previous one. For example, if the first item
            // holds 0, the following items get 1, 2, 3.
            subtitlePosition = item1.subtitlePosition + 1
        }
    }

    private val subtitleCompletable = videoPathSubject.map {
        // Replaces the last extension, so "/v/clip.mp4" becomes "/v/clip.srt". A path with no dot
        // keeps its full name, so "clip" becomes "clip.srt".
        it.substringBeforeLast('.') + ".$SUBTITLE_FILE_EXTENSION"
    }.map {
        // Creates or truncates the file. If it cannot be opened, the stream errors and the error
        // handler in startRecordingSubtitles logs it.
        PrintWriter(it)
    }.switchMap { printWriter ->
        subtitleData.doOnNext { subtitleData ->
            writeSubtitleEntry(printWriter, subtitleData)
        }.doFinally {
            // Runs on dispose, on a switch to a new path, or on error, so each file is flushed and
            // closed.
            printWriter.close()
        }
    }.ignoreElements()

    override fun startRecordingSubtitles(absoluteVideoPath: String) {
        // Disposing the earlier subscription closes its file first, so only one file is written at
        // a time.
        stopRecordingSubtitles()
        recordingDisposable = subtitleCompletable.subscribe({}, { Timber.e(it) })
        // This must come after subscribe, because a PublishSubject drops values sent while it has
        // no subscriber.
        videoPathSubject.onNext(absoluteVideoPath)
    }

    override fun stopRecordingSubtitles() {
        recordingDisposable?.dispose()
    }

    private fun writeSubtitleEntry(writer: PrintWriter, data: SubtitleData) {
        // Both the cue number and the timing come from subtitlePosition. For example, position
        // 3661 prints cue number 3662 with the timing "01:01:01,000 --> 01:01:02,000".
        val startTime = data.subtitlePosition.toLong()
        val endTime = startTime + 1
        writer.println(endTime)
        writer.println(
            String.format(
                "%02d:%02d:%02d,000 --> %02d:%02d:%02d,000",
                TimeUnit.SECONDS.toHours(startTime),
                TimeUnit.SECONDS.toMinutes(startTime) % MINUTES_PER_HOUR,
                TimeUnit.SECONDS.toSeconds(startTime) % SECONDS_PER_MINUTE,
                TimeUnit.SECONDS.toHours(endTime),
                TimeUnit.SECONDS.toMinutes(endTime) % MINUTES_PER_HOUR,
                TimeUnit.SECONDS.toSeconds(endTime) % SECONDS_PER_MINUTE
            )
        )
        // The speed is rounded to a whole number before it is converted to the configured speed
        // units.
        val speed = data.currentPosition.speed.roundToInt()
        writer.println(
            "${dateTimeFormatter.formatDate(data.dateTime)} ${dateTimeFormatter.formatTime(data.dateTime)}, ${UnitFormatUtils.Speed.getConvertedSpeed(
                speedFormat,
                speed
            )} $speedUnits"
        )

        // No coordinate line is written for an invalid position, including the placeholder that
        // startWith supplies.
        data.currentPosition.takeIf { it.isValid }?.let {
            writer.println(AddressFormatUtils.getGeoCoordinatesAsString(settingsManager, it.coordinates))
        }

        data.currentStreet.streetName.takeIf { it.isNotEmpty() }?.let {
            writer.println(it)
        }

        // The blank line ends the cue, which separates it from the next cue in the SRT file.
        writer.println()
    }


}
