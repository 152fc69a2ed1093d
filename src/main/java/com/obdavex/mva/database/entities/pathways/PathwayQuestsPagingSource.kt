/*
 * Loads one page of PathwayQuestEntity rows for Paging. LimitOffsetPagingSource passes in a query
 * already narrowed by LIMIT/OFFSET and calls convertRows, which runs it on the DAO
 * implementation's database and maps each result row to an entity. Column positions are looked up
 * once per page by name, then each row is read in the same fixed field order. The authors and
 * pages columns are stored as text and go through the DAO implementation's shared type converters,
 * so those converters must match how the columns were written.
 */
package com.obdavex.mva.database.entities.pathways

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Hands the raw query and the tables it reads to Room's limit/offset paging. The superclass
 * watches those tables, so a write to any of them invalidates this source and paging reloads. impl
 * is used only for its database handle and converters.
 */
@Suppress(names = ["unchecked", "cast", "deprecation", "removal"])
class PathwayQuestsPagingSource(
  query: RoomRawQuery,
  private val impl: PathwaysDao_Impl,
  database: RoomDatabase,
  vararg tables: String,
) : LimitOffsetPagingSource<PathwayQuestEntity>(query, database, *tables) {
  /**
   * Returns rows in the order set by the query's ORDER BY, and returns an empty list when the page
   * has no rows.
   */
  public override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
      List<PathwayQuestEntity> {
    // Runs on a read-only connection outside a transaction, and the filled list the lambda returns
    // becomes the method's result.
    return performSuspending(impl.__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
      // Binds the query's arguments before any row is stepped.
      limitOffsetQuery.getBindingFunction().invoke(_stmt)
      try {
        val _cursor: SQLiteStatement = _stmt
        // Indices are looked up by column name, so the column order in the SELECT does not matter.
        // A missing column throws before any row is read, so the query must select every listed
        // column.
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_cursor, "pos")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_cursor, "lessons")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
        val _columnIndexOfEnrollment: Int = getColumnIndexOrThrow(_cursor, "enrollment")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_cursor, "coverUrl")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_cursor, "completed")
        val _columnIndexOfPathwayId: Int = getColumnIndexOrThrow(_cursor, "pathwayId")
        val _columnIndexOfBackfilled: Int = getColumnIndexOrThrow(_cursor, "backfilled")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_cursor, "authors")
        val _columnIndexOfCompletedLessons: Int = getColumnIndexOrThrow(_cursor, "completedLessons")
        val _columnIndexOfPathwayName: Int = getColumnIndexOrThrow(_cursor, "pathwayName")
        val _columnIndexOfAverageRating: Int = getColumnIndexOrThrow(_cursor, "averageRating")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_cursor, "enrolledAt")
        val _columnIndexOfWordmarkUrl: Int = getColumnIndexOrThrow(_cursor, "wordmarkUrl")
        val _columnIndexOfTextlessCoverUrl: Int = getColumnIndexOrThrow(_cursor, "textlessCoverUrl")
        val _columnIndexOfPages: Int = getColumnIndexOrThrow(_cursor, "pages")
        val _columnIndexOfCourseStartedAt: Int = getColumnIndexOrThrow(_cursor, "courseStartedAt")
        val _result: MutableList<PathwayQuestEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so an empty page
        // leaves the list empty.
        while (_cursor.step()) {
          val _item: PathwayQuestEntity
          val _tmpPos: Int
          // Integer columns are read as 64-bit values and narrowed with toInt(), which keeps only
          // the low 32 bits; a stored 4294967297 would become 1.
          _tmpPos = _cursor.getLong(_columnIndexOfPos).toInt()
          val _tmpId: String
          _tmpId = _cursor.getText(_columnIndexOfId)
          val _tmpType: String
          _tmpType = _cursor.getText(_columnIndexOfType)
          val _tmpLessons: Int
          _tmpLessons = _cursor.getLong(_columnIndexOfLessons).toInt()
          val _tmpName: String
          _tmpName = _cursor.getText(_columnIndexOfName)
          val _tmpEnrollment: Int
          _tmpEnrollment = _cursor.getLong(_columnIndexOfEnrollment).toInt()
          val _tmpLanguage: String
          _tmpLanguage = _cursor.getText(_columnIndexOfLanguage)
          val _tmpCoverUrl: String
          _tmpCoverUrl = _cursor.getText(_columnIndexOfCoverUrl)
          val _tmpCompleted: Boolean
          val _tmp: Int
          _tmp = _cursor.getLong(_columnIndexOfCompleted).toInt()
          // Booleans are stored as integers: any nonzero value, such as 2, reads as true, and only
          // 0 reads as false.
          _tmpCompleted = _tmp != 0
          val _tmpPathwayId: String
          _tmpPathwayId = _cursor.getText(_columnIndexOfPathwayId)
          val _tmpBackfilled: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getLong(_columnIndexOfBackfilled).toInt()
          _tmpBackfilled = _tmp_1 != 0
          val _tmpAuthors: List<String>?
          val _tmp_2: String
          _tmp_2 = _cursor.getText(_columnIndexOfAuthors)
          // Authors is stored as a single text value that the shared converter expands, and the
          // entity field accepts the converter's nullable result.
          _tmpAuthors = impl.__connectionsConverters.convertToStringsList(_tmp_2)
          val _tmpCompletedLessons: Int
          _tmpCompletedLessons = _cursor.getLong(_columnIndexOfCompletedLessons).toInt()
          val _tmpPathwayName: String
          _tmpPathwayName = _cursor.getText(_columnIndexOfPathwayName)
          val _tmpAverageRating: Float
          // The rating is read as a double and narrowed to Float, so digits past about seven
          // significant places are lost.
          _tmpAverageRating = _cursor.getDouble(_columnIndexOfAverageRating).toFloat()
          // Only enrolledAt, wordmarkUrl and courseStartedAt are checked for NULL here; every
          // other column is read directly.
          val _tmpEnrolledAt: String?
          if (_cursor.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = _cursor.getText(_columnIndexOfEnrolledAt)
          }
          val _tmpWordmarkUrl: String?
          if (_cursor.isNull(_columnIndexOfWordmarkUrl)) {
            _tmpWordmarkUrl = null
          } else {
            _tmpWordmarkUrl = _cursor.getText(_columnIndexOfWordmarkUrl)
          }
          val _tmpTextlessCoverUrl: String
          _tmpTextlessCoverUrl = _cursor.getText(_columnIndexOfTextlessCoverUrl)
          val _tmpPages: List<PathwayQuestEntity.Page>
          val _tmp_3: String
          _tmp_3 = _cursor.getText(_columnIndexOfPages)
          // The pages column holds a serialized list that the data converter turns back into Page
          // objects.
          _tmpPages = impl.__mVDataConverter.convertToPathwayQuestPageList(_tmp_3)
          val _tmpCourseStartedAt: String?
          if (_cursor.isNull(_columnIndexOfCourseStartedAt)) {
            _tmpCourseStartedAt = null
          } else {
            _tmpCourseStartedAt = _cursor.getText(_columnIndexOfCourseStartedAt)
          }
          // The arguments are positional, so their order must match the entity constructor's
          // parameter order; adding or reordering a field means changing both together.
          _item = PathwayQuestEntity(_tmpPos,_tmpId,_tmpType,_tmpLessons,_tmpName,_tmpEnrollment,_tmpLanguage,_tmpCoverUrl,_tmpCompleted,_tmpPathwayId,_tmpBackfilled,_tmpAuthors,_tmpCompletedLessons,_tmpPathwayName,_tmpAverageRating,_tmpEnrolledAt,_tmpWordmarkUrl,_tmpTextlessCoverUrl,_tmpPages,_tmpCourseStartedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing the statement in finally releases it even when a column lookup or a converter
        // throws.
        _stmt.close()
      }
    }
  }
}
