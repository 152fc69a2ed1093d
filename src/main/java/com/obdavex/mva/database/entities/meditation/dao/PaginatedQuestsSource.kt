/*
 * Serves pages of quest rows to the Paging library by extending Room's LimitOffsetPagingSource,
 * which adds LIMIT and OFFSET to the query and calls convertRows for each page. convertRows opens
 * a read-only connection on the DAO's database, outside a transaction, and passes it to
 * readQuestRows. readQuestRows steps through the statement and builds one QuestMeditationsEntity
 * per row, decoding the resources column with the DAO's converter. The DAO instance supplies both
 * the database and the converter, so this source relies on two internal fields of
 * QuestMeditationsDao_Impl.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity.Resource

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class PaginatedQuestsSource(
  sql: RoomRawQuery,
  private val dao: QuestMeditationsDao_Impl,
  database: RoomDatabase,
  vararg tables: String,
) : LimitOffsetPagingSource<QuestMeditationsEntity>(sql, database, *tables) {
  /**
   * Runs on the DAO's own database handle, so the rows are read and decoded there before the page
   * is returned.
   */
  protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
      List<QuestMeditationsEntity> = performSuspending(db = dao.__db, isReadOnly = true, inTransaction = false) { _connection ->
    readQuestRows(limitOffsetQuery, dao, _connection)
  }

  public companion object {
    private fun readQuestRows(
      sql: RoomRawQuery,
      converter: QuestMeditationsDao_Impl,
      collector: SQLiteConnection,
    ): List<QuestMeditationsEntity> {
      // The statement is prepared from the query's SQL text alone, and the next line binds its
      // arguments, including the page's limit and offset, before any step.
      val _stmt: SQLiteStatement = collector.prepare(sql.sql)
      sql.getBindingFunction().invoke(_stmt)
      // The finally block closes the statement even when a column lookup or a resources decode
      // throws midway through a page.
      try {
        // Each index is resolved by name once per page; getColumnIndexOrThrow throws if the query
        // does not return the column, so the SELECT must yield all seven columns.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfWordmarkUrl: Int = getColumnIndexOrThrow(_stmt, "wordmarkUrl")
        val _cursorIndexOfResources: Int = getColumnIndexOrThrow(_stmt, "resources")
        val _result: MutableList<QuestMeditationsEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuestMeditationsEntity
          val _tmpId: Int
          // Integer columns come back as Long and are narrowed with toInt, which keeps only the
          // low 32 bits of a value outside the Int range.
          _tmpId = _stmt.getLong(index = _cursorIndexOfId).toInt()
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(index = _cursorIndexOfPos).toInt()
          val _tmpName: String
          // Name, coverUrl and description are read with no null check, so they are treated as
          // columns that always hold text.
          _tmpName = _stmt.getText(index = _cursorIndexOfName)
          val _tmpCoverUrl: String
          _tmpCoverUrl = _stmt.getText(index = _cursorIndexOfCoverUrl)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(index = _cursorIndexOfDescription)
          val _tmpWordmarkUrl: String?
          if (_stmt.isNull(index = _cursorIndexOfWordmarkUrl)) {
            _tmpWordmarkUrl = null
          } else {
            _tmpWordmarkUrl = _stmt.getText(index = _cursorIndexOfWordmarkUrl)
          }
          val _tmpResources: List<Resource>
          val _tmp: String
          _tmp = _stmt.getText(index = _cursorIndexOfResources)
          // Resources are stored as one text value and turned back into a list by the same
          // converter whose fromMeditationResource encodes them on write.
          _tmpResources = converter.__meditationsDataConverter.toMeditationResource(_tmp)
          _item = QuestMeditationsEntity(id = _tmpId, pos = _tmpPos, name = _tmpName, coverUrl = _tmpCoverUrl,
              description = _tmpDescription, wordmarkUrl = _tmpWordmarkUrl, resources = _tmpResources)
          _result.add(element = _item)
        }
        // Rows keep the order the query returns, and a page past the end yields an empty list.
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
