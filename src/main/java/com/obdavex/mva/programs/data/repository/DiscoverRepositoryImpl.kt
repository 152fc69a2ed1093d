/*
 * Serves Today's program sections from in-memory state flows and calls the remote source for
 * paging and lookups. Each refresh fetches one page of PAGE_SIZE, casts the result to the expected
 * connection type, converts the nodes to Program and replaces one flow's value. The matching get
 * returns that same flow, so collectors see the current list followed by each later refresh.
 * Recommended lists are kept per route in a map behind a lock. The paging sources and cold flows
 * call the remote source on every load or collection and keep nothing.
 */
package com.obdavex.mva.programs.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import com.obdavex.mva.programs.domain.model.CategoryQuest
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import com.obdavex.mva.programs.domain.model.QuestCategory
import com.obdavex.mva.programs.domain.model.LiveCallInfo
import com.obdavex.mva.today.data.mapper.mapOwnedQuestsToEntities
import com.obdavex.mva.today.domain.model.Program
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import unnamed.DiscoverQuest
import unnamed.DiscoverQuestConnection
import unnamed.DiscoverRecommendedConnection
import unnamed.LanguageUtils
import unnamed.OwnedUnstartedQuestsData
import unnamed.RecommendedQuestsGloballyWithFunnel

/**
 * The program sections of Today. Each refresh asks the remote source and keeps the programs in
 * memory; each get observes what the last refresh kept.
 */
class DiscoverRepositoryImpl(
    private val remote: DiscoverRemoteDataSource,
    private val loginModule: LoginModule,
) : DiscoverRepository {

    /**
     * Every flow starts with an empty list, so a get emits an empty list until the first refresh
     * succeeds.
     */
    private val enrolled = MutableStateFlow<List<Program>>(emptyList())
    private val obdavex = MutableStateFlow<List<Program>>(emptyList())
    private val outcome = MutableStateFlow<List<Program>>(emptyList())
    private val premium = MutableStateFlow<List<Program>>(emptyList())
    /**
     * A plain mutable map, so every access goes through the lock in recommendedFor.
     */
    private val recommended = mutableMapOf<MVTopLevelRoute, MutableStateFlow<List<Program>>>()

    /**
     * getOrPut runs under the lock, so two first calls for one route receive the same flow. A get
     * and a later refresh of that route therefore share one flow.
     */
    private fun recommendedFor(route: MVTopLevelRoute) =
        synchronized(recommended) { recommended.getOrPut(route) { MutableStateFlow(emptyList()) } }

    /**
     * Because a StateFlow skips values equal to its current one, a refresh that yields an equal
     * list emits nothing new.
     */
    override fun getEnrolledPrograms(): Flow<List<*>> = enrolled

    // EnrolledQuests: the quests in progress.
    override suspend fun refreshEnrolledPrograms() {
        // A failed fetch or cast throws before the assignment, so the flow keeps its previous
        // list.
        val quests = remote.fetchMasteryDetails(PAGE_SIZE, null) as DiscoverQuestConnection
        enrolled.value = quests.edges.orEmpty().mapNotNull { it?.node }.toPrograms()
    }

    override fun getObdavexPrograms(): Flow<List<*>> = obdavex

    // MlQuests: the quests recommended to the user.
    override suspend fun refreshObdavexPrograms() {
        val quests = remote.fetchTrendingQuests(PAGE_SIZE) as DiscoverRecommendedConnection
        obdavex.value = quests.edges.orEmpty().mapNotNull { it?.node?.quest }.toPrograms()
    }

    override fun getOutcomePrograms(): Flow<List<*>> = outcome

    // GetAllMasteries (not owned): those that name an outcome the user picked in the onramp quiz.
    override suspend fun refreshOutcomePrograms() {
        // With no user or no picked outcomes, the set is empty and every quest is filtered out,
        // which leaves the outcome list empty.
        val picked = loginModule.getUser()?.outcomes.orEmpty().map { it.name }.toSet()
        val quests = remote.fetchEnrolledQuests(PAGE_SIZE) as DiscoverQuestConnection
        outcome.value = quests.edges.orEmpty().mapNotNull { it?.node }
            .filter { quest -> quest.outcomes.orEmpty().any { it?.name in picked } }
            .toPrograms()
    }

    override fun getPremiumPrograms(): Flow<List<*>> = premium

    // GetOwnedUnstartedQuests: mastery and accelerator programs outside membership.
    override suspend fun refreshPremiumPrograms() {
        // An id that is not a number becomes 0, and pos keeps the mapper's index.
        val quests = remote.fetchEnrolledMasteries(PAGE_SIZE) as OwnedUnstartedQuestsData.Quests
        premium.value = quests.edges.orEmpty().mapOwnedQuestsToEntities().map { quest ->
            Program(
                id = quest.id.toIntOrNull() ?: 0,
                pos = quest.index,
                name = quest.name,
                type = quest.type,
                lessons = quest.lessons,
                language = quest.language,
                enrollmentsCount = quest.enrollmentsCount,
                completed = quest.completed,
                enrolledAt = quest.enrolledAt,
                coverAssetUrl = quest.coverAssetUrl,
                authors = quest.authors,
                textlessCoverAssetUrl = quest.textlessCoverAssetUrl,
                wordmarkAssetUrl = quest.wordmarkAssetUrl,
                averageRating = quest.averageRating,
                brandPrimaryIdentity = quest.brandPrimaryIdentity,
                targetReleaseId = quest.targetReleaseId?.toIntOrNull(),
                courseStartedAt = quest.courseStartedAt,
            )
        }
    }

    override fun getRecommendedPrograms(route: MVTopLevelRoute): Flow<List<*>> = recommendedFor(route)

    // RecommendedQuestsGlobally: the quests recommended to everyone.
    override suspend fun refreshRecommendedPrograms(route: MVTopLevelRoute) {
        // These programs carry no lesson or enrollment counts, so both are set to 0.
        val quests = remote.fetchQuestCategoriesPage(PAGE_SIZE) as RecommendedQuestsGloballyWithFunnel
        recommendedFor(route).value = quests.edges.mapIndexed { index, edge ->
            val quest = edge.node.quest
            Program(
                id = quest.id.toIntOrNull() ?: 0,
                pos = index,
                name = quest.name,
                type = quest.type,
                lessons = 0,
                language = quest.language,
                enrollmentsCount = 0,
                coverAssetUrl = quest.coverAsset.url,
                authors = quest.authors.mapNotNull { it?.name },
            )
        }
    }

    /**
     * Positions restart at 0 for each list. A non-numeric id becomes 0, and a missing language
     * falls back to the current language code.
     */
    private fun List<DiscoverQuest>.toPrograms(): List<Program> = mapIndexed { index, quest ->
        Program(
            id = quest.id.toIntOrNull() ?: 0,
            pos = index,
            name = quest.name,
            type = quest.type.orEmpty(),
            // Weekly quests count lessons; the others count days.
            lessons = (if (quest.type == "weekly") quest.lessonsCount ?: quest.userProgress?.totalLessons
                else quest.daysCount ?: quest.userProgress?.totalDays) ?: 0,
            language = quest.language ?: LanguageUtils.currentLanguageCode(),
            enrollmentsCount = quest.enrollmentsCount ?: 0,
            completed = quest.userProgress?.completed ?: false,
            enrolledAt = quest.userProgress?.enrolledAt,
            coverAssetUrl = quest.coverAsset?.url.orEmpty(),
            authors = quest.authors.orEmpty().mapNotNull { it?.name },
            wordmarkAssetUrl = quest.wordmarkAsset?.url,
            averageRating = quest.averageRating?.toFloat(),
        )
    }

    /** The quests in progress (EnrolledQuests), as the enrolled tabs show them. */
    private fun DiscoverQuest.toEnrolledQuest(index: Int): EnrolledQuest {
        val progress = userProgress
        val page = progress?.resumePage
        val weekly = type == "weekly"
        // The media type comes from the first section whose media has a type. Sections [no media,
        // video] give "video", so isAudio is false.
        val mediaType = page?.sections.orEmpty().firstNotNullOfOrNull { it?.media?.type }
        return EnrolledQuest(
            id = id.toIntOrNull() ?: 0,
            index = index,
            type = type.orEmpty(),
            name = name,
            lessons = (if (weekly) progress?.totalLessons else progress?.totalDays) ?: 0,
            pageType = page?.type.orEmpty(),
            language = language.orEmpty(),
            pagePosition = page?.position ?: 0,
            isAudio = mediaType == "meditation" || mediaType == "audio",
            pageDuration = page?.duration?.toFloat() ?: 0f,
            pageCoverUrl = page?.coverAsset?.url.orEmpty(),
            wordmarkUrl = wordmarkAsset?.url.orEmpty(),
            completedLessons = (if (weekly) progress?.totalLessonsCompleted else progress?.totalDaysCompleted) ?: 0,
            hasMeditations = !questResources.isNullOrEmpty(),
            authors = authors.orEmpty().mapNotNull { it?.name },
        )
    }

    /** Pages of the quests in progress, keyed by the connection's end cursor. */
    private inner class EnrolledQuestsSource : PagingSource<String, EnrolledQuest>() {
        /**
         * A null refresh key makes every refresh start again from the first page.
         */
        override fun getRefreshKey(state: PagingState<String, EnrolledQuest>): String? = null

        /**
         * The first load has a null key, so the remote call starts from the list's beginning. A
         * later load passes the end cursor returned in nextKey.
         */
        override suspend fun load(params: LoadParams<String>): LoadResult<String, EnrolledQuest> = try {
            val quests = remote.fetchMasteryDetails(params.loadSize, params.key) as DiscoverQuestConnection
            // Indices restart at 0 on every page. nextKey is null when there is no next page or no
            // pageInfo, and that ends paging. A null prevKey disables backward loading.
            LoadResult.Page(
                data = quests.edges.orEmpty().mapNotNull { it?.node }.mapIndexed { index, quest -> quest.toEnrolledQuest(index) },
                prevKey = null,
                nextKey = quests.pageInfo?.takeIf { it.hasNextPage }?.endCursor,
            )
        } catch (e: Exception) {
            // Any exception from the fetch or the cast becomes a load error that Paging reports to
            // the UI, instead of propagating from load.
            LoadResult.Error(e)
        }
    }

    /**
     * Each collection of this flow creates a fresh source for the category, paged with PAGE_SIZE
     * items.
     */
    override fun getCategoryQuests(category: QuestCategory): Flow<PagingData<CategoryQuest>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { CategoryQuestsSource(category) }.flow

    /** Pages of a category's quests (GetQuestsByCategory), keyed by the connection's end cursor. */
    private inner class CategoryQuestsSource(private val category: QuestCategory) : PagingSource<String, CategoryQuest>() {
        override fun getRefreshKey(state: PagingState<String, CategoryQuest>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, CategoryQuest> = try {
            // The category's id is converted to Long for the remote call, and the category's
            // language is passed along with it.
            val quests = remote.fetchCategoryQuests(
                category.language, category.id.toLong(), params.loadSize, params.key) as DiscoverQuestConnection
            LoadResult.Page(
                data = quests.edges.orEmpty().mapNotNull { it?.node }.mapIndexed { index, quest -> quest.toCategoryQuest(index) },
                prevKey = null,
                nextKey = quests.pageInfo?.takeIf { it.hasNextPage }?.endCursor,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private fun DiscoverQuest.toCategoryQuest(index: Int): CategoryQuest {
        val progress = userProgress
        // Weekly quests count lessons; the others count days.
        val weekly = type == "weekly"
        // The id is kept as the node carries it, not converted to a number.
        return CategoryQuest(
            id = id,
            pos = index,
            lessons = (if (weekly) progress?.totalLessons else progress?.totalDays) ?: 0,
            name = name,
            language = language.orEmpty(),
            owned = owned ?: false,
            enrollmentsCount = enrollmentsCount ?: 0,
            completedLessons = (if (weekly) progress?.totalLessonsCompleted else progress?.totalDaysCompleted) ?: 0,
            completed = progress?.completed ?: false,
            enrolledAt = progress?.enrolledAt,
            coverAssetUrl = coverAsset?.url.orEmpty(),
            authors = authors.orEmpty().mapNotNull { it?.name },
        )
    }

    // The members below are not used by Today; they have no local store to read from.
    override val questCategories: Flow<*> = flowOf(emptyList<Any>())

    override fun getTrendingQuests(type: Enum<*>, transform: (Any?) -> Any?): Flow<*> = flowOf(emptyList<Any>())

    override fun getComingSoonQuests(): Flow<*> = flowOf(emptyList<Any>())

    override fun getNewReleaseQuests(): Flow<*> = flowOf(emptyList<Any>())

    override fun getQuestsByCategories(categories: List<*>): Flow<*> = flowOf(emptyList<Any>())

    /**
     * Returns the premium flow, so it emits what refreshPremiumPrograms last stored.
     */
    override fun getYourPrograms(): Flow<*> = premium

    /**
     * This is a cold flow: each collector triggers its own request, and the result is not kept in
     * any state flow.
     */
    override fun getEnrolledQuests(page: Int): Flow<*> = flow {
        val quests = remote.fetchMasteryDetails(page, null) as DiscoverQuestConnection
        emit(quests.edges.orEmpty().mapNotNull { it?.node }.mapIndexed { index, quest -> quest.toEnrolledQuest(index) })
    }

    override fun getQuestsByCategoryPaginated(page: Int, category: String, pageSize: Long): Flow<*> = flowOf(emptyList<Any>())

    override fun getCompletedQuestsPaginated(page: Int): Flow<*> = flowOf(emptyList<Any>())

    /**
     * Each collection gets a new source that pages the enrolled quests through their cursors.
     */
    override fun getEnrolledQuestsPaginated(pageSize: Int): Flow<*> =
        Pager(PagingConfig(pageSize = pageSize)) { EnrolledQuestsSource() }.flow

    // GetCompletedMasteries: the completed mastery and accelerator programs, at most 50.
    override fun getCompletedMasteries(): Flow<*> = flow {
        // Emits the raw quest nodes once per collection, without converting them to Program.
        val quests = remote.fetchCompletedQuests(50) as DiscoverQuestConnection
        emit(quests.edges.orEmpty().mapNotNull { it?.node })
    }

    override fun getMasteriesDiscovery(): Flow<*> = flowOf(emptyList<Any>())

    override fun getOngoingMasteries(): Flow<*> = flowOf(emptyList<Any>())

    override suspend fun fetchQuestProgress(programId: Int): Any? = null

    override suspend fun fetchQuestsFiltered(status: Enum<*>, siteId: Int, cursor: Long?): Any? = null

    override suspend fun fetchTrendingCount(programId: Int): Any? = null

    override suspend fun fetchRecommendations(siteId: Int): Any? = null

    override suspend fun fetchCategoryQuests(categoryId: String): Any? = null

    override suspend fun markQuestViewed(siteId: Int): Boolean = false

    override suspend fun fetchProgramBySlug(slug: String): Any? = null

    override suspend fun fetchMasteryDetails(quantity: Int): Any? = null

    /**
     * Unlike the null-returning members around it, this one throws, so callers must handle
     * NoSuchElementException.
     */
    override suspend fun fetchLiveCallInfo(campaignId: Int): LiveCallInfo =
        throw NoSuchElementException("No live call is known for campaign $campaignId")

    override suspend fun fetchProgramDetails(languageCode: Int, slugs: String): Any? = null

    /**
     * Walks the enrolled list page by page until a quest's numeric id matches. An id on the third
     * page costs three requests, and a non-numeric id never matches.
     */
    override suspend fun fetchEnrollmentStatus(programId: Int): Boolean {
        var cursor: String? = null
        do {
            val quests = remote.fetchMasteryDetails(PAGE_SIZE, cursor) as DiscoverQuestConnection
            if (quests.edges.orEmpty().any { it?.node?.id?.toIntOrNull() == programId }) return true
            // A missing pageInfo or the last page yields a null cursor, which ends the loop with
            // false.
            cursor = quests.pageInfo?.takeIf { it.hasNextPage }?.endCursor
        } while (cursor != null)
        return false
    }

    /**
     * The program id is not used: the whole enrolled list is reloaded.
     */
    override suspend fun refreshQuest(programId: Int) = refreshEnrolledPrograms()

    override suspend fun searchQuests(siteId: Int, query: String): Any? = null

    override suspend fun updateQuestOrder(position: Int, items: List<*>) = Unit

    /**
     * Emits the remote source itself, once.
     */
    override fun getRemoteSource(): Flow<*> = flowOf(remote)

    /**
     * The site id is not used: the enrolled list is reloaded.
     */
    override suspend fun syncEnrollments(siteId: Int) = refreshEnrolledPrograms()

    /**
     * Collectors of the four flows see empty lists. The per-route recommended flows keep their
     * lists.
     */
    override suspend fun deleteQuestCache(siteId: Int) {
        enrolled.value = emptyList()
        obdavex.value = emptyList()
        outcome.value = emptyList()
        premium.value = emptyList()
    }

    private companion object {
        /**
         * This size is used by every refresh, by the category pager and by each step of the
         * enrollment scan.
         */
        const val PAGE_SIZE = 10
    }
}
