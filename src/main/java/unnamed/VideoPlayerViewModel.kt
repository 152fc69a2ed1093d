/*
 * Drives a muted video and the quiz outcome submission for its screen. On creation it resolves the
 * video URL through SdkHelpers' context and shares one MediaPreFetchCache instance. It queues the
 * URL for prefetch and prepares the ExoPlayer with a progressive source backed by the cache
 * factory. Player readiness and submission progress flow into one state object, which updateState
 * changes field by field, and onCleared releases the player.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.obdavex.mva.core.R
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.onramp.data.OnRampQuizModel
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VideoPlayerViewModel
@Inject
constructor(
    val ioDispatcher: CoroutineDispatcher,
    private val repository: OnRampRepository,
    val analyticsHelper: MVAnalyticsHelper,
    application: Application,
) : AndroidViewModel(application) {

    // Starts neither loading nor started; isVideoReady only becomes true through the player
    // listener.
    private val _state = MutableStateFlow(LaborIllusionState(isLoading = false, isQuestStarted = false))
    val state: UiStateFlow<LaborIllusionState> = _state.uiStateFlow()

    // Built lazily but first touched in init, so it exists for the model's whole life; volume 0
    // keeps playback muted.
    val exoPlayer by lazy {
        ExoPlayer.Builder(application).build().apply {
            volume = 0f
        }
    }

    init {
        val context: Context? = SdkHelpers.contextReference?.get()
        // Without a live context the URL is empty, so prefetch is skipped and the player still
        // receives that empty URI.
        val mediaUrl = context?.let { ContextCompat.getString(it, R.string.labor_illusion_url) } ?: ""

        val app = getApplication<Application>()
        // Reuse the shared prefetch cache, creating it on first use
        var mediaPreFetchCache = MediaPreFetchCache.instance
        if (mediaPreFetchCache == null) {
            mediaPreFetchCache = MediaPreFetchCache(app.applicationContext)
        }
        // Storing it back lets later view models reuse this cache instead of creating another.
        MediaPreFetchCache.instance = mediaPreFetchCache

        if (mediaUrl.isNotEmpty()) {
            mediaPreFetchCache.enqueuePrefetch(listOf(mediaUrl).toTypedArray(), false)
        }

        val mediaItem = MediaItem.fromUri(mediaUrl)

        val mediaSource =
            ProgressiveMediaSource.Factory(mediaPreFetchCache.cacheFactory).createMediaSource(
                mediaItem
            )

        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Other playback states leave isVideoReady unchanged, so it stays true once set.
                if (playbackState == Player.STATE_READY) _state.update { it.copy(isVideoReady = true) }
            }
        })
        exoPlayer.prepare()
    }

    override fun onCleared() {
        super.onCleared()
        exoPlayer.release()
    }

    fun seek(positionMs: Long) = exoPlayer.seekTo(positionMs)

    /**
     * Sends the outcomes picked in the quiz (stored as "id|id" by the quiz screen); the state is
     * loading meanwhile and then tells whether they were taken.
     */
    suspend fun submitSelectedOutcomes(fromScreen: String?) {
        updateState(isLoading = true)
        // A stored "3|7" yields outcomes 3 and 7; non-numeric pieces are dropped.
        val outcomes = PreferenceManager.getString("ON_RAMP_OUTCOMES", "").split("|")
            .mapNotNull { it.toIntOrNull() }
            .map { OnRampQuizModel.Outcome(id = it, name = "", isSelected = true) }
        // Any exception from saveOutcomes, cancellation included, counts as failure instead of
        // propagating.
        val submitted = runCatching { repository.saveOutcomes(ArrayList(outcomes)) }.isSuccess
        updateState(isQuestStartedSuccessfully = submitted, isLoading = false)
    }

    // A null argument keeps the current value, so callers change only the fields they pass.
    fun updateState(
        isQuestStartedSuccessfully: Boolean? = null,
        isLoading: Boolean? = null,
    ) {
        _state.update {
            it.copy(
                isQuestStarted = isQuestStartedSuccessfully ?: it.isQuestStarted,
                isLoading = isLoading ?: it.isLoading,
            )
        }
    }
}
