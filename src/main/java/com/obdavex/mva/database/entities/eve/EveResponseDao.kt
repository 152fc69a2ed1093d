/*
 * Room queries over stored responses keyed by thread: read one thread oldest first, insert a
 * response, or delete one thread or all.
 */
package com.obdavex.mva.database.entities.eve

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EveResponseDao {
    @Query("SELECT * FROM eve_responses WHERE threadId = :threadId ORDER BY timestamp ASC")
    fun getThreadResponses(threadId: String): List<EveResponseEntity>

    /**
     * A row that conflicts with an existing key is skipped, and the call returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertResponse(response: EveResponseEntity): Long

    @Query("DELETE FROM eve_responses WHERE threadId = :threadId")
    suspend fun deleteThreadResponses(threadId: String)

    @Query("DELETE FROM eve_responses")
    suspend fun deleteAllResponses()
}
