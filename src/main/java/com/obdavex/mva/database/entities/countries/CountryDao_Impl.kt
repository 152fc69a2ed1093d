package com.obdavex.mva.database.entities.countries

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class CountryDao_Impl(
  __db: RoomDatabase,
) : CountryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCountryEntity: EntityInsertAdapter<CountryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCountryEntity = object : EntityInsertAdapter<CountryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CountryEntity` (`id`,`name`,`iso3Code`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CountryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.iso3Code)
      }
    }
  }

  public override suspend fun addCountries(list: List<CountryEntity>): LongArray = performSuspending(__db, false, true) { _connection ->
    val _result: LongArray = __insertAdapterOfCountryEntity.insertAndReturnIdsArray(_connection, list)
    _result
  }

  public override fun getCountries(searchKeyword: String): Flow<List<CountryEntity>> {
    val _sql: String = "SELECT * FROM CountryEntity WHERE name LIKE '%' || ? || '%' ORDER BY name ASC"
    return createFlow(__db, false, arrayOf("CountryEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, searchKeyword)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIso3Code: Int = getColumnIndexOrThrow(_stmt, "iso3Code")
        val _result: MutableList<CountryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CountryEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIso3Code: String
          _tmpIso3Code = _stmt.getText(_columnIndexOfIso3Code)
          _item = CountryEntity(_tmpId,_tmpName,_tmpIso3Code)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmtKey: String = "DELETE FROM CountryEntity"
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
