package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.download.DownloadRequestModel
import com.obdavex.mva.core.extensions.mutableSharedFlow
import com.obdavex.mva.core.message.FeatureDisplayTracker
import com.obdavex.mva.core.message.UpsellNudge
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.favourites.domain.model.LessonFavouriteUIState
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.questconsumption.consumption.data.repository.QuestConsumptionRepository
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonStartTrigger
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.TaskCompletionProps
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QuestConsumptionViewModel @Inject constructor(
    val questConsumptionRepository: QuestConsumptionRepository,
    val favouritesRepository: AnimationHost,
    val profileUseCases: ResetPasswordService,
    val questsRepository: QuestsRepository,
    val meditationsRepository: MeditationsRepository,
    val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    val getFilteredQuestUseCase: GetFilteredQuestUseCase,
    val getPageDetailsUseCase: QuestConsumptionLoader,
    val analyticsHelper: AnalyticsHelper,
    val bitmovinOfflineManager: BitmovinOfflineManager,
    val loginModule: LoginModule,
    val eveAnalyticsTracker: EveAnalytics,
    val featureDisplayTracker: FeatureDisplayTracker,
    val ioDispatcher: IoDispatcher,
    val mainDispatcher: IoDispatcher,
) : ViewModel() {
    var lessonStartJob: Job? = null

    var taskCompletionJob: Job? = null

    var lessonOrderJob: Job? = null

    var favouriteJob: Job? = null

    // Page ids already started, together with what triggered the start
    val startedLessons =
        ConcurrentHashMap.newKeySet<Pair<Int, LessonStartTrigger>>()

    val lessonStartTriggerState = MutableStateFlow<Any?>(null)
    val lessonStartTrigger = lessonStartTriggerState.asStateFlow()

    fun refreshQuestState(questId: Int, category: Boolean) {
        viewModelScope.launch(ioDispatcher, block = RefreshQuestStateBlock(this, questId, category, null, 0))
    }

    fun startLessonTimer(position: Int, lessonId: Long) {
        // Restarting the timer cancels the previous one, so only one lesson timer is active.
        lessonStartJob?.cancel()
        lessonStartJob = viewModelScope.launch(
            ioDispatcher + lessonStartContext,
            block = LessonTimerBlock(position, lessonId, this, null),
        )
    }

    val taskCompletionState = MutableStateFlow(
        PageUiState(
            page = null,
            isLoading = false,
            showFavouriteTooltip = false,
            showAssistantComponent = false,
            showLearningAssistantDay7Tooltip = false,
        ),
    )
    val taskCompletion = taskCompletionState.asStateFlow()

    val upsellNudgeState = MutableStateFlow(UpsellNudge.MEMBERSHIP)
    val upsellNudge = upsellNudgeState.asStateFlow()

    val questPageLiveData = MutableLiveData<Any>()

    val navigationLiveData = MutableLiveData<Any>()

    val uiEventsFlow = mutableSharedFlow<Any>()
    val uiEvents = uiEventsFlow.asSharedFlow()

    val lessonsLiveData = MutableLiveData<Any>()

    val errorLiveData = MutableLiveData<Any>()

    val lessonFavouriteState =
        MutableLiveData(Event(LessonFavouriteUIState(false, true, false, null)))

    val shareLiveData = MutableLiveData<Any>()

    val messageLiveData = MutableLiveData<Any>()
    val message = messageLiveData

    val navigationEventsFlow = mutableSharedFlow<Any>()
    val navigationEvents = navigationEventsFlow.asSharedFlow()

    val progressState = MutableStateFlow(0.0f)
    val progress = progressState.asStateFlow()

    val itemsState = MutableStateFlow<List<Any>>(emptyList())
    val items = itemsState.asStateFlow()

    val downloadState = MutableStateFlow<DownloadState>(IdleDownloadState)
    val downloadStateFlow = downloadState.asStateFlow()

    val pageCompletionEventsState = mutableSharedFlow<Any>(extraBufferCapacity = 1)
    val pageCompletionEvents = pageCompletionEventsState.asSharedFlow()

    val relatedItems = MutableStateFlow<List<Any>>(emptyList()).asStateFlow()

    val isRefreshing = MutableStateFlow(false).asStateFlow()

    val downloadProgress = mutableStateOf<Map<String, Any>>(emptyMap())

    val downloadStatuses = mutableStateOf<Map<String, Any>>(emptyMap())

    val snackbarEventsFlow = mutableSharedFlow<Any>()
    val snackbarEvents = snackbarEventsFlow.asSharedFlow()

    val dialogEventsFlow = mutableSharedFlow<Any>()
    val dialogEvents = dialogEventsFlow.asSharedFlow()

    init {
        viewModelScope.launch(block = QuestConsumptionStartupBlock(0, this, null))
        viewModelScope.launch(ioDispatcher, block = QuestConsumptionIoStartupBlock(1, this, null))
    }

    /**
     * These handlers, pendingDownloads and defaultExceptionHandler are assigned after the init
     * block runs. Code launched from init cannot rely on them until construction completes.
     */
    val lessonStartContext = LessonTimerExceptionHandler(this)

    val taskSubmissionContext = TaskSubmissionExceptionHandler(this)

    val taskCompletionContext = TaskCompletionExceptionHandler(this)

    val favouriteContext = FavouriteExceptionHandler(this)

    var pendingDownloads: Map<String, String> = emptyMap()

    val defaultExceptionHandler = ViewModelExceptionHandler(this)

    fun flagTask(positionClicked: Int, flag: Pair<*, *>) {
        // Loading is shown at once, before the previous flag job is cancelled.
        taskCompletionState.update { state -> state.copy(isLoading = true) }

        // Only one flag request runs at a time. A new click cancels the one in flight.
        taskCompletionJob?.cancel()
        taskCompletionJob = viewModelScope.launch(
            ioDispatcher + FlagTaskExceptionHandler(),
            block = FlagTaskBlock(this, positionClicked, flag, null, 1),
        )
    }

    fun completeTask(questId: Int, completedAt: String, pageId: Long) {
        taskCompletionState.update { state -> state.copy(isLoading = true) }

        // Unlike flagTask, earlier completions are not cancelled, so several can run at once.
        viewModelScope.launch(
            ioDispatcher + taskCompletionContext,
            block = CompleteTaskBlock(this, questId, pageId, completedAt, null),
        )
    }

    fun startLesson(pageId: Int, trigger: LessonStartTrigger) {
        // Each page id and trigger pair starts at most once per view model. Non-positive ids are
        // ignored. The same page with a different trigger starts again.
        if (pageId <= 0 || !startedLessons.add(pageId to trigger))
            return

        viewModelScope.launch(
            ioDispatcher + StartLessonExceptionHandler(this, pageId, trigger),
            block = StartLessonBlock(this, pageId, trigger, null, 6),
        )
    }

    fun updateLessonOrder(fromPosition: Int, toPosition: Int, lessons: List<*>) {
        // Only the most recent reorder survives. Earlier ones still running are cancelled.
        lessonOrderJob?.cancel()
        lessonOrderJob = viewModelScope.launch(
            ioDispatcher,
            block = LessonOrderBlock(this, lessons, fromPosition, toPosition, null),
        )
    }

    fun toggleFavourite(resourceId: Int?, favouriteId: String?) {
        // Cancels any running mutation so only the latest toggle reaches the repositories.
        favouriteJob?.cancel("A new favourite mutation request came in")

        // Throws if the LiveData holds no value. The initial Event set on creation keeps it
        // non-null unless something assigns null.
        val currentState = lessonFavouriteState.value?.peek()!!
        // Without the id the requested change needs, the current state is emitted again
        if (!currentState.isFavourite && resourceId == null || currentState.isFavourite && favouriteId == null) {
            lessonFavouriteState.value = Event(currentState.copy())
            return
        }

        // The new state is emitted before the mutation runs. The block gets both the new and the
        // previous state.
        val isFavourite = !currentState.isFavourite
        // Only adding a favourite attaches a message resource. Removing one carries none.
        val messageRes = if (currentState.isFavourite) null else 2132017395
        val newState = LessonFavouriteUIState(isFavourite, true, true, messageRes)
        lessonFavouriteState.value = Event(newState)
        favouriteJob = viewModelScope.launch(
            ioDispatcher + favouriteContext,
            block = FavouriteMutationBlock(newState, currentState, this, resourceId, favouriteId, null),
        )
    }

    fun submitTaskCompletion(task: TaskCompletionProps) {
        viewModelScope.launch(
            ioDispatcher + taskSubmissionContext,
            block = TaskCompletionBlock(this, task, null, 27),
        )
    }

    fun updateLessons(position: Int, lesson: List<*>) {
        viewModelScope.launch(ioDispatcher, block = LessonListBlock(this, position, lesson, null))
    }

    fun setFavourite(isFavourite: Boolean) {
        // Throws if no state is held. Every other field of the current state is kept.
        val currentState = lessonFavouriteState.value?.peek()!!
        lessonFavouriteState.value = Event(currentState.copy(isFavourite = isFavourite))
    }

    fun updateDownloadState(state: DownloadState) {
        // The current value is ignored, so this simply replaces it.
        downloadState.update { state }
    }

    companion object {

        @JvmStatic
        fun startDownloads(
            viewModel: QuestConsumptionViewModel,
            downloadRequestModels: List<DownloadRequestModel>,
        ) {
            // Entries with an empty id or media URL are dropped. For duplicate ids, associate
            // keeps the last URL, so ids [a, a, b] start two downloads.
            downloadRequestModels
                .filter {
                    it.id.isNotEmpty() && it.mediaUrl.isNotEmpty()
                }
                .associate { it.id to it.mediaUrl }
                .also { viewModel.pendingDownloads = it }
                .forEach { (pageId, manifestUrl) ->
                    viewModel.bitmovinOfflineManager.startDownload(
                        id = pageId,
                        manifestUrl = manifestUrl,
                    )
                }
        }
    }
}
