/*
 * Writes a downloaded-media record for the current media, then fetches its cover image and looks
 * up its file size over HTTP. run builds a DownloadedOVMedia from the current model, links the
 * optional target media as the next item, and waits for the repository to save it before any
 * network work starts. The cover is fetched only for a non-blank cover URL. The last repository
 * call happens only when the size lookup returns a positive length.
 */
package unnamed

import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.core.models.DownloadProgress
import com.obdavex.mva.core.models.DownloadTask
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.MediaTag
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import java.net.HttpURLConnection
import java.net.URL

/**
 * Saves a media as downloaded, fetches its cover image and records the size of its media file.
 */
internal class MediaDownloadCoroutine(
    private val maxSeek: Long,
    private val currentMedia: MediaUiModel,
    private val targetMedia: MediaUiModel?,
    private val owner: MeditationDataSources
) {
    suspend fun run() {
        val repository = owner.meditationsRepository
        // Divides by 1000 as a float, so a maxSeek of 90000 gives 90.0. This value is used both as
        // the record's duration and as its media asset's duration.
        val maxSeekSec = maxSeek / 1000F
        val meditationId = currentMedia.id.toString()
        // Null when there is no target media; otherwise its media asset duration is left at 0.
        val insertTargetMedia =
            targetMedia?.let {
                OVMedia(
                    id = it.id,
                    title = it.title,
                    mediaAsset = MediaAsset(url = it.mediaUrl ?: "", duration = 0F),
                    imageAsset = ImageAsset(url = it.coverUrl)
                )
            }
        // Only SOUND media get the single Sounds tag; every other player type gets an empty list.
        val mediaTags =
            if (currentMedia.playerType == PlayerType2.SOUND) {
                arrayListOf(MediaTag("Sounds"))
            } else {
                arrayListOf()
            }
        // A missing global id, description, media URL or author name becomes an empty string. With
        // no target, nextMediaDownloadId is 0 and nextMediaDownload is null.
        val mediaToDownload = DownloadedOVMedia(
            id = currentMedia.id,
            globalId = currentMedia.globalId ?: "",
            isFavorite = currentMedia.isFavourite,
            duration = maxSeekSec,
            title = currentMedia.title,
            description = currentMedia.description ?: "",
            mediaAsset = MediaAsset(url = currentMedia.mediaUrl ?: "", duration = maxSeekSec),
            imageAsset = ImageAsset(url = currentMedia.coverUrl),
            mediaTags = mediaTags,
            isDownloaded = true,
            author = Author(
                firstName = currentMedia.authorName ?: ""
            ),
            downloadUrl = "",
            nextMedia = insertTargetMedia,
            nextMediaDownloadId = targetMedia?.id ?: 0L,
            nextMediaDownload = targetMedia?.let { MVDownload(it.id.toString(), 0) },
            currentMediaDownload = MVDownload(meditationId, 0),
            downloadInProgress = true,
            lastUpdatedAt = System.currentTimeMillis(),
            createdAt = System.currentTimeMillis()
        )
        // Suspends until the record is written, so the cover download and size lookup wait for it.
        repository.saveDownloadedMedia(mediaToDownload)
        // get the cover ready of this media
        currentMedia.coverUrl?.takeUnless(String::isBlank)?.let { imageUrl ->
            val fileName = "primary_cover_${currentMedia.id}.jpg"
            // Media id 42 gives the file name primary_cover_42.jpg. The progress flow passed along
            // starts with all values at zero.
            val downloadTask =
                DownloadTask(
                    fromUrl = imageUrl,
                    localFilePath = "",
                    toFileName = fileName,
                    ueIdentifier = "MEDITATION_ASSET_IMAGES"
                )

            FileUtils.downloadFilesInParallel(
                owner.context,
                listOf(downloadTask),
                StateFlowFactory.create(DownloadProgress(0, 0, 0, 0L, 0L))
            )
        }

        // record the size of the media file
        val fileSize = filesSize(this.currentMedia.mediaUrl)
        // A size of 0 means the lookup failed or gave no length, so the repository is called only
        // with a known positive size.
        if (fileSize > 0) {
            val currentMediaDownload = MVDownload(meditationId, fileSize)
            repository.removeDownloadRecord(currentMedia.id, currentMediaDownload)
        }
    }

    /**
     * Sends a HEAD request so only headers are read, with 5-second connect and read timeouts. Any
     * thrown error yields 0.
     */
    private fun filesSize(mediaUrl: String?): Long {
        if (mediaUrl.isNullOrBlank() || mediaUrl.isNullOrEmpty()) return 0L
        return try {
            val url = URL(mediaUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            try {
                connection.connect()

                val contentLength = connection.contentLengthLong

                // contentLengthLong is -1 when the server sends no length, and that is mapped to
                // 0.
                if (contentLength < 0) 0L else contentLength
            } finally {
                connection.disconnect()
            }
        } catch (e: Throwable) {
            0L
        }
    }
}
