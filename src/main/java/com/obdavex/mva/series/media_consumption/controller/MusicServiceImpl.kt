/*
 * Extends the music playback service to send periodic played-progress tracking events. Entering
 * the playing state schedules a progress updater, and any other state stops it. On each tick, the
 * service checks that audio is playing and that the playback carries a tracking context id and a
 * non-blank name. An event is sent on an IO coroutine only when the position has moved far enough
 * from the last one logged. Those coroutines belong to a job that is cancelled in onDestroy.
 */
package com.obdavex.mva.series.media_consumption.controller

import android.support.v4.media.session.PlaybackStateCompat
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.utils.TrackingV2Utils
import com.obdavex.mva.ui.audio_player.di.DaggerAudioComponent
import com.obdavex.uamp.common.AudioPlaybackManager
import com.obdavex.uamp.controller.MusicService
import com.obdavex.uamp.controller.ProgressUpdater
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MusicServiceImpl : MusicService() {

  companion object {
    private const val LOGGING_THRESHOLD = 30 * 1000
  }

  @Inject
  lateinit var trackingRepo: TrackingV2Repository

  private val serviceJob = Job()
  private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

  /**
   * Starts at 0, so with positions 0, 10000 and 29999 nothing is sent, while 30000 sends and
   * becomes the new baseline; a seek back from 60000 to 20000 also sends, because the difference
   * is absolute.
   */
  private var lastLoggedPos = 0

  private val progressUpdater = ProgressUpdater { updatePlaybackEvent() }

  override fun onCreate() {
    // Injection runs before super.onCreate so trackingRepo is ready before the base service starts
    // working.
    injectDependencies()
    super.onCreate()
  }

  override fun onDestroy() {
    // Cancelling the parent job stops any tracking coroutines still pending.
    serviceJob.cancel()
    super.onDestroy()
  }

  override fun onPlaybackStatusChanged(state: Int) {
    super.onPlaybackStatusChanged(state)
    if (state == PlaybackStateCompat.STATE_PLAYING) {
      progressUpdater.scheduleSeekbarUpdate()
    } else {
      progressUpdater.stopSeekbarUpdate()
    }
  }

  private fun injectDependencies() {
    DaggerAudioComponent.builder()
      .appComponent((applicationContext as MVApplication).mAppComponent)
      .build()
      .inject(this)
  }

  private fun updatePlaybackEvent() {
    val context = mPlayback.trackingV2Context
    if (AudioPlaybackManager.getInstance().isAudioPlaying && context.first != null && !context.second.isNullOrBlank()) {
      val pos = mPlayback.currentPosition.toInt()
      if (abs(pos - lastLoggedPos) >= LOGGING_THRESHOLD) {
        lastLoggedPos = pos
        // The position is captured before launching, so the event reports the position that passed
        // the threshold check, while duration is read inside the coroutine.
        serviceScope.launch(Dispatchers.IO) {
          try {
            // The non-null assertion relies on the isNullOrBlank check in the condition above.
            val map = TrackingV2Utils.getContextMap(context.first, context.second!!)
            map.putAll(TrackingV2Utils.getAssetsPlayedMap(mPlayback.duration(), pos, rawMediaId))
            trackingRepo.track(map)
          } catch (e: Throwable) {
            // Tracking failures are ignored
          }
        }
      }
    }
  }

  /**
   * Takes the text after the last '|', so "a|42" gives "42", while "abc|" ends in a blank part and
   * falls back to the whole id; an id without '|' is returned unchanged.
   */
  private val rawMediaId get() = mPlayback.currentMediaId.split('|').lastOrNull()?.takeIf { it.isNotBlank() } ?: mPlayback.currentMediaId
}
