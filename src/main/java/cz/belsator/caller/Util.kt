/*
 * Shared helper that turns a call length into text built from string resources.
 */
package cz.belsator.caller

import android.content.Context

object Util {
    /**
     * Formats a call's length in seconds as hours, minutes and seconds, leaving out the leading
     * zero parts.
     */
    fun formatElapsedTime(context: Context, seconds: Long): String {
        // For example 3725 gives 1, 2 and 5 and picks the hours format; 125 gives the minutes
        // format with 2 and 5; 45 uses only the seconds format.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return when {
            hours > 0 -> context.getString(R.string.time_hours_minutes_seconds_formatter, hours, minutes, secs)
            minutes > 0 -> context.getString(R.string.time_minutes_seconds_formatter, minutes, secs)
            else -> context.getString(R.string.time_seconds_formatter, secs)
        }
    }
}
