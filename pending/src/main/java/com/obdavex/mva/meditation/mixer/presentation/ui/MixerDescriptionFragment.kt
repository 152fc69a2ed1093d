/*
 * Shows a single track's detail screen on top of the mixer base: title, author, cover,
 * description, timers and a seek bar, plus play, forward and rewind buttons that drive an
 * ExoPlayerMixerManager. The view binding exists from onCreateView until onDestroyView. The player
 * callbacks that update the icon, the time and the progress check checkIfAlive first, because
 * binding throws once it has been cleared.
 */
package com.obdavex.mva.meditation.mixer.presentation.ui

import mixer.ExoPlayerMixerManager
import formatting.TimeFormatter
import images.loadImage
import listeners.ProgressSeekListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment
import com.obdavex.mva.meditation.mixer.presentation.adapters.ArcRecyclerView
import databinding.SoundsBinding
import kotlin.math.max

@UnstableApi
class MixerDescriptionFragment : BaseMixerFragment() {
  private var _binding: SoundsBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView sets _binding to null.
   */
  private val binding: SoundsBinding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = SoundsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Coming from offline downloads, the layout is set up right away
    if (getNavigatedFrom() == "OFFLINE_DOWNLOADS") {
      // Only the offline downloads route builds the layout in this method, using the primary
      // track.
      initLayout(getPrimaryTrack())
    }
  }

  override fun initLayout(playerTrack: OVMedia) {
    binding.groupPlayerControls.gone()
    binding.title.text = playerTrack.title
    binding.subTitle.text = playerTrack.author?.name

    binding.backButton.setOnClickListener {
      requireActivity().supportFragmentManager.popBackStack()
    }

    // The loaded bitmap is passed to handleDominantColor to tint clDescLayout.
    binding.ivAlbumArt.loadImage(playerTrack.coverAsset?.url) { bitmap ->
      handleDominantColor(binding.clDescLayout, bitmap)
    }

    binding.txtViewDesc.text = playerTrack.description

    // The left timer starts at zero, and onTimeUpdated replaces it as playback moves.
    val durationLeft = TimeFormatter.formatTime(0F)
    binding.textViewTimerLeft.text = durationLeft

    val duration = TimeFormatter.formatTime(playerTrack.mediaAsset?.duration ?: 0F)
    binding.textViewTimerRight.text = duration

    // Play, forward and rewind all cast mixerManager to ExoPlayerMixerManager, so a manager of
    // another type makes the click throw.
    binding.play.setOnClickListener {
      (mixerManager as ExoPlayerMixerManager).togglePlayback()
    }

    binding.seekBar.setOnSeekBarChangeListener(ProgressSeekListener(this, binding, 1))
    // Seek bar units are milliseconds: a 90.5 s asset gives a max of 90500, and a missing asset or
    // duration gives 0.
    binding.seekBar.max = ((playerTrack.mediaAsset?.duration ?: 0F) * 1000).toInt()

    binding.forward.setOnClickListener {
      (mixerManager as ExoPlayerMixerManager).skipForward()
    }

    binding.rewind.setOnClickListener {
      val exoMixerManager = mixerManager as ExoPlayerMixerManager
      // Rewinds 15 s and clamps at zero, so 9000 ms becomes max(0, -6000) = 0; a null position
      // counts as 0.
      val newPosition = max(0L, (exoMixerManager.currentPosition ?: 0L) - 15000L)
      exoMixerManager.player?.seekTo(newPosition)
      // The stored position is updated even when player is null, and then listeners are notified
      // of the new value.
      exoMixerManager.currentPosition = newPosition
      exoMixerManager.notifyPositionChanged()
    }
  }

  /**
   * This screen sets up no players and has no arc scrolling view.
   */
  override fun initPlayers(): Boolean = false

  override fun getMixerScrollingView(): ArcRecyclerView? = null

  override fun setPlayUiState() {
    // Skips the icon change when checkIfAlive is false, so the cleared binding is not read.
    if (!checkIfAlive()) {
      return
    }
    binding.play.setImageDrawable(
      ContextCompat.getDrawable(requireContext(), R.drawable.ic_player_play)
    )
  }

  override fun setPauseUiState() {
    if (!checkIfAlive()) {
      return
    }
    binding.play.setImageDrawable(
      ContextCompat.getDrawable(requireContext(), R.drawable.ic_player_pause)
    )
  }

  override fun onTimeUpdated(currentTime: Float, maxTime: Float?) {
    if (!checkIfAlive()) return
    binding.textViewTimerLeft.text = TimeFormatter.formatTime(currentTime)
  }

  override fun onProgressChanged(progress: Long) {
    // The progress is narrowed to Int to match seekBar.max, which is in milliseconds.
    if (!checkIfAlive()) return
    binding.seekBar.progress = progress.toInt()
  }

  override fun isMixerAnimationDisabled(): Boolean {
    return false
  }

  override fun updateDownloadStatus(downloadedOVMedia: DownloadedOVMedia?) {
    // NOTE: Nothing to do
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared here so the binding does not outlive the view.
    _binding = null
  }
}
