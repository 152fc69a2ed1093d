/*
 * Turns a recommendations response into ShortsEntity rows. Each recommendation is read from its
 * typed card first, then from its key/value metadata list through findMetadataValue.
 * Recommendations without a usable media URL are skipped. CTA targets are flattened by __typename
 * into the private CtaFields holder and copied into the entity's cta columns. Positions are set
 * only after filtering, so they stay contiguous.
 */
package com.obdavex.mva.shorts.data.mapper

import com.obdavex.mva.database.entities.shorts.ShortsEntity
import unnamed.AppLogger
import unnamed.Metadatum
import unnamed.RecommendedResources

private val DURATION_METADATA_KEY = "duration"
/**
 * findMetadataValue treats a key array as a set. Order within an array sets no priority; the first
 * matching entry in the metadata list wins.
 */
private val MEDIA_URL_METADATA_KEYS = arrayOf("mediaAssetUrl", "media_asset_url", "mediaUrl", "media_url", "url")
private val COVER_URL_METADATA_KEYS = arrayOf(
  "coverAssetUrl",
  "cover_asset_url",
  "coverUrl",
  "cover_url",
  "thumbnail",
  "thumbnailUrl",
  "thumbnail_url",
  "image",
  "imageUrl",
  "image_url"
)
/**
 * Matching ignores case, so pairing camelCase with snake_case also covers variants such as
 * "AuthorName".
 */
private val AUTHOR_NAME_METADATA_KEYS = arrayOf("authorName", "author_name")
private val AUTHOR_AVATAR_METADATA_KEYS = arrayOf("authorAvatar", "author_avatar")
private val AUTHOR_HEADLINE_METADATA_KEYS = arrayOf("authorHeadline", "author_headline")
private val AUTHOR_ID_METADATA_KEYS = arrayOf("authorId", "author_id")

/**
 * Keeps recommendation order; an empty recommendations list gives an empty result.
 */
fun RecommendedResources.toShortsEntities(): List<ShortsEntity> {
  return recommendations
    .mapNotNull { recommendation ->
      val resource = recommendation.resource
      val card = resource.onResource
      val metadata = recommendation.metadata

      // The fallback happens only when the card URL is null. A non-null blank card URL is kept,
      // and the check below then drops the item.
      val mediaUrl = card?.mediaAsset?.url
        ?: metadata.findMetadataValue(*MEDIA_URL_METADATA_KEYS)
        ?: ""
      if (mediaUrl.isBlank()) return@mapNotNull null

      // Falling back to the media URL means the entity and its MediaAsset share an id that is
      // never blank.
      val id = resource.id.orEmpty().ifBlank { mediaUrl }
      val title = resource.title.orEmpty().ifBlank { "Short" }
      // Each candidate goes through takeUnless, so both blank and null values fall through. The
      // last resort is the media URL, which means coverUrl is never blank.
      val coverUrl = card?.coverAsset?.url.takeUnless { it.isNullOrBlank() }
        ?: card?.mediaAsset?.coverUrl.takeUnless { it.isNullOrBlank() }
        ?: metadata.findMetadataValue(*COVER_URL_METADATA_KEYS).takeUnless { it.isNullOrBlank() }
        ?: mediaUrl

      // ifBlank covers both a null and a blank card id. With no metadata match the author id is
      // "".
      val authorId = card?.author?.id.orEmpty().ifBlank {
        metadata.findMetadataValue(*AUTHOR_ID_METADATA_KEYS).orEmpty()
      }
      val authorName = card?.author?.name.orEmpty().ifBlank {
        metadata.findMetadataValue(*AUTHOR_NAME_METADATA_KEYS).orEmpty()
      }
      // Unlike the cover chain, a blank but non-null card avatar or headline is kept as is. The
      // metadata lookup runs only on null.
      val authorAvatar = card?.author?.avatarAsset?.url
        ?: metadata.findMetadataValue(*AUTHOR_AVATAR_METADATA_KEYS)
      val authorHeadline = card?.author?.headline
        ?: metadata.findMetadataValue(*AUTHOR_HEADLINE_METADATA_KEYS)

      // A metadata value of "12.5" gives 12.5. A missing or non-numeric value gives 0.0.
      val duration = card?.mediaAsset?.duration
        ?: metadata.findMetadataValue(DURATION_METADATA_KEY)?.toDoubleOrNull()
        ?: 0.0

      val shortEditorialKind =
        card?.shortEditorialKind?.takeUnless { it.isBlank() }

      val ctaQuest = card?.ctaQuest?.let { q ->
        // Quest ids must parse to an Int; anything else is dropped.
        val numericId = q.id?.toIntOrNull() ?: run {
          AppLogger.w("Shorts: dropping ctaQuest with non-numeric id=%s", q.id)
          return@let null
        }
        // Only the first author is used; a null or empty author list gives an Author with empty id
        // and name.
        val primaryAuthor = q.authors.orEmpty().firstOrNull()
        ShortsEntity.Quest(
          id = numericId.toString(),
          name = q.name.orEmpty(),
          coverUrl = q.coverAsset?.url.orEmpty(),
          author = ShortsEntity.Author(
            id = primaryAuthor?.id.orEmpty(),
            name = primaryAuthor?.name.orEmpty(),
            avatarUrl = primaryAuthor?.avatarAsset?.url,
            headline = primaryAuthor?.headline
          ),
          duration = q.duration ?: 0.0
        )
      }

      val ctaFields = card?.cta?.let { parsedCta ->
        val cta = parsedCta.target
        // In every branch, a null target object for the matched type yields null CtaFields, so all
        // cta columns on the entity stay null.
        when (val typename = cta.__typename) {
          "Series" -> cta.series?.let { series ->
            val primaryAuthor = series.authors.orEmpty().firstOrNull()
            // A null series name falls back to fallbackName.
            CtaFields(
              text = parsedCta.text,
              url = parsedCta.url,
              targetType = "Series",
              targetId = series.id,
              targetName = series.name ?: series.fallbackName,
              targetCoverUrl = series.cover?.url,
              targetAuthorName = primaryAuthor?.name,
              targetAuthorAvatar = primaryAuthor?.avatarAsset?.url,
              seriesChannelId = series.channel.id,
            )
          }

          "Resource" -> cta.resource?.let { r ->
            CtaFields(
              text = parsedCta.text,
              url = parsedCta.url,
              targetType = "Resource",
              targetId = r.id,
              targetName = r.title,
              targetCoverUrl = r.coverAsset?.url,
              targetAuthorName = null,
            )
          }

          "Page" -> cta.page?.let { page ->
            val parentQuest = page.quest ?: run {
              // Without a parent quest the whole Page CTA is dropped; the short remains, with no
              // cta data.
              AppLogger.w("Shorts: dropping Page cta — missing parent quest")
              return@let null
            }
            val primaryAuthor = parentQuest.authors.orEmpty().firstOrNull()
            CtaFields(
              text = parsedCta.text,
              url = parsedCta.url,
              targetType = "Page",
              targetId = page.pageId,
              // Page name is nullable; fall back to the parent quest's name.
              targetName = page.pageName ?: parentQuest.name,
              // Page cover is nullable; fall back to the parent quest's cover.
              targetCoverUrl = page.coverAsset?.url
                ?: parentQuest.coverAsset?.url,
              targetAuthorName = primaryAuthor?.name,
              targetAuthorAvatar = primaryAuthor?.image?.url,
              pageQuestId = parentQuest.id,
              pageQuestName = parentQuest.name,
              pageType = page.pageType,
            )
          }

          "Quest" -> cta.quest?.let { q ->
            val primaryAuthor = q.authors.orEmpty().firstOrNull()
            // Quest targets use questId and questName rather than the id and name fields read by
            // ctaQuest above.
            CtaFields(
              text = parsedCta.text,
              url = parsedCta.url,
              targetType = "Quest",
              targetId = q.questId,
              targetName = q.questName,
              targetCoverUrl = q.coverAsset?.url,
              targetAuthorName = primaryAuthor?.name,
              targetAuthorAvatar = primaryAuthor?.avatarAsset?.url,
            )
          }

          "ResourceCtaExternalUrlTarget" -> cta.externalUrl?.let { e ->
            CtaFields(
              text = parsedCta.text,
              url = parsedCta.url,
              targetType = "ResourceCtaExternalUrlTarget",
              targetId = null,
              targetName = null,
              targetCoverUrl = null,
              targetAuthorName = null,
              targetExternalUrl = e.url,
            )
          }

          // Unknown target types are logged and dropped.
          else -> {
            // The short is still emitted, just without cta columns.
            AppLogger.w("Shorts: unknown cta target __typename=%s", typename)
            null
          }
        }
      }

      // Position 0 is a placeholder; mapIndexed below replaces it. With no reaction summary,
      // hasLiked is false and likeCount is 0.
      ShortsEntity(
        id = id,
        position = 0,
        author = ShortsEntity.Author(
          id = authorId,
          name = authorName,
          avatarUrl = authorAvatar,
          headline = authorHeadline
        ),
        coverUrl = coverUrl,
        mediaAsset = ShortsEntity.MediaAsset(
          id = id,
          title = title,
          mediaAssetUrl = mediaUrl,
          duration = duration
        ),
        ctaQuest = ctaQuest,
        shortEditorialKind = shortEditorialKind,
        title = title,
        hasLiked = card?.reactionSummary?.reacted ?: false,
        likeCount = card?.reactionSummary?.count ?: 0,
        ctaText = ctaFields?.text,
        ctaUrl = ctaFields?.url,
        ctaTargetType = ctaFields?.targetType,
        ctaTargetId = ctaFields?.targetId,
        ctaTargetName = ctaFields?.targetName,
        ctaTargetCoverUrl = ctaFields?.targetCoverUrl,
        ctaTargetAuthorName = ctaFields?.targetAuthorName,
        ctaTargetAuthorAvatar = ctaFields?.targetAuthorAvatar,
        ctaPageQuestId = ctaFields?.pageQuestId,
        ctaPageQuestName = ctaFields?.pageQuestName,
        ctaPageType = ctaFields?.pageType,
        ctaSeriesChannelId = ctaFields?.seriesChannelId,
        ctaTargetExternalUrl = ctaFields?.targetExternalUrl,
      )
    }.mapIndexed { index, item ->
      item.copy(position = index)
    }
}

/**
 * Fields after targetAuthorName default to null, so each branch sets only what its target type
 * provides.
 */
private data class CtaFields(
  val text: String?,
  val url: String?,
  val targetType: String?,
  val targetId: String?,
  val targetName: String?,
  val targetCoverUrl: String?,
  val targetAuthorName: String?,
  val targetAuthorAvatar: String? = null,
  val pageQuestId: String? = null,
  val pageQuestName: String? = null,
  val pageType: String? = null,
  // Channel id for Series CTAs.
  val seriesChannelId: String? = null,
  // URL for external-link CTAs.
  val targetExternalUrl: String? = null,
)

/**
 * Compares lowercased keys on both sides and returns the value of the first matching entry in list
 * order. An empty list or no match gives null.
 */
private fun List<Metadatum>.findMetadataValue(vararg keys: String): String? {
  /**
   * Returns before building the lowercased key set when there is nothing to search.
   */
  if (isEmpty()) return null
  val normalizedKeys = keys.mapTo(mutableSetOf()) { it.lowercase() }
  return firstOrNull { metadatum ->
    metadatum.key.lowercase() in normalizedKeys
  }?.value
}
