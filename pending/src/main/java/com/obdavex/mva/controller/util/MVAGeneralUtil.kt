/*
 * Turns section, media-asset, channel-media and quest-resource data into the player's MVMedia and
 * Track models, and picks a playable stream URL from each asset's renditions. Most builders try
 * renditions in a fixed order: a completed HLS rendition first, then a completed MP4 one, then the
 * asset's own url. The functions keep no state between calls. Outside state comes only from
 * PreferenceHelper's saved playback position, the screen width and the app's resources.
 */
package com.obdavex.mva.controller.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import com.obdavex.core.util.ViewUtil
import com.obdavex.module_videoplayer.model.Caption
import com.obdavex.module_videoplayer.model.Track
import com.obdavex.module_videoplayer.model.VideoMarker
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.combineIds
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.quests.details.data.mapper.mapToCaption
import com.obdavex.mva.quests.details.domain.QuestResourceMediaAsset
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

object MVAGeneralUtil {

  /**
   * Builds player media for one section, titled with the section's title or with questName when
   * that title is null or empty. Only a completed HLS rendition is used, so the url stays empty
   * when there is none.
   */
  fun buildMvMediaFromSection(
    section: Section?,
    questName: String,
    pageName: String,
    showAssetProgressFromPlatform: Boolean = false
  ): MVMedia {
    val markerList = mutableListOf<VideoMarker>()
    var assetName = questName
    val itemCompleted = section?.info?.title
    val mediaId = section?.primaryAsset?.id.toString()
    itemCompleted?.let {
      if (it.isNotEmpty()) {
        assetName = it
      }
    }
    // Platform watch time is in seconds and is converted to milliseconds. The local fallback takes
    // the first element of the saved position pair.
    var savedProgress = if (showAssetProgressFromPlatform) {
      TimeUnit.SECONDS.toMillis(section?.primaryAsset?.userProgress?.watchTime?.toLong() ?: 0)
    } else {
      PreferenceHelper.getSavedPlaybackPositionDuration(section?.id).first.toLong()
    }
    // Start over when the saved position is within the last 5 seconds
    if (savedProgress >= TimeUnit.SECONDS.toMillis(
          section?.primaryAsset?.duration?.toLong() ?: 0
        ) - 5000
    ) savedProgress = 0
    var streamUrl = ""
    if (!section?.primaryAsset?.renditions.isNullOrEmpty()) {
      section?.primaryAsset?.renditions?.let {
        // Each rendition is destructured in component order as (id, url, status). Both checks
        // ignore case.
        for ((rendition, url, status) in it) {
          if ("hls".equals(rendition, true) &&
            "completed".equals(status, true)
          ) {
            streamUrl = url
            break
          }
        }
      }
    }
    // The marker time goes through toInt before it is multiplied by 1000, so the player gets whole
    // seconds as milliseconds.
    section?.primaryAsset?.markers?.forEach {
      markerList.add(
        VideoMarker(
          it.id,
          it.name,
          it.time.toInt() * 1000,
          false
        )
      )
    }

    return MVMedia(
      mediaId = mediaId,
      url = streamUrl,
      title = assetName,
      chapter = pageName,
      coverUrl = section?.coverAsset?.url.orEmpty(),
      startPosition = savedProgress,
      markerList = markerList,
      isVideo = true
    )
  }

  fun getChannel(
    mediaList: List<ChannelsEntity.Media>?,
    channelId: Long,
    categoryId: Int
  ): ChannelsEntity.Channel {
    val channel = ChannelsEntity.Channel()
    channel.latestMedia = mediaList
    channel.id = combineIds(channelId, categoryId)
    return channel
  }

  /**
   * Divides the screen width by the aspect ratio and truncates the result. For example, 1080 /
   * 1.7778 ≈ 607.5 gives 607.
   */
  fun getHeightFrmScreenWidth(ratio: Double): Int {
    val w = ViewUtil.getScreenWidth()
    return (w / ratio).toInt()
  }

  fun getMVMediaForOnBoardingVideos(
    context: Context,
    videoUri: String,
    @DrawableRes image: Int?
  ): MVMedia = MVMedia(
    mediaId = Random().nextInt().toString(),
    url = videoUri,
    coverUrl = Uri.parse(
      ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
        context.resources.getResourcePackageName(image ?: R.drawable.bg_buy_membership_cards) +
        '/' +
        context.resources.getResourceTypeName(image ?: R.drawable.bg_buy_membership_cards) +
        '/' +
        context.resources.getResourceEntryName(image ?: R.drawable.bg_buy_membership_cards)
    ).toString(),
    isVideo = true
  )

  fun getTrackBySection(section: Section?, questName: String?): Track {
    // A null section is replaced by a default Section, so every field read below needs no null
    // check on the section itself.
    val nSection = section ?: Section()

    var assetName: String? = ""

    // assetName starts empty, so ifEmpty always takes the section title. The next line falls back
    // to questName when that title is null or empty.
    assetName = assetName.ifEmpty {
      nSection.info?.title
    }

    assetName = if (!assetName.isNullOrEmpty()) assetName else questName

    val cSectionId = nSection.id.toLong()

    var thumbnailUrl = if (nSection.coverAsset != null) {
      nSection.coverAsset?.url
    } else ""
    // The section duration, in milliseconds as a string, is only a default. It is overwritten
    // whenever a primary asset exists.
    var videoDuration = (nSection.duration * 1000).toInt().toString()
    var finalAssetName = assetName
    var videoUrlForPlaying = ""
    var finalSectionId1 = cSectionId
    val cVideoMarker: ArrayList<VideoMarker> = ArrayList()
    var captions: ArrayList<Caption>? = null

    if (nSection.primaryAsset != null) {
      videoDuration = (nSection.primaryAsset!!.duration * 1000).toInt().toString()

      val counts = if (nSection.primaryAsset?.renditions != null) nSection.primaryAsset?.renditions?.size else 0

      // counts cannot be null here because a null rendition list maps to 0.
      if (counts!! > 0) {
        for (index in 0 until nSection.primaryAsset!!.renditions.size) {
          val asset = nSection.primaryAsset!!.renditions[index]
          val (id, url, status) = asset
          if ("hls".equals(id, true) && "completed".equals(status, true)) {
            videoUrlForPlaying = url
            break
          }
        }
        // Fallback order: completed HLS, then completed MP4, then the asset's plain url. The url
        // is used only when the rendition list is non-empty.
        if (videoUrlForPlaying.isNullOrEmpty()) {
          for (index in 0 until nSection.primaryAsset!!.renditions.size) {
            val asset = nSection.primaryAsset!!.renditions[index]
            val (id, url, status) = asset
            if ("mp4".equals(id, true) && "completed".equals(status, true)) {
              videoUrlForPlaying = url
              break
            }
          }
        }
        if (videoUrlForPlaying.isNullOrEmpty() && nSection.primaryAsset!!.url.isNotEmpty()) {
          videoUrlForPlaying = nSection.primaryAsset!!.url
        }
      }
      if (nSection.primaryAsset != null) {
        videoDuration = (nSection.primaryAsset!!.duration * 1000).toInt().toString()
        captions = nSection.primaryAsset!!.captions
      }
      // An exception while converting markers stops the loop but keeps the markers already added.
      // The Track is still returned.
      try {
        if (nSection.primaryAsset?.markers != null) {
          for (count in nSection.primaryAsset?.markers!!) {
            cVideoMarker.add(
              VideoMarker(
                count.id,
                count.name,
                count.time.toInt() * 1000,
                false
              )
            )
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    // total_count is fixed at 0 and description at null. Without a primary asset, the url is empty
    // and there are no markers or captions.
    return Track(
      title = finalAssetName,
      type = "video",
      total_count = 0,
      trackId = finalSectionId1,
      videoUri = videoUrlForPlaying,
      duration = videoDuration,
      thumbnailUri = thumbnailUrl,
      description = null,
      markers = cVideoMarker,
      captionList = captions
    )
  }

  /**
   * Rounds the duration to whole seconds before scaling, so 90.6 s becomes "91000". Markers are
   * not copied. The url fallback needs a non-empty rendition list.
   */
  fun getTrackFromPrimaryAsset(primaryAsset: MediaAsset): Track {
    val track = Track()
    track.title = primaryAsset.name
    track.trackId = primaryAsset.id.toLong()
    track.thumbnailUri = primaryAsset.thumbnailUrl
    track.duration = "${(primaryAsset.duration.roundToInt()) * 1000}"
    track.type = "video"

    var videoUrlForPlaying = ""

    if (primaryAsset.renditions.isNullOrEmpty().not()) {
      for ((id, url, status) in primaryAsset.renditions!!) {
        if ("hls".equals(id, true) && "completed".equals(status, true)) {
          videoUrlForPlaying = url
          break
        }
      }
      if (videoUrlForPlaying.isNullOrEmpty()) {
        for ((id, url, status) in primaryAsset.renditions!!) {
          if ("mp4".equals(id, true) && "completed".equals(status, true)) {
            videoUrlForPlaying = url
            break
          }
        }
      }
      if (videoUrlForPlaying.isNullOrEmpty() && !(primaryAsset.url.isNullOrEmpty())) {
        videoUrlForPlaying = primaryAsset.url
      }
    }

    track.captionList = primaryAsset.captions
    track.videoUri = videoUrlForPlaying
    return track
  }

  /**
   * Here the duration is scaled before rounding, so 90.6 s becomes "90600". Title and cover come
   * from the media content, while id, duration and streams come from its contentAsset.
   */
  fun getTrackObjectFromMediaContent(mediaContent: ChannelsEntity.MediaContent): Track {
    val primaryAsset = mediaContent.contentAsset
    val track = Track()
    track.title = mediaContent.title
    track.trackId = primaryAsset.id.toLong()
    track.thumbnailUri = mediaContent.coverAsset?.url
    track.duration = "${(primaryAsset.duration * 1000).roundToInt()}"
    track.type = "video"

    var videoUrlForPlaying = ""

    if (primaryAsset.renditions.isNullOrEmpty().not()) {
      for ((id, url, status) in primaryAsset.renditions!!) {
        if ("hls".equals(id, true) && "completed".equals(status, true)) {
          videoUrlForPlaying = url
          break
        }
      }
      if (videoUrlForPlaying.isEmpty()) {
        for ((id, url, status) in primaryAsset.renditions)
          if ("mp4".equals(id, true) && "completed".equals(status, true)) {
            videoUrlForPlaying = url
            break
          }
      }
      // An MP3 rendition is tried only after HLS and MP4 both miss. It is the one case that
      // switches the track type to "audio".
      if (videoUrlForPlaying.isEmpty()) {
        for ((id, url, status) in primaryAsset.renditions)
          if ("mp3".equals(id, true) && "completed".equals(status, true)) {
            track.type = "audio"
            videoUrlForPlaying = url
            break
          }
      }
      if (videoUrlForPlaying.isEmpty() && !(primaryAsset.url.isNullOrEmpty())) {
        videoUrlForPlaying = primaryAsset.url
      }
    }

    track.videoUri = videoUrlForPlaying
    return track
  }

  /**
   * The track title fills both title and chapter. Null url, title or thumbnail become empty
   * strings, and a null marker list becomes an empty list.
   */
  fun Track.mapToMVMedia(mediaId: String, currentPosition: Long = 0L) = MVMedia(
    mediaId = mediaId,
    url = this.videoUri.orEmpty(),
    title = this.title.orEmpty(),
    chapter = this.title.orEmpty(),
    coverUrl = this.thumbnailUri.orEmpty(),
    startPosition = currentPosition,
    markerList = this.markers?.toList() ?: emptyList(),
    isVideo = true
  )

  /**
   * When isMp4Support is false, both the MP4 step and the plain-url fallback are skipped, so the
   * track gets HLS or an empty url.
   */
  fun getTrackFromPrimaryAsset(primaryAsset: QuestResourceMediaAsset, isMp4Support: Boolean = true): Track {
    val track = Track()
    track.title = primaryAsset.name
    track.trackId = primaryAsset.id.toLong()
    track.thumbnailUri = primaryAsset.thumbnailUrl
    track.duration = "${(primaryAsset.duration.roundToInt()) * 1000}"
    track.type = "video"
    var videoUrlForPlaying = ""
    val captionList = ArrayList<Caption>()

    if (primaryAsset.renditions.isNullOrEmpty().not()) {
      for (rendition in primaryAsset.renditions!!) {
        if ("hls".equals(rendition.id, true) && "completed".equals(rendition.status, true)) {
          videoUrlForPlaying = rendition.url
          break
        }
      }
      if (videoUrlForPlaying.isEmpty() && isMp4Support) {
        for (rendition in primaryAsset.renditions!!) {
          if ("mp4".equals(rendition.id, true) && "completed".equals(rendition.status, true)) {
            videoUrlForPlaying = rendition.url
            break
          }
        }
      }
    }
    // Unlike the other builders, this fallback sits outside the rendition check. It runs even when
    // the renditions are null or empty, as long as isMp4Support is true.
    if (videoUrlForPlaying.isEmpty() && isMp4Support) {
      videoUrlForPlaying = primaryAsset.url
    }

    // Each quest caption is mapped with mapToCaption into a new list, so an asset with no captions
    // yields an empty list, not null.
    for (captionList1 in primaryAsset.captions) {
      captionList.add(captionList1.mapToCaption())
    }

    track.captionList = captionList
    track.videoUri = videoUrlForPlaying
    return track
  }
}
