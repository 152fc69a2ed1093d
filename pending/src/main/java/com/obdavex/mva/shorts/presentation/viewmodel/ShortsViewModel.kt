/*
 * Holds the state behind a shorts player: the shorts list, per-item playback progress with pause,
 * mute and visibility flags, and one-off UI events, all exposed to the screen as flows and
 * LiveData. The player calls updateProgress and updateFlags to rewrite the progress state.
 * updateProgress also sends throttled media-progress tracking through the tracking repository on
 * ioDispatcher. Through ProgressHost the same state is read back via getShortsList,
 * getProgressState and getItemAt. drawerTime is fixed once at construction from a remote flag
 * variant.
 */
package com.obdavex.mva.shorts.presentation.viewmodel

import analytics.SearchContentView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2RepositoryImpl
import com.obdavex.mva.shorts.data.repository.ShortsRepository
import com.obdavex.mva.shorts.data.repository.ShortsRepositoryImpl
import com.obdavex.mva.shorts.domain.model.DrawerTime
import com.obdavex.mva.shorts.domain.model.ShortsModel
import config.RemoteConfig
import config.RemoteConfigImpl
import event.ShortsEventMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shortshost.ProgressHost
import shortsstate.ItemProgress
import shortsstate.ProgressState
import shortsstate.ShortsEvent
import shortsstate.ShortsState
import tracking.MediaTrackingProperties
import kotlin.math.abs

public class ShortsViewModel(
  shortsRepository: ShortsRepositoryImpl,
  private val ioDispatcher: CoroutineDispatcher,
  trackingRepository: TrackingV2RepositoryImpl,
  private val remoteConfig: RemoteConfig,
  private val analytics: SearchContentView
) : ViewModel(), ProgressHost {
  private val shortsRepository: ShortsRepository = shortsRepository

  private val trackingRepository: TrackingV2Repository = trackingRepository

  private val shortsState: MutableStateFlow<ShortsState> =
      MutableStateFlow(ShortsState(true, 0, emptyList(), false))

  /**
   * Starts paused, unmuted and hidden with no progress entries, so the progress list must be
   * filled before updateProgress is called for a position.
   */
  private val progressState: MutableStateFlow<ProgressState> =
      MutableStateFlow(ProgressState(isPaused = true, progress = emptyList(), isMuted = false,
          itemValues = emptyList(), isVisible = false))

  private val events: MutableLiveData<ShortsEventMessage> = MutableLiveData()

  public val shortsStateFlow: MutableStateFlow<ShortsState> = shortsState

  public val eventsLiveData: MutableLiveData<ShortsEventMessage> = events

  public val progressStateFlow: MutableStateFlow<ProgressState> = progressState

  public val drawerTime: DrawerTime

  /**
   * Playback position, in the same units as progress, of the last tracking report; updateProgress
   * compares against it to throttle reports.
   */
  private var lastReportedPosition: Float = 0f

  override fun getShortsList(): List<ShortsModel> = shortsState.value.shorts

  override fun getRemoteConfig(): RemoteConfig = remoteConfig

  public override fun getAnalytics(): SearchContentView = analytics

  public override fun getProgressState(): ProgressState = progressState.value

  /**
   * Returns null rather than throwing when position is outside itemValues.
   */
  public override fun getItemAt(position: Int): Int? = progressState.value.itemValues.getOrNull(position)

  public fun updateProgress(position: Int, progress: Long, duration: Long) {
    // position must index an existing progress entry, because both the zero case and the list
    // write below index it directly.
    progressState.update { currentState ->
        val newItem = when {
          progress == 0L -> currentState.progress[position]
          // Reaching the end is stored as full with zero remaining; otherwise the fraction is
          // progress over duration and remaining is their difference, e.g. 15000 of 60000 gives
          // 0.25 with 45000 left.
          progress == duration -> ItemProgress(1f, 0L)
          else -> ItemProgress(
              progress.toFloat() / duration.toFloat(), duration - progress
          )
        }
        // The list is copied, so the old state keeps its contents and the new state compares
        // unequal, which lets the StateFlow emit it.
        val newProgressList = currentState.progress.toMutableList().apply {
          this[position] = newItem
        }
        currentState.copy(progress = newProgressList)
      }
    val shortsItem = getShortsList().getOrNull(position)
    val positionDiff = progress.toFloat() - lastReportedPosition
    if (shortsItem != null) {
      // Progress is reported only once playback moved at least 30 seconds since the last report
      if (progress.toFloat() != 0f && shortsItem.media.duration != 0.0 && !(abs(positionDiff) <
          30000f)) {
        // Because abs is used, a backward seek of 30000 or more also reports; e.g. with the last
        // report at 30000, progress 45000 is skipped, while 60000 reports and becomes the new
        // mark.
        lastReportedPosition = progress.toFloat()
        val properties = MediaTrackingProperties.contentProperties(shortsItem.id.toInt(), "Media")
        properties.putAll(
            MediaTrackingProperties.progressProperties(shortsItem.media.duration, progress.toFloat(),
                shortsItem.media.title))
        // The report runs on ioDispatcher in viewModelScope, so it does not block the caller and
        // is cancelled with the ViewModel.
        viewModelScope.launch(ioDispatcher) {
          trackingRepository.ReportMediaProgress(properties)
        }
      }
    }
  }

  /**
   * Each null argument leaves that flag as it is, so callers pass only the flags that changed.
   */
  public fun updateFlags(isPaused: Boolean? = null, isMuted: Boolean? = null, isVisible: Boolean? =
      null) {
    progressState.update { currentState ->
        currentState.copy(isPaused = isPaused ?: currentState.isPaused)
          .copy(isMuted = isMuted ?: currentState.isMuted)
          .copy(isVisible = isVisible ?: currentState.isVisible)
      }
  }

  public fun postEvent(event: ShortsEvent) {
    // postValue may be called off the main thread; if several events are posted before the main
    // thread delivers them, only the last is observed.
    events.postValue(ShortsEventMessage(event))
  }

  init {
    // The cast requires remoteConfig to be a RemoteConfigImpl, otherwise construction throws
    // ClassCastException; a null flag store or variant yields null.
    val rawDrawerTime = (remoteConfig as RemoteConfigImpl).flagStore
        ?.getVariant("engage-android-shorts-drawer")?.value
    // Any unrecognised or missing variant falls back to TEN_SECS.
    drawerTime = when(rawDrawerTime) {
      "20seconds" -> DrawerTime.TWENTY_SECS
      "80percent" -> DrawerTime.EIGHTY_PERC
      else -> DrawerTime.TEN_SECS
    }
  }
}
