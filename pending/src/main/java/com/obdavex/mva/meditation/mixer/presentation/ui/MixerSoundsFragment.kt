/*
 * Shows one track in a looping mixer screen with cover art, favourite or bookmark, share, offline
 * download and a sleep timer picked in a bottom sheet. onCreateView builds the view binding by
 * hand, and onViewCreated registers for bus events, starts the view-model observers and hooks the
 * player manager's timer listener. The initLayout override then fills in the track details and
 * wires every control. isInfinitePlaybackEnabled and the last picker values are shared by the
 * timer dialog, onTimeUpdated and the countdown label. Download progress arrives through
 * eventFinished and drives the download button's state.
 */
package com.obdavex.mva.meditation.mixer.presentation.ui

import Mu.MixerControlsBinding
import Rl.ExoPlayerMixerManager
import T5.TimeFormatter
import Tc.CoverImageLoader
import Ul.FirebaseObserver
import Ul.MixerEventObserver
import Ul.MixerObserver
import Ul.MixerProgressObserver
import Ul.MixerStateObserver
import Y3.OfflineMediaUtils
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.annotation.OptIn
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasCoordinates
import com.obdavex.mva.core.extensions.loadImageFromFile
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVDownloadButton
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.core.views.MVViewHighlighterB2C
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment
import com.obdavex.mva.meditation.mixer.presentation.adapters.ArcRecyclerView
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import zl.FragmentMixerSoundsBinding
import zl.TimerDialogBinding

/**
 * Bus callbacks are registered in onViewCreated but removed only in onDestroy, so events can
 * arrive after onDestroyView; eventFinished therefore uses _binding with safe calls.
 */
class MixerSoundsFragment : BaseMixerFragment(), BusEventCallBacks {

  /**
   * Non-null only between onCreateView and onDestroyView; reading binding outside that window
   * throws, which is why several methods check _binding first.
   */
  private var _binding: FragmentMixerSoundsBinding? = null
  val binding: FragmentMixerSoundsBinding get() = _binding!!

  /**
   * Set by onTimeUpdated once playback time passes the timer's end; onResume then navigates to the
   * completion screen.
   */
  private var isTimerFinished: Boolean = false
  /**
   * Picker values remembered across openings of the timer dialog; when null the picker starts at 0
   * h and 5 min.
   */
  private var lastSelectedHour: Int? = null
  private var lastSelectedMinute: Int? = null

  /**
   * While true, no timer applies: the infinity icon shows instead of the countdown, and
   * onTimeUpdated ignores updates.
   */
  private var isInfinitePlaybackEnabled: Boolean = true // Default to infinity ON

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.fragment_mixer_sounds, container, false)
    val btnFavourite = view.findRequiredView<AppCompatImageView>(R.id.btnFavourite)
    val btnPlayPause = view.findRequiredView<AppCompatImageView>(R.id.btnPlayPause)
    // The layout's root must be a ConstraintLayout or this cast throws; the same root also fills
    // the clSoundsMixer slot of the binding.
    val clSoundsMixer = view as ConstraintLayout
    // The result is discarded, but the lookup still makes inflation fail if the card is missing
    // from the layout.
    view.findRequiredView<CardView>(R.id.cvMediaCover)
    val ivInfinity = view.findRequiredView<AppCompatImageView>(R.id.ivInfinity)
    val ivMediaCover = view.findRequiredView<AppCompatImageView>(R.id.ivMediaCover)
    val ivTimer = view.findRequiredView<AppCompatImageView>(R.id.ivTimer)
    view.findRequiredView<LinearLayout>(R.id.llMediaInfo)
    val mixerControls = MixerControlsBinding.bind(view.findRequiredView<View>(R.id.mixerControls))
    val tvAuthor = view.findRequiredView<MVTextViewB2C>(R.id.tvAuthor)
    val tvTitle = view.findRequiredView<MVTextViewB2C>(R.id.tvTitle)
    val tvTimerCountdown = view.findRequiredView<MVTextViewB2C>(R.id.tvTimerCountdown)

    _binding = FragmentMixerSoundsBinding(
      clSoundsMixer, btnFavourite, btnPlayPause, clSoundsMixer, ivInfinity, ivMediaCover, ivTimer,
      mixerControls, tvAuthor, tvTitle, tvTimerCountdown
    )

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Kept registered until onDestroy rather than onDestroyView.
    BusEventManager.addCallback(this)

    observeViewModel()

    // Must run after the manager exists, since it casts mixerManager to ExoPlayerMixerManager and
    // sets its timerListener.
    listenForTimerEnd()
  }

  override fun onResume() {
    super.onResume()

    // onTimeUpdated only sets the flag, so the navigation happens here when the fragment resumes.
    if (isTimerFinished) {
      navigateToCompletionFragment()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onDestroy() {
    super.onDestroy()

    BusEventManager.removeCallback(this)
  }

  override fun initPlayers(): Boolean {
    return true
  }

  @OptIn(UnstableApi::class)
  override fun initMixer() {
    // After the base setup, the player repeats everything, so the track loops until the user or
    // the timer stops it; the cast throws if the manager is another type.
    super.initMixer()

    (mixerManager as ExoPlayerMixerManager).player?.repeatMode = Player.REPEAT_MODE_ALL
  }

  override fun initLayout(playerTrack: OVMedia) {
    // Skips the whole setup when checkIfAlive reports false, so no listeners are attached.
    if (!checkIfAlive()) return

    addObservers()

    with(binding) {
      btnPlayPause.setOnClickListener {
        if (!checkIfAlive()) return@setOnClickListener
        (mixerManager as ExoPlayerMixerManager).toggle()
      }
      tvTitle.text = playerTrack.title
      tvAuthor.text = (playerTrack.author?.name ?: getString(R.string.mva_meditation_unknown))

      with(FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)) {
        // The cover is a square two thirds of the screen width; for example, 1080 px gives 1080 /
        // 1.5 = 720, so 720 × 720.
        height = (ViewUtil.getScreenWidth() / 1.5).roundToInt()
        width = (ViewUtil.getScreenWidth() / 1.5).roundToInt()
        ivMediaCover.layoutParams = this
      }

      // Offline entries read the cover from the downloads folder by a file name built from
      // primaryTrack.id and sample its bitmap for the background colour; other entries load the
      // URL and pass the loaded result to handleDominantColor.
      if (navigatedFrom == "OFFLINE_DOWNLOADS") {
        val folder = FileUtils.getImageFromDownloads(
          requireContext(),
          ResourceUtils.getString(R.string.mva_downloaded_meditation_cover, primaryTrack.id))
        ivMediaCover.loadImageFromFile(folder)
        handleDominantColor(clSoundsMixer, FileUtils.getBitmapFromFile(folder))
      } else {
        CoverImageLoader.load(ivMediaCover, playerTrack.coverAsset?.url) { handleDominantColor(clSoundsMixer, it) }
      }

      mixerControls.btnBack.setOnClickListener {
        if (!checkIfAlive()) return@setOnClickListener
        requireActivity().finish()
      }

      // Bookmark mode hides the heart, shows the bookmark in the controls and moves the timer to
      // the ivTimer icon; otherwise the timer button stays in the controls.
      if (showBookmarkIcon()) {
        btnFavourite.isVisible = false
        mixerControls.bookmarkSpace.isVisible = true
        mixerControls.ivBookmark.isVisible = true
        mixerControls.btnTimer.isVisible = false

        ivTimer.isVisible = true
        ivTimer.setOnClickListener {
          showTimerDialog()
        }
      } else {
        mixerControls.btnTimer.isVisible = true
        mixerControls.btnTimer.setOnClickListener { showTimerDialog() }
      }

      // The download button stays in its layout state unless the flag is on; the first-time
      // tooltip is then scheduled.
      if (featureFlagEnabledOfflineMediation()) {
        mixerControls.btnDownload.isVisible = true
        showDownloadTooltip()
      }

      // The heart and the bookmark toggle the same isFavourite value; the icon updates at once,
      // before the view model saves it, and nothing changes while offline.
      btnFavourite.setOnClickListener {
        if (!checkIfAlive()) return@setOnClickListener
        if (!NetworkUtil.isNetworkConnected(requireContext())) {
          showOfflineMessageDialog(getString(R.string.mva_offline_favourite_error_message))
          return@setOnClickListener
        }
        // Flips playerTrack; the handler then copies the new value onto primaryTrack as well.
        playerTrack.isFavourite = !playerTrack.isFavourite
        handleChangeFavouriteChanged(playerTrack.isFavourite)
        mixerViewModel.updateFavourite(playerTrack.isFavourite, primaryTrack)
      }
      mixerControls.ivBookmark.setOnClickListener {
        if (!checkIfAlive()) return@setOnClickListener
        if (!NetworkUtil.isNetworkConnected(requireContext())) {
          showOfflineMessageDialog(getString(R.string.mva_offline_favourite_error_message))
          return@setOnClickListener
        }
        playerTrack.isFavourite = !playerTrack.isFavourite
        handleChangeBookmarkChanged(playerTrack.isFavourite)
        mixerViewModel.updateFavourite(playerTrack.isFavourite, primaryTrack)
      }
      mixerControls.ivShare.setOnClickListener {
        if (!checkIfAlive()) return@setOnClickListener
        if (!NetworkUtil.isNetworkConnected(requireContext())) {
          showOfflineMessageDialog(getString(R.string.mva_offline_share_error_message))
          return@setOnClickListener
        }
        handleMediaShared(playerTrack)
      }
      mixerControls.btnDownload.setOnClickListener { handleDownloadCTA() }

      // The timer dialog opens every time this layout setup runs.
      showTimerDialog()
    }
  }

  /**
   * Player callbacks may arrive after the view is gone, so both alive and binding are checked
   * before the icon is swapped.
   */
  override fun setPauseUiState() {
    if (checkIfAlive() && _binding != null) binding.btnPlayPause.setImageDrawable(
      ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause)
    )
  }

  override fun setPlayUiState() {
    if (checkIfAlive() && _binding != null) binding.btnPlayPause.setImageDrawable(
      ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_right)
    )
  }

  /**
   * Each progress report is saved against primaryTrack, not the played track.
   */
  override fun onProgressChanged(progress: Long) {
    mixerViewModel.saveProgress(primaryTrack, progress)
  }

  override fun isMixerAnimationDisabled() = false

  override fun getMixerScrollingView(): ArcRecyclerView? = null

  override fun getDefaultVolume(): Float = 100f

  /**
   * Runs in the fragment's lifecycleScope and hands the observer the binding as it is at launch.
   */
  private fun addObservers() {
    lifecycleScope.launch { MixerObserver(binding) }
  }

  private fun addFirebaseObserver() {
    lifecycleScope.launch { FirebaseObserver(binding) }
  }

  /**
   * Each observer is created in its own coroutine in the fragment's lifecycleScope; the ones given
   * binding capture the current view binding.
   */
  private fun observeViewModel() = with(lifecycleScope) {
    launch {
      MixerStateObserver(this@MixerSoundsFragment, binding, mixerViewModel, mixerManager)
    }

    launch {
      MixerProgressObserver(mixerViewModel)
    }

    launch {
      MixerEventObserver(binding)
    }
  }

  /**
   * Filled red bookmark when favourite, outlined white otherwise; also keeps
   * primaryTrack.isFavourite in step.
   */
  fun handleChangeBookmarkChanged(isFavourite: Boolean) {
    primaryTrack.isFavourite = isFavourite
    val (iconRes, color) = if (isFavourite) {
      R.drawable.ic_bookmark_filled to R.color.mva_red_error
    } else {
      R.drawable.ic_bookmark to R.color.mva_white
    }
    binding.mixerControls.ivBookmark.setImageResource(iconRes)
    binding.mixerControls.ivBookmark.imageTintList =
      ColorStateList.valueOf(ColorUtils.getColor(requireContext(), color))
  }

  /**
   * Filled rose heart when favourite, landing-page heart in white otherwise; also writes
   * primaryTrack.isFavourite.
   */
  fun handleChangeFavouriteChanged(isFavourite: Boolean) {
    primaryTrack.isFavourite = isFavourite
    val (iconRes, color) = if (isFavourite) {
      R.drawable.ic_heart_filled to R.color.mva_pink_rose
    } else {
      R.drawable.ic_heart_landing_page to R.color.mva_white
    }
    binding.btnFavourite.setImageResource(iconRes)
    binding.btnFavourite.imageTintList =
      ColorStateList.valueOf(ColorUtils.getColor(requireContext(), color))
  }

  /**
   * The manager calls this listener; it goes straight to the completion screen.
   */
  private fun listenForTimerEnd() {
    (mixerManager as ExoPlayerMixerManager).timerListener = {
      navigateToCompletionFragment()
    }
  }

  override fun eventStarted(requestType: Int, data: Any?) {
  }

  @Throws(JSONException::class)
  override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
    // Events for other tracks are ignored, and the initialised check avoids touching primaryTrack
    // too early; data is then cast to Download and throws on any other type.
    if (isPrimaryTrackInitialized() && parentId == primaryTrack.id) {
      val download = data as Download
      when (requestType) {
        // Shows the downloading state with a whole percent, e.g. 42.7 becomes 42, and starts the
        // progress updates.
        4 -> {
          _binding?.mixerControls?.btnDownload?.setState(
            MVDownloadButton.State.DOWNLOADING,
            download.percentDownloaded.toInt()
          )
          getDownloadProgressUpdates()
        }

        5 -> {
          // The request data is UTF-8 JSON; missing keys make getLong or getString throw
          // JSONException, as declared above.
          val downloadMediaRequest = JSONObject(Util.fromUtf8Bytes(download.request.data))
          val downloadedOVMediaId = downloadMediaRequest.getLong("downloaded_ov_media_id")

          val mediaType = downloadMediaRequest.getString("media_type")
          // Only the primary track gets a saved MVDownload, keyed by its id and carrying the byte
          // length.
          if (mediaType == "primary_track") {
            val mvDownload = MVDownload(downloadedOVMediaId.toString(), download.contentLength)
            offlineMeditationsViewModel.saveDownload(downloadedOVMediaId, mvDownload)
          }

          // Each branch that leaves the downloading state also stops the progress updates.
          _binding?.mixerControls?.btnDownload?.setState(MVDownloadButton.State.AVAILABLE_OFFLINE, null)
          stopProgressUpdates()

          showSnackBar(SnackBarType.General, -1, getString(R.string.mva_download_complete))
        }

        6 -> {
          _binding?.mixerControls?.btnDownload?.setState(MVDownloadButton.State.NOT_AVAILABLE_OFFLINE, null)
          stopProgressUpdates()

          showSnackBar(SnackBarType.General, -1, getString(R.string.mva_download_delete_success))
        }

        // Both codes reset the button without a snackbar.
        7, 8 -> {
          _binding?.mixerControls?.btnDownload?.setState(MVDownloadButton.State.NOT_AVAILABLE_OFFLINE, null)
          stopProgressUpdates()
        }
      }
    }
  }

  /**
   * The button's current state picks the action: delete sheet when saved, stop when downloading,
   * otherwise a new download after the network checks.
   */
  private fun handleDownloadCTA() {
    when (binding.mixerControls.btnDownload.getState()) {
      MVDownloadButton.State.AVAILABLE_OFFLINE -> showDeleteMediaBottomSheet()
      MVDownloadButton.State.DOWNLOADING -> stopDownload()
      else -> {
        if (!NetworkUtil.isNetworkConnected(requireContext())) {
          showOfflineMessageDialog(getString(R.string.mva_offline_download_error_message))
          return
        }

        // With the Wi-Fi-only setting on and no Wi-Fi, the download starts only from the dialog's
        // callback.
        if (getIsDownloadOverWifi() && !NetworkUtil.isConnectedToWifi(requireContext())) {
          showWifiUnavailableDialog {
            downloadMedia()
          }
          return
        }

        downloadMedia()
      }
    }
  }

  /**
   * A record that OfflineMediaUtils reports as downloaded marks the button saved; a null or
   * unfinished record makes the view model re-check the status.
   */
  override fun updateDownloadStatus(downloadedOVMedia: DownloadedOVMedia?) {
    if (downloadedOVMedia != null && OfflineMediaUtils.isDownloaded(downloadedOVMedia)) {
      binding.mixerControls.btnDownload.setState(MVDownloadButton.State.AVAILABLE_OFFLINE, null)
    } else {
      offlineMeditationsViewModel.checkDownloadStatus()
    }
  }

  @SuppressLint("InflateParams")
  private fun showTimerDialog() {
    // Skipped when the fragment is not alive or its view is destroyed.
    if (!checkIfAlive() || _binding == null) return

    // Inflated with no parent because the bottom sheet supplies the container.
    val view = layoutInflater.inflate(R.layout.bottom_sheet_mixer_timer, null, false)
    val button = view.findRequiredView<MVButton>(R.id.button)
    val infinityToggle = view.findRequiredView<AppCompatCheckBox>(R.id.infinityToggle)
    val root = view as LinearLayout
    val picker = view.findRequiredView<TimePicker>(R.id.picker)
    view.findRequiredView<MVTextViewB2C>(R.id.tvTimerTitle)
    val timerDialogBinding = TimerDialogBinding(root, button, infinityToggle, picker)

    val mixerBottomSheet = BottomSheetDialog(requireContext())
    mixerBottomSheet.setContentView(timerDialogBinding.root)
    mixerBottomSheet.setCancelable(true)

    timerDialogBinding.picker.setIs24HourView(true)

    // The picker is locked while infinite playback is on, matching the checkbox below.
    timerDialogBinding.picker.setEnabled(!isInfinitePlaybackEnabled)
    timerDialogBinding.infinityToggle.isChecked = isInfinitePlaybackEnabled

    // Set last selected values if available
    timerDialogBinding.picker.hour = lastSelectedHour ?: 0
    timerDialogBinding.picker.minute = lastSelectedMinute ?: 5

    // Every change is stored right away, so the values return on the next opening even if the
    // dialog is dismissed without pressing the button.
    timerDialogBinding.picker.setOnTimeChangedListener { _, hour, minute ->
      lastSelectedHour = hour
      lastSelectedMinute = minute
    }

    // The checkbox only toggles the picker and the button label; isInfinitePlaybackEnabled changes
    // when the button is pressed, so the label shown here still reflects the saved mode.
    timerDialogBinding.infinityToggle.setOnCheckedChangeListener { _, isChecked ->
      if (!checkIfAlive()) return@setOnCheckedChangeListener

      timerDialogBinding.picker.isEnabled = !isChecked

      setToggleButtonAction(timerDialogBinding, isChecked)

      showInfinityLabel()
    }

    // Dismissing in infinite mode clears any timer duration; in timer mode a dismissal keeps the
    // running timer.
    mixerBottomSheet.setOnDismissListener {
      if (!isInfinitePlaybackEnabled) return@setOnDismissListener

      (mixerManager as ExoPlayerMixerManager).timerDurationMs = null

      showInfinityLabel()
    }

    timerDialogBinding.button.setOnClickListener {
      if (!checkIfAlive()) return@setOnClickListener

      // The action is chosen from the button text, which setToggleButtonAction sets from the
      // checkbox: the set-timer label means a timed session.
      if (timerDialogBinding.button.text == requireActivity().getString(R.string.mva_set_timer)) {
        isInfinitePlaybackEnabled = false

        val hours = timerDialogBinding.picker.hour
        val minutes = timerDialogBinding.picker.minute

        (mixerManager as ExoPlayerMixerManager).apply {
          // For example, 1 h 30 min gives 3,600,000 + 1,800,000 = 5,400,000 ms; the Long literal
          // keeps the product in Long.
          timerDurationMs = (hours * 60 * 60 * 1000L) + (minutes * 60 * 1000L) // Convert to milliseconds
          timerEndTime = null
          timerHandler.removeCallbacks(timerRunnable) // Stop any existing timer
          timerHandler.removeCallbacksAndMessages(null) // Clear any pending messages
          resetTimer()
        }

        // Infinite mode below is saved as 0 hours and 0 minutes.
        mixerViewModel.saveTimer(primaryTrack, hours, minutes)
      } else {
        isInfinitePlaybackEnabled = true

        (mixerManager as ExoPlayerMixerManager).timerDurationMs = null

        mixerViewModel.saveTimer(primaryTrack, 0, 0)
      }

      showInfinityLabel()

      mixerBottomSheet.dismiss()
    }

    // Sets the button label to match the mode the dialog opens with.
    setToggleButtonAction(timerDialogBinding, isInfinitePlaybackEnabled)

    mixerBottomSheet.show()
  }

  override fun onTimeUpdated(currentTime: Float, maxTime: Float?) {
    // Nothing happens in infinite mode, when not alive, or without a maximum.
    if (isInfinitePlaybackEnabled || !checkIfAlive() || maxTime == null) return

    // Remaining time is max minus current, e.g. 300,000 and 120,000 give 180,000 in the same
    // units, which TimeFormatter turns into text.
    if (maxTime >= currentTime) {
      val remainingTimeMs = (maxTime - currentTime)
      binding.tvTimerCountdown.text = TimeFormatter.formatDuration(remainingTimeMs)
    } else {
      (mixerManager as ExoPlayerMixerManager).player?.stop()

      // Playback has passed the end, so the player is stopped and onResume takes over the
      // navigation.
      isTimerFinished = true
    }
  }

  private fun showInfinityLabel() {
    if (!checkIfAlive() || _binding == null) return

    // Exactly one of the countdown and the infinity icon is visible at a time.
    binding.tvTimerCountdown.isVisible = !isInfinitePlaybackEnabled
    binding.ivInfinity.isVisible = isInfinitePlaybackEnabled
  }

  private fun setToggleButtonAction(dialogBinding: TimerDialogBinding, isChecked: Boolean) {
    if (!checkIfAlive()) return

    // The click handler in showTimerDialog compares against these strings, so they must stay in
    // step.
    dialogBinding.button.text = if (isChecked) getString(R.string.mva_save_mixer) else getString(R.string.mva_set_timer)
  }

  private fun showDownloadTooltip() {
    val user = loginModule.getUser()
    val viewedTooltips = user?.metaTags ?: emptyList()

    // Shown once per user: the tag is added when the tooltip button is pressed, and a missing user
    // counts as no tags.
    if (viewedTooltips.contains("transform-download-meditation-tooltip")) return

    // Runs after 2000 ms and checks again that the view still exists and is attached, since the
    // fragment may have gone in the meantime.
    binding.root.postDelayed({
      if (view != null && isAdded && !isDetached) {
        // Skips the tooltip if the button has no on-screen coordinates yet.
        if (!binding.mixerControls.btnDownload.hasCoordinates()) return@postDelayed

        val viewHighLighter = MVViewHighlighterB2C(requireActivity(), binding.mixerControls.btnDownload).apply {
          messageGravity = 102
          dismissType = 101
          popUpView.text = getString(R.string.mva_transform_download_tooltip_message)
          popUpView.buttonText = R.string.mva_transform_download_tooltip_button_text
        }
        viewHighLighter.show()

        // Only this button records the tag, so any other way of closing the tooltip shows it again
        // next time.
        viewHighLighter.popUpView.button.setOnClickListener {
          mixerViewModel.addMetaTag("transform-download-meditation-tooltip")
          viewHighLighter.dismiss()
        }
      }
    }, 2000)
  }

  // Finds a child view that the inflated layout must contain, failing with the view's resource name otherwise
  private fun <T : View> View.findRequiredView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
