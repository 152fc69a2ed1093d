/*
 * Stores, deletes and lists track records in the TrackResourceEntity table of a Room database as
 * the implementation of TrackResourceDao. The insert adapter is built once in init and reused for
 * every addItem call. Each query runs through performBlocking, whose two flags mark it as
 * read-only or not and as in a transaction or not. CompletionStatus is kept as its constant name
 * in a text column, and the two private converters must stay mirror images of each other.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.meditation.entities.CompletionStatus
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import kotlin.reflect.KClass

@Suppress("ktlint", "ktlint:standard:no-unused-imports")
public class TrackResourceDao_Impl(
  __db: RoomDatabase,
) : TrackResourceDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTrackResourceEntity: EntityInsertAdapter<TrackResourceEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE deletes any row that clashes on a key or unique constraint before
    // inserting, so re-adding a record overwrites it rather than failing.
    this.__insertAdapterOfTrackResourceEntity = object : EntityInsertAdapter<TrackResourceEntity>() {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `TrackResourceEntity` (`uniqueId`,`resourceId`,`timeSpent`,`occurredAt`,`completionStatus`) VALUES (?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: TrackResourceEntity) {
        statement.bindText(1, entity.uniqueId)
        statement.bindText(2, entity.resourceId)
        // The Int is widened to Long for binding, and getAllItems narrows it back with toInt.
        statement.bindLong(3, entity.timeSpent.toLong())
        statement.bindText(4, entity.occurredAt)
        // Writes the enum name, for example COMPLETE becomes "COMPLETE".
        statement.bindText(5, __CompletionStatus_enumToString(entity.completionStatus))
      }
    }
  }

  /**
   * Runs as a write inside a transaction and returns the rowid that SQLite assigned to the
   * inserted or replacing row.
   */
  override fun addItem(item: TrackResourceEntity): Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfTrackResourceEntity.insertAndReturnId(_connection, item)
    }

  override fun deleteItem(uniqueId: String) {
    val _sql: String = "delete from TrackResourceEntity where uniqueId = ?"
    // A uniqueId that matches no row simply deletes nothing, and no error is raised.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even if binding or stepping throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uniqueId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override fun getAllItems(): List<TrackResourceEntity> {
    val _sql: String = "select * from TrackResourceEntity"
    // Read-only and outside a transaction. An empty table gives an empty list.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop. A missing column throws
        // here rather than inside the row loop.
        val _columnIndexOfUniqueId: Int = getColumnIndexOrThrow(_stmt, "uniqueId")
        val _columnIndexOfResourceId: Int = getColumnIndexOrThrow(_stmt, "resourceId")
        val _columnIndexOfTimeSpent: Int = getColumnIndexOrThrow(_stmt, "timeSpent")
        val _columnIndexOfOccurredAt: Int = getColumnIndexOrThrow(_stmt, "occurredAt")
        val _columnIndexOfCompletionStatus: Int = getColumnIndexOrThrow(_stmt, "completionStatus")
        val _result: MutableList<TrackResourceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TrackResourceEntity
          val _tmpUniqueId: String
          _tmpUniqueId = _stmt.getText(_columnIndexOfUniqueId)
          val _tmpResourceId: String
          _tmpResourceId = _stmt.getText(_columnIndexOfResourceId)
          val _tmpTimeSpent: Int
          _tmpTimeSpent = _stmt.getLong(_columnIndexOfTimeSpent).toInt()
          val _tmpOccurredAt: String
          _tmpOccurredAt = _stmt.getText(_columnIndexOfOccurredAt)
          val _tmpCompletionStatus: CompletionStatus
          // Any stored text that is not one of the three names throws IllegalArgumentException and
          // aborts the whole read.
          _tmpCompletionStatus = __CompletionStatus_stringToEnum(_stmt.getText(_columnIndexOfCompletionStatus))
          _item = TrackResourceEntity(_tmpUniqueId,_tmpResourceId,_tmpTimeSpent,_tmpOccurredAt,_tmpCompletionStatus)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when has no else branch, so adding a CompletionStatus constant will not compile until it
   * is mapped here and in the reverse converter.
   */
  private fun __CompletionStatus_enumToString(_value: CompletionStatus): String = when (_value) {
    CompletionStatus.COMPLETE -> "COMPLETE"
    CompletionStatus.INCOMPLETE -> "INCOMPLETE"
    CompletionStatus.UNKNOWN -> "UNKNOWN"
  }

  /**
   * The match is exact and case-sensitive, so "COMPLETE" maps to COMPLETE while "complete" throws.
   */
  private fun __CompletionStatus_stringToEnum(_value: String): CompletionStatus = when (_value) {
    "COMPLETE" -> CompletionStatus.COMPLETE
    "INCOMPLETE" -> CompletionStatus.INCOMPLETE
    "UNKNOWN" -> CompletionStatus.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list because this DAO uses no type converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
