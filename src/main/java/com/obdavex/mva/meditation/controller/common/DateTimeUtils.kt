/*
 * Shares one date-time pattern with a literal T between date and time.
 */
package com.obdavex.mva.meditation.controller.common

object DateTimeUtils {
    const val DATE_PATTERN_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss"
}
