/*
 * Where a timeline node sits; LAST drops its bottom padding.
 */
package com.obdavex.mva.core.compose.view

enum class TimelineNodePosition {
    FIRST, MIDDLE, LAST
}
