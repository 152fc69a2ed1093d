/*
 * Converts GraphQL streak data into the app's streak model. toStreaksModel is the entry point; it
 * calls toBadge for the current, longest-streak and per-day badges, and toBadge calls toColorRgba
 * when a color is present.
 */
package com.obdavex.mva.data.streaks

import com.obdavex.mva.data.streaks.model.Badge
import com.obdavex.mva.data.streaks.model.ColorRgba
import com.obdavex.mva.data.streaks.model.LongestStreak
import com.obdavex.mva.data.streaks.model.StreakCalendarDay
import com.obdavex.mva.data.streaks.model.StreakDayBoundary
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.data.streaks.model.TransformativeActionDay
import graphql.BadgeBackgroundBounds
import graphql.StreakBadge
import graphql.StreakInfo
import unnamed.ItemState
import unnamed.StreakState

internal fun StreakBadge.toBadge() = Badge(
    colorRgba = colorRgba?.toColorRgba(),
        colorHex = colorHex,
    )

internal fun BadgeBackgroundBounds.toColorRgba() = ColorRgba(
    alpha = alpha,
    blue = blue,
    green = green,
    red = red
)

internal fun StreakInfo.toStreaksModel() = StreaksModel(
    badge = badge?.toBadge(),
    length = length,
    longestStreak = longestStreak?.let { LongestStreak(it.length, it.badge?.toBadge()) },
    state = ItemState.entries.firstOrNull { it.rawValue == state },
    isInGracePeriod = isInGracePeriod == true,
    isFreshStart = isFreshStart == true,
    dayBoundary = StreakDayBoundary(dayBoundary?.currentUserDate, dayBoundary?.lastDateOnRecord),
    sevenDayActionHistory = sevenDayActionHistory.map { TransformativeActionDay(it.date, it.hasTransformativeAction) },
    calendarWeek = calendarWeek.map { day ->
        StreakCalendarDay(day.date, StreakState.entries.firstOrNull { it.rawValue == day.stateV2 }, day.badge?.toBadge())
    }
)
