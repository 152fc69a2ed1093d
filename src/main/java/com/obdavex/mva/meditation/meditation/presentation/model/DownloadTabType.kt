/*
 * Names the three values that a DownloadTab's type can take.
 */
package com.obdavex.mva.meditation.meditation.presentation.model

enum class DownloadTabType {
    ALL,
    LESSONS,
    MEDITATIONS
}
