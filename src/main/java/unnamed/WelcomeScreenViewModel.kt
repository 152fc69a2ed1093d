/*
 * Prepares the welcome screen video: on creation it reads the welcome URL from resources, queues
 * it for prefetch in a shared MediaPreFetchCache and loads it into an ExoPlayer that reads through
 * that cache. preFetchImages separately loads the onboarding video URLs on ioDispatcher and posts
 * them through url, and onCleared releases the player.
 */
package unnamed

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.onboarding.data.repository.OnboardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class WelcomeScreenViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val onboardingRepository: OnboardingRepository,
    application: Application,
) : AndroidViewModel(application) {

    private val _url = MutableLiveData<Event<Array<String>>>()
    val url: LiveData<Event<Array<String>>> = _url

    /**
     * Although lazy, the player is created during init, which calls player.value.
     */
    val player: Lazy<ExoPlayer> = lazy {
        ExoPlayer.Builder(application).build()
    }

    init {
        // Empty when SdkHelpers.contextRef or its context is null.
        val welcomeUrl = SdkHelpers.contextRef?.get()?.let { context ->
            ContextCompat.getString(context, R.string.welcome_screen_url)
        }.orEmpty()
        // Shared prefetch cache, created on first use
        val mediaPrefetchCache = MediaPreFetchCache.instance
            ?: MediaPreFetchCache(getApplication<Application>().applicationContext)
        // Storing the instance lets later view models reuse the same cache.
        MediaPreFetchCache.instance = mediaPrefetchCache
        if (welcomeUrl.isNotEmpty()) {
            mediaPrefetchCache.enqueuePrefetch(listOf(welcomeUrl).toTypedArray(), false)
        }
        // The media item is built even when the URL is empty.
        val source = MediaItem.fromUri(welcomeUrl)
        player.value.setMediaSource(ProgressiveMediaSource
            .Factory(mediaPrefetchCache.cacheFactory)
            .createMediaSource(source))
        player.value.prepare()
    }

    /**
     * Posts the onboarding video URLs once, for the welcome screen to prefetch.
     */
    fun preFetchImages() {
        viewModelScope.launch(ioDispatcher) {
            // postValue is needed because the coroutine runs on ioDispatcher rather than the main
            // thread.
            _url.postValue(Event(onboardingRepository.getVideoUrls()))
        }
    }

    override fun onCleared() {
        super.onCleared()
        player.value.release()
    }
}
