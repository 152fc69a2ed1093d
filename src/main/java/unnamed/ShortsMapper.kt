/*
 * Converts stored shorts entities into domain models, one per entity and in the same order,
 * copying author, media and reaction fields across directly. The quest and the CTA are optional:
 * each is built only when its ids parse as numbers or its URL is non-blank, and is otherwise null.
 * The CTA type string picks the target builder, and every non-null type that gets rejected logs a
 * Timber warning.
 */
package unnamed

import com.obdavex.mva.database.entities.shorts.ShortsEntity
import com.obdavex.mva.shorts.domain.model.ShortsCta
import com.obdavex.mva.shorts.domain.model.ShortsCtaTarget
import com.obdavex.mva.shorts.domain.model.ShortsModel
import timber.log.Timber

/**
 * Maps the local ShortsEntity into the domain ShortsModel. A CTA whose target cannot be built
 * is dropped with a warning.
 */
fun List<ShortsEntity>.toShortsModels(): ArrayList<ShortsModel> =
    ArrayList(
        map { entity ->
          ShortsModel(
              id = entity.id,
              cover = entity.coverAssetUrl,
              quest = entity.quest?.let { quest ->
                quest.id.toIntOrNull()?.let { questId ->
                  ShortsModel.Quest(
                      id = questId,
                      name = quest.name,
                      cover = quest.coverAssetUrl,
                      author = quest.author.run {
                        // Reached only when the quest id parses, so "12" gives 12, while an id
                        // like "abc" leaves quest null without any log.
                        ShortsModel.Author(
                            id = id,
                            name = name,
                            avatar = avatarUrl,
                            desc = headline,
                        )
                      },
                  )
                }
              },
              cta = entity.toCta(entity.ctaTargetType),
              author = entity.author.run {
                ShortsModel.Author(
                    id = id,
                    name = name,
                    avatar = avatarUrl,
                    desc = headline,
                )
              },
              media = entity.mediaAsset.run {
                ShortsModel.MediaAsset(
                    id = id,
                    name = name,
                    url = url,
                    duration = duration,
                )
              },
              type = entity.type,
              title = entity.title,
              reaction = ShortsModel.ReactionSummary(entity.viewerReacted, entity.reactionTotalCount),
          )
        },
    )

/**
 * A null target type returns null here without logging. A built target gets the CTA text, empty if
 * it is missing, and the URL unchanged.
 */
private fun ShortsEntity.toCta(ctaTargetType: String?): ShortsCta? {
  val target = ctaTargetType?.toCtaTarget(this) ?: return null
  return ShortsCta(
      text = ctaText.orEmpty(),
      url = ctaUrl,
      target = target,
  )
}

/**
 * Each branch logs and returns null when its required id or URL is missing, non-numeric or blank,
 * and an unlisted type such as "Video" also gives null.
 */
private fun String.toCtaTarget(entity: ShortsEntity): ShortsCtaTarget? =
    when (this) {
      "Page" -> entity.ctaTargetId?.toIntOrNull()?.let { pageId ->
        val questId = entity.ctaPageQuestId?.toIntOrNull() ?: run {
          Timber.w("Shorts: dropping Page cta — non-numeric questId=%s", entity.ctaPageQuestId)
          // This return exits toCtaTarget itself, so the pageId warning below is not also logged
          // when only the quest id is bad.
          return null
        }
        // A Page needs both ids to be numeric: ctaTargetId "5" with ctaPageQuestId "9" builds it,
        // while "5" with "x" is dropped above.
        ShortsCtaTarget.Page(
            pageId = pageId,
            pageName = entity.ctaTargetName.orEmpty(),
            pageType = entity.ctaPageType,
            questId = questId,
            questName = entity.ctaPageQuestName.orEmpty(),
            cover = entity.ctaTargetCoverUrl.orEmpty(),
            author = entity.toCtaAuthor(),
        )
      } ?: run {
        Timber.w("Shorts: dropping Page cta — non-numeric pageId=%s", entity.ctaTargetId)
        null
      }

      "Series" -> entity.ctaSeriesChannelId?.toLongOrNull()?.let { channelId ->
        ShortsCtaTarget.Series(
            channelId = channelId,
            title = entity.ctaTargetName.orEmpty(),
            cover = entity.ctaTargetCoverUrl.orEmpty(),
            author = entity.toCtaAuthor(),
        )
      } ?: run {
        // Series parses its channel id as a Long, unlike the Int ids used for Page and Quest, and
        // logs here for both a null value and a non-numeric one.
        Timber.w("Shorts: dropping Series cta — missing/non-numeric channelId=%s", entity.ctaSeriesChannelId)
        null
      }

      "Quest" -> entity.ctaTargetId?.toIntOrNull()?.let { questId ->
        ShortsCtaTarget.Quest(
            id = questId,
            name = entity.ctaTargetName.orEmpty(),
            cover = entity.ctaTargetCoverUrl.orEmpty(),
            author = entity.toCtaAuthor(),
        )
      } ?: run {
        Timber.w("Shorts: dropping Quest cta — non-numeric id=%s", entity.ctaTargetId)
        null
      }

      "Resource" -> entity.ctaUrl?.takeIf { it.isNotBlank() }?.let { url ->
        ShortsCtaTarget.GenericResource(
            url = url,
            title = entity.ctaTargetName.orEmpty(),
            cover = entity.ctaTargetCoverUrl.orEmpty(),
        )
      } ?: run {
        // A whitespace-only URL such as "  " counts as blank and is rejected, so the log shows the
        // target id instead.
        Timber.w("Shorts: dropping Resource cta — blank cta.url for resource id=%s", entity.ctaTargetId)
        null
      }

      "ResourceCtaExternalUrlTarget" -> entity.ctaTargetExternalUrl?.takeIf { it.isNotBlank() }?.let {
        // External targets read ctaTargetExternalUrl, not the ctaUrl that Resource uses.
        ShortsCtaTarget.ExternalUrl(url = it)
      } ?: run {
        Timber.w("Shorts: dropping ExternalUrl cta — blank url")
        null
      }

      else -> { Timber.w("Shorts: unknown ctaTargetType=%s", this); null }
    }

/**
 * Builds the target's author from the target author name, empty when missing, and the avatar, with
 * desc always null.
 */
private fun ShortsEntity.toCtaAuthor(): ShortsModel.Author = ShortsModel.Author(
    id = "",
    name = ctaTargetAuthorName.orEmpty(),
    avatar = ctaTargetAuthorAvatar,
    desc = null,
)
