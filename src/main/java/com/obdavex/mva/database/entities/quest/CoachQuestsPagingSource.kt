/*
 * Maps pages of CoachQuest rows from SQLite into CoachQuest objects for a paging list. Room's
 * LimitOffsetPagingSource builds the windowed query from the section-filtered statement it is
 * given and calls convertRows for each page. convertRows reuses the database handle, the list
 * converters and the section converter of the Quest_IDao_Impl instance passed in, so that instance
 * must stay usable for as long as the source does. When a listed table is invalidated, the paging
 * library drops this source and asks for a new one.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

/**
 * Built by Quest_IDao_Impl.getPaginatedCoachQuests with the section query and the CoachQuest
 * table. The tables array is spread into the vararg parameter of the base class.
 */
internal class CoachQuestsPagingSource(
  queryContent: RoomRawQuery,
  private val daoImpl: Quest_IDao_Impl,
  database: RoomDatabase,
  tables: Array<String>,
) : LimitOffsetPagingSource<CoachQuest>(
    sourceQuery = queryContent,
    db = database,
    tables = *tables
  ) {
  
  /**
   * Turns one page into objects. It runs the windowed query on a read-only connection without a
   * transaction and looks every column up by name once. It then reads row by row in query order,
   * so the list keeps the ascending index order of the source query. An empty page gives an empty
   * list.
   */
  override suspend fun convertRows(
    limitOffsetQuery: RoomRawQuery,
    itemCount: Int
  ): List<CoachQuest> {
    return performSuspending(
      daoImpl.__db, 
      true,
      false
    ) { cxn ->
      val _stmt = cxn.prepare(limitOffsetQuery.sql)
      // The binding function fills the placeholders of the page query, including the section
      // value. Preparing without calling it would leave them unbound, and an unbound placeholder
      // is NULL in SQLite, so the section filter would match no row.
      limitOffsetQuery.getBindingFunction().invoke(_stmt)
      try {
        // Name lookup throws if a column is missing, so a schema mismatch fails the first page
        // instead of reading the wrong columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfProgressReleaseId: Int = getColumnIndexOrThrow(_stmt, "progressReleaseId")
        val _columnIndexOfResumePos: Int = getColumnIndexOrThrow(_stmt, "resumePos")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "startedAt")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
        val _columnIndexOfPerpetual: Int = getColumnIndexOrThrow(_stmt, "perpetual")
        val _columnIndexOfSection: Int = getColumnIndexOrThrow(_stmt, "section")
        val _columnIndexOfLessonsCount: Int = getColumnIndexOrThrow(_stmt, "lessonsCount")
        val _result = mutableListOf<CoachQuest>()
        while (_stmt.step()) {
          val _item: CoachQuest
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCoverAsset: String
          _tmpCoverAsset = _stmt.getText(_columnIndexOfCoverAsset)
          val _tmpEnrollmentsCount: Int
          // Integers come back as Long and are narrowed with toInt(), which keeps only the low 32
          // bits.
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          // The author list is stored as one text value and split back through the DAO's shared
          // converters object.
          _tmpAuthors = daoImpl.__connectionsConverters.convertToStringsList(_tmp)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpProgressReleaseId: String?
          if (_stmt.isNull(_columnIndexOfProgressReleaseId)) {
            _tmpProgressReleaseId = null
          } else {
            _tmpProgressReleaseId = _stmt.getText(_columnIndexOfProgressReleaseId)
          }
          val _tmpResumePos: Int?
          if (_stmt.isNull(_columnIndexOfResumePos)) {
            _tmpResumePos = null
          } else {
            _tmpResumePos = _stmt.getLong(_columnIndexOfResumePos).toInt()
          }
          val _tmpStartedAt: String?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmpStartedAt = null
          } else {
            _tmpStartedAt = _stmt.getText(_columnIndexOfStartedAt)
          }
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpDuration: Double
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
          val _tmpOwned: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfOwned).toInt()
          // Booleans are stored as integers: 0 reads as false and any other value, such as 1 or 2,
          // reads as true.
          _tmpOwned = _tmp_1 != 0
          val _tmpIsCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_2 != 0
          val _tmpEnrolledAt: String?
          if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
          }
          val _tmpPerpetual: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfPerpetual).toInt()
          _tmpPerpetual = _tmp_3 != 0
          val _tmpSection: CoachSection
          val _tmpSectionStr: String
          _tmpSectionStr = _stmt.getText(_columnIndexOfSection)
          // An unknown section string throws IllegalArgumentException, which aborts the whole page
          // rather than skipping the row.
          _tmpSection = daoImpl.coachSectionFromString(_tmpSectionStr)
          val _tmpLessonsCount: Int
          _tmpLessonsCount = _stmt.getLong(_columnIndexOfLessonsCount).toInt()
          _item =
              CoachQuest(_tmpId,_tmpName,_tmpCoverAsset,_tmpEnrollmentsCount,_tmpAuthors,_tmpIndex,_tmpType,_tmpProgressReleaseId,_tmpResumePos,_tmpStartedAt,_tmpLanguage,_tmpDuration,_tmpOwned,_tmpIsCompleted,_tmpEnrolledAt,_tmpPerpetual,_tmpSection,_tmpLessonsCount)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a read or a conversion throws.
        _stmt.close()
      }
    }
  }
}
