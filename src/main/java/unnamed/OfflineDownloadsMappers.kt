package unnamed

import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MediaTag
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.offline.domain.model.DownloadTabType
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

/** A downloaded meditation as an item of the downloads list. */
fun DownloadedOVMedia.toDownloadedMedia() = DownloadedMedia(
    id = id,
    globalId = globalId,
    isFavourite = isFavourite,
    type = type,
    downloadType = DownloadTabType.MEDITATIONS,
    featured = featured,
    seriesId = seriesId,
    channelId = channelId,
    title = title,
    owned = null,
    questEnrolledAt = null,
    author = author,
    description = description,
    totalDuration = totalDuration,
    publishedAt = publishedAt,
    size = (primaryDownload?.contentLength ?: 0L) + (secondaryDownload?.contentLength ?: 0L),
    coverAsset = coverAsset,
    tags = tags?.let { ArrayList(it) },
    secondaryTrackId = secondaryTrackId,
    primaryDownload = primaryDownload,
    secondaryDownload = secondaryDownload,
    downloadedViaAudioModuleV2 = downloadedViaAudioModuleV2,
    secondaryTrack = secondaryTrack,
    mediaAsset = mediaAsset,
    supportingResource = supportingResource,
    subtype = subtype,
    isDownloaded = isDownloaded,
    insertedAt = insertedAt,
    lastVisitedAt = lastVisitedAt,
    lastQueryTimeStamp = lastQueryTimeStamp,
    questId = questId,
    questName = questName,
)

/** The media a downloaded meditation plays. */
fun DownloadedMedia.toOVMedia() = OVMedia(
    id = id,
    globalId = globalId,
    isFavourite = isFavourite,
    totalDuration = totalDuration,
    title = title,
    description = description,
    type = type,
    featured = featured,
    seriesId = seriesId,
    channelId = channelId,
    publishedAt = publishedAt,
    mediaAsset = mediaAsset,
    coverAsset = coverAsset,
    tags = tags?.filterIsInstance<MediaTag>()?.let { ArrayList(it) },
    isDownloaded = isDownloaded,
    author = author,
    lastQueryTimeStamp = lastQueryTimeStamp,
    subtype = subtype,
    supportingResource = supportingResource,
)

/** Downloaded through the universal audio player (audio module v2). */
fun DownloadedMedia.isUniversalPlayerDownload() = downloadedViaAudioModuleV2

/** Tagged Ambient or Sounds, or subtype background: played by the sound player. */
fun DownloadedMedia.isSoundMedia() =
    tags.orEmpty().filterIsInstance<MediaTag>().any { it.name.equals("Ambient", true) || it.name.equals("Sounds", true) } ||
        subtype.equals("background", true)
