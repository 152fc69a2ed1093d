package com.obdavex.mva.database.entities.course

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StandAloneCourseConsumptionEntity(
  @PrimaryKey
  val id: String,
  val author: String,
  val coverAsset: String,
  val lessons: List<ContentEntity>,
  val materials: List<ContentEntity>,
  val title: String,
  val type: String,
  val currentLessonId: String
) {

  data class ContentEntity(
    val id: String,
    val contentAsset: AssetEntity,
    val coverAsset: String,
    val position: Int,
    val type: String,
    val title: String
  )

  data class AssetEntity(
    val contentType: String,
    val id: String,
    val markers: List<MarkerEntity>,
    val renditions: List<RenditionEntity>,
    val url: String,
    val fileSize: Long,
    val thumbnailUrl: String?,
    val duration: Long,
    val name: String
  )

  data class MarkerEntity(
    val id: String,
    val name: String,
    val time: Long
  )

  data class RenditionEntity(
    val id: String,
    val status: String,
    val url: String
  )
}
