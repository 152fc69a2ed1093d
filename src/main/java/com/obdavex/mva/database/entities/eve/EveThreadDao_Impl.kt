/*
 * Implements EveThreadDao against a RoomDatabase by running SQL on the eve_threads table. Each
 * write runs through performSuspending as a read-write transaction. Each suspending read runs as a
 * read-only call outside a transaction. getAllThreads instead blocks the calling thread through
 * performBlocking. Inserts share one insert-or-ignore adapter, so a row whose threadId already
 * exists is changed only by the UPDATE and DELETE statements here. Reads find the threadId, title
 * and updatedAt columns by name and build one EveThreadEntity per row.
 */
package com.obdavex.mva.database.entities.eve

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class EveThreadDao_Impl(
  __db: RoomDatabase,
) : EveThreadDao {
  private val __db: RoomDatabase

  /**
   * Holds the insert-or-ignore variant, so an insert through it never overwrites a stored thread.
   */
  private val __insertAdapterOfEveThreadEntity: EntityInsertAdapter<EveThreadEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEveThreadEntity = EveThreadInsertIgnoreAdapter()
  }

  /**
   * Overwrites any stored thread with the same threadId, including its title and updatedAt. The
   * row is updated in place, so the thread's responses are kept.
   */
  override suspend fun insertThread(thread: EveThreadEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEveThreadEntity.insert(_connection, thread)
    // The insert above only adds a missing row. This update then changes an existing one. For
    // example, stored ("a","Old",1) and input ("a","New",2): the insert is ignored and the update
    // writes title "New" and updatedAt 2. Both statements share one transaction.
    _connection.prepare("UPDATE eve_threads SET title = ?, updatedAt = ? WHERE threadId = ?").use { _stmt ->
      _stmt.bindText(1, thread.title)
      _stmt.bindLong(2, thread.updatedAt)
      _stmt.bindText(3, thread.threadId)
      _stmt.step()
    }
  }

  /**
   * Only the ignore adapter runs here, with no follow-up update. Threads whose threadId already
   * exists keep their stored title and updatedAt, unlike with insertThread.
   */
  override suspend fun insertThreads(threads: List<EveThreadEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEveThreadEntity.insert(_connection, threads)
  }

  /**
   * Leaves updatedAt untouched, so renaming does not move the thread in the updatedAt-ordered
   * reads. An unknown threadId updates no row and raises no error.
   */
  override suspend fun renameThread(threadId: String, newName: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE eve_threads SET title = ? WHERE threadId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, newName)
      _argIndex = 2
      _stmt.bindText(_argIndex, threadId)
      _stmt.step()
    }
  }

  /**
   * Deleting an unknown threadId removes nothing and raises no error.
   */
  override suspend fun deleteThread(threadId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM eve_threads WHERE threadId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, threadId)
      _stmt.step()
    }
  }

  /**
   * Removes every row of eve_threads in one statement.
   */
  override suspend fun deleteAllThreads(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM eve_threads"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Returns the row with the largest updatedAt, or null when the table is empty. Rows that tie on
   * updatedAt come back in no defined order, so the pick among them is not fixed.
   */
  override suspend fun getLastThread(): EveThreadEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM eve_threads ORDER BY updatedAt DESC LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: EveThreadEntity?
      if (_stmt.step()) {
        val _tmpThreadId: String
        _tmpThreadId = _stmt.getText(_columnIndexOfThreadId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        _result = EveThreadEntity(_tmpThreadId,_tmpTitle,_tmpUpdatedAt)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * threadId is the primary key, so at most one row can match. A missing id yields null.
   */
  override suspend fun getThreadById(threadId: String): EveThreadEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM eve_threads WHERE threadId = ? LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, threadId)
      val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: EveThreadEntity?
      if (_stmt.step()) {
        val _tmpThreadId: String
        _tmpThreadId = _stmt.getText(_columnIndexOfThreadId)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        _result = EveThreadEntity(_tmpThreadId,_tmpTitle,_tmpUpdatedAt)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Not a suspend function: it blocks the caller until the query completes.
   */
  override fun getAllThreads(): List<EveThreadEntity> {
    val _sql: String = "SELECT * FROM eve_threads ORDER BY updatedAt DESC"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<EveThreadEntity> = mutableListOf()
        // Builds rows newest first. For example, stored updatedAt values 5, 9 and 7 come back in
        // the order 9, 7, 5. An empty table yields an empty list.
        while (_stmt.step()) {
          val _item: EveThreadEntity
          val _tmpThreadId: String
          _tmpThreadId = _stmt.getText(_columnIndexOfThreadId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = EveThreadEntity(_tmpThreadId,_tmpTitle,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column is read and bound as text or long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
