/*
 * Formatters build a new SimpleDateFormat on every call, using the default locale and time zone.
 * The countdown helpers format a duration. millisUntilMidnight and getCountdownMillis both return
 * getMillisUntilMidnight.
 */
package com.teldabex.tibetanlanguage.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as the pages show them, and the countdowns of the offers (to the coming midnight).
 */
object DateUtils {

    /** For file names: 20240131235959. */
    @JvmField
    val yMdHms: Lazy<SimpleDateFormat> = lazy { SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()) }

    fun formatYmd(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))

    fun formatYmdnm(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))

    fun formatWeekday(time: Long): String = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(time))

    /** "hh:mm:ss", e.g. 179000 ms gives "00:02:59". */
    fun formatCountdown(millis: Long): String {
        // Negative input counts as zero, and integer division drops partial seconds.
        val seconds = millis.coerceAtLeast(0) / 1000
        // Locale.US keeps the digits ASCII. Hours do not wrap at 24, so 90000000 ms gives
        // "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** "hh:mm:ss:t" with tenths of a second, e.g. 179950 ms gives "00:02:59:9". */
    fun formatCountdownHour(millis: Long): String =
        formatCountdown(millis) + ":" + (millis.coerceAtLeast(0) % 1000 / 100)

    fun getMillisUntilMidnight(): Long {
        val midnight = Calendar.getInstance().apply {
            // Stepping to tomorrow and then zeroing the time gives the coming midnight in the
            // default time zone.
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return midnight.timeInMillis - System.currentTimeMillis()
    }

    val millisUntilMidnight: Long
        /**
         * The JVM name avoids a clash with getMillisUntilMidnight() when called from Java.
         */
        @JvmName("millisUntilMidnightValue") get() = getMillisUntilMidnight()

    fun getCountdownMillis(): Long = getMillisUntilMidnight()
}
