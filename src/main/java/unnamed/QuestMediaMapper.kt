/*
 * Maps quest lesson sections and media assets into download requests, player media and tracks.
 * buildDownloadRequests walks a lesson's sections, chooses URLs and sizes through
 * pickBestRendition, and attaches JSON metadata from toQuestJson. toMvMedia, toTrackFromResource
 * and toTrack build player objects from rendition lists, and buildMvMedia turns a filled Track
 * into an MVMedia. Each builder takes a completed HLS URL for playback, or the best downloadable
 * rendition when asked, and buildMvMedia and toMvMedia add a completed mp4 URL as the cast URL. No
 * state is kept between calls.
 */
package unnamed

import com.obdavex.mva.core.download.DownloadRequestModel
import com.obdavex.mva.core.models.quest.QuestResourceMediaAsset
import com.obdavex.mva.core.models.quest.QuestResourceRendition
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.quests.details.data.mapper.toRenditions
import com.obdavex.mva.video.mvplayer.model.MVMedia
import com.obdavex.mva.video.mvplayer.model.Track
import com.obdavex.mva.video.mvplayer.model.VideoMarker
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

// ─────────────────────────────────────────
// Queue building
// ─────────────────────────────────────────

/**
 * Convert a Lesson's sections into a list of downloadable [DownloadRequestModel].
 */
fun buildDownloadRequests(
    media: DownloadedMedia,
    lesson: Lesson
): ArrayList<DownloadRequestModel> {
    val queue = ArrayList<DownloadRequestModel>()
    // The media id is written as QUEST_ID into each request's JSON.
    val mediaId = media.id.toString()

    // Null sections give an empty queue, and section types other than video, audio and media add
    // nothing.
    lesson.sections?.forEach { section ->
        when (section.type) {
            "video" -> {
                // If no rendition qualifies, the URL comes back empty and the size comes back 0,
                // and the request is still queued.
                val (url, size) = pickBestRendition(section.primaryAsset?.renditions?.toRenditions())
                // A positive asset id keys the download. A missing, zero or negative id falls back
                // to the section id, so asset id 0 with section 17 gives "17".
                val contentId = section.primaryAsset?.id
                    ?.takeIf { it > 0 }?.toString()
                    ?: section.id.toString()
                queue.add(DownloadRequestModel(
                    id = contentId,
                    mediaUrl = url,
                    jsonData = toQuestJson(section, section.type, mediaId),
                    fileSize = size
                ))
            }

            "audio" -> {
                // Audio requests take the asset URL directly, which is empty if absent, and set no
                // file size.
                queue.add(DownloadRequestModel(
                    id = section.id.toString(),
                    mediaUrl = section.primaryAsset?.url ?: "",
                    jsonData = toQuestJson(section, section.type, mediaId),
                ))
            }

            "media" -> {
                // Only media sections whose media type is video are queued. Other media types add
                // nothing.
                if (section.media?.type == "video") {
                    val (url, size) = pickBestRendition(
                        section.media?.mediaAsset?.renditions?.toRenditions()
                    )
                    val contentId = section.media?.mediaAsset?.id
                        ?.takeIf { it > 0 }?.toString()
                        ?: section.id.toString()
                    // Here LESSON_TYPE records the media type rather than the section type
                    // "media".
                    queue.add(DownloadRequestModel(
                        id = contentId,
                        mediaUrl = url,
                        jsonData = toQuestJson(section, section.media?.type ?: "", mediaId),
                        fileSize = size
                    ))
                }
            }
        }
    }
    return queue
}

/**
 * Builds a flat JSON object with the quest, page and section ids and the lesson type, and returns
 * it as a string.
 */
fun toQuestJson(section: Section, type: String, questId: String): String =
    JSONObject().apply {
        put("QUEST_ID", questId)
        put("PAGE_ID", section.pageId)
        put("SECTION_ID", section.id)
        put("LESSON_TYPE", type)
    }.toString()

// ─────────────────────────────────────────
// Section (DB) → MVMedia
// ─────────────────────────────────────────

fun toMvMedia(
    section: Section?,
    fallbackTitle: String?,
    subtitle: String?,
    useBestRendition: Boolean
): MVMedia {
    val markers = arrayListOf<VideoMarker>()

    // Priority: section.info.title → fallbackTitle
    val title = section?.info?.title
        ?.takeIf { it.isNotEmpty() }
        ?: fallbackTitle

    // Position in DB is stored in SECONDS; MVPlayer needs MILLISECONDS.
    // If position >= duration (within 5 s) video was fully watched — restart from 0.
    val pos = TimeUnit.SECONDS.toMillis(
        section?.primaryAsset?.userProgress?.watchTime?.toLong() ?: 0L
    )
    // Both values are in milliseconds. A missing section or duration yields 0.
    val dur = TimeUnit.SECONDS.toMillis(
        section?.primaryAsset?.duration?.toLong() ?: 0L
    )
    // Playback restarts at 0 within 5 s of the end or past it. For example, watchTime 118 on a 120
    // s asset gives 118000 >= 115000, so the position is 0. With no duration, 0 >= -5000 also
    // gives 0.
    val position = when {
        pos >= (dur - 5000L) -> 0L  // already watched — start from beginning
        else -> pos
    }

    // Both URLs stay empty when the section or asset is missing or no matching rendition is
    // completed. When several renditions match, the last completed one wins.
    var mp4 = ""
    var hls = ""

    section?.primaryAsset?.let { asset ->
        asset.renditions?.forEach { r ->
            when {
                "hls".equals(r.id, true) && "completed".equals(r.status, true) ->
                    hls = r.url
                "mp4".equals(r.id, true) && "completed".equals(r.status, true) ->
                    mp4 = r.url
            }
        }
        // Override with best-quality rendition if requested
        if (useBestRendition) {
            // This replaces the HLS URL with pickBestRendition's pick, which can be a 720p or
            // lower rendition whose token query has been removed.
            hls = pickBestRendition(asset.renditions?.toRenditions()).first
        }
        // Markers
        asset.markers?.forEach { m ->
            markers.add(VideoMarker(m.id, m.name, m.time.toInt() * 1000, false))
        }
    }

    return MVMedia(
        id = section?.primaryAsset?.id.toString(),
        url = hls,
        castUrl = mp4,
        mediaName = title ?: "",
        mediaDescription = subtitle ?: "",
        thumbnailUrl = section?.coverAsset?.url ?: "",
        playbackPosition = position,
        duration = TimeUnit.SECONDS.toMillis(
            section?.primaryAsset?.duration?.toLong() ?: 0L
        ),
        markerList = markers
    )
}

// ─────────────────────────────────────────
// Rendition helpers
// ─────────────────────────────────────────

fun pickBestRendition(renditions: List<QuestResourceRendition?>?): Pair<String, Long> {
    // A completed 720p rendition wins
    val hd = renditions?.firstOrNull { it?.id?.contains("720p") == true }
    // Only the first id containing "720p" is checked. If it is not completed, selection moves on
    // to the lower renditions.
    if (hd != null && hd.status == "completed") {
        val url = hd.url
        // The token query is cut off, so "a.mp4?token=x" becomes "a.mp4". URLs without "?token"
        // are kept whole.
        return Pair(url.substringBefore("?token", url), hd.fileSize)
    }

    // Otherwise the first completed rendition below 720p
    val lower = renditions
        ?.filter { it?.status == "completed" && !it?.id.equals("hls", true) }
        ?.sortedByDescending { it?.id }
        ?.firstOrNull {
            // Height is read from the second underscore part of the id, so "mp4_480p" gives 480.
            // Ids are sorted descending as strings, so mp4_480p is tried before mp4_360p, and ids
            // without this form count as 0, which passes the below-720 test.
            val height = it?.id?.split("_")?.getOrNull(1)?.removeSuffix("p")?.toIntOrNull() ?: 0
            height < 720
        }
    if (lower != null) {
        val url = lower.url
        return Pair(url.substringBefore("?token", url), lower.fileSize)
    }

    // Reached only when no earlier branch matched.
    if (renditions == null) return Pair("", 0L)

    // Last resort: a completed HLS rendition
    renditions.forEach {
        // Destructuring binds id, url, status and fileSize in component order.
        val (id, url, status, fileSize) = it!!
        // Unlike the earlier branches, the HLS URL is returned with its query intact.
        if (id.equals("hls", true) && status.equals("completed", true))
            {return Pair(url, fileSize)}
    }

    // An empty URL with zero size means nothing playable was found.
    return Pair("", 0L)
}

/**
 * Returns the first completed hls URL, matched case-insensitively, or an empty string for null
 * input or no match.
 */
fun findHlsUrl(renditions: List<Rendition>?): String =
    renditions?.firstOrNull {
        it.id.equals("hls", true) && it.status.equals("completed", true)
    }?.url.orEmpty()

/**
 * Map a raw API [QuestResourceMediaAsset] directly to a [Track].
 */
fun toTrackFromResource(primaryAsset: QuestResourceMediaAsset, useBestRendition: Boolean): Track =
    Track().apply {
        trackId = primaryAsset.id.toLong()
        thumbnailUri = primaryAsset.thumbnailUrl
        // Duration is rounded to whole seconds before being scaled to milliseconds, so 12.6 gives
        // 13000.
        duration = primaryAsset.duration.roundToInt() * 1000L

        val renditions = primaryAsset.renditions
        // First completed HLS rendition, unless the best downloadable one is requested
        var hlsUrl = ""
        // Stops at the first completed hls entry. hlsUrl stays empty for a null or empty list.
        if (!renditions.isNullOrEmpty()) {
            for (r in renditions) {
                if ("hls".equals(r.id, ignoreCase = true) && "completed".equals(r.status, ignoreCase = true)) {
                    hlsUrl = r.url.orEmpty()
                    break
                }
            }
        }
        // With useBestRendition, the HLS scan is ignored and the videoUri may be an empty string.
        videoUri = if (useBestRendition) pickBestRendition(renditions).first else hlsUrl
        type = "video"
    }

fun toTrack(primaryAsset: MediaAsset): Track =
    Track().apply {
        // Unlike toTrackFromResource, this builder also sets the title.
        title    = primaryAsset.name
        trackId  = primaryAsset.id.toLong()
        thumbnailUri = primaryAsset.thumbnailUrl
        duration = primaryAsset.duration.roundToInt() * 1000L
        type     = "video"

        // Fallback order is the first completed hls entry, then the first completed mp4 entry,
        // then the asset's own url.
        var resolvedUrl = ""

        if (!primaryAsset.renditions.isNullOrEmpty()) {
            // Pick best available rendition: prefer HLS, fall back to completed mp4
            for (r in primaryAsset.renditions) {
                if ("hls".equals(r.id, ignoreCase = true) &&
                    "completed".equals(r.status, ignoreCase = true)) {
                    resolvedUrl = r.url
                    break
                }
            }
            if (resolvedUrl.isEmpty()) {
                for (r in primaryAsset.renditions) {
                    if ("mp4".equals(r.id, ignoreCase = true) &&
                        "completed".equals(r.status, ignoreCase = true)) {
                        resolvedUrl = r.url
                        break
                    }
                }
            }

            // Fall back to the primary media URL stored in url
            if (resolvedUrl.isEmpty()) {
                // Reached only when the list has entries but none is a completed hls or mp4
                // rendition.
                resolvedUrl = primaryAsset.url.orEmpty()
            }
        }

        videoUri = resolvedUrl
    }

/**
 * The URL, thumbnail, duration and markers come from this Track's own fields, so the Track must be
 * filled first, as toTrack or toTrackFromResource do.
 */
fun Track.buildMvMedia(
    mediaId: String,
    lastPosition: Long = 0L,
    media: MediaAsset? = null,
    renditions: ArrayList<Rendition>? = null,
    videoTitle: String? = "",
    videoSubtitle: String? = ""
): MVMedia {
    // Explicitly passed renditions take precedence over the asset's own list
    val source = renditions?.takeIf { it.isNotEmpty() } ?: media?.renditions
    // The cast URL is the first completed mp4 entry in the chosen list, or empty. An empty
    // renditions argument falls through to media.renditions.
    val mp4Url = source?.firstOrNull {
        "mp4".equals(it.id, ignoreCase = true) && "completed".equals(it.status, ignoreCase = true)
    }?.url.orEmpty()

    // mediaDescription falls back to the title only when the subtitle is null. The default ""
    // subtitle is kept as is.
    return MVMedia(
        id           = mediaId,
        url          = videoUri.orEmpty(),
        mediaName    = videoTitle ?: "",
        mediaDescription = videoSubtitle ?: videoTitle ?: "",
        thumbnailUrl = thumbnailUri.orEmpty(),
        playbackPosition = lastPosition,
        duration     = duration,
        markerList   = markers.orEmpty().toList(),
        castUrl      = mp4Url
    )
}
