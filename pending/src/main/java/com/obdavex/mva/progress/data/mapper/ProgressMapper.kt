package com.obdavex.mva.progress.data.mapper

import com.obdavex.mva.data.streaks.model.ColorRgba
import unnamed.RemoteColorRgba

/**
 * Copies each channel unchanged; no range check or scaling here.
 */
fun RemoteColorRgba.toColorRgba(): ColorRgba = ColorRgba(
    r = r,
    g = g,
    b = b,
    a = a
)
