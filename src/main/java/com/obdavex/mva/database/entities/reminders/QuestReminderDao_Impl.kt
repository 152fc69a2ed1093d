package com.obdavex.mva.database.entities.reminders

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import java.util.Date
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class QuestReminderDao_Impl(
  __db: RoomDatabase,
) : QuestReminderDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfQuestReminder: EntityInsertAdapter<QuestReminder>

  private val __mVDataConverter: MVDataConverter = MVDataConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfQuestReminder = object : EntityInsertAdapter<QuestReminder>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `QuestReminder` (`id`,`date`,`active`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestReminder) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: Long? = __mVDataConverter.toTimestamp(entity.date)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        val _tmp_1: Int = if (entity.isScheduled) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
      }
    }
  }

  public override suspend fun addAll(list: List<QuestReminder>): LongArray = performSuspending(__db, false, true) { _connection ->
    val _result: LongArray = __insertAdapterOfQuestReminder.insertAndReturnIdsArray(_connection, list)
    _result
  }

  public override suspend fun getAll(): List<QuestReminder> = queryReminders("SELECT * FROM QuestReminder")

  public override suspend fun getAllActive(): List<QuestReminder> = queryReminders("SELECT * FROM QuestReminder WHERE active = 1")

  public override suspend fun getActiveCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM QuestReminder WHERE active = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmtKey: String = "DELETE FROM QuestReminder"
    val _stmt: SQLiteStatement = _connection.prepare(_stmtKey)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private suspend fun queryReminders(_sql: String): List<QuestReminder> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
      val _result: MutableList<QuestReminder> = mutableListOf()
      while (_stmt.step()) {
        val _item: QuestReminder
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpDate: Date
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfDate)
        }
        val _tmp_1: Date? = __mVDataConverter.toDate(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpDate = _tmp_1
        }
        val _tmpActive: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfActive).toInt()
        _tmpActive = _tmp_2 != 0
        _item = QuestReminder(_tmpId,_tmpDate,_tmpActive)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
