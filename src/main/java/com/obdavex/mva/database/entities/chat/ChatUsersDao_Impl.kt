/*
 * Implements ChatUsersDao over Room's connection API, storing presence as a 0/1 integer and the
 * type list as converter text. Inserts and deletes run in write transactions. The paged read wraps
 * a substring LIKE query in a LimitOffsetPagingSource, which adds limit and offset for each page
 * and maps that page's rows back to entities. Because the source is tied to the ChatUserEntity
 * table, writes through addListItems or clearChatUserEntityByType invalidate open sources so that
 * paging reloads.
 */
package com.obdavex.mva.database.entities.chat

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class ChatUsersDao_Impl(
  __db: RoomDatabase,
) : ChatUsersDao {
  private val __db: RoomDatabase

  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  private val __insertAdapterOfChatUserEntity: EntityInsertAdapter<ChatUserEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfChatUserEntity = object : EntityInsertAdapter<ChatUserEntity>() {
      // A row whose uid (the primary key) already exists is replaced in full, including
      // isOnlinePresence.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ChatUserEntity` (`uid`,`fullName`,`avatar`,`isOnlinePresence`,`chatUserType`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChatUserEntity) {
        statement.bindText(1, entity.uid)
        statement.bindText(2, entity.fullName)
        statement.bindText(3, entity.avatar)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; reading turns any
        // nonzero value back into true.
        val _tmp: Int = if (entity.isOnlinePresence) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // The whole list is stored as one text value, and the type filters below match against
        // this text rather than against single list elements.
        val _tmp_1: String = __mVDataConverter.fromArrayListString(entity.chatUserType)
        statement.bindText(5, _tmp_1)
      }
    }
  }

  public override suspend fun addListItems(items: List<ChatUserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatUserEntity.insert(_connection, items)
  }

  public override suspend fun clearChatUserEntityByType(chatUserType: String) {
    // With the argument "x", any row whose stored type text contains x anywhere is deleted, and a
    // % or _ inside the argument acts as a wildcard.
    val _sql: String = "delete from ChatUserEntity where chatUserType like '%' || ? || '%'"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, chatUserType)
        // A single step runs the delete; it returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPaginatedItems(chatUserType: String): PagingSource<Int, ChatUserEntity> {
    val _rawStmt: RoomRawQuery = RoomRawQuery("SELECT * FROM ChatUserEntity where chatUserType like '%' || ? || '%'"
        , onBindStatement = {
      val _argIndex: Int = 1
      it.bindText(_argIndex, chatUserType)
    })
    // Passing the table name lets the source watch ChatUserEntity and invalidate itself after
    // writes to it.
    return object : LimitOffsetPagingSource<ChatUserEntity>(_rawStmt, __db, "ChatUserEntity") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<ChatUserEntity> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = limitOffsetQuery.sql
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
          val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
          val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
          val _columnIndexOfIsOnlinePresence: Int = getColumnIndexOrThrow(_stmt, "isOnlinePresence")
          val _columnIndexOfChatUserType: Int = getColumnIndexOrThrow(_stmt, "chatUserType")
          val _result: MutableList<ChatUserEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: ChatUserEntity
            val _tmpUid: String
            _tmpUid = _stmt.getText(_columnIndexOfUid)
            val _tmpFullName: String
            _tmpFullName = _stmt.getText(_columnIndexOfFullName)
            val _tmpAvatar: String
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
            val _tmpIsOnlinePresence: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsOnlinePresence).toInt()
            _tmpIsOnlinePresence = _tmp != 0
            val _tmpChatUserType: ArrayList<String>
            val _tmp_1: String
            // chatUserType is non-null in the entity, so the column is read without a null check
            // before the converter rebuilds the list.
            _tmp_1 = _stmt.getText(_columnIndexOfChatUserType)
            _tmpChatUserType = __mVDataConverter.fromString(_tmp_1)
            _item = ChatUserEntity(_tmpUid,_tmpFullName,_tmpAvatar,_tmpIsOnlinePresence,_tmpChatUserType)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public companion object {
    /**
     * Empty because the converter is created inside this class, so nothing has to be supplied from
     * outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
