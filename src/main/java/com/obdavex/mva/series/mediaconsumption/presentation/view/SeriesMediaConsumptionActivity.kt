/*
 * Sends analytics events for a channel media player screen by overriding playback hooks. Each
 * event casts mvAnalyticsHelper to AnalyticsHelperImpl and passes an event name and a property map
 * to its store's track. Most events build the map from mediaProperties and authorProperties plus a
 * "journey" of "channels". Hooks with no event here are left empty.
 */
package com.obdavex.mva.series.mediaconsumption.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsHelperImpl

@AndroidEntryPoint
class SeriesMediaConsumptionActivity : Hilt_SeriesMediaConsumptionActivity() {

  override fun onPageLoaded() {
    // The subscriber value is written before authorProperties are merged, so an author entry with
    // the same key replaces it.
    val store = (mvAnalyticsHelper as AnalyticsHelperImpl).store
    val data = mediaProperties
    data["subscriber"] = "null"
    data.putAll(authorProperties)
    store.track("channel_media_opened", data)
  }

  override fun playMedia() {
    trackChannelMediaContentPlayed()
  }

  override fun playBackError(videoUrl: String?, errorString: String) {
    super.playBackError(videoUrl, errorString)
    val store = (mvAnalyticsHelper as AnalyticsHelperImpl).store
    // This builds a fresh map instead of starting from mediaProperties. Author and then media
    // properties are merged after the two fixed keys, so a same-named media key wins over an
    // author key, and either can replace error_message or journey.
    val data = hashMapOf<String, Any>(
        "error_message" to errorString,
        "journey" to "channels",
    )
    data.putAll(authorProperties)
    data.putAll(mediaProperties)
    store.track("channel_media_content_playback_error", data)
  }

  override fun videoFinishing() {
    super.videoFinishing()
    trackChannelMediaContentCompleted()
  }

  override fun videoAudioToggle(isVideo: Boolean) {
    super.videoAudioToggle(isVideo)
    val data = mediaProperties
    // For example, isVideo true records "video" and false records "audio".
    data["toggle_type"] = if (isVideo) "video" else "audio"
    data["journey"] = "channels"
    (mvAnalyticsHelper as AnalyticsHelperImpl).store
      .track("channel_media_content_type_toggled", data)
  }

  /**
   * The position, replay, autoplay and lesson hooks below are overridden with empty bodies, so
   * none of them sends an event.
   */
  override fun playVideo(l: Long) {
    // Do nothing
  }

  override fun videoFinished(l: Long) {
    // Do nothing
  }

  override fun onAutoplayToggle(isEnabled: Boolean) {
    // Do nothing
  }

  override fun setSeekProgress(seekProgress: Long) {
    // Do nothing
  }

  override fun onVideoReplay(replayCount: Long) {
    // Do nothing
  }

  override fun autoplayNextLesson(type: Int) {
    // Do nothing
  }

  /**
   * Context ids come from the media id, converted with toInt, and are paired with the fixed name
   * "Media".
   */
  override fun trackingV2ContextId(): Int = mediaId.toInt()

  override fun trackingV2ContextName(): String = "Media"

  private fun trackChannelMediaContentCompleted() {
    val diagnosticsStore = (mvAnalyticsHelper as AnalyticsHelperImpl).store
    // The map returned by mediaProperties is written to directly here, as in the other handlers
    // that start from it.
    val data = mediaProperties
    data["journey"] = "channels"
    data.putAll(authorProperties)
    diagnosticsStore.track("channel_media_content_completed", data)
  }

  private fun trackChannelMediaContentPlayed() {
    val diagnosticsStore = (mvAnalyticsHelper as AnalyticsHelperImpl).store
    // apply returns the same map after adding journey and the author properties, so map is the
    // object those writes went into.
    val map = mediaProperties.apply {
      this["journey"] = "channels"
      putAll(authorProperties)
    }
    diagnosticsStore.track("channel_media_content_played", map)
  }

  companion object
}
