package unnamed

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.obdavex.mva.core.R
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
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val repository: OnRampRepository,
    private val mvAnalyticsHelper: AnalyticsHelper,
    application: Application,
) : AndroidViewModel(application) {

    private val _state = MutableStateFlow(LaborIllusionState(isLoading = false, isQuestStarted = false))
    val state: UiStateFlow<LaborIllusionState> = _state.uiStateFlow()

    // Built on first access, which happens in init, and muted from the start.
    private val exoPlayer by lazy {
        ExoPlayer.Builder(application).build().apply {
            volume = 0f
        }
    }

    init {
        val context: Context? = SdkHelpers.contextReference?.get()
        // Falls back to an empty URL when the context reference is gone. Prefetch is then skipped,
        // but the player still gets that empty item.
        val mediaUrl = context?.let { ContextCompat.getString(it, R.string.labor_illusion_url) } ?: ""

        val app = getApplication<Application>()
        // Reuse the shared prefetch cache, creating it on first use
        var mediaPreFetchCache = MediaPreFetchCache.instance
        if (mediaPreFetchCache == null) {
            mediaPreFetchCache = MediaPreFetchCache(app.applicationContext)
        }
        // Stored back so later instances share one cache.
        MediaPreFetchCache.instance = mediaPreFetchCache

        if (mediaUrl.isNotEmpty()) {
            mediaPreFetchCache.enqueuePrefetch(listOf(mediaUrl).toTypedArray(), false)
        }

        val mediaItem = MediaItem.fromUri(mediaUrl)

        // Reads through the shared cache's factory, the same cache the prefetch above fills.
        val mediaSource =
            ProgressiveMediaSource.Factory(mediaPreFetchCache.cacheFactory).createMediaSource(
                mediaItem
            )

        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
    }

    override fun onCleared() {
        super.onCleared()
        // The player is released only here, when the view model is cleared.
        exoPlayer.release()
    }

    // A null argument keeps the current value, so updateState(isLoading = true) leaves
    // isQuestStarted unchanged.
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
