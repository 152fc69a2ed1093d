/*
 * Holds one recommended item: its ids, duration, text fields, media and cover assets, tags and
 * author. Equality, hashing and the string form are written out by hand, and all three cover the
 * same ten fields. Any field may be changed after construction.
 */
package com.obdavex.mva.meditation.targets.domain.model

import unnamed.AuthorInfo
import unnamed.MediaAsset
import unnamed.RecommendationImageDto
import unnamed.RecommendationTag

class MTRecommendation(
  var id: String?,
  var globalId: String?,
  var totalDuration: Double?,
  var title: String?,
  var description: String?,
  var subtype: String?,
  var mediaAsset: MediaAsset?,
  var coverAsset: RecommendationImageDto?,
  var tags: List<RecommendationTag>?,
  var author: AuthorInfo?
) {

  /**
   * Two instances are equal only when all ten fields are equal, with two nulls counting as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (other !is MTRecommendation) return false

    return this.id == other.id &&
      this.globalId == other.globalId &&
      this.totalDuration == other.totalDuration &&
      this.title == other.title &&
      this.description == other.description &&
      this.subtype == other.subtype &&
      this.mediaAsset == other.mediaAsset &&
      this.coverAsset == other.coverAsset &&
      this.tags == other.tags &&
      this.author == other.author
  }

  /**
   * Mixes the same fields as equals with the 31 multiplier, each null counting as 0. Because the
   * fields are var, changing one after the object is put in a hash set or used as a map key leaves
   * it filed under its old hash.
   */
  override fun hashCode(): Int {
    var result = this.id?.hashCode() ?: 0
    result = 31 * result + (this.globalId?.hashCode() ?: 0)
    result = 31 * result + (this.totalDuration?.hashCode() ?: 0)
    result = 31 * result + (this.title?.hashCode() ?: 0)
    result = 31 * result + (this.description?.hashCode() ?: 0)
    result = 31 * result + (this.subtype?.hashCode() ?: 0)
    result = 31 * result + (this.mediaAsset?.hashCode() ?: 0)
    result = 31 * result + (this.coverAsset?.hashCode() ?: 0)
    result = 31 * result + (this.tags?.hashCode() ?: 0)
    result = 31 * result + (this.author?.hashCode() ?: 0)
    return result
  }

  /**
   * The labeled this is needed because inside buildString the implicit receiver is a
   * StringBuilder.
   */
  override fun toString(): String {
    return buildString {
      append("MTRecommendation(")
      append("id=${this@MTRecommendation.id}, ")
      append("globalId=${this@MTRecommendation.globalId}, ")
      append("totalDuration=${this@MTRecommendation.totalDuration}, ")
      append("title=${this@MTRecommendation.title}, ")
      append("description=${this@MTRecommendation.description}, ")
      append("subtype=${this@MTRecommendation.subtype}, ")
      append("mediaAsset=${this@MTRecommendation.mediaAsset}, ")
      append("coverAsset=${this@MTRecommendation.coverAsset}, ")
      append("tags=${this@MTRecommendation.tags}, ")
      append("author=${this@MTRecommendation.author}")
      append(")")
    }
  }
}
