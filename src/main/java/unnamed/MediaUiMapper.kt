/*
 * Maps a media container from the data layer into a MediaUiModel for presentation. toMediaUiModel
 * copies the container's fields and substitutes defaults for a missing title, author name or
 * duration. It picks the landscape and portrait URLs through findHlsUrl, which scans the
 * renditions for an HLS entry.
 */
package unnamed

import com.obdavex.mva.audio.presentation.model.AuthorUiModel
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.data.media.model.MVMediaContainer

abstract class MediaUiMapper {
    companion object {
        @JvmStatic
        fun findHlsUrl(list: List<MVMediaContainer.Rendition>): String? {
            val iterator = list.iterator()
            var match: MVMediaContainer.Rendition?
            while (true) {
                if (!iterator.hasNext()) {
                    match = null
                    break
                }
                val next = iterator.next()
                if (next.id.equals(
                        "hls",
                        true
                    )
                ) {
                    match = next
                    break
                }
            }

            return match?.url
        }

        @JvmStatic
        fun MVMediaContainer.toMediaUiModel(backgrounds: List<String?>): MediaUiModel {
            val container = this
            val id = container.id
            // A null title becomes an empty string, while the description stays nullable.
            val u: String = container.title ?: ""
            val u2 = container.description
            val author = container.author
            // No author yields a null author model; an author with a null name gets an empty name,
            // and its id is converted with toString.
            val authorModel: AuthorUiModel? = author?.let {
                AuthorUiModel(
                    id = it.id.toString(),
                    name = it.name ?: "",
                    slug = it.slug,
                    headline = it.headline,
                    description = it.description,
                    avatarUrl = it.avatarUrl,
                    portraitUrl = it.portraitUrl,
                    bannerUrl = it.bannerUrl,
                    nameLabelUrl = it.nameLabelUrl,
                )
            }

            val coverUrl = container.cover?.url
            val mediaUrl = container.media?.url
            val playerType = container.playerType
            val trailerUrl = container.loopTrailerMedia?.url
            val isFavourite = container.isFavourite

            val globalId = container.globalId
            val slug = container.slug

            // Missing media or a missing duration gives 0; otherwise the duration is converted
            // with toInt.
            val durationSeconds = container.media?.duration?.toInt() ?: 0

            // Prefer the HLS rendition, falling back to the plain media URL
            val landscapeUrl = container.landscapeMedia?.let {
                findHlsUrl(it.renditions) ?: it.url
            }

            // The portrait URL follows the same preference and is null when there is no portrait
            // media.
            val portraitUrl = container.portraitMedia?.let {
                findHlsUrl(it.renditions) ?: it.url
            }

            val deliveryFormat = container.deliveryFormat
            // Converted with toFloat, and null when no rating is present.
            val averageRating = container.averageRating?.toFloat()
            val isPreview = container.isPreview

            return MediaUiModel(
                id = id,
                title = u,
                description = u2,
                author = authorModel,
                coverUrl = coverUrl,
                mediaUrl = mediaUrl,
                playerType = playerType,
                trailerLoopingMediaUrl = trailerUrl,
                isFavourite = isFavourite,
                globalId = globalId,
                slug = slug,
                durationSeconds = durationSeconds,
                landscapeMediaUrl = landscapeUrl,
                portraitMediaUrl = portraitUrl,
                deliveryFormat = deliveryFormat,
                rating = averageRating,
                isPreview = isPreview,
            )
        }
    }

}
