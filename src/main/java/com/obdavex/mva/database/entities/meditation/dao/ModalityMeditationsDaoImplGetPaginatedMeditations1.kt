/*
 * Loads pages of ModalityMeditationEntity rows for Room's paging support. LimitOffsetPagingSource
 * counts the rows and narrows the original query to one window at a time. convertRows then runs
 * that window's SQL and converts each row into an entity. Column decoding borrows state from the
 * ModalityMeditationsDao_Impl instance passed in: its database, its author converter and its three
 * text-to-enum functions. The table names given to the superclass let it invalidate itself when
 * those tables change, after which a new PagingSource must be created to load fresh data.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity

/**
 * Each instance serves one query: otherQuery carries the filters and their arguments, and tables
 * lists the tables whose changes invalidate this source.
 */
@Suppress("ClassName", "ktlint:standard:class-naming", "ktlint:standard:property-naming")
class ModalityMeditationsDaoImplGetPaginatedMeditations1(
    otherQuery: RoomRawQuery,
    private val impl: ModalityMeditationsDao_Impl,
    db: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<ModalityMeditationEntity>(otherQuery, db, *tables) {
    /**
     * The superclass calls this with the query already limited to one page. Each call runs on a
     * read-only connection outside any transaction and returns only that page's rows, which can be
     * fewer than a full page at the end of the data.
     */
    override suspend fun convertRows(
        limitOffsetQuery: RoomRawQuery,
        itemCount: Int,
    ): List<ModalityMeditationEntity> =
        performSuspending(
            db = impl.__db,
            isReadOnly = true,
            inTransaction = false,
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
            // The binding function fills the statement's placeholders before the first step;
            // without it the filter parameters would stay NULL and match no rows.
            limitOffsetQuery.getBindingFunction().invoke(_stmt)
            try {
                // Column positions are resolved by name once per page, and a missing column throws
                // before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
                val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
                val _columnIndexOfTypename: Int = getColumnIndexOrThrow(_stmt, "typename")
                val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
                val _columnIndexOfModality: Int = getColumnIndexOrThrow(_stmt, "modality")
                val _columnIndexOfFSort: Int = getColumnIndexOrThrow(_stmt, "fSort")
                val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
                val _columnIndexOfFDuration: Int = getColumnIndexOrThrow(_stmt, "fDuration")
                val _result: MutableList<ModalityMeditationEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ModalityMeditationEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpPos: Int
                    _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
                    val _tmpLang: String
                    _tmpLang = _stmt.getText(_columnIndexOfLang)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    // Unlike author, rating may be missing; SQL NULL stays null here instead of
                    // becoming 0.
                    val _tmpRating: Float?
                    if (_stmt.isNull(_columnIndexOfRating)) {
                        _tmpRating = null
                    } else {
                        _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
                    }
                    // A NULL column, or text for which fromAuthorString returns null, makes error
                    // throw IllegalStateException, which fails the whole page load.
                    val _tmpAuthor: Author
                    val _tmpAuthor_1: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor_1 = null
                    } else {
                        _tmpAuthor_1 = _stmt.getText(_columnIndexOfAuthor)
                    }
                    val _tmp: Author?
                    if (_tmpAuthor_1 == null) {
                        _tmp = null
                    } else {
                        _tmp = impl.__mVDataConverter.fromAuthorString(_tmpAuthor_1)
                    }
                    if (_tmp == null) {
                        error("Expected NON-NULL 'com.obdavex.mva.database.entities.author.Author', but it was NULL.")
                    } else {
                        _tmpAuthor = _tmp
                    }
                    val _tmpSubtype: String?
                    if (_stmt.isNull(_columnIndexOfSubtype)) {
                        _tmpSubtype = null
                    } else {
                        _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                    }
                    val _tmpTypename: String
                    _tmpTypename = _stmt.getText(_columnIndexOfTypename)
                    val _tmpCoverUrl: String?
                    if (_stmt.isNull(_columnIndexOfCoverUrl)) {
                        _tmpCoverUrl = null
                    } else {
                        _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
                    }
                    // The modality, fSort and fDuration columns hold text that the DAO
                    // implementation's functions turn back into enum values.
                    val _tmpModality: ModalityMeditationEntity.Modality
                    _tmpModality = impl.__Modality_stringToEnum(_stmt.getText(_columnIndexOfModality))
                    val _tmpFSort: ModalityMeditationEntity.FilterSort
                    _tmpFSort = impl.__FilterSort_stringToEnum(_stmt.getText(_columnIndexOfFSort))
                    val _tmpTotalDuration: Double
                    _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration)
                    val _tmpFDuration: ModalityMeditationEntity.FilterDuration
                    _tmpFDuration = impl.__FilterDuration_stringToEnum(_stmt.getText(_columnIndexOfFDuration))
                    // Arguments are positional, so this order has to match the order of
                    // ModalityMeditationEntity's constructor parameters.
                    _item =
                        ModalityMeditationEntity(
                            _tmpId,
                            _tmpPos,
                            _tmpLang,
                            _tmpTitle,
                            _tmpRating,
                            _tmpAuthor,
                            _tmpSubtype,
                            _tmpTypename,
                            _tmpCoverUrl,
                            _tmpModality,
                            _tmpFSort,
                            _tmpTotalDuration,
                            _tmpFDuration,
                        )
                    _result.add(_item)
                }
                // The list is the page's data; the statement is closed in finally whether or not
                // the mapping threw.
                _result
            } finally {
                _stmt.close()
            }
        }
}
