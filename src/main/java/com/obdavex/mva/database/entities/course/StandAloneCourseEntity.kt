/*
 * Room table row for a stand-alone course; the composite key with paginated lets one id exist in
 * both the paged and the plain list.
 */
package com.obdavex.mva.database.entities.course

import androidx.room.Entity
import com.obdavex.mva.database.entities.assets.video.MediaAsset

@Entity(primaryKeys = ["id", "paginated"])
data class StandAloneCourseEntity(
  val id: Int,
  val paginated: Boolean,
  val title: String,
  val language: String,
  val coverAsset: MediaAsset?,
  val type: String,
  val productId: String?,
  val authorName: String,
  val authorId: Int,
  val index: Int,
)
