/*
 * Room DAO for chat users that pages, inserts and deletes rows by a substring of their stored type
 * text.
 */
package com.obdavex.mva.database.entities.chat

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChatUsersDao {
  /**
   * Substring match: a type name that appears inside a longer stored type text also selects that
   * row.
   */
  @Query("SELECT * FROM ChatUserEntity where chatUserType like '%' || :chatUserType || '%'")
  fun getPaginatedItems(chatUserType: String): PagingSource<Int, ChatUserEntity>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun addListItems(items: List<ChatUserEntity>)

  /**
   * Uses the same pattern as getPaginatedItems, so it clears exactly the rows that paging shows
   * for that type.
   */
  @Query("delete from ChatUserEntity where chatUserType like '%' || :chatUserType || '%'")
  suspend fun clearChatUserEntityByType(chatUserType: String)
}
