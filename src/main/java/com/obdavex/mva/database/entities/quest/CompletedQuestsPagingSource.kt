/*
 * Loads pages of completed quests the same way the category source does. The base limit/offset
 * source builds each page query, and convertRows runs readCompletedQuestRows against the DAO's
 * database. The reader binds the page arguments and resolves eleven column positions once. It then
 * maps each row to a CompletedQuestEntity, using the DAO's converter for the authors list.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public class CompletedQuestsPagingSource : LimitOffsetPagingSource<CompletedQuestEntity> {
  /**
   * Set once in the constructor. It supplies the database for convertRows and the converter used
   * for the authors column.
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
      List<CompletedQuestEntity> {
    val _db: RoomDatabase = dao.__db
    // Runs read-only and outside a transaction, and it returns only the rows inside the current
    // LIMIT/OFFSET window.
    return performSuspending(_db, true, false) { _connection ->
      readCompletedQuestRows(limitOffsetQuery, dao, _connection)
    }
  }

  public companion object {
    private fun readCompletedQuestRows(
      query: RoomRawQuery,
      dao: DiscoverDao_Impl,
      _connection: SQLiteConnection,
    ): List<CompletedQuestEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(query.sql)
      query.getBindingFunction().invoke(_stmt)
      try {
        // A missing column name makes this lookup throw before any row is read, so the query must
        // select every one of these names.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _result: MutableList<CompletedQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CompletedQuestEntity
          val _tmpId: Int
          // The id is read as an integer here, whereas the category source reads id as text.
          // Values above Int range wrap, because toInt keeps the low 32 bits.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          // NULL enrolledAt becomes null; any other value is read as text.
          val _tmpEnrolledAt: String?
          if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
          }
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          // Uses the same DAO converter as the other quest sources, so all of them interpret the
          // stored authors text the same way.
          _tmpAuthors = dao.__connectionsConverters.convertToStringsList(_tmp)
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpOwned: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfOwned).toInt()
          // 0 maps to false, and every other integer maps to true.
          _tmpOwned = _tmp_1 != 0
          // The arguments are positional and must match CompletedQuestEntity's parameter order.
          _item =
              CompletedQuestEntity(_tmpId, _tmpIndex, _tmpName, _tmpType, _tmpLessons, _tmpLanguage,
              _tmpEnrolledAt, _tmpCoverAssetUrl, _tmpAuthors, _tmpEnrollmentsCount, _tmpOwned)
          _result.add(_item)
        }
        return _result
      } finally {
        // Runs even when mapping fails part-way, so the statement is always released.
        _stmt.close()
      }
    }
  }
}
