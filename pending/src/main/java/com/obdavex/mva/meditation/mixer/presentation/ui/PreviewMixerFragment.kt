/*
 * Plays a time-limited preview of a primary track, with optional secondary tracks, on top of
 * BaseMixerFragment, which supplies the mixer manager, the tracks and the playback callbacks.
 * onCreateView inflates the layout, checks its views and stores the binding. initLayout then wires
 * the buttons and the volume bar. Each progress callback fills a bar capped at 30,000 and stops
 * playback once the cap is reached, saving both players' positions in stoppedPreviewPos. Those
 * positions go to MainMixerFragment if the user then opens the full mixer.
 */
package com.obdavex.mva.meditation.mixer.presentation.ui

import mixerplayer.ExoPlayerMixerManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.viewbinding.ViewBindings
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.setTintedDrawable
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isNoMixer
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment
import com.obdavex.mva.meditation.mixer.presentation.adapters.ArcRecyclerView
import mixerui.MixerContainerActivity
import kotlin.Pair
import databinding.FragmentPreviewMixerBinding

class PreviewMixerFragment : BaseMixerFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
   * NullPointerException, so view code in callbacks must run only while the view exists.
   */
  private var _binding: FragmentPreviewMixerBinding? = null
  private val binding get() = _binding!!
  /**
   * Positions of the primary player (first) and secondary player (second), captured when the
   * preview cap is hit; it stays null until then and is only put into the mixer arguments when
   * set.
   */
  private var stoppedPreviewPos: Pair<Long, Long>? = null

  override val mixerScrollingView: ArcRecyclerView
    get() = binding.rvSecondaryTracks

  override fun initPlayers(): Boolean = true

  override val isMixerAnimationDisabled: Boolean
    get() = true

  override fun initLayout(playerTrack: OVMedia) {
    binding.ivAlbumArt.loadUrl(
      playerTrack.coverAsset?.url,
      ColorUtils.getColor(requireContext(), 2131099698)
    )
    // The cast requires the base class to supply an ExoPlayerMixerManager; any other manager type
    // throws ClassCastException on click.
    binding.cvPlayPause.setOnClickListener { (mixerManager as ExoPlayerMixerManager).togglePlayPause() }
    binding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // no-op
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // no-op
      }

      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
          (seekBar?.tag as? Player)?.let {
            // Maps progress 0..100 to a 0..1 volume, e.g. progress 80 gives 0.8f.
            it.volume = progress * 1f / 100
          }
        }
      }
    })
    binding.sbVolume.let {
      // With no saved value the bar starts at 80; the stored float is truncated, so 80.7 becomes
      // 80.
      it.progress = PreferenceManager.getFloat("volumeRatio", 80f).toInt()
      it.max = 100
    }

    binding.btnOpenMixer.setOnClickListener { navigateToMixerFragment() }
    binding.btnClose.setOnClickListener { activity?.finish() }

    // Matches the bar's max to the preview cap, so progress 30,000 fills it completely.
    binding.pbPreviewProgress.max = EXTRA_MAX_PREVIEW_PROGRESS.toInt()
    // Secondary tracks are hidden when the primary track is marked isNoMixer.
    binding.rvSecondaryTracks.isVisible = !playerTrack.isNoMixer()

    // Written each time the layout is initialised, not only on the first preview.
    PreferenceManager.putBoolean("previewShownBefore", true)
  }

  /**
   * Replaces this fragment in the activity's container without adding to the back stack, so back
   * does not return to the preview; the mixer gets the same tracks, the origin and, only if the
   * cap was reached, the stopped positions.
   */
  private fun navigateToMixerFragment() {
    val fragment: Fragment = MainMixerFragment()
    val mixerArguments = Bundle().apply {
      putBoolean("EXTRA_FROM_PREVIEW", true)
      putLong("EXTRA_OV_MEDIA_ID", primaryTrack.id)
      putParcelable("EXTRA_MAIN_TRACK", primaryTrack)
      putParcelableArrayList("EXTRA_SECONDARY_TRACKS", secondaryTracks)
      putString("EXTRA_NAVIGATION_FROM", navigatedFrom)
      stoppedPreviewPos?.let {
        putSerializable("EXTRA_STOPPED_PREVIEW_POS", it)
      }
    }
    fragment.arguments = mixerArguments
    (requireActivity() as MixerContainerActivity).supportFragmentManager
      .beginTransaction()
      .replace(
        (requireActivity() as MixerContainerActivity).binding.fragmentContainer.id,
        fragment,
        "BaseMixerFragment"
      )
      .commit()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(2131558644, container, false)
    // Id of the child being looked up, reported if it is missing
    var missingId = 2131362118
    // missingId is set before each lookup, so the exception message names the first view that is
    // absent; some views are only checked for presence and are not kept in the binding.
    val btnPlayPause = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362118)
    if (btnPlayPause != null) {
      missingId = 2131362125
      val btnOpenMixer = ViewBindings.findChildViewById<MVButton>(view, 2131362125)
      if (btnOpenMixer != null) {
        missingId = 2131362546
        val cvPlayPause = ViewBindings.findChildViewById<CardView>(view, 2131362546)
        if (cvPlayPause != null) {
          missingId = 2131363295
          val ivAlbumArt = ViewBindings.findChildViewById<ImageView>(view, 2131363295)
          if (ivAlbumArt != null) {
            missingId = 2131363299
            val btnClose = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131363299)
            if (btnClose != null) {
              missingId = 2131363506
              if (ViewBindings.findChildViewById<ProgressBar>(view, 2131363506) != null) {
                missingId = 2131363954
                val pbPreviewProgress = ViewBindings.findChildViewById<ProgressBar>(view, 2131363954)
                if (pbPreviewProgress != null) {
                  missingId = 2131364316
                  val rvSecondaryTracks = ViewBindings.findChildViewById<ArcRecyclerView>(view, 2131364316)
                  if (rvSecondaryTracks != null) {
                    missingId = 2131364327
                    val sbVolume = ViewBindings.findChildViewById<AppCompatSeekBar>(view, 2131364327)
                    if (sbVolume != null) {
                      missingId = 2131364779
                      if (ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364779) != null) {
                        missingId = 2131364780
                        if (ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364780) != null) {
                          missingId = 2131364785
                          if (ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364785) != null) {
                            missingId = 2131364856
                            if (ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364856) != null) {
                              missingId = 2131364906
                              if (ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364906) != null) {
                                // Throws ClassCastException if the inflated root is not a
                                // ScrollView.
                                val rootView = view as ScrollView
                                _binding = FragmentPreviewMixerBinding(
                                  rootView,
                                  btnPlayPause,
                                  btnOpenMixer,
                                  cvPlayPause,
                                  ivAlbumArt,
                                  btnClose,
                                  pbPreviewProgress,
                                  rvSecondaryTracks,
                                  sbVolume
                                )
                                return rootView
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the lookups above returned null.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding here leaves the fragment holding no views after they are destroyed;
    // callbacks that arrive later return early through checkIfAlive.
    _binding = null
  }

  override fun onTimeUpdated(currentTime: Float, maxTime: Float?) {
    // no-op
  }

  override fun setPlayUiState() {
    // Returns before touching binding when checkIfAlive is false; if the drawable lookup returns
    // null, the icon stays as it is.
    if (!checkIfAlive()) return

    ContextCompat.getDrawable(requireContext(), 2131231946)
      ?.let { binding.btnPlayPause.setTintedDrawable(it, 2131100779) }
  }

  override fun setPauseUiState() {
    if (!checkIfAlive()) return

    ContextCompat.getDrawable(requireContext(), 2131231940)
      ?.let { binding.btnPlayPause.setTintedDrawable(it, 2131100779) }
  }

  override fun updateDownloadStatus(downloadedOVMedia: DownloadedOVMedia?) {
    // no-op
  }

  override fun onProgressChanged(progress: Long) {
    if (!checkIfAlive()) return

    // The Long is truncated to Int for the bar; a value at or past the cap is shown briefly before
    // stopOnPreviewPeriodEnd resets the bar.
    binding.pbPreviewProgress.progress = progress.toInt()
    stopOnPreviewPeriodEnd(progress)
  }

  private fun stopOnPreviewPeriodEnd(progress: Long) {
    // Runs on every callback whose progress is at or above 30,000, e.g. 30,250 stops playback and
    // 29,999 does not; a missing player records 0 for its side of the pair.
    if (progress >= EXTRA_MAX_PREVIEW_PROGRESS && checkIfAlive()) {
      stoppedPreviewPos = ((mixerManager as ExoPlayerMixerManager).primaryPlayer?.currentPosition ?: 0L) to
          ((mixerManager as ExoPlayerMixerManager).secondaryPlayer?.currentPosition ?: 0L)
      (mixerManager as ExoPlayerMixerManager).stopPlayback(requireContext(), true)
      binding.pbPreviewProgress.progress = 0
    }
  }

  companion object {
    /**
     * Preview length in the units of the progress callback, also used as the progress bar's max.
     */
    const val EXTRA_MAX_PREVIEW_PROGRESS = 30_000L
  }
}
