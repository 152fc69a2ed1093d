/*
 * Loads one page of person search results for Paging by extending LimitOffsetPagingSource, which
 * builds the limited and offset query and tracks invalidation on the given tables. convertRows
 * runs that query on a read-only connection from the DAO's database. It turns each returned row
 * into a PersonSearchResultEntity, using the same column mapping as getItemById.
 */
package com.obdavex.mva.database.entities.person

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.person.PersonEntity.PersonSearchResultEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class PersonSearchResultPagingSource(
  query: RoomRawQuery,
  private val impl: PersonSearchResultDao_Impl,
  db: RoomDatabase,
  vararg tables: String,
) : LimitOffsetPagingSource<PersonSearchResultEntity>(query, db, *tables) {
  /**
   * Receives a query that already carries the page's limit and offset, so each call reads at most
   * one page of rows.
   */
  protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
      List<PersonSearchResultEntity> = performSuspending(impl.__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
    // Applies the query's own argument bindings to the prepared statement before any step.
    limitOffsetQuery.getBindingFunction().invoke(_stmt)
    val _result: MutableList<PersonSearchResultEntity> = mutableListOf<PersonSearchResultEntity>()
    // The statement is prepared without use, so the finally block below is what closes it,
    // including when a column lookup or a read throws.
    try {
      val _columnIndexOfAuth0UserId: Int = getColumnIndexOrThrow(_stmt, "auth0UserId")
      val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
      val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
      val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
      val _columnIndexOfPrimaryStatus: Int = getColumnIndexOrThrow(_stmt, "primaryStatus")
      // Each step advances one row of the page. An empty page leaves the loop at once and yields
      // an empty list.
      while (_stmt.step()) {
        val _item: PersonSearchResultEntity
        val _tmpAuth0UserId: String
        _tmpAuth0UserId = _stmt.getText(_columnIndexOfAuth0UserId)
        val _tmpUid: String
        _tmpUid = _stmt.getText(_columnIndexOfUid)
        // avatar and primaryStatus may be NULL in the table, so they are checked first. The other
        // columns are read as non-null text.
        val _tmpAvatar: String?
        if (_stmt.isNull(_columnIndexOfAvatar)) {
          _tmpAvatar = null
        } else {
          _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
        }
        val _tmpFullName: String
        _tmpFullName = _stmt.getText(_columnIndexOfFullName)
        val _tmpSubtitle: String
        _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
        val _tmpPrimaryStatus: String?
        if (_stmt.isNull(_columnIndexOfPrimaryStatus)) {
          _tmpPrimaryStatus = null
        } else {
          _tmpPrimaryStatus = _stmt.getText(_columnIndexOfPrimaryStatus)
        }
        _item = PersonSearchResultEntity(
          auth0UserId = _tmpAuth0UserId,
          uid = _tmpUid,
          avatar = _tmpAvatar,
          fullName = _tmpFullName,
          subtitle = _tmpSubtitle,
          primaryStatus = _tmpPrimaryStatus,
        )
        _result.add(_item)
      }
    } finally {
      _stmt.close()
    }
    _result
  }
}
