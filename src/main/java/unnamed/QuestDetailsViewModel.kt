package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.extensions.createQuestRequest
import com.obdavex.mva.common.extensions.getBodyOrThrowException
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.core.models.quest.QuestResourceMediaAsset
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.quests.data.api.QuestAPI
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSourceImpl
import com.obdavex.mva.quests.details.domain.api.QuestResourceModel
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The quest details screen's state holder: loads the quest through the quest GraphQL source,
 * enrolls in a release, leaves the quest, and keeps favourites and the shown sheet in [uiState].
 */
@HiltViewModel
class QuestDetailsViewModel @Inject constructor(
    private val questAPI: QuestAPI,
    private val favouritesRepository: FavouritesRepository,
    private val getProfileUseCase: GetProfileUseCase,
    val userRepository: LoginModule,
    val amplitudeHelper: AmplitudeHelper,
    val analyticsHelper: AnalyticsHelper,
    @IODispatcher val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val questsRemoteDataSource = QuestsRemoteDataSourceImpl(questAPI)

    val uiState = MutableStateFlow(QuestUiState())

    /** A failed load or enrolment ends loading and shows the error state. */
    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        uiState.update { it.copy(loading = false, isRefreshing = false, error = true) }
    }

    val unEnrollResult = MutableLiveData<MVResult<Quest>>()

    val showSuccessPaymentScreen = MutableStateFlow(false)

    var isSelfPacedMode = false
    var isSwitchingLearningMode = false
    var learningMode = LearningMode.SELF_PACED
    var favouriteJob: Job? = null

    /** The quest's pages by group, and the page the user is on. */
    var tocData = TocData()

    fun showBottomSheet(bottomSheet: QuestDetailsBottomSheet?) {
        uiState.update { it.copy(currentBottomSheets = bottomSheet) }
    }

    fun dismissBottomSheet() = showBottomSheet(null)

    /**
     * Loads the quest with its pages. With auto-enrolment on (autoEnroll.second), an owned quest
     * the user has not enrolled in is enrolled in its first release. Without delphi, the quest's
     * assistant is left out. The quest's resources load after it.
     */
    suspend fun loadQuest(
        id: Int,
        slug: String?,
        lang: String?,
        autoEnroll: Pair<String, Boolean>,
        delphi: Boolean,
    ) {
        uiState.update { it.copy(loading = it.quest == null, error = false) }
        var quest = if (!slug.isNullOrEmpty() && !lang.isNullOrEmpty()) questsRemoteDataSource.getQuestBySlug(slug, lang)
        else questsRemoteDataSource.getQuest(id, QuestGraphQuery.QuestDataType.COMPLETE_PAGE_DATA)
        if (quest == null) {
            uiState.update { it.copy(loading = false, error = true) }
            return
        }
        if (autoEnroll.second && quest.owned && quest.userProgress.enrolledAt == null &&
            quest.releaseId() != 0
        ) {
            quest = enrollUser(quest.id, quest.releaseId()) ?: quest
        }
        if (!delphi) {
            quest = quest.copy(delphiAssistant = null)
        }
        publishQuest(quest)
        loadQuestResources(quest.id)
    }

    /** Reloads the quest quietly (no loading state) to show the user's latest progress. */
    suspend fun refreshQuestProgress(quest: Quest) {
        uiState.update { it.copy(isRefreshing = true) }
        val fresh = questsRemoteDataSource.getQuest(quest.id, QuestGraphQuery.QuestDataType.COMPLETE_PAGE_DATA)
        if (fresh != null) {
            publishQuest(fresh)
        }
        uiState.update { it.copy(isRefreshing = false) }
    }

    private fun publishQuest(quest: Quest) {
        tocData = TocData.of(quest)
        uiState.update {
            it.copy(
                loading = false,
                error = false,
                quest = quest,
                tabs = it.buildTabs(),
            )
        }
    }

    /** Enrolls the user in the release, then shows the quest as the server now has it. */
    fun enroll(releaseId: Int) {
        val questId = uiState.value.quest?.id ?: return
        updateIsEnrolling(true)
        viewModelScope.launch(dispatcher + exceptionHandler) {
            enrollUser(questId, releaseId)
            val quest = questsRemoteDataSource.getQuest(questId, QuestGraphQuery.QuestDataType.COMPLETE_PAGE_DATA)
            if (quest != null) {
                publishQuest(quest)
            } else {
                updateIsEnrolling(false)
            }
        }
    }

    private suspend fun enrollUser(questId: Int, releaseId: Int): Quest? {
        val request = createQuestRequest(
            QuestGraphQuery.ENROLL_USER,
            mapOf(QuestGraphQuery.questId to questId, QuestGraphQuery.releaseId to releaseId),
        )
        val enrolled = questAPI.enrollUser(request).getBodyOrThrowException()?.data?.enrollUser?.quest
        return enrolled?.let { questsRemoteDataSource.getQuest(questId, QuestGraphQuery.QuestDataType.COMPLETE_PAGE_DATA) }
    }

    /**
     * Loads the quest's resources (meditations, workbooks, videos, audio, courses) into uiState.questResources;
     * the resources tab shows when there are any.
     */
    suspend fun loadQuestResources(questId: Int) {
        uiState.update { it.copy(resourceLoading = true) }
        val resources = runCatching {
            questAPI.getQuestResources(createQuestRequest(QuestGraphQuery.QUEST_RESOURCES, questId))
                .getBodyOrThrowException()?.data?.quest?.resources.orEmpty()
        }.getOrDefault(emptyList())
        uiState.update { state ->
            state.copy(
                resourceLoading = false,
                questResources = resources.map { it.toResourceData() },
                tabs = state.buildTabs(isResourcesAvailable = resources.isNotEmpty()),
            )
        }
    }

    private fun QuestResourceModel.QuestResource.toResourceData() = QuestResourceData(
        id = id ?: 0,
        type = when (type) {
            "meditation" -> QuestResourceDataType.MEDITATION
            "file" -> QuestResourceDataType.WORKBOOK
            "video" -> QuestResourceDataType.VIDEO
            "audio" -> QuestResourceDataType.AUDIO
            "course" -> QuestResourceDataType.COURSE
            else -> QuestResourceDataType.TITLE
        },
        title = title.orEmpty(),
        authorName = author?.name.orEmpty(),
        coverUrl = coverAsset?.url.orEmpty(),
        description = description.orEmpty(),
        mediaAsset = mediaAsset?.let {
            QuestResourceMediaAsset(
                url = it.url.orEmpty(),
                thumbnailUrl = it.thumbnailUrl.orEmpty(),
                name = it.name.orEmpty(),
                id = it.id ?: 0,
                filesize = it.filesize ?: 0,
                contentType = it.contentType.orEmpty(),
                duration = it.duration ?: 0f,
            )
        } ?: QuestResourceMediaAsset(),
    )

    fun updateIsEnrolling(isEnrolling: Boolean) {
        uiState.update { it.copy(loading = isEnrolling) }
    }

    /** Leaves the quest; the result goes to unEnrollResult and the quest is shown unenrolled. */
    suspend fun unEnroll(questId: Int) {
        val left = questAPI.unEnrollQuest(createQuestRequest(QuestGraphQuery.UN_ENROLL_QUEST, questId))
            .getBodyOrThrowException()?.data?.questUnenroll?.quest
        val quest = if (left != null) {
            questsRemoteDataSource.getQuest(questId, QuestGraphQuery.QuestDataType.COMPLETE_PAGE_DATA)
        } else {
            null
        }
        if (quest != null) {
            publishQuest(quest)
            unEnrollResult.postValue(MVResult.Success(quest))
        } else {
            uiState.update { it.copy(loading = false) }
            unEnrollResult.postValue(MVResult.Error.GenericError())
        }
    }

    /**
     * Saves or removes the quest as a favourite on the server: removal by the quest's global id,
     * saving by its id, after which it is stored in the favourites list too.
     */
    suspend fun toggleBookmark() {
        val quest = uiState.value.quest ?: return
        if (quest.isFavourite) {
            if (favouritesRepository.removeFavourites(arrayOf(quest.globalId))) {
                uiState.update { it.copy(quest = it.quest?.copy(isFavourite = false)) }
            }
        } else if (favouritesRepository.addQuest(quest.id)) {
            val entities = listOf(FavouriteEntity.Tab.ALL, FavouriteEntity.Tab.QUESTS).map { tab ->
                FavouriteEntity(
                    tab = tab,
                    pos = 0,
                    type = FavouriteEntity.Type.QUEST,
                    id = quest.id.toString(),
                    gid = quest.globalId,
                    quest = FavouriteEntity.Quest(quest.id.toLong(), quest.name),
                    title = quest.name,
                    channel = null,
                    coverUrl = quest.coverAsset?.url ?: "",
                    resource = null,
                    authors = quest.authors.map { it.name },
                    availability = FavouriteEntity.Availability.AVAILABLE,
                    lesson = null,
                )
            }
            favouritesRepository.addToFavourite(entities)
            uiState.update { it.copy(quest = it.quest?.copy(isFavourite = true)) }
        }
    }

    /**
     * favourite is the page's state before the toggle: a favourite page is removed, any other is
     * added as a lesson. The page in the quest takes the new state once the server agrees.
     */
    suspend fun updateFavourite(favourite: Boolean, pageTitle: String, pageId: Int) {
        val page = uiState.value.quest?.pages?.firstOrNull { it.id == pageId } ?: return
        val done = if (favourite) {
            favouritesRepository.removeFavourites(arrayOf(page.globalId ?: ""))
        } else {
            favouritesRepository.addLesson(pageId)
        }
        if (done) {
            uiState.update { state ->
                val quest = state.quest ?: return@update state
                state.copy(
                    quest = quest.copy(
                        pages = quest.pages?.map { if (it.id == pageId) it.copy(isFavourite = !favourite) else it }
                    ),
                    showFavouriteTooltip = !favourite,
                )
            }
            track(
                if (favourite) "lesson_unfavourited" else "lesson_favourited",
                hashMapOf("page_id" to pageId, "page_title" to pageTitle, "quest_id" to uiState.value.quest?.id),
            )
        }
    }

    /** Refreshes the signed-in user's meta tags (tooltips and banners read them) from the profile service. */
    fun loadUserProfile() {
        viewModelScope.launch(dispatcher + CoroutineExceptionHandler { _, _ -> }) {
            getProfileUseCase().collect { result ->
                val tags = userRepository.getUser()?.metaTags
                if (result is MVResult.Success && tags != null) {
                    tags.clear()
                    tags.addAll(result.data.metaTags.orEmpty())
                }
            }
        }
    }

    fun reloadVideo(reload: Boolean) {
        uiState.update { it.copy(shouldReloadVideo = reload) }
    }

    fun setShowLiveCallsTooltip(show: Boolean) {
        uiState.update { it.copy(showLiveCallsTooltip = show) }
    }

    fun setUserBanned(isBanned: Boolean) {
        uiState.update { it.copy(isUserBanned = isBanned) }
    }

    /** The stories tab is shown once the quest has stories. */
    fun updateStoriesState(storiesState: QuestStoriesViewState) {
        uiState.update { it.copy(tabs = it.buildTabs(isStoriesAvailable = storiesState.storiesList.isNotEmpty())) }
    }

    /** Trailer player flags; null leaves a flag as it is. */
    fun updateUiFlags(
        showCloseBtn: Boolean? = null,
        isMute: Boolean? = null,
        isPlay: Boolean? = null,
        isVideo: Boolean? = null,
    ) {
        uiState.update {
            it.copy(
                isFullScreen = showCloseBtn ?: it.isFullScreen,
                isTrailerMuted = isMute ?: it.isTrailerMuted,
                isTrailerPlaying = isPlay ?: it.isTrailerPlaying,
            )
        }
    }

    // Members the quest details screen (QuestDetailsNewActivity) reads: its quest, cohort and leave
    // results as LiveData, and loads by id.

    /** The quest as QuestDetailsNewActivity observes it: Loading, then Success or Empty, or an error. */
    val questResult = MutableLiveData<MVResult<Quest?>>()

    val questDetailsResult: LiveData<MVResult<Quest?>>
        get() = questResult

    /** The quest after enrolling in a cohort. */
    val cohortUpdateResult = MutableLiveData<MVResult<Quest>>()

    /** Leaving goes through unEnroll, whose result is unEnrollResult. */
    val mutableQuestLeaveResult: MutableLiveData<MVResult<Quest>>
        get() = unEnrollResult

    var questRequested = false
    var pageDataRequested = false

    val ioDispatcher: CoroutineDispatcher
        get() = dispatcher

    val coroutineExceptionHandler: CoroutineExceptionHandler
        get() = exceptionHandler

    val questExceptionHandler = CoroutineExceptionHandler { _, _ ->
        questResult.postValue(MVResult.Error.GenericError())
    }

    val slugExceptionHandler: CoroutineExceptionHandler
        get() = questExceptionHandler

    /** Loads the quest with its pages and posts it to questResult. */
    suspend fun loadQuest(id: Int) {
        loadQuest(id, null, null, "" to false, true)
        val quest = uiState.value.quest
        questResult.postValue(if (quest != null && quest.id == id) MVResult.Success(quest) else MVResult.Empty(null))
    }

    /** Loads the quest of a web link by slug and language and posts it to questResult. */
    suspend fun loadQuestBySlug(slug: String, lang: String) {
        loadQuest(0, slug, lang, "" to false, true)
        val quest = uiState.value.quest
        questResult.postValue(if (quest != null && quest.slug == slug) MVResult.Success(quest) else MVResult.Empty(null))
    }

    /** Loads the quest in the view model's scope; showLoading posts Loading first. */
    fun fetchQuest(id: Int, data: QuestGraphQuery.QuestDataType, showLoading: Boolean) {
        if (showLoading) {
            questResult.value = MVResult.Loading()
        }
        viewModelScope.launch(dispatcher + questExceptionHandler) {
            val quest = questsRemoteDataSource.getQuest(id, data)
            if (quest == null) {
                questResult.postValue(MVResult.Empty(null))
            } else {
                publishQuest(quest)
                questResult.postValue(MVResult.Success(quest))
            }
        }
    }

    fun fetchQuestDetails(id: Int, data: QuestGraphQuery.QuestDataType, showLoading: Boolean) =
        fetchQuest(id, data, showLoading)

    /** Loads the quest's pages into [uiState] (the tabs); questResult is left to loadQuest, which runs beside it. */
    fun fetchPageData(id: Int, data: QuestGraphQuery.QuestDataType, showLoading: Boolean) {
        viewModelScope.launch(dispatcher + questExceptionHandler) {
            questsRemoteDataSource.getQuest(id, data)?.let { publishQuest(it) }
        }
    }

    /** Reloads the quest with its pages and posts it to questResult (after a cohort change). */
    fun loadPageData(id: Int, data: QuestGraphQuery.QuestDataType, showLoading: Boolean) =
        fetchQuest(id, data, showLoading)

    /** Enrolls the user in the release (cohort) of the current quest; the quest goes to cohortUpdateResult. */
    suspend fun enrollInCohort(releaseId: Int) {
        val questId = uiState.value.quest?.id ?: return
        val quest = enrollUser(questId, releaseId)
        if (quest != null) {
            publishQuest(quest)
            cohortUpdateResult.postValue(MVResult.Success(quest))
        } else {
            cohortUpdateResult.postValue(MVResult.Error.GenericError())
        }
    }

    suspend fun leaveQuest(questId: Int) = unEnroll(questId)

    fun getQuestTabs(quest: Quest): List<InitialTab> = uiState.value.tabs

    private fun track(event: String, properties: Map<String, Any?>) {
        (analyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(event, properties)
    }

    fun trackAuthorClicked(source: String, author: Author) {
        track(
            "author_clicked",
            hashMapOf("author_id" to author.id, "author_name" to author.name, "source" to source),
        )
    }

    fun trackMasterclassClicked(
        authors: String,
        masterclassId: String,
        position: Int,
        location: String,
        title: String,
        source: String,
    ) {
        track(
            "masterclass_clicked",
            hashMapOf(
                "masterclass_authors" to authors,
                "masterclass_id" to masterclassId,
                "position" to position,
                "location" to location,
                "masterclass_title" to title,
                "source" to source,
            ),
        )
    }
}

/** A quest's pages by group name, and the page the user is on. */
class TocData(
    var currentPage: Page = Page(),
    val groups: MutableList<TocGroup> = mutableListOf(),
) {
    companion object {
        fun of(quest: Quest): TocData {
            val pages = quest.pages.orEmpty()
            val current = pages.firstOrNull { it.id == quest.userProgress.resumePage?.id } ?: pages.firstOrNull() ?: Page()
            val groups = pages.groupBy { it.groupName.orEmpty() }
                .map { (name, groupPages) -> TocGroup(name, groupPages.toMutableList()) }
            return TocData(current, groups.toMutableList())
        }
    }
}

class TocGroup(val name: String, val pages: MutableList<Page>) {
    var completedCount: Int = pages.count { it.completed }
}
