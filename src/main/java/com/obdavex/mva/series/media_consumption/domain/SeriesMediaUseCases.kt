/*
 * Declares the series media operations the screen uses: loading media as a Flow, shaping it into
 * lessons, checking validity, finding a track's content, and saving or reading playback positions.
 */
package com.obdavex.mva.series.media_consumption.domain

import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.MediaContent
import kotlinx.coroutines.flow.Flow

interface SeriesMediaUseCases {

  fun processMediaContent(channelId: Long, mData: Media): Media

  fun isValidMedia(data: Media): Boolean

  suspend fun loadMediaDetails(mediaId: Long): Flow<Media>

  fun getMediaContentByTrackId(mData: Media, trackId: Long): MediaContent

  fun getLastSavedMediaPosition(channelId: Long, mediaId: Long, assetId: Int): Long

  fun markMediaLastSavedPosition(
    channelId: Long,
    mediaId: Long,
    assetId: Int,
    lastSavedPosition: Long
  )

  fun hasMediaStarted(): Boolean
}
