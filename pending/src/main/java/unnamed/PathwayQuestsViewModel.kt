package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PathwayQuestsViewModel  @Inject constructor(
    private val repo: PathwaysRepository,
    override val analytics: AnalyticsHelper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), CommonAnalyticsEvents {

    private val _uiState = MutableStateFlow(
        PathwaysQuizUiState(
            showQuizState = QuizAnswers.SELECT,
            pathwayUrl = null,
            loadingState = QuizContentState.LOADING,
            quizQuestions = persistentListOf()
        )
    )
    private var initialized = false

    /**
     * Shows LOADING right away, then fetches the quiz on ioDispatcher; update is atomic, so this
     * write cannot lose the pathwayUrl write.
     */
    private fun setLoading() {
        _uiState.update {
            it.copy(loadingState = QuizContentState.LOADING)
        }
        viewModelScope.launch(ioDispatcher) {
            val questions = repo.getPathwayQuiz()
            _uiState.update {
                it.copy(loadingState = QuizContentState.SUCCESS, quizQuestions = questions)
            }
        }
    }

    /**
     * Holds at most one undelivered event; a newer emit replaces the older one instead of
     * suspending.
     */
    private val _events =
        MutableSharedFlow<Event>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The quiz and the pathway URL load in separate coroutines, and either may finish first.
     */
    init {
        setLoading()
        viewModelScope.launch(ioDispatcher) {
            val pathwayUrl = repo.getPathwayUrl()
            _uiState.update { it.copy(pathwayUrl = pathwayUrl) }
        }
    }
}
