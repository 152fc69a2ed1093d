/*
 * Lists five sort orders, with duration offered both ascending and descending.
 */
package com.obdavex.mva.meditation.meditation.presentation.model

enum class SortType {
    RECENTLY_ADDED,
    RECENTLY_PLAYED,
    DURATION_ASC,
    DURATION_DES,
    ALPHABETICAL
}
