/*
 * Hosts the mixer screen. On creation it darkens the status bar, inflates the mixer layout
 * binding, sets it as content and then registers a back-stack listener. Each time the back stack
 * changes, the listener finds the fragment tagged "BaseMixerFragment" and calls initMixer on it.
 * The class also defines the bundle keys used to pass mixer data and gives subclasses a
 * preview-shown flag stored through PreferenceHelper.
 */
package com.obdavex.mva.meditation.mixer.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.exoplayer2.Player
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.R
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.databinding.ActivityMixerMainBinding
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment
import com.obdavex.mva.meditation.mixer.utils.PreferenceHelper

open class MixerContainerActivity : BaseActivity(), Player.Listener {
	/**
	 * Starts null; nothing in this class assigns it.
	 */
	var primaryTrack: OVMedia? = null
	/**
	 * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
	 */
	lateinit var binding: ActivityMixerMainBinding

	/**
	 * Each key's value is the same text as its constant name.
	 */
	companion object {
		const val EXTRA_MAIN_TRACK = "EXTRA_MAIN_TRACK"
		const val EXTRA_SECONDARY_TRACKS = "EXTRA_SECONDARY_TRACKS"
		const val EXTRA_OV_QUEST_ID = "EXTRA_OV_QUEST_ID"
		const val EXTRA_OV_MEDIA_ID = "EXTRA_OV_MEDIA_ID"
		const val EXTRA_TAG_MEDIA_ID = "EXTRA_TAG_MEDIA_ID"
		const val EXTRA_TAG_PREVIEW = "EXTRA_TAG_PREVIEW"
		const val EXTRA_TAG_SOUNDS = "EXTRA_TAG_SOUNDS"
		const val EXTRA_ACTIVE_MIXER_STATE = "EXTRA_ACTIVE_MIXER_STATE"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		ViewUtil.setDarkStatusBar(this, ColorUtils.getColor(this, R.color.panther))

		binding = ActivityMixerMainBinding.inflate(LayoutInflater.from(this))
		setContentView(binding.root)
		listenToBackstackChanges()
	}

	// Re-initializes the mixer fragment, if present, whenever the back stack changes
	private fun listenToBackstackChanges() {
		this.supportFragmentManager.addOnBackStackChangedListener {
			// When no fragment has the tag, the change is ignored; the fragment that has the tag
			// must be a BaseMixerFragment, or the cast below throws.
			if (this.supportFragmentManager.findFragmentByTag("BaseMixerFragment") == null) return@addOnBackStackChangedListener
			val fragment =
					this.supportFragmentManager.findFragmentByTag("BaseMixerFragment") as BaseMixerFragment
			fragment.initMixer()
		}
	}

	// Returns whether the preview was shown before and marks it as shown
	protected fun getPreviewShownState(): Boolean {
		// The stored value is read before it is set to true, so the caller gets the state from
		// before this call.
		val shownState = PreferenceHelper.isPreviewShownBefore()
		PreferenceHelper.setPreviewShown(true)
		return shownState
	}

}
