/*
 * Drives the main meditation mixer screen. It binds its layout by hand, fills the views from the
 * primary track, and wires the playback, volume, favourite or bookmark, share and download
 * controls to the mixer manager and view models it inherits. onCreateView builds the binding, and
 * onViewCreated registers for bus events and starts the download, playback and track observers.
 * The initLayout override then populates the views for a given track. Player callbacks and
 * download bus events update the views afterwards, while onDestroyView clears the binding and
 * unregisters from the bus.
 */
package com.obdavex.mva.meditation.mixer.presentation.ui

import backgroundbinding.MixerBackgroundBinding
import controlsbinding.MixerControlsBinding
import player.ExoPlayerMixerManager
import imageloading.ArtworkLoader
import formatting.TimeFormatter
import downloads.DownloadStatusUtils
import databinding.MixerMainBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.viewbinding.ViewBindings

import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasCoordinates
import com.obdavex.mva.core.extensions.loadAndBlur
import com.obdavex.mva.core.extensions.loadImageFromFile
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.core.views.MVDownloadButton
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.core.views.MVViewHighlighterB2C
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isNoMixer
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment
import com.obdavex.mva.meditation.mixer.presentation.adapters.ArcRecyclerView

import org.json.JSONException
import org.json.JSONObject

class MainMixerFragment : BaseMixerFragment(), BusEventCallBacks {

  /**
   * Backing field for the binding; it is null until onCreateView finishes and again after
   * onDestroyView.
   */
  private var _binding: MixerMainBinding? = null
  /**
   * Throws if read while the backing field is null, which is why the player callbacks check the
   * field itself before touching views.
   */
  val binding: MixerMainBinding get() = _binding!!

  /**
   * Set to true when the user stops a running download and back to false just before any new
   * download starts; JvmField exposes it as a plain field to Java callers.
   */
  @JvmField
  var isDownloadStopped = false

  /**
   * Does nothing if checkIfAlive fails; otherwise it launches the mixer-state observer before
   * filling views, so every call starts another collecting coroutine.
   */
  override fun initLayout(playerTrack: OVMedia) {
    if (!checkIfAlive()) return
    addObservers()

    with(binding) {
      // The album art is sized to the screen width divided by 1.8, so a 1080 px wide screen gives
      // a 600 by 600 image, while the description card's height is set to the full screen width.
      val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

      val cardViewLayoutParams = mixerBackground.cardView.layoutParams
      cardViewLayoutParams.height = ViewUtil.getScreenWidth()
      mixerBackground.cardView.layoutParams = cardViewLayoutParams
      layoutParams.height = (ViewUtil.getScreenWidth() / 1.8).roundToInt()
      layoutParams.width = (ViewUtil.getScreenWidth() / 1.8).roundToInt()

      ivAlbumArt.layoutParams = layoutParams
      titleView.text = playerTrack.title
      authorName.text = playerTrack.author?.name

      // Media opened from offline downloads reads its artwork from the saved file for the primary
      // track's folder, and the dominant colour is taken from that same file's bitmap.
      if (navigatedFrom == "OFFLINE_DOWNLOADS") {
        val imageFile = FileUtils.getImageFromDownloads(
          requireContext(),
          ResourceUtils.getString(
            R.string.mix_folder_mvid,
            primaryTrack.id
          )
        )
        ivAlbumArt.loadImageFromFile(imageFile)
        handleDominantColor(svMainMixer, FileUtils.getBitmapFromFile(imageFile))
      } else {
        // Online artwork comes from the cover URL, and the dominant colour is applied in the
        // callback once the bitmap has loaded.
        ArtworkLoader.load(ivAlbumArt, playerTrack.coverAsset?.url) { bitmap ->
          handleDominantColor(svMainMixer, bitmap)
        }
      }

      // The track duration is multiplied by 1000 to give milliseconds, so a 600 second track shows
      // its total from 600000 ms; a missing media asset gives zero.
      currentTime.text = TimeFormatter.formatTimeForPlayer(0f)
      totalTime.text = TimeFormatter.formatTimeForPlayer(
        (playerTrack.mediaAsset?.duration ?: 0f) * 1000
      )

      btnPlayPause.setOnClickListener {
        onMixerActionClicked()
      }

      progressSeekBar.setOnSeekBarChangeListener(ProgressSeekBarListener(this@MainMixerFragment, binding))
      // The seek bar range is in milliseconds, matching the positions passed to onProgressChanged
      // and the 15000 ms rewind step.
      progressSeekBar.max =
        ((playerTrack.mediaAsset?.duration ?: 0f) * 1000).toInt()

      controls.closeButton.setOnClickListener {
        finishActivity()
      }

      // Volume is read from the "volumeRatio" preference on a 0 to 100 scale, defaulting to 80,
      // and truncated to an int.
      volumeSeekBar.progress =
        PreferenceManager.getFloat("volumeRatio", 80f).toInt()
      volumeSeekBar.max = 100
      volumeSeekBar.setOnSeekBarChangeListener(
        PreviewSeekBarListener(
          this@MainMixerFragment
        )
      )

      btnRewind.setOnClickListener {
        onRewindClicked()
      }

      btnToggle.setOnClickListener {
        togglePlayback()
      }

      with(mixerBackground) {
        tvTitle.text = playerTrack.title
        tvDescription.text = playerTrack.description

        ivMixerBackground.loadAndBlur(
          playerTrack.coverAsset?.url,
          0.1F,
          25.0F
        )

        cardView.setOnClickListener {
          onDescriptionClicked()
        }

        // The description card is hidden when there is hardly any description to show.
        cardView.visibility =
          if ((playerTrack.description?.length ?: 0) < 5) View.GONE else View.VISIBLE
      }

      // When bookmarking is allowed, the bookmark icon in the controls replaces the favourite
      // heart; both toggle the same isFavourite flag.
      val isBookmarkAllowed = showBookmarkIcon()

      if (isBookmarkAllowed) {
        btnFavourite.visibility = View.GONE
        controls.bookmarkSpace.visibility = View.VISIBLE
        controls.ivBookmark.visibility = View.VISIBLE
      }

      // The download button and its tooltip appear only when the offline meditation flag is on.
      if (featureFlagEnabledOfflineMediation()) {
        controls.btnDownload.visibility = View.VISIBLE
        showDownloadTooltip()
      }

      btnFavourite.setOnClickListener {
        onFavouriteClicked(playerTrack)
      }

      with(controls) {
        ivBookmark.setOnClickListener {
          onBookmarkClicked(playerTrack)
        }

        shareButton.setOnClickListener {
          onShareClicked(playerTrack)
        }
      }

      with(controls.btnDownload) {
        setOnClickListener {
          handleDownloadCTA()
        }
      }

      // Tracks marked as no-mixer have the mixer group hidden; other tracks keep the layout's
      // default visibility.
      handleMixerAvailability(playerTrack)
    }
  }

  override fun getMixerScrollingView(): ArcRecyclerView {
    return binding.rvSecondaryTracks
  }

  /**
   * Builds the binding manually. missingId is set before each lookup so that, when a lookup fails,
   * the return@bind exit leaves the run block and the exception names that exact id. On success
   * the function returns from inside the block.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_main_mixer, container, false)
    // Every required child view is looked up in turn; the first missing one is reported by its id.
    var missingId = R.id.btnFavourite
    run bind@{
      val btnFavourite = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@bind
      missingId = R.id.btnToggle
      val btnToggle = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@bind
      missingId = R.id.btnPlayPause
      val btnPlayPause = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@bind
      missingId = R.id.btnRewind
      val btnRewind = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@bind
      missingId = R.id.cvAlbumArt
      // The result is not stored; this lookup only requires that the view exists, and the same
      // applies to the other discarded lookups below.
      ViewBindings.findChildViewById<CardView>(view, missingId) ?: return@bind
      missingId = R.id.mixerAvailability
      val mixerAvailability = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@bind
      missingId = R.id.ivAlbumArt
      val ivAlbumArt = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@bind
      missingId = R.id.mixerBackground
      val mixerBackgroundView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind

      // The included background's root is cast to CardView and passed as both the root and the
      // card of MixerBackgroundBinding. Its own children use a separate id tracker and throw
      // immediately if missing.
      val cardView = mixerBackgroundView as CardView
      var missingBackgroundId = R.id.ivMixerBackground
      val mixerBackground = run background@{
        val ivMixerBackground =
          ViewBindings.findChildViewById<AppCompatImageView>(mixerBackgroundView, missingBackgroundId)
            ?: return@background null
        missingBackgroundId = R.id.llMixerDescription
        ViewBindings.findChildViewById<LinearLayout>(mixerBackgroundView, missingBackgroundId)
          ?: return@background null
        missingBackgroundId = R.id.tvMixerDescriptionHeader
        ViewBindings.findChildViewById<MVTextViewB2C>(mixerBackgroundView, missingBackgroundId)
          ?: return@background null
        missingBackgroundId = R.id.tvDescription
        val tvDescription =
          ViewBindings.findChildViewById<MVTextViewB2C>(mixerBackgroundView, missingBackgroundId)
            ?: return@background null
        missingBackgroundId = R.id.tvTitle
        val tvTitle =
          ViewBindings.findChildViewById<MVTextViewB2C>(mixerBackgroundView, missingBackgroundId)
            ?: return@background null
        MixerBackgroundBinding(cardView, cardView, ivMixerBackground, tvDescription, tvTitle)
      } ?: throw NullPointerException(
        "Missing required view with ID: " +
          mixerBackgroundView.resources.getResourceName(missingBackgroundId)
      )

      missingId = R.id.llMixerControls
      ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
      missingId = R.id.rvSecondaryTracks
      val rvSecondaryTracks = ViewBindings.findChildViewById<ArcRecyclerView>(view, missingId) ?: return@bind
      missingId = R.id.progressSeekBar
      val progressSeekBar = ViewBindings.findChildViewById<SeekBar>(view, missingId) ?: return@bind
      missingId = R.id.volumeSeekBar
      val volumeSeekBar = ViewBindings.findChildViewById<AppCompatSeekBar>(view, missingId) ?: return@bind
      // The inflated root must be a ScrollView, otherwise this cast throws; it serves as both the
      // binding root and svMainMixer.
      val svMainMixer = view as ScrollView
      missingId = R.id.controls
      val controlsView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
      // The controls include is bound through its own generated bind method rather than looked up
      // piece by piece.
      val controls = MixerControlsBinding.bind(controlsView)
      missingId = R.id.authorName
      val authorName = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@bind
      missingId = R.id.tvAuthorLabel
      ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@bind
      missingId = R.id.currentTime
      val currentTime = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@bind
      missingId = R.id.totalTime
      val totalTime = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@bind
      missingId = R.id.titleView
      val titleView = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@bind
      missingId = R.id.tvTitleLabel
      ViewBindings.findChildViewById<MVTextViewB2C>(view, missingId) ?: return@bind

      _binding = MixerMainBinding(
        svMainMixer, btnFavourite, btnToggle, btnPlayPause, btnRewind, mixerAvailability,
        ivAlbumArt, mixerBackground, rvSecondaryTracks, progressSeekBar, volumeSeekBar,
        svMainMixer, controls, authorName, currentTime, totalTime, titleView
      )
      return binding.root
    }
    throw NullPointerException(
      "Missing required view with ID: " + view.resources.getResourceName(missingId)
    )
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Registration is paired with removeCallback in onDestroyView, so bus events reach this
    // fragment only while it has a view.
    BusEventManager.addCallback(this)
    observeViewModel()
  }

  /**
   * Updates only the elapsed time label; maxTime is not used here.
   */
  override fun onTimeUpdated(
    currentTime: Float,
    maxTime: Float?
  ) {
    if (!checkIfAlive() || _binding == null) return
    binding.currentTime.text = TimeFormatter.formatTimeForPlayer(currentTime)
  }

  /**
   * Progress is in milliseconds; it moves the seek bar and passes the same position to the view
   * model together with the primary track.
   */
  override fun onProgressChanged(progress: Long) {
    if (!checkIfAlive() || _binding == null) return
    binding.progressSeekBar.progress = progress.toInt()

    mixerViewModel.handlePlaybackProgressChanged(
      playerTrack = primaryTrack,
      currentTimeMillis = progress
    )
  }

  /**
   * While paused, the button shows the play icon, which is the action a tap will perform.
   */
  override fun setPauseUiState() {
    if (!checkIfAlive() || _binding == null) return
    binding.btnPlayPause.setImageDrawable(
      ContextCompat.getDrawable(
        requireContext(),
        R.drawable.ic_outline_play_circle_filled_24
      )
    )
  }

  /**
   * While playing, the button shows the pause icon.
   */
  override fun setPlayUiState() {
    if (!checkIfAlive() || _binding == null) return
    binding.btnPlayPause.setImageDrawable(
      ContextCompat.getDrawable(
        requireContext(),
        R.drawable.ic_outline_pause_circle_filled_24
      )
    )
  }

  private fun addFirebaseObserver() {
    lifecycleScope.launch {
      observeFirebase()
    }
  }

  private fun addObservers() {
    lifecycleScope.launch {
      observeMixerState()
    }
  }

  /**
   * Stores the flag on the primary track, then picks a drawable and tint pair: a filled bookmark
   * in secondary text colour when set, an outline in white when not.
   */
  fun handleChangeBookmarkChanged(isFavourite: Boolean) {
    primaryTrack.isFavourite = isFavourite
    val iconTint: Pair<Int, Int>
    if (isFavourite) {
      iconTint = kotlin.Pair<Int, Int>(
        R.drawable.ic_baseline_bookmark_24, R.color.secondaryTextColor
      )
    } else {
      iconTint =
        kotlin.Pair<Int, Int>(R.drawable.ic_bookmark, R.color.white)
    }

    binding.controls.ivBookmark.setImageResource(iconTint.first)
    binding.controls.ivBookmark.imageTintList = ColorStateList.valueOf(
      ColorUtils.getColor(requireContext(), iconTint.second)
    )
  }

  /**
   * Same flow as the bookmark handler, but for the heart: filled and red when set, outline and
   * white when not.
   */
  fun handleChangeFavouriteChanged(isFavourite: Boolean) {
    primaryTrack.isFavourite = isFavourite
    val iconTint: Pair<Int, Int>
    if (isFavourite) {
      iconTint = kotlin.Pair<Int, Int>(
        R.drawable.ic_favourite_filled, R.color.red
      )
    } else {
      iconTint = kotlin.Pair<Int, Int>(R.drawable.ic_favourite, R.color.white)
    }

    binding.btnFavourite.setImageResource(iconTint.first)
    binding.btnFavourite.imageTintList = ColorStateList.valueOf(
      ColorUtils.getColor(
        requireContext(),
        iconTint.second
      )
    )
  }

  /**
   * Chooses by the button state: a running download is stopped, an offline copy offers deletion,
   * and any other state starts a download. Starting needs a network connection and, if the user
   * chose Wi-Fi only, a Wi-Fi connection; otherwise a dialog is shown instead.
   */
  private fun handleDownloadCTA() {
    when (binding.controls.btnDownload.getState()) {
      MVDownloadButton.State.DOWNLOADING -> {
        isDownloadStopped = true
        stopDownload()
      }

      MVDownloadButton.State.AVAILABLE_OFFLINE -> {
        showDeleteMediaBottomSheet()
      }

      else -> {
        if (!NetworkUtil.isNetworkConnected(requireContext())) {
          val offlineMessage = getString(R.string.offline_error_download)
          showOfflineMessageDialog(offlineMessage)
          return
        }
        if (getIsDownloadOverWifi() && !NetworkUtil.isConnectedToWifi(
            requireContext()
          )
        ) {
          showWifiUnavailableDialog {
            onRetryDownload()
          }
          return
        }
        isDownloadStopped = false
        downloadMedia()
      }
    }
  }

  /**
   * Called from the Wi-Fi dialog's retry and starts the download without repeating the network
   * checks.
   */
  private fun onRetryDownload() {
    isDownloadStopped = false
    downloadMedia()
  }

  private fun handleMixerAvailability(playerTrack: OVMedia) {
    if (!playerTrack.isNoMixer()) return
    binding.mixerAvailability.visibility = View.GONE
  }

  /**
   * The toggle button skips forward. mixerManager must be an ExoPlayerMixerManager or the cast
   * throws, as in the other player handlers.
   */
  private fun togglePlayback() {
    (mixerManager as ExoPlayerMixerManager).skipForward()
  }

  private fun onMixerActionClicked() {
    (mixerManager as ExoPlayerMixerManager).togglePlayPause()
  }

  /**
   * Rewinds 15 seconds, clamped at zero: at 40000 ms it seeks to 25000, and at 10000 ms it seeks
   * to 0. The manager's stored position is updated and updateProgress is called, so its state
   * matches the seek.
   */
  private fun onRewindClicked() {
    val mixerPlayerManager: ExoPlayerMixerManager = mixerManager as ExoPlayerMixerManager
    val currentMillis: Long = mixerPlayerManager.currentPosition ?: 0L
    val rewindMillis: Long = max(0L, currentMillis - 15000L)
    mixerPlayerManager.player?.seekTo(rewindMillis)
    mixerPlayerManager.currentPosition = rewindMillis
    mixerPlayerManager.updateProgress()
  }

  private fun onDescriptionClicked() {
    navigateToFullDescriptionLayout()
  }

  private fun finishActivity() {
    requireActivity().finish()
  }

  /**
   * Sharing needs a network connection; when offline, an offline-share message is shown instead.
   */
  private fun onShareClicked(playerTrack: OVMedia) {
    if (!NetworkUtil.isNetworkConnected(requireContext())) {
      showOfflineMessageDialog(getString(R.string.offline_error_share))
      return
    }
    handleMediaShared(playerTrack)
  }

  /**
   * When offline, only a message is shown. Otherwise it flips the flag on the passed track,
   * redraws the heart from primaryTrack's flag and reports the new value to the view model.
   */
  private fun onFavouriteClicked(playerTrack: OVMedia) {
    if (!NetworkUtil.isNetworkConnected(requireContext())) {
      showOfflineMessageDialog(getString(R.string.offline_error_favorite))
      return
    }
    playerTrack.isFavourite = !playerTrack.isFavourite
    handleChangeFavouriteChanged(isFavourite = primaryTrack.isFavourite)
    mixerViewModel.handleFavouriteChanged(
      isFavourite = playerTrack.isFavourite,
      playerTrack = primaryTrack
    )
  }

  /**
   * Same as the favourite click but redraws the bookmark icon; it reuses the favourite offline
   * message.
   */
  private fun onBookmarkClicked(playerTrack: OVMedia) {
    if (!NetworkUtil.isNetworkConnected(requireContext())) {
      showOfflineMessageDialog(getString(R.string.offline_error_favorite))
      return
    }
    playerTrack.isFavourite = !playerTrack.isFavourite
    handleChangeBookmarkChanged(isFavourite = primaryTrack.isFavourite)
    mixerViewModel.handleFavouriteChanged(
      isFavourite = playerTrack.isFavourite,
      playerTrack = primaryTrack
    )
  }

  /**
   * Adds the description fragment on top of this one in the activity's container and puts it on
   * the back stack, passing the main track, secondary tracks and navigation origin as arguments.
   * The host activity must be a MixerContainerActivity for the cast to succeed.
   */
  private fun navigateToFullDescriptionLayout() {
    val mixerDescriptionFragment: Fragment = MixerDescriptionFragment()
    val bundle = Bundle().apply {
      putParcelable("EXTRA_MAIN_TRACK", primaryTrack)
      putParcelableArrayList("EXTRA_SECONDARY_TRACKS", secondaryTracks)
      putString("EXTRA_NAVIGATION_FROM", navigatedFrom)
    }
    mixerDescriptionFragment.arguments = bundle
    activity?.supportFragmentManager?.beginTransaction()
      ?.addToBackStack(null)
      ?.add(
        (activity as MixerContainerActivity).binding.fragmentContainer.id,
        mixerDescriptionFragment,
        "BaseMixerFragment"
      )
      ?.commit()
  }

  /**
   * Launches three collectors in the lifecycle scope; only the job for the track observer is
   * returned.
   */
  private fun observeViewModel(): Job {
    lifecycleScope.run {
      launch {
        observeDownloads()
      }

      launch {
        observePlayback()
      }

      return launch {
        observeTracks()
      }
    }
  }

  /**
   * Skipped when the user's meta tags already hold the tooltip code; otherwise it is shown after a
   * 2 second delay.
   */
  private fun showDownloadTooltip() {
    if (loginModule.getUser()?.metaTags?.contains("transform-download-meditation-tooltip") == true) return

    binding.root.postDelayed({
      showDownloadTooltipOnce()
    }, 2000L)
  }

  /**
   * The delayed call can run after the view is gone or before the button is laid out, so all of
   * these are checked first.
   */
  private fun showDownloadTooltipOnce() {
    if (view == null || !isAdded || isDetached || !binding.controls.btnDownload.hasCoordinates()) {
      return
    }

    val highlighter = MVViewHighlighterB2C(requireActivity(), binding.controls.btnDownload)
    highlighter.setMessageGravity(102)
    highlighter.setDismissType(101)
    highlighter.getPopUpView().text = getString(R.string.tooltip_download_cta)
    highlighter.getPopUpView().setButtonText(R.string.tooltip_got_it)
    highlighter.show()

    highlighter.getPopUpView().getButton().setOnClickListener {
      onTooltipActionClicked(
        "transform-download-meditation-tooltip",
        highlighter
      )
    }
  }

  /**
   * Recording the code in the user's meta tags makes showDownloadTooltip skip the tooltip on later
   * screens; the popup is then dismissed.
   */
  private fun onTooltipActionClicked(
    tooltipCode: String,
    highlighter: MVViewHighlighterB2C
  ) {
    mixerViewModel.updateUserMetaTags(tooltipCode)
    highlighter.dismiss()
  }

  @Throws(JSONException::class)
  override fun eventFinished(
    requestType: Int,
    parentId: Long,
    status: Boolean,
    data: Any?
  ) {
    when (requestType) {
      // download progress
      4 -> {
        // Progress events for other tracks are ignored; for this track the button shows the
        // rounded-down percentage.
        if (parentId == primaryTrack.id) {
          val download = data as Download
          binding.controls.btnDownload.setState(
            MVDownloadButton.State.DOWNLOADING,
            download.getPercentDownloaded().toInt()
          )

          getDownloadProgressUpdates()
        }
      }

      // download finished
      5 -> {
        // The request data must be UTF-8 JSON with these four keys; a missing key makes JSONObject
        // throw JSONException. Primary downloads are saved under the id as a string, secondary
        // ones under the request id.
        val download = data as Download
        val offlineData: String = Util.fromUtf8Bytes(download.request.data)

        val jsonObject: JSONObject = JSONObject(offlineData)
        val id: Long = jsonObject.getLong("downloaded_ov_media_id")
        val downloadType: String = jsonObject.getString("media_type")
        val isNoMixer: Boolean = jsonObject.getBoolean("is_no_mixer")
        val isBackgroundOff: Boolean = jsonObject.getBoolean("is_background_off")

        if (downloadType == "primary_track") {
          offlineMeditationsViewModel.savePrimaryDownload(
            id, MVDownload(id.toString(), download.contentLength)
          )
        } else if (downloadType == "secondary_track") {
          offlineMeditationsViewModel.saveSecondaryDownload(
            id, MVDownload(download.request.id, download.contentLength)
          )
        }

        // A primary track with mixer and background still waits for its other downloads.
        if (downloadType == "primary_track" && !isNoMixer && !isBackgroundOff) return

        // The completion state and message are shown only when the finished download belongs to
        // this screen's primary track.
        if (parentId == primaryTrack.id) {
          binding.controls.btnDownload.setState(
            MVDownloadButton.State.AVAILABLE_OFFLINE, null
          )
          stopProgressUpdates()
          showSnackBar(
            SnackBarType.General, -1, getString(R.string.download_complete_toast)
          )
        }
      }

      // download failed
      6 -> {
        // On failure the button returns to not-available-offline, progress polling stops and a
        // failure message appears.
        if (parentId == primaryTrack.id) {
          binding.controls.btnDownload.setState(
            MVDownloadButton.State.NOT_AVAILABLE_OFFLINE, null
          )
          stopProgressUpdates()
          showSnackBar(
            SnackBarType.General, -1, getString(R.string.download_failed_toast)
          )
        }
      }

      // download cancelled or deleted
      7,
      8 -> {
        // Cancelled or deleted downloads reset the button and stop progress polling without a
        // message.
        if (parentId == primaryTrack.id) {
          binding.controls.btnDownload.setState(
            MVDownloadButton.State.NOT_AVAILABLE_OFFLINE, null
          )
          stopProgressUpdates()
        }
      }

      else -> {
      }
    }
  }

  /**
   * Start events need no handling on this screen.
   */
  override fun eventStarted(requestType: Int, data: Any?) {}

  /**
   * Clearing the binding makes the guarded callbacks return early; removing the bus callback stops
   * download events from reaching the fragment.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
    BusEventManager.removeCallback(this)
  }

  /**
   * After the base handling, the end of playback always leads to the completion screen.
   */
  override fun onPlayerEnded() {
    super.onPlayerEnded()
    navigateToCompletionFragment()
  }

  override fun initPlayers(): Boolean {
    return true
  }

  override fun isMixerAnimationDisabled(): Boolean {
    return false
  }

  /**
   * A record that is complete offline marks the button as available offline; otherwise, including
   * a null record, the view model is asked to look up the download by meditation id.
   */
  override fun updateDownloadStatus(downloadedOVMedia: DownloadedOVMedia?) {
    if (downloadedOVMedia != null && DownloadStatusUtils.isAvailableOffline(downloadedOVMedia)) {
      binding.controls.btnDownload.setState(
        MVDownloadButton.State.AVAILABLE_OFFLINE, null
      )
      return
    }
    offlineMeditationsViewModel.getByMeditationId()
  }
}
