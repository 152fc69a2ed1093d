/*
 * Serves the discovery screen's locally cached sections (masteries, trending, categories,
 * enrolled, completed, new releases, coming soon, remote paging keys) by delegating to three
 * nullable DAOs. Observing and paging methods pass the DAO result through throwExceptionIfNull,
 * while write methods are skipped when their DAO is null. Several writers clear a table before
 * inserting, so that order decides whether old rows survive. A few non-suspend methods call
 * suspend DAO functions inside runBlocking, which blocks the calling thread until the database
 * work finishes.
 */
package com.obdavex.mva.programs.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import com.obdavex.mva.database.entities.quest.CoachQuest
import com.obdavex.mva.database.entities.quest.ComingSoonQuestEntity
import com.obdavex.mva.database.entities.quest.CompletedMasteryEntity
import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.database.entities.quest.DiscoverDao
import com.obdavex.mva.database.entities.quest.EnrolledQuestEntity
import com.obdavex.mva.database.entities.quest.MasteryDiscoveryEntity
import com.obdavex.mva.database.entities.quest.NewReleaseQuestEntity
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestCategoryEntity
import com.obdavex.mva.database.entities.quest.TrendingQuestEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Every dependency is nullable, so each member either short-circuits on a null DAO or hands the
 * null to throwExceptionIfNull.
 */
class DiscoverLocalDataSourceImpl (
    private val dao: DiscoverDao?,
    private val remoteKeysDao: RemoteKeysDao?,
    private val questDao: Quest.IDao?
) : DiscoverLocalDataSource {

    //masteries
    override fun observeMasteries(): Flow<List<Any>> = dao?.getMasteryDiscoveryItems(50)
        .throwExceptionIfNull()

    /**
     * Not suspend, so the stored completed masteries are rewritten without the given ones in a
     * blocking call.
     */
    override fun removeCompletedMasteries(masteries: List<Any>) {
        // Shadowing with a non-null local lets the runBlocking lambda call the DAO without further
        // null checks.
        val dao = dao ?: return
        runBlocking {
            // Int.MAX_VALUE as the limit reads every stored row, so the rewrite cannot drop rows
            // beyond a page; removal matches by equals, e.g. stored [A, B, C] minus [B] keeps [A,
            // C].
            val kept = dao.getCompletedMasteries(Int.MAX_VALUE).first() - masteries.toSet()
            // The table is emptied and refilled with the kept rows, and filterIsInstance discards
            // anything that is not a CompletedMasteryEntity.
            dao.clearCompletedMasteries()
            dao.addCompletedMasteries(kept.filterIsInstance<CompletedMasteryEntity>())
        }
    }

    /**
     * Takes only the first emission of at most 50 rows, and falls back to an empty list when the
     * DAO is null.
     */
    override suspend fun loadCompletedMasteries(): List<Any> =
        dao?.getCompletedMasteries(50)?.first() ?: emptyList()

    override suspend fun clearEnrolledQuests() {
        dao?.clearEnrolledQuests()
    }

    override fun observeFeaturedQuests(): Flow<List<Any>> = dao?.getPremiumMasteries(50)
        .throwExceptionIfNull()

    //Trending
    override fun observeTrendingQuests() = dao?.getTrendingQuests(TrendingQuestEntity.Tab.DISCOVER)
        .throwExceptionIfNull()

    override fun getTrendingQuests(tab: TrendingQuestEntity.Tab) =
        dao?.getTrendingQuests(tab).throwExceptionIfNull()

    override fun observeCategories(): Flow<List<Any>> = dao?.getQuestCategories()
        .throwExceptionIfNull()

    //Enrolled
    override suspend fun getEnrolledQuestsCount(): Int =
        dao?.getEnrolledQuests(Int.MAX_VALUE)?.first()?.size ?: 0

    override suspend fun insertEnrolledQuests(quests: List<EnrolledQuestEntity>) {
        dao?.addEnrolledQuests(quests)
    }

    /**
     * Ongoing quests are read from the enrolled table, capped at 50 rows.
     */
    override fun observeOngoingQuests() = dao?.getEnrolledQuests(50).throwExceptionIfNull()

    override suspend fun clearCompletedQuests() {
        dao?.clearCompletedQuests()
    }

    override suspend fun insertQuestCategories(categories: List<Any>) {
        dao?.addQuestCategories(categories.filterIsInstance<QuestCategoryEntity>())
    }

    override suspend fun insertTrendingQuests(quests: ArrayList<TrendingQuestEntity>) {
        dao?.addTrendingQuests(quests)
    }

    override suspend fun clearQuestCategories() {
        dao?.clearQuestCategories()
    }

    override suspend fun insertOngoingQuests(quests: List<Any>, shouldClear: Boolean) {
        // Items that are not EnrolledQuestEntity are silently dropped, and shouldClear is left to
        // the DAO to apply.
        dao?.addEnrolledQuests(quests.filterIsInstance<EnrolledQuestEntity>(), shouldClear)
    }

    //Coach sections
    override suspend fun insertCoachQuests(quests: ArrayList<CoachQuest>) {
        questDao?.saveCoachQuests(quests)
    }

    //New releases
    override suspend fun insertNewReleaseQuests(quests: List<Any>, shouldClear: Boolean) {
        // Old rows are cleared only on request, so a later page appends to the existing list.
        if (shouldClear) dao?.clearNewReleaseQuests()
        dao?.addNewReleaseQuests(quests.filterIsInstance<NewReleaseQuestEntity>())
    }

    /**
     * The section shows at most 6 new releases.
     */
    override fun observeNewReleaseQuests(): Flow<List<Any>> = dao?.getNewReleaseQuests(6).throwExceptionIfNull()

    /**
     * Not suspend and always clears first, so each call replaces the whole coming-soon list.
     */
    override fun insertComingSoonQuests(quests: List<Any>) {
        dao?.clearComingSoonQuests()
        dao?.addComingSoonQuests(quests.filterIsInstance<ComingSoonQuestEntity>())
    }

    override fun observeComingSoonQuests(): Flow<List<Any>> = dao?.getComingSoonQuests(6).throwExceptionIfNull()

    //Category quests
    override fun observeCategoryQuests(categoryId: Long) = dao?.getQuestsByCategory(categoryId, 7)
        .throwExceptionIfNull()

    /**
     * With shouldClear the stored rows of the category listing are dropped before a reload.
     */
    override suspend fun updateQuestsForCategory(category: String, categoryId: Long, shouldClear: Boolean) {
        if (shouldClear) dao?.clearQuestsByCategory(false)
    }

    /**
     * Only the given tab's rows are cleared, so other tabs keep their trending lists.
     */
    override fun insertTrendingQuestsForTab(quests: List<TrendingQuestEntity>, tab: TrendingQuestEntity.Tab) {
        dao?.clearTrendingQuests(tab)
        dao?.addTrendingQuests(quests)
    }

    /**
     * Filtering happens in memory over all enrolled quests; ids with no stored quest simply yield
     * no item.
     */
    override fun observeQuestsByIds(questIds: ArrayList<Int>) = dao?.getEnrolledQuests(Int.MAX_VALUE)
        .throwExceptionIfNull().map { quests -> quests.filter { it.id in questIds } }

    /**
     * Not suspend, so the stored enrolled quests are rewritten without the given ones in a blocking
     * call.
     */
    override fun deleteEnrolledQuests(quests: List<EnrolledQuestEntity>) {
        // Same read-filter-rewrite sequence as removeCompletedMasteries, applied to the enrolled
        // table.
        val dao = dao ?: return
        runBlocking {
            val kept = dao.getEnrolledQuests(Int.MAX_VALUE).first() - quests.toSet()
            dao.clearEnrolledQuests()
            dao.addEnrolledQuests(kept)
        }
    }

    //Categories
    override fun getQuestCategories(): Flow<List<Any>> = dao?.getQuestCategories().throwExceptionIfNull()

    override fun saveQuestCategories(categories: List<Any>) {
        val dao = dao ?: return
        // The clear must finish inside runBlocking before the insert runs, otherwise it could wipe
        // the new categories.
        runBlocking { dao.clearQuestCategories() }
        dao.addQuestCategories(categories.filterIsInstance<QuestCategoryEntity>())
    }

    override fun getQuestsByCategoryPaginated(category: String, categoryId: Long): PagingSource<Int, CategoryQuestEntity> =
        dao?.getQuestsByCategoryPaginated(category, categoryId).throwExceptionIfNull()

    //Completed
    override fun getCompletedQuests(limit: Int): Flow<List<Any>> = dao?.getCompletedQuests(limit)
        .throwExceptionIfNull()

    override fun getEnrolledQuests(limit: Int) = dao?.getEnrolledQuests(limit)
        .throwExceptionIfNull()

    /**
     * The cast only widens the item type for the interface, and generics are erased, so no check
     * happens at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCompletedQuestsPaginated(): PagingSource<Int, Any> =
        dao?.getCompletedQuestsPaginated().throwExceptionIfNull() as PagingSource<Int, Any>

    override fun getEnrolledQuestsPaginated() = dao?.getEnrolledQuestsPaginated()
        .throwExceptionIfNull()

    //For ML
    override fun getMLQuests(size: Int): Any = dao?.getMLQuests(size)
        .throwExceptionIfNull()

    /**
     * Each call replaces every stored mastery discovery item with the given entities.
     */
    override suspend fun insertMasteries(masteries: List<Any>) {
        dao?.clearMasteryDiscoveryItems()
        dao?.addMasteryDiscoveryItems(masteries.filterIsInstance<MasteryDiscoveryEntity>())
    }

    override suspend fun insertCompletedQuests(quests: List<Any>, shouldClear: Boolean) {
        dao?.addCompletedQuests(quests.filterIsInstance<CompletedQuestEntity>(), shouldClear)
    }

    override suspend fun replaceRemoteKeys(type: RemoteKeys.Type, keys: List<RemoteKeys>, shouldClear: Boolean) {
        // shouldClear is forwarded to addAll for the given key type; nothing happens when
        // remoteKeysDao is null.
        remoteKeysDao?.addAll(type, keys, shouldClear)
    }

    override suspend fun findRemoteKeys(type: RemoteKeys.Type, id: String): RemoteKeys? {
        // Returns null when remoteKeysDao is null, and otherwise whatever getRemoteKey yields for
        // that type and id.
        return remoteKeysDao?.getRemoteKey(type, id)
    }
}
