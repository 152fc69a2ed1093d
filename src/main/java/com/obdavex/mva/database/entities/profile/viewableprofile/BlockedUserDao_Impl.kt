/*
 * Implements the blocked-user DAO over a Room database, running each call as SQL on a connection
 * that Room lends out per call. Writes go through performBlocking or performSuspending on a
 * writable connection inside a transaction, and single reads use a read-only one. Both insert
 * methods share one adapter, built in init, that binds a BlockedUser's six fields to positional
 * parameters. Every read repeats the same mapping: it looks up column indexes by name, steps
 * through the rows, turns SQL NULL into Kotlin null for the four optional text columns, and builds
 * a BlockedUser. The flow and the paging source reread the table whenever Room sees BlockedUser
 * change.
 */
package com.obdavex.mva.database.entities.profile.viewableprofile

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Holds only the database and the insert adapter, and keeps no per-query state, so every method
 * borrows a fresh connection from __db.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class BlockedUserDao_Impl(
  __db: RoomDatabase,
) : BlockedUserDao {
  private val __db: RoomDatabase

  /**
   * Shared by addItem and addListItems. Its INSERT OR REPLACE means a row whose key already exists
   * is deleted and replaced, rather than raising a conflict error.
   */
  private val __insertAdapterOfBlockedUser: EntityInsertAdapter<BlockedUser>
  init {
    this.__db = __db
    this.__insertAdapterOfBlockedUser = object : EntityInsertAdapter<BlockedUser>() {
      // The column order here fixes the parameter indexes used in bind: 1 is id, 2 is auth0UserId,
      // and 3 to 6 are firstName, lastName, avatar and profession.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `BlockedUser` (`id`,`auth0UserId`,`firstName`,`lastName`,`avatar`,`profession`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BlockedUser) {
        // id and auth0UserId are non-null in the entity, so they are bound directly; the other
        // four can be null and then take the bindNull branch.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.auth0UserId)
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFirstName)
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLastName)
        }
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAvatar)
        }
        val _tmpProfession: String? = entity.profession
        if (_tmpProfession == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpProfession)
        }
      }
    }
  }

  /**
   * Blocks the calling thread and returns the SQLite rowid of the inserted or replacing row.
   */
  public override fun addItem(item: BlockedUser): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfBlockedUser.insertAndReturnId(_connection, item)
  }

  /**
   * Inserts the whole list inside one transaction, so a failure partway rolls back every row of
   * this call; an empty list writes nothing.
   */
  public override fun addListItems(items: List<BlockedUser>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfBlockedUser.insert(_connection, items)
  }

  /**
   * Removes every row but keeps the table. After the write, Room's change tracking reruns any
   * getAllItems flow, which then emits an empty list.
   */
  public override fun clear(): Unit = performBlocking(__db, false, true) { _connection ->
      val _sql: String = "delete from BlockedUser"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
  }

  /**
   * Suspends instead of blocking. An id with no matching row deletes nothing and raises no error.
   */
  public override suspend fun deleteItem(id: String): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "delete from BlockedUser where id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      }
  }

  public override fun getAllItems(asc: Boolean): Flow<List<BlockedUser>> {
    // The boolean is bound as 1 or 0. With true, the first key sorts by id ascending. With false,
    // the CASE yields NULL for every row, so all rows tie and the second key, id descending,
    // decides the order. Example: ids a, b, c come back as a, b, c for true and as c, b, a for
    // false.
    val _sql: String = "select * from BlockedUser order by case when ? = 1 then id end asc, id desc"
    // The block reruns and emits a new list each time Room reports a change to the BlockedUser
    // table. The false argument runs the read without a transaction.
    return createFlow(__db, false, arrayOf("BlockedUser")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        val _tmp: Int = if (asc) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Indexes are looked up by name once per query. getColumnIndexOrThrow fails if the result
        // lacks a column, so a missing column fails here rather than partway through a row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAuth0UserId: Int = getColumnIndexOrThrow(_stmt, "auth0UserId")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
        val _result: MutableList<BlockedUser> = mutableListOf()
        while (_stmt.step()) {
          val _item: BlockedUser
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAuth0UserId: String
          _tmpAuth0UserId = _stmt.getText(_columnIndexOfAuth0UserId)
          // isNull is checked first, so a SQL NULL becomes Kotlin null instead of being read as
          // text. The same pattern repeats for lastName, avatar and profession.
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpProfession: String?
          if (_stmt.isNull(_columnIndexOfProfession)) {
            _tmpProfession = null
          } else {
            _tmpProfession = _stmt.getText(_columnIndexOfProfession)
          }
          _item = BlockedUser(_tmpId,_tmpAuth0UserId,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpProfession)
          _result.add(_item)
        }
        // An empty table yields an empty list, not null.
        _result
      }
    }
  }

  /**
   * Runs read-only, outside a transaction, and blocks the caller until the row is mapped.
   */
  public override fun getItemById(id: String): BlockedUser = performBlocking(__db, true, false) { _connection ->
      val _sql: String = "select * from BlockedUser where id=? Limit 1"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAuth0UserId: Int = getColumnIndexOrThrow(_stmt, "auth0UserId")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
        val _result: BlockedUser
        // LIMIT 1 allows at most one row. When no row matches, the else branch throws an
        // IllegalStateException instead of returning null, so callers must either know the id
        // exists or catch the exception.
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAuth0UserId: String
          _tmpAuth0UserId = _stmt.getText(_columnIndexOfAuth0UserId)
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpProfession: String?
          if (_stmt.isNull(_columnIndexOfProfession)) {
            _tmpProfession = null
          } else {
            _tmpProfession = _stmt.getText(_columnIndexOfProfession)
          }
          _result = BlockedUser(_tmpId,_tmpAuth0UserId,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpProfession)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser>.")
        }
        _result
      }
  }

  public override fun getPaginatedItems(): PagingSource<Int, BlockedUser> {
    val _sql: String = "SELECT * FROM BlockedUser"
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page and invalidates
    // itself when the BlockedUser table changes; convertRows only maps the rows of the page query
    // it is handed.
    return object : LimitOffsetPagingSource<BlockedUser>(RoomRawQuery(_sql), __db, "BlockedUser") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<BlockedUser> {
        return performSuspending(this@BlockedUserDao_Impl.__db, true, false) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
          // Applies the page query's own argument bindings before any row is read.
          limitOffsetQuery.getBindingFunction().invoke(_stmt)
          try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfAuth0UserId: Int = getColumnIndexOrThrow(_stmt, "auth0UserId")
            val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
            val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
            val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
            val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
            val _result: MutableList<BlockedUser> = mutableListOf()
            while (_stmt.step()) {
              val _item: BlockedUser
              val _tmpId: String
              _tmpId = _stmt.getText(_columnIndexOfId)
              val _tmpAuth0UserId: String
              _tmpAuth0UserId = _stmt.getText(_columnIndexOfAuth0UserId)
              val _tmpFirstName: String?
              if (_stmt.isNull(_columnIndexOfFirstName)) {
                _tmpFirstName = null
              } else {
                _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
              }
              val _tmpLastName: String?
              if (_stmt.isNull(_columnIndexOfLastName)) {
                _tmpLastName = null
              } else {
                _tmpLastName = _stmt.getText(_columnIndexOfLastName)
              }
              val _tmpAvatar: String?
              if (_stmt.isNull(_columnIndexOfAvatar)) {
                _tmpAvatar = null
              } else {
                _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
              }
              val _tmpProfession: String?
              if (_stmt.isNull(_columnIndexOfProfession)) {
                _tmpProfession = null
              } else {
                _tmpProfession = _stmt.getText(_columnIndexOfProfession)
              }
              _item = BlockedUser(_tmpId,_tmpAuth0UserId,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpProfession)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
        }
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps straight to a String, so Room needs no type converters for
     * this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
