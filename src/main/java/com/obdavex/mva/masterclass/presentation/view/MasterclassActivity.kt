/*
 * Hosts a masterclass video screen. It reads a masterclass id from the launching intent, starts
 * the view model's observer for that id and renders MasterclassScreen from the view model's UI
 * state and the player view model's state. When the masterclass is reported started, the video is
 * loaded into the inline player and played. A fullscreen player activity can be launched, and the
 * position, speed and play state it returns are applied back to the inline player. Navigation
 * events and exit attempts end in performFinish, which sets a flag so that later exit attempts are
 * ignored.
 */
package com.obdavex.mva.masterclass.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.setupPredictiveBack
import com.obdavex.mva.masterclass.R
import com.obdavex.mva.masterclass.domain.model.Masterclass
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.sales.domain.model.SalesSuccessData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.CloseMasterclass
import unnamed.InitialTab
import unnamed.MasterclassScreen
import unnamed.MasterclassViewModel
import unnamed.OpenQuest

@AndroidEntryPoint
class MasterclassActivity : Hilt_MasterclassActivity() {

    /**
     * Overrides a member of the base class; getSuccessScreenData below reads the masterclass from
     * its UI state.
     */
    override val viewModel: MasterclassViewModel by viewModels()
    val playerViewModel: BitmovinPlayerViewModel by viewModels()

    private lateinit var fullscreenLauncher: ActivityResultLauncher<Intent>

    // Set once finishing has started so that further exit attempts are ignored.
    private var isPerformingFinish = false

    /**
     * Starts from the base class's success data. When the loaded masterclass has a quest, the
     * post-purchase copy gets a continue-enrollment title, a deeplink to that quest and null as
     * its first three arguments. Without a masterclass or a quest, the base data comes back
     * unchanged.
     */
    override fun getSuccessScreenData(): SalesSuccessData {
        val baseData = super.getSuccessScreenData()
        val questKey = viewModel.uiState.value.masterclass?.quest?.id
            ?: return baseData
        val postPurchaseData = baseData.postPurchaseData
        val deeplink = DeeplinkGenerator.quest(questKey)
        val titleText = getString(R.string.continue_quest_enrollment)
        return baseData.copy(
            postPurchaseData = postPurchaseData.copy(titleText, deeplink, null)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setupPredictiveBack { handleExitAttempt() }

        // A missing extra becomes an empty id, which is still passed to the observer here and
        // again on retry.
        val masterclassId = intent.getStringExtra("MASTERCLASS_ID").orEmpty()

        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the activity is started; launchFullscreen uses it later.
        fullscreenLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handleFullscreenResult(result) }

        observeMasterclassStarted()
        // This collector is not bound to STARTED, so navigation events are handled for as long as
        // lifecycleScope lives, even while the activity is in the background.
        lifecycleScope.launch {
            viewModel.navigation.collect { navigation ->
                when (navigation) {
                    // The quest opens on its lessons tab before the masterclass screen finishes.
                    is OpenQuest -> {
                        QuestDetailsComposeActivity.startQuestDetails(this@MasterclassActivity, navigation.questId, initialTab = InitialTab.LESSONS)
                        performFinish()
                    }
                    CloseMasterclass -> performFinish()
                }
            }
        }

        viewModel.startMasterClassObserver(masterclassId)

        setContent {
            MVTheme(material3 = true) {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val playerUiState by playerViewModel.playerUiState.collectAsStateWithLifecycle()

                // Copies the masterclass title into the activity title, using an empty title while
                // nothing is loaded.
                LaunchedEffect(uiState.masterclass?.title) {
                    title = uiState.masterclass?.title.orEmpty()
                }

                // Keyed on the title, so the loop restarts when it changes; each interval it saves
                // the position and reports attendance only while a masterclass is loaded and playing.
                LaunchedEffect(uiState.masterclass?.title) {
                    // Saves the playback position while the video plays
                    while (isActive) {
                        // uiState is a delegated State, so each loop iteration reads its latest
                        // value rather than the value captured when the effect started.
                        if (uiState.masterclass != null && playerViewModel.isPlaying) {
                            playerViewModel.savePlaybackPositionDuration()
                            viewModel.trackAttendance(playerViewModel.currentPositionMs)
                        }
                        // With the 1000 ms interval, five minutes of playback produce about 300
                        // position saves and attendance reports.
                        delay(WATCH_PROGRESS_POLL_INTERVAL_MS)
                    }
                }

                MasterclassScreen(
                    uiState = uiState,
                    viewModel = viewModel,
                    playerState = playerUiState,
                    onRequestFullscreen = ::launchFullscreen,
                    onRetry = { viewModel.startMasterClassObserver(masterclassId) },
                    onBack = ::handleExitAttempt
                )
            }
        }
    }

    // Called for back presses and the screen's back action. While the sales section is shown
    // for a masterclass with a quest, shows the exit confirmation; otherwise finishes.
    fun handleExitAttempt() {
        // Once finishing has begun, further back presses can no longer raise the exit prompt or
        // call finish again.
        if (isPerformingFinish) return

        val state = viewModel.uiState.value
        if (state.showSalesSection && state.masterclass?.quest != null) {
            // The flag is written straight into the view model's state flow, and the screen reads
            // it back through uiState.
            viewModel.uiState.update { it.copy(showExitPrompt = true) }
        } else {
            performFinish()
        }
    }

    private fun observeMasterclassStarted() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a true value loads and plays the video; false and null emissions are
                // ignored.
                viewModel.masterClassStarted.collectLatest { isStarted ->
                    if (isStarted == true) {
                        loadVideo()
                        playerViewModel.playPauseVideo(true)
                    }
                }
            }
        }
    }

    // Loads the masterclass's HLS video into the inline player; loading the same video again is
    // skipped by the player view model.
    private fun loadVideo() {
        // Does nothing while no masterclass is in the state yet.
        val masterclass = viewModel.uiState.value.masterclass ?: return
        playerViewModel.loadMedia(mediaId = masterclass.id, url = hlsUrl(masterclass), thumbnailUrl = masterclass.coverImageUrl.orEmpty())
    }

    fun launchFullscreen() {
        val masterclass = viewModel.uiState.value.masterclass ?: return

        // The playing state is read before pausing, so the fullscreen player starts playing only
        // if the inline video was already playing.
        val wasPlaying = playerViewModel.isPlaying
        playerViewModel.savePlaybackPositionDuration()
        playerViewModel.playPauseVideo(false)

        fullscreenLauncher.launch(
            BitmovinFullscreenActivity.createIntent(
                context = this,
                videoUrl = hlsUrl(masterclass),
                tag = masterclass.title,
                seekPositionMs = playerViewModel.currentPositionMs,
                shouldPlayVideo = wasPlaying,
                playbackSpeed = playerViewModel.playbackSpeed,
                subtitle = masterclass.subtitle.orEmpty(),
                imageUrl = masterclass.coverImageUrl
            )
        )
    }

    /**
     * Picks the first rendition whose id is "hls" and whose status is "completed", ignoring case.
     * For example, a rendition with id "HLS" and status "processing" is skipped. When none
     * matches, an empty URL is returned.
     */
    private fun hlsUrl(masterclass: Masterclass): String = masterclass.videoAsset
        ?.renditions
        ?.firstOrNull { it.id.equals("hls", ignoreCase = true) && it.status.equals("completed", ignoreCase = true) }
        ?.url
        .orEmpty()

    private fun handleFullscreenResult(result: ActivityResult) {
        // Cancelled or other results leave the inline player as launchFullscreen left it, which is
        // paused.
        if (result.resultCode == Activity.RESULT_OK) {
            val seekPositionMs = result.data?.getLongExtra(
                "extra_seek_position_ms", 0L
            ) ?: 0L
            // A zero or missing position causes no seek, so the inline player keeps its saved
            // position.
            if (seekPositionMs > 0) playerViewModel.seekTo(seekPositionMs)
            // When data is present, a missing speed extra defaults to 1f, so normal speed is
            // applied.
            result.data?.getFloatExtra("extra_playback_speed", 1f)
                ?.let { playerViewModel.setPlaybackSpeed(it) }
            // Playback resumes only when the fullscreen player reports that it should; otherwise
            // the video stays paused.
            if (result.data?.getBooleanExtra("extra_should_play_video", false) == true) {
                playerViewModel.playPauseVideo(shouldPlay = true)
            }
        }
    }

    fun performFinish() {
        isPerformingFinish = true
        finish()
    }

    override fun onDestroy() {
        // The broadcast is skipped when the activity is only being recreated, for example on
        // rotation, so it is sent only on a real teardown.
        if (!isChangingConfigurations) {
            sendBroadcast("action_masterclass_watched")
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The period of the save-and-attendance loop in onCreate.
         */
        private const val WATCH_PROGRESS_POLL_INTERVAL_MS = 1000L
    }
}
