/*
 * Tracking values for opening media; the no-argument constructor gives empty strings, series id
 * zero and isQuest false.
 */
package com.obdavex.mva.audio.presentation.model

data class MediaOpenTrackingProperties(
  val sectionType: String,
  val seriesId: Long,
  val seriesName: String,
  val tabName: String,
  val subTab: String,
  val isQuest: Boolean
) {

  constructor() : this(
    sectionType = "",
    seriesId = 0,
    seriesName = "",
    tabName = "",
    subTab = "",
    isQuest = false
  )
}
