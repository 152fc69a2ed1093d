package unnamed

import com.obdavex.mva.data.media.model.MVMediaContainer

/** The universal player's source of a media item by its id. */
interface MediaRepository {
    suspend fun fetchContainer(mediaId: Long, metaData: Map<String, Any?>): MVMediaContainer?
}
