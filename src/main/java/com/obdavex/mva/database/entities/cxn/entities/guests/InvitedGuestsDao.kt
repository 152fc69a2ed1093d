/*
 * Stores the invited list as guest ids only and reads it back through an inner join with guests,
 * so the Flow yields full GuestEntity rows whenever either table changes.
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
abstract class InvitedGuestsDao : GuestsDao() {

  @Transaction
  @Query(
    "select * from guests inner join " +
      "invited_users" + " on invited_users.guestId = guests.id",
  )
  @RewriteQueriesToDropUnusedColumns
  abstract fun getInvitedUsersFlow(): Flow<List<GuestEntity>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun saveInvitedUsers(attendingUsers: List<InvitedGuestEntity>)

  @Query("delete from invited_users")
  abstract fun clearInvitedUsersList()

  /**
   * Replaces the whole invited list atomically: a failing save rolls back the delete, and
   * duplicate ids in the argument collapse to one row through REPLACE.
   */
  @Transaction
  open fun clearAndUpdateInvitedUsersList(invitedUsers: List<InvitedGuestEntity>) {
    clearInvitedUsersList()
    saveInvitedUsers(invitedUsers)
  }
}
