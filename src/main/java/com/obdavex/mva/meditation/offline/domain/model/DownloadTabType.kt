/*
 * Three tab kinds; DownloadedMedia parcels one of these by its name string.
 */
package com.obdavex.mva.meditation.offline.domain.model

enum class DownloadTabType {
  ALL, LESSONS, MEDITATIONS
}
