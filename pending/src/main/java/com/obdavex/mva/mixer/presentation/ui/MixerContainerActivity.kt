/*
 * Hosts one mixer fragment container and implements ExoPlayer's Player.EventListener. onCreate
 * sets the status bar color and installs the view binding. It then calls the open initViews hook
 * and registers a back-stack listener. showMixerFragment chooses a fragment from an intent extra
 * and a one-time preference flag, passes it mainTrack and secondaryTracks as arguments, and
 * replaces the container's contents. Every player callback only forwards to the interface default.
 */
package com.obdavex.mva.mixer.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import app.common.utils.helpers.AppUtils
import app.common.modules.base.activity.BaseActivity
import app.common.modules.mixer.databinding.ActivityMixerMainBinding

open class MixerContainerActivity : BaseActivity(), Player.EventListener {

	/**
	 * Assigned in onCreate before initViews runs, so subclasses can use it inside initViews.
	 */
	lateinit var binding: ActivityMixerMainBinding
	private var mainTrack: OVMedia? = null
	/**
	 * This must be assigned before showMixerFragment reads it, or the lateinit access throws.
	 * mainTrack, by contrast, may be null and is passed as a null parcelable.
	 */
	lateinit var secondaryTracks: ArrayList<OVMedia>
	fun getMainTrack() = mainTrack

	fun setMainTrack(mainTrack: OVMedia?) {
		this.mainTrack = mainTrack
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AppUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.panther))
		binding = ActivityMixerMainBinding.inflate(LayoutInflater.from(this))
		setContentView(binding.root)
		// initViews runs after setContentView, so the binding's views are already attached when
		// subclass code sees them.
		initViews()
		supportFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(this))
	}

	fun showMixerFragment() {
		val previewShownBefore = AppUtils.getBoolean("previewShownBefore", false)
		// The flag is read before true is written, so once it reads true the preview branch is
		// skipped on later calls.
		AppUtils.putBoolean("previewShownBefore", true)

		val mixerFragment =
			if (!previewShownBefore && intent?.getStringExtra("EXTRA_ACTIVE_MIXER_STATE") == "EXTRA_TAG_PREVIEW") {
				PreviewFragment()
			} else if (intent?.getStringExtra("EXTRA_ACTIVE_MIXER_STATE") == "EXTRA_TAG_SOUNDS") {
				SoundsFragment()
			} else {
				BaseMixerFragment()
			}


		val args = Bundle()
		args.putParcelable("EXTRA_MAIN_TRACK", mainTrack)
		args.putParcelableArrayList("EXTRA_SECONDARY_TRACKS", secondaryTracks)
		mixerFragment.arguments = args
		// The same tag is used whichever fragment class is chosen. The transaction is committed
		// asynchronously, so the fragment is not in place when this method returns.
		supportFragmentManager.beginTransaction().replace(binding.fcMixerContainer.id, mixerFragment, "BaseMixerFragment").commit()
	}

	/**
	 * This and the following player overrides only call the interface defaults, so player events
	 * do nothing here unless a subclass overrides them.
	 */
	override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
		super.onAvailableCommandsChanged(availableCommands)
	}

	override fun onEvents(player: Player, events: Player.Events) {
		super.onEvents(player, events)
	}

	override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
		super.onMediaItemTransition(mediaItem, reason)
	}

	override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
		super.onMediaMetadataChanged(mediaMetadata)
	}

	override fun onPlayerError(error: PlaybackException) {
		super.onPlayerError(error)
	}

	override fun onPlaybackStateChanged(state: Int) {
		super.onPlaybackStateChanged(state)
	}

	override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
		super.onPlayWhenReadyChanged(playWhenReady, reason)
	}

	override fun onRepeatModeChanged(repeatMode: Int) {
		super.onRepeatModeChanged(repeatMode)
	}

	override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
		super.onShuffleModeEnabledChanged(shuffleModeEnabled)
	}

	override fun onTimelineChanged(timeline: Timeline, reason: Int) {
		super.onTimelineChanged(timeline, reason)
	}

	override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
		super.onTracksChanged(trackGroups, trackSelections)
	}

	override fun onIsLoadingChanged(isLoading: Boolean) {
		super.onIsLoadingChanged(isLoading)
	}

	override fun onPositionDiscontinuity(
		oldPosition: Player.PositionInfo,
		newPosition: Player.PositionInfo,
		reason: Int
	) {
		super.onPositionDiscontinuity(oldPosition, newPosition, reason)
	}

	override fun onSeekProcessed() {
		super.onSeekProcessed()
	}

	override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
		super.onPlaybackParametersChanged(playbackParameters)
	}

	/**
	 * Empty hook that onCreate calls after the content view is set.
	 */
	open fun initViews() {}
}
