/*
 * Turns a loaded Media into a list of playable lessons and tracks playback positions per asset in
 * preferences. processMediaContent fills the shared mediaLessons list, which isValidMedia and
 * hasMediaStarted then read, so it must run first for them to see the current media. Positions are
 * stored under a key made by joining channel, media and asset ids.
 */
package com.obdavex.mva.series.media_consumption.domain

import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.MediaContent
import com.obdavex.mva.series.media_consumption.data.repository.SeriesMediaRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SeriesMediaInteractor @Inject constructor(
  private var repository: SeriesMediaRepository
) : SeriesMediaUseCases {

  /**
   * Holds the lessons of the last media passed to processMediaContent; starts empty.
   */
  var mediaLessons: ArrayList<MediaContent> = arrayListOf()

  override suspend fun loadMediaDetails(mediaId: Long): Flow<Media> {
    return repository.getChannelMediaDetails(mediaId)
  }

  override fun processMediaContent(channelId: Long, mData: Media): Media {

    this.mediaLessons = mData.lessons ?: arrayListOf()
    // Anything not typed "course" is treated as one asset and wrapped into a single lesson at
    // position 0, with its thumbnail reused as cover, and the media's own asset is then reset to
    // an empty MediaAsset.
    val isCourse = mData.type == "course"
    if (!isCourse) {// single video media
      // The list may be the same object as mData.lessons, so clearing it here also empties the
      // media's lessons before the single lesson is added.
      mediaLessons.clear()
      val mediaAsset = mData.mediaAsset ?: MediaAsset()
      val mediaContent = MediaContent().apply {
        contentAsset = mediaAsset
        position = 0
        title = mData.title ?: ""
        type = mData.type ?: ""
        description = mData.description
        coverAsset = ImageAsset(url = mediaAsset.thumbnailUrl ?: "", thumbnailUrl = mediaAsset.thumbnailUrl)
        mediaCurrentPosition = getLastSavedMediaPosition(
          channelId,
          mData.id,
          contentAsset.id
        )
      }

      mediaLessons.add(mediaContent)
      mData.lessons = mediaLessons
      mData.mediaAsset = MediaAsset()
    }

    for (i in 0 until mediaLessons.size) {
      //restore each lesson's saved position from preferences
      mediaLessons[i].mediaCurrentPosition =
        getLastSavedMediaPosition(
          channelId,
          mData.id,
          mediaLessons[i].contentAsset.id
        )
    }

    mData.lessons = mediaLessons
    return mData
  }

  override fun isValidMedia(data: Media): Boolean {
    val tools = data.mediaContents ?: arrayListOf()
    val singleAsset = data.mediaAsset ?: MediaAsset()
    return mediaLessons.isNotEmpty() || tools.isNotEmpty() || singleAsset.url.isNotEmpty()
  }

  /**
   * Looks through lessons first, then through tools only if no lesson matched; with no match in
   * either, a new empty MediaContent is returned.
   */
  override fun getMediaContentByTrackId(mData: Media, trackId: Long): MediaContent {
    var mediaContent = MediaContent()

    val lessons = mData.lessons ?: arrayListOf()// if media is a lesson
    val tools = mData.tools ?: arrayListOf()// if media is a tool

    for (item in lessons) {
      if (item.contentAsset.id.toLong() == trackId) {
        mediaContent = item
        break
      }
    }

    if (mediaContent.contentAsset.id.toLong() != trackId)
      for (item in tools) {
        if (item.contentAsset.id.toLong() == trackId) {
          mediaContent = item
          break
        }
      }
    return mediaContent
  }

  override fun getLastSavedMediaPosition(channelId: Long, mediaId: Long, assetId: Int): Long {
    // Ids are joined without a separator, e.g. channel 1, media 23 and asset 4 give the key
    // "1234".
    val key = "$channelId$mediaId$assetId"
    return PreferenceManager.getLong(key, 0)
  }

  override fun markMediaLastSavedPosition(
    channelId: Long,
    mediaId: Long,
    assetId: Int,
    lastSavedPosition: Long
  ) {

    val key = "$channelId$mediaId$assetId"

    PreferenceManager.putLong(key, lastSavedPosition)
  }

  override fun hasMediaStarted(): Boolean {
    for (item in mediaLessons) {
      if (item.mediaCurrentPosition != 0L)
        return true
    }
    return false
  }
}
