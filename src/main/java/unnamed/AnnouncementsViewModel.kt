/*
 * Loads news feed cards from the repository and publishes them to liveData as MVResult values,
 * exposing the injected IO dispatcher and an AnnouncementsListener built from this view model.
 * Each card is rebuilt with a setViewed callback that marks the source card as viewed.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepository
import com.obdavex.mva.news.announcements.domain.model.NewsFeedCard
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class AnnouncementsViewModel @Inject constructor(
    val analytics: AnalyticsHelper,
    val repository: NewsFeedRepository,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    val liveData = MutableLiveData<MVResult<List<NewsFeedCard>>>()
    /**
     * Created with this view model during construction and exposed again through exceptionHandler.
     */
    val listener = AnnouncementsListener(this)

    val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    val exceptionHandler: AnnouncementsListener
        get() = listener

    /**
     * Posts every list the repository emits: Success with its cards, Empty when it is empty
     * or null.
     */
    suspend fun loadFeedCards() {
        // collect suspends while the flow keeps emitting, so this function returns only when the
        // flow completes; each emission replaces the value posted before it.
        repository.getNewsFeedCards().collect { cards ->
            val shown = cards.orEmpty().map { card ->
                NewsFeedCard(
                    id = card.id,
                    imageUrl = card.imageUrl,
                    imageAspectRatio = card.imageAspectRatio,
                    title = card.title,
                    description = card.description,
                    url = card.url,
                    domain = card.domain,
                    isViewed = card.isViewed,
                    logImpression = card.logImpression,
                    setViewed = { viewed -> if (viewed) card.markAsViewed() }
                )
            }
            // postValue can be called from any thread; a null or empty emission still posts Empty
            // carrying the empty list.
            liveData.postValue(if (shown.isEmpty()) MVResult.Empty(shown) else MVResult.Success(shown))
        }
    }
}
