/*
 * Implements StoriesMetaDao on a RoomDatabase through blocking calls on SQLite connections. An
 * insert adapter, built once in init, binds a StoriesMetaEntity into an INSERT OR REPLACE
 * statement. The query and update prepare their own statements, bind parameters by position and
 * close the statement in finally. Results come back from performBlocking as Any? and are cast to
 * each method's return type.
 */
package com.obdavex.mva.database.entities.stories

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ObjectLiteralToLambda")
internal class StoriesMetaDao_Impl(
  __db: RoomDatabase
) : StoriesMetaDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfStoriesMetaEntity: EntityInsertAdapter<StoriesMetaEntity>

  init {
    this.__db = __db
    // The adapter is built once and reused for every addStoriesMeta call. Its bind order must
    // follow the column list in createQuery.
    this.__insertAdapterOfStoriesMetaEntity = object : EntityInsertAdapter<StoriesMetaEntity>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `StoriesMeta` (`id`,`platformId`,`currentPage`,`lastPage`,`perPage`,`searchedCountry`,`total`) VALUES (?,?,?,?,?,?,?)"

      // Binding is by 1-based position in the column list, so searchedCountry is the sixth column
      // and is bound at index 6. Nullable Int fields are bound as SQL NULL instead of a number,
      // and getStoriesMeta turns them back into null.
      public override fun bind(statement: SQLiteStatement, entity: StoriesMetaEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.platformId.toLong())
        val _tmpCurrentPage: Int? = entity.currentPage
        if (_tmpCurrentPage == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCurrentPage.toLong())
        }
        val _tmpLastPage: Int? = entity.lastPage
        if (_tmpLastPage == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpLastPage.toLong())
        }
        val _tmpPerPage: Int? = entity.perPage
        if (_tmpPerPage == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpPerPage.toLong())
        }
        statement.bindText(6, entity.searchedCountry)
        val _tmpTotal: Int? = entity.total
        if (_tmpTotal == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpTotal.toLong())
        }
      }
    }
  }

  public override fun addStoriesMeta(item: StoriesMetaEntity): Long? {
    // Runs as a writable call inside a transaction (read-only false, transaction true).
    // insertAndReturnId yields the rowid of the inserted row.
    val _result: Any? = performBlocking(__db, false, true, { _connection ->
        return@performBlocking __insertAdapterOfStoriesMetaEntity.insertAndReturnId(_connection, item)
    })
    return _result as Long?
  }

  public override fun getStoriesMeta(platformId: Int, searchedCountry: String): StoriesMetaEntity? {
    val _sql: String = "select * from StoriesMeta where platformId = ? and searchedCountry = ?"
    // Runs read-only and outside a transaction. getColumnIndexOrThrow fails if the result lacks
    // any of the seven columns, so the table and the entity must stay in step.
    val _result: Any? = performBlocking(__db, true, false, { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.bindLong(1, platformId.toLong())
          _stmt.bindText(2, searchedCountry)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfPlatformId: Int = getColumnIndexOrThrow(_stmt, "platformId")
          val _columnIndexOfCurrentPage: Int = getColumnIndexOrThrow(_stmt, "currentPage")
          val _columnIndexOfLastPage: Int = getColumnIndexOrThrow(_stmt, "lastPage")
          val _columnIndexOfPerPage: Int = getColumnIndexOrThrow(_stmt, "perPage")
          val _columnIndexOfSearchedCountry: Int = getColumnIndexOrThrow(_stmt, "searchedCountry")
          val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
          val _entity: StoriesMetaEntity?
          if (_stmt.step()) {
            val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpPlatformId: Int = _stmt.getLong(_columnIndexOfPlatformId).toInt()
            val _tmpCurrentPage: Int? = if (_stmt.isNull(_columnIndexOfCurrentPage)) null
                else _stmt.getLong(_columnIndexOfCurrentPage).toInt()
            val _tmpLastPage: Int? = if (_stmt.isNull(_columnIndexOfLastPage)) null
                else _stmt.getLong(_columnIndexOfLastPage).toInt()
            val _tmpPerPage: Int? = if (_stmt.isNull(_columnIndexOfPerPage)) null
                else _stmt.getLong(_columnIndexOfPerPage).toInt()
            // searchedCountry is read as non-null text, unlike the four nullable Int columns above
            // that are checked with isNull first.
            val _tmpSearchedCountry: String = _stmt.getText(_columnIndexOfSearchedCountry)
            val _tmpTotal: Int? = if (_stmt.isNull(_columnIndexOfTotal)) null
                else _stmt.getLong(_columnIndexOfTotal).toInt()
            _entity = StoriesMetaEntity(_tmpId, _tmpPlatformId, _tmpCurrentPage, _tmpLastPage, _tmpPerPage,
                _tmpSearchedCountry, _tmpTotal)
          } else {
            _entity = null
          }
          return@performBlocking _entity
        } finally {
          // Closing in finally releases the statement even when a column lookup or read throws.
          _stmt.close()
        }
    })
    return _result as StoriesMetaEntity?
  }

  public override fun updateCurrentPage(
    platformId: Int,
    currentPage: Int,
    totalCount: Int,
    searchedCountry: String
  ): Int {
    val _sql: String = "update StoriesMeta set currentPage = ? , total = ?  where platformId = ? and searchedCountry = ?"
    // Writable and in a transaction. The UPDATE never creates a row, so a missing platformId and
    // searchedCountry pair leaves the table unchanged.
    val _result: Any? = performBlocking(__db, false, true, { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.bindLong(1, currentPage.toLong())
          _stmt.bindLong(2, totalCount.toLong())
          _stmt.bindLong(3, platformId.toLong())
          _stmt.bindText(4, searchedCountry)
          _stmt.step()
          // Asks the same connection how many rows the last statement changed, so it must run
          // after step and before any other statement on that connection. It gives 0 when no row
          // matched.
          return@performBlocking getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
    })
    // The count comes back untyped and is narrowed to Int. A caller can test for 0 to learn that
    // no row existed yet.
    return (_result as Number).toInt()
  }

  public companion object {
    /**
     * The DAO uses no type converters, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

  }
}
