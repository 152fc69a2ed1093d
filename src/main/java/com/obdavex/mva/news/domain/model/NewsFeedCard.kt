/*
 * Card model with display fields and callbacks that read and set the viewed state and log
 * impressions.
 */
package com.obdavex.mva.news.domain.model

data class NewsFeedCard(
  val id: String = "",
  val imageUrl: String = "",
  val imageAspectRatio: Float = 0f,
  val title: String = "",
  val description: String = "",
  val url: String = "",
  val domain: String = "",
  val isViewed: () -> (Boolean),
  val logImpression: () -> (Boolean),
  private val setViewed: (Boolean) -> Unit
) {
  /**
   * A card shows only when it has a non-blank url and domain plus an image or a title.
   */
  val isDisplayable: Boolean
    get() = url.isNotBlank() && domain.isNotBlank() && (imageUrl.isNotBlank() || title.isNotBlank())

  fun markAsViewed() {
    // Returns early so setViewed(true) is not called again for a card that is already viewed.
    if (isViewed()) return
    setViewed(true)
  }
}
