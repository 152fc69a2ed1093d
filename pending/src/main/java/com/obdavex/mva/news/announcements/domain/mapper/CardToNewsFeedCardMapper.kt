/*
 * Turns Appboy feed cards into the app's NewsFeedCard model, one result per input card and in the
 * same order. Card.toNewsCard picks a builder by the card's runtime type. Each builder copies the
 * fields that type carries and leaves the rest to NewsFeedCard's defaults. Every result also holds
 * three lambdas bound to its source card, so reading the flag, logging an impression or setting
 * the viewed flag acts on the Appboy object itself, not on a copy of its state.
 */
package com.obdavex.mva.news.announcements.domain.mapper

import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard
import com.obdavex.mva.news.announcements.domain.model.NewsFeedCard

/**
 * An empty list gives an empty list, and no card is dropped, because unsupported types still map
 * to a card.
 */
fun List<Card>.toNewsCards(): List<NewsFeedCard> = map { it.toNewsCard() }

fun Card.toNewsCard(): NewsFeedCard {
  return when (this) {
    is BannerImageCard -> toNewsCard(this)
    is CaptionedImageCard -> toNewsCard(this)
    is ShortNewsCard -> toNewsCard(this)
    is TextAnnouncementCard -> toNewsCard(this)
    // Unsupported card types only keep the viewed/impression callbacks
    else -> toEmptyNewsCard(this)
  }
}

private fun toNewsCard(card: BannerImageCard): NewsFeedCard {
  return NewsFeedCard(
    id = card.id,
    imageUrl = card.imageUrl,
    mediaAspectRatio = card.aspectRatio,
    url = card.url,
    domain = card.domain,
    getIsAlreadyViewed = { card.viewed },
    logImpression = { card.logImpression() },
    changeIsAlreadyViewed = { card.viewed = it }
  )
}

private fun toNewsCard(card: CaptionedImageCard): NewsFeedCard {
  return NewsFeedCard(
    id = card.id,
    imageUrl = card.imageUrl,
    mediaAspectRatio = card.aspectRatio,
    title = card.title,
    description = card.description,
    url = card.url,
    domain = card.domain,
    getIsAlreadyViewed = { card.viewed },
    logImpression = { card.logImpression() },
    changeIsAlreadyViewed = { card.viewed = it }
  )
}

private fun toNewsCard(card: ShortNewsCard): NewsFeedCard {
  return NewsFeedCard(
    id = card.id,
    imageUrl = card.imageUrl,
    title = card.title,
    description = card.description,
    url = card.url,
    domain = card.domain,
    getIsAlreadyViewed = { card.viewed },
    logImpression = { card.logImpression() },
    changeIsAlreadyViewed = { card.viewed = it }
  )
}

private fun toNewsCard(card: TextAnnouncementCard): NewsFeedCard {
  return NewsFeedCard(
    id = card.id,
    title = card.title,
    description = card.description,
    url = card.url,
    domain = card.domain,
    getIsAlreadyViewed = { card.viewed },
    logImpression = { card.logImpression() },
    changeIsAlreadyViewed = { card.viewed = it }
  )
}

private fun toEmptyNewsCard(card: Card): NewsFeedCard {
  return NewsFeedCard(
    getIsAlreadyViewed = { card.viewed },
    logImpression = { card.logImpression() },
    changeIsAlreadyViewed = { card.viewed = it }
  )
}
