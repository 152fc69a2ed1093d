/*
 * Hosts the sound mixer for one meditation. It reads the media and quest ids from the launching
 * intent, shows one of three mixer fragments and asks the meditations view model for media. A
 * successful load sets the primary track and hands the media pair to the fragment tagged
 * "BaseMixerFragment". An empty or failed load closes the screen, sometimes opening the membership
 * flow first. Mixer events from the fragment trigger reloads by quest or by id, and on destroy the
 * shared mixer manager's players are released and the playback service stopped.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.crossFadeWith
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment
import com.obdavex.mva.meditation.mixer.presentation.ui.MainMixerFragment
import com.obdavex.mva.meditation.mixer.presentation.ui.MixerSoundsFragment
import com.obdavex.mva.meditation.mixer.presentation.ui.PreviewMixerFragment
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import meditations.MeditationsViewModel
import meditations.MeditationsViewModelFactory
import mixerplayer.ExoPlayerMixerManager
import mixerplayer.MixerManager
import mixerviewmodel.MixerViewModel
import mixerviewmodel.MixerViewModelFactory

@AndroidEntryPoint
class MixerMeditationActivity : Hilt_MixerMeditationActivity() {

    @Inject
    lateinit var mixerManager: MixerManager

    @Inject
    lateinit var amplitude: AmplitudeHelper

    @Inject
    lateinit var meditationsViewModelFactory: MeditationsViewModelFactory

    @Inject
    lateinit var mixerViewModelFactory: MixerViewModelFactory

    /**
     * Both view models come from injected factories, so Hilt must set the factory fields before
     * these lazy delegates are first read, which happens in addObservers.
     */
    private val meditationsViewModel: MeditationsViewModel by viewModels { meditationsViewModelFactory }
    private val mixerViewModel: MixerViewModel by viewModels { mixerViewModelFactory }

    /**
     * -1 marks an id not read yet; readArguments overwrites both whenever the intent carries
     * extras.
     */
    private var mediaId: Long = -1
    private var questId: Long = -1
    private var navigatedFrom: String = ""

    private fun addObservers() {
        meditationsViewModel.mediaData.liveData.observe(this) { result ->
            when (result) {
                is MVResult.Success -> handleSuccessState(result.data)
                is MVResult.Empty -> {
                    // Users below level 3 are sent to the membership flow instead of an error
                    if (navigatedFrom != "OFFLINE_DOWNLOADS" &&
                        LoginModule.getUserLevel() < 3
                    ) {
                        showSubscription()
                    } else {
                        // Offline-download launches always end here on an empty result, whatever
                        // the user level.
                        handleErrorState()
                    }
                }

                else -> handleErrorState()
            }
        }

        mixerViewModel.mixerEvent.observe(this) { data ->
            val payload = data.ifNotHandled ?: return@observe
            // The Boolean first picks a quest reload of the current primary track, while third is
            // the media id used for a plain reload.
            val targetMediaId = payload.third
            when (payload.first) {
                true -> {
                    // With no primary track yet, the event is dropped.
                    val primaryTrack = getPrimaryTrack() ?: return@observe
                    meditationsViewModel.loadQuestMedia(primaryTrack, questId)
                }

                false -> {
                    meditationsViewModel.loadMediaById(targetMediaId)
                }
            }
        }
    }

    private fun handleErrorState() {
        finish()
        Toast.makeText(this, R.string.meditation_activity_msg_error_loading_media, Toast.LENGTH_LONG).show()
    }

    private fun handleSuccessState(data: Pair<OVMedia, List<OVMedia>>) {
        val media = data.first
        setPrimaryTrack(media)
        // Example: with no quest id extra, questId stays -1, which is not 0, so shouldSetActive is
        // true; only a quest id of exactly 0 passes false.
        meditationsViewModel.setActiveMedia(media, shouldSetActive = questId != 0L)
        getFragment()?.updateUI(data)
        binding.fcMixerContainer.crossFadeWith(binding.pbLoading)
    }

    private fun fetchData() {
        // Without a connection nothing is requested, so the observers get no result from this
        // call.
        if (NetworkUtil.isNetworkConnected(this)) {
            meditationsViewModel.loadMedia(mediaId, questId)
        }
    }

    private fun getFragment() = supportFragmentManager.findFragmentByTag("BaseMixerFragment") as? BaseMixerFragment

    private fun navigateToAppropriateFragment() {

        // Example: a preview request when previewShownBefore is already true falls through to
        // MainMixerFragment, because both conditions must hold.
        val isPreview = !PreferenceManager.getBoolean("previewShownBefore", false) &&
            intent?.getStringExtra("EXTRA_ACTIVE_MIXER_STATE") == "EXTRA_TAG_PREVIEW"
        val isSounds =
            intent?.getStringExtra("EXTRA_ACTIVE_MIXER_STATE") == "EXTRA_TAG_SOUNDS"

        // Set here, before addObservers runs, so the Empty branch sees the real source.
        navigatedFrom = intent?.getStringExtra("EXTRA_NAVIGATION_FROM") ?: ""

        val fragment: Fragment = when {
            isPreview -> PreviewMixerFragment()
            isSounds -> MixerSoundsFragment()
            else -> MainMixerFragment()
        }

        // Every intent extra, ids included, is passed on to the fragment.
        fragment.arguments = intent.extras

        // Coming from offline downloads, show the mixer container without waiting for the data.
        if (navigatedFrom == "OFFLINE_DOWNLOADS") {
            binding.fcMixerContainer.crossFadeWith(binding.pbLoading)
        }

        // commitNow registers the fragment synchronously, so getFragment can find it by tag once a
        // load succeeds.
        supportFragmentManager.beginTransaction()
            .replace(binding.fcMixerContainer.id, fragment, "BaseMixerFragment")
            .commitNow()
    }

    private fun readArguments() {
        intent?.extras?.let { extras ->
            mediaId = extras.getLong("EXTRA_OV_MEDIA_ID")
            questId = extras.getLong("EXTRA_OV_QUEST_ID", -1)
        }
    }

    private fun showSubscription() {
        sendBroadcast("show_membership_flow")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come first so fetchData has the ids, and the fragment is in place before any
        // result arrives.
        readArguments()
        navigateToAppropriateFragment()
        addObservers()
        fetchData()
    }

    override fun onDestroy() {
        (mixerManager as ExoPlayerMixerManager).apply {
            clearListener(this@MixerMeditationActivity, true)
            primaryPlayer?.apply {
                removeListener(playbackListener)
                release()
            }
            secondaryPlayer?.apply {
                release()
            }
            primaryPlayer = null
            secondaryPlayer = null
            primaryMediaItem = null
            secondaryMediaItem = null
            playbackJob = null
            stopService(Intent(this@MixerMeditationActivity, ExoPlayerService::class.java))
        }
        super.onDestroy()
    }

    companion object {
        const val TAG = "MixerMeditationActivity"
        const val KEY_IS_QUEST = "isQuest"
        const val KEY_SERIES_NAME = "seriesName"
        const val KEY_SERIES_ID = "seriesId"
        const val KEY_QUEST_NAME = "questName"
        const val KEY_TAB_NAME = "tabName"
        const val KEY_SECTION_TYPE = "sectionType"
    }
}
