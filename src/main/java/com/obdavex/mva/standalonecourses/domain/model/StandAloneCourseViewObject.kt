/*
 * A Parcelable course for display whose fields match the stored course entity, without paginated
 * and index.
 */
package com.obdavex.mva.standalonecourses.domain.model

import android.os.Parcelable

import com.obdavex.mva.database.entities.assets.video.MediaAsset

import kotlinx.parcelize.Parcelize

@Parcelize
data class StandAloneCourseViewObject(
  var id: Int,
  var title: String,
  var language: String,
  var coverAsset: MediaAsset?,
  var type: String,
  var productId: String?,
  var authorName: String,
  var authorId: Int
) : Parcelable
