/*
 * Each screen action launches a coroutine on viewModelScope with ioDispatcher and an exception
 * handler, then publishes its result through StateFlows, LiveData, shared flows or Compose state.
 * The quest loaded by fetchQuest feeds the later calls: page details fill gaps from it,
 * auto-enrolment and offline completion read it, and pollAutoEnrollmentToQuest emits nothing while
 * it is still null. Page completion ends in onPageCompleted on both paths. Online, the quest is
 * reloaded. Offline, a progress row is stored, and syncCachedProgress sends it later. For
 * downloads, rows are saved through downloadLessonDao, startDownloads records pendingDownloads and
 * starts the offline manager, and two progress methods turn its states into downloadState.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.offline.Download
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.extensions.createQuestRequest
import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinDownloadState
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.download.DownloadRequestModel
import com.obdavex.mva.core.extensions.mutableSharedFlow
import com.obdavex.mva.core.message.UpsellNudge
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.database.PersistentAppDatabase
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Category
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgress
import com.obdavex.mva.database.entities.quest.QuestProgressType
import com.obdavex.mva.favourites.domain.model.LessonFavouriteUIState
import com.obdavex.mva.quests.data.api.QuestAPI
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.AutoEnrollResponse
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.EnrollResult
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonStartTrigger
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.QuestEnrollmentStatus
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.TaskCompletionProps
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The lesson screen's state holder: loads the quest and the lesson page through the quest GraphQL
 * API, marks pages and tasks complete, enrolls the user when the page is opened, keeps the
 * lesson's downloads (the downloaded-quest table and the Bitmovin offline manager) and favourites.
 */
@HiltViewModel
class QuestConsumptionViewModel @Inject constructor(
    val questAPI: QuestAPI,
    val favouritesRepository: FavouritesRepository,
    val database: PersistentAppDatabase,
    val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    val analyticsHelper: AnalyticsHelper,
    val bitmovinOfflineManager: BitmovinOfflineManager,
    val loginModule: LoginModule,
    @IODispatcher val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    var lessonStartJob: Job? = null

    /**
     * completeTask cancels this job only when the same task id is toggled again.
     */
    var taskCompletionJob: Job? = null
    /**
     * Holds the task id of the last completeTask call, compared to decide whether the running job
     * is cancelled.
     */
    private var taskCompletionTaskId: Int? = null

    /**
     * Every toggleFavourite call cancels this job before it starts a new request, so only the
     * latest favourite change keeps running.
     */
    var favouriteJob: Job? = null

    /**
     * Holds the collector from observeDownloadProgress. Each call cancels and replaces it, and it
     * cancels itself once all contents are downloaded.
     */
    var downloadProgressJob: Job? = null

    val dispatcher: CoroutineDispatcher get() = ioDispatcher

    // Page ids already started, together with what triggered the start
    val startedLessons =
        ConcurrentHashMap.newKeySet<Pair<Int, LessonStartTrigger>>()

    /**
     * Stays null until fetchQuest's load returns a quest. fetchPageDetails,
     * pollAutoEnrollmentToQuest and onPageCompleted read it.
     */
    val mutableQuestState = MutableStateFlow<Quest?>(null)
    val questState: StateFlow<Quest?> = mutableQuestState.asStateFlow()

    /**
     * Starts with no page and every flag off. Every change goes through update, so coroutines on
     * different threads don't overwrite each other's fields.
     */
    val mutablePageUiState = MutableStateFlow(
        PageUiState(
            page = null,
            isLoading = false,
            showFavouriteTooltip = false,
            showAssistantComponent = false,
            showLearningAssistantDay7Tooltip = false,
        ),
    )
    val pageUiState: StateFlow<PageUiState> = mutablePageUiState.asStateFlow()

    val upsellNudgeState = MutableStateFlow(UpsellNudge.MEMBERSHIP)
    val upsellNudge = upsellNudgeState.asStateFlow()
    /**
     * The manager reads the read-only upsellNudge view, which starts at MEMBERSHIP.
     */
    val upsellNudgeManager = UpsellNudgeManager(upsellNudge)

    /** Seconds left before the next lesson starts by itself; 0 when no countdown runs. */
    val autoplayCountdown = MutableStateFlow(0)

    /**
     * Starts with a value because toggleFavourite and setFavourite read it with !! and would throw
     * on null.
     */
    val lessonFavouriteState =
        MutableLiveData(Event(LessonFavouriteUIState(false, true, false, null)))

    /** Page id to favourite, and task id to completed, as the lesson shows them. */
    val favouriteStates = mutableStateOf<Map<Int, Boolean>>(emptyMap())
    /**
     * Keyed by task id as text. fetchPageDetails and completeTask only add or overwrite entries,
     * so ids from earlier pages stay in the map.
     */
    val completedTaskStates = mutableStateOf<Map<String, Boolean>>(emptyMap())

    /** The (page id, added) pair of the last favourite change, for tracking. */
    val favouriteEvent = MutableLiveData<Event<Pair<Int, Boolean>>>()

    /**
     * Written with postValue from IO threads. It carries Success with the new state, Empty when
     * the server answers nothing, or an error from taskCompletionContext.
     */
    val taskCompletionResult = MutableLiveData<MVResult<Tasks>>()

    val isDownloadEnabled: LiveData<Boolean> = MutableLiveData(true)

    /**
     * Changed through updateDownloadState, which both download-progress methods call.
     */
    val downloadState = MutableStateFlow<DownloadState>(DownloadState.Default)

    /**
     * Gets one answer per pollAutoEnrollmentToQuest call, except when no quest is loaded.
     */
    val autoEnrollResponse = mutableSharedFlow<AutoEnrollResponse>()
    /**
     * fetchDownloadedQuest answers on downloadedQuest or fileDownloadedQuest, as fromFiles picks.
     * sectionDownloadedQuest carries the row re-read after downloadLessons saves. Any of them may
     * carry null.
     */
    val downloadedQuest = mutableSharedFlow<DownloadedQuest?>()
    val sectionDownloadedQuest = mutableSharedFlow<DownloadedQuest?>()
    val fileDownloadedQuest = mutableSharedFlow<DownloadedQuest?>()
    val completedDownloads = mutableSharedFlow<List<Download?>>()
    val achievements = MutableStateFlow<List<UnlockedAchievementBadge>>(emptyList())

    /** Emits the quest's categories each time the user completes a page. */
    val lessonCompletedFlow = mutableSharedFlow<List<Category>>()
    val lessonCompleted = lessonCompletedFlow.asSharedFlow()

    /** Content id to manifest url of the lesson's video downloads started here. */
    var pendingDownloads: Map<String, String> = emptyMap()
    /**
     * Read-only view of pendingDownloads. Each startDownloads call replaces that map rather than
     * merging into it.
     */
    val activeDownloadJobs: Map<String, String> get() = pendingDownloads
    val downloadQueueManager: BitmovinOfflineManager get() = bitmovinOfflineManager

    /** A failed load ends loading; the page keeps what it showed. */
    val defaultExceptionHandler = CoroutineExceptionHandler { _, _ ->
        mutablePageUiState.update { it.copy(isLoading = false) }
    }

    /**
     * Only completeTask uses this handler, so a failed toggle reaches the screen as a result
     * instead of only ending loading. An IOException counts as a network failure, and anything
     * else is reported with its message.
     */
    val taskCompletionContext = CoroutineExceptionHandler { _, e ->
        mutablePageUiState.update { it.copy(isLoading = false) }
        taskCompletionResult.postValue(
            if (e is java.io.IOException) MVResult.Error.NetworkError(e) else MVResult.Error.GenericError(e.message),
        )
    }

    /**
     * Failures are dropped without any change, so the favourite state already set before the
     * request stays as it is.
     */
    val favouriteContext = CoroutineExceptionHandler { _, _ -> }

    /** Loads the quest with its pages (and the user's progress). */
    fun fetchQuest(questId: Int, autoEnroll: Pair<String, Boolean>) {
        // A null answer keeps the quest that was there before.
        viewModelScope.launch(ioDispatcher + defaultExceptionHandler) {
            loadQuest(questId)?.let { mutableQuestState.value = it }
        }
    }

    /**
     * Returns null when the body, its data or the quest is absent. markPageCompleted and
     * syncCachedDownloads also use it to reload a quest.
     */
    suspend fun loadQuest(questId: Int): Quest? =
        questAPI.getQuest(createQuestRequest(QuestGraphQuery.QUEST_COMPLETE_DATA_TYPE, questId.toLong()))
            .getBodyOrThrowException()?.data?.quest

    /** Loads one lesson page with its sections and tasks into [pageUiState]. */
    fun fetchPageDetails(questId: Int, pageId: Int) {
        // Loading is set before the launch, so the screen shows it at once. Either the last update
        // below or defaultExceptionHandler clears it.
        mutablePageUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch(ioDispatcher + defaultExceptionHandler) {
            val page = questAPI.getPage(createQuestRequest(QuestGraphQuery.PAGE_TYPE, pageId.toLong()))
                .getBodyOrThrowException()?.data?.page
            // The quest's own page list fills gaps in the page answer, so this merge only applies
            // once fetchQuest has loaded the quest.
            val listed = questState.value?.pages?.firstOrNull { it.id == pageId }
            val shown = page?.let {
                // Example: the answer has an empty name and position 0, and the page is listed as
                // "Intro" at position 3. It is shown as "Intro" at 3. It counts as completed if
                // either source says so.
                it.copy(
                    questId = questId,
                    name = it.name.ifEmpty { listed?.name.orEmpty() },
                    position = if (it.position == 0) listed?.position ?: 0 else it.position,
                    completed = it.completed || listed?.completed == true,
                    hasCompleteData = true,
                )
            }
            // Merges the page's task states into the map. A task that is already present takes the
            // server's value.
            shown?.tasks?.let { tasks ->
                completedTaskStates.value = completedTaskStates.value + tasks.associate { it.id.toString() to it.completed }
            }
            // A null page keeps the page shown before, while loading still ends.
            mutablePageUiState.update { it.copy(isLoading = false, page = shown ?: it.page) }
        }
    }

    /**
     * With auto-enrolment on, a user who owns the quest but is not enrolled is enrolled in its
     * current release when a lesson opens; the answer says whether the user is (now) enrolled.
     */
    fun pollAutoEnrollmentToQuest(pageId: String, autoEnroll: Pair<String, Boolean>) {
        viewModelScope.launch(ioDispatcher + defaultExceptionHandler) {
            // Without a loaded quest, no answer is emitted at all.
            val quest = questState.value ?: return@launch
            // Ids are compared as text because the page id arrives as a String. An unknown page
            // gives a domain page that is neither preview nor locked.
            val page = quest.pages?.firstOrNull { it.id.toString() == pageId }
            val domainPage = com.obdavex.mva.quests.questconsumption.consumption.domain.model.Page(
                pageId, page?.preview ?: false, page?.locked ?: false,
            )
            // Case order: already enrolled wins over everything, then auto-enrol off or not owned,
            // and only after both does the enrol request go out.
            if (!quest.userProgress.enrolledAt.isNullOrBlank()) {
                autoEnrollResponse.emit(
                    AutoEnrollResponse(true, EnrollResult(QuestEnrollmentStatus.ALREADY_ENROLLED, domainPage), null),
                )
                return@launch
            }
            if (!autoEnroll.second || !quest.owned) {
                // Example: not owned on a preview page gives (true, PREVIEW_PAGE) with error "not
                // owned". Owned with auto-enrol off on a normal page gives (false, DRY_RUN) with
                // no error.
                val status = if (page?.preview == true) QuestEnrollmentStatus.PREVIEW_PAGE else QuestEnrollmentStatus.DRY_RUN
                autoEnrollResponse.emit(
                    AutoEnrollResponse(page?.preview == true, EnrollResult(status, domainPage), null).apply {
                        error = if (quest.owned) null else "not owned"
                    },
                )
                return@launch
            }
            // Enrols in the first listed release, or 0 when the quest lists none.
            val releaseId = quest.releases?.firstOrNull()?.id
            val request = createQuestRequest(
                QuestGraphQuery.ENROLL_USER,
                mapOf(QuestGraphQuery.questId to quest.id, QuestGraphQuery.releaseId to (releaseId ?: 0)),
            )
            val enrolled = questAPI.enrollUser(request).getBodyOrThrowException()?.data?.enrollUser?.quest
            // NEW_ENROLLMENT is the status even when the server returns no quest. In that case the
            // false first field and the error show that the user is not enrolled.
            autoEnrollResponse.emit(
                AutoEnrollResponse(
                    enrolled != null,
                    EnrollResult(QuestEnrollmentStatus.NEW_ENROLLMENT, domainPage),
                    null,
                ).apply { if (enrolled == null) error = "enrolment refused" },
            )
        }
    }

    /**
     * Marks the page complete on the server; the quest is reloaded (for its progress), the page
     * shows completed and [lessonCompleted] emits the quest's categories.
     */
    fun markPageCompleted(questId: Int, completedAt: String, pageId: Long) {
        mutablePageUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch(ioDispatcher + defaultExceptionHandler) {
            val done = questAPI.markContentComplete(createQuestRequest(QuestGraphQuery.MARK_AS_COMPLETE, pageId))
                .getBodyOrThrowException()?.data?.markContentComplete?.page
            // With no page in the answer, loading ends and the quest, the page and lessonCompleted
            // are left untouched.
            if (done == null) {
                mutablePageUiState.update { it.copy(isLoading = false) }
                return@launch
            }
            // The reload gives onPageCompleted the server's progress. If it returns null, the
            // cached quest with the page flagged is used instead.
            onPageCompleted(questId, pageId, loadQuest(questId))
        }
    }

    /** Without a connection the completion is kept in the local progress table. */
    fun markPageCompletedOffline(questId: Int, pageId: Long) {
        viewModelScope.launch(ioDispatcher + defaultExceptionHandler) {
            // Stored as a MARK_AS_COMPLETE row, which syncCachedProgress sends later and deletes
            // once the server accepts it.
            database.questConsumptionProgressDao().addTask(
                QuestConsumptionProgress(questId = questId, pageId = pageId, type = QuestProgressType.MARK_AS_COMPLETE),
            )
            onPageCompleted(questId, pageId, null)
        }
    }

    /**
     * Shared end of both completion paths. It uses the reloaded quest if given, else the cached
     * quest with that page flagged. The shown page is flagged only when its id matches.
     * lessonCompleted emits even without a quest, and then carries an empty list.
     */
    private suspend fun onPageCompleted(questId: Int, pageId: Long, reloaded: Quest?) {
        val quest = reloaded ?: questState.value?.let { q ->
            q.copy(pages = q.pages?.map { if (it.id.toLong() == pageId) it.copy(completed = true) else it })
        }
        if (quest != null) mutableQuestState.value = quest
        mutablePageUiState.update { state ->
            state.copy(
                isLoading = false,
                page = state.page?.takeIf { it.id.toLong() == pageId }?.copy(completed = true) ?: state.page,
            )
        }
        lessonCompletedFlow.emit(quest?.categories ?: emptyList())
    }

    /** Toggles the task on the server and keeps the answer in [completedTaskStates]. */
    fun completeTask(task: TaskCompletionProps) {
        // Example: toggling task 5 twice cancels the first request, so only the newer answer is
        // applied. Toggling 5 and then 6 lets both run, but only 6's job can be cancelled later.
        if (taskCompletionTaskId == task.taskId) taskCompletionJob?.cancel()
        taskCompletionTaskId = task.taskId
        taskCompletionJob = viewModelScope.launch(ioDispatcher + taskCompletionContext) {
            val result = questAPI.toggleTaskCompletion(
                createQuestRequest(QuestGraphQuery.TOGGLE_QUEST_TASK_COMPLETE, task.taskId),
            ).getBodyOrThrowException()?.data?.toggleTaskCompletion
            if (result == null) {
                // An empty answer leaves completedTaskStates unchanged.
                taskCompletionResult.postValue(MVResult.Empty(Tasks(id = task.taskId)))
                return@launch
            }
            val toggled = Tasks(id = task.taskId, completed = result.completed)
            completedTaskStates.value = completedTaskStates.value + (task.taskId.toString() to result.completed)
            taskCompletionResult.postValue(MVResult.Success(toggled))
        }
    }

    /** Tells the server this page is the one the user reads now. */
    fun onPageOpened(pageId: Long) {
        // Page ids of 0 or below are not sent.
        if (pageId <= 0) return
        // The answer is not read. A failure goes to defaultExceptionHandler, which also clears
        // loading.
        viewModelScope.launch(ioDispatcher + defaultExceptionHandler) {
            questAPI.updateLastPageRead(createQuestRequest(QuestGraphQuery.UPDATE_LAST_READ, pageId))
        }
    }

    /**
     * The section id is used as the page id, so both methods share the same startedLessons
     * entries.
     */
    fun reportLessonStarted(sectionId: Int, trigger: LessonStartTrigger) = startLesson(sectionId, trigger)

    fun startLesson(pageId: Int, trigger: LessonStartTrigger) {
        // add returns false for a pair already in the set, so each (page, trigger) pair is tracked
        // at most once per view model. For example, page 12 started by two different triggers is
        // tracked twice.
        if (pageId <= 0 || !startedLessons.add(pageId to trigger))
            return
        // page_id comes from the page shown now, which can differ from the section_id sent.
        analyticsHelper.tracker.trackEvent(
            "quest_lesson_started",
            mapOf("section_id" to pageId, "trigger" to trigger.name, "page_id" to pageUiState.value.page?.id),
        )
    }

    /**
     * Only sends analytics; no state changes.
     */
    fun markVideoCompleted(videoId: Long) {
        analyticsHelper.tracker.trackEvent(
            "quest_video_completed",
            mapOf("asset_id" to videoId, "page_id" to pageUiState.value.page?.id),
        )
    }

    fun onDay7TooltipDismissed() {
        mutablePageUiState.update { it.copy(showLearningAssistantDay7Tooltip = false) }
    }

    fun onDay7TooltipCtaClicked() {
        // Accepting the day-7 tooltip hides it and shows the assistant in one update.
        mutablePageUiState.update { it.copy(showLearningAssistantDay7Tooltip = false, showAssistantComponent = true) }
    }

    fun toggleFavourite(resourceId: Int?, favouriteId: String?) {
        // A quick second tap drops the earlier request, and the second toggle starts from the
        // state the first one already set.
        favouriteJob?.cancel("A new favourite mutation request came in")

        val currentState = lessonFavouriteState.value?.peek()!!
        // Without the id the requested change needs, the current state is emitted again
        if (!currentState.isFavourite && resourceId == null || currentState.isFavourite && favouriteId == null) {
            lessonFavouriteState.value = Event(currentState.copy())
            return
        }
        val isFavourite = !currentState.isFavourite
        // The map key falls back to the shown page's id, or to -1 when no page is shown.
        val pageId = resourceId ?: pageUiState.value.page?.id ?: -1
        // The UI flips at once, before the server answers.
        lessonFavouriteState.value = Event(currentState.copy(isFavourite = isFavourite))
        favouriteStates.value = favouriteStates.value + (pageId to isFavourite)
        favouriteJob = viewModelScope.launch(ioDispatcher + favouriteContext) {
            val done = if (isFavourite) {
                favouritesRepository.addLesson(resourceId!!)
            } else {
                favouritesRepository.removeFavourites(arrayOf(favouriteId!!))
            }
            // Only success posts favouriteEvent. On failure, both the LiveData and the map go back
            // to the state before the toggle.
            if (done) {
                favouriteEvent.postValue(Event(pageId to isFavourite))
            } else {
                lessonFavouriteState.postValue(Event(currentState))
                favouriteStates.value = favouriteStates.value + (pageId to currentState.isFavourite)
            }
        }
    }

    /**
     * Sets the flag locally, without a server call or a favouriteStates change.
     */
    fun setFavourite(isFavourite: Boolean) {
        val currentState = lessonFavouriteState.value?.peek()!!
        lessonFavouriteState.value = Event(currentState.copy(isFavourite = isFavourite))
    }

    fun updateDownloadState(state: DownloadState) {
        downloadState.update { state }
    }

    /**
     * Reads the quest's downloaded lessons; fromFiles says the read follows finished file
     * downloads (answered on [fileDownloadedQuest]) rather than opening the page.
     */
    fun fetchDownloadedQuest(questId: Int, fromFiles: Boolean) {
        viewModelScope.launch(ioDispatcher + defaultExceptionHandler) {
            // first() takes the current row once instead of following later changes. A missing
            // quest emits null.
            val saved = database.downloadLessonDao().getDownloadedQuestById(questId).first()
            if (fromFiles) fileDownloadedQuest.emit(saved) else downloadedQuest.emit(saved)
        }
    }

    /** Saves the lesson into the quest's downloads and starts its video downloads. */
    fun downloadLessons(quest: DownloadedQuest, media: List<DownloadRequestModel>) {
        viewModelScope.launch(ioDispatcher + defaultExceptionHandler) {
            val dao = database.downloadLessonDao()
            val saved = dao.getDownloadedQuestById(quest.id).first()
            // Lessons in the request replace stored ones with the same id, and the rest of the
            // stored list stays. Example: stored [1,2] and request [2,3] give [1] + [2,3].
            val lessons = (saved?.lessons.orEmpty().filter { l -> quest.lessons.none { it.id == l.id } }) + quest.lessons
            // The whole row comes from the request, with insertedAt reset to now on every call.
            dao.saveDownloadedQuest(quest.copy(lessons = lessons, insertedAt = System.currentTimeMillis()))
            // Downloads start only after the row is saved, and the re-read row is emitted after
            // they start.
            startDownloads(this@QuestConsumptionViewModel, media)
            sectionDownloadedQuest.emit(dao.getDownloadedQuestById(quest.id).first())
        }
    }

    fun updateDownloadedLessons(questId: Int, lessons: List<Lesson>) {
        viewModelScope.launch(ioDispatcher + defaultExceptionHandler) {
            // Writes the list as given, with no merge against the stored lessons.
            database.downloadLessonDao().updateDownloadedLesson(questId, lessons)
        }
    }

    /** The quest's downloaded lessons read by [loadDownloadedQuest], paired with its fromFiles flag. */
    val loadedDownloadedQuest = mutableSharedFlow<Pair<DownloadedQuest, Boolean>>()

    fun loadDownloadedQuest(questId: Int, fromFiles: Boolean) {
        viewModelScope.launch(ioDispatcher + defaultExceptionHandler) {
            // Nothing is emitted when the quest is not stored.
            database.downloadLessonDao().getDownloadedQuestById(questId).first()?.let {
                loadedDownloadedQuest.emit(it to fromFiles)
            }
        }
    }

    /**
     * Stores the quest's lesson: a quest not stored yet is saved with both timestamps set, a
     * stored one gets the lessons it lacks; then the lesson's downloads start.
     */
    suspend fun saveDownloadedQuest(quest: DownloadedQuest, media: List<DownloadRequestModel>) {
        val dao = database.downloadLessonDao()
        val stored = dao.getDownloadedQuestById(quest.id).first()
        // A stored quest keeps its own row and timestamps, and only lessons with new ids are
        // appended. Example: stored [1,2] and given [2,3] give [1,2,3], with the stored 2 kept.
        if (stored == null) {
            quest.insertedAt = System.currentTimeMillis()
            quest.lastVisitedAt = System.currentTimeMillis()
            dao.saveDownloadedQuest(quest)
        } else {
            val newLessons = quest.lessons.filter { lesson -> stored.lessons.none { it.id == lesson.id } }
            if (newLessons.isNotEmpty()) dao.updateDownloadedLesson(quest.id, stored.lessons + newLessons)
        }
        // With no media, pendingDownloads keeps its earlier entries.
        if (media.isNotEmpty()) startDownloads(this, media)
    }

    /**
     * Sends the completions kept offline in the local progress table (pages marked complete,
     * tasks toggled); each row is removed once the server has taken it.
     */
    suspend fun syncCachedProgress() {
        val dao = database.questConsumptionProgressDao()
        // Each row runs in its own runCatching. A failed send leaves that row for the next sync,
        // and the loop goes on with the rest.
        dao.getAllTasks().forEach { progress ->
            runCatching {
                val sent = when (progress.type) {
                    QuestProgressType.MARK_AS_COMPLETE ->
                        questAPI.markContentComplete(createQuestRequest(QuestGraphQuery.MARK_AS_COMPLETE, progress.pageId))
                            .getBodyOrThrowException()?.data?.markContentComplete?.page != null
                    QuestProgressType.TASK ->
                        questAPI.toggleTaskCompletion(createQuestRequest(QuestGraphQuery.TOGGLE_QUEST_TASK_COMPLETE, progress.taskId))
                            .getBodyOrThrowException()?.data?.toggleTaskCompletion != null
                }
                // A row is deleted only when the server returned a page or a toggle result for it.
                if (sent) dao.deleteTask(progress.questId, progress.pageId, progress.taskId, progress.type)
            }
        }
    }

    /**
     * Brings each downloaded quest's stored details (ownership, enrolment, settings, release)
     * up to date with the server; its downloaded lessons stay as they are.
     */
    suspend fun syncCachedDownloads() {
        val dao = database.downloadLessonDao()
        // Each quest is reloaded on its own. A null answer or an error skips only that quest.
        dao.getDownloadedQuests().first().forEach { stored ->
            runCatching {
                val quest = loadQuest(stored.id) ?: return@runCatching
                // currentRelease keeps the stored value when the server lists no releases. The
                // lessons and other fields come from the stored row.
                dao.saveDownloadedQuest(
                    stored.copy(
                        owned = quest.owned,
                        questEnrolledAt = quest.userProgress.enrolledAt,
                        questSettings = quest.settings,
                        currentRelease = quest.releases.firstOrNull() ?: stored.currentRelease,
                        membershipQuest = quest.membership,
                    ),
                )
            }
        }
    }

    /** Follows the offline manager's states for the page's contents into [downloadState]. */
    fun observeDownloadProgress(questId: Int, pageId: Int, contentIds: List<String>) {
        // Only one progress observer runs at a time.
        downloadProgressJob?.cancel()
        // Launched without ioDispatcher, so it runs on viewModelScope's main dispatcher.
        downloadProgressJob = viewModelScope.launch {
            bitmovinOfflineManager.downloadStates.collect { states ->
                val mine = contentIds.mapNotNull { states[it] }
                // When none of the contents has a state yet, the emission is skipped and
                // downloadState stays as it was.
                if (mine.isEmpty()) return@collect
                // Case order: all downloaded means completed, then any failure means failed, and
                // otherwise the mean percent is shown. Example: 40 and 80 percent give
                // InProgress(0.6).
                if (mine.all { it is BitmovinDownloadState.Downloaded }) {
                    updateDownloadState(DownloadState.Completed)
                    fetchDownloadedQuest(questId, false)
                    // Stops this collector after completion, so later states are not followed.
                    cancel()
                } else if (mine.any { it is BitmovinDownloadState.Failed }) {
                    updateDownloadState(DownloadState.Failed)
                } else {
                    val progress = mine.map { it.percent }.average()
                    updateDownloadState(DownloadState.InProgress(progress.toFloat() / 100f))
                }
            }
        }
    }

    /** Polled by the screen: the lesson's share of its video downloads already on the device. */
    suspend fun loadDownloadProgress(pageId: String) {
        // Reads the current states once instead of collecting. The keys come from the last
        // startDownloads call.
        val states = bitmovinOfflineManager.downloadStates.value
        val mine = pendingDownloads.keys.mapNotNull { states[it] }
        if (mine.isEmpty()) return
        val progress = mine.map { it.percent }.average()
        // An average of 100 leaves downloadState unchanged.
        if (progress < 100.0) updateDownloadState(DownloadState.InProgress(progress.toFloat() / 100f))
    }

    companion object {

        @JvmStatic
        fun startDownloads(
            viewModel: QuestConsumptionViewModel,
            downloadRequestModels: List<DownloadRequestModel>,
        ) {
            // Entries with an empty id or url are dropped, and a repeated id keeps its last url.
            // The result replaces pendingDownloads before any download starts. Example: (a,u1),
            // (b,""), (a,u2) give {a=u2} and a single download.
            downloadRequestModels
                .filter {
                    it.id.isNotEmpty() && it.mediaUrl.isNotEmpty()
                }
                .associate { it.id to it.mediaUrl }
                .also { viewModel.pendingDownloads = it }
                .forEach { (pageId, manifestUrl) ->
                    viewModel.bitmovinOfflineManager.startDownload(pageId, manifestUrl)
                }
        }
    }
}

/** Which upsell the lesson's exit sheet shows. */
class UpsellNudgeManager(val upsellNudge: StateFlow<UpsellNudge>)
