/*
 * Runs an audio player screen that plays a primary track, optionally mixed with a selectable
 * background track, and handles its offline download, completion and reminder flows. Subclasses
 * supply the views and UI states through the abstract hooks. This base reads the fragment
 * arguments in onViewCreated, prepares the injected mixer manager's players, fills the background
 * carousel and registers itself as a player listener. Player callbacks then toggle the play/pause
 * UI, start the foreground playback service once and end playback. primaryTrack and
 * secondaryTracks must both be set before updateUI() or any player callback runs, and every use of
 * the mixer manager casts it to ExoPlayerMixerManager.
 */
package com.obdavex.mva.meditation.mixer.base

import adapters.BackgroundSetAdapter
import databinding.NoInternetDialogBinding
import listeners.MixerFragmentListener
import mappers.toDownloadedMedia
import meditations.MeditationTargetsViewModel
import meditations.MeditationsViewModel
import meditations.MeditationsViewModelFactory
import meditations.OfflineMeditationsViewModel
import meditations.StreaksViewModel
import mixer.BackgroundSetScrollListener
import mixer.DownloadProgressRunnable
import mixer.PlayTimeRunnable
import navigation.startVictoryActivity
import player.ExoPlayerMixerManager
import player.MixerManager
import player.MixerPlaybackListener
import unnamed.AnalyticsHelperImpl
import viewmodel.MixerViewModel
import viewmodel.MixerViewModelFactory
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearSnapHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.meditation.entities.CompletionStatus
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.database.entities.meditation.extensions.isNoMixer
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.meditation.presentation.state.DownloadedMedia
import com.obdavex.mva.meditation.mixer.models.MixerEntity
import com.obdavex.mva.meditation.mixer.presentation.adapters.ArcRecyclerView
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseMixerFragment : Hilt_BaseMixerFragment(), Player.Listener,
  MixerPlaybackListener, MixerFragmentListener {

  @Inject
  lateinit var loginModule: LoginModule

  @Inject
  lateinit var mixerViewModelFactory: MixerViewModelFactory

  @Inject
  lateinit var meditationsViewModelFactory: MeditationsViewModelFactory

  @Inject
  lateinit var mixerManager: MixerManager

  @Inject lateinit var amplitude: AmplitudeHelper

  /**
   * Scoped to the host activity, so this instance is shared with other fragments of the same
   * activity and outlives recreation of this fragment.
   */
  val mixerViewModel: MixerViewModel by activityViewModels { mixerViewModelFactory }

  val meditationsViewModel: MeditationsViewModel by activityViewModels {
    meditationsViewModelFactory
  }

  /**
   * Scoped to this fragment alone, unlike the activity-scoped view models around it.
   */
  val offlineMeditationsViewModel: OfflineMeditationsViewModel by viewModels()

  /**
   * A new handler is created on each play start by startMediaPlayTimer. Pausing and onDestroy
   * remove playTimeRunnable from whichever handler is current.
   */
  var playTimeHandler: Handler? = null
  private val playTimeRunnable = PlayTimeRunnable(this)

  var downloadProgressHandler: Handler? = null
  private val downloadProgressRunnable = DownloadProgressRunnable(this)

  val meditationTargetsViewModel: MeditationTargetsViewModel by activityViewModels()

  val streaksViewModel: StreaksViewModel by activityViewModels()

  /**
   * Background track matching the snapped or clicked carousel item; stays null until one is
   * chosen, and downloads and cover saving read it.
   */
  private var secondaryMediaTrack: OVMedia? = null

  /**
   * Reported as time spent by sendMediaProgressBroadcast and sendResourceProgress; the code here
   * only reads it.
   */
  var totalMediaPlayTime: Int = 0

  /**
   * Lazy, so the dialog and its inflated layout are only created if the device is offline on
   * entry. It cannot be cancelled, and its close button finishes the whole activity.
   */
  private val noInternetDialog: Dialog by lazy {
    Dialog(requireContext()).apply {
      val dialogBinding = NoInternetDialogBinding.inflate(layoutInflater)
      setCancelable(false)
      setContentView(dialogBinding.root)
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      dialogBinding.tvMessage.text = getString(R.string.mixer_no_internet_message)
      dialogBinding.tvClose.text = getString(R.string.button_title_close)
      dialogBinding.tvClose.setOnClickListener {
        dismiss()
        requireActivity().finish()
      }
    }
  }

  /**
   * Lazy because isMixerAnimationDisabled() is a subclass hook and must not run during base
   * construction; the first access happens in initBackgroundSounds or a carousel callback.
   */
  val backgroundSetAdapter: BackgroundSetAdapter by lazy {
    BackgroundSetAdapter(
      ::onBackgroundSetClicked,
      isMixerAnimationDisabled()
    )
  }

  val backgroundSetSnapHelper = LinearSnapHelper()
  /**
   * Adapter index of the carousel item currently snapped to centre. Because a "no background" item
   * may be prepended, it is not always an index into secondaryTracks.
   */
  var lastSnapPosition = 0
  /**
   * Stays null only when there are no arguments; Bundle.getLong returns 0 for a missing key.
   */
  var mediaId: Long? = null
  private var questId: Long? = null
  private var questName: String? = null
  /**
   * Set once the completion path has recorded progress, so onDestroy does not broadcast it a
   * second time.
   */
  private var isMeditationBroadcastSent = false
  /**
   * Guards onPlaybackReady so the foreground service is started at most once per fragment
   * instance.
   */
  private var isPlaybackServiceInitialized = false

  lateinit var primaryTrack: OVMedia
  lateinit var secondaryTracks: ArrayList<OVMedia>
  var downloadedOVMedia: DownloadedOVMedia? = null
  /**
   * "OFFLINE_DOWNLOADS" switches to offline behaviour. An empty value means the UI is built as
   * soon as the tracks are known.
   */
  var navigatedFrom = ""
  /**
   * Cover bitmap kept from handleDominantColor so saveMediaCoverImage can write it to downloads
   * later; null until a cover has loaded.
   */
  private var primaryCoverAsset: Bitmap? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    // Must run first because it sets mediaId, navigatedFrom and the tracks that the following
    // steps read, and it may already build the UI.
    readArguments()
    initObservers()
    // Offline downloads play from local files, so the connectivity check is skipped for them.
    if (navigatedFrom != "OFFLINE_DOWNLOADS") maybeShowNoInternetDialog()
    getDownloadedMedia()
    getCurrentMeditationTarget()
    checkMeditationTargetReminderDuration()
    updateLastVisitedTimestamp()
    meditationProgressObservers()
  }

  override fun onResume() {
    super.onResume()
    // Shared by every instance through the companion object; it is only reset in onDestroy.
    isInForeground = true
  }

  override fun onDestroy() {
    super.onDestroy()
    isInForeground = false
    // The check on primaryTrack avoids an uninitialized-property exception when the screen closes
    // before any track was loaded.
    if (::primaryTrack.isInitialized && !isMeditationBroadcastSent) {
      sendMeditationProgressBroadcast()
    }
    (mixerManager as ExoPlayerMixerManager).player?.removeListener(this)
    playTimeHandler?.removeCallbacks(playTimeRunnable)
    isMeditationBroadcastSent = false
    stopProgressUpdates()
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    super.onIsPlayingChanged(isPlaying)
    togglePlayPauseState(isPlaying)
  }

  override fun onPlaybackStateChanged(playbackState: Int) {
    when (playbackState) {
      // Reads primaryTrack, so the player must not reach READY before that property is set.
      Player.STATE_READY -> onPlaybackReady(primaryTrack)
      Player.STATE_ENDED -> onPlayerEnded()
    }
  }

  abstract override fun onProgressChanged(progress: Long)

  /**
   * Registered as the mixer manager's onTimeTicked callback in initMixer().
   */
  abstract fun onTimeUpdated(currentTime: Float, maxTime: Float? = null)

  /**
   * Subclasses overriding this must call super so that the primary player is actually paused.
   */
  @CallSuper
  open fun onPlayerEnded() {
    (mixerManager as ExoPlayerMixerManager).pause(requireContext(), false)
  }

  /**
   * A null pair is ignored. The view model orders the background list relative to the primary
   * track's supporting resource.
   */
  fun updateUI(data: Pair<OVMedia, List<OVMedia>>?) {
    if (data == null) return
    primaryTrack = data.first
    // Copies the list into a new ArrayList so the caller's list is not handed over as
    // secondaryTracks.
    secondaryTracks = mixerViewModel.arrangeSecondaryTracks(primaryTrack.supportingResource, ArrayList(data.second))
    if (navigatedFrom.isEmpty()) {
      updateUI()
    }
  }

  /**
   * The order matters: players are created before listenForPlayerControls attaches this fragment
   * to the player, and the volume and callbacks are wired last.
   */
  fun updateUI() {
    initMixer(primaryTrack, secondaryTracks)
    initLayout(primaryTrack)
    initBackgroundSounds(secondaryTracks)
    listenForPlayerControls()
    initMixer()
  }

  /**
   * New players are set up only when the subclass asks for them and the screen was not opened from
   * a preview. Otherwise the existing players are kept and the UI is synced to their state.
   */
  private fun initMixer(primaryTrack: OVMedia, secondaryTracks: List<OVMedia>) {
    if (initPlayers() && !fromPreview()) {
      with(mixerManager as ExoPlayerMixerManager) {
        val context = requireContext()
        // The primary player is created once and reused afterwards
        player = player ?: createPlayer(0, context).also { it.addListener(playerListener) }
        // Resets the stored volume ratio to 80 on every fresh setup, so defaultVolume reads 80
        // afterwards unless a subclass overrides it.
        PreferenceManager.putFloat("volumeRatio", 80.0f)
        val primaryContext = requireContext()
        // With no media URL the whole method returns here, skipping the secondary player and the
        // carousel scroll below.
        val url = primaryTrack.mediaAsset?.url ?: return
        pause(primaryContext, false)
        player?.setMediaItem(MediaItem.fromUri(url))
        prepare()
        // Only tracks that allow mixing and are not sounds get a second player with the background
        // tracks queued.
        if (!primaryTrack.isNoMixer() && !primaryTrack.isSound()) {
          secondaryPlayer = secondaryPlayer ?: createPlayer(1, requireContext())
          pause(requireContext(), false)
          playerTracks.addAll(secondaryTracks)
          prepare()
        }
      }
    } else {
      // Reused players may already be playing, so the button reflects their real state rather than
      // assuming stopped.
      if ((mixerManager as ExoPlayerMixerManager).player?.isPlaying == true) setPauseUiState() else setPlayUiState()

      val (resetToPreviewPos, previewPos) = getStoppedPreviewPos()
      if (fromPreview()) {
        if ((mixerManager as ExoPlayerMixerManager).player?.isPlaying != true && resetToPreviewPos) {
          // This cannot be null, because resetToPreviewPos is only true when the pair was read.
          val seekToPeriod = previewPos!!
          with(mixerManager as ExoPlayerMixerManager) {
            player?.seekTo(seekToPeriod.first)
            secondaryPlayer?.seekTo(seekToPeriod.second)
            // The primary position is recorded as the last seek so the manager's own progress
            // tracking starts from the preview point.
            lastSeekPosition = seekToPeriod.first
            prepare()
          }
        }
      }
    }
    // Offline downloads centre on the last background track; every other entry starts at the first
    // carousel item.
    if (navigatedFrom == "OFFLINE_DOWNLOADS") {
      if (secondaryTracks.isNotEmpty()) {
        getMixerScrollingView()?.scrollToPosition(mixerViewModel.getTrackPosition(secondaryTracks.last().id, secondaryTracks), backgroundSetSnapHelper)
      }
    } else {
      getMixerScrollingView()?.scrollToPosition(0, backgroundSetSnapHelper)
    }
  }

  private fun maybeShowNoInternetDialog() {
    if (!NetworkUtil.isNetworkConnected(requireContext())) {
      noInternetDialog.show()
    }
  }

  /**
   * Returns whether this screen should create and prepare fresh players in initMixer.
   */
  abstract fun initPlayers(): Boolean

  abstract fun initLayout(playerTrack: OVMedia)

  abstract fun updateDownloadStatus(downloadedOVMedia: DownloadedOVMedia?)

  abstract fun isMixerAnimationDisabled(): Boolean

  abstract fun getMixerScrollingView(): ArcRecyclerView?

  abstract fun setPauseUiState()

  abstract fun setPlayUiState()

  /**
   * Open so subclasses can extend the wiring. It connects the manager's volume, time ticks and
   * progress callbacks back to this fragment.
   */
  open fun initMixer() {
    with(mixerManager as ExoPlayerMixerManager) {
      setVolume(defaultVolume)
      onTimeTicked = this@BaseMixerFragment::onTimeUpdated
      progressListener = this@BaseMixerFragment
    }
  }

  /**
   * Returns whether to restore a stopped preview position, together with that position as primary
   * and secondary offsets.
   */
  private fun getStoppedPreviewPos(): Pair<Boolean, Pair<Long, Long>?> {
    val arguments = arguments
    var stoppedPreviewTrackPos: Pair<Long, Long>? = null
    if (arguments != null) {
      // API 33 added the typed getSerializable overload; older versions use the untyped call with
      // a safe cast.
      @Suppress("UNCHECKED_CAST")
      stoppedPreviewTrackPos = if (Build.VERSION.SDK_INT >= 33) {
        arguments.getSerializable("EXTRA_STOPPED_PREVIEW_POS", Pair::class.java) as Pair<Long, Long>?
      } else {
        arguments.getSerializable("EXTRA_STOPPED_PREVIEW_POS") as? Pair<Long, Long>
      }
    }
    // For example, (12000, 3000) restores both positions, while (0, 3000) or (12000, 0) leaves
    // playback where it is.
    val resetToPreviewPos =
      stoppedPreviewTrackPos != null && stoppedPreviewTrackPos.first > 0 && stoppedPreviewTrackPos.second != 0L
    return Pair(resetToPreviewPos, stoppedPreviewTrackPos) // first is to decide reset to preview pos, second is the pos
  }

  /**
   * Falls back to 80 when no ratio has been stored.
   */
  open val defaultVolume: Float
    get() = PreferenceManager.getFloat("volumeRatio", 80.0f)

  /**
   * Defaults to false when there are no arguments or the flag is absent.
   */
  private fun fromPreview() = arguments?.getBoolean("EXTRA_FROM_PREVIEW") ?: false

  private fun readArguments() {
    // Bundle.getLong returns 0 for a missing key, so these ids are 0 rather than null whenever
    // arguments exist.
    mediaId = arguments?.getLong("EXTRA_OV_MEDIA_ID")
    questId = arguments?.getLong("EXTRA_OV_QUEST_ID")
    questName = arguments?.getString("EXTRA_OV_QUEST_NAME")
    // The explicit default keeps navigatedFrom empty instead of null when the key is missing.
    navigatedFrom = arguments?.getString("EXTRA_NAVIGATION_FROM", "") ?: ""
    arguments?.let { args ->
      val sdkInt = Build.VERSION.SDK_INT
      // API 33 added class-typed parcel getters; older versions use the untyped calls and cast.
      val media = if (sdkInt >= 33) {
        BundleCompat.getParcelable(args, "EXTRA_MAIN_TRACK", OVMedia::class.java)
      } else {
        args.getParcelable<Parcelable>("EXTRA_MAIN_TRACK") as OVMedia?
      }
      if (media != null) {
        primaryTrack = media
        arguments?.let { secondaryArgs ->
          val tracks = if (sdkInt >= 33) {
            secondaryArgs.getParcelableArrayList("EXTRA_SECONDARY_TRACKS", OVMedia::class.java)
          } else {
            secondaryArgs.getParcelableArrayList<OVMedia>("EXTRA_SECONDARY_TRACKS")
          }
          if (tracks != null) {
            // Background tracks are only taken from arguments when a main track was passed too, so
            // both lateinit properties are set together here.
            secondaryTracks = mixerViewModel.arrangeSecondaryTracks(primaryTrack.supportingResource, tracks)
            if (navigatedFrom.isEmpty()) {
              updateUI()
            }
          }
        }
      }
    }
  }

  /**
   * Progress is broadcast only while the activity-tracking feature flag is on.
   */
  private fun sendMeditationProgressBroadcast() {
    if (featureFlagEnabledForTrackMeditationActivity()) {
      sendMediaProgressBroadcast()
    }
  }

  /**
   * Deletes the stored offline record first and then its cover images; nothing happens to the
   * images when no download is loaded.
   */
  private fun removeDownload() {
    offlineMeditationsViewModel.deleteOfflineMedia(downloadedOVMedia?.toDownloadedMedia())
    deleteMediaCoverImage(downloadedOVMedia?.primaryDownload?.id, downloadedOVMedia?.secondaryDownload?.id)
  }

  /**
   * Sends the primary track id and the accumulated play time under the "track_media_progress"
   * action.
   */
  private fun sendMediaProgressBroadcast() {
    context?.sendBroadcast(
      "track_media_progress",
      bundleOf(
        "EXTRA_OV_MEDIA_ID" to primaryTrack.id,
        "EXTRA_MEDIA_TIME_SPENT" to totalMediaPlayTime.toLong()
      )
    )
  }

  /**
   * Passes streaks to the completion screen only when their length differs from the stored badge
   * number. A null streak model also takes the second branch.
   */
  fun setResultAndNavigation(streaks: StreaksModel?) {
    val storedStreakLength = PreferenceManager.getInt("streakCurrentBadgeNumber", 0)
    val streakLength = streaks?.length
    // For example, a stored 5 and a length of 5 shows completion without streaks; a length of 6
    // passes the streaks on.
    if (streakLength != null && storedStreakLength == streakLength) {
      requireContext().startVictoryActivity(
        mediaTrack = primaryTrack,
        streaks = null,
        questId = questId ?: 0L
      )
      BusEventManager.sendEventFinishedCalls(3, 0L, true, Any())
    } else {
      requireContext().startVictoryActivity(
        mediaTrack = primaryTrack,
        streaks = streaks,
        questId = questId ?: 0L
      )
    }
    // Closes the player activity after launching the completion screen, so back does not return to
    // it.
    requireActivity().finish()
  }

  /**
   * Each call starts another collector on the shared flow, and every short link it emits opens a
   * share chooser.
   */
  fun handleMediaShared(playerTrack: OVMedia) {
    lifecycleScope.launch {
      mixerViewModel.mediaSharedFlow.collect { shortLink ->
        showShareIntent(shortLink = shortLink, playerTrack)
      }
    }
  }

  /**
   * Records one completed listen with a random id, the current UTC time and the accumulated play
   * time.
   */
  private fun sendResourceProgress() {
    val trackResourceEntity = TrackResourceEntity(
      UUID.randomUUID().toString(),
      primaryTrack.id.toString(),
      totalMediaPlayTime,
      TimeUtils.getUTCDateTime(),
      CompletionStatus.COMPLETE
    )
    meditationTargetsViewModel.saveTrackResource(trackResourceEntity)
  }

  fun navigateToCompletionFragment() {
    // Returns early if the fragment is no longer alive, because the steps below need an activity
    // and context.
    if (!checkIfAlive()) return
    if (navigatedFrom == "OFFLINE_DOWNLOADS") {
      requireActivity().finish()
    } else {
      // With the flag on, progress is saved here and marked sent, so onDestroy skips the
      // broadcast. With the flag off, the completion screen is opened instead.
      if (featureFlagEnabledForTrackMeditationActivity()) {
        sendResourceProgress()
        isMeditationBroadcastSent = true
      } else {
        setResultAndNavigation(null)
      }

      // The analytics event is still logged after finish() above, since finishing an activity does
      // not stop this method.
      val playerTrack = primaryTrack
      val properties = HashMap<String, Any>()
      properties["channel_id"] = if (playerTrack.isSound()) 39L else 2L
      properties["channel_name"] = if (playerTrack.isSound()) "sounds" else "meditations"
      properties["media_id"] = playerTrack.id
      properties["media_name"] = playerTrack.title ?: ""
      properties["author_name"] = playerTrack.author?.name ?: ""
      properties["author_id"] = playerTrack.author?.id ?: 0
      properties["duration"] = playerTrack.mediaAsset?.duration?.toInt() ?: 0
      properties["content_type"] = if (playerTrack.isSound()) "sounds" else "meditations"
      properties["platform"] = "android"
      (mixerViewModel.meditationsAnalytics as AnalyticsHelperImpl).analytics()
        .logEvent("meditation_media_completed", properties)
    }
  }

  /**
   * Shows the reminder only after it was dismissed at least once. A stored 0 yields 0 days, and
   * for example a dismissal 8 days ago gives 8, which is at least 7.
   */
  private fun checkMeditationTargetReminderDuration() {
    val timeInMillis = PreferenceManager.getLong("meditationTargetDismissTimeStamp", 0L)
    val dismissedTimeDifferenceInDays = if (timeInMillis > 0L) {
      TimeUtils.getDayDifferenceBetweenTimes(timeInMillis, TimeUtils.getCurrentUTCTimeInMillis())
    } else {
      0L
    }
    if (dismissedTimeDifferenceInDays >= 7L) {
      showMeditationReminderBottomSheet()
    }
  }

  /**
   * The primary cover is always deleted when its id is known. The background cover is only deleted
   * when the view model reports a count of zero for this pair of ids.
   */
  private fun deleteMediaCoverImage(primaryDownloadId: String?, secondaryDownloadId: String?) {
    if (primaryDownloadId != null) {
      val primaryMediaImage = FileUtils.getImageFromDownloads(
        requireContext(),
        ResourceUtils.getString(
          R.string.primary_cover_asset_download_id,
          primaryDownloadId
        )
      )

      if (primaryMediaImage.exists()) {
        primaryMediaImage.delete()
      }
    }

    // Both ids must be numeric strings, because toLong throws on anything else; a missing primary
    // id is passed as 0.
    secondaryDownloadId?.let {
      offlineMeditationsViewModel.getIsOfflineMediaAvailable(
        primaryDownloadId?.toLong() ?: 0L,
        secondaryDownloadId.toLong()
      ) { count ->
        if (count == 0) {
          val secondaryMediaImage = FileUtils.getImageFromDownloads(
            requireContext(),
            ResourceUtils.getString(
              R.string.secondary_cover_asset_download_id,
              secondaryDownloadId
            )
          )

          if (secondaryMediaImage.exists()) {
            secondaryMediaImage.delete()
          }
        }
      }
    }
  }

  /**
   * The two A/B checks pass the treatment and control variant names with a default of false; the
   * third is a plain feature flag.
   */
  fun featureFlagEnabledForMeditationStreaks(): Boolean = amplitude.isAbTestingEnabled("android-meditation-streaks", "treatment", "control", false)

  private fun featureFlagEnabledForMeditationTarget(): Boolean = amplitude.isAbTestingEnabled("android-meditation-targets", "treatment", "control", false)

  private fun featureFlagEnabledForTrackMeditationActivity(): Boolean = amplitude.isFeatureFlagEnabled("transform-mobile-track-meditation-activity")

  /**
   * Sets up the carousel: the adapter and scroll listener are attached, the view snaps to the
   * relevant track, and the items are rebuilt from secondaryTracks.
   */
  open fun initBackgroundSounds(secondaryTracks: ArrayList<OVMedia>) {
    getMixerScrollingView()?.apply {
      attachAdapter(backgroundSetAdapter)
      addOnScrollListener(BackgroundSetScrollListener(this@BaseMixerFragment))
      // SnapHelper.attachToRecyclerView throws if the view already has a fling listener, so
      // repeated calls only attach it once.
      if (getMixerScrollingView()?.onFlingListener == null) {
        backgroundSetSnapHelper.attachToRecyclerView(getMixerScrollingView())
      }

      if (navigatedFrom == "OFFLINE_DOWNLOADS") {
        if (secondaryTracks.isNotEmpty()) {
          scrollToPosition(mixerViewModel.getTrackPosition(secondaryTracks.last().id, secondaryTracks), backgroundSetSnapHelper)
        }
      } else {
        scrollToPosition(mixerViewModel.getTrackPosition(primaryTrack.supportingResource?.id, secondaryTracks), backgroundSetSnapHelper)
      }
    }
    // Each track becomes an unselected item with no cover bitmap yet.
    val backgroundSets = secondaryTracks.map { media ->
      MixerEntity.BackgroundSet(media.id, media.title, media.coverAsset?.thumbnailUrl, false, null)
    }
    with(backgroundSetAdapter) {
      items.clear()
      // When the optional "no background" item is prepended, adapter positions sit one ahead of
      // secondaryTracks indexes; for example, three tracks give four items.
      if (showNoBackgroundOption) {
        items.add(MixerEntity.NoBackgroundSet())
      }
      items.addAll(backgroundSets)
      notifyDataSetChanged()
    }
  }

  private fun getCurrentMeditationTarget() {
    // Requires both the A/B flag and a user level of at least 3.
    if (featureFlagEnabledForMeditationTarget() && loginModule.getUserLevel() >= 3) {
      meditationTargetsViewModel.getAndLogCurrentMeditationTarget()
    }
  }

  /**
   * Paints the view emitted with each palette in its dominant colour, falling back to dark gray,
   * and skips updates once the fragment is gone.
   */
  private fun initObservers(): Job {
    return lifecycleScope.launch {
      mixerViewModel.dominantColorFlow.collect { result ->
        result?.let { (view, palette) ->
          if (!checkIfAlive()) return@collect
          view.setBackgroundColor(palette.getDominantColor(ContextCompat.getColor(this@BaseMixerFragment.requireContext(), R.color.ov_gray_dark)))
        }
      }
    }
  }

  /**
   * lifecycleScope runs on the immediate main dispatcher, so the first launch is already
   * collecting before the second launch starts the fetch. Only the fetch job is returned.
   */
  private fun meditationProgressObservers(): Job {
    lifecycleScope.launch {
      streaksViewModel.meditationProgress.collect { meditationProgressStatus ->
        when (meditationProgressStatus) {
          is MeditationProgressStatus.Loading -> {}
          is MeditationProgressStatus.Complete -> {
            mGemsTimberLogger.d("Meditation progress: ${meditationProgressStatus.meditationProgress}")
          }

          is MeditationProgressStatus.Error -> {
            mGemsTimberLogger.e("Meditation progress: ${meditationProgressStatus.errorMessage}")
          }

          is MeditationProgressStatus.Empty -> {}
        }
      }
    }
    return lifecycleScope.launch {
      streaksViewModel.fetchMeditationProgress(StreaksDateHelper.defaultWeekDuration)
    }
  }

  private fun listenForPlayerControls() {
    (mixerManager as ExoPlayerMixerManager).player?.addListener(this)
  }

  private fun onPlaybackReady(playerTrack: OVMedia) {
    // Readiness can be reported many times, for example after seeks; the flag limits this to a
    // single service start.
    if (isPlaybackServiceInitialized) return
    isPlaybackServiceInitialized = true
    val context = requireContext()
    val bundle = Bundle().apply {
      putString("MEDIA_TITLE", playerTrack.title)
      putString("MEDIA_COVER", playerTrack.coverAsset?.url)
      putString("AUTHOR_TITLE", playerTrack.author?.name)
      putInt("TRACKING_V2_CONTEXT_ID", playerTrack.id.toInt())
      putString("TRACKING_V2_CONTEXT_NAME", "Media")
      putInt("TRACKING_V2_ASSET_ID", playerTrack.mediaAsset?.id ?: 0)
    }
    // Any exception from starting the foreground service is caught and logged so playback setup
    // does not crash the screen.
    try {
      val intent = Intent(context, ExoPlayerService::class.java)
      intent.putExtras(bundle)
      ContextCompat.startForegroundService(context, intent)
    } catch (e: Exception) {
      CrashLogger.logMessageToCrashlytics("ExoPlayer StartForegroundService error")
    }
    (mixerManager as ExoPlayerMixerManager).getExoPlayerInstance()
  }

  /**
   * Called when the carousel settles on an item. It selects that background, switches the
   * secondary player to it, logs analytics and remembers the choice in preferences.
   */
  fun onSnap(playerTrack: MixerEntity.BackgroundSet) {
    secondaryMediaTrack = secondaryTracks.find { it.id == playerTrack.id }
    with(backgroundSetAdapter) {
      // The highlight follows lastSnapPosition, which is an adapter index, not an index into
      // secondaryTracks.
      selectedPosition = lastSnapPosition
      notifyDataSetChanged()
    }
    (mixerManager as ExoPlayerMixerManager).changeTrack(playerTrack.id, false)

    val properties = hashMapOf<String, Any>(
      "channel_id" to 39L,
      "media_id" to playerTrack.id,
      "platform" to "android"
    )
    (mixerViewModel.meditationsAnalytics as AnalyticsHelperImpl).analytics()
      .logEvent("meditation_media_background_played", properties)
    PreferenceManager.putLong("selectedSecondaryTrackId", playerTrack.id)
  }

  /**
   * Playing shows the pause control and starts counting play time; pausing shows the play control
   * and stops the counter.
   */
  private fun togglePlayPauseState(isPlaying: Boolean) {
    if (isPlaying) {
      setPauseUiState()
      startMediaPlayTimer()
    } else {
      setPlayUiState()
      playTimeHandler?.removeCallbacks(playTimeRunnable)
    }
  }

  /**
   * Posts the runnable on the main looper; a new handler replaces the previous one on every call.
   */
  private fun startMediaPlayTimer() {
    playTimeHandler = Handler(Looper.getMainLooper())
    playTimeHandler?.post(playTimeRunnable)
  }

  /**
   * Retrying ignores both arguments and restarts the download of the current tracks.
   */
  override fun onRetryDownload(downloadedOVMedia: DownloadedMedia?, lesson: Lesson?) {
    downloadMedia()
  }

  /**
   * Offline-download entries close the screen after deletion, because there is nothing left to
   * play.
   */
  override fun onDeleteDownload(downloadedMedia: DownloadedMedia?, lesson: Lesson?) {
    removeDownload()
    if (navigatedFrom == "OFFLINE_DOWNLOADS") requireActivity().finish()
  }

  private fun updateLastVisitedTimestamp() {
    // Copied into a local value so the null check smart-casts.
    val mediaId = mediaId
    if (mediaId == null) {
      return
    }

    val currentTimeInMillis = TimeUtils.getCurrentTimeInMillis()
    offlineMeditationsViewModel.updateLastVisitedTimestamp(mediaId, currentTimeInMillis)
  }

  /**
   * Lets callers check the lateinit property without risking an exception.
   */
  fun isPrimaryTrackInitialized() = ::primaryTrack.isInitialized

  fun onBackgroundSetClicked(position: Int, backgroundSet: MixerEntity.BackgroundSet) {
    selectCurrentBackgroundSet(position, lastSnapPosition, backgroundSet)
  }

  /**
   * position must point at a background item, because it is cast without a check. The track only
   * changes when the clicked item is the one already snapped; otherwise only the highlight
   * updates.
   */
  open fun selectCurrentBackgroundSet(position: Int, lastSnapPosition: Int, backgroundSet: MixerEntity.BackgroundSet) {
    secondaryMediaTrack = secondaryTracks.find { it.id == backgroundSet.id }
    with(backgroundSetAdapter) {
      // With animation disabled the adapter tracks its own selection, so the flags are left
      // untouched.
      if (!isAnimationDisabled) {
        items.forEach { item ->
          (item as? MixerEntity.BackgroundSet)?.isSelected = false
        }

        (items[position] as MixerEntity.BackgroundSet).isSelected =
          true

        notifyDataSetChanged()
      }
    }
    // The layout request is posted so it runs after the current layout and notify pass.
    getMixerScrollingView()?.let { mixerScrollingView ->
      mixerScrollingView.post { mixerScrollingView.requestLayout() }
    }

    if (position == lastSnapPosition) {
      (mixerManager as ExoPlayerMixerManager).changeTrack(backgroundSet.id, false)
    }
  }

  /**
   * Restarts the seven-day window used by checkMeditationTargetReminderDuration.
   */
  fun saveNotNowClickTime() {
    PreferenceManager.putLong(
      "meditationTargetDismissTimeStamp",
      TimeUtils.getCurrentUTCTimeInMillis()
    )
  }

  /**
   * Pauses both players and adds a Compose bottom sheet over the activity's content view.
   */
  private fun showMeditationReminderBottomSheet() {
    with(mixerManager as ExoPlayerMixerManager) {
      player?.pause()
      secondaryPlayer?.pause()
    }
    val rootView = requireActivity().findViewById<ViewGroup>(android.R.id.content)
    val composeView = ComposeView(rootView.context).apply {
      // The fixed id lets hideMeditationTargetBottomSheet find and remove this view later.
      id = R.id.composeView
      setContent {
        MVTheme {
          MeditationReminderBottomSheet(
            onNotNowClick = {
              rootView.hideMeditationTargetBottomSheet()
            },
            onOkayClick = {
              rootView.hideMeditationTargetBottomSheet()
              IntentHelper.startActivity(
                requireContext(),
                Intent(requireContext(), SettingsActivity::class.java)
              )
            },
            hideBottomSheetBackground = { rootView.hideMeditationTargetBottomSheet() },
            amplitude
          )
        }
      }
    }
    rootView.addView(composeView)
  }

  /**
   * Resumes playback, removes the sheet and stores the dismissal time, whichever button closed it.
   */
  private fun ViewGroup.hideMeditationTargetBottomSheet() {
    (mixerManager as ExoPlayerMixerManager).play()
    removeView(findViewById(R.id.composeView))
    saveNotNowClickTime()
  }

  fun showBookmarkIcon(): Boolean = amplitude.isFeatureFlagEnabled("transform-favourites-icon-to-bookmark-icon")

  /**
   * Adds a Compose confirmation sheet over the content view; both buttons remove it, and only
   * delete removes the download.
   */
  fun showDeleteMediaBottomSheet() {
    val rootView = requireActivity().findViewById<ViewGroup>(android.R.id.content)
    val composeView = ComposeView(rootView.context)
    composeView.setContent {
      MVTheme {
        DeleteDownloadBottomSheet(
          onDeleteClick = {
            rootView.removeView(composeView)
            removeDownload()
          },
          onCancelClick = { rootView.removeView(composeView) }
        )
      }
    }
    rootView.addView(composeView)
  }

  /**
   * The fifth positional argument sets the dialog as cancellable, and onCtaClicked runs when the
   * confirm button is pressed.
   */
  fun showWifiUnavailableDialog(onCtaClicked: () -> Unit) {
    DialogUtil.showInfoDialog(
      context = requireContext(),
      title = getString(R.string.info_offline_downloads_dialog_title),
      message = getString(R.string.info_offline_downloads_dialog_message),
      ctaText = getString(R.string.button_confirm_downloads_wifi),
      true,
      onCtaClicked
    )
  }

  /**
   * The empty trailing lambda means the button only closes the dialog.
   */
  fun showOfflineMessageDialog(message: String) {
    DialogUtil.showInfoDialog(
      context = requireContext(),
      title = getString(R.string.info_offline_mode_dialog_title),
      message = message,
      ctaText = getString(R.string.button_title_got_it),
      isCancellable = true
    ) {
    }
  }

  /**
   * Offline downloads need both the feature flag and a user level of at least 3.
   */
  fun featureFlagEnabledOfflineMediation() =
    amplitude.isFeatureFlagEnabled("transform-mobile-offline-meditations") && loginModule.getUserLevel() >= 3

  /**
   * Defaults to false when the preference has never been set.
   */
  fun getIsDownloadOverWifi(): Boolean = PreferenceManager.getBoolean("DOWNLOAD_OVER_WIFI_ONLY", false)

  /**
   * Only loads when mediaId is non-null; because of getLong, a missing id arrives as 0 rather than
   * being skipped.
   */
  private fun getDownloadedMedia() {
    mediaId?.let { id ->
      offlineMeditationsViewModel.loadOfflineDownloadMedia(id)
    }
  }

  /**
   * Starts a new download of the primary track together with the currently selected background,
   * tagged with the quest, and logs an analytics event.
   */
  fun downloadMedia() {
    offlineMeditationsViewModel.downloadMedia(
      primaryTrack = primaryTrack,
      secondaryTrack = secondaryMediaTrack,
      thumbnail = "",
      questId = questId,
      questName = questName,
      isNewDownload = true
    )
    offlineMeditationsViewModel.sendAnalyticsEvent(
      "content_download_added",
      primaryTrack,
      Pair(questId, questName)
    )
  }

  /**
   * Deletes the primary track first. The background track is only deleted when the track allows
   * mixing and the view model reports a count of zero for the pair, then covers and the offline
   * record are removed.
   */
  fun stopDownload() {
    offlineMeditationsViewModel.deleteMediaTrack(primaryTrack.id.toString())

    if (!primaryTrack.isNoMixer()) {
      secondaryMediaTrack?.id?.let { id ->
        offlineMeditationsViewModel.getIsOfflineMediaAvailable(primaryTrack.id, id) { count ->
          if (count == 0) {
            offlineMeditationsViewModel.deleteMediaTrack(id.toString())
          }
        }
      }
    }
    // Unlike removeDownload, this uses the download's own id and its secondary track id for the
    // cover file names.
    deleteMediaCoverImage(downloadedOVMedia?.id?.toString(), downloadedOVMedia?.secondaryTrack?.id?.toString())
    downloadedOVMedia?.let {
      offlineMeditationsViewModel.removeOfflineMedia(it.id)
    }
  }

  /**
   * Starts the runnable on a fresh main-looper handler; stopProgressUpdates and onDestroy remove
   * it.
   */
  fun getDownloadProgressUpdates() {
    downloadProgressHandler = Handler(Looper.getMainLooper())
    downloadProgressHandler?.post(downloadProgressRunnable)
  }

  fun stopProgressUpdates() {
    downloadProgressHandler?.removeCallbacks(downloadProgressRunnable)
  }

  /**
   * Saves the primary cover even when it is null. Sounds stop there, and tracks that allow mixing
   * also save the snapped background cover if both that bitmap and a selected track exist.
   */
  fun saveMediaCoverImage() {
    FileUtils.saveImageToDownloads(
      requireContext(),
      primaryCoverAsset,
      ResourceUtils.getString(R.string.primary_cover_asset_download_id, primaryTrack.id)
    )

    if (primaryTrack.isSound()) {
      return
    }

    // The background cover is looked up by lastSnapPosition, so it belongs to the item currently
    // centred in the carousel.
    if (!primaryTrack.isNoMixer()) {
      // The selected background sound has its own cover to keep
      (backgroundSetAdapter.items[lastSnapPosition] as? MixerEntity.BackgroundSet)
        ?.coverBitmap?.let { backgroundCoverAsset ->
          this@BaseMixerFragment.secondaryMediaTrack?.let { secondaryMediaTrack ->
            FileUtils.saveImageToDownloads(
              requireContext(),
              backgroundCoverAsset,
              ResourceUtils.getString(
                R.string.secondary_cover_asset_download_id,
                secondaryMediaTrack.id
              )
            )
          }
        }
    }
  }

  /**
   * Keeps the bitmap for later saving, then computes a palette off the main thread and colours the
   * layout if the fragment is still alive.
   */
  fun handleDominantColor(layout: View, bitmap: Bitmap?) {
    bitmap?.let {
      primaryCoverAsset = it
      Palette.Builder(it).generate { palette ->
        if (palette != null && checkIfAlive()) {
          layout.setBackgroundColor(palette.getDominantColor(ContextCompat.getColor(requireContext(), R.color.ov_gray_dark)))
        }
      }
    }
  }

  /**
   * Shares the formatted title and short link as plain text through the system chooser; a null
   * link is still passed to the string format.
   */
  fun showShareIntent(shortLink: String?, playerTrack: OVMedia) {
    val shareIntent = Intent().apply {
      action = Intent.ACTION_SEND
      type = "text/plain"
      putExtra(
        Intent.EXTRA_TEXT,
        getString(
          R.string.msg_share_meditation,
          playerTrack.title,
          shortLink
        )
      )
    }
    startActivity(Intent.createChooser(shareIntent, getString(R.string.info_share_meditation)))
  }

  companion object {
    const val TAG = "BaseMixerFragment"
    /**
     * Process-wide and shared by all instances; other code can read it to tell whether a mixer
     * screen has resumed and not yet been destroyed.
     */
    var isInForeground: Boolean = false
  }
}
