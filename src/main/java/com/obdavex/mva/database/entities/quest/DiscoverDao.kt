/*
 * Room data access for a locally cached discover screen, where each section has its own table with
 * a read query, a REPLACE-on-conflict insert and a clear. Reads return Flows that Room re-runs
 * whenever the queried table changes, so callers write rows and the observed lists update by
 * themselves. Enrolled, completed and category quests also have PagingSource reads and last-index
 * lookups, and their transactional add overloads can clear old rows before inserting. Display
 * order comes from a stored index column (trending quests use rank), not from insertion order.
 */
package com.obdavex.mva.database.entities.quest

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface DiscoverDao {

    /**
     * Re-emits the whole sorted list each time the questCategory table changes.
     */
    @Query("SELECT * FROM questCategory ORDER BY `order` ASC")
    fun getQuestCategories(): Flow<List<QuestCategoryEntity>>

    /**
     * Not a suspend function, so Room runs it blocking on the calling thread, and by default Room
     * refuses such calls on the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addQuestCategories(categories: List<QuestCategoryEntity>)

    @Query("DELETE FROM questCategory")
    suspend fun clearQuestCategories()

    /**
     * The transaction makes clear and insert atomic, so observers of the table see either the old
     * set or the new one, never an empty table in between.
     */
    @Transaction
    suspend fun addEnrolledQuests(entities: List<EnrolledQuestEntity>, replaceExisting: Boolean) {
        // With replaceExisting false, rows are appended, and only rows that conflict with new ones
        // are overwritten.
        if (replaceExisting) clearEnrolledQuests()
        addEnrolledQuests(entities)
    }

    /**
     * Room invalidates this PagingSource when the table changes, so a replace-and-insert restarts
     * paging.
     */
    @Query("SELECT * FROM EnrolledQuestEntity ORDER BY `index` ASC")
    fun getEnrolledQuestsPaginated(): PagingSource<Int, EnrolledQuestEntity>

    /**
     * Returns the first limit rows by index, for example limit 5 gives the five lowest indices.
     */
    @Query("SELECT * FROM EnrolledQuestEntity ORDER BY `index` ASC LIMIT :limit")
    fun getEnrolledQuests(limit: Int): Flow<List<EnrolledQuestEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addEnrolledQuests(entities: List<EnrolledQuestEntity>)

    @Query("DELETE FROM EnrolledQuestEntity")
    suspend fun clearEnrolledQuests()

    @Transaction
    suspend fun addCompletedQuests(quests: List<CompletedQuestEntity>, replaceExisting: Boolean) {
        if (replaceExisting) clearCompletedQuests()
        addCompletedQuests(quests)
    }

    @Query("SELECT * FROM CompletedQuestEntity ORDER BY `index` ASC")
    fun getCompletedQuestsPaginated(): PagingSource<Int, CompletedQuestEntity>

    @Query("SELECT * FROM CompletedQuestEntity ORDER BY `index` ASC LIMIT :limit")
    fun getCompletedQuests(limit: Int): Flow<List<CompletedQuestEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCompletedQuests(quests: List<CompletedQuestEntity>)

    @Query("DELETE FROM CompletedQuestEntity")
    suspend fun clearCompletedQuests()

    /**
     * The paginated flag splits this table into two row sets, and this clear removes paginated
     * rows of every category and language, not only those being inserted.
     */
    @Transaction
    suspend fun addQuestsByCategory(entities: List<CategoryQuestEntity>, replaceExisting: Boolean) {
        // Only the paginated category quests are cleared before inserting
        if (replaceExisting) clearQuestsByCategory(true)
        addQuestsByCategory(entities)
    }

    /**
     * Filters by language as well as category, and only rows stored with paginated set to 1 appear
     * here.
     */
    @Query("SELECT * FROM CategoryQuestEntity WHERE categoryLanguage = :lang AND categoryId = :categoryId AND paginated = 1 ORDER BY `index` ASC")
    fun getQuestsByCategoryPaginated(lang: String, categoryId: Long): PagingSource<Int, CategoryQuestEntity>

    /**
     * Reads only the non-paginated rows, so writes that clear the paginated set leave this list
     * untouched.
     */
    @Query("SELECT * FROM CategoryQuestEntity WHERE categoryId = :categoryId AND paginated = 0 ORDER BY `index` ASC LIMIT :limit")
    fun getQuestsByCategory(categoryId: Long, limit: Int): Flow<List<CategoryQuestEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addQuestsByCategory(toEntities: List<CategoryQuestEntity>)

    /**
     * The Boolean is bound as 1 or 0 to match the paginated column.
     */
    @Query("DELETE FROM CategoryQuestEntity WHERE paginated = :paginated")
    suspend fun clearQuestsByCategory(paginated: Boolean)

    @Query("SELECT * FROM MasteryDiscovery ORDER BY `index` ASC LIMIT :limit")
    fun getMasteryDiscoveryItems(limit: Int): Flow<List<MasteryDiscoveryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addMasteryDiscoveryItems(items: List<MasteryDiscoveryEntity>)

    @Query("DELETE FROM MasteryDiscovery")
    suspend fun clearMasteryDiscoveryItems()

    @Query("SELECT * FROM newReleaseQuest ORDER BY `index` ASC LIMIT :limit")
    fun getNewReleaseQuests(limit: Int): Flow<List<NewReleaseQuestEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewReleaseQuests(quests: List<NewReleaseQuestEntity>)

    /**
     * Deletes every row, and observers of getNewReleaseQuests then receive an empty list.
     */
    @Query("DELETE FROM newReleaseQuest")
    fun clearNewReleaseQuests()

    @Query("SELECT * FROM PremiumMastery ORDER BY `index` ASC LIMIT :limit")
    fun getPremiumMasteries(limit: Int): Flow<List<PremiumMasteryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPremiumMasteries(items: List<PremiumMasteryEntity>)

    @Query("DELETE FROM PremiumMastery")
    suspend fun clearPremiumMasteries()

    @Query("SELECT * FROM ComingSoonQuestEntity ORDER BY `index` ASC LIMIT :limit")
    fun getComingSoonQuests(limit: Int): Flow<List<ComingSoonQuestEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addComingSoonQuests(quests: List<ComingSoonQuestEntity>)

    @Query("DELETE FROM ComingSoonQuestEntity")
    fun clearComingSoonQuests()

    @Query("SELECT * FROM CompletedMastery ORDER BY `index` ASC LIMIT :limit")
    fun getCompletedMasteries(limit: Int): Flow<List<CompletedMasteryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCompletedMasteries(items: List<CompletedMasteryEntity>)

    @Query("DELETE FROM CompletedMastery")
    suspend fun clearCompletedMasteries()

    @Query("SELECT * FROM OngoingMastery ORDER BY `index` ASC LIMIT :limit")
    fun getOngoingMasteries(limit: Int): Flow<List<OngoingMasteryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addOngoingMasteries(items: List<OngoingMasteryEntity>)

    @Query("DELETE FROM OngoingMastery")
    suspend fun clearOngoingMasteries()

    @Query("SELECT * FROM YourQuestEntity ORDER BY `index` ASC")
    fun getYourQuests(): Flow<List<YourQuestEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addYourQuests(entities: List<YourQuestEntity>)

    @Query("DELETE FROM YourQuestEntity")
    fun clearYourQuests()

    /**
     * Each tab keeps its own ranked list in the shared table.
     */
    @Query("SELECT * FROM trendingQuest WHERE tab = :tab ORDER BY rank ASC")
    fun getTrendingQuests(tab: TrendingQuestEntity.Tab): Flow<List<TrendingQuestEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTrendingQuests(entities: List<TrendingQuestEntity>)

    /**
     * Clears only the given tab, so the other tabs' rows and their Flows remain as they were.
     */
    @Query("DELETE FROM trendingQuest WHERE tab = :tab")
    fun clearTrendingQuests(tab: TrendingQuestEntity.Tab)

    /**
     * Rows keep their stored index, which getMLQuests uses for ordering, so a batch is not sorted
     * by list position.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAllMLQuests(questEntities: List<MLQuestEntity>)

    @Query("SELECT * FROM MLQuest ORDER BY `index` ASC LIMIT :limit")
    fun getMLQuests(limit: Int): Flow<List<MLQuestEntity>>

    @Query("DELETE FROM MLQuest")
    fun clearMLQuests()

    /**
     * Highest stored index or null when the table is empty, for example 19 after rows 0 to 19 were
     * inserted.
     */
    @Query("SELECT `index` FROM EnrolledQuestEntity ORDER BY `index` DESC LIMIT 1")
    suspend fun getLastEnrolledQuestIndex(): Int?

    @Query("SELECT `index` FROM CompletedQuestEntity ORDER BY `index` DESC LIMIT 1")
    suspend fun getLastCompletedQuestIndex(): Int?

    @Query("SELECT `index` FROM CategoryQuestEntity WHERE categoryId = :categoryId AND categoryLanguage = :lang AND paginated = :paginated ORDER BY `index` DESC LIMIT 1")
    suspend fun getLastQuestByCategoryIndex(categoryId: Long, lang: String, paginated: Boolean): Int?
}
