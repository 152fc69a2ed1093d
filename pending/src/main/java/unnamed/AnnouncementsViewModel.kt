package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class AnnouncementsViewModel @Inject constructor(
    val analytics: AnalyticsHelper,
    val repository: NewsFeedRepository,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    val liveData = MutableLiveData<Any>()
    /**
     * Declared after liveData, so liveData is already set when this receives the view model.
     */
    val listener = AnnouncementsListener(this)
}
