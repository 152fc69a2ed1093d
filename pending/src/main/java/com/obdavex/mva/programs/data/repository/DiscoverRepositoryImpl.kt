/*
 * Keeps quest and mastery lists in a local database and serves them as flows of domain models.
 * Each refresh method calls the remote source, turns the response edges into database entities and
 * writes them through the local source. The matching get method maps whatever the local source
 * emits, so a screen sees rows only after a refresh has written them. Paged lists pair a Pager's
 * local paging source with a remote mediator that fills the same store. The premium refresh also
 * hands its stored rows to the premium event repository.
 */
package com.obdavex.mva.programs.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.database.entities.quest.ComingSoonQuestEntity
import com.obdavex.mva.database.entities.quest.CompletedMasteryEntity
import com.obdavex.mva.database.entities.quest.MLQuestEntity
import com.obdavex.mva.database.entities.quest.MasteryDiscoveryEntity
import com.obdavex.mva.database.entities.quest.NewReleaseQuestEntity
import com.obdavex.mva.database.entities.quest.OngoingMasteryEntity
import com.obdavex.mva.database.entities.quest.PremiumMasteryEntity
import com.obdavex.mva.database.entities.quest.QuestCategoryEntity
import com.obdavex.mva.database.entities.quest.TrendingQuestEntity
import com.obdavex.mva.database.entities.quest.YourQuestEntity
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import com.obdavex.mva.profile.library.completed.data.CompletedQuestRemoteMediator
import com.obdavex.mva.profile.library.completed.data.mapper.mapToEntities
import com.obdavex.mva.profile.library.enrolled.data.EnrolledQuestRemoteMediator
import com.obdavex.mva.programs.data.CategoryQuestsRemoteMediator
import com.obdavex.mva.programs.data.datasource.local.DiscoverLocalDataSource
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import com.obdavex.mva.programs.data.mapper.toCategoryQuestEntities
import com.obdavex.mva.programs.data.mapper.toDomain
import com.obdavex.mva.programs.data.mapper.toEnrolledQuestEntities
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import com.obdavex.mva.programs.domain.model.ProgramsTab
import com.obdavex.mva.programs.domain.model.QuestCategory
import com.obdavex.mva.today.data.mapper.computeProgramVisibility
import com.obdavex.mva.today.data.mapper.mapOwnedQuestsToEntities
import com.obdavex.mva.today.domain.model.Program
import java.time.ZonedDateTime
import kotlin.math.max
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Opting in to ExperimentalPagingApi allows the remoteMediator argument of the Pagers below, and
 * ExperimentalCoroutinesApi allows flatMapLatest.
 */
@OptIn(ExperimentalPagingApi::class, ExperimentalCoroutinesApi::class)
class DiscoverRepositoryImpl(
    private val remote: DiscoverRemoteDataSource,
    private val local: DiscoverLocalDataSource,
    private val premiumEventRepository: PremiumEventRepository,
) : DiscoverRepository {

    // Function to convert a tab enum to the appropriate database enum
    private fun Enum<*>.toDatabaseTab(): TrendingQuestEntity.Tab = when (this) {
        is MVTopLevelRoute ->
            when (this) {
                // Only Today and DISCOVER have a trending table. Any other value of either enum,
                // or an enum of another type, throws IllegalArgumentException, so
                // getTrendingQuests and refreshTrendingQuests fail before they reach the local
                // source.
                MVTopLevelRoute.Today -> TrendingQuestEntity.Tab.TODAY
                else -> throw IllegalArgumentException("Unsupported tab: $this")
            }
        is ProgramsTab ->
            when (this) {
                ProgramsTab.DISCOVER -> TrendingQuestEntity.Tab.DISCOVER
                else -> throw IllegalArgumentException("Unsupported tab: $this")
            }
        else -> throw IllegalArgumentException("Unsupported tab: $this")
    }

    override suspend fun refreshNewReleaseQuests(limit: Int, language: String) {
        val response = remote.fetchNewReleaseQuests(limit, language)
        // A null response or null edge list stores an empty list. mapIndexedNotNull passes each
        // edge's position in the full response, null edges included, so a skipped edge leaves a
        // gap: edges [a, null, c] store indices 0 and 2.
        val entities = response?.edges?.mapIndexedNotNull { index, edge ->
            val quest = edge?.node ?: return@mapIndexedNotNull null
            // The lesson count is weeklyCount only for type "weekly"; every other type, including
            // null, takes dailyCount.
            NewReleaseQuestEntity(
                quest.id,
                index,
                quest.type,
                quest.releaseDate,
                if (quest.type == "weekly") quest.weeklyCount else quest.dailyCount,
                quest.name,
                quest.coverAsset?.url ?: "",
                quest.wordmarkAsset?.url ?: "",
                quest.authors.mapNotNull { it?.name },
                quest.authors.mapNotNull { it?.portrait?.url },
            )
        } ?: emptyList()
        // The list is passed to the local source even when it is empty.
        local.insertNewReleaseQuests(entities)
    }

    override suspend fun refreshEnrolledQuests(limit: Int) {
        // The null cursor requests the list from its start, and the mapper numbers the rows from
        // offset 0.
        val response = remote.fetchEnrolledQuests(limit, null)
        val entities = response.toEnrolledQuestEntities(0)
        // Clearing happens only after the fetch and mapping have succeeded, so a failing request
        // leaves the old rows in place; afterwards the table holds only the rows from this one
        // request.
        local.clearEnrolledQuests()
        local.insertEnrolledQuests(entities, false)
    }

    /**
     * Reads owned quests straight from the remote source and returns them without storing
     * anything; a null edge list gives an empty list. Each index is shifted up by one, so the
     * entity at index 0 becomes the Program with index 1.
     */
    suspend fun getOwnedMasteries(): List<Program> {
        val response = remote.fetchOwnedQuests(0)
        val edges = response.edges ?: return emptyList()
        return edges.mapOwnedQuestsToEntities().map { entity ->
            Program(
                id = entity.id.toInt(),
                index = entity.index + 1,
                name = entity.name,
                type = entity.type,
                lessons = entity.lessons,
                language = entity.language,
                enrollmentsCount = entity.enrollmentsCount,
                completed = entity.completed,
                enrolledAt = entity.enrolledAt,
                coverAssetUrl = entity.coverAssetUrl,
                authors = entity.authors,
                textlessCoverAssetUrl = entity.textlessCoverAssetUrl,
                wordmarkAssetUrl = entity.wordmarkAssetUrl,
                averageRating = entity.averageRating,
                brandPrimaryIdentity = entity.brandPrimaryIdentity,
                targetReleaseId = entity.targetReleaseId?.toIntOrNull(),
                courseStartedAt = entity.courseStartedAt,
            )
        }
    }

    /**
     * Builds domain items directly from the response without storing them. Nodes with a null id
     * are dropped, and other missing fields fall back to "", 0.0, 0 or false. Tags with blank
     * names are removed.
     */
    override suspend fun getAllMasteries(limit: Int): List<MasteryDiscoveryItem> {
        val response = remote.fetchMasteries(limit)
        val edges = response.edges ?: return emptyList()
        return edges.mapNotNull { edge ->
            val mastery = edge?.node ?: return@mapNotNull null
            val release = mastery.release
            val type = mastery.type
            val id = mastery.id ?: return@mapNotNull null
            // Each elvis binds inside its own branch. A weekly mastery with a null weeklyCount
            // gets 0, and a mastery of type null with dailyCount 12 gets 12.
            val count = if (type == "weekly") mastery.weeklyCount ?: 0 else mastery.dailyCount ?: 0
            MasteryDiscoveryItem(
                id,
                mastery.name ?: "",
                mastery.coverAsset?.url ?: "",
                mastery.averageRating ?: 0.0,
                count,
                mastery.enrollmentsCount ?: 0,
                mastery.authors.mapNotNull { it?.name },
                mastery.tags?.mapNotNull { tag -> tag?.name?.takeUnless { it.isBlank() } } ?: emptyList(),
                mastery.description ?: "",
                mastery.isNew ?: false,
                mastery.access?.isLocked ?: false,
                release?.isUpcoming ?: false,
                release?.releaseDate?.toString(),
                type ?: "",
                mastery.brands?.firstOrNull()?.primaryColor,
                null,
                null,
            )
        }
    }

    /**
     * The flow emits the mapped rows that refreshMLQuests last wrote, converting every list the
     * local flow emits.
     */
    override suspend fun getMLQuests(limit: Int) =
        local.getMLQuests(limit).map { quests -> quests.map { it.toDomain() } }

    override fun getYourPrograms() =
        local.getYourPrograms().map { quests -> quests.map { it.toDomain() } }

    override fun getNewReleaseQuests() =
        local.getNewReleaseQuests().map { quests -> quests.map { it.toDomain() } }

    override fun getCompletedMasteries() =
        local.getCompletedMasteries().map { masteries -> masteries.map { it.toDomain() } }

    override fun getComingSoonQuests() =
        local.getComingSoonQuests().map { quests -> quests.map { it.toDomain() } }

    /**
     * Uses the same field defaults as getAllMasteries, but stores the rows with each edge's
     * response position as their index.
     */
    override suspend fun refreshMasteriesDiscovery(limit: Int) {
        val response = remote.fetchMasteries(limit)
        val entities = response.edges?.mapIndexedNotNull { index, edge ->
            val mastery = edge?.node ?: return@mapIndexedNotNull null
            val id = mastery.id
            val release = mastery.release
            val type = mastery.type
            if (id == null) return@mapIndexedNotNull null
            val count = if (type == "weekly") mastery.weeklyCount ?: 0 else mastery.dailyCount ?: 0
            MasteryDiscoveryEntity(
                id,
                index,
                mastery.name ?: "",
                mastery.coverAsset?.url ?: "",
                mastery.averageRating ?: 0.0,
                count,
                mastery.enrollmentsCount ?: 0,
                mastery.authors.mapNotNull { it?.name },
                mastery.tags?.mapNotNull { tag -> tag?.name?.takeUnless { it.isBlank() } } ?: emptyList(),
                mastery.description ?: "",
                mastery.isNew ?: false,
                mastery.access?.isLocked ?: false,
                release?.isUpcoming ?: false,
                release?.releaseDate?.toString(),
                type ?: "",
                mastery.brands?.firstOrNull()?.primaryColor,
            )
        } ?: emptyList()
        // An empty response still reaches the local source as an empty list.
        local.insertMasteriesDiscovery(entities)
    }

    override fun getEnrolledQuests(limit: Int) =
        local.getEnrolledQuests(limit).map { quests -> quests.map { it.toDomain() } }

    override fun getQuestCategories() =
        local.getQuestCategories().map { categories -> categories.map { it.toDomain() } }

    /**
     * Because flatMapLatest wraps each list in a single-value flowOf, it emits one mapped list per
     * local emission, the same output a plain map gives.
     */
    override fun getPremiumMasteries() =
        local.getPremiumMasteries().flatMapLatest { masteries ->
            flowOf(masteries.map { it.toDomain() })
        }

    override fun getOngoingMasteries() =
        local.getOngoingMasteries().map { masteries -> masteries.map { it.toDomain() } }

    /**
     * With pageSize 20, Paging asks for more data when 10 items remain unseen. The mediator loads
     * remote pages into the local store, and each invalidation gets a fresh paging source from the
     * factory lambda, because a PagingSource cannot be reused after invalidation.
     */
    override fun getCompletedQuestsPaginated(pageSize: Int) = Pager(
        config = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            enablePlaceholders = false,
            initialLoadSize = pageSize,
        ),
        remoteMediator = CompletedQuestRemoteMediator(local, remote),
        pagingSourceFactory = {
            local.getCompletedQuestsPaginated()
        },
    ).flow.map { pagingData -> pagingData.map { it.toDomain() } }

    override suspend fun refreshCompletedQuests(limit: Int) {
        val response = remote.fetchCompletedQuests(limit, null)
        // The mapper numbers the rows from offset 0, like the enrolled refresh.
        val entities = response.mapToEntities(0)
        // Clearing waits until the fetch and mapping have returned, so a failed request keeps the
        // previous completed rows.
        local.clearCompletedQuests()
        local.insertCompletedQuests(entities, false)
    }

    override suspend fun refreshPremiumMasteries(limit: Int) {
        val response = remote.fetchOwnedQuests(limit)
        // All quests are judged against this one instant, so visibility cannot change partway
        // through the list.
        val now = ZonedDateTime.now()
        // Only quests that are visible at this moment are stored
        val entities = response.edges.orEmpty()
            .mapNotNull { it?.node }
            .map { quest -> Pair(quest, computeProgramVisibility(quest, now)) }
            .filter { it.second.isVisible }
            .mapIndexed { index, (quest, visibility) ->
                val variantKey = visibility.variantKey
                // The stored variant value is taken from the first variant whose key equals the
                // visibility's variant key. With no match it is null.
                PremiumMasteryEntity(
                    quest.name,
                    index,
                    quest.id,
                    quest.type,
                    if (quest.type == "weekly") quest.weeklyCount else quest.dailyCount,
                    quest.slug,
                    quest.release.isUpcoming,
                    quest.release.releaseDate?.toString(),
                    quest.coverAsset.url,
                    quest.textlessCoverAsset?.url,
                    quest.wordmarkAsset?.url,
                    quest.averageRating?.toFloat(),
                    quest.authors.mapNotNull { it?.name },
                    quest.enrollmentsCount,
                    quest.brand?.primaryIdentity?.name,
                    variantKey,
                    quest.variants?.firstOrNull { it?.key == variantKey }?.value?.toString(),
                )
            }
        // The insert runs even for an empty list. The early return that follows only keeps an
        // empty list from reaching the premium event repository.
        local.insertPremiumMasteries(entities)
        if (entities.isEmpty()) return
        premiumEventRepository.updatePremiumEvents(entities)
    }

    override suspend fun refreshQuestCategories(language: String) {
        val categories = remote.fetchQuestCategories(language)
        // Each entity records the language it was requested in, so rows fetched for different
        // languages stay apart.
        val entities = categories.map { category ->
            QuestCategoryEntity(
                category.id,
                category.name,
                category.questsCount,
                category.iconUrl,
                language,
                category.slug,
            )
        }
        local.insertQuestCategories(entities)
    }

    /**
     * With an empty category list, nothing is fetched and the table is not cleared.
     */
    override suspend fun refreshQuestsByCategories(limit: Int, categories: List<QuestCategory>) {
        categories.forEachIndexed { index, category ->
            val categoryId = category.id
            val language = category.language
            // Every request starts from a null cursor, so only the first page of each category is
            // read.
            var quests = remote.fetchQuestsByCategory(language, categoryId, limit, null).quests
            // The target is one fewer than limit. With limit 10, a French request that returns 4
            // quests triggers an English request for 5 more, making 9.
            val expectedCount = limit - 1
            // Top up a short localized list with English quests
            if (quests.size < expectedCount && language != "en") {
                quests = quests +
                    remote.fetchQuestsByCategory("en", categoryId, expectedCount - quests.size, null).quests
            }
            // The table is cleared only once, after the first category has been fetched, so later
            // categories add to it. Clearing waits until the first fetch has returned, so a
            // failing request leaves the old rows in place.
            if (index == 0) {
                local.clearQuestsByCategories()
            }
            // An empty category is skipped and the remaining categories are still refreshed.
            if (quests.isEmpty()) return@forEachIndexed
            // All rows, including English top-up quests, are stored under the category's own
            // language and id.
            local.insertQuestsByCategory(quests.toCategoryQuestEntities(language, categoryId, false, 0), false)
        }
    }

    override suspend fun refreshOngoingMasteries(limit: Int) {
        val response = remote.fetchOngoingMasteries(limit)
        // A null response or edge list stores an empty list. A mastery with no current day is
        // dropped, but its position still counts toward the indices of later edges.
        val entities = response?.edges?.mapIndexedNotNull { index, edge ->
            val mastery = edge?.node ?: return@mapIndexedNotNull null
            val currentDay = mastery.courseProgress.currentDay ?: return@mapIndexedNotNull null
            // The first playable section decides the media type and its progress
            val (mediaType, mediaProgress) = run {
                for (section in currentDay.sections.orEmpty()) {
                    val sectionType = section?.type
                    // A section without media progress counts as 0.0.
                    val progress = section?.media?.progress?.value ?: 0.0
                    if (sectionType == "video") return@run Pair("video", progress)
                    if (sectionType == "audio") return@run Pair("audio", progress)
                    // A "media" section counts only when its kind is "meditation"; other media
                    // sections are passed over and the search goes on.
                    if (sectionType == "media" && section?.media?.kind == "meditation") {
                        return@run Pair("meditation", progress)
                    }
                }
                // If no section matches, the day is stored as a plain "quest" with no media
                // progress.
                Pair("quest", 0.0)
            }
            val courseProgress = mastery.courseProgress
            // A weekly mastery reports weekly totals; every other type reports daily totals.
            val (lessonCount, completedLessons) = if (mastery.type == "weekly") {
                Pair(courseProgress.weeklyTotal, courseProgress.weeklyCompleted)
            } else {
                Pair(courseProgress.dailyTotal, courseProgress.dailyCompleted)
            }
            // The stored progress is the larger of the day's progress and the media progress. A
            // day at 0.3 with its video at 0.75 stores 0.75 as a Float.
            OngoingMasteryEntity(
                mastery.id.toInt(),
                index,
                mastery.type,
                lessonCount,
                mastery.name,
                mastery.slug,
                currentDay.title ?: "",
                mediaType,
                currentDay.position ?: 0,
                max(currentDay.progress ?: 0.0, mediaProgress).toFloat(),
                mastery.wordmarkAsset?.url ?: "",
                currentDay.coverAsset?.url ?: "",
                completedLessons,
                mastery.authors.mapNotNull { it?.name },
                mastery.certificates.isNotEmpty(),
            )
        } ?: emptyList()
        local.insertOngoingMasteries(entities)
    }

    /**
     * Uses the same configuration as the completed pager, with the enrolled mediator filling the
     * enrolled rows that the local paging source reads.
     */
    override fun getEnrolledQuestsPaginated(pageSize: Int) = Pager(
        config = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            enablePlaceholders = false,
            initialLoadSize = pageSize,
        ),
        remoteMediator = EnrolledQuestRemoteMediator(local, remote),
        pagingSourceFactory = {
            local.getEnrolledQuestsPaginated()
        },
    ).flow.map { pagingData -> pagingData.map { it.toDomain() } }

    override suspend fun refreshComingSoonQuests(limit: Int, language: String) {
        val response = remote.fetchComingSoonQuests(limit, language)
        // A null edge list stores an empty list, and null edges still take up index positions.
        val entities = response.edges?.mapIndexedNotNull { index, edge ->
            val quest = edge?.node ?: return@mapIndexedNotNull null
            ComingSoonQuestEntity(
                quest.id,
                index,
                if (quest.type == "weekly") quest.weeklyCount else quest.dailyCount,
                quest.name,
                quest.slug,
                quest.releaseDate,
                quest.coverAsset?.url ?: "",
                quest.authors.mapNotNull { it?.name },
            )
        } ?: emptyList()
        local.insertComingSoonQuests(entities)
    }

    override fun getMasteriesDiscovery() =
        local.getMasteriesDiscovery().map { masteries -> masteries.map { it.toDomain() } }

    /**
     * The tab is converted before the query, so an unsupported tab throws here. Each stored row
     * goes through the caller's mapper.
     */
    override fun <T> getTrendingQuests(tab: Enum<*>, mapper: (TrendingQuestEntity) -> T) =
        local.getTrendingQuests(tab.toDatabaseTab()).map { quests -> quests.map(mapper) }

    override suspend fun refreshYourPrograms(language: String) {
        val response = remote.fetchYourPrograms(language)
        // A null edge is skipped, but every non-null edge is expected to carry a node.
        val entities = response.edges?.mapIndexedNotNull { index, edge ->
            if (edge == null) return@mapIndexedNotNull null
            val quest = edge.node
            YourQuestEntity(
                quest.name,
                index,
                quest.id,
                quest.type,
                if (quest.type == "weekly") quest.weeklyCount else quest.dailyCount,
                quest.slug,
                quest.release.isUpcoming,
                quest.release.releaseDate?.toString(),
                quest.coverAsset.url,
                quest.textlessCoverAsset?.url,
                quest.wordmarkAsset?.url,
                quest.averageRating?.toFloat(),
                quest.authors.mapNotNull { it?.name },
                quest.enrollmentsCount,
                quest.brand?.primaryIdentity?.name,
            )
        } ?: emptyList()
        local.insertYourPrograms(entities)
    }

    override suspend fun refreshMLQuests(limit: Int) {
        val response = remote.fetchMLQuests(limit)
        // Every row from this response is stored with the same recommendation id.
        val recommendationId = response.recommendationId
        val entities = response.edges?.mapIndexedNotNull { index, edge ->
            val quest = edge?.node?.quest ?: return@mapIndexedNotNull null
            val schedule = quest.schedule
            MLQuestEntity(
                quest.name,
                quest.type,
                if (quest.type == "weekly") schedule.weeklyCount else schedule.dailyCount,
                index,
                quest.isCompleted,
                recommendationId,
                quest.language,
                quest.access.isLocked,
                schedule.isUpcoming,
                schedule.releaseDate?.toString(),
                quest.id.toInt(),
                quest.textlessCoverAsset?.url,
                quest.wordmarkAsset?.url,
                quest.coverAsset.url,
                quest.enrollmentsCount,
                quest.authors.mapNotNull { it?.name },
                quest.authors.mapNotNull { it?.portrait?.url },
            )
        } ?: emptyList()
        local.insertMLQuests(entities)
    }

    /**
     * The combined flow emits one list per category, in the order of categories. It emits only
     * after each category's flow has emitted at least once, and then again whenever any one of
     * them changes.
     */
    override fun getQuestsByCategories(categories: List<QuestCategory>) =
        combine(
            categories.map { category ->
                local.getQuestsByCategory(category.id).map { quests -> quests.map { it.toDomain() } }
            },
        ) { results -> results.toList() }

    /**
     * Stores and returns the entities for one tab. Ranks start at 1, so the first edge gets
     * position 1.
     */
    override suspend fun refreshTrendingQuests(
        tab: Enum<*>,
        limit: Int,
        categoryId: Long?,
    ): List<TrendingQuestEntity> {
        // Converting the tab first means an unsupported tab throws before any remote call is made.
        val databaseTab = tab.toDatabaseTab()
        val entities = if (categoryId != null) {
            val response = remote.fetchTrendingQuestsByCategory(limit, categoryId)
            // A null response produces an empty list, which is still written for this tab.
            if (response == null) {
                emptyList()
            } else {
                response.edges.mapIndexedNotNull { index, edge ->
                    if (edge == null) return@mapIndexedNotNull null
                    val quest = edge.node.quest
                    // The category branch fills the lesson count, enrollments and personalization
                    // flag. The global branch below passes only named fields and leaves the rest
                    // at the entity's defaults.
                    TrendingQuestEntity(
                        databaseTab,
                        index + 1,
                        quest.id,
                        quest.type,
                        quest.name,
                        if (quest.type == "weekly") quest.weeklyCount else quest.dailyCount,
                        quest.coverAsset.url,
                        quest.slug,
                        quest.authors.mapNotNull { it?.name },
                        quest.enrollmentsCount,
                        response.isPersonalized,
                    )
                }
            }
        } else {
            val response = remote.fetchTrendingQuests(limit)
            if (response == null) {
                emptyList()
            } else {
                response.edges.mapIndexedNotNull { index, edge ->
                    val quest = edge?.node?.quest ?: return@mapIndexedNotNull null
                    TrendingQuestEntity(
                        databaseTab,
                        index + 1,
                        quest.id,
                        quest.type,
                        quest.name,
                        coverAssetUrl = quest.coverAsset.url,
                        slug = quest.slug,
                        authors = quest.authors.mapNotNull { it?.name },
                    )
                }
            }
        }
        local.insertTrendingQuests(entities, databaseTab)
        return entities
    }

    override suspend fun refreshCompletedMasteries(limit: Int) {
        val response = remote.fetchCompletedMasteries(limit)
        // Completed masteries use the same defaults as the discovery rows. A missing id drops the
        // edge, and the edge still takes up an index position.
        val entities = response?.edges?.mapIndexedNotNull { index, edge ->
            val mastery = edge?.node ?: return@mapIndexedNotNull null
            val id = mastery.id ?: return@mapIndexedNotNull null
            val count = if (mastery.type == "weekly") mastery.weeklyCount ?: 0 else mastery.dailyCount ?: 0
            CompletedMasteryEntity(
                id,
                index,
                mastery.name ?: "",
                mastery.coverAsset?.url ?: "",
                mastery.averageRating ?: 0.0,
                count,
                mastery.enrollmentsCount ?: 0,
                mastery.authors.mapNotNull { it?.name },
                mastery.tags?.mapNotNull { tag -> tag?.name?.takeUnless { it.isBlank() } } ?: emptyList(),
                mastery.description ?: "",
                mastery.isNew ?: false,
                mastery.access?.isLocked ?: false,
                mastery.release?.isUpcoming ?: false,
                mastery.release?.releaseDate?.toString(),
                mastery.type ?: "",
                mastery.brands?.firstOrNull()?.primaryColor,
            )
        } ?: emptyList()
        local.insertCompletedMasteries(entities)
    }

    /**
     * The only reader of this flow is getConsumedQuestsIds.
     */
    private fun getCompletedQuests(limit: Int) =
        local.getCompletedQuests(limit).map { quests -> quests.map { it.toDomain() } }

    /**
     * The result lists enrolled ids first, then completed ids, without removing duplicates, so an
     * id present in both lists appears twice. It first emits once both flows have emitted.
     */
    override suspend fun getConsumedQuestsIds(limit: Int) =
        combine(getEnrolledQuests(limit), getCompletedQuests(limit)) { enrolled, completed ->
            enrolled.map { it.id } + completed.map { it.id }
        }

    /**
     * The mediator and the paging source are both keyed by language and category id, so each pair
     * pages through its own rows.
     */
    override fun getQuestsByCategoryPaginated(pageSize: Int, lang: String, categoryId: Long) = Pager(
        config = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            enablePlaceholders = false,
            initialLoadSize = pageSize,
        ),
        remoteMediator = CategoryQuestsRemoteMediator(lang, categoryId, local, remote),
        pagingSourceFactory = {
            local.getQuestsByCategoryPaginated(lang, categoryId)
        },
    ).flow.map { pagingData -> pagingData.map { it.toDomain() } }
}
