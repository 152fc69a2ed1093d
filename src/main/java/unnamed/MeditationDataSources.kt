package unnamed

import android.content.Context

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerCoreInitializer
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository

/**
 * Not a data class: instances compare by identity only.
 */
class MeditationDataSources(
  val context: Context,
  val meditationsRepository: MeditationsRepository,
  val ioDispatcher: IoDispatcher
) {

  suspend fun isMeditationDownloaded(mediaId: Long): Boolean =
    meditationsRepository.isMeditationDownloaded(mediaId.toInt())

  /** Sounds are kept with the meditations, so the same record tells. */
  suspend fun isSoundDownloaded(mediaId: Long): Boolean =
    meditationsRepository.isMeditationDownloaded(mediaId.toInt())

  /**
   * Records a media the player has downloaded, with the ambient sound it was mixed with: the media
   * and ambient urls, covers and author that the downloads screen opens the player offline with.
   */
  suspend fun saveDownloadedMedia(durationInMillis: Long, media: MediaUiModel, ambientSound: MediaUiModel?) {
    meditationsRepository.saveDownloadedMedia(
      DownloadedOVMedia(
        id = media.id,
        globalId = media.globalId,
        isFavourite = media.isFavourite,
        totalDuration = durationInMillis / 1000f,
        title = media.title,
        description = media.description,
        publishedAt = "",
        mediaAsset = MediaAsset(url = media.mediaUrl.orEmpty()),
        coverAsset = ImageAsset(media.coverUrl),
        isDownloaded = true,
        author = media.author?.let { Author(id = it.id.toIntOrNull() ?: 0, name = it.name) },
        secondaryTrack = ambientSound?.let {
          OVMedia(it.id, title = it.title, mediaAsset = MediaAsset(url = it.mediaUrl.orEmpty()), coverAsset = ImageAsset(it.coverUrl))
        },
        secondaryTrackId = ambientSound?.id ?: 0L,
        downloadedViaAudioModuleV2 = true,
        insertedAt = System.currentTimeMillis()
      )
    )
  }

  /** Bytes the player's download manager holds for the media. */
  @OptIn(UnstableApi::class)
  fun getDownloadedSize(mediaId: Long): Long =
    MVAudioPlayerCoreInitializer.getMVMediaDownloadUtilImpl().downloadManager.downloadIndex
      .getDownload(mediaId.toString())?.bytesDownloaded ?: 0L

  suspend fun removeDownload(mediaId: Long) {
    MVAudioPlayerCoreInitializer.getMVMediaDownloadUtilImpl().removeDownload(mediaId.toString())
    meditationsRepository.deleteMeditationMedia(mediaId)
  }
}
