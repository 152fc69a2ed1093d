/*
 * Room queries for outcome rows with categories and for quests kept per language. Reads return
 * Flows sorted by `index` that emit again when their table changes, while clear and add calls
 * block until done.
 */
package com.obdavex.mva.database.entities.onramp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.obdavex.mva.database.entities.quest.OutcomeQuestEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OnRampDao {

    @Query("select * from OutcomeWithCategoryEntity order by `index`")
    fun fetchOutcomesWithCategory(): Flow<List<OutcomeWithCategoryEntity>>

    @Query("delete from OutcomeWithCategoryEntity")
    fun clearOutcomesWithCategory()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOutcomesWithCategory(entities: List<OutcomeWithCategoryEntity>)

    /**
     * Filters by language first, then keeps at most `limit` quests in index order.
     */
    @Query("select * from OutcomeQuestEntity where language = :lang order by `index` limit :limit")
    fun fetchQuests(limit: Int, lang: String): Flow<List<OutcomeQuestEntity>>

    @Query("delete from OutcomeQuestEntity where language = :lang")
    fun clearQuests(lang: String)

    /**
     * A quest whose id is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addQuests(entities: List<OutcomeQuestEntity>): LongArray
}
