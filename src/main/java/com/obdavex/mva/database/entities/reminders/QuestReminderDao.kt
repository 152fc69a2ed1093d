package com.obdavex.mva.database.entities.reminders

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QuestReminderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAll(list: List<QuestReminder>): LongArray

    @Query("SELECT * FROM QuestReminder")
    suspend fun getAll(): List<QuestReminder>

    @Query("SELECT * FROM QuestReminder WHERE active = 1")
    suspend fun getAllActive(): List<QuestReminder>

    @Query("SELECT COUNT(*) FROM QuestReminder WHERE active = 1")
    suspend fun getActiveCount(): Int

    @Query("DELETE FROM QuestReminder")
    suspend fun clearAll()
}
