/*
 * Loads one page of an author's program rows for the paging library and builds an
 * AuthorProgramEntity from each row. The limit-offset base class builds the query for each page
 * and tracks the listed tables for invalidation. convertRows runs the decoding on a read-only
 * connection through the companion function. That function binds the query, resolves twenty
 * columns by name and reads each row. Integer columns become Int or Boolean, and text columns
 * become enums or string lists through the DAO's converters.
 */
package com.obdavex.mva.database.entities.author

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * The base class uses the tables vararg to decide which writes make already-loaded pages stale.
 */
internal class ProgramsPagingSource(
    query: RoomRawQuery,
    private val dao: AuthorsDao_Impl,
    db: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<AuthorProgramEntity>(query, db, *tables) {
    /**
     * The base class calls this once for each page load; reads happen on a reader connection
     * outside any transaction.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<AuthorProgramEntity> =
        performSuspending(dao.__db, true, false) { connection -> convertRowsOnConnection(limitOffsetQuery, dao, connection) }
    companion object {
        /**
         * Can run on any connection given to it; impl supplies the Sort, tab, type and string-list
         * converters.
         */
        fun convertRowsOnConnection(query: RoomRawQuery, impl: AuthorsDao_Impl, connection: SQLiteConnection): List<AuthorProgramEntity> {
            val stmt = connection.prepare(query.sql)
            query.getBindingFunction().invoke(stmt)
            val entities = mutableListOf<AuthorProgramEntity>()
            try {
                // The column order here only affects lookup; each index comes from the column's
                // name in the result, not from its position.
                val posIndex = getColumnIndexOrThrow(stmt, "pos")
                val idIndex = getColumnIndexOrThrow(stmt, "id")
                val sortIndex = getColumnIndexOrThrow(stmt, "sort")
                val nameIndex = getColumnIndexOrThrow(stmt, "name")
                val lessonsIndex = getColumnIndexOrThrow(stmt, "lessons")
                // Despite its name, authorsIndex points at the authorId column, whose text becomes
                // the single author string passed to the entity.
                val authorsIndex = getColumnIndexOrThrow(stmt, "authorId")
                val languageIndex = getColumnIndexOrThrow(stmt, "language")
                val questTypeIndex = getColumnIndexOrThrow(stmt, "questType")
                val releaseIdIndex = getColumnIndexOrThrow(stmt, "releaseId")
                val selfPacedIndex = getColumnIndexOrThrow(stmt, "selfPaced")
                val backfilledIndex = getColumnIndexOrThrow(stmt, "backfilled")
                val enrolledAtIndex = getColumnIndexOrThrow(stmt, "enrolledAt")
                val completedLessonsIndex = getColumnIndexOrThrow(stmt, "completedLessons")
                val coverAssetUrlIndex = getColumnIndexOrThrow(stmt, "coverAssetUrl")
                // authorsIndex_1 is the authors column, a serialized text value that becomes a
                // list of strings further down.
                val authorsIndex_1 = getColumnIndexOrThrow(stmt, "authors")
                val enrollmentsCountIndex = getColumnIndexOrThrow(stmt, "enrollmentsCount")
                val ownedIndex = getColumnIndexOrThrow(stmt, "owned")
                val completedIndex = getColumnIndexOrThrow(stmt, "completed")
                val tabIndex = getColumnIndexOrThrow(stmt, "tab")
                val typeIndex = getColumnIndexOrThrow(stmt, "type")
                while (stmt.step()) {
                    val _item: AuthorProgramEntity
                    val _tmpPos: Int
                    _tmpPos = stmt.getLong(posIndex).toInt()
                    val _tmpId: String
                    // Here id is text, unlike the Long ids in the author and meditation sources.
                    _tmpId = stmt.getText(idIndex)
                    val _tmpSort: AuthorProgramEntity.Sort
                    val _tmp: String
                    _tmp = stmt.getText(sortIndex)
                    // This uses the _1 converter because the target type is
                    // AuthorProgramEntity.Sort, not the meditation Sort enum.
                    _tmpSort = impl.__Sort_stringToEnum_1(_tmp)
                    val _tmpName: String
                    _tmpName = stmt.getText(nameIndex)
                    val _tmpLessons: Int
                    // lessons, completedLessons and enrollmentsCount are all narrowed from Long
                    // with toInt, so a value above 2147483647 wraps to a negative number.
                    _tmpLessons = stmt.getLong(lessonsIndex).toInt()
                    val _tmpAuthor: String
                    _tmpAuthor = stmt.getText(authorsIndex)
                    val _tmpLanguage: String
                    _tmpLanguage = stmt.getText(languageIndex)
                    val _tmpQuestType: String
                    _tmpQuestType = stmt.getText(questTypeIndex)
                    val _tmpReleaseId: String?
                    if (stmt.isNull(releaseIdIndex)) {
                        _tmpReleaseId = null
                    } else {
                        _tmpReleaseId = stmt.getText(releaseIdIndex)
                    }
                    val _tmpSelfPaced: Boolean
                    val _tmp_1: Int
                    _tmp_1 = stmt.getLong(selfPacedIndex).toInt()
                    // All four flags (selfPaced, backfilled, owned, completed) use the same rule:
                    // 0 gives false, and any other value, such as 1 or -1, gives true.
                    _tmpSelfPaced = _tmp_1 != 0
                    val _tmpBackfilled: Boolean
                    val _tmp_2: Int
                    _tmp_2 = stmt.getLong(backfilledIndex).toInt()
                    _tmpBackfilled = _tmp_2 != 0
                    val _tmpEnrolledAt: String?
                    if (stmt.isNull(enrolledAtIndex)) {
                        _tmpEnrolledAt = null
                    } else {
                        _tmpEnrolledAt = stmt.getText(enrolledAtIndex)
                    }
                    val _tmpCompletedLessons: Int
                    _tmpCompletedLessons = stmt.getLong(completedLessonsIndex).toInt()
                    val _tmpCoverAssetUrl: String
                    _tmpCoverAssetUrl = stmt.getText(coverAssetUrlIndex)
                    val _tmpAuthors: List<String>
                    val _tmp_3: String
                    _tmp_3 = stmt.getText(authorsIndex_1)
                    // The same string-list converter as the author source's filter columns decodes
                    // authors, so those columns share a storage format.
                    _tmpAuthors = impl.__connectionsConverters.convertToStringsList(_tmp_3)
                    val _tmpEnrollmentsCount: Int
                    _tmpEnrollmentsCount = stmt.getLong(enrollmentsCountIndex).toInt()
                    val _tmpOwned: Boolean
                    val _tmp_4: Int
                    _tmp_4 = stmt.getLong(ownedIndex).toInt()
                    _tmpOwned = _tmp_4 != 0
                    val _tmpCompleted: Boolean
                    val _tmp_5: Int
                    _tmp_5 = stmt.getLong(completedIndex).toInt()
                    _tmpCompleted = _tmp_5 != 0
                    val _tmpTab: AuthorContentEntityTab
                    val _tmp_6: String
                    _tmp_6 = stmt.getText(tabIndex)
                    // The tab and type text columns each go through their own DAO converter, so an
                    // unaccepted string in either column stops the row from being built.
                    _tmpTab = impl.__AuthorContentEntityTab_stringToEnum(_tmp_6)
                    val _tmpType: AuthorProgramEntityType
                    val _tmp_7: String
                    _tmp_7 = stmt.getText(typeIndex)
                    _tmpType = impl.__AuthorProgramEntityType_stringToEnum(_tmp_7)
                    // These twenty arguments are positional and must follow AuthorProgramEntity's
                    // constructor order; many are String or Int or Boolean, so a swap would still
                    // compile.
                    _item =
                        AuthorProgramEntity(_tmpPos,_tmpId,_tmpSort,_tmpName,_tmpLessons,_tmpAuthor,_tmpLanguage,_tmpQuestType,_tmpReleaseId,_tmpSelfPaced,_tmpBackfilled,_tmpEnrolledAt,_tmpCompletedLessons,_tmpCoverAssetUrl,_tmpAuthors,_tmpEnrollmentsCount,_tmpOwned,_tmpCompleted,_tmpTab,_tmpType)
                    entities.add(_item)
                }
            } finally {
                // The statement is released even when a lookup or converter throws partway through
                // a page.
                stmt.close()
            }
            return entities
        }
    }
}
