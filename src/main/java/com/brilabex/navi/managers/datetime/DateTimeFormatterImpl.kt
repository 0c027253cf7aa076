package com.brilabex.navi.managers.datetime

import android.content.Context
import android.util.SparseArray
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.UnitFormatUtils
import java.text.DateFormat
import java.util.Date
import kotlin.math.abs

/**
 * Caches one DateFormat per style and drops every cached format when the observed setting changes,
 * so later calls build fresh ones.
 */
class DateTimeFormatterImpl(
    private val context: Context,
    private val settingsManager: SettingsManager
) : DateTimeFormatter, SettingsManager.OnSettingsChangedListener {

    /**
     * Keyed by DateFormat style constant; an entry is created on first use of that style and kept
     * until the next settings change.
     */
    private val timeFormats = SparseArray<DateFormat>()
    private val dateFormats = SparseArray<DateFormat>()

    init {
        // changes of this setting invalidate the cached formats
        settingsManager.registerSettingsChangeListener(this, 12)
    }

    /**
     * Format [date] to [String] using the short time style.
     */
    override fun formatTime(date: Date): String {
        return super.formatTime(date)
    }

    /**
     * Format [date] to [String] using the short date style.
     */
    override fun formatDate(date: Date): String {
        return super.formatDate(date)
    }

    /**
     * Format [date] to [String] using specified [style].
     */
    override fun formatTime(date: Date, style: Int): String {
        // On a cache miss the new format is stored before being used, so each style is built only
        // once per settings change.
        val timeFormat = timeFormats[style]
                ?: DateFormat.getTimeInstance(style).apply {
                    timeFormats.put(style, this)
                }
        return timeFormat.format(date)
    }

    /**
     * Format [date] to [String] using specified [style].
     */
    override fun formatDate(date: Date, style: Int): String {
        // Same lazy caching as formatTime, kept in a separate cache because date and time formats
        // for one style differ.
        val dateFormat = dateFormats[style]
                ?: DateFormat.getDateInstance(style).apply {
                    dateFormats.put(style, this)
                }
        return dateFormat.format(date)
    }

    /**
     * Format the absolute value of [duration] (in seconds) as a duration string.
     */
    override fun formatDuration(duration: Int): String {
        // Negative durations are formatted by magnitude, so -90 and 90 give the same text.
        return UnitFormatUtils.Time.getFormattedSeconds(context, abs(duration))
    }

    /**
     * Drops the cached formats whenever the observed setting changes.
     */
    override fun onPreferenceChanged(key: Int) {
        // Both caches are cleared whatever key arrives, so the next call rebuilds formats from
        // current settings.
        timeFormats.clear()
        dateFormats.clear()
    }

    protected fun finalize() {
        // Unregisters with the same key that init registered.
        settingsManager.unregisterSettingsChangeListener(this, 12)
    }
}
