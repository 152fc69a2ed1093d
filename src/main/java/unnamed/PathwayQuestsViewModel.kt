/*
 * Drives a pathways quiz as a PathwaysQuizUiState flow. Construction starts two background loads
 * on ioDispatcher, one for the quiz questions and one for the pathways collection link, and each
 * lands in the state independently. selectPathway joins that link with the pathway id and marks
 * the state Success, onContinue emits a one-shot QuizFinished event, and restoreViewState switches
 * pages and retries the question load after an error. Every state change goes through
 * _uiState.update, so concurrent writers do not lose each other's fields.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.domain.model.Pathway
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PathwayQuestsViewModel  @Inject constructor(
    private val repo: PathwaysRepository,
    override val analytics: AnalyticsHelper,
    private val ioDispatcher: IoDispatcher,
) : ViewModel(), CommonAnalyticsEvents {

    /**
     * Must stay declared above the init block: properties and init run in source order, so
     * setLoading would otherwise find _uiState not yet assigned.
     */
    private val _uiState = MutableStateFlow(
        PathwaysQuizUiState(
            showQuizState = QuizAnswers.SELECT_PATHWAYS,
            pathwayUrl = null,
            loadingState = PathwaysQuizUiState.LoadingState.Loading,
            quizQuestions = persistentListOf()
        )
    )
    private var initialized = false

    /** The pathways collection link; a chosen pathway's link appends its id. */
    @Volatile private var collectionUrl: String? = null

    /**
     * Shows Loading at once, then fetches the questions; any exception becomes Error, and a result
     * becomes LoadMoreLoading with the questions.
     */
    private fun setLoading() {
        _uiState.update {
            it.copy(loadingState = PathwaysQuizUiState.LoadingState.Loading)
        }
        viewModelScope.launch(ioDispatcher) {
            val questions = runCatching { repo.getPathwayQuiz() }.getOrNull()
            _uiState.update {
                if (questions == null) {
                    it.copy(loadingState = PathwaysQuizUiState.LoadingState.Error)
                } else {
                    it.copy(
                        loadingState = PathwaysQuizUiState.LoadingState.LoadMoreLoading,
                        quizQuestions = questions.toPersistentList()
                    )
                }
            }
        }
    }

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails or suspends; if no collector is
     * subscribed at that moment, the event is dropped.
     */
    private val _events =
        MutableSharedFlow<Event>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        setLoading()
        viewModelScope.launch(ioDispatcher) {
            val pathwayUrl = runCatching { repo.getPathwayUrl() }.getOrNull()
            collectionUrl = pathwayUrl
            // Leaves the state alone once it is Success, so a selection already made keeps its own
            // pathway link.
            _uiState.update {
                if (it.loadingState is PathwaysQuizUiState.LoadingState.Success) it
                else it.copy(pathwayUrl = pathwayUrl)
            }
        }
    }

    val uiState: StateFlow<PathwaysQuizUiState> = _uiState.asStateFlow()

    val events: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * The member picked [pathway] (shown under its quiz [title]): the pick is tracked, the
     * pathway's link is set and the state turns Success, which opens it. Ignored until the
     * collection link has loaded.
     */
    fun selectPathway(pathway: Pathway, title: String) {
        // Returns early while collectionUrl is null; e.g. collection link c and pathway id 42 give
        // c/42. Tracking happens only when analytics is an AnalyticsHelperImpl.
        val pathwayUrl = "${collectionUrl ?: return}/${pathway.id}"
        (analytics as? AnalyticsHelperImpl)?.store?.track(
            "onboarding_pathway_selected",
            mapOf("pathway_id" to pathway.id, "pathway_slug" to pathway.slug, "answer" to title)
        )
        _uiState.update {
            it.copy(
                showQuizState = QuizAnswers.SELECTED,
                selectedPathway = pathway,
                pathwayUrl = pathwayUrl,
                loadingState = PathwaysQuizUiState.LoadingState.Success
            )
        }
    }

    /** Continue on the match page: the quiz is done and closes. */
    fun onContinue() {
        _events.tryEmit(Event.QuizFinished)
    }

    /** Going back to the pathways page after a load error loads the pathways again. */
    fun restoreViewState(page: Int) {
        // page is an index into QuizAnswers.entries; any index outside them is ignored.
        val pageType = QuizAnswers.entries.getOrNull(page) ?: return
        _uiState.update { it.copy(showQuizState = pageType) }
        if (pageType == QuizAnswers.SELECT_PATHWAYS &&
            _uiState.value.loadingState is PathwaysQuizUiState.LoadingState.Error) {
            setLoading()
        }
    }

    sealed interface Event {
        data object QuizFinished : Event
    }
}
