/*
 * Turns each page of course rows from a limit/offset query into StandAloneCourseEntity objects for
 * the Paging library. It reuses the DAO's database and its MVDataConverter. For each page the base
 * class supplies a query that already carries the page's limit and offset. convertRows prepares
 * that query on a read-only connection, binds its arguments, reads every row column by column and
 * closes the statement however the read ends.
 */
package com.obdavex.mva.database.entities.course

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.assets.video.MediaAsset

/**
 * The table names passed to the base class are the ones whose changes invalidate this source.
 * Paging then builds a fresh source and reloads from the new data.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "LocalVariableType")
internal class PaginatedStandAloneCoursesPagingSource(
  query: RoomRawQuery,
  private val `dao`: StandAloneCoursesDao_Impl,
  db: RoomDatabase,
  vararg tables: String,
) : LimitOffsetPagingSource<StandAloneCourseEntity>(query, db, *tables) {
  /**
   * Runs through performSuspending as a read-only call (true) outside a transaction (false), on
   * the same database object the DAO holds. Returns every row of the page in cursor order, which
   * is the query's ORDER BY.
   */
  protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
      List<StandAloneCourseEntity> = performSuspending(`dao`.__db, true, false) {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
    // Binding has to happen after prepare and before the first step, or the placeholders stay
    // unbound. The binding function fills the filter arguments and the page's limit and offset.
    limitOffsetQuery.getBindingFunction().invoke(_stmt)
    try {
      // Columns are found by name once per page rather than per row. A missing or renamed column
      // throws here, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPaginated: Int = getColumnIndexOrThrow(_stmt, "paginated")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
      val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
      val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
      val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
      val _result: MutableList<StandAloneCourseEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: StandAloneCourseEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpPaginated: Boolean
        val _tmp: Int
        // The flag is stored as an integer. Any non-zero value reads as true, so 1 gives true and
        // 0 gives false.
        _tmp = _stmt.getLong(_columnIndexOfPaginated).toInt()
        _tmpPaginated = _tmp != 0
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpLanguage: String
        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
        val _tmpCoverAsset: MediaAsset?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCoverAsset)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCoverAsset)
        }
        val _tmp_2: String? = _tmp_1
        _tmpCoverAsset = if (_tmp_2 == null) {
          null
        } else {
          `dao`.__mVDataConverter.fromPrimaryAssetString(_tmp_2)
        }
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpProductId: String?
        if (_stmt.isNull(_columnIndexOfProductId)) {
          _tmpProductId = null
        } else {
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        }
        val _tmpAuthorName: String
        _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
        val _tmpAuthorId: Int
        _tmpAuthorId = _stmt.getLong(_columnIndexOfAuthorId).toInt()
        val _tmpIndex: Int
        _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
        // Arguments are positional and must follow the order of StandAloneCourseEntity's
        // constructor. Swapping two String columns such as title and language would compile
        // silently.
        _item = StandAloneCourseEntity(_tmpId, _tmpPaginated, _tmpTitle, _tmpLanguage, _tmpCoverAsset,
            _tmpType, _tmpProductId, _tmpAuthorName, _tmpAuthorId, _tmpIndex)
        _result.add(_item)
      }
      _result
    } finally {
      // Closing in finally releases the statement even when a getter or the converter throws
      // partway through a page.
      _stmt.close()
    }
  }
}
