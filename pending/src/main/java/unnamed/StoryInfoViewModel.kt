/*
 * A Hilt view model that exposes story info through two holders. One is a LiveData that starts
 * with no value; the other is a StateFlow seeded with nothing bookmarked, no unbookmarking, no
 * practices and no pending event. It hands itself to a StoryInfoHandler during construction.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository
import com.obdavex.mva.quests.stories.domain.model.StoryInfoViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class StoryInfoViewModel
@Inject
constructor(
        private val storiesRepository: StoriesRepository,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
        private val mutableStateLiveData = MutableLiveData<StoryInfoViewState>()
        val stateLiveData: LiveData<StoryInfoViewState>
                get() = mutableStateLiveData

        private val mutableViewState =
                MutableStateFlow(
                        StoryInfoViewState(
                                isBookmarkButtonSelected = false,
                                canUnbookmarkQuest = false,
                                hasPractices = false,
                                goToEvent = null,
                        ),
                )
        val viewState: StateFlow<StoryInfoViewState> = mutableViewState

        // Declared after both holders, so Kotlin's in-order property initialization has already
        // set them when this reference reaches the handler.
        private val handler = StoryInfoHandler(this)
}
