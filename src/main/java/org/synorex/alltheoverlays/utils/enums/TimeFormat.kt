/*
 * Formats world time as a zero-padded clock string. The two constants differ only in how the hour
 * is shown and what suffix follows it, and the companion derives the hour, minute and day from the
 * tick count.
 */
package org.synorex.alltheoverlays.utils.enums

import org.synorex.alltheoverlays.AllTheOverlaysConfig
import org.synorex.alltheoverlays.utils.extensions.translate

enum class TimeFormat {
    TWENTY_FOUR_HOUR {
        override fun displayHour(hour24: Long) = hour24
        override fun suffix(hour24: Long) = ""
    },
    TWELVE_HOUR {
        // Hour 0 shows as 12, and hours 13 to 23 drop by 12. Hour 12 stays 12 and takes the pm
        // suffix, since it is >= 12.
        override fun displayHour(hour24: Long) = when {
            hour24 == 0L -> 12L
            hour24 > 12L -> hour24 - 12L
            else -> hour24
        }

        override fun suffix(hour24: Long): String {
            return " " + translate(if(hour24 >= 12) "timeOfDayOverlay.pm" else "timeOfDayOverlay.am")
        }
    },
    ;

    protected abstract fun displayHour(hour24: Long): Long
    protected abstract fun suffix(hour24: Long): String

    fun format(worldTime: Long): String {
        val h = hourOf(worldTime)
        val hourStr = displayHour(h).toString().padStart(2, '0')
        val minStr = minuteOf(worldTime).toString().padStart(2, '0')
        return "$hourStr:$minStr${suffix(h)}"
    }

    companion object {
        /**
         * Tick 0 is hour 6, so 18000 gives (18 + 6) % 24 = 0. dayOf(18000) = 24000 / 24000 + 1 =
         * 2, so the day number rises at midnight, and minuteOf(500) = 500 * 60 / 1000 = 30.
         */
        fun hourOf(worldTime: Long): Long = (worldTime / 1000 + 6) % 24
        fun minuteOf(worldTime: Long): Long = worldTime % 1000 * 60 / 1000
        fun dayOf(worldTime: Long): Long = (worldTime + 6000) / 24000 + 1

        fun fromConfig(): TimeFormat {
            return if (AllTheOverlaysConfig.TIMEOFDAY.twentyFourHourFormat) TWENTY_FOUR_HOUR else TWELVE_HOUR
        }
    }
}
