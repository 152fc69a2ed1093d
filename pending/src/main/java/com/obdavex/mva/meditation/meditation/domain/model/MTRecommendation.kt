/*
 * A mutable domain copy of a recommendation's fields, filled by toMTRecommendations. Its assets,
 * tags and author keep their DTO types.
 */
package com.obdavex.mva.meditation.meditation.domain.model

import dto.AuthorDto
import dto.CoverAssetDto
import dto.MediaAssetDto
import dto.MeditationTagDto

data class MTRecommendation(
  var id: String?,
  var globalId: String?,
  var totalDuration: Double?,
  var title: String?,
  var description: String?,
  var subtype: String?,
  var mediaAsset: MediaAssetDto?,
  var coverAsset: CoverAssetDto?,
  var tags: List<MeditationTagDto?>?,
  var author: AuthorDto?,
)
