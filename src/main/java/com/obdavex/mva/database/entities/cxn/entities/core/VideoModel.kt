/*
 * Carries a video's id, duration, dimensions, thumbnail address and video address; it is
 * parcelable but not a data class.
 */
package com.obdavex.mva.database.entities.cxn.entities.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VideoModel(
  val id: String,
  val duration: Int,
  val height: Int,
  val thumbUrl: String,
  val url: String,
  val width: Int
) : Parcelable
