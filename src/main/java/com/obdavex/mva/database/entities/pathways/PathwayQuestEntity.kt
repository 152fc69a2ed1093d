/*
 * Room entity holding one quest as it appears within a pathway, with its position, lesson
 * progress, cover images and page summaries.
 */
package com.obdavex.mva.database.entities.pathways

import androidx.room.Entity

/**
 * The composite key lets the same quest id be stored once per pathway.
 */
@Entity(primaryKeys = ["id", "pathwayId"])
data class PathwayQuestEntity(
  val pos: Int,
  val id: String,
  val type: String,
  val lessons: Int,
  val name: String,
  val enrollment: Int,
  val language: String,
  val coverUrl: String,
  val completed: Boolean,
  val pathwayId: String,
  val backfilled: Boolean,
  val authors: List<String>,
  val completedLessons: Int,
  val pathwayName: String = "",
  val averageRating: Float = 0f,
  val enrolledAt: String? = null,
  val wordmarkUrl: String? = null,
  val textlessCoverUrl: String = "",
  val pages: List<Page> = emptyList(),
  val courseStartedAt: String? = null
) {

  /**
   * Page has no Entity annotation, so Room creates no table for it.
   */
  data class Page(
    val id: Int,
    val name: String,
    val coverUrl: String,
    val pos: Int,
    val type: String
  )
}
