package com.obdavex.mva.database.entities.profile.language

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class LanguageDao_Impl(
  __db: RoomDatabase,
) : LanguageDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfLanguageEntity: EntityInsertAdapter<LanguageEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLanguageEntity = object : EntityInsertAdapter<LanguageEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Language` (`id`,`name`,`code`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LanguageEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCode)
        }
      }
    }
  }

  public override suspend fun addLanguages(listOfLanguages: List<LanguageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLanguageEntity.insert(_connection, listOfLanguages)
  }

  public override suspend fun getAllLanguages(searchText: String): List<LanguageEntity> {
    val _sql: String = "SELECT * FROM Language WHERE name LIKE '%' || ? || '%' ORDER BY name ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, searchText)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _result: MutableList<LanguageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LanguageEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          _item = LanguageEntity(_tmpId,_tmpName,_tmpCode)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmtKey: String = "DELETE FROM Language"
    val _stmt: SQLiteStatement = _connection.prepare(_stmtKey)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
