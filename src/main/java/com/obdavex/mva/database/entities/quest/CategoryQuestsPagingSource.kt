/*
 * Loads pages of category quests for the Paging library. The inherited limit/offset source wraps
 * sourceQuery with a LIMIT and OFFSET and calls convertRows once per page. convertRows takes the
 * database from the given DAO and runs readCategoryQuestRows on a connection. The reader binds the
 * page query, resolves every column position once, then builds one CategoryQuestEntity per row.
 * The DAO is the shared state here: it supplies both the database and the converter that expands
 * the stored authors text.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public class CategoryQuestsPagingSource : LimitOffsetPagingSource<CategoryQuestEntity> {
  /**
   * Set once in the constructor and read by convertRows for the database and the type converters.
   */
  private val dao: DiscoverDao_Impl

  /**
   * The tables handed to the base class are the ones whose changes invalidate this source and
   * trigger a reload.
   */
  public constructor(
    sourceQuery: RoomRawQuery,
    dao: DiscoverDao_Impl,
    db: RoomDatabase,
    vararg tables: String,
  ) : super(sourceQuery, db, *tables) {
    this.dao = dao
  }

  public override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
      List<CategoryQuestEntity> {
    val _db: RoomDatabase = dao.__db
    // Runs as a read-only operation outside a transaction. The query already carries its LIMIT and
    // OFFSET, so the returned list holds at most one page.
    return performSuspending(_db, true, false) { _connection ->
      readCategoryQuestRows(limitOffsetQuery, dao, _connection)
    }
  }

  public companion object {
    private fun readCategoryQuestRows(
      query: RoomRawQuery,
      dao: DiscoverDao_Impl,
      _connection: SQLiteConnection,
    ): List<CategoryQuestEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(query.sql)
      query.getBindingFunction().invoke(_stmt)
      try {
        // Each lookup throws if the result has no column with exactly this name, so renaming an
        // entity field without changing the query breaks every page load. The indexes are resolved
        // once and reused for all rows.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfCompletedLessons: Int = getColumnIndexOrThrow(_stmt, "completedLessons")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfCategoryLanguage: Int = getColumnIndexOrThrow(_stmt, "categoryLanguage")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfPaginated: Int = getColumnIndexOrThrow(_stmt, "paginated")
        val _result: MutableList<CategoryQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryQuestEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          // Authors are stored as a single text value and turned into a list by the DAO's
          // converter.
          _tmpAuthors = dao.__connectionsConverters.convertToStringsList(_tmp)
          val _tmpEnrollmentsCount: Int
          // SQLite integers come back as Long, and toInt keeps only the low 32 bits, so
          // 3_000_000_000 would become a negative Int.
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCategoryId: Long
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpCompletedLessons: Int
          _tmpCompletedLessons = _stmt.getLong(_columnIndexOfCompletedLessons).toInt()
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpCategoryLanguage: String
          _tmpCategoryLanguage = _stmt.getText(_columnIndexOfCategoryLanguage)
          val _tmpOwned: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfOwned).toInt()
          // Any nonzero value reads as true: 1 or 2 give true, and only 0 gives false.
          _tmpOwned = _tmp_1 != 0
          val _tmpCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_2 != 0
          val _tmpEnrolledAt: String?
          if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
          }
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpPaginated: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfPaginated).toInt()
          _tmpPaginated = _tmp_3 != 0
          // Values are passed positionally, so their order must follow the constructor's parameter
          // order.
          _item =
              CategoryQuestEntity(_tmpId, _tmpName, _tmpCoverAssetUrl, _tmpAuthors,
              _tmpEnrollmentsCount, _tmpType, _tmpCategoryId, _tmpLessons, _tmpCompletedLessons,
              _tmpLanguage, _tmpCategoryLanguage, _tmpOwned, _tmpCompleted, _tmpEnrolledAt,
              _tmpIndex, _tmpPaginated)
          _result.add(_item)
        }
        return _result
      } finally {
        // Closing in finally releases the statement even when a lookup, the converter or the
        // constructor throws.
        _stmt.close()
      }
    }
  }
}
