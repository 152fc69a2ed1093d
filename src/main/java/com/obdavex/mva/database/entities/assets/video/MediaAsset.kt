/*
 * Describes one media item and its renditions as an immutable Parcelable value.
 */
package com.obdavex.mva.database.entities.assets.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Nullable fields default to non-null values, so a no-argument instance holds no nulls.
 */
@Parcelize
data class MediaAsset(
  val url: String = "",
  val thumbnailUrl: String? = "",
  val name: String? = "",
  val id: Int = 0,
  val filesize: Long = 0,
  val contentType: String? = "",
  val duration: Float = 0f,
  val markers: List<AssetMarker>? = emptyList(),
  val renditions: List<Rendition> = emptyList(),
  val userProgress: AssetUserProgress? = AssetUserProgress(),
) : Parcelable
