package unnamed

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository

class RelatedMeditationsRepositoryImpl(
    private val meditationsRepository: MeditationsRepository
) : RelatedMeditationsRepository {

    override suspend fun fetchRelatedMeditations(mediaId: Long): List<RelatedMeditation> {
        val tag = meditationsRepository.fetchMeditationById(mediaId.toInt())?.tags?.firstOrNull()?.name
            ?: return emptyList()
        return meditationsRepository.fetchRelatedMeditations(REQUEST_LIMIT, tag)
            .filterIsInstance<OVMedia>()
            .filter { it.id != mediaId }
            .map {
                RelatedMeditation(
                    id = it.id,
                    globalId = it.globalId,
                    title = it.title.orEmpty(),
                    authorName = it.author?.name,
                    coverUrl = it.coverAsset?.url,
                    durationSeconds = (it.mediaAsset?.duration?.takeIf { d -> d > 0f } ?: it.totalDuration).toInt()
                )
            }
    }

    private companion object {
        const val REQUEST_LIMIT = 10
    }
}
