package com.obdavex.mva.programs.data.repository

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.programs.domain.model.LiveCallInfo
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import com.obdavex.mva.programs.domain.model.CategoryQuest
import com.obdavex.mva.programs.domain.model.QuestCategory

/**
 * Flow members emit values over time; suspend members return once per call.
 */
interface DiscoverRepository {
    val questCategories: Flow<*>

    /** Pages of the quests of [category], in the category's language. */
    fun getCategoryQuests(category: QuestCategory): Flow<PagingData<CategoryQuest>>

    /**
     * The input and output of transform are untyped, so the caller and the implementation must
     * agree on element types.
     */
    fun getTrendingQuests(
        type: Enum<*>,
        transform: (Any?) -> Any?
    ): Flow<*>

    fun getComingSoonQuests(): Flow<*>

    fun getNewReleaseQuests(): Flow<*>

    fun getQuestsByCategories(categories: List<*>): Flow<*>

    fun getYourPrograms(): Flow<*>

    fun getEnrolledQuests(page: Int): Flow<*>

    /**
     * pageSize is a Long here, unlike the Int parameters elsewhere, so callers widen Int sizes.
     */
    fun getQuestsByCategoryPaginated(
        page: Int,
        category: String,
        pageSize: Long
    ): Flow<*>

    fun getCompletedQuestsPaginated(page: Int): Flow<*>

    /**
     * Takes a page size, not a page index like getCompletedQuestsPaginated.
     */
    fun getEnrolledQuestsPaginated(pageSize: Int): Flow<*>

    fun getCompletedMasteries(): Flow<*>

    fun getMasteriesDiscovery(): Flow<*>

    fun getOngoingMasteries(): Flow<*>

    suspend fun fetchQuestProgress(programId: Int): Any?

    suspend fun fetchQuestsFiltered(
        status: Enum<*>,
        siteId: Int,
        cursor: Long?
    ): Any?

    suspend fun fetchTrendingCount(programId: Int): Any?

    suspend fun fetchRecommendations(siteId: Int): Any?

    suspend fun fetchCategoryQuests(categoryId: String): Any?

    suspend fun markQuestViewed(siteId: Int): Boolean

    suspend fun fetchProgramBySlug(slug: String): Any?

    suspend fun fetchMasteryDetails(quantity: Int): Any?

    suspend fun fetchLiveCallInfo(campaignId: Int): LiveCallInfo

    suspend fun fetchProgramDetails(
        languageCode: Int,
        slugs: String
    ): Any?

    suspend fun fetchEnrollmentStatus(programId: Int): Boolean

    suspend fun refreshQuest(programId: Int)

    suspend fun searchQuests(siteId: Int, query: String): Any?

    suspend fun updateQuestOrder(position: Int, items: List<*>)

    fun getRemoteSource(): Flow<*>

    suspend fun syncEnrollments(siteId: Int)

    suspend fun deleteQuestCache(siteId: Int)

    /** Programs the user is enrolled in, from local storage. */
    fun getEnrolledPrograms(): Flow<List<*>>

    suspend fun refreshEnrolledPrograms()

    /** Programs recommended to the user by the platform (ML quests), from local storage. */
    fun getObdavexPrograms(): Flow<List<*>>

    suspend fun refreshObdavexPrograms()

    /** Programs matching the outcomes the user picked, from local storage. */
    fun getOutcomePrograms(): Flow<List<*>>

    suspend fun refreshOutcomePrograms()

    /** Premium programs (masteries), from local storage. */
    fun getPremiumPrograms(): Flow<List<*>>

    suspend fun refreshPremiumPrograms()

    /** Trending programs recommended for the route's tab, from local storage. */
    fun getRecommendedPrograms(route: MVTopLevelRoute): Flow<List<*>>

    suspend fun refreshRecommendedPrograms(route: MVTopLevelRoute)
}
