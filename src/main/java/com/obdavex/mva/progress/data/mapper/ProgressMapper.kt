/*
 * Converts a remote streak-badge color into the app's own ColorRgba, copying each channel
 * unchanged.
 */
package com.obdavex.mva.progress.data.mapper

import com.obdavex.mva.data.streaks.model.ColorRgba
import fragment.StreakBadgeFields.ColorRgba as RemoteColorRgba

fun RemoteColorRgba.toColorRgba(): ColorRgba = ColorRgba(
    red = red,
    green = green,
    blue = blue,
    alpha = alpha
)
