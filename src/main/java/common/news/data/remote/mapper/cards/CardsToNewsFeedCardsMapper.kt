package common.news.data.remote.mapper.cards

import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard
import com.obdavex.mva.news.domain.model.NewsFeedCard

/**
 * One card per feed card, in order. The viewed/impression lambdas act on the feed card itself.
 */
fun List<Card>.toNewsFeedCards(): List<NewsFeedCard> = map { it.toNewsFeedCard() }

private fun Card.toNewsFeedCard(): NewsFeedCard {
  val card = this
  return when (card) {
    is BannerImageCard -> NewsFeedCard(
      id = card.id,
      imageUrl = card.imageUrl,
      imageAspectRatio = card.aspectRatio,
      url = card.url.orEmpty(),
      domain = card.domain.orEmpty(),
      isViewed = { card.viewed },
      logImpression = { card.logImpression() },
      setViewed = { card.viewed = it }
    )
    is CaptionedImageCard -> NewsFeedCard(
      id = card.id,
      imageUrl = card.imageUrl,
      imageAspectRatio = card.aspectRatio,
      title = card.title,
      description = card.description,
      url = card.url.orEmpty(),
      domain = card.domain.orEmpty(),
      isViewed = { card.viewed },
      logImpression = { card.logImpression() },
      setViewed = { card.viewed = it }
    )
    is ShortNewsCard -> NewsFeedCard(
      id = card.id,
      imageUrl = card.imageUrl.orEmpty(),
      title = card.title.orEmpty(),
      description = card.description,
      url = card.url.orEmpty(),
      domain = card.domain.orEmpty(),
      isViewed = { card.viewed },
      logImpression = { card.logImpression() },
      setViewed = { card.viewed = it }
    )
    is TextAnnouncementCard -> NewsFeedCard(
      id = card.id,
      title = card.title.orEmpty(),
      description = card.description,
      url = card.url.orEmpty(),
      domain = card.domain.orEmpty(),
      isViewed = { card.viewed },
      logImpression = { card.logImpression() },
      setViewed = { card.viewed = it }
    )
    else -> NewsFeedCard(
      isViewed = { card.viewed },
      logImpression = { card.logImpression() },
      setViewed = { card.viewed = it }
    )
  }
}
