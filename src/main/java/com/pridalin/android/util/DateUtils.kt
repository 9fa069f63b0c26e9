package com.pridalin.android.util

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date text: parsing the back end's date strings ("yyyy-MM-dd HH:mm:ss", "yyyy-MM", ...) and
 * formatting dates for display. Patterns follow SimpleDateFormat; output uses the default locale,
 * so month names follow the app's language, and parsing uses Locale.US, as the back end writes
 * digits only.
 */
class DateUtils {
    companion object {

        /** The date in [text] after [pattern], or null for null or text that does not match. */
        @JvmStatic
        fun parseDate(text: String?, pattern: String): Date? {
            if (text == null) return null
            return try {
                parse(text, pattern)
            } catch (e: ParseException) {
                null
            }
        }

        /** The date in [text] after [pattern]; text that does not match throws ParseException. */
        @JvmStatic
        @Throws(ParseException::class)
        fun parse(text: String, pattern: String): Date =
            SimpleDateFormat(pattern, Locale.US).parse(text)
                ?: throw ParseException("Unparseable date: \"$text\"", 0)

        /** [date] written after [pattern], in [timeZone] (the default zone when null); "" for no date. */
        @JvmStatic
        @JvmOverloads
        fun formatDate(date: Date?, pattern: String, timeZone: TimeZone? = null): String {
            if (date == null) return ""
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            if (timeZone != null) format.timeZone = timeZone
            return format.format(date)
        }

        @JvmStatic
        fun format(date: Date?, pattern: String, timeZone: TimeZone?): String = formatDate(date, pattern, timeZone)

        /** [text] read after [inPattern] and written after [outPattern]; text that does not match throws. */
        @JvmStatic
        fun formatDate(text: String, inPattern: String, outPattern: String): String =
            formatDate(parse(text, inPattern), outPattern)

        @JvmStatic
        fun convertDate(text: String, inPattern: String, outPattern: String): String =
            formatDate(text, inPattern, outPattern)

        @JvmStatic
        fun convertDateFormat(text: String, inPattern: String, outPattern: String): String =
            formatDate(text, inPattern, outPattern)

        /** A Unix time in seconds written after [pattern]. */
        @JvmStatic
        fun formatTimestamp(seconds: Long, pattern: String): String = formatDate(Date(seconds * 1000L), pattern)

        /**
         * A time of day given in minutes since midnight (0 to 1440) written after [outPattern]: the
         * minutes are written as "HH:mm" text and read back after [inPattern].
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun formatTime(minutes: Int, inPattern: String, outPattern: String): String {
            val text = String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60)
            return formatDate(parse(text, inPattern), outPattern)
        }

        /** A duration in seconds as elapsed time, "MM:SS" or "H:MM:SS". */
        @JvmStatic
        fun formatDuration(seconds: Int): String = android.text.format.DateUtils.formatElapsedTime(seconds.toLong())

        /**
         * A date for the archive lists: the time for today, month and day for another day of this
         * year, and month, day and year before that.
         */
        @JvmStatic
        fun formatDate(context: Context, date: Date): String {
            val now = Calendar.getInstance()
            val then = Calendar.getInstance().apply { time = date }
            val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
            val flags = when {
                sameYear && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) ->
                    android.text.format.DateUtils.FORMAT_SHOW_TIME
                sameYear -> android.text.format.DateUtils.FORMAT_SHOW_DATE or
                    android.text.format.DateUtils.FORMAT_NO_YEAR or android.text.format.DateUtils.FORMAT_ABBREV_MONTH
                else -> android.text.format.DateUtils.FORMAT_SHOW_DATE or
                    android.text.format.DateUtils.FORMAT_SHOW_YEAR or android.text.format.DateUtils.FORMAT_ABBREV_MONTH
            }
            return android.text.format.DateUtils.formatDateTime(context, date.time, flags)
        }
    }
}
