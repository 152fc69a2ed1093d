// Stand-in for the legacy Braze "Appboy" card models (com.appboy) (not served on Maven Central): only the members this app calls.
// Each wraps the served com.braze card (BannerImageCard is the served ImageOnlyCard).
package com.appboy.models.cards

import com.braze.models.cards.ImageOnlyCard

open class Card internal constructor(private val card: com.braze.models.cards.Card) {
  val id: String get() = card.id

  val extras: Map<String, String> get() = card.extras

  var viewed: Boolean
    get() = card.viewed
    set(value) {
      card.viewed = value
    }

  open val url: String? get() = card.url

  fun logImpression(): Boolean = card.logImpression()

  internal companion object {
    fun wrap(card: com.braze.models.cards.Card): Card = when (card) {
      is ImageOnlyCard -> BannerImageCard(card)
      is com.braze.models.cards.CaptionedImageCard -> CaptionedImageCard(card)
      is com.braze.models.cards.ShortNewsCard -> ShortNewsCard(card)
      is com.braze.models.cards.TextAnnouncementCard -> TextAnnouncementCard(card)
      else -> Card(card)
    }
  }
}

class BannerImageCard internal constructor(private val card: ImageOnlyCard) : Card(card) {
  val imageUrl: String get() = card.imageUrl
  val aspectRatio: Float get() = card.aspectRatio

  /** The served image-only card has no domain. */
  val domain: String? get() = null
}

class CaptionedImageCard internal constructor(private val card: com.braze.models.cards.CaptionedImageCard) : Card(card) {
  val imageUrl: String get() = card.imageUrl
  val aspectRatio: Float get() = card.aspectRatio
  val title: String get() = card.title
  val description: String get() = card.description
  val domain: String? get() = card.domain
}

class ShortNewsCard internal constructor(private val card: com.braze.models.cards.ShortNewsCard) : Card(card) {
  val imageUrl: String? get() = card.imageUrl
  val title: String? get() = card.title
  val description: String get() = card.description
  val domain: String? get() = card.domain
}

class TextAnnouncementCard internal constructor(private val card: com.braze.models.cards.TextAnnouncementCard) : Card(card) {
  val title: String? get() = card.title
  val description: String get() = card.description
  val domain: String? get() = card.domain
}
