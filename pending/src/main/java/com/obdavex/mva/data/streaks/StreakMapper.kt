package com.obdavex.mva.data.streaks

import com.obdavex.mva.data.streaks.model.Badge
import com.obdavex.mva.data.streaks.model.ColorRgba
import com.obdavex.mva.data.streaks.model.StreaksModel
import graphql.BadgeBackgroundBounds
import graphql.StreakBadge
import graphql.StreakInfo

internal fun StreakBadge.toBadge() = Badge(
    backgroundBounds = backgroundBounds.toColorRgba(),
        badgeUrl = badgeUrl,
    )

internal fun BadgeBackgroundBounds.toColorRgba() = ColorRgba(
    bottom = bottom,
    left = left,
    right = right,
    top = top
)

/**
 * Converts the GraphQL streak info to the app model, mapping the nested badge and its bounds field
 * by field without defaults.
 */
internal fun StreakInfo.toStreaksModel() = StreaksModel(
    badge = badge.toBadge(),
    currentCount = currentCount,
    longestCount = longestCount
)
