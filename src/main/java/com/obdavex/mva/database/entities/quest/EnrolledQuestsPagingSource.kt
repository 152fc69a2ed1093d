/*
 * Loads pages of enrolled quests, together with the page-level fields each quest carries. The
 * inherited limit/offset source windows sourceQuery, and convertRows runs readEnrolledQuestRows
 * through the DAO's database. The reader binds the page arguments and resolves fifteen column
 * positions up front. It then reads each row into an EnrolledQuestEntity, converting authors with
 * the DAO's converter and turning hasMeditations from an integer into a Boolean.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public class EnrolledQuestsPagingSource : LimitOffsetPagingSource<EnrolledQuestEntity> {
  /**
   * Assigned once in the constructor. It gives convertRows its database and the reader its
   * converters.
   */
  private val dao: DiscoverDao_Impl

  public constructor(
    sourceQuery: RoomRawQuery,
    dao: DiscoverDao_Impl,
    db: RoomDatabase,
    vararg tables: String,
  ) : super(sourceQuery, db, *tables) {
    this.dao = dao
  }

  public override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
      List<EnrolledQuestEntity> {
    val _db: RoomDatabase = dao.__db
    // A read-only call outside any transaction. The result is limited to the rows of the current
    // page.
    return performSuspending(_db, true, false) { _connection ->
      readEnrolledQuestRows(limitOffsetQuery, dao, _connection)
    }
  }

  public companion object {
    private fun readEnrolledQuestRows(
      query: RoomRawQuery,
      dao: DiscoverDao_Impl,
      _connection: SQLiteConnection,
    ): List<EnrolledQuestEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(query.sql)
      query.getBindingFunction().invoke(_stmt)
      try {
        // These lookups throw when a name is absent from the result, so the query must select
        // every listed column under these exact names.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfPageType: Int = getColumnIndexOrThrow(_stmt, "pageType")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfPagePosition: Int = getColumnIndexOrThrow(_stmt, "pagePosition")
        val _columnIndexOfPageDuration: Int = getColumnIndexOrThrow(_stmt, "pageDuration")
        val _columnIndexOfWordmarkUrl: Int = getColumnIndexOrThrow(_stmt, "wordmarkUrl")
        val _columnIndexOfPageCoverUrl: Int = getColumnIndexOrThrow(_stmt, "pageCoverUrl")
        val _columnIndexOfCompletedLessons: Int = getColumnIndexOrThrow(_stmt, "completedLessons")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfHasMeditations: Int = getColumnIndexOrThrow(_stmt, "hasMeditations")
        val _result: MutableList<EnrolledQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: EnrolledQuestEntity
          val _tmpId: Int
          // toInt drops the high bits of the stored Long, so very large ids or positions would
          // wrap around.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpPageType: String
          _tmpPageType = _stmt.getText(_columnIndexOfPageType)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpPagePosition: Int
          _tmpPagePosition = _stmt.getLong(_columnIndexOfPagePosition).toInt()
          val _tmpPageDuration: Float
          // SQLite returns a double, and toFloat rounds it to about seven significant digits, so
          // 12.3456789012 becomes roughly 12.345679.
          _tmpPageDuration = _stmt.getDouble(_columnIndexOfPageDuration).toFloat()
          val _tmpWordmarkUrl: String
          _tmpWordmarkUrl = _stmt.getText(_columnIndexOfWordmarkUrl)
          val _tmpPageCoverUrl: String
          _tmpPageCoverUrl = _stmt.getText(_columnIndexOfPageCoverUrl)
          val _tmpCompletedLessons: Int
          _tmpCompletedLessons = _stmt.getLong(_columnIndexOfCompletedLessons).toInt()
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          // The stored authors text is expanded into a list by the DAO's converter, so a change to
          // that converter changes every source that reads authors.
          _tmpAuthors = dao.__connectionsConverters.convertToStringsList(_tmp)
          val _tmpHasMeditations: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasMeditations).toInt()
          // Nonzero means true; for example, 1 gives true and 0 gives false.
          _tmpHasMeditations = _tmp_1 != 0
          // The values are passed positionally in EnrolledQuestEntity's parameter order, so
          // reordering fields there requires reordering here.
          _item =
              EnrolledQuestEntity(_tmpId, _tmpIndex, _tmpType, _tmpLessons, _tmpName, _tmpLanguage,
              _tmpPageType, _tmpMediaType, _tmpPagePosition, _tmpPageDuration, _tmpWordmarkUrl,
              _tmpPageCoverUrl, _tmpCompletedLessons, _tmpAuthors, _tmpHasMeditations)
          _result.add(_item)
        }
        return _result
      } finally {
        // The statement is released whether the loop finishes or throws.
        _stmt.close()
      }
    }
  }
}
