/*
 * Implements the DAO on a RoomDatabase by preparing SQLite statements directly. Each public method
 * passes a lambda to performBlocking for writes or performSuspending for reads, and that call
 * supplies a connection. The lambda calls a private companion helper, which binds arguments, steps
 * the statement and closes it in a finally block. Enum values are stored as their names and
 * converted by two private functions. Inserts reuse one EntityInsertAdapter built in init.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint", "warnings")
public class QuestConsumptionProgressDao_Impl(
  __db: RoomDatabase,
) : QuestConsumptionProgressDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by runAddTask. It holds the INSERT OR REPLACE SQL and the rule
   * for binding entity fields to its placeholders.
   */
  private val __insertAdapterOfQuestConsumptionProgress:
      EntityInsertAdapter<QuestConsumptionProgress>
  init {
    this.__db = __db
    this.__insertAdapterOfQuestConsumptionProgress = object :
        EntityInsertAdapter<QuestConsumptionProgress>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For example,
      // QuestConsumptionProgress(type = TASK) gets a new id, while an entity with id 5 replaces
      // the row with id 5.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `QuestConsumptionProgress` (`id`,`questId`,`pageId`,`taskId`,`type`,`completedAt`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Parameter positions 1 to 6 must follow the column order in createQuery. The Int fields are
      // widened with toLong() because the statement binds integers as Long.
      protected override fun bind(statement: SQLiteStatement, entity: QuestConsumptionProgress) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.questId.toLong())
        statement.bindLong(3, entity.pageId)
        statement.bindLong(4, entity.taskId.toLong())
        // The type is stored as the text of its enum name; for example, MARK_AS_COMPLETE is stored
        // as "MARK_AS_COMPLETE".
        val _tmp: String = __QuestProgressType_enumToString(entity.type)
        statement.bindText(5, _tmp)
        statement.bindText(6, entity.completedAt)
      }
    }
  }

  /**
   * The when is exhaustive with no else branch, so adding a QuestProgressType constant stops
   * compilation here until that constant is mapped.
   */
  private fun __QuestProgressType_enumToString(_value: QuestProgressType): String = when (_value) {
    QuestProgressType.TASK -> "TASK"
    QuestProgressType.MARK_AS_COMPLETE -> "MARK_AS_COMPLETE"
  }

  /**
   * Reverses enumToString. Any stored text other than the two names throws
   * IllegalArgumentException, which aborts the whole read.
   */
  private fun __QuestProgressType_stringToEnum(_value: String): QuestProgressType = when (_value) {
    "TASK" -> QuestProgressType.TASK
    "MARK_AS_COMPLETE" -> QuestProgressType.MARK_AS_COMPLETE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  public override fun addTask(questConsumptionProgress: QuestConsumptionProgress) {
    // The flags request a writable connection inside a transaction (isReadOnly false,
    // inTransaction true), and the caller's thread blocks until the write finishes.
    return performBlocking(__db, false, true) { _connection ->
      runAddTask(this, questConsumptionProgress, _connection)
    }
  }

  public override fun deleteTask(
    questId: Int,
    pageId: Long,
    taskId: Int,
    type: QuestProgressType,
  ) {
    // Deletes every row matching all four values. When nothing matches, nothing is deleted and no
    // error is raised.
    return performBlocking(__db, false, true) { _connection ->
      runDeleteTask(questId, pageId, taskId, this, type, _connection)
    }
  }

  public override fun nukeTable() {
    return performBlocking(__db, false, true) { _connection ->
      runNukeTable(_connection)
    }
  }

  /**
   * Reads use the opposite flags (read-only, no transaction) and suspend instead of blocking.
   */
  public override suspend fun getAllTasks(): List<QuestConsumptionProgress> =
      performSuspending(__db, true, false) { _connection ->
        runGetAllTasks(this, _connection)
      }

  public override suspend fun getAllTasksByPage(
    questId: Int,
    pageId: Long,
    type: QuestProgressType,
  ): List<QuestConsumptionProgress> = performSuspending(__db, true, false) { _connection ->
    runGetAllTasksByPage(questId, pageId, this, type, _connection)
  }

  /**
   * Only the first matching row is returned and any further matches are ignored. With no match,
   * runGetPageCompleted throws IllegalStateException.
   */
  public override suspend fun getPageCompleted(
    questId: Int,
    pageId: Long,
    type: QuestProgressType,
  ): QuestConsumptionProgress = performSuspending(__db, true, false) { _connection ->
    runGetPageCompleted(questId, pageId, this, type, _connection)
  }

  public companion object {
    /**
     * Returns an empty list because the enum column is handled by the private converter functions
     * above rather than by a type converter class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Delegates to the shared adapter, which prepares its INSERT on the given connection and binds
     * the entity through bind().
     */
    private fun runAddTask(
      `__this`: QuestConsumptionProgressDao_Impl,
      questConsumptionProgress: QuestConsumptionProgress,
      _connection: SQLiteConnection,
    ) = `__this`.__insertAdapterOfQuestConsumptionProgress.insert(_connection,
        questConsumptionProgress)


    private fun runDeleteTask(
      questId: Int,
      pageId: Long,
      taskId: Int,
      `__this`: QuestConsumptionProgressDao_Impl,
      type: QuestProgressType,
      it: SQLiteConnection,
    ) {
      // The placeholders are bound by position in WHERE-clause order: questId, pageId, taskId,
      // then the type name.
      val _sql: String = "Delete from QuestConsumptionProgress where questId = ? and pageId = ? and taskId = ? and type = ?"
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, questId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, pageId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, taskId.toLong())
        _argIndex = 4
        val _tmp: String = `__this`.__QuestProgressType_enumToString(type)
        _stmt.bindText(_argIndex, _tmp)
        // A single step executes the DELETE, and its Boolean result is ignored because a DELETE
        // returns no rows.
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even when a bind or the step throws.
        _stmt.close()
      }
    }


    private fun runGetAllTasks(`__this`: QuestConsumptionProgressDao_Impl, it: SQLiteConnection):
        List<QuestConsumptionProgress> {
      val _sql: String = "select * from QuestConsumptionProgress"
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop. A missing column throws
        // instead of letting the loop read a wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfPageId: Int = getColumnIndexOrThrow(_stmt, "pageId")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "taskId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _result: MutableList<QuestConsumptionProgress> = mutableListOf()
        // Each step() that returns true moves to one row. An empty table skips the loop, and an
        // empty list is returned.
        while (_stmt.step()) {
          val _item: QuestConsumptionProgress
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestId: Int
          // Integers come back as Long and toInt() keeps only the low 32 bits, so questId and
          // taskId round-trip unchanged only within Int range.
          _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpPageId: Long
          _tmpPageId = _stmt.getLong(_columnIndexOfPageId)
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          val _tmpType: QuestProgressType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _tmpType = `__this`.__QuestProgressType_stringToEnum(_tmp)
          val _tmpCompletedAt: String
          _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          _item =
              QuestConsumptionProgress(_tmpId,_tmpQuestId,_tmpPageId,_tmpTaskId,_tmpType,_tmpCompletedAt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }


    private fun runNukeTable(it: SQLiteConnection) {
      val _sql: String = "delete from QuestConsumptionProgress"
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
        // One step runs the DELETE, which has no WHERE clause, so every row is removed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }


    private fun runGetAllTasksByPage(
      questId: Int,
      pageId: Long,
      `__this`: QuestConsumptionProgressDao_Impl,
      type: QuestProgressType,
      it: SQLiteConnection,
    ): List<QuestConsumptionProgress> {
      // The three placeholders are bound in order: questId, pageId, then the type name from
      // enumToString.
      val _sql: String = "select * from QuestConsumptionProgress where questId = ? and pageId = ? and type = ?"
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, questId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, pageId)
        _argIndex = 3
        val _tmp: String = `__this`.__QuestProgressType_enumToString(type)
        _stmt.bindText(_argIndex, _tmp)
        // The row mapping below matches runGetAllTasks; only the WHERE filter differs, and an
        // empty match yields an empty list.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfPageId: Int = getColumnIndexOrThrow(_stmt, "pageId")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "taskId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _result: MutableList<QuestConsumptionProgress> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuestConsumptionProgress
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestId: Int
          _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpPageId: Long
          _tmpPageId = _stmt.getLong(_columnIndexOfPageId)
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          val _tmpType: QuestProgressType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          _tmpType = `__this`.__QuestProgressType_stringToEnum(_tmp_1)
          val _tmpCompletedAt: String
          _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          _item =
              QuestConsumptionProgress(_tmpId,_tmpQuestId,_tmpPageId,_tmpTaskId,_tmpType,_tmpCompletedAt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }


    private fun runGetPageCompleted(
      questId: Int,
      pageId: Long,
      `__this`: QuestConsumptionProgressDao_Impl,
      type: QuestProgressType,
      it: SQLiteConnection,
    ): QuestConsumptionProgress {
      val _sql: String = "select * from QuestConsumptionProgress where questId = ? and pageId = ? and type = ?"
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, questId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, pageId)
        _argIndex = 3
        val _tmp: String = `__this`.__QuestProgressType_enumToString(type)
        _stmt.bindText(_argIndex, _tmp)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfPageId: Int = getColumnIndexOrThrow(_stmt, "pageId")
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "taskId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
        val _result: QuestConsumptionProgress
        // A single step reads only the first row. The query has no ORDER BY, so when several rows
        // match, which one is returned depends on the order SQLite produces.
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestId: Int
          _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpPageId: Long
          _tmpPageId = _stmt.getLong(_columnIndexOfPageId)
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          val _tmpType: QuestProgressType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          _tmpType = `__this`.__QuestProgressType_stringToEnum(_tmp_1)
          val _tmpCompletedAt: String
          _tmpCompletedAt = _stmt.getText(_columnIndexOfCompletedAt)
          _result =
              QuestConsumptionProgress(_tmpId,_tmpQuestId,_tmpPageId,_tmpTaskId,_tmpType,_tmpCompletedAt)
        } else {
          // error() throws IllegalStateException with this message, so callers of getPageCompleted
          // must expect a failure when the quest page has no row of the given type.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.quest.QuestConsumptionProgress>.")
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
