package com.obdavex.mva.database.entities.masterclass

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class MasterclassDao_Impl(
  __db: RoomDatabase,
) : MasterclassDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMasterclassEntity: EntityInsertAdapter<MasterclassEntity>

  private val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfMasterclassEntity = object : EntityInsertAdapter<MasterclassEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MasterclassEntity` (`id`,`pos`,`title`,`questId`,`totalTime`,`timeslot`,`currentTime`,`pathwayName`,`authors`,`coverAssetUrl`,`videoAssetId`,`watchProgress`,`eventOnelinkUrl`,`watchStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MasterclassEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.pos.toLong())
        statement.bindText(3, entity.title)
        bindNullableText(statement, 4, entity.questId)
        bindNullableFloat(statement, 5, entity.totalTime)
        bindNullableText(statement, 6, entity.timeslot)
        bindNullableFloat(statement, 7, entity.currentTime)
        bindNullableText(statement, 8, entity.pathwayName)
        statement.bindText(9, __connectionsConverters.convertStringsList(entity.authors))
        statement.bindText(10, entity.coverAssetUrl)
        bindNullableText(statement, 11, entity.videoAssetId)
        bindNullableFloat(statement, 12, entity.watchProgress)
        bindNullableText(statement, 13, entity.eventOnelinkUrl)
        statement.bindText(14, entity.watchStatus.name)
      }
    }
  }

  public override suspend fun insertMasterclasses(entities: List<MasterclassEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMasterclassEntity.insert(_connection, entities)
  }

  public override suspend fun clearMasterclasses(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM MasterclassEntity")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun replaceAllMasterclasses(entities: List<MasterclassEntity>): Unit = performInTransactionSuspending(__db) {
    super.replaceAllMasterclasses(entities)
  }

  public override fun getMasterclasses(): Flow<List<MasterclassEntity>> {
    val _sql: String = "SELECT * FROM MasterclassEntity ORDER BY pos ASC"
    return createFlow(__db, false, arrayOf("MasterclassEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<MasterclassEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(MasterclassEntity(
              _stmt.getText(getColumnIndexOrThrow(_stmt, "id")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "pos")).toInt(),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "title")),
              readNullableText(_stmt, "questId"),
              readNullableFloat(_stmt, "totalTime"),
              readNullableText(_stmt, "timeslot"),
              readNullableFloat(_stmt, "currentTime"),
              readNullableText(_stmt, "pathwayName"),
              __connectionsConverters.convertToStringsList(_stmt.getText(getColumnIndexOrThrow(_stmt, "authors"))),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "coverAssetUrl")),
              readNullableText(_stmt, "videoAssetId"),
              readNullableFloat(_stmt, "watchProgress"),
              readNullableText(_stmt, "eventOnelinkUrl"),
              __WatchStatus_stringToEnum(_stmt.getText(getColumnIndexOrThrow(_stmt, "watchStatus")))))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __WatchStatus_stringToEnum(_value: String): MasterclassEntity.WatchStatus = when (_value) {
    "LATEST_SIGNUP" -> MasterclassEntity.WatchStatus.LATEST_SIGNUP
    "CONTINUE_WATCHING" -> MasterclassEntity.WatchStatus.CONTINUE_WATCHING
    "AVAILABLE" -> MasterclassEntity.WatchStatus.AVAILABLE
    "COMPLETED" -> MasterclassEntity.WatchStatus.COMPLETED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  private fun bindNullableFloat(statement: SQLiteStatement, index: Int, value: Float?) {
    if (value == null) statement.bindNull(index) else statement.bindDouble(index, value.toDouble())
  }

  private fun readNullableText(statement: SQLiteStatement, column: String): String? {
    val _index: Int = getColumnIndexOrThrow(statement, column)
    return if (statement.isNull(_index)) null else statement.getText(_index)
  }

  private fun readNullableFloat(statement: SQLiteStatement, column: String): Float? {
    val _index: Int = getColumnIndexOrThrow(statement, column)
    return if (statement.isNull(_index)) null else statement.getDouble(_index).toFloat()
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
