/*
 * Declares the local store for the discover screen. Flow members stream stored lists to a
 * collector, suspend members run once inside a coroutine, and PagingSource members back androidx
 * Paging lists. Rows come from this package's mappers, such as the enrolled, category and coach
 * entity lists, and paging keys are kept per RemoteKeys.Type.
 */
package com.obdavex.mva.programs.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import com.obdavex.mva.database.entities.quest.CoachQuest
import com.obdavex.mva.database.entities.quest.EnrolledQuestEntity
import com.obdavex.mva.database.entities.quest.TrendingQuestEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlinx.coroutines.flow.Flow

interface DiscoverLocalDataSource {
  // Masteries
  fun observeMasteries(): Flow<List<Any>>
  /**
   * Unlike the suspend writers, this method and the other non-suspend writes run synchronously on
   * the caller's thread.
   */
  fun removeCompletedMasteries(masteries: List<Any>)
  suspend fun loadCompletedMasteries(): List<Any>
  suspend fun clearEnrolledQuests()

  fun observeFeaturedQuests(): Flow<List<Any>>

  // Trending
  fun observeTrendingQuests(): Flow<List<TrendingQuestEntity>>
  fun getTrendingQuests(tab: TrendingQuestEntity.Tab): Flow<List<TrendingQuestEntity>>

  fun observeCategories(): Flow<List<Any>>

  // Enrolled Quests
  suspend fun getEnrolledQuestsCount(): Int
  suspend fun insertEnrolledQuests(quests: List<EnrolledQuestEntity>)
  fun observeOngoingQuests(): Flow<List<EnrolledQuestEntity>>
  suspend fun clearCompletedQuests()
  suspend fun insertQuestCategories(categories: List<Any>)
  suspend fun insertTrendingQuests(quests: ArrayList<TrendingQuestEntity>)
  suspend fun clearQuestCategories()
  /**
   * shouldClear goes to the implementation as given; the new release, completed quest and remote
   * key writes take the same flag.
   */
  suspend fun insertOngoingQuests(
    quests: List<Any>,
    shouldClear: Boolean
  )

  // Coach Sections
  suspend fun insertCoachQuests(quests: ArrayList<CoachQuest>)

  // New Releases
  suspend fun insertNewReleaseQuests(quests: List<Any>, shouldClear: Boolean)
  fun observeNewReleaseQuests(): Flow<List<Any>>
  fun insertComingSoonQuests(quests: List<Any>)
  fun observeComingSoonQuests(): Flow<List<Any>>

  // Category Quests
  fun observeCategoryQuests(categoryId: Long): Flow<List<CategoryQuestEntity>>
  suspend fun updateQuestsForCategory(
    category: String,
    categoryId: Long,
    shouldClear: Boolean
  )
  fun insertTrendingQuestsForTab(quests: List<TrendingQuestEntity>, tab: TrendingQuestEntity.Tab)

  fun observeQuestsByIds(questIds: ArrayList<Int>): Flow<List<EnrolledQuestEntity>>

  fun deleteEnrolledQuests(quests: List<EnrolledQuestEntity>)

  // Categories
  fun getQuestCategories(): Flow<List<Any>>
  fun saveQuestCategories(categories: List<Any>)

  /**
   * Takes both the category string and the numeric id, while observeCategoryQuests takes only the
   * id.
   */
  fun getQuestsByCategoryPaginated(category: String, categoryId: Long): PagingSource<Int, CategoryQuestEntity>

  // Completed Quests
  fun getCompletedQuests(limit: Int): Flow<List<Any>>
  fun getEnrolledQuests(limit: Int): Flow<List<EnrolledQuestEntity>>
  fun getCompletedQuestsPaginated(): PagingSource<Int, Any>
  fun getEnrolledQuestsPaginated(): PagingSource<Int, EnrolledQuestEntity>
  fun getMLQuests(size: Int): Any
  suspend fun insertMasteries(masteries: List<Any>)
  suspend fun insertCompletedQuests(quests: List<Any>, shouldClear: Boolean)
  /**
   * Keys are grouped by RemoteKeys.Type; findRemoteKeys returns one row by type and item id, such
   * as the node ids that toCoachRemoteKeys writes, or null.
   */
  suspend fun replaceRemoteKeys(type: RemoteKeys.Type, keys: List<RemoteKeys>, shouldClear: Boolean)
  suspend fun findRemoteKeys(type: RemoteKeys.Type, id: String): RemoteKeys?
}
