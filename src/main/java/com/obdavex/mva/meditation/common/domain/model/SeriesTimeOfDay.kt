/*
 * Splits the day into four periods, each carrying an analytics tag and a title string resource,
 * and picks the current period from the device clock's hour.
 */
package com.obdavex.mva.meditation.common.domain.model

import androidx.annotation.StringRes

import java.time.LocalTime

enum class SeriesTimeOfDay(
    val analyticsSource: String,
    @StringRes val titleRes: Int,
) {
    MORNING(
        analyticsSource = "time_of_day_meditation_morning",
        titleRes = com.obdavex.mva.core.R.string.meditation_for_morning
    ),
    EARLY_NOON(
        analyticsSource = "time_of_day_meditation_earlynoon",
        titleRes = com.obdavex.mva.core.R.string.sounds_for_earlynoon
    ),
    LATE_NOON(
        analyticsSource = "time_of_day_meditation_latenoon",
        titleRes = com.obdavex.mva.core.R.string.meditation_for_latenoon
    ),
    NIGHT(
        analyticsSource = "time_of_day_meditation_night",
        titleRes = com.obdavex.mva.core.R.string.meditation_for_night
    );

    companion object {
        /**
         * Buckets the hour from LocalTime.now(), which uses the system default zone. Hours 5–10
         * give MORNING, 11–15 EARLY_NOON, 16–20 LATE_NOON, and every other hour (21–23 and 0–4)
         * NIGHT. For example, at 10:59 the hour is 10, so MORNING.
         */
        fun currentTimeOfDay(): SeriesTimeOfDay {
            val currentTime = LocalTime.now().hour
            return when (currentTime) {
                in 5..10 -> MORNING
                in 11..15 -> EARLY_NOON
                in 16..20 -> LATE_NOON
                else -> NIGHT
            }
        }
    }
}
