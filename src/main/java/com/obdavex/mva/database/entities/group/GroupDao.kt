/*
 * Room interface for reading and writing Group rows: inserts replace any row sharing an id, and
 * deleteAll empties the table.
 */
package com.obdavex.mva.database.entities.group

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface GroupDao {
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertGroup(group: Group): Long

	@Update(onConflict = OnConflictStrategy.REPLACE)
	fun updateGroup(group: Group): Int

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun addGroupList(groupList: List<Group>): LongArray

	/**
	 * Since id is the primary key, this list holds at most one row.
	 */
	@Query("SELECT * FROM  `Group` WHERE id=:id")
	fun getAllGroupOnGroupId(id: Int): List<Group>

	/**
	 * Rows with equal unlockAfterDays are ordered by secondsTillUnlock.
	 */
	@Query("SELECT * FROM  `Group` WHERE questId=:questId order by unlockAfterDays, secondsTillUnlock")
	fun getAllGroupOnQuestId(questId: Int): List<Group>

	/**
	 * The table name is backquoted because GROUP is an SQL keyword.
	 */
	@Query("SELECT * FROM `Group`")
	fun getAllGroups(): List<Group>

	@Query("select * from `Group` where id=:id")
	fun getGroupById(id: Int): Group

	@Query("DELETE FROM `Group`")
	fun deleteAll()
}
