/*
 * Holds one media item's descriptive data as immutable values: text fields, a cover, an optional
 * author, and separate Media slots for the main, looping trailer, landscape and portrait versions.
 * Each Media carries a duration, a URL and its alternate renditions. Author is the only type with
 * hand-written logic, its hash and text form.
 */
package com.obdavex.mva.data.media.model

import com.obdavex.mva.audio.presentation.model.PlayerType

/**
 * Callers must pass id, title, description, cover, media, loopTrailerMedia, subtype, tags and
 * type; the other fields default to null or false.
 */
data class MVMediaContainer(
  val id: Long,
  val title: String?,
  val description: String?,
  val slug: String? = null,
  val cover: Cover?,
  val author: Author? = null,
  val media: Media?,
  val loopTrailerMedia: Media?,
  val landscapeMedia: Media? = null,
  val portraitMedia: Media? = null,
  val subtype: String?,
  val tags: List<String>,
  val type: String?,
  val playerType: PlayerType? = null,
  val isFavourite: Boolean = false,
  val globalId: String? = null,
  val deliveryFormat: String? = null,
  val averageRating: Double? = null,
  val isPreview: Boolean = false
) {
  data class Cover(
    val url: String?
  )

  /**
   * A Media built without renditions gets an empty list, never null.
   */
  data class Media(
    val id: Long,
    val duration: Float,
    val url: String?,
    val contentType: String? = null,
    val renditions: List<Rendition> = emptyList(),
  )

  /**
   * Unlike Media, a rendition's duration may be null.
   */
  data class Rendition(
    val id: String?,
    val url: String?,
    val contentType: String?,
    val duration: Float?
  )

  data class Author(
    val name: String?,
    val slug: String?,
    val headline: String?,
    val description: String?,
    val avatarUrl: String?,
    val bannerUrl: String?,
    val id: Long,
    val nameLabelUrl: String?,
    val portraitUrl: String?
  ) {
    // Hash and text put id first, ahead of the constructor order.
    override fun hashCode(): Int {
      // Null fields add 0, so an Author with only id set hashes to id.hashCode() times 31 to the
      // eighth power, with Int overflow wrapping.
      var result = id.hashCode()
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (slug?.hashCode() ?: 0)
      result = 31 * result + (headline?.hashCode() ?: 0)
      result = 31 * result + (description?.hashCode() ?: 0)
      result = 31 * result + (avatarUrl?.hashCode() ?: 0)
      result = 31 * result + (bannerUrl?.hashCode() ?: 0)
      result = 31 * result + (nameLabelUrl?.hashCode() ?: 0)
      result = 31 * result + (portraitUrl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "Author(id=$id, name=$name, slug=$slug, headline=$headline, description=$description, " +
        "avatarUrl=$avatarUrl, bannerUrl=$bannerUrl, nameLabelUrl=$nameLabelUrl, portraitUrl=$portraitUrl)"
  }
}
