/*
 * Room access to location_quests, each call scoped to one list type. Callers observe a list by
 * rank, can clear just that list, and can insert replacement rows.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationQuestsDao {

  /**
   * Room re-emits this Flow whenever the table changes, ranked lowest first.
   */
  @Query("select * from location_quests where type = :type order by rank ASC")
  fun getQuests(type: LocationQuestEntity.Type): Flow<List<LocationQuestEntity>>

  /**
   * Rows of the other type stay untouched.
   */
  @Query("delete from location_quests where type = :type")
  fun clearQuests(type: LocationQuestEntity.Type)

  /**
   * Conflicts on (id, type) replace the existing row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addQuests(entities: List<LocationQuestEntity>)
}
