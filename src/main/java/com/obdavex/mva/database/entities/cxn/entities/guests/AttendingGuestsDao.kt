/*
 * Keeps the attending list as bare guest ids and reads it back joined to the guests table, so the
 * Flow emits full GuestEntity rows and emits again when either table changes.
 */
package com.obdavex.mva.database.entities.cxn.entities.guests

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity
import com.obdavex.mva.database.entities.cxn.entities.main.GuestsDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AttendingGuestsDao : GuestsDao() {

  @Transaction
  @Query(
    "select * from guests inner join " +
      "attending_users" + " on attending_users.guestId = guests.id"
  )
  @RewriteQueriesToDropUnusedColumns
  abstract fun getAttendingUsersFlow(): Flow<List<GuestEntity>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun saveAttendingUsers(attendingUsers: List<AttendingGuestEntity>)

  @Query("delete from attending_users")
  abstract fun clearAttendingUsersList()

  /**
   * Both steps share one transaction, so if saving fails the delete is rolled back and the
   * previous list survives; an empty argument leaves the table empty.
   */
  @Transaction
  open fun clearAndUpdateAttendingUsersList(attendingUsers: List<AttendingGuestEntity>) {
    clearAttendingUsersList()
    saveAttendingUsers(attendingUsers)
  }
}
