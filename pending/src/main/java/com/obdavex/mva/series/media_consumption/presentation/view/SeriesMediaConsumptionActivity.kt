/*
 * Plays a channel media item on the base media consumption screen and reports its playback events
 * to analytics. Each overridden hook (page load, play, playback error, audio/video toggle, finish)
 * starts from getMediaProperties and adds either a "journey" of "channels" or a subscriber flag.
 * Most of them also merge the author properties, then send the map through
 * mvAnalyticsHelper.tracker. Dependencies are wired in inject through a Dagger component built on
 * the application's app component. The companion startActivity packs the channel, series and media
 * identifiers into Intent extras and launches the screen.
 */
package com.obdavex.mva.series.media_consumption.presentation.view

import dispatch.OnClickDispatcher
import android.content.Context
import android.content.Intent
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.mva.analytics.extensions.getChannelSubscriptionStatus
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.series.media_consumption.di.DaggerSeriesMediaComponent

class SeriesMediaConsumptionActivity : MediaConsumptionActivity() {

  private fun trackChannelMediaContentCompleted() {
    mvAnalyticsHelper.tracker.track(
        "channel_media_content_completed",
        getMediaProperties().apply {
          this["journey"] = "channels"
          putAll(getAuthorProperties())
        }
    )
  }

  private fun trackChannelMediaContentPlayed() {
    mvAnalyticsHelper.tracker.track(
        "channel_media_content_played",
        getMediaProperties().apply {
          this["journey"] = "channels"
          putAll(getAuthorProperties())
        }
    )
  }

  override fun inject() {
    DaggerSeriesMediaComponent.builder()
        .appComponent((applicationContext as MVApplication).mAppComponent).build().inject(this)
  }

  override fun onPageLoaded() {
    // Unlike the other events, this one carries the channel subscription status instead of a
    // journey tag.
    mvAnalyticsHelper.tracker.track(
        "channel_media_opened",
        getMediaProperties().apply {
          this["subscriber"] = getChannelSubscriptionStatus()
          putAll(getAuthorProperties())
        }
    )
  }

  override fun playBackError(videoUrl: String?, errorString: String) {
    super.playBackError(videoUrl, errorString)
    mvAnalyticsHelper.tracker.track(
        "channel_media_content_playback_error",
        getEmptyHashMap<String, Any>().apply {
          put("error_message", errorString)
          put("journey", "channels")
          putAll(getAuthorProperties())
          putAll(getMediaProperties())
        }
    )
  }

  override fun playMedia() {
    trackChannelMediaContentPlayed()
  }

  override fun trackingV2ContextId(): Int = getMediaId().toInt()

  override fun trackingV2ContextName(): String = "Media"

  override fun videoAudioToggle(isVideo: Boolean) {
    OnClickDispatcher.onVideAudioToggle(this, isVideo)
    // For example, isVideo false records toggle_type "audio"; this event carries no author
    // properties.
    getMediaProperties().apply {
      this["toggle_type"] = if (isVideo) "video" else "audio"
      this["journey"] = "channels"
    }.let { mvAnalyticsHelper.tracker.track("channel_media_content_type_toggled", it) }
  }

  override fun videoFinishing() {
    OnClickDispatcher.onVideoFinishing(this)
    trackChannelMediaContentCompleted()
  }

  companion object {
    /**
     * seriesId and seriesName default to 0 and an empty string when the caller omits them. The
     * extra keys are used exactly as written, including the ones containing spaces, so any code
     * reading them must use the same strings.
     */
    fun startActivity(
      context: Context,
      channelId: Long,
      channelName: String,
      mediaId: Long,
      mediaTitle: String,
      mediaType: String,
      seriesId: Long = 0,
      seriesName: String = ""
    ) {
      val intent = Intent(context,
          SeriesMediaConsumptionActivity::class.java).apply {
        putExtra("NOTIFICATION_CHANNEL_ID", channelId)
        putExtra("CHANNEL_TITLE", channelName)
        putExtra("SERIES_ID", seriesId)
        putExtra("SERIES_NAME", seriesName)
        putExtra("MEDIA_ID", mediaId)
        putExtra("media title", mediaTitle)
        putExtra("media type", mediaType)
      }

      context.startActivity(intent)
    }
  }
}
