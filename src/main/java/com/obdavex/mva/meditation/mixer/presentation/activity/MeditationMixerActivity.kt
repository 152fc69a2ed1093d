/*
 * Runs a meditation or sound screen that plays a primary track, optionally mixed with a chosen
 * background track, through a shared MixerPlaybackManager held as mixerManager. onCreate reads the
 * launch extras, starts a telemetry session and asks the view models to load the media; their
 * flows feed back into primaryTrack, the background-track list, the download state and the
 * completion data. Player callbacks turn playback changes into signals for TrackProgressViewModel,
 * start a foreground service on the first READY and end at onPlayerEnded. onPlayerEnded releases
 * the players and moves to completion. Download events and a one-second polling job keep the
 * download button in step with the download manager. onDestroy reports abandonment and cleans up
 * listeners.
 */
package com.obdavex.mva.meditation.mixer.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.offline.Download
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.sendMembershipPurchaseFlowBroadcast
import com.obdavex.mva.core.models.DownloadProgress
import com.obdavex.mva.core.models.DownloadTask
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.meditation.entities.CompletionStatus
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.ResourceType
import com.obdavex.mva.database.entities.meditation.extensions.hasTag
import com.obdavex.mva.database.entities.meditation.extensions.isNoMixer
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.database.entities.meditation.extensions.isVideo
import com.obdavex.mva.database.entities.meditation.extensions.toOVMedia
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AnalyticsHelperImpl
import unnamed.StopSignal as AbandonedEvent
import unnamed.ActionHandler
import unnamed.AppContextHolder
import unnamed.AudioMixerListener
import unnamed.CompleteSignal as CompletedEvent
import unnamed.CrashReporter
import unnamed.DownloadListener
import unnamed.DownloadOptionsSheetItem
import unnamed.DownloadState
import unnamed.DownloadState.Completed as DownloadStateComplete
import unnamed.DownloadState.Default as DownloadStateDefault
import unnamed.DownloadState.InProgress as DownloadStateInProgress
import unnamed.DownloadStateListener
import unnamed.DownloadsViewModel
import unnamed.PauseSignal as IntentionalPauseEvent
import unnamed.LoadErrorListener
import unnamed.MeditationCompletionListener
import unnamed.MeditationPlayerViewModel
import unnamed.MeditationPerfTracker as MeditationTelemetry
import unnamed.MixerBackgroundSound
import unnamed.MixerBottomSheet
import unnamed.MixerPlaybackController
import unnamed.MixerPlaybackManager
import unnamed.NormalSnackbarType
import unnamed.PauseSignal as PausedEvent
import unnamed.StopSignal as PlaybackErrorEvent
import unnamed.ResumeSignal as PlayingEvent
import unnamed.ProgressListener
import unnamed.ResetTimerState
import unnamed.SetTimerEvent
import unnamed.SoundsTimerState
import unnamed.StreakBarViewModel
import unnamed.TargetProgressUiState
import unnamed.TargetsViewModel
import unnamed.TimerEvent
import unnamed.TrackProgressState
import unnamed.TrackProgressViewModel
import unnamed.UpdateTimerState
import unnamed.buildSectionBundle
import unnamed.isNoMixerDownload
import unnamed.openMeditationScreen
import unnamed.putDurations
import unnamed.reportException
import unnamed.shareMeditation
import unnamed.showActivitySnackbar
import unnamed.toDownloadedMedia
import unnamed.toPlayerOVMedia
import unnamed.truncate

/**
 * Base screen whose subclasses supply onAchievementBadgeReceived and onMeditationCompletion. Every
 * use of mixerManager casts it to MixerPlaybackManager, so it must hold that type. loginModule,
 * meditationTelemetry and mixerManager are lateinit and must be assigned before onCreate reaches
 * meditationTelemetry.startSession and the player setup.
 */
abstract class MeditationMixerActivity : MVBaseActivityWithNetworkStatus(),
  ActionHandler,
  DownloadListener,
  AudioMixerListener,
  SoundsTimerState,
  MeditationCompletionListener,
  ProgressListener,
  Player.Listener,
  DownloadStateListener,
  BusEventCallBacks {

  companion object {
    /**
     * Sentinel id of the "no background" entry that handleSecondaryTracks places at index 0 of the
     * background list; it is filtered out before the list is rebuilt.
     */
    const val MUTE_TRACK_ID = -1L
    private const val STATE_TELEMETRY_SESSION_ID = "telemetry_session_id"

    // Formats a string resource through the application context, or returns "" when it is unavailable.
    private fun getAppString(resId: Int, vararg formatArgs: Any?): String =
      AppContextHolder.contextReference?.get()?.resources?.getString(resId, *formatArgs) ?: ""

    /**
     * Deletes a downloaded background image. A non-null id is used as the title format argument;
     * otherwise the raw imageId string is used. A missing file is left alone.
     */
    @JvmStatic
    fun deleteDownloadedImage(id: Long?, activity: MeditationMixerActivity, imageId: String?) {
      val file = if (id != null) {
        FileUtils.getImageFromDownloads(
          activity,
          getAppString(R.string.offline_meditation_background_image_title, id)
        )
      } else {
        FileUtils.getImageFromDownloads(
          activity,
          getAppString(R.string.offline_meditation_background_image_title, imageId)
        )
      }
      if (file.exists()) file.delete()
    }
  }

  /**
   * Registered on the primary player in listenForPlayerControls and removed in onDestroy. The same
   * instance is removed before it is added again, so repeated calls do not register it twice.
   */
  private val loadErrorListener = LoadErrorListener(this)

  /**
   * Id read from the launch extras and passed to both view-model loads in onCreate; stays -1 when
   * the intent has no extras.
   */
  @JvmField
  var mediaId: Long = -1L
  private var questId: Long = -1L
  private var questName: String? = null

  /**
   * Saved in onSaveInstanceState and restored in onCreate, so a recreated screen continues the
   * same telemetry session instead of starting a new random one.
   */
  @VisibleForTesting
  internal var telemetrySessionId = UUID.randomUUID().toString()
  /**
   * Set when the telemetry session is ended. It keeps onPlayerEnded and onDestroy from ending the
   * session twice.
   */
  private var telemetrySessionEnded = false

  @VisibleForTesting
  internal var navigatedFrom = ""
  private var seriesId: Long = -1L
  private var seriesName = ""
  var sectionType = ""
  private var subTab = ""
  private var tabName = ""
  /**
   * Text form of the last player state (IDLE, BUFFERING, READY, ENDED), sent with the abandonment
   * broadcast in onDestroy.
   */
  private var playbackState = ""
  /**
   * Error code name of the last player error. It is sent with the abandonment broadcast and
   * written into the zero-time log.
   */
  private var playbackException = ""

  lateinit var loginModule: LoginModule

  lateinit var meditationTelemetry: MeditationTelemetry

  lateinit var mixerManager: MixerPlaybackController

  /**
   * Each view model below is read through a getter that prefers its test override and otherwise
   * uses the activity-scoped instance.
   */
  @VisibleForTesting
  internal var mixerViewModelOverride: MeditationPlayerViewModel? = null
  private val _mixerViewModel: MeditationPlayerViewModel by viewModels()
  val mixerViewModel: MeditationPlayerViewModel
    get() = mixerViewModelOverride ?: _mixerViewModel

  @VisibleForTesting
  internal var offlineMeditationsViewModelOverride: DownloadsViewModel? = null
  private val _offlineMeditationsViewModel: DownloadsViewModel by viewModels()
  val offlineMeditationsViewModel: DownloadsViewModel
    get() = offlineMeditationsViewModelOverride ?: _offlineMeditationsViewModel

  @VisibleForTesting
  internal var meditationTargetsViewModelOverride: TargetsViewModel? = null
  private val _meditationTargetsViewModel: TargetsViewModel by viewModels()
  val meditationTargetsViewModel: TargetsViewModel
    get() = meditationTargetsViewModelOverride ?: _meditationTargetsViewModel

  @VisibleForTesting
  internal var trackProgressViewModelOverride: TrackProgressViewModel? = null
  private val _trackProgressViewModel: TrackProgressViewModel by viewModels()
  val trackProgressViewModel: TrackProgressViewModel
    get() = trackProgressViewModelOverride ?: _trackProgressViewModel

  @VisibleForTesting
  internal var streaksViewModelOverride: StreakBarViewModel? = null
  private val _streaksViewModel: StreakBarViewModel by viewModels()
  internal val streaksViewModel: StreakBarViewModel
    get() = streaksViewModelOverride ?: _streaksViewModel

  /**
   * Set either from mixerViewModel.mediaState or from an offline download record. Code that runs
   * before either has emitted must check isInitialized, as onDestroy does.
   */
  @VisibleForTesting
  internal lateinit var primaryTrack: OVMedia

  /**
   * Background tracks offered in the mixer. handleSecondaryTracks replaces this list with a
   * deduplicated one that has the mute entry first.
   */
  @JvmField
  var secondaryTracks: List<OVMedia> = ArrayList()
  /**
   * Background track currently selected. Downloads and download cancellation use it.
   */
  private var secondaryTrack: OVMedia? = null

  @VisibleForTesting
  internal var downloadProgressJob: Job? = null

  /**
   * When set, the download polling loop runs in this scope instead of lifecycleScope.
   */
  @VisibleForTesting
  internal var downloadPollingScope: CoroutineScope? = null

  var achievements: List<UnlockedAchievementBadge>? = null

  /**
   * Compose state, so UI reading streaksData recomposes when the streaks flow emits.
   */
  var streaksData: StreaksModel? by mutableStateOf(null)

  @JvmField
  var downloadedOVMedia: DownloadedOVMedia? = null

  @JvmField
  var isRemoteDataFetched = false
  var targetProgressUIState: MutableState<TargetProgressUiState> = mutableStateOf(TargetProgressUiState())
  /**
   * Ensures trackMediaPlayed is reported at most once per screen, at the first progress of 30
   * seconds or more.
   */
  private var eventPlayedFired = false

  /**
   * Guards the one-time foreground service start and progress session start on the first READY
   * state.
   */
  @VisibleForTesting
  internal var isPlaybackServiceInitialized = false

  /**
   * Set only after a media URL was found and the players were prepared, so initMixer skips later
   * mediaState emissions.
   */
  @VisibleForTesting
  internal var isPlayerInitialized = false
  private var isMediaBackgroundPlayedTracked = false
  private var isMeditationMediaOpenedTracked = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this restore a configuration change would start telemetry under a fresh UUID.
    savedInstanceState?.getString(STATE_TELEMETRY_SESSION_ID)?.let { telemetrySessionId = it }
    lifecycleScope.launch {
      // Preview media opened by a free or trial member goes to the purchase flow. Any other media
      // becomes the primary track and drives updateUI on every emission.
      mixerViewModel.mediaState.collect { media ->
        if (shouldRedirectToSubscription(media)) {
          showSubscription(media)
        } else {
          primaryTrack = media
          updateUI()
        }
      }
    }
    lifecycleScope.launch {
      offlineMeditationsViewModel.downloadedMediaState.collect { handleOfflineDownload(it) }
    }
    lifecycleScope.launch {
      mixerViewModel.secondaryTracksLoaded.collect { isOffline -> handleSecondaryTracks(isOffline) }
    }
    lifecycleScope.launch {
      mixerViewModel.errorState.collect { handleErrorState(it) }
    }
    lifecycleScope.launch {
      streaksViewModel.state.collect { streaksData = it }
    }
    lifecycleScope.launch {
      meditationTargetsViewModel.suggestionsState.collect { targetProgressUIState.value = it }
    }
    lifecycleScope.launch {
      // Stores the badges before notifying the subclass, so onAchievementBadgeReceived can read
      // achievements.
      meditationTargetsViewModel.achievementsState.collect {
        achievements = it
        onAchievementBadgeReceived()
      }
    }
    mixerViewModel.eventData.observe(this) { handleFavouriteEvent(it) }

    // The extras are read before the loads below, which need mediaId. Missing string extras
    // default to "" and missing ids to -1 or 0, as given per key.
    intent?.extras?.run {
      mediaId = getLong("EXTRA_OV_MEDIA_ID")
      questId = getLong("EXTRA_OV_QUEST_ID", -1L)
      questName = getString("EXTRA_OV_QUEST_NAME")
      navigatedFrom = getString("EXTRA_NAVIGATION_FROM", "")
      seriesId = getLong("seriesId")
      seriesName = getString("seriesName", "")
      sectionType = getString("sectionType", "")
      tabName = getString("tabName", "")
      subTab = getString("subTab", "")
    }
    // Reset in case the instance is reused, so the session started next can still be ended once.
    telemetrySessionEnded = false
    meditationTelemetry.startSession(telemetrySessionId)
    offlineMeditationsViewModel.getMeditation(mediaId)
    mixerViewModel.loadMeditation(mediaId, emptyMap())
    BusEventManager.addCallback(this)
  }

  /**
   * Shows the error and closes the screen, except when opened from offline downloads, where the
   * screen stays open.
   */
  private fun handleErrorState(messageResId: Int) {
    if (navigatedFrom != "OFFLINE_DOWNLOADS") {
      finish()
      Toast.makeText(this, messageResId, Toast.LENGTH_LONG).show()
    }
  }

  /**
   * Records with an id of 0 or less are ignored, so an empty download state changes nothing.
   */
  private fun handleOfflineDownload(media: DownloadedOVMedia) {
    if (media.id > 0L) {
      downloadedOVMedia = media
      primaryTrack = media.toPlayerOVMedia()
      val secondary = media.secondaryTrack
      // A secondary track with id 0 is treated as no background track.
      secondaryTracks = if (secondary != null) {
        if (secondary.id != 0L) mutableListOf(secondary) else ArrayList()
      } else {
        ArrayList()
      }
      // Media without a mixer only needs its primary download
      val playsWithoutMixer = media.isNoMixerDownload() ||
        media.tags.hasTag("Ambient") ||
        media.tags.hasTag("Sounds") ||
        media.subtype.equals("background", ignoreCase = false)
      // For media with a mixer, a stored secondary with id 0 again means no background, so the
      // primary download alone counts as complete. Otherwise both downloads must be present.
      val isDownloaded = if (playsWithoutMixer) {
        media.primaryDownload != null
      } else {
        val mediaSecondaryTrack = media.secondaryTrack
        if (mediaSecondaryTrack != null && mediaSecondaryTrack.id == 0L) {
          media.primaryDownload != null
        } else {
          media.primaryDownload != null && media.secondaryDownload != null
        }
      }
      // A complete download marks the button done and stops any polling. Otherwise the view model
      // is asked for the current status.
      if (isDownloaded) {
        mixerViewModel.updateDownloadState(DownloadStateComplete)
        stopDownloadProgressUpdates()
        return
      }
      offlineMeditationsViewModel.fetchDownloadStatus()
    }
  }

  /**
   * Builds the background list shown in the mixer and picks the initial selection. Example online:
   * tracks [A(5,"Rain"), B(7,"Rain"), C(9,"Forest")] with supporting resource S(11,"Ocean"). This
   * gives [S,A,B,C], then [S,A,C] by title, then [mute,S,A,C]. S has the id 11 being looked for,
   * so index 1 is selected.
   */
  private fun handleSecondaryTracks(isOffline: Boolean) {
    if (secondaryTracks.isEmpty()) return
    // firstTrack is taken from the list before it is rebuilt and serves as the fallback when no
    // track matches the expected id.
    val firstTrack = secondaryTracks.firstOrNull { it.id != MUTE_TRACK_ID } ?: return
    // Offline playback ignores the supporting resource from the fetched media and relies on the
    // stored secondary track instead.
    val supportingResource = if (isOffline) null else primaryTrack.supportingResource

    // Puts the supporting resource first and keeps one track per title
    val optionalSecondaryTracks = secondaryTracks.filter { it.id != MUTE_TRACK_ID }.toMutableList()
    supportingResource?.toOVMedia()?.let { optionalSecondaryTracks.add(0, it) }
    secondaryTracks = optionalSecondaryTracks.distinctBy { it.title }.toMutableList()
    if (secondaryTracks.isEmpty()) return

    (secondaryTracks as ArrayList<OVMedia>).add(0, OVMedia().apply { id = MUTE_TRACK_ID })
    val tracks = secondaryTracks
    mixerViewModel.secondaryTracksState.update { tracks }

    // The id looked for is the stored secondary id offline, or the supporting resource id online.
    // A null id matches nothing and leads to the fallback.
    val matchedIndex = secondaryTracks.indexOfFirst { track ->
      val selectedId = if (isOffline) {
        downloadedOVMedia?.secondaryTrackId
      } else {
        primaryTrack.supportingResource?.id
      }
      selectedId != null && track.id == selectedId
    }
    val selectedTrack = if (isOffline) {
      downloadedOVMedia?.secondaryTrack
    } else {
      primaryTrack.supportingResource?.toOVMedia()
    }
    val selectedIndex: Int
    val track: OVMedia?
    if (matchedIndex == -1) {
      selectedIndex = secondaryTracks.indexOfFirst { it.id == firstTrack.id }
      track = firstTrack
    } else {
      selectedIndex = matchedIndex
      track = selectedTrack
    }

    // Once the user has picked a background in the mixer (onMixerBackgroundSoundChanged sets
    // isPlaybackActive), a later reload does not overwrite that choice.
    if (!mixerViewModel.isPlaybackActive) {
      secondaryTrack = track
      mixerViewModel.indexState.update { selectedIndex }
      val currentTrack = secondaryTrack
      if (currentTrack != null) {
        mixerViewModel.mixerUiState.update { it.copy(isBackgroundTrackUnavailable = false) }
        (mixerManager as MixerPlaybackManager).setCurrentMedia(currentTrack.id, false)
        // The background-played event is reported only for the first automatic selection on this
        // screen.
        if (!isMediaBackgroundPlayedTracked) {
          mixerViewModel.trackBackgroundPlayed(currentTrack.id)
          isMediaBackgroundPlayedTracked = true
        }
      }
    }
  }

  /** A preview opened by a free or trial member (levels 1 and 2) goes to the membership purchase instead. */
  private fun shouldRedirectToSubscription(media: OVMedia): Boolean =
    navigatedFrom != "OFFLINE_DOWNLOADS" && media.typename == ResourceType.ResourcePreview &&
      listOf(1, 2).contains(loginModule.getUserLevel())

  /**
   * Starts the membership purchase flow with a deeplink back to this media after purchase and to
   * the meditations list on failure, then closes the screen.
   */
  private fun showSubscription(media: OVMedia) {
    val meditationsDeeplink = DeeplinkGenerator.meditations()
    val mediaIdText = media.id.toString()
    val seriesIdText = media.seriesId.toString()
    sendMembershipPurchaseFlowBroadcast(
      MVTopLevelRoute.Meditation,
      "meditations_card",
      postPurchaseData(
        DeeplinkGenerator.meditationMedia(media.channelId.toString(), seriesIdText, mediaIdText),
        failureDeeplink = meditationsDeeplink
      )
    )
    finish()
  }

  /**
   * Runs on each mediaState emission. initMixer only prepares players once, but player listeners
   * and callbacks are attached again each time.
   */
  private fun updateUI() {
    initMixer(primaryTrack, secondaryTracks)
    listenForPlayerControls()
    // The opened event is reported once, and only for a real id above 0.
    if (primaryTrack.id > 0L && !isMeditationMediaOpenedTracked) {
      isMeditationMediaOpenedTracked = true
      trackMediationMediaOpened()
    }
  }

  /**
   * Only a real move to the background is reported. Rotation and a finishing screen do not count.
   */
  override fun onStop() {
    super.onStop()
    if (!isChangingConfigurations && !isFinishing) {
      meditationTelemetry.onBackgrounded()
    }
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    super.onIsPlayingChanged(isPlaying)

    // When isPlaying=false AND playWhenReady=false, user explicitly paused
    // When isPlaying=false AND playWhenReady=true, this is an interruption
    val playWhenReady = (mixerManager as MixerPlaybackManager).primaryPlayer?.playWhenReady
    // Example: a call interrupts playback with isPlaying=false and playWhenReady=true. That is not
    // an intentional pause, so the UI keeps showing playing and only PausedEvent is sent. A null
    // playWhenReady (no primary player) is treated the same way.
    val isIntentionalPause = shouldHandleAsIntentionalPause(isPlaying, playWhenReady)
    val showAsPlaying = shouldShowAsPlaying(isPlaying, isIntentionalPause)
    mixerViewModel.isPlayingState.update { showAsPlaying }

    if (isPlaying) {
      meditationTelemetry.onFirstAudioReady()
      trackProgressViewModel.onSignal(PlayingEvent)
    } else if (isIntentionalPause) {
      // Intentional pauses also append the elapsed time to the streak log.
      trackProgressViewModel.onSignal(IntentionalPauseEvent)
      appendStreakTimestampLog()
    } else {
      trackProgressViewModel.onSignal(PausedEvent)
    }
  }

  /**
   * True only when playback stopped and playWhenReady is false. A null playWhenReady never counts
   * as intentional.
   */
  internal fun shouldHandleAsIntentionalPause(isPlaying: Boolean, playWhenReady: Boolean?): Boolean {
    return !isPlaying && playWhenReady == false
  }

  /**
   * Shows playing while audio plays, and also during an interruption that will resume by itself.
   */
  internal fun shouldShowAsPlaying(isPlaying: Boolean, isIntentionalPause: Boolean): Boolean {
    return isPlaying || !isIntentionalPause
  }

  /**
   * Appends the elapsed milliseconds, separated by a space, to a running preference string.
   * navigateToCompletionScreen and onDestroy clear that string.
   */
  fun appendStreakTimestampLog() {
    PreferenceManager.putString(
      "STREAK_TIMESTAMP_LOG",
      "${PreferenceManager.getString("STREAK_TIMESTAMP_LOG", "")} ${trackProgressViewModel.getElapsedMillis()}"
    )
  }

  @VisibleForTesting
  internal fun listenForPlayerControls() {
    (mixerManager as MixerPlaybackManager).primaryPlayer?.addListener(this)
    (mixerManager as MixerPlaybackManager).primaryPlayer?.removeAnalyticsListener(loadErrorListener)
    (mixerManager as MixerPlaybackManager).primaryPlayer?.addAnalyticsListener(loadErrorListener)
    (mixerManager as MixerPlaybackManager).onPause = {
      trackProgressViewModel.onSignal(PausedEvent)
      appendStreakTimestampLog()
    }
    (mixerManager as MixerPlaybackManager).onResume = {
      trackProgressViewModel.onSignal(PlayingEvent)
    }
    // Only sounds complete through the manager's completion callback. Meditations complete through
    // STATE_ENDED in onPlaybackStateChanged.
    if (primaryTrack.isSound()) {
      (mixerManager as MixerPlaybackManager).onCompletion = {
        onPlayerEnded()
      }
    }
  }

  /**
   * Prepares the shared manager for this screen. Existing players are reused; a player set to null
   * by releasePlayers is rebuilt. Nothing happens for ids below 0. If the primary track has no
   * media URL, isPlayerInitialized stays false, so a later mediaState emission tries again.
   */
  @VisibleForTesting
  internal fun initMixer(primaryTrack: OVMedia, secondaryTracks: List<OVMedia>) {
    if (!isPlayerInitialized && primaryTrack.id > -1L) {
      meditationTelemetry.recordContentType(
        primaryTrack.mediaAsset?.url,
        if (primaryTrack.isSound()) "sound" else "meditation"
      )
      val manager = mixerManager as MixerPlaybackManager
      manager.context = applicationContext
      var player = manager.primaryPlayer
      if (player == null) {
        // DefaultLoadControl argument order: minimum buffer 30 s, maximum buffer 120 s, 2.5 s
        // buffered before starting, and 5 s after a rebuffer.
        val loadControl = DefaultLoadControl.Builder()
          .setBufferDurationsMs(
            30_000,
            120_000,
            2_500,
            5_000
          )
          .setPrioritizeTimeOverSizeThresholds(true)
          .build()
        player = manager.buildPlayer(this, loadControl, 0)
        player.addListener(manager.primaryListener)
      }
      manager.primaryPlayer = player
      // The stored volume is overwritten with 80 on every setup, so the reads further down always
      // start the mix at 80.
      PreferenceManager.putFloat("volumeRatio", 80.0f)
      primaryTrack.mediaAsset?.url?.let { url ->
        manager.release(this, false)
        manager.reconnectManager.cancelJobs()
        manager.secondaryReconnectManager.cancelJobs()
        manager.primaryPlayer?.setMediaItem(MediaItem.fromUri(url))
        manager.play()
        // A background player is added only for media that uses the mixer. No-mixer media and
        // sounds play the primary track alone.
        if (!primaryTrack.isNoMixer() && !primaryTrack.isSound()) {
          var secondaryPlayer = manager.secondaryPlayer
          if (secondaryPlayer == null) {
            secondaryPlayer = manager.buildPlayer(
              this,
              DefaultLoadControl.Builder()
                .setBufferDurationsMs(10_000, 20_000, 1_500, 2_500)
                .setPrioritizeTimeOverSizeThresholds(false).build(),
              1
            )
            secondaryPlayer.addListener(manager.secondaryListener)
          }
          manager.secondaryPlayer = secondaryPlayer
          manager.release(this, false)
          // The manager outlives this screen, so entries left by an earlier mixer with the same id
          // are replaced rather than shadowing the new ones in the lookup by id.
          manager.mediaList.removeAll { old -> secondaryTracks.any { it.id == old.id } }
          manager.mediaList.addAll(secondaryTracks)
          manager.play()
        }
        // Sounds loop until the timer ends them. Their progress goes to onTimeUpdated, which
        // counts down and stops playback at the end.
        if (primaryTrack.isSound()) {
          (mixerManager as MixerPlaybackManager).primaryPlayer?.repeatMode = Player.REPEAT_MODE_ALL
          manager.onProgressChanged = ::onTimeUpdated
        }
        manager.setVolume(PreferenceManager.getFloat("volumeRatio", 80.0f))
        val volume = PreferenceManager.getFloat("volumeRatio", 80.0f)
        mixerViewModel.volumeState.update { volume }
        // The manager keeps a reference to this activity; releasePlayers sets it back to null.
        manager.activity = this
        isPlayerInitialized = true
      }
    }
  }

  /**
   * An event whose ifNotHandled is null is skipped. Adding uses the current primary track and
   * quest; removing uses the string id carried in the event. The middle Long of the triple is not
   * read.
   */
  private fun handleFavouriteEvent(event: Event<Triple<Boolean, Long, String>>) {
    val content = event.ifNotHandled ?: return
    val isFavourite = content.first
    val favouriteMediaId = content.third

    if (isFavourite) {
      mixerViewModel.addToFavourites(primaryTrack, questId)
    } else {
      mixerViewModel.removeFromFavourites(favouriteMediaId)
    }

    sendBroadcast("action_favourite_content")
  }

  /**
   * The error code name is kept for the abandonment report. An HTTP response code is recorded only
   * when the cause is an InvalidResponseCodeException; otherwise null is passed.
   */
  override fun onPlayerError(error: PlaybackException) {
    super.onPlayerError(error)
    playbackException = error.errorCodeName
    meditationTelemetry.recordPlayerError(
      error.errorCode,
      error.errorCodeName,
      error.message,
      (error.cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode
    )
    trackProgressViewModel.onSignal(PlaybackErrorEvent)
  }

  override fun onPlaybackStateChanged(playbackState: Int) {
    // The values 1 to 4 are the Player STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED
    // constants.
    this.playbackState = when (playbackState) {
      1 -> "IDLE"
      2 -> "BUFFERING"
      3 -> "READY"
      4 -> "ENDED"
      else -> ""
    }
    when (playbackState) {
      2 -> {
        // Buffering that starts while the screen is closing is not recorded.
        if (!isFinishing && !isDestroyed) {
          meditationTelemetry.onBufferingStarted()
        }
      }

      3 -> {
        val telemetry = meditationTelemetry
        telemetry.onBufferingEnded()
        val media = primaryTrack
        // Everything in this block runs only on the first READY. Later READY states after
        // buffering only end the buffering measurement.
        if (!isPlaybackServiceInitialized) {
          isPlaybackServiceInitialized = true
          val bundle = Bundle().apply {
            putString("MEDIA_TITLE", media.title)
            putString("MEDIA_COVER", media.coverAsset?.url)
            putString("AUTHOR_TITLE", media.author?.name)
            putLong("MEDIA_ID", media.id)
            putInt("TRACKING_V2_CONTEXT_ID", media.id.toInt())
            putString("TRACKING_V2_CONTEXT_NAME", "Media")
            putInt("TRACKING_V2_ASSET_ID", media.mediaAsset?.id ?: 0)
          }
          // A failed service start is only logged, so playback continues without the foreground
          // service.
          try {
            val serviceIntent = Intent(this, ExoPlayerService::class.java)
            serviceIntent.putExtras(bundle)
            ContextCompat.startForegroundService(this, serviceIntent)
          } catch (e: Exception) {
            CrashReporter.getInstance().log("ExoPlayer StartForegroundService error")
          }
          (mixerManager as MixerPlaybackManager).onProgressTick()
          // The progress session starts under the media id and is immediately marked as playing.
          trackProgressViewModel.startSession(primaryTrack.id.toString())
          trackProgressViewModel.onSignal(PlayingEvent)
        }
      }

      4 -> onPlayerEnded()
    }
  }

  /**
   * Seeks made from the progress bar go straight to the manager.
   */
  override fun onPlaybackProgressChanged(position: Long) {
    (mixerManager as MixerPlaybackManager).seekTo(position)
  }

  override fun onPostAuthorInfoBottomSheetAction() {
    finish()
  }

  override fun onShare() {
    val media = primaryTrack
    shareMeditation(
      lifecycleScope,
      this,
      media.id.toString(),
      media.title,
      media.isSound(),
      media.seriesId.toString()
    )
  }

  override fun onToggleFavourite() {
    // The flag is flipped locally first, so the tracking call gets the new value.
    primaryTrack.isFavourite = !primaryTrack.isFavourite
    mixerViewModel.trackFavouriteChanged(primaryTrack.isFavourite, primaryTrack, sectionType)
  }

  override fun onBackgroundSoundVolumeChanged(volume: Float) {
    (mixerManager as MixerPlaybackManager).setVolume(volume)
    mixerViewModel.volumeState.update { volume }
  }

  /**
   * The timestamp of the chosen MixerBackgroundSound is used as the track id for lookup, playback
   * and tracking. Picking the entry already selected does nothing.
   */
  override fun onMixerBackgroundSoundChanged(
    index: Int,
    currentIndex: Int,
    mixerBackgroundSound: MixerBackgroundSound,
  ) {
    if (index != currentIndex) {
      // Marks a user choice, so handleSecondaryTracks no longer replaces the selection.
      mixerViewModel.isPlaybackActive = true
      mixerViewModel.mixerUiState.update { it.copy(isBackgroundTrackUnavailable = false) }
      val secondaryTrack =
        secondaryTracks.find { it.id == mixerBackgroundSound.timestamp }
      this.secondaryTrack = secondaryTrack
      (mixerManager as MixerPlaybackManager).setCurrentMedia(mixerBackgroundSound.timestamp, false)
      mixerViewModel.trackBackgroundPlayed(mixerBackgroundSound.timestamp)
      mixerViewModel.indexState.update { index }
    }
  }

  /**
   * Reports the rating with fixed series values of 0 and "" before sending it to the view model.
   */
  override fun onRatingSubmitted(rating: Float) {
    val viewModel = mixerViewModel
    val media = primaryTrack
    val map = HashMap<String, Any>()
    map["channel_id"] = if (media.isSound()) 39L else 2L
    map["channel_name"] = if (media.isSound()) "sounds" else "meditations"
    map["content_type"] = if (media.isSound()) "sound" else if (media.isVideo()) "video" else "meditation"
    map["author_name"] = media.author?.name ?: ""
    map["author_id"] = media.author?.id ?: 0
    map["duration"] = media.totalDuration.toInt()
    map["media_id"] = media.id
    map["media_name"] = media.title ?: ""
    map["media_type"] = "audio"
    map["series_id"] = 0L
    map["series_name"] = ""
    map["rating"] = rating
    (viewModel.analytics as AnalyticsHelperImpl).getTracker().track("meditation_media_rated", map)
    mixerViewModel.submitRating(rating, primaryTrack.id)
  }

  /**
   * The current screen is closed, then the recommended media opens. A feature flag decides which
   * player screen is used.
   */
  override fun onRecommendationClicked(media: OVMedia) {
    finish()
    openMeditationScreen(
      media.id,
      intentExtras = buildSectionBundle("", "meditations", subTab),
      shouldUsePlayer = amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
    )
    meditationTargetsViewModel.trackRecommendationClicked(media)
  }

  /**
   * Both arguments are ignored. The record and images come from downloadedOVMedia, and the screen
   * closes when it was opened from offline downloads.
   */
  override fun onDeleteDownload(media: DownloadedMedia?, lesson: Lesson?) {
    offlineMeditationsViewModel.removeDownload(downloadedOVMedia?.toDownloadedMedia())
    deleteDownloadedImages(
      downloadedOVMedia?.id?.toString(),
      downloadedOVMedia?.secondaryDownload?.id
    )
    if (navigatedFrom == "OFFLINE_DOWNLOADS") finish()
  }

  override fun onTrackAuthorClick(author: Author) {
    val viewModel = mixerViewModel
    val map = HashMap<String, Any?>()
    map["author_id"] = author.id
    map["author_name"] = author.name
    map["source"] = "audio_player"
    (viewModel.analytics as AnalyticsHelperImpl).getTracker().track("author_page_clicked", map)
  }

  /**
   * Restarts the same media by closing this screen and opening a new one.
   */
  override fun onReplay() {
    finish()
    openMeditationScreen(
      primaryTrack.id,
      intentExtras = buildSectionBundle("", "meditations", subTab),
      shouldUsePlayer = amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
    )
  }

  override fun onRetryDownload(media: DownloadedMedia?, lesson: Lesson?) {
    downloadAssets()
  }

  /**
   * Timer values are minutes. Example: SetTimerEvent(10) sets a 600000 ms duration and shows
   * 600000 as the countdown position. ResetTimerState only unmutes, which stops the countdown in
   * onTimeUpdated.
   */
  override fun onTimerAction(action: TimerEvent) {
    when (action) {
      is SetTimerEvent -> {
        val selectedTime = action.selectedTime
        setMixerTimer(selectedTime)
        val position = (selectedTime * 60000).toFloat()
        mixerViewModel.positionState.update { position }
      }

      is UpdateTimerState -> {
        setMixerTimer(action.updatedTime)
      }

      ResetTimerState -> {
        mixerViewModel.isMutedState.update { false }
      }
    }
  }

  /**
   * Restarts the progress loop with a duration of time minutes. Example: 15 gives totalDuration
   * 900000. All pending handler callbacks are removed first, so only one tick loop runs
   * afterwards.
   */
  fun setMixerTimer(time: Int) {
    (mixerManager as MixerPlaybackManager).run {
      totalDuration = 0L + 60000 * time
      currentProgress = null
      (handler.value as android.os.Handler).removeCallbacks(progressRunnable)
      (handler.value as android.os.Handler).removeCallbacksAndMessages(null)
      onProgressTick()
    }
    val viewModel = mixerViewModel
    val media = primaryTrack
    val map = HashMap<String, Any>()
    map["author_id"] = media.author?.id ?: ""
    map["author_name"] = media.author?.name ?: ""
    // Passes the asset duration and the chosen timer in seconds (time * 60) to putDurations under
    // the keys "duration" and "duration_set".
    putDurations(media.mediaAsset?.duration?.toInt() ?: 0, map, "duration", time * 60, "duration_set")
    map["media_id"] = media.id
    map["media_name"] = media.title ?: ""
    (viewModel.analytics as AnalyticsHelperImpl).getTracker().track("meditation_sound_duration_set", map)
    // Muted state switches onTimeUpdated into countdown mode, and countState holds the chosen
    // minutes.
    mixerViewModel.isMutedState.update { true }
    mixerViewModel.countState.update { time }
  }

  override fun eventStarted(trackType: Int, data: Any?) {}

  /**
   * Handles download events, most only when they concern the current primary track. Type 4 carries
   * a Download and reports progress. Type 5 carries a finished Download. Type 6 resets the button
   * with an error message. Types 7 and 8 reset it silently.
   */
  override fun eventFinished(
    trackType: Int,
    trackId: Long,
    newMediaSelected: Boolean,
    e: Any?,
  ) {
    val onSuccessResId = R.string.offline_meditation_download_success
    val onErrorResId = R.string.offline_meditation_download_failed
    when (trackType) {
      4 -> {
        if (trackId == primaryTrack.id) {
          // percentDownloaded is 0 to 100, so 45 becomes a progress of 0.45. Polling then keeps it
          // updated.
          val progress = (e as Download).percentDownloaded / 100
          mixerViewModel.updateDownloadState(DownloadStateInProgress(progress))
          getDownloadProgressUpdates()
        }
      }

      5 -> {
        val download = e as Download
        // The request data is UTF-8 JSON with the stored media id, the track role and two flags. A
        // missing key makes the JSONObject getters throw.
        val metaObject = JSONObject(Util.fromUtf8Bytes(download.request.data))
        val assetId = metaObject.getLong("downloaded_ov_media_id")
        val type = metaObject.getString("media_type")
        val isNoMixer = metaObject.getBoolean("is_no_mixer")
        val isBackgroundOff = metaObject.getBoolean("is_background_off")
        if (type == "primary_track") {
          offlineMeditationsViewModel.updatePrimaryDownload(
            assetId,
            MVDownload(assetId.toString(), download.contentLength)
          )
        } else if (type == "secondary_track") {
          offlineMeditationsViewModel.updateSecondaryDownload(
            assetId,
            MVDownload(download.request.id, download.contentLength)
          )
        }
        // For mixer media, success is shown when the secondary finishes. For no-mixer or
        // background-off media it is shown when the primary finishes. In both cases the media must
        // be the one on screen.
        if ((type != "primary_track" || isNoMixer || isBackgroundOff) && trackId == primaryTrack.id) {
          mixerViewModel.updateDownloadState(DownloadStateComplete)
          stopDownloadProgressUpdates()
          showActivitySnackbar(NormalSnackbarType, -1, getString(onSuccessResId))
        }
      }

      6 -> {
        if (trackId == primaryTrack.id) {
          mixerViewModel.updateDownloadState(DownloadStateDefault)
          stopDownloadProgressUpdates()
          showActivitySnackbar(NormalSnackbarType, -1, getString(onErrorResId))
        }
      }

      7, 8 -> {
        if (trackId == primaryTrack.id) {
          mixerViewModel.updateDownloadState(DownloadStateDefault)
          stopDownloadProgressUpdates()
        }
      }
    }
  }

  override fun disableNetworkIndicator(): Boolean {
    return true
  }

  abstract fun onAchievementBadgeReceived()

  abstract fun onMeditationCompletion()

  /**
   * Jumps back 15 s, stopping at 0. Example: progress 10000 gives max(0, -5000) = 0. An unknown
   * progress counts as 0.
   */
  override fun rewind() {
    (mixerManager as MixerPlaybackManager).run {
      seekTo(max(0L, (currentProgress ?: 0L) - 15000L))
    }
  }

  /**
   * Jumps ahead 15 s, capped at the player duration. With no primary player the cap is 0.
   */
  override fun fastForward() {
    (mixerManager as MixerPlaybackManager).run {
      seekTo(
        min(
          primaryPlayer?.duration ?: 0L,
          (currentProgress ?: 0L) + 15000L
        )
      )
    }
  }

  override fun toggleMediaPlay() {
    val manager = mixerManager as MixerPlaybackManager
    // With no primary player this falls through to play().
    if (manager.primaryPlayer?.isPlaying ?: false) {
      manager.pause()
      return
    }
    manager.play()
  }

  override fun showBottomSheet(currentSheet: MixerBottomSheet) {
    mixerViewModel.bottomSheetState.send(currentSheet)
  }

  /**
   * Clears the streak log and, unless the screen was opened from offline downloads (which just
   * closes), prepares completion data before handing over to the subclass. The completion
   * analytics event is sent in both cases.
   */
  @VisibleForTesting
  internal fun navigateToCompletionScreen() {
    PreferenceManager.putString("STREAK_TIMESTAMP_LOG", "")

    if (navigatedFrom == "OFFLINE_DOWNLOADS") {
      finish()
    } else {
      if (!primaryTrack.isSound()) {
        meditationTargetsViewModel.onLoading()
      }
      // Below user level 3 neither target progress nor streaks are fetched.
      if (LoginModule.getUserLevel() < 3) {
        // Marking the state as fetched lets the completion screen continue without waiting for
        // data.
        targetProgressUIState.value = TargetProgressUiState(dataFetched = true)
      } else {
        meditationTargetsViewModel.fetchTargetProgress()
        streaksViewModel.loadStreaks()
      }
      onMeditationCompletion()
    }
    val viewModel = mixerViewModel
    val media = primaryTrack
    val map = HashMap<String, Any>()
    map["channel_id"] = if (media.isSound()) 39L else 2L
    map["channel_name"] = if (media.isSound()) "sounds" else "meditations"
    map["media_id"] = media.id
    map["media_name"] = media.title ?: ""
    map["author_name"] = media.author?.name ?: ""
    map["author_id"] = media.author?.id ?: 0
    map["duration"] = media.mediaAsset?.duration?.toInt() ?: 0
    map["content_type"] = if (media.isSound()) "sound" else if (media.isVideo()) "video" else "meditation"
    (viewModel.analytics as AnalyticsHelperImpl).getTracker().track("meditation_media_completed", map)
  }

  /**
   * Integer division: 29999 / 1000 = 29 does not fire, 30000 / 1000 = 30 reports the media as
   * played.
   */
  override fun onProgressChanged(progress: Long) {
    mixerViewModel.progressState.update { progress.toFloat() }
    if (progress / 1000 >= 30L && !eventPlayedFired) {
      mixerViewModel.trackMediaPlayed(primaryTrack)
      eventPlayedFired = true
    }
  }

  /**
   * Complete opens the download options sheet. InProgress acts as cancel: it removes the download,
   * deletes the cover images and stored record, and deletes the background image through the
   * view-model's download-count callback. Default starts a new download.
   */
  override fun onDownload(state: DownloadState) {
    if (state == DownloadStateComplete) {
      mixerViewModel.bottomSheetState.send(
        DownloadOptionsSheetItem(
          downloadedOVMedia?.toDownloadedMedia(),
          getIsDownloadOverWifi(),
          this
        )
      )
      return
    }
    if (state is DownloadStateInProgress) {
      offlineMeditationsViewModel.downloadManager.removeDownload(primaryTrack.id.toString())
      if (!primaryTrack.isNoMixer()) {
        secondaryTrack?.let {
          val secondaryId = it.id
          offlineMeditationsViewModel.fetchDownloadCount(primaryTrack.id, secondaryId) {
            deleteDownloadedImage(secondaryId, this, null)
          }
        }
      }
      deleteDownloadedImages(
        downloadedOVMedia?.id?.toString(),
        downloadedOVMedia?.secondaryTrack?.id?.toString()
      )
      downloadedOVMedia?.let { ovMedia ->
        offlineMeditationsViewModel.deleteDownloadedMedia(ovMedia.id)
      }
    } else if (state == DownloadStateDefault) {
      downloadAssets()
    }
  }

  /**
   * Queues the primary cover and, when known, the background cover for parallel download under
   * their title-based file names. The progress flow passed here is not observed. The media itself
   * is then handed to selectMedia and the download-added event is tracked.
   */
  fun downloadAssets() {
    val urls = ArrayList<DownloadTask>()
    primaryTrack.coverAsset?.url?.let { imageUrl ->
      urls.add(
        DownloadTask(
          imageUrl,
          getAppString(R.string.offline_meditation_image_title, primaryTrack.id),
          "",
          "MEDITATION_ASSET_IMAGES"
        )
      )
    }
    val thumbnailUrl = secondaryTrack?.coverAsset?.url
    val secondaryId = secondaryTrack?.id
    if (thumbnailUrl != null && secondaryId != null) {
      urls.add(
        DownloadTask(
          thumbnailUrl,
          getAppString(R.string.offline_meditation_background_image_title, secondaryId),
          "",
          "MEDITATION_ASSET_IMAGES"
        )
      )
    }

    FileUtils.downloadFilesInParallel(this, urls, MutableStateFlow(DownloadProgress(0, 0, 0, 0L, 0L)))

    offlineMeditationsViewModel.selectMedia(
      primaryTrack,
      secondaryTrack,
      "",
      questId,
      questName,
      true
    )
    mixerViewModel.trackMeditationEvent(
      "content_download_added",
      primaryTrack,
      Pair(questId, questName)
    )
  }

  @VisibleForTesting
  internal fun onBackgroundTrackUnrecoverable() {
    if (!isFinishing && !isDestroyed) {
      mixerViewModel.mixerUiState.update { it.copy(isBackgroundTrackUnavailable = true) }
    }
  }

  @VisibleForTesting
  internal open fun notifyPlaybackUnrecoverable() {
    showActivitySnackbar(NormalSnackbarType, 0, getString(R.string.sounds_browser_play_failed))
  }

  /**
   * Counts down only while a timer is set (muted). Example: duration 600000 and start 450000 show
   * 150000 remaining. When start reaches the duration, playback ends and the player is stopped.
   */
  fun onTimeUpdated(start: Float, duration: Float?) {
    if (mixerViewModel.isMuted.value && duration != null) {
      if (duration > start) {
        val remaining = duration - start
        mixerViewModel.positionState.update { remaining }
      } else {
        onPlayerEnded()
        (mixerManager as MixerPlaybackManager).primaryPlayer?.stop()
      }
    }
  }

  @VisibleForTesting
  internal fun onPlayerEnded() {
    if (!telemetrySessionEnded) {
      telemetrySessionEnded = true
      meditationTelemetry.endSessionForOwner("finished", telemetrySessionId)
    }
    trackProgressViewModel.onSignal(CompletedEvent)
    appendStreakTimestampLog()
    releasePlayers()
    navigateToCompletionScreen()
  }

  @VisibleForTesting
  internal fun onPlaybackUnrecoverable() {
    if (!isFinishing && !isDestroyed) {
      trackProgressViewModel.onSignal(PlaybackErrorEvent)
      appendStreakTimestampLog()
      notifyPlaybackUnrecoverable()
    }
  }

  /**
   * Sends the opened event with a source taken from sectionType. Unknown sections fall back to
   * quest, series or the raw section name.
   */
  fun trackMediationMediaOpened() {
    val viewModel = mixerViewModel
    val media = primaryTrack
    val isFromQuest = questId != -1L
    val map = HashMap<String, Any>()
    map["channel_id"] = if (media.isSound()) 39L else 2L
    map["channel_name"] = if (media.isSound()) "sounds" else "meditations"
    map["content_type"] = if (media.isSound()) "sound" else if (media.isVideo()) "video" else "meditation"
    map["author_name"] = media.author?.name ?: ""
    map["author_id"] = media.author?.id ?: 0
    map["duration"] = media.totalDuration.toInt()
    map["media_id"] = media.id
    map["media_name"] = media.title ?: ""
    map["media_type"] = "audio"
    map["tab"] = tabName
    map["subtab"] = subTab
    val source = when (sectionType) {
      "POPULAR_PICKS" -> "popular_picks"
      "SEARCH" -> "search"
      "RECOMMENDED_MEDITATIONS" -> "ml_section"
      "TOP_RATED" -> "top_rated"
      "ML_MEDITATIONS" -> "ml_section"
      "FAVORITE_MEDITATIONS" -> "favorites"
      "QUEST_PAGE" -> "quest_page"
      "DEEPLINK" -> "deeplink"
      "RECENT_MEDITATIONS" -> "recently_played"
      "QUEST_RESOURCES_SUB_TAB" -> "quest_resources"
      "AUTHOR_MEDITATIONS" -> "author_page"
      "EXPLORE_FREE_MEDITATIONS" -> "explore_free_meditations"
      "EVE_RECOMMENDATION" -> "eve_recommendations"
      "OUTCOME_MEDITATIONS" -> "onramp-quiz-recommended"
      "CURATED_SERIES" -> "curated_series"
      else -> {
        // Example: sectionType "" with questId -1 is a series, so series_id is added and the
        // source is "series". sectionType "HOME" with seriesId 0 is neither, so the source stays
        // "HOME".
        val isQuest = sectionType == "QUEST" || isFromQuest
        val isSeries = isQuest || (seriesId != 0L && !seriesName.isBlank()) || sectionType.isBlank()
        if (isSeries) {
          map["series_id"] = seriesId
          map["series_name"] = seriesName
        }
        if (isQuest) {
          "quest"
        } else if (sectionType.isBlank() || isSeries) {
          "series"
        } else {
          sectionType
        }
      }
    }
    map["source"] = source
    (viewModel.analytics as AnalyticsHelperImpl).getTracker().track("meditation_media_opened", map)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(STATE_TELEMETRY_SESSION_ID, telemetrySessionId)
  }

  override fun onDestroy() {
    // Configuration changes skip all reporting and release; only the listeners below are removed.
    if (!isChangingConfigurations) {
      // A completed meditation was already released in onPlayerEnded, so only an unfinished one is
      // reported as abandoned here.
      if (trackProgressViewModel.state != TrackProgressState.COMPLETED) {
        trackProgressViewModel.onSignal(AbandonedEvent)
        // Previews and a screen whose media never loaded send no abandonment broadcast.
        if (this::primaryTrack.isInitialized && primaryTrack.typename != ResourceType.ResourcePreview) {
          val streakUniqueId = UUID.randomUUID().toString()
          // Whole seconds, so anything under 1000 ms counts as 0 and triggers the exception report
          // below.
          val timeSpentInSeconds = trackProgressViewModel.getElapsedMillis() / 1000
          sendBroadcast(
            "action_meditation_playback_abandoned",
            bundleOf(
              "EXTRA_OV_MEDIA_ID" to primaryTrack.id,
              "EXTRA_MEDIA_TIME_SPENT" to timeSpentInSeconds,
              "EXTRA_STREAK_UNIQUE_ID" to streakUniqueId,
              "EXTRA_PLAYBACK_STATE" to playbackState,
              "EXTRA_PLAYBACK_EXCEPTION" to playbackException
            )
          )

          if (timeSpentInSeconds == 0L) {
            val reason = CompletionStatus.INCOMPLETE
            val streakLog = PreferenceManager.getString("STREAK_TIMESTAMP_LOG", "")

            val logMessage = buildString {
              append("streak_timestamp_log : ")
              append("unique_id=$streakUniqueId, ")
              append("resource_id=${primaryTrack.id}, ")
              append("status= $reason, ")
              append("player_state= ${(mixerManager as MixerPlaybackManager).primaryPlayer?.playbackState}, ")
              append("player_exception= $playbackException, ")
              append(
                "triggered_from= ${
                  if (trackProgressViewModel.state == TrackProgressState.COMPLETED) "COMPLETION_SCREEN" else "BACK_PRESS"
                }, "
              )
              append("media_title=${primaryTrack.title?.let { truncate(50, it) }} ")
              append("time_spent=${truncate(5, streakLog)}, ")
            }
            reportException(Exception(logMessage))
          }

          PreferenceManager.putString("STREAK_TIMESTAMP_LOG", "")
        }
        releasePlayers()
      }
      // Sent on every real destroy, completed or not.
      sendBroadcast("action_meditation_played")
      if (!telemetrySessionEnded) {
        telemetrySessionEnded = true
        meditationTelemetry.endSessionForOwner("stopped", telemetrySessionId)
      }
    }
    (mixerManager as MixerPlaybackManager).primaryPlayer?.removeAnalyticsListener(loadErrorListener)
    (mixerManager as MixerPlaybackManager).primaryPlayer?.removeListener(this)
    BusEventManager.removeCallback(this)
    super.onDestroy()
  }

  /**
   * Stops and releases both players and clears every callback and reference on the shared manager.
   * With the player fields set to null, the next initMixer builds fresh players. Download polling
   * is also stopped.
   */
  fun releasePlayers() {
    (mixerManager as MixerPlaybackManager).run {
      release(this@MeditationMixerActivity, true)
      reconnectManager.cancelJobs()
      secondaryReconnectManager.cancelJobs()
      primaryPlayer?.removeListener(primaryListener)
      secondaryPlayer?.removeListener(secondaryListener)
      primaryPlayer?.release()
      secondaryPlayer?.release()
      primaryPlayer = null
      secondaryPlayer = null
      onProgressChanged = null
      activity = null
      onPause = null
      onResume = null
      totalDuration = null
      context = null
    }
    (mixerManager as MixerPlaybackManager).primaryPlayer?.removeListener(this)
    stopDownloadProgressUpdates()
  }

  /**
   * The primary image is deleted at once when its id parses. The background image is deleted
   * through the download-count callback when its id parses. Otherwise it is deleted directly by
   * its raw string.
   */
  fun deleteDownloadedImages(primaryImageId: String?, secondaryImageId: String?) {
    primaryImageId?.toLongOrNull()?.let { primaryId ->
      val file = FileUtils.getImageFromDownloads(
        this,
        getAppString(R.string.offline_meditation_image_title, primaryId)
      )
      if (file.exists()) file.delete()
    }
    if (secondaryImageId != null) {
      // A missing or non-numeric primary id is passed as 0.
      val primaryId = primaryImageId?.toLongOrNull() ?: 0L
      val secondaryId = secondaryImageId.toLongOrNull()
      if (secondaryId != null) {
        offlineMeditationsViewModel.fetchDownloadCount(primaryId, secondaryId) {
          deleteDownloadedImage(secondaryId, this@MeditationMixerActivity, secondaryImageId)
        }
        return
      }
      deleteDownloadedImage(secondaryId, this, secondaryImageId)
    }
  }

  @VisibleForTesting
  internal fun getDownloadProgressUpdates() {
    // An active polling job is left running, so repeated progress events do not start a second
    // loop.
    downloadProgressJob
      ?.takeIf { it.isActive }
      ?.let { return }

    // Falls back to lifecycleScope, so the loop ends with the screen even if stop is never called.
    downloadProgressJob = (downloadPollingScope ?: lifecycleScope).launch {
      while (isActive) {
        val status = offlineMeditationsViewModel.fetchDownloadCurrentStatus()
        // A queued status, or any status in the inclusive range
        // Download.STATE_DOWNLOADING..Download.STATE_REMOVING, is shown as in progress; completion
        // and failure are set by eventFinished. Every other status resets the button to its
        // default state.
        mixerViewModel.updateDownloadState(
          when (status) {
            Download.STATE_QUEUED, in (Download.STATE_DOWNLOADING)..(Download.STATE_REMOVING) -> {
              DownloadStateInProgress(
                mixerViewModel.getProgressState(
                  offlineMeditationsViewModel.progressState.value
                )
              )
            }

            else -> {
              DownloadStateDefault
            }
          }
        )
        // Polls once a second until stopDownloadProgressUpdates cancels the job or its scope ends.
        delay(1.seconds)
      }
    }
  }

  @VisibleForTesting
  internal fun stopDownloadProgressUpdates() {
    downloadProgressJob?.cancel()
    downloadProgressJob = null
  }
}
