/*
 * Describes one short with its media, author and reaction tally, plus an optional quest and call
 * to action; Author is also reused by the call-to-action targets.
 */
package com.obdavex.mva.shorts.domain.model

data class ShortsModel(
  val id: String,
  val cover: String,
  val quest: Quest?,
  val cta: ShortsCta?,
  val author: Author,
  val media: MediaAsset,
  val type: String?,
  val title: String,
  val reaction: ReactionSummary,
) {
  data class Quest(
    val id: Int,
    val name: String,
    val cover: String,
    val author: Author
  )

  data class MediaAsset(
    val id: String,
    val name: String,
    val url: String,
    val duration: Double
  )

  /**
   * Holds whether the viewer has reacted, together with the total reaction count.
   */
  data class ReactionSummary(
    val viewerReacted: Boolean,
    val totalCount: Int
  )

  data class Author(
    val id: String,
    val name: String,
    val avatar: String?,
    val desc: String?
  )
}
