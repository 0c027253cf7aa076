package com.brilabex.navi.managers.datetime

import java.text.DateFormat
import java.util.Date

/**
 * Style arguments are DateFormat style constants such as SHORT, MEDIUM, LONG or FULL; the
 * one-argument overloads pass SHORT.
 */
interface DateTimeFormatter {

    /**
     * Format [date] to [String] using the short time style.
     */
    fun formatTime(date: Date): String = formatTime(date, DateFormat.SHORT)

    /**
     * Format [date] to [String] using specified [style].
     */
    fun formatTime(date: Date, style: Int): String

    /**
     * Format [date] to [String] using the short date style.
     */
    fun formatDate(date: Date): String = formatDate(date, DateFormat.SHORT)

    /**
     * Format [date] to [String] using specified [style].
     */
    fun formatDate(date: Date, style: Int): String

    /**
     * Format [duration] (in seconds) as a duration string.
     */
    fun formatDuration(duration: Int): String
}
