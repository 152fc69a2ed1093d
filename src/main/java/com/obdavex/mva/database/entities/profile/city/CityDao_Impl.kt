/*
 * Implements CityDao on a RoomDatabase. The search prepares one statement, binds the text three
 * times, turns each result row into a CityEntity and closes the statement. The insert hands the
 * list to an adapter built once in init, which binds each entity's four fields. Both methods run
 * through performBlocking on the same database.
 */
package com.obdavex.mva.database.entities.profile.city

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class CityDao_Impl(
  __db: RoomDatabase,
) : CityDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCityEntity: EntityInsertAdapter<CityEntity>

  init {
    this.__db = __db
    // The adapter is reused for every addAllResults call. OR REPLACE means an entity whose cityId
    // already exists overwrites that row.
    this.__insertAdapterOfCityEntity = object : EntityInsertAdapter<CityEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `City` (`cityId`,`cityName`,`divisionName`,`country`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CityEntity) {
        statement.bindLong(1, entity.cityId)
        statement.bindText(2, entity.cityName)
        statement.bindText(3, entity.divisionName)
        statement.bindText(4, entity.country)
      }
    }
  }

  public override fun getAllResults(searchText: String): List<CityEntity> {
    val _sql: String =
        "select * from City where cityName like '%' || ? || '%' or divisionName like '%' || ? || '%' or country like '%' || ? || '%'"
    // The flags ask for a read-only call without a transaction; addAllResults passes the opposite
    // pair.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same searchText fills all three placeholders, one for each LIKE clause.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, searchText)
        _argIndex = 2
        _stmt.bindText(_argIndex, searchText)
        _argIndex = 3
        _stmt.bindText(_argIndex, searchText)
        // Columns are looked up by name, so the column order of select * does not matter, and a
        // missing column throws.
        val _columnIndexOfCityId: Int = getColumnIndexOrThrow(_stmt, "cityId")
        val _columnIndexOfCityName: Int = getColumnIndexOrThrow(_stmt, "cityName")
        val _columnIndexOfDivisionName: Int = getColumnIndexOrThrow(_stmt, "divisionName")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _result: MutableList<CityEntity> = mutableListOf<CityEntity>()
        // step() returns false after the last row, so no match gives an empty list.
        while (_stmt.step()) {
          val _item: CityEntity
          val _tmpCityId: Long
          _tmpCityId = _stmt.getLong(_columnIndexOfCityId)
          val _tmpCityName: String
          _tmpCityName = _stmt.getText(_columnIndexOfCityName)
          val _tmpDivisionName: String
          _tmpDivisionName = _stmt.getText(_columnIndexOfDivisionName)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          _item = CityEntity(_tmpCityId, _tmpCityName, _tmpDivisionName, _tmpCountry)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even if binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Writes the whole list inside one write transaction.
   */
  public override fun addAllResults(searchResults: List<CityEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCityEntity.insert(_connection, searchResults)
  }

  public companion object {
    /**
     * No converters are needed because every column is a Long or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
