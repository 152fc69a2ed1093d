/*
 * Declares the queries on eve_threads: inserts, lookups newest first by updatedAt, deletes and a
 * rename. Every method suspends except getAllThreads, which blocks its caller.
 */
package com.obdavex.mva.database.entities.eve

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface EveThreadDao {
  /**
   * An existing row is updated in place, so the thread's responses are kept.
   */
  @Upsert
  suspend fun insertThread(thread: EveThreadEntity)

  /**
   * A thread whose threadId already exists is skipped, not replaced.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertThreads(threads: List<EveThreadEntity>)

  @Query("SELECT * FROM eve_threads ORDER BY updatedAt DESC LIMIT 1")
  suspend fun getLastThread(): EveThreadEntity?

  @Query("SELECT * FROM eve_threads WHERE threadId = :threadId LIMIT 1")
  suspend fun getThreadById(threadId: String): EveThreadEntity?

  @Query("SELECT * FROM eve_threads ORDER BY updatedAt DESC")
  fun getAllThreads(): List<EveThreadEntity>

  /**
   * The thread's responses are removed with it, through the cascade declared on eve_responses.
   */
  @Query("DELETE FROM eve_threads WHERE threadId = :threadId")
  suspend fun deleteThread(threadId: String)

  @Query("DELETE FROM eve_threads")
  suspend fun deleteAllThreads()

  @Query("UPDATE eve_threads SET title = :newName WHERE threadId = :threadId")
  suspend fun renameThread(threadId: String, newName: String)
}
