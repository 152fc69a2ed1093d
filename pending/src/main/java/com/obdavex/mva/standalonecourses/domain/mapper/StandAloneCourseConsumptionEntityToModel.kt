/*
 * Turns a stored course consumption entity into a Resource whose contents are an ordered list of
 * ContentData rows. Each row is tagged with an integer view type: 31 header, 79 video, 47
 * resources title, 111 file, 95 audio and 63 meditation. Those rows are then turned further into
 * player media and section models. getMvMedias finds videos only by the code 79 that dataList
 * assigns, so the two must change together. Saved playback positions are read from
 * PreferenceHelper by content asset id, both for a row's watched position and for the player's
 * start position.
 */
package com.obdavex.mva.standalonecourses.domain.mapper

import com.obdavex.core.data.SectionModel
import com.obdavex.module_videoplayer.model.VideoMarker
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity.AssetEntity
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity.ContentEntity
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity.MarkerEntity
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.AudioContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.ContentData
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.FileContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.HeaderContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.Marker
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.Resource
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.TextContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.VideoContent
import java.util.concurrent.TimeUnit

/**
 * Throws from dataList when the entity yields no video with renditions and no other material, or
 * when a material has an unsupported type.
 */
fun StandAloneCourseConsumptionEntity.toModel(): Resource {
  return Resource(
    id = id,
    contents = dataList(this),
    type = type,
    title = title
  )
}

// Header first, then playable videos, then a "resources" title followed by the other materials.
private fun dataList(consumption: StandAloneCourseConsumptionEntity) =
  (consumption.lessons + consumption.materials)
    .partition { content -> content.type == "video" }
    .run {
      mutableListOf(ContentData(Int.MIN_VALUE.toString(), 31, toHeader(consumption))).apply {
        // Videos without renditions are dropped before indexing, so windowIndex counts only kept
        // videos. For example, sorted positions 1, 2 and 3, where position 1 has no renditions,
        // give windowIndex 0 and 1 to positions 2 and 3, which matches their order in getMvMedias.
        addAll(
          first
            .sortedBy { it.position }
            .filter { content ->
              content.contentAsset.renditions.isNotEmpty()
            }.mapIndexed { index, content ->
              ContentData(content.id, 79, toVideoContent(content, consumption.currentLessonId, index))
            }
        )

        // Non-video lessons land here along with the materials. getContent throws for any type
        // other than file, audio or meditation, which aborts the whole conversion.
        val other = second.sortedBy { it.position }.map { getContent(it) }

        if (other.isNotEmpty()) {
          add(
            ContentData("2131887802", 47, TextContent(R.string.resources))
          )
          addAll(other)
        }
      }
    }
    .also {
      // A list holding only the header has nothing to show, so it is rejected with
      // IllegalStateException; one video or one material is enough to pass.
      if (it.size < 2) error("videos and/or other resources are needed in the UI")
    }

fun Resource.getMvMedias(): List<MVMedia> {
  return this.contents.mapNotNull {
    // The safe cast also skips any row tagged 79 whose content is not a VideoContent. Order is
    // kept, so each media's list position equals its windowIndex.
    if (it.type == 79) it.content as? VideoContent else null
  }.map { toMVMedia(it) }
}

private fun getContent(it: ContentEntity) = when (it.type) {
  "file" -> ContentData(it.id, 111, toFileContent(it))
  "audio" -> ContentData(it.id, 95, toAudioContent(it))
  "meditation" -> ContentData(it.id, 63, toAudioContent(it))
  else -> throw IllegalArgumentException("${it.type} is not supported")
}

private fun toAudioContent(videoContent: ContentEntity): AudioContent {
  return AudioContent(
    id = videoContent.id,
    duration = videoContent.contentAsset.duration.toInt(),
    coverUrl = videoContent.coverAsset,
    contentTitle = videoContent.title,
    fileSize = videoContent.contentAsset.fileSize,
    streamingUrl = videoContent.contentAsset.url,
    contentType = videoContent.contentAsset.contentType,
    type = videoContent.type
  )
}

private fun toFileContent(it: ContentEntity) = FileContent(
  id = it.id,
  contentType = it.contentAsset.contentType,
  fileSize = it.contentAsset.fileSize,
  covetAsset = it.coverAsset,
  contentTitle = it.title,
  streamingUrl = it.contentAsset.url
)

private fun toMVMedia(
  content: VideoContent
) = MVMedia().also { media ->
  media.mediaName = content.name
  media.id = content.assetId
  media.thumbnailUrl = content.thumbnailUrl ?: ""
  media.markerList = ArrayList(content.markers.map { toVideoCaption(it) })
  media.url = content.streamingUrl
  media.isAutoPlay = true
  // The first element of the pair saved for this asset id becomes the start position for playback.
  media.playbackPosition = PreferenceHelper.getSavedPlaybackPositionDuration(content.assetId).first
  media.windowIndex = content.windowIndex
}

fun AudioContent.toSectionModel(): SectionModel {
  val model = SectionModel()
  model.sectionTitle = contentTitle
  model.imageMode = "align-center"
  model.assetUrl = coverUrl ?: ""
  model.primaryUrl = streamingUrl
  model.contentType = contentType
  model.fileSize = fileSize
  model.sectionDuration = duration
  // A non-numeric id gives null from toIntOrNull, which defaultIfNull then replaces.
  model.sectionId = id.toIntOrNull().defaultIfNull()
  model.type = type
  return model
}

/**
 * Marker times are stored in seconds and become milliseconds here, so 90 becomes 90000.
 */
private fun toVideoCaption(marker: Marker) =
  VideoMarker(
    marker.id.toString(),
    marker.name,
    TimeUnit.SECONDS.toMillis(marker.time).toInt(),
    false
  )

private fun toVideoContent(
  content: ContentEntity,
  currentLessonId: String,
  windowIndex: Int
): VideoContent {
  // isPlaying marks only the lesson whose id equals currentLessonId. The streaming URL may be
  // empty when no completed HLS rendition exists.
  return VideoContent(
    id = content.id,
    assetId = content.contentAsset.id,
    position = content.position,
    duration = content.contentAsset.duration,
    watchedPosition = PreferenceHelper.getSavedPlaybackPositionDuration(content.contentAsset.id).first,
    thumbnailUrl = content.contentAsset.thumbnailUrl,
    title = content.title,
    isPlaying = content.id == currentLessonId,
    streamingUrl = getStreamingUrl(content.contentAsset),
    markers = ArrayList(content.contentAsset.markers.map { toEntity(it) }),
    name = content.contentAsset.name,
    false,
    windowIndex = windowIndex
  )
}

private fun getStreamingUrl(asset: AssetEntity): String {
  // Matches id "hls" and status "completed" case-insensitively and takes the first such rendition.
  // With no match the URL is an empty string, yet the video row is still kept.
  return asset.renditions.find {
    it.id.equals("hls", true) && it.status.equals(
      "completed", true
    )
  }?.url.orEmpty()
}

private fun toEntity(marker: MarkerEntity) = Marker(
  id = marker.id,
  name = marker.name,
  time = marker.time
)

/**
 * isResume is true whenever currentLessonId holds any non-whitespace text.
 */
private fun toHeader(
  consumption: StandAloneCourseConsumptionEntity
) = HeaderContent(
  title = consumption.title,
  author = consumption.author,
  isResume = consumption.currentLessonId.isNotBlank(),
  covetAsset = consumption.coverAsset
)
