/*
 * Loads one page of an author's meditation rows for the paging library and builds
 * AuthorMeditationEntity objects from them. The limit-offset base class builds the query for each
 * page and watches the listed tables. convertRows hands each page's query to the companion
 * function on a read-only connection. That function binds the query, resolves the columns by name
 * and decodes each row, using the DAO's converters for the sort and tab enums.
 */
package com.obdavex.mva.database.entities.author

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

internal class MeditationsPagingSource(
    query: RoomRawQuery,
    private val dao: AuthorsDao_Impl,
    db: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<AuthorMeditationEntity>(query, db, *tables) {
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<AuthorMeditationEntity> =
        performSuspending(dao.__db, true, false) { connection -> convertRowsOnConnection(limitOffsetQuery, dao, connection) }
    companion object {
        /**
         * Works with any connection passed in; impl supplies only the enum converters.
         */
        fun convertRowsOnConnection(query: RoomRawQuery, impl: AuthorsDao_Impl, connection: SQLiteConnection): List<AuthorMeditationEntity> {
            val stmt = connection.prepare(query.sql)
            query.getBindingFunction().invoke(stmt)
            val entities = mutableListOf<AuthorMeditationEntity>()
            try {
                // All twelve columns must be present in the result, or the lookup throws before
                // any row is read.
                val idIndex = getColumnIndexOrThrow(stmt, "id")
                val posIndex = getColumnIndexOrThrow(stmt, "pos")
                val sortIndex = getColumnIndexOrThrow(stmt, "sort")
                val titleIndex = getColumnIndexOrThrow(stmt, "title")
                val ratingIndex = getColumnIndexOrThrow(stmt, "rating")
                val authorIndex = getColumnIndexOrThrow(stmt, "author")
                val authorIdIndex = getColumnIndexOrThrow(stmt, "authorId")
                val isSoundIndex = getColumnIndexOrThrow(stmt, "isSound")
                val typenameIndex = getColumnIndexOrThrow(stmt, "typename")
                val coverUrlIndex = getColumnIndexOrThrow(stmt, "coverUrl")
                val totalDurationIndex = getColumnIndexOrThrow(stmt, "totalDuration")
                val tabIndex = getColumnIndexOrThrow(stmt, "tab")
                while (stmt.step()) {
                    val _item: AuthorMeditationEntity
                    val _tmpId: Long
                    _tmpId = stmt.getLong(idIndex)
                    val _tmpPos: Int
                    _tmpPos = stmt.getLong(posIndex).toInt()
                    val _tmpSort: AuthorMeditationEntity.Sort
                    val _tmp: String
                    _tmp = stmt.getText(sortIndex)
                    // sort is stored as text and mapped to AuthorMeditationEntity.Sort by the
                    // DAO's converter, so the stored string must be one that converter accepts.
                    _tmpSort = impl.__Sort_stringToEnum(_tmp)
                    val _tmpTitle: String
                    _tmpTitle = stmt.getText(titleIndex)
                    val _tmpRating: Float?
                    if (stmt.isNull(ratingIndex)) {
                        _tmpRating = null
                    } else {
                        _tmpRating = stmt.getDouble(ratingIndex).toFloat()
                    }
                    val _tmpAuthor: String
                    _tmpAuthor = stmt.getText(authorIndex)
                    val _tmpAuthorId: String
                    _tmpAuthorId = stmt.getText(authorIdIndex)
                    val _tmpIsSound: Boolean
                    val _tmp_1: Int
                    _tmp_1 = stmt.getLong(isSoundIndex).toInt()
                    // isSound is stored as an integer and any nonzero value counts as true, so 2
                    // gives true and 0 gives false.
                    _tmpIsSound = _tmp_1 != 0
                    val _tmpTypename: String
                    _tmpTypename = stmt.getText(typenameIndex)
                    val _tmpCoverUrl: String?
                    if (stmt.isNull(coverUrlIndex)) {
                        _tmpCoverUrl = null
                    } else {
                        _tmpCoverUrl = stmt.getText(coverUrlIndex)
                    }
                    val _tmpTotalDuration: Double
                    _tmpTotalDuration = stmt.getDouble(totalDurationIndex)
                    val _tmpTab: AuthorContentEntityTab
                    val _tmp_2: String
                    _tmp_2 = stmt.getText(tabIndex)
                    // tab uses the same AuthorContentEntityTab converter as the program source, so
                    // both tables must store tabs in one shared text form.
                    _tmpTab = impl.__AuthorContentEntityTab_stringToEnum(_tmp_2)
                    // The constructor takes its arguments by position, so their order must match
                    // AuthorMeditationEntity's parameter list.
                    _item =
                        AuthorMeditationEntity(_tmpId,_tmpPos,_tmpSort,_tmpTitle,_tmpRating,_tmpAuthor,_tmpAuthorId,_tmpIsSound,_tmpTypename,_tmpCoverUrl,_tmpTotalDuration,_tmpTab)
                    entities.add(_item)
                }
            } finally {
                // The statement is closed even when a column lookup or converter throws.
                stmt.close()
            }
            return entities
        }
    }
}
