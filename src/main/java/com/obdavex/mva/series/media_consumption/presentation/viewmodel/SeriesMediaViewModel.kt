/*
 * Exposes the loading state and details of one channel media item as LiveData, handing storage and
 * playback-position work to SeriesMediaUseCases. loadMediaDetails collects the use-case flow on
 * the IO dispatcher and publishes each distinct Media on the main dispatcher as a Success.
 * Uncaught failures reach the exception handler, which also switches to main and publishes a
 * network or generic error. Only the latest collection stays alive, tracked in loadMediaJob. The
 * remaining methods pass their arguments straight through and return the use-case result.
 */
package com.obdavex.mva.series.media_consumption.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.MediaContent
import com.obdavex.mva.series.media_consumption.domain.SeriesMediaUseCases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.IOException

class SeriesMediaViewModel(
  private val mediaUseCases: SeriesMediaUseCases,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

  private val _channelMedia = MutableLiveData<MVResult<Media>>()

  private var loadMediaJob: Job? = null

  /**
   * The handler may run on an IO thread, so it relaunches on mainDispatcher because LiveData.value
   * must be set on the main thread. An IOException goes to the network-error helper; anything else
   * becomes a GenericError carrying the throwable.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->

    viewModelScope.launch(mainDispatcher) {
      if (throwable is IOException) {
        MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, _channelMedia)
      } else {
        _channelMedia.value = MVResult.Error.GenericError(throwable)
      }
    }
  }

  val channelMedia: LiveData<MVResult<Media>>
    get() = _channelMedia

  fun getLastSavedMediaPosition(
    channelId: Long,
    mediaId: Long,
    assetId: Int
  ): Long {
    return mediaUseCases.getLastSavedMediaPosition(channelId, mediaId, assetId)
  }

  fun getMediaContentByTrackId(
    media: Media,
    trackId: Long
  ): MediaContent {
    return mediaUseCases.getMediaContentByTrackId(media, trackId)
  }

  fun hasMediaStarted(): Boolean {
    return mediaUseCases.hasMediaStarted()
  }

  fun isValidMedia(media: Media): Boolean {
    return mediaUseCases.isValidMedia(media)
  }

  /**
   * Each call starts another collection and cancels the earlier one.
   */
  fun loadMediaDetails(mediaId: Long) {
    loadMediaJob?.cancel()
    // Cancelling the previous job raises a CancellationException inside it, which the handler does
    // not receive, so a replaced collection posts no error.
    loadMediaJob = viewModelScope.launch(ioDispatcher + exceptionHandler) {
      mediaUseCases.loadMediaDetails(mediaId)
          .distinctUntilChanged()
          .collect {
            withContext(mainDispatcher) {
              _channelMedia.value = MVResult.Success(it)
            }
          }
    }
  }

  fun loading() {
    // Publishes a loading state through the shared helper; it stays until the next emission or
    // error replaces it.
    MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, _channelMedia)
  }

  fun markMediaAsLastPlayed(
    channelId: Long,
    mediaId: Long,
    assetId: Int,
    assetPosition: Long
  ) {
    mediaUseCases.markMediaLastSavedPosition(channelId, mediaId, assetId, assetPosition)
  }

  fun processMediaContent(channelId: Long, media: Media): Media {
    return mediaUseCases.processMediaContent(channelId, media)
  }

}
