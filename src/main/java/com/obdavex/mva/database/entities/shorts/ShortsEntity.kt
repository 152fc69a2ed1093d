/*
 * Describes one stored short-video item for Room, keyed by its id string, with an author, a media
 * asset, an optional quest, the viewer's reaction state and a set of nullable call-to-action
 * fields. The nested Author, MediaAsset and Quest value types are held as fields of this row.
 */
package com.obdavex.mva.database.entities.shorts

import androidx.room.Entity

/**
 * Rows are keyed by id alone, so two items with the same id map to one row; index is an ordinary
 * column.
 */
@Entity(primaryKeys = ["id"])
data class ShortsEntity(
  val id: String,
  val index: Int,
  val author: Author,
  val coverAssetUrl : String,
  val mediaAsset: MediaAsset,
  val quest: Quest? = null,
  val type : String ?= null,
  val title : String,
  val viewerReacted: Boolean = false,
  val reactionTotalCount: Int = 0,
  val ctaText: String? = null,
  val ctaUrl: String? = null,
  val ctaTargetType: String? = null,
  val ctaTargetId: String? = null,
  val ctaTargetName: String? = null,
  val ctaTargetCoverUrl: String? = null,
  val ctaTargetAuthorName: String? = null,
  val ctaTargetAuthorAvatar: String? = null,
  val ctaPageQuestId: String? = null,
  val ctaPageQuestName: String? = null,
  val ctaPageType: String? = null,
  val ctaSeriesChannelId: String? = null,
  val ctaTargetExternalUrl: String? = null,
) {
  data class MediaAsset(
    val id: String,
    val name: String,
    val url: String,
    val duration: Double,
  )

  /**
   * Only id and name are required; avatarUrl and headline may be null.
   */
  data class Author(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val headline: String?,
  )

  /**
   * A quest carries its own Author, which can differ from the short's author.
   */
  data class Quest(
    val id: String,
    val name: String,
    val coverAssetUrl : String,
    val author: Author,
    val duration: Double
  )
}
