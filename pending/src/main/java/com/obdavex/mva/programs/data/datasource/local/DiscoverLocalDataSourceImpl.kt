package com.obdavex.mva.programs.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import com.obdavex.mva.database.entities.quest.DiscoverDao
import com.obdavex.mva.database.entities.quest.MasteryDiscoveryItemEntity
import com.obdavex.mva.database.entities.quest.MasteryEntity
import com.obdavex.mva.database.entities.quest.QuestCategoryEntity
import com.obdavex.mva.database.entities.quest.QuestEntity
import com.obdavex.mva.database.entities.quest.TrendingQuestEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao

/**
 * Each DAO is nullable. Observers and paging sources throw through throwExceptionIfNull when their
 * DAO is missing. Suspend index reads return 0, and writes and clears do nothing at all.
 */
class DiscoverLocalDataSourceImpl (
    private val dao: DiscoverDao?,
    private val remoteKeysDao: RemoteKeysDao?,
    private val eventsDao: EventsDao?
) : DiscoverLocalDataSource {

    //quest_category
    override fun getQuestCategories() = dao?.getQuestCategories()
        .throwExceptionIfNull()

    override suspend fun saveQuestCategories(categories: ArrayList<QuestCategoryEntity>){
        // Clears before adding, so the stored set is replaced whole. An empty list leaves the
        // table empty.
        dao?.clearQuestCategories()
        dao?.addQuestCategories(categories)
    }

    //quests_by_category
    override fun getQuestsByCategoryPaginated(
        lang: String,
        mCategoryId: Long
    ): PagingSource<Int, QuestEntity> {
      // Throws instead of returning a PagingSource when dao is null, because paging needs a
      // non-null source.
      return dao?.getQuestsByCategoryPaginated(lang,mCategoryId).throwExceptionIfNull()
    }

    override fun observeCategoryQuests(mCategoryId: Long) = dao?.getQuestsByCategory(mCategoryId, 7)
        .throwExceptionIfNull()

    /**
     * The DAO takes categoryId before lang. A missing dao or a null result both give 0.
     */
    override suspend fun getLastQuestByCategoryIndex(
        lang: String,
        categoryId: Long,
        replace: Boolean
    ): Int = dao?.getLastQuestByCategoryIndex(categoryId, lang, replace) ?: 0

    override suspend fun insertQuestsForCategory(quests: List<QuestEntity>, replace: Boolean) {
        dao?.addQuestsByCategory(quests, replace)
    }

    override suspend fun findRemoteKeys(type: RemoteKeys.Type, questId: String): RemoteKeys? {
        // A missing remoteKeysDao returns null, the same as when no key is stored, so callers
        // cannot tell the two apart.
        return remoteKeysDao?.getRemoteKey(type, questId)
    }

    override suspend fun replaceRemoteKeys(type: RemoteKeys.Type, remoteKeys: List<RemoteKeys>, insertFirst: Boolean) {
        remoteKeysDao?.addAll(type, remoteKeys, insertFirst)
    }

    //Completed
    override fun getCompletedQuests(limit: Int) = dao?.getCompletedQuests(limit)
        .throwExceptionIfNull()

    override fun getCompletedQuestsPaginated() = dao?.getCompletedQuestsPaginated()
        .throwExceptionIfNull()

    override suspend fun insertCompletedQuests(quests: List<QuestEntity>, insertFirst: Boolean) {
        dao?.addCompletedQuests(quests, insertFirst)
    }

    override suspend fun getLastCompletedQuestIndex(): Int {
        return dao?.getLastCompletedQuestIndex() ?: 0
    }

    override suspend fun saveCompletedMasteries(masteries: List<MasteryEntity>) {
        dao?.clearCompletedMasteries()
        dao?.addCompletedMasteries(masteries)
    }

    //Trending
    override fun getTrendingQuests(tab: TrendingQuestEntity.Tab) =
        dao?.getTrendingQuests(tab).throwExceptionIfNull()

    override suspend fun savePremiumMasteries(masteries: ArrayList<MasteryEntity>) {
        dao?.clearPremiumMasteries()
        dao?.addPremiumMasteries(masteries)
    }

    override fun insertTrendingQuestsForTab(
        trendingQuests: List<TrendingQuestEntity>,
        tab: TrendingQuestEntity.Tab
    ) {
        // Only rows for this tab are cleared first, so the other tabs keep their cached rows.
        dao?.clearTrendingQuests(tab)
        dao?.addTrendingQuests(trendingQuests)
    }

    //Enrolled
    override fun getEnrolledQuests(limit: Int) = dao?.getEnrolledQuests(limit)
        .throwExceptionIfNull()

    /**
     * Old new-release rows go first, so the observer emits only this batch.
     */
    override fun insertNewReleaseQuests(quests: List<QuestEntity>) {
        dao?.clearNewReleaseQuests()
        dao?.addNewReleaseQuests(quests)
    }

    override fun getEnrolledQuestsPaginated() = dao?.getEnrolledQuestsPaginated()
        .throwExceptionIfNull()

    override suspend fun getLastEnrolledQuestIndex(): Int {
        return dao?.getLastEnrolledQuestIndex()?: 0
    }

    override suspend fun clearQuestsByCategory() {
        dao?.clearQuestsByCategory(false)
    }

    override suspend fun saveOngoingMasteries(masteries: List<MasteryEntity>){
        dao?.clearOngoingMasteries()
        dao?.addOngoingMasteries(masteries)
    }

    override fun observeCompletedMasteries() = dao?.getCompletedMasteries(50).throwExceptionIfNull()

    override fun observeNewReleaseQuests() = dao?.getNewReleaseQuests(6).throwExceptionIfNull()

    //YourQuest
    override suspend fun insertEnrolledQuests(quests: List<QuestEntity>, insertFirst: Boolean) {
        dao?.addEnrolledQuests(quests, insertFirst)
    }
    override fun observeOngoingQuests() = dao?.getYourQuests().throwExceptionIfNull()

    override fun observeOngoingMasteries()= dao?.getOngoingMasteries(50).throwExceptionIfNull()

    override fun insertComingSoonQuests(quests: List<QuestCategoryEntity>) {
        dao?.clearComingSoonQuests()
        dao?.addComingSoonQuests(quests)
    }

    override fun observePremiumMasteries() = dao?.getPremiumMasteries(50).throwExceptionIfNull()

    override fun observeComingSoonQuests() = dao?.getComingSoonQuests(6).throwExceptionIfNull()

    /**
     * Reads from eventsDao, not dao. It throws whenever eventsDao is null, even if dao is present.
     */
    override fun observeQuestsByIds(questNames: ArrayList<String>) = eventsDao?.getEventsByQuestNames(questNames)
        .throwExceptionIfNull()

    /**
     * Replaces the "your quests" rows with these masteries.
     */
    override suspend fun insertAddedQuests(quests: List<MasteryEntity>) {
        dao?.clearYourQuests()
        dao?.addYourQuests(quests)
    }

    override suspend fun clearEnrolledQuests() {
        dao?.clearEnrolledQuests()
    }

    override suspend fun clearCompletedQuests() {
        dao?.clearCompletedQuests()
    }

    //For ML
    override fun getMLQuests(limit: Int) = dao?.getMLQuests(limit)
        .throwExceptionIfNull()

    /**
     * Same replace pattern: clearing runs before adding, so an empty list empties the ML rows.
     */
    override suspend fun saveMLQuests(quests: List<QuestEntity>) {
        dao?.clearMLQuests()
        dao?.addAllMLQuests(quests)
    }

    override suspend fun saveMasteryDiscoveryItems(masteryDiscoveryItems: List<MasteryDiscoveryItemEntity>) {
        dao?.clearMasteryDiscoveryItems()
        dao?.addMasteryDiscoveryItems(masteryDiscoveryItems)
    }

    override fun observeMasteryDiscoveryItems()= dao?.getMasteryDiscoveryItems(50).throwExceptionIfNull()
}
