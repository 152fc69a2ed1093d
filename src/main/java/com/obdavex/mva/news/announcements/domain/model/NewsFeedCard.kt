/*
 * Holds one announcement card's display data plus callbacks that read, set and log its viewed
 * state. markViewed goes through isViewed and setViewed, and equality and hashing cover every
 * field, the three callbacks included.
 */
package com.obdavex.mva.news.announcements.domain.model

class NewsFeedCard(
  val id: String = "",
  val imageUrl: String = "",
  val imageAspectRatio: Float = 0f,
  val title: String = "",
  val description: String = "",
  val url: String = "",
  val domain: String = "",
  val isViewed: () -> Boolean,
  val logImpression: () -> Boolean,
  val setViewed: (Boolean) -> Unit
) {
  /**
   * True only with a non-blank url plus a non-blank image URL or title: url "a", blank imageUrl
   * and title "T" passes, while a blank url always fails.
   */
  val hasDisplayableContent: Boolean
    get() = url.isNotBlank() && (imageUrl.isNotBlank() || title.isNotBlank())

  fun markViewed() {
    // Checking first means setViewed(true) runs only for an unviewed card, so repeated calls write
    // once.
    if (isViewed()) return
    setViewed(true)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewsFeedCard) return false

    if (id != other.id) return false
    if (imageUrl != other.imageUrl) return false
    // compareTo, unlike ==, treats NaN as equal to NaN and -0f as different from 0f, which agrees
    // with Float.hashCode below.
    if (imageAspectRatio.compareTo(other.imageAspectRatio) != 0) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (url != other.url) return false
    if (domain != other.domain) return false
    // Callbacks are compared with their own equals, so cards with identical text but distinct
    // callback objects are unequal.
    if (isViewed != other.isViewed) return false
    if (logImpression != other.logImpression) return false
    if (setViewed != other.setViewed) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + imageUrl.hashCode()
    result = 31 * result + imageAspectRatio.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + url.hashCode()
    result = 31 * result + domain.hashCode()
    result = 31 * result + isViewed.hashCode()
    result = 31 * result + logImpression.hashCode()
    result = 31 * result + setViewed.hashCode()
    return result
  }

  override fun toString(): String {
    return "NewsFeedCard(id=$id, imageUrl=$imageUrl, imageAspectRatio=$imageAspectRatio, title=$title, description=$description, url=$url, domain=$domain, isViewed=$isViewed, logImpression=$logImpression, setViewed=$setViewed)"
  }
}
