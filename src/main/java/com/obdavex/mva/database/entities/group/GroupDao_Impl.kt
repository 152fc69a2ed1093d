/*
 * Maps the Group table to Group objects through parameterized SQL statements. Each public method
 * hands a closure to performBlocking, which supplies a connection. Writes are opened as
 * non-read-only and inside a transaction; reads are opened read-only without one. The work then
 * happens in companion helpers that prepare, bind, step and close one statement. The constructor
 * builds two adapters that hold the insert and update SQL and their binding order, and these
 * adapters are shared by every write.
 */
package com.obdavex.mva.database.entities.group

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint", "detekt")
class GroupDao_Impl(
  __db: RoomDatabase,
) : GroupDao {
  private val __db: RoomDatabase

  /**
   * Reused by both insert methods, so single and batch inserts bind columns in the same order and
   * follow the same conflict rule.
   */
  private val insertAdapterOfGroup: EntityInsertAdapter<Group>

  /**
   * Used only by updateGroup; it holds one UPDATE statement keyed on the id column.
   */
  private val updateAdapterOfGroup: EntityDeleteOrUpdateAdapter<Group>

  init {
    this.__db = __db
    this.insertAdapterOfGroup = object : EntityInsertAdapter<Group>() {
      // OR REPLACE means a row that breaks a uniqueness constraint is deleted first and this one
      // is written in its place, so re-adding a group overwrites it instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Group` (`id`,`questId`,`unlockAfterDays`,`secondsTillUnlock`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Group) {
        // SQLite placeholders count from 1 and must match the column list above. Int fields are
        // widened to Long because the statement only binds 64-bit integers here.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.questId.toLong())
        statement.bindLong(3, entity.unlockAfterDays.toLong())
        statement.bindLong(4, entity.secondsTillUnlock)
      }
    }
    this.updateAdapterOfGroup = object : EntityDeleteOrUpdateAdapter<Group>() {
      // The id is set and also used to match the row, so an update can change the other three
      // columns but never moves a row to a new id.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `Group` SET `id` = ?,`questId` = ?,`unlockAfterDays` = ?,`secondsTillUnlock` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Group) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.questId.toLong())
        statement.bindLong(3, entity.unlockAfterDays.toLong())
        statement.bindLong(4, entity.secondsTillUnlock)
        // The fifth placeholder is the WHERE id = ? value, so the id is bound a second time.
        statement.bindLong(5, entity.id.toLong())
      }
    }
  }

  /**
   * Returns one row id per list element, in list order. The whole batch runs in a single
   * transaction.
   */
  override fun addGroupList(groupList: List<Group>): LongArray {
    return performBlocking(this.__db, false, true) { _connection ->
      insertGroupsWithConnection(this@GroupDao_Impl, groupList, _connection)
    }
  }

  /**
   * Removes every row in one write transaction.
   */
  override fun deleteAll() {
    performBlocking(this.__db, false, true) { _connection ->
      deleteAllGroupsWithConnection(_connection)
    }
  }

  /**
   * Returns a list rather than failing like getGroupById, so a missing id gives an empty list.
   */
  override fun getAllGroupOnGroupId(id: Int): List<Group> {
    return performBlocking(this.__db, true, false) { _connection ->
      selectGroupsByGroupIdWithConnection(id, _connection)
    }
  }

  /**
   * Runs read-only. Rows come back sorted by the query in the helper.
   */
  override fun getAllGroupOnQuestId(questId: Int): List<Group> {
    return performBlocking(this.__db, true, false) { _connection ->
      selectGroupsByQuestIdWithConnection(questId, _connection)
    }
  }

  override fun getAllGroups(): List<Group> {
    return performBlocking(this.__db, true, false) { _connection ->
      selectAllGroupsWithConnection(_connection)
    }
  }

  /**
   * Throws IllegalStateException when no row has this id. If several rows match, only the first
   * one stepped is returned.
   */
  override fun getGroupById(id: Int): Group {
    return performBlocking(this.__db, true, false) { _connection ->
      selectGroupByIdWithConnection(id, _connection)
    }
  }

  /**
   * Returns the row id that the insert adapter reports.
   */
  override fun insertGroup(group: Group): Long {
    return performBlocking(this.__db, false, true) { _connection ->
      insertGroupWithConnection(this@GroupDao_Impl, group, _connection)
    }
  }

  /**
   * Returns the number of rows the update changed, which is 0 when no row has the group's id.
   */
  override fun updateGroup(group: Group): Int {
    return performBlocking(this.__db, false, true) { _connection ->
      updateGroupWithConnection(this@GroupDao_Impl, group, _connection)
    }
  }

  companion object {
    /**
     * Empty because every column is read and written as a plain integer, so no type converter is
     * needed.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * The instance is passed in explicitly because the companion object cannot reach the private
     * adapters on its own.
     */
    private fun insertGroupsWithConnection(`this`: GroupDao_Impl, groupList: List<Group>, connection: SQLiteConnection): LongArray = `this`.insertAdapterOfGroup.insertAndReturnIdsArray(connection, groupList)

    private fun deleteAllGroupsWithConnection(connection: SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = connection.prepare("DELETE FROM `Group`")
      try {
        // A DELETE needs a single step and returns no rows.
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even if the step throws.
        _stmt.close()
      }
    }

    private fun insertGroupWithConnection(`this`: GroupDao_Impl, group: Group, connection: SQLiteConnection): Long = `this`.insertAdapterOfGroup.insertAndReturnId(connection, group)

    /**
     * handle runs the update for this one entity and returns the count of affected rows.
     */
    private fun updateGroupWithConnection(`this`: GroupDao_Impl, group: Group, connection: SQLiteConnection): Int = `this`.updateAdapterOfGroup.handle(connection, group)

    private fun selectAllGroupsWithConnection(connection: SQLiteConnection): List<Group> {
      // A new statement is prepared on each call and closed in finally, so nothing is kept between
      // calls.
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM `Group`")
      try {
        // The column positions are looked up once by name before the loop. A missing column throws
        // here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfUnlockAfterDays: Int = getColumnIndexOrThrow(_stmt, "unlockAfterDays")
        val _columnIndexOfSecondsTillUnlock: Int = getColumnIndexOrThrow(_stmt, "secondsTillUnlock")
        val _result: MutableList<Group> = mutableListOf<Group>()
        // Each step moves to the next row and returns false after the last one, so an empty table
        // gives an empty list.
        while (_stmt.step()) {
          val _item: Group
          val _tmpId: Int
          // toInt keeps only the low 32 bits, so a stored value outside the Int range would come
          // back changed. secondsTillUnlock stays a Long and is not narrowed.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpQuestId: Int
          _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpUnlockAfterDays: Int
          _tmpUnlockAfterDays = _stmt.getLong(_columnIndexOfUnlockAfterDays).toInt()
          val _tmpSecondsTillUnlock: Long
          _tmpSecondsTillUnlock = _stmt.getLong(_columnIndexOfSecondsTillUnlock)
          _item = Group(_tmpId,_tmpQuestId,_tmpUnlockAfterDays,_tmpSecondsTillUnlock)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun selectGroupByIdWithConnection(id: Int, _connection: SQLiteConnection):
        Group {
      val _sql: String = "select * from `Group` where id=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The argument index starts at 1 because SQLite parameters are 1-based.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfUnlockAfterDays: Int = getColumnIndexOrThrow(_stmt, "unlockAfterDays")
        val _columnIndexOfSecondsTillUnlock: Int = getColumnIndexOrThrow(_stmt, "secondsTillUnlock")
        val _result: Group
        // Only one step is taken, so any later matching rows are ignored.
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpQuestId: Int
          _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpUnlockAfterDays: Int
          _tmpUnlockAfterDays = _stmt.getLong(_columnIndexOfUnlockAfterDays).toInt()
          val _tmpSecondsTillUnlock: Long
          _tmpSecondsTillUnlock = _stmt.getLong(_columnIndexOfSecondsTillUnlock)
          _result = Group(_tmpId,_tmpQuestId,_tmpUnlockAfterDays,_tmpSecondsTillUnlock)
        } else {
          // error throws IllegalStateException. The statement is still closed by the finally block
          // below.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.group.Group>.")
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun selectGroupsByQuestIdWithConnection(questId: Int, connection: SQLiteConnection): List<Group> {
      // Sorted by unlockAfterDays first and then by secondsTillUnlock. For example, rows (2,0),
      // (1,500) and (1,100) come back as (1,100), (1,500), (2,0).
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM  `Group` WHERE questId=? order by unlockAfterDays, secondsTillUnlock")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, questId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfUnlockAfterDays: Int = getColumnIndexOrThrow(_stmt, "unlockAfterDays")
        val _columnIndexOfSecondsTillUnlock: Int = getColumnIndexOrThrow(_stmt, "secondsTillUnlock")
        val _result: MutableList<Group> = mutableListOf<Group>()
        while (_stmt.step()) {
          val _item: Group
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpQuestId: Int
          _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpUnlockAfterDays: Int
          _tmpUnlockAfterDays = _stmt.getLong(_columnIndexOfUnlockAfterDays).toInt()
          val _tmpSecondsTillUnlock: Long
          _tmpSecondsTillUnlock = _stmt.getLong(_columnIndexOfSecondsTillUnlock)
          _item = Group(_tmpId,_tmpQuestId,_tmpUnlockAfterDays,_tmpSecondsTillUnlock)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun selectGroupsByGroupIdWithConnection(id: Int, _connection: SQLiteConnection):
        List<Group> {
      // Uses the same filter as selectGroupByIdWithConnection but collects every match, so no row
      // gives an empty list instead of an exception.
      val _sql: String = "SELECT * FROM  `Group` WHERE id=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfUnlockAfterDays: Int = getColumnIndexOrThrow(_stmt, "unlockAfterDays")
        val _columnIndexOfSecondsTillUnlock: Int = getColumnIndexOrThrow(_stmt, "secondsTillUnlock")
        val _result: MutableList<Group> = mutableListOf<Group>()
        // The loop reads all matching rows, even though the filter is on id.
        while (_stmt.step()) {
          val _item: Group
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpQuestId: Int
          _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpUnlockAfterDays: Int
          _tmpUnlockAfterDays = _stmt.getLong(_columnIndexOfUnlockAfterDays).toInt()
          val _tmpSecondsTillUnlock: Long
          _tmpSecondsTillUnlock = _stmt.getLong(_columnIndexOfSecondsTillUnlock)
          _item = Group(_tmpId,_tmpQuestId,_tmpUnlockAfterDays,_tmpSecondsTillUnlock)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
