/*
 * Performs one of three media operations for mediaId, chosen by caseIndex: reading the primary
 * download's content length, checking whether a primary download exists, or deleting the media
 * record and its cached cover image.
 */
package unnamed

import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia

class MediaCoverDownloadLambda(val holder: MeditationDataSources, val mediaId: Long, val caseIndex: Int) {
    suspend operator fun invoke(scope: TaskScope): Any? {
        when (caseIndex) {
            0 -> {
                    val media: DownloadedOVMedia? =
                        FlowUtils.awaitFirst(holder.meditationsRepository.fetchSeriesById(mediaId))
                    // Missing media and a missing primary download both yield 0L.
                    return media?.primaryDownload?.contentLength ?: 0L

            }
            1 -> {
                    val media: DownloadedOVMedia? =
                        FlowUtils.awaitFirst(holder.meditationsRepository.fetchSeriesById(mediaId))
                    return media?.primaryDownload != null

            }
            else -> {
                    holder.meditationsRepository.deleteMeditationMedia(mediaId)
                    // Lookup and delete errors for the cover file are swallowed, so a missing or
                    // undeletable cover never undoes the repository delete above.
                    runCatching {
                            val file = FileUtils.getImageFromDownloads(holder.context, "primary_cover_$mediaId.jpg")
                            if (file.exists()) {
                                file.delete()
                            }
                    }
                    return Unit
            }
        }
    }
}
