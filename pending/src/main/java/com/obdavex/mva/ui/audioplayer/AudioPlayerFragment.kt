/*
 * Shows a player screen for one audio section and drives playback either on the local player or on
 * a Cast receiver. onCreate picks the section from the arguments, then the saved state, then the
 * audio service's current item, and copies its fields. onCreateView binds the views by hand, and
 * onViewCreated wires the controls and starts casting setup 3 seconds later. Player callbacks
 * switch the controls between loading, playing, paused and error states. setElapsedTime moves the
 * seek bar and sends the "played" and "completed" analytics events once each. playbackLocation
 * decides whether seeks and play/pause also go to the receiver, and castingState swaps the route
 * icon tint, the casting group and the progress and seek-bar listeners.
 */
package com.obdavex.mva.ui.audioplayer

import imageloader.ImageLoader
import bundlecompat.BundleSerializableCompat
import audiocast.AudioSeekBarListener
import audiocast.CastSessionListener
import audiocast.PlaybackLocation
import callbacks.AudioPlayerCallback
import dialogs.DialogUtils
import databinding.AudioPlayerBinding
import castdialogs.CastRouteDialogFactory
import audioservice.AudioModule
import audioservice.MediaBrowserConnectorHolder
import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.support.v4.media.MediaMetadataCompat
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Space
import android.widget.ToggleButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.BundleCompat
import androidx.mediarouter.app.MediaRouteButton
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.compose.view.AnimatedDownloadButton
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadAndBlur
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.uamp.base.AudioPlayerBaseFragment.DownloadState
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl

/**
 * Acts as the AudioPlayerCallback, so the player side pushes state, time, speed and download
 * updates here, and it is also the click listener for every control, with onClick dispatching on
 * the view id.
 */
@AndroidEntryPoint
open class AudioPlayerFragment : Hilt_AudioPlayerFragment(), View.OnClickListener, AudioPlayerCallback {

  /**
   * Non-null only from a successful onCreateView until onDestroyView; the binding getter throws
   * outside that window, so callback methods check checkIfAlive or _binding before touching views.
   */
  private var _binding: AudioPlayerBinding? = null
  val binding: AudioPlayerBinding
    get() = _binding!!

  @Inject
  lateinit var audioModule: AudioModule

  @Inject
  lateinit var mvAnalyticsHelper: AnalyticsHelper

  /**
   * This flag and the next one make each analytics event fire at most once per instance; neither
   * is written to the saved state, so both start false on a recreated fragment.
   */
  private var assetCompletedEventTriggered: Boolean = false
  private var assetPlayedEventTriggered: Boolean = false
  private var castContext: P2.b? = null
  private var mSessionManager: P2.j? = null

  /**
   * Registered with the session manager in initCasting and removed again in onDestroyView.
   */
  private val sessionManagerListener = CastSessionListener(this)
  /**
   * Set in initCasting; while it is null, loadRemoteMedia returns early and remoteMediaClient()
   * yields null, so every receiver command is skipped.
   */
  var castSession: P2.c? = null
  /**
   * Copied from the application in onCreate and updated by castAvailable, but read only in
   * checkForCastDevice, so a later change affects the route button only when that method runs
   * again.
   */
  private var castDeviceAvailable = false
  /**
   * Empty until updateAudioTrack copies the section's asset URL; init uses it for both the blurred
   * background and the cover image.
   */
  private var coverUrl: String = ""
  private var sectionTitle: String = ""
  /**
   * Sent under "asset_id" in both analytics events.
   */
  private var assetId: Int = -1

  /*
       The playbackLocation variable indicates whether we are playing on the local or a remote device
      (Cast).
   */
  var playbackLocation: PlaybackLocation = PlaybackLocation.LOCAL

  /*
      Media loaded on the cast receiver
   */
  private var selectedCastMedia: MediaInfo? = null

  /**
   * Null disables both analytics events; the map is changed in place when "asset_id" is added.
   */
  private var eventProperties: HashMap<String, Any>? = null

  /**
   * The section must be resolved and copied by updateAudioTrack here, before init reads coverUrl,
   * duration and sectionTitle in onViewCreated.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val mvApplication = requireActivity().application as MVApplication
    castDeviceAvailable = mvApplication.mCastDevicesAvailable
    // The Cast context result is read at once; any exception leaves castContext null, which makes
    // initCasting return early so playback stays local.
    castContext = try {
      P2.b.f(requireContext(), Executors.newSingleThreadExecutor()).result
    } catch (e: Exception) {
      null
    }
    (requireActivity().application as MVApplication).mCastDelegate = this

    // Bundles typed getters are used from Tiramisu on and the deprecated untyped ones below it;
    // the same split is repeated for the saved state.
    arguments?.let { it ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        audioToBePlayed = BundleCompat.getParcelable(it, "AUDIO_TO_PLAY", SectionModel::class.java)
      } else {
        @Suppress("DEPRECATION") audioToBePlayed = it.getParcelable<SectionModel>("AUDIO_TO_PLAY")
      }
      eventProperties = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BundleSerializableCompat.getEventProperties(it)
      } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        it.getSerializable("eventProperties") as? HashMap<String, Any>
      }
    }
    // A saved state replaces the section from the arguments; if the saved bundle lacks the key,
    // the value becomes null and the service fallback below applies.
    if (savedInstanceState != null) {
      audioToBePlayed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BundleCompat.getParcelable(savedInstanceState, "AUDIO_TO_PLAY", SectionModel::class.java)
      } else {
        @Suppress("DEPRECATION") savedInstanceState.getParcelable<SectionModel>("AUDIO_TO_PLAY")
      }
    }
    if (audioToBePlayed == null) audioToBePlayed = audioModule.audioServiceConnection.audioPlayingInfo
    updateAudioTrack()
    initializeAudio()
  }

  /**
   * Each lookup stores its id in missingId before searching, so when a lookup returns null,
   * return@run leaves the block with missingId naming exactly that view.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(2131558603, container, false)
    // Binds the layout's views; the id of the first missing view is reported
    var missingId = R.id.audioPlayerBlurBg
    run {
      val audioPlayerBlurBg = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
      missingId = R.id.btnBack
      val btnBack = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
      missingId = R.id.btnDownload
      val btnDownload = ViewBindings.findChildViewById<AnimatedDownloadButton>(view, missingId) ?: return@run
      missingId = R.id.btnFastForward
      val btnFastForward = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: return@run
      missingId = R.id.btn_play_pause
      val btnPlayPause = ViewBindings.findChildViewById<ToggleButton>(view, missingId) ?: return@run
      missingId = R.id.btnRewind
      val btnRewind = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: return@run
      missingId = R.id.ivSpeed
      val ivSpeed = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@run
      missingId = R.id.tvElapsedTime
      val tvElapsedTime = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@run
      missingId = R.id.tvTotalTime
      val tvTotalTime = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@run
      missingId = R.id.audioPlayerProgressLoading
      val audioPlayerProgressLoading =
        ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
      missingId = R.id.audioSeekBar
      val audioSeekBar = ViewBindings.findChildViewById<SeekBar>(view, missingId) ?: return@run
      missingId = R.id.tvAudioTitle
      val tvAudioTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@run
      missingId = R.id.audioPlayerTrackImg
      val audioPlayerTrackImg = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run
      missingId = R.id.groupCasting
      val groupCasting = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
      missingId = R.id.btnPlaylist
      // btnPlaylist, and spaceBottom below, are only required to exist; they are not kept in the
      // binding.
      ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: return@run
      missingId = R.id.mediaRouteButton
      val mediaRouteButton = ViewBindings.findChildViewById<MediaRouteButton>(view, missingId) ?: return@run
      missingId = R.id.rlLoading
      val rlLoading = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
      // A root of any other type throws ClassCastException here instead of the missing-view error.
      val rootView = view as ConstraintLayout
      missingId = R.id.spaceBottom
      ViewBindings.findChildViewById<Space>(view, missingId) ?: return@run
      missingId = R.id.tvCastDeviceName
      val tvCastDeviceName = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@run
      _binding = AudioPlayerBinding(
          rootView,
          audioPlayerBlurBg,
          btnBack,
          btnDownload,
          btnFastForward,
          btnPlayPause,
          btnRewind,
          ivSpeed,
          tvElapsedTime,
          tvTotalTime,
          audioPlayerProgressLoading,
          audioSeekBar,
          tvAudioTitle,
          audioPlayerTrackImg,
          groupCasting,
          mediaRouteButton,
          rlLoading,
          tvCastDeviceName,
      )
      return binding.root
    }
    // Reached only when a lookup failed; a successful bind always returns from inside the run
    // block.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * The route button is shown and given a tinted indicator only when a cast device is known to be
   * available; otherwise it is hidden.
   */
  private fun checkForCastDevice() {
    if (!checkIfAlive()) return
    if (castDeviceAvailable) {
      binding.mediaRouteButton.show()
      P2.a_2.a(binding.mediaRouteButton, requireContext().applicationContext)
      val buttonTintColor = ContextCompat.getColor(requireContext(), 2131100779)
      var mediaRouteDrawable: Drawable? = null
      // The indicator drawable is read from styled attributes resolved through a themed wrapper
      // context; castingState repeats this block with a different tint colour when casting starts.
      ContextThemeWrapper(requireContext(), 2132018281).obtainStyledAttributes(
          null,
          lk.X2_2.k,
          2130969697,
          0,
      ).apply {
        // A missing drawable at index 2 leaves mediaRouteDrawable null, and the tint step below is
        // then skipped.
        mediaRouteDrawable = getDrawable(2)
        // Must come after getDrawable, since a TypedArray cannot be read once it is recycled.
        recycle()
      }
      mediaRouteDrawable?.let { mediaRouteButtonDrawable ->
        DrawableCompat.setTint(mediaRouteButtonDrawable, buttonTintColor)
      }
      binding.mediaRouteButton.setRemoteIndicatorDrawable(mediaRouteDrawable)
      binding.mediaRouteButton.setDialogFactory(CastRouteDialogFactory())
    } else binding.mediaRouteButton.gone()
  }

  /**
   * Rewind, fast-forward and speed start disabled and become enabled only when
   * playBackStatePlaying or playBackStatePaused is called.
   */
  private fun init() {
    binding.btnBack.setOnClickListener(this)
    binding.btnDownload.setOnClickListener(this)
    binding.ivSpeed.setOnClickListener(this)

    binding.btnFastForward.setOnClickListener(this)
    binding.btnRewind.setOnClickListener(this)
    binding.btnPlayPause.setOnClickListener(this)
    binding.ivSpeed.visibility = View.VISIBLE
    // Only ever called with false in this class, which applies the bottom margin for the
    // hidden-playlist case.
    togglePlaylistVisibility(false)

    binding.btnRewind.isEnabled = false
    binding.btnFastForward.isEnabled = false
    binding.ivSpeed.isEnabled = false

    binding.ivSpeed.text = getString(2131953439)

    // Local seek listener; castingState replaces it with audioSeekbarListener while a Cast session
    // is remote.
    binding.audioSeekBar.setOnSeekBarChangeListener(mSeekBarListener)

    // set the low radius blur for the background
    binding.audioPlayerBlurBg.loadAndBlur(coverUrl, 0.1f, 25f)

    //set the cover image
    ImageLoader.loadImage(binding.audioPlayerTrackImg, coverUrl, view?.let {
      // The placeholder is passed only when the fragment view exists, otherwise the loader gets
      // null.
      ImageLoader.getDrawable(it, 2131230973)
    })
    binding.tvAudioTitle.isSelected = true

    // initAudioTrack runs last and sets the seek bar max, which onViewCreated relies on before it
    // restores the progress.
    initDownloadManager()
    initAudioTrack()
  }

  /**
   * Runs 3 seconds after onViewCreated, so the guard also covers a view destroyed or a fragment
   * detached in the meantime.
   */
  private fun initCasting() {
    // This indicates if onViewCreated has been called yet or not
    if (castContext == null || _binding == null || !checkIfAlive()) return
    mSessionManager = castContext?.d()
    mSessionManager?.a(sessionManagerListener)
    castSession = castContext?.d()?.c()
    checkForCastDevice()

    // When a session exists and its a() check passes, the section is loaded on the receiver from
    // position 0 before the field switches to REMOTE; loadRemoteMedia reads the play toggle for
    // autoplay, not playbackLocation.
    playbackLocation = if (castSession != null && castSession!!.a()) {
      loadRemoteMedia(0)
      PlaybackLocation.REMOTE
    } else {
      PlaybackLocation.LOCAL
    }
    updatePlaybackLocation(playbackLocation)
  }

  /**
   * Builds the receiver's MediaInfo from the current section and sends it with the play toggle's
   * state as autoplay and progress as the start position in milliseconds.
   */
  fun loadRemoteMedia(progress: Int) {
    if (castSession == null || audioToBePlayed == null || !checkIfAlive() || _binding == null) {
      return
    }
    // Any value that is not a SectionModel throws ClassCastException here.
    val assetFile = (audioToBePlayed as SectionModel)
    assetFile.let {
      val contentId: String = it.sectionId.toString()
      val contentName: String = it.sectionTitle
      val title: String = it.sectionTitle
      val contentDuration = it.sectionDuration
      val resourceURL = it.primaryUrl
      val contentType: String = it.contentType
      val contentImgUrl = it.assetUrl.orEmpty()
      val metadataMedia = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
        putString(MediaMetadata.KEY_TITLE, contentName)
        // The section title is used for both title and subtitle; the image is added only when the
        // asset URL is non-empty.
        putString(MediaMetadata.KEY_SUBTITLE, title)
        if (contentImgUrl.isNotEmpty()) {
          addImage(WebImage(Uri.parse(contentImgUrl)))
        }
      }
      selectedCastMedia = MediaInfo.Builder(contentId)
          .apply {
            setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            setContentType(contentType)
            setMetadata(metadataMedia)
            // Section duration is in seconds and the stream duration in milliseconds, e.g. 180
            // becomes 180000.
            setStreamDuration(contentDuration.toLong() * 1000)
            setContentUrl(resourceURL)
          }
          .build()
    }
    // Nothing is sent when the session's f() yields null.
    val remoteMediaClient = castSession?.f()
    remoteMediaClient?.p(
        MediaLoadRequestData.Builder()
            .setMediaInfo(selectedCastMedia)
            .setAutoplay(binding.btnPlayPause.isChecked)
            .setCurrentTime(progress.toLong())
            .build(),
    )
  }

  /*
      Resumes playback on the local player when the play/pause toggle is checked
       */
  private fun playAudioFromLocalPlayer() {
    // Resumes only when the toggle is checked, so a paused toggle stays paused after casting ends.
    if (binding.btnPlayPause.isChecked) {
      MediaBrowserConnectorHolder.getInstance()?.mediaController?.c()?.b()
    }
  }

  private fun remoteMediaClient(): Q2.i? {
    return castSession?.f()
  }

  /*
      Seek the media in the player receiver to given position in milliseconds
       */
  fun seekCastingReceiverPlayerTo(pos: Long) {
    // onClick calls this only after the local seek, so both players get the same position.
    remoteMediaClient()?.y(
        O2.g(pos, false),
    )
  }

  /**
   * enableCorePlaybackViews hides the loading state, enables the seek bar and, for local playback,
   * sets the play/pause toggle
   * Parameters:
   * playChecked: whether the play/pause toggle should be checked
   */
  fun enableCorePlaybackViews(playChecked: Boolean) {
    setProgressVisibility(false)
    // While remote, the toggle is left alone so local player callbacks cannot override the
    // receiver's play state.
    if (playbackLocation == PlaybackLocation.LOCAL) {
      binding.btnPlayPause.isChecked = playChecked
    }
    binding.audioSeekBar.isEnabled = true
  }

  /**
   * true shows both loading views and disables play/pause so taps cannot reach the player while
   * loading.
   */
  private fun setProgressVisibility(state: Boolean) {
    binding.audioPlayerProgressLoading.visibility = if (state) View.VISIBLE else View.GONE
    binding.rlLoading.visibility = if (state) View.VISIBLE else View.GONE
    binding.btnPlayPause.isEnabled = !state
  }

  private fun togglePlaylistVisibility(visibility: Boolean) {
    // Picks one of two dimension resources by the flag; all other margins are reset to 0.
    val marginBottom =
      if (visibility) 2131166388 else 2131166405

    val params = binding.btnPlayPause.layoutParams as ConstraintLayout.LayoutParams
    val bottomMargin = ResourceUtils.getDimensionPixelSize(marginBottom)
    params.marginStart = 0
    params.topMargin = 0
    params.marginEnd = 0
    params.bottomMargin = bottomMargin
  }

  private fun trackAssetCompleted() {
    // No event is sent when eventProperties is null; the injected helper must be an
    // AnalyticsHelperImpl, or the cast throws ClassCastException.
    eventProperties?.let { properties ->
      (mvAnalyticsHelper as AnalyticsHelperImpl).analyticsTracker()
        .trackEvent(
          "quest_asset_completed",
          properties.apply {
            put("asset_id", assetId)
          },
        )
    }
  }

  private fun trackAssetPlayed() {
    // Same rules as trackAssetCompleted; because the map is changed in place, "asset_id" stays in
    // it for the later event.
    eventProperties?.let { properties ->
      (mvAnalyticsHelper as AnalyticsHelperImpl).analyticsTracker()
        .trackEvent(
          "quest_asset_played",
          properties.apply {
            put("asset_id", assetId)
          },
        )
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared first, so nothing below may touch binding; a pending initCasting that runs later
    // sees null and returns.
    _binding = null

    try {
      if (checkIfAlive()) {
        // Cast listeners are removed only when the context and the session manager were set up.
        if (castContext != null && mSessionManager != null) {
          castContext?.d()
              ?.e(sessionManagerListener)
          mSessionManager?.e(sessionManagerListener)
          remoteMediaClient()?.w(remoteCastProgressListener)
        }
        val mvApplication = requireActivity().application as MVApplication
        mvApplication.mCastDelegate = null
      }
    } catch (e: Exception) {
      // Failures during teardown are logged and not rethrown, so destroying the view continues.
      CrashLogger.logAndPrintException(
          IllegalStateException("AudioPlayerFragment onDestroy: crashed with Exception $e"),
      )
    }
  }

  /**
   * Maps five download states onto three button states, e.g. CANCELLED and DOWNLOAD_FAILED both
   * show as not available offline, with progress passed through unchanged.
   */
  override fun downloadStates(state: DownloadState, progress: Int) {
    if (!checkIfAlive()) return
    val downloadState = when (state) {
      DownloadState.AVAILABLE_OFFLINE -> AnimatedDownloadButton.State.AVAILABLE_OFFLINE
      DownloadState.NOT_AVAILABLE_OFFLINE -> AnimatedDownloadButton.State.NOT_AVAILABLE_OFFLINE
      DownloadState.DOWNLOADING -> AnimatedDownloadButton.State.DOWNLOADING
      DownloadState.CANCELLED -> AnimatedDownloadButton.State.NOT_AVAILABLE_OFFLINE
      DownloadState.DOWNLOAD_FAILED -> AnimatedDownloadButton.State.NOT_AVAILABLE_OFFLINE
    }
    binding.btnDownload.setState(downloadState, progress)
  }

  /**
   * Toggles the casting UI: on, the speed button is disabled and the casting group, receiver
   * progress and receiver seek listener are set up; off, the group hides, speed is re-enabled, the
   * progress listener is removed and local playback resumes if the toggle is checked.
   */
  private fun castingState(enabled: Boolean) {
    if (!isAdded || _binding == null) return
    if (enabled) {
      val buttonTintColor = ContextCompat.getColor(requireContext(), 2131100792)
      var mediaRouteDrawable: Drawable? = null
      ContextThemeWrapper(requireContext(), 2132018281).obtainStyledAttributes(
          null,
          lk.X2_2.k,
          2130969697,
          0,
      ).apply {
        mediaRouteDrawable = getDrawable(2)
        recycle()
      }
      mediaRouteDrawable?.let { mediaRouteButtonDrawable ->
        DrawableCompat.setTint(mediaRouteButtonDrawable, buttonTintColor)
      }
      binding.mediaRouteButton.setRemoteIndicatorDrawable(mediaRouteDrawable)
      binding.ivSpeed.isEnabled = false
      binding.groupCasting.show()
      binding.tvCastDeviceName.text = castSession?.e()?.e
      // Both helpers read the playbackLocation field and do nothing unless it is REMOTE, so the
      // field must be set before castingState is called.
      updateCastReceiverToPlayerView()
      updatePlayerSeekbarToRemoteMedia()
      MediaBrowserConnectorHolder.getInstance().mediaController.c().a()
    } else {
      binding.groupCasting.gone()
      binding.ivSpeed.isEnabled = true

      val buttonTintColor = ContextCompat.getColor(requireContext(), 2131100779)
      var mediaRouteDrawable: Drawable? = null
      ContextThemeWrapper(requireContext(), 2132018281).obtainStyledAttributes(
          null,
          lk.X2_2.k,
          2130969697,
          0,
      ).apply {
        mediaRouteDrawable = getDrawable(2)
        recycle()
      }
      mediaRouteDrawable?.let { mediaRouteButtonDrawable ->
        DrawableCompat.setTint(mediaRouteButtonDrawable, buttonTintColor)
      }
      binding.mediaRouteButton.setRemoteIndicatorDrawable(mediaRouteDrawable)
      // Removing the listener is skipped when there is no session, since there is then no client
      // to remove it from.
      if (castSession != null) remoteMediaClient()?.w(remoteCastProgressListener)
      playAudioFromLocalPlayer()
    }
  }

  /*
   Stores the current position for this audio unless it has reached its end
    */
  private fun updateLastPlayedLocation() {
    // Called from onPause; the key embeds audioId, e.g. audioId 42 gives "last_played_audio_id42"
    // with the progress in milliseconds.
    if (!checkIfAlive()) return
    // At the end of the track nothing is written, so the previously stored position stays.
    if (binding.audioSeekBar.progress != binding.audioSeekBar.max) {
      PreferenceManager.putLong(
        "last_played_audio_id${audioId}",
        binding.audioSeekBar.progress.toLong(),
      )
    }
  }

  override fun castAvailable(available: Boolean) {
    // Only stores the flag; the route button is updated the next time checkForCastDevice runs.
    castDeviceAvailable = available
  }

  fun getAudioId(): Long {
    return audioId
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable("AUDIO_TO_PLAY", audioToBePlayed as Parcelable?)
    // The view may already be gone here, so progress is saved only while the binding exists.
    _binding?.let { outState.putInt("progress", it.audioSeekBar.progress) }
  }

  override fun previousNextButtonState(actions: Long) {
  }

  override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
    super.onMetadataChanged(metadata)
  }

  override fun onPause() {
    updateLastPlayedLocation()
    super.onPause()
  }

  /**
   * Both values are null without arguments; with arguments but no id key, Bundle.getInt returns 0.
   */
  override fun getTrackingV2Context(): Pair<Int?, String?> {
    return Pair.create(
      arguments?.getInt("TRACKING_V2_CONTEXT_ID"),
      arguments?.getString("TRACKING_V2_CONTEXT_NAME"),
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // init must come first because it sets the seek bar max, and a SeekBar clamps progress to its
    // max.
    init()
    if (savedInstanceState != null) {
      binding.audioSeekBar.progress = lastAudioPosition
      setElapsedTime(lastAudioPosition)
    }
    // Casting setup is delayed 3000 ms on the main looper; initCasting's own guard handles a view
    // that is gone by then.
    Handler(Looper.getMainLooper()).postDelayed({
      initCasting()
    }, 3000)
  }

  override fun onClick(view: View) {
    if (view.id == R.id.btnBack) {
      (mContext as Activity).onBackPressed()
    } else if (view.id == R.id.btnDownload) {
      // Downloaded or in-progress items ask for confirmation first; exceptions from the confirmed
      // action are printed, not rethrown.
      if (binding.btnDownload.isDownloadedOrBeingDownloadedState()) {
        val title = getString(2131951740)
        val message = getString(2131951739)
        val positiveBtnText = getString(2131951840)
        val negativeBtnText = getString(2131951738)
        val mCallback: () -> Unit = {
          try {
            onDownloadButtonPressed()
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
        DialogUtils.showConfirmationDialog(
            mContext,
            title,
            message,
            positiveBtnText,
            negativeBtnText,
            mCallback,
        )
      } else onDownloadButtonPressed()
    } else if (view.id == R.id.ivSpeed) {
      setButtonSpeed()
    } else if (view.id == R.id.btnRewind) {
      // Rewind jumps 15000 ms, clamped at 0, e.g. progress 10000 gives -5000, which becomes 0.
      var currentPosition = binding.audioSeekBar.progress - 15000
      if (currentPosition < 0) {
        currentPosition = 0
      }
      setAudioProgress(currentPosition)
      setElapsedTime(currentPosition)
      // The local player is always seeked, and the receiver is also seeked when playing remotely.
      seekPlayerTo(currentPosition.toLong())
      if (playbackLocation == PlaybackLocation.REMOTE) {
        seekCastingReceiverPlayerTo(currentPosition.toLong())
      }
    } else if (view.id == R.id.btnFastForward) {
      // Fast-forward jumps 15000 ms, clamped at the max, e.g. max 120000 and progress 110000 give
      // 125000, which becomes 120000.
      var currentPosition = binding.audioSeekBar.progress + 15000
      if (currentPosition > binding.audioSeekBar.max) {
        currentPosition = binding.audioSeekBar.max
      }
      setAudioProgress(currentPosition)
      setElapsedTime(currentPosition)
      seekPlayerTo(currentPosition.toLong())
      if (playbackLocation == PlaybackLocation.REMOTE) {
        seekCastingReceiverPlayerTo(currentPosition.toLong())
      }
    } else if (view.id == R.id.btn_play_pause) {
      if (playbackLocation == PlaybackLocation.REMOTE) {
        val remoteMediaClient = remoteMediaClient()
        // A ToggleButton flips its checked state before the click listener runs, so isChecked is
        // already the new state here.
        if (binding.btnPlayPause.isChecked) {
          remoteMediaClient?.s()
        } else {
          remoteMediaClient?.r()
        }
      } else {
        playPause()
      }
    }
  }

  override fun openPlayList() {
  }

  /**
   * Sets the toggle to checked, enables all transport controls and shows speed at full opacity.
   */
  override fun playBackStatePlaying() {
    if (!checkIfAlive()) return
    setProgressVisibility(false)
    enableCorePlaybackViews(true)
    binding.btnRewind.isEnabled = true
    binding.btnFastForward.isEnabled = true
    binding.ivSpeed.isEnabled = true
    binding.ivSpeed.alpha = 1f
  }

  /**
   * Shows loading, unchecks the toggle and disables every control including the seek bar until a
   * playing or paused callback arrives.
   */
  override fun playBackStateBuffering() {
    if (!checkIfAlive()) return
    setProgressVisibility(true)
    binding.btnPlayPause.isChecked = false
    binding.btnRewind.isEnabled = false
    binding.btnFastForward.isEnabled = false
    binding.ivSpeed.isEnabled = false
    binding.ivSpeed.alpha = 0.5f
    binding.audioSeekBar.isEnabled = false
  }

  override fun playBackStateError() {
    if (!checkIfAlive()) return
    setProgressVisibility(true)
    binding.btnPlayPause.isChecked = false
    binding.btnRewind.isEnabled = false
    binding.btnFastForward.isEnabled = false
    binding.ivSpeed.isEnabled = false
    binding.ivSpeed.alpha = 0.5f
    binding.audioSeekBar.isEnabled = false
    // Same disabled state as buffering, plus a general snackbar message.
    showSnackBar(
      SnackBarType.General,
      -1,
      getString(2131953514),
    )
  }

  /**
   * Rewind and fast-forward stay usable while paused, but the speed button is disabled and dimmed.
   */
  override fun playBackStatePaused() {
    if (!checkIfAlive()) return
    setProgressVisibility(false)
    enableCorePlaybackViews(false)
    binding.btnRewind.isEnabled = true
    binding.btnFastForward.isEnabled = true
    binding.ivSpeed.isEnabled = false
    binding.ivSpeed.alpha = 0.5f
  }

  override fun playBackStateStopped() = playBackStatePaused()

  override fun setFullTime(position: Int) {
  }

  /**
   * Sets the raw time as progress but clamps the displayed time to the max.
   */
  override fun setElapsedTime(time: Int) {
    if (!checkIfAlive()) return
    binding.audioSeekBar.progress = time
    var currentTime = time
    if (currentTime > binding.audioSeekBar.max) {
      currentTime = binding.audioSeekBar.max
    }
    binding.tvElapsedTime.text = TimeUtils.milliSecondsToTimeString(currentTime)
    // The "played" flag is set on the first positive time even when no properties exist and
    // nothing is sent.
    if (currentTime > 0 && !assetPlayedEventTriggered) {
      assetPlayedEventTriggered = true
      trackAssetPlayed()
    }
    val totalTime: Int = binding.audioSeekBar.max
    // Counts as completed within 30000 ms of the end, e.g. max 300000 and time 275000 leave 25000;
    // with a max of 0, the first call already qualifies.
    val isAlmostPlayed = ((totalTime - currentTime) <= 30000L)
    if (isAlmostPlayed && !assetCompletedEventTriggered && !eventProperties.isNullOrEmpty()) {
      assetCompletedEventTriggered = true
      trackAssetCompleted()
    }
  }

  /**
   * Does nothing without a section, leaving the fields at their defaults.
   */
  override fun updateAudioTrack() {
    audioToBePlayed?.let { audioToBePlayed ->
      (audioToBePlayed as SectionModel).let { section ->
        audioId = section.sectionId
        primaryAssetUrl = section.primaryUrl
        duration = section.sectionDuration
        coverUrl = section.assetUrl
        sectionTitle = section.sectionTitle
      }
    }
  }

  override fun initAudioTrack() {
    duration.let {
      // Seconds to milliseconds for the seek bar max and total time, e.g. 180 gives 180000.
      val audioDuration = (it * 1000).toInt()
      binding.audioSeekBar.max = audioDuration
      binding.tvTotalTime.text = TimeUtils.milliSecondsToTimeString(audioDuration)
      binding.tvAudioTitle.text = sectionTitle
      binding.tvAudioTitle.isSelected = true
    }
  }

  override fun setAudioProgress(position: Int) {
    if (checkIfAlive()) binding.audioSeekBar.progress = position
  }

  override fun updateSpeedButton(speed: Float) {
    // Ignored while the speed button is disabled; speeds are matched by exact float equality, and
    // any other value, e.g. 1.1, shows the same default text as init.
    if (binding.ivSpeed.isEnabled) {
      val speedTxt = when (speed) {
        1.25f -> mContext.getString(2131953437)
        1.5f -> mContext.getString(2131953435)
        1.75f -> mContext.getString(2131953436)
        2f -> mContext.getString(2131954271)
        0.5f -> mContext.getString(2131954421)
        0.75f -> mContext.getString(2131954422)
        else -> mContext.getString(2131953439)
      }
      binding.ivSpeed.text = speedTxt
    }
  }

  /**
   * While casting, registers the progress listener so the receiver's position updates this player
   * every 3 seconds
   */
  private fun updateCastReceiverToPlayerView() {
    // Does nothing when playback is local or there is no session.
    if (playbackLocation == PlaybackLocation.REMOTE) {
      if (castSession == null) {
        return
      }
      remoteMediaClient()?.a(
        remoteCastProgressListener,
        3000L,
      )
    }
  }

  /** While casting, the seek bar is handled by the listener that seeks the receiver. */
  private fun updatePlayerSeekbarToRemoteMedia() {
    if (playbackLocation == PlaybackLocation.REMOTE && castSession != null) {
      binding.audioSeekBar.setOnSeekBarChangeListener(audioSeekbarListener)
    }
  }

  /**
   * Does not assign the field; callers such as initCasting set playbackLocation first because
   * castingState's helpers read it.
   */
  fun updatePlaybackLocation(playbackLocation: PlaybackLocation) {
    this.castingState(playbackLocation == PlaybackLocation.REMOTE)
  }

  private val audioSeekbarListener = AudioSeekBarListener(this)

  /**
   * Stores the receiver's reported progress in lastAudioPosition and routes it through
   * setElapsedTime, so the seek bar and the analytics thresholds follow the receiver; the duration
   * value is not used.
   */
  private val remoteCastProgressListener =
    Q2.h { progressMs, durationMs ->
      lastAudioPosition = progressMs.toInt()
      setElapsedTime(lastAudioPosition)
    }
}
