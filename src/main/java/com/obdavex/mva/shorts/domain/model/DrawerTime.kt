/*
 * Lists the three drawer timing choices ShortsViewModel picks from.
 */
package com.obdavex.mva.shorts.domain.model

enum class DrawerTime {
    TEN_SECS,
    TWENTY_SECS,
    EIGHTY_PERC
}
