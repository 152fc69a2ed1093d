package com.obdavex.mva.database.entities.profile.profession

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class ProfessionDao_Impl(
  __db: RoomDatabase,
) : ProfessionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfProfessionEntity: EntityInsertAdapter<ProfessionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfProfessionEntity = object : EntityInsertAdapter<ProfessionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Profession` (`id`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProfessionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
      }
    }
  }

  public override suspend fun addAllItems(items: List<ProfessionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProfessionEntity.insert(_connection, items)
  }

  public override fun getItems(): Flow<List<ProfessionEntity>> {
    val _sql: String = "SELECT * FROM Profession ORDER BY name ASC"
    return createFlow(__db, false, arrayOf("Profession")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readProfessions(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSearchResults(query: String?): Flow<List<ProfessionEntity>> {
    val _sql: String = "SELECT * FROM Profession WHERE name LIKE '%' || ? || '%' ORDER BY name ASC"
    return createFlow(__db, false, arrayOf("Profession")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (query == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, query)
        }
        readProfessions(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  private fun readProfessions(_stmt: SQLiteStatement): List<ProfessionEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _result: MutableList<ProfessionEntity> = mutableListOf()
    while (_stmt.step()) {
      val _item: ProfessionEntity
      val _tmpId: Long
      _tmpId = _stmt.getLong(_columnIndexOfId)
      val _tmpName: String
      _tmpName = _stmt.getText(_columnIndexOfName)
      _item = ProfessionEntity(_tmpId,_tmpName)
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
