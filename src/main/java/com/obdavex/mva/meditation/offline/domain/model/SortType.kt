/*
 * Five sort kinds, each paired with a name inside SortingData.
 */
package com.obdavex.mva.meditation.offline.domain.model

enum class SortType {
  RECENTLY_ADDED,
  RECENTLY_PLAYED,
  DURATION_ASC,
  DURATION_DES,
  ALPHABETICAL
}
