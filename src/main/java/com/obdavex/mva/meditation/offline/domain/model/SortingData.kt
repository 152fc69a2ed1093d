/*
 * Pairs a name string with one SortType value.
 */
package com.obdavex.mva.meditation.offline.domain.model

data class SortingData(
  val name: String,
  val type: SortType
)
