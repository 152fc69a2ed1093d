/*
 * Hosts a Compose audio player screen. On creation it asks the view model to connect to the player
 * and reads the media item, its details and optional analytics properties from the launching
 * intent. It then renders the player view and routes each control callback to the view model.
 * Values read from the intent sit in nullable fields that the UI callbacks read later, so
 * readArgument must run before setContent. Analytics events for played and completed assets are
 * sent only when event properties were supplied.
 */
package com.obdavex.mva.audio.presentation.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.models.AudioResourceDetailsModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.HashMap
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.MVAudioPlayerView

@AndroidEntryPoint
@Deprecated("This MVAudioPlayerActivity and AudioPlayerFragmentV2 have to be merged")
class MVAudioPlayerActivity: Hilt_MVAudioPlayerActivity() {

    private val viewModel: MVAudioPlayerViewModel by viewModels()

    private var eventsProperties: HashMap<String, Any>? = null

    private var mvMediaItem: MVMediaItem? = null
    private var mvMediaDetails: AudioResourceDetailsModel? = null

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    /**
     * The tracking command is sent only if the intent carries a context id. The asset id comes
     * from mvMediaItem, so it is null when no item was read.
     */
    private fun enabledTrackingV2() {
        if (intent.hasExtra("TRACKING_V2_CONTEXT_ID")) {
            viewModel.sendCustomTrackingCommand("ACTION_TRACKING", Bundle().apply {
                putInt("TRACKING_V2_CONTEXT_ID", intent.getIntExtra("TRACKING_V2_CONTEXT_ID", -1))
                putString("TRACKING_V2_CONTEXT_NAME", intent.getStringExtra("TRACKING_V2_CONTEXT_NAME"))
                putString("TRACKING_V2_ASSET_ID", mvMediaItem?.id)
            })
        }

    }

    /**
     * Nothing happens when no media item was read, so neither play nor tracking runs. Tracking is
     * sent after every play call, so each resume repeats it.
     */
    private fun playMedia() {
        mvMediaItem?.let {
            viewModel.play(it)
            enabledTrackingV2()
        }
    }

    /**
     * On API 33 and above this uses the type-checked getters; older versions use the untyped ones.
     * A missing key leaves the field null.
     */
    private fun readArgument() {
        viewModel.connectToPlayer()
        intent.extras?.let {
            if (it.containsKey(MV_MEDIA_ITEM)) {
                mvMediaItem = if (Build.VERSION.SDK_INT >= 33) {
                    BundleCompat.getParcelable(it, MV_MEDIA_ITEM, MVMediaItem::class.java)
                } else {
                    it.getParcelable(MV_MEDIA_ITEM)
                }
            }

            if (it.containsKey(MV_MEDIA_DETAILS)) {
                mvMediaDetails = if (Build.VERSION.SDK_INT >= 33) {
                    BundleCompat.getParcelable(it, MV_MEDIA_DETAILS, AudioResourceDetailsModel::class.java)
                } else {
                    it.getParcelable(MV_MEDIA_DETAILS)
                }
            }
        }

        // If the extra is absent, eventsProperties stays null, which silences both asset analytics
        // events.
        if (intent.hasExtra("eventProperties")) {
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("eventProperties", HashMap::class.java)
            } else {
                intent.getSerializableExtra("eventProperties") as? HashMap<*, *>
            }
            eventsProperties = serializable as HashMap<String, Any>?
        }
    }


    /**
     * Logs the completed event with the intent's properties only when they were supplied.
     */
    fun trackAssetCompleted() {
        eventsProperties?.let {
            (mvAnalyticsHelper as AnalyticsHelperImpl).tracker.trackEvent("quest_asset_completed", it)
        }
    }

    private fun trackAssetPlayed() {
        eventsProperties?.let {
            (mvAnalyticsHelper as AnalyticsHelperImpl).tracker.trackEvent("quest_asset_played", it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArgument()
        setContent {
            MVTheme(darkTheme = true) {
                val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
                MVAudioPlayerView(
                    assetId = mvMediaItem?.id ?: "",
                    resourceDetailsModel = mvMediaDetails,
                    uiState = uiState,
                    resumePlayback = {
                        playMedia()
                        trackAssetPlayed()
                    },
                    pausePlayback = { fromUser ->
                        viewModel.pausePlayer(fromUser)
                    },
                    onDuration = { progressLong ->
                        viewModel.onSeek(progressLong)
                    },
                    seekForward = {
                        viewModel.seekForward()
                    },
                    seekBackward = {
                        viewModel.seekBackward()
                    },
                    togglePlaybackSpeed = {
                        viewModel.togglePlaybackSpeed()
                    },
                    onClosePressed = {
                        finish()
                    }
                )

                // Relaunched whenever playback switches into or out of the ended state
                LaunchedEffect(uiState.playerUIState.playerState == PlayerState.Ended) {
                    // The effect key is a Boolean, so the effect restarts on entering and on
                    // leaving Ended. This check skips the leaving case, so completion is logged
                    // once each time playback enters Ended.
                    if (uiState.playerUIState.playerState == PlayerState.Ended) {
                        trackAssetCompleted()
                    }
                }
            }
        }

    }

    /**
     * Intent extra keys read by readArgument. Callers must put the media item and its details
     * under these names.
     */
    companion object {

        const val MV_MEDIA_ITEM = "MV_MEDIA_ITEM"
        const val MV_MEDIA_DETAILS = "MV_MEDIA_DETAILS"

    }

}
