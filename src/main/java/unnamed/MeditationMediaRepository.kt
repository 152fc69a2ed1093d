package unnamed

import com.obdavex.mva.data.media.model.MVMediaContainer
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository

/**
 * [MediaRepository] over the meditations repository: a meditation is read from storage or, when
 * not stored, from the server, and handed on as a media container.
 */
class MeditationMediaRepository(
    private val meditationsRepository: MeditationsRepository
) : MediaRepository {

    override suspend fun fetchContainer(mediaId: Long, metaData: Map<String, Any?>): MVMediaContainer? =
        meditationsRepository.fetchMeditationById(mediaId.toInt())?.toContainer()

    private fun OVMedia.toContainer() = MVMediaContainer(
        id = id,
        title = title,
        description = description,
        cover = MVMediaContainer.Cover(coverAsset?.url),
        author = author?.takeIf { it.name.isNotEmpty() }?.let {
            MVMediaContainer.Author(
                name = it.name,
                slug = null,
                headline = it.headline,
                description = it.description,
                avatarUrl = it.avatarAsset?.url,
                bannerUrl = it.bannerAsset?.url,
                id = it.id.toLong(),
                nameLabelUrl = it.nameLabelAsset?.url,
                portraitUrl = it.portraitAsset?.url
            )
        },
        media = mediaAsset?.let {
            MVMediaContainer.Media(it.id.toLong(), it.duration.takeIf { d -> d > 0f } ?: totalDuration, it.url)
        },
        loopTrailerMedia = null,
        landscapeMedia = landscapeMediaUrl?.let { MVMediaContainer.Media(0L, totalDuration, it) },
        portraitMedia = portraitMediaUrl?.let { MVMediaContainer.Media(0L, totalDuration, it) },
        subtype = subtype,
        tags = tags.orEmpty().map { it.name },
        type = type,
        isFavourite = isFavourite,
        globalId = globalId,
        deliveryFormat = deliveryFormat
    )
}
