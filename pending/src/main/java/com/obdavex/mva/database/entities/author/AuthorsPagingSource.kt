/*
 * Loads one page of author rows for the paging library and turns each row into an AuthorEntity.
 * The limit-offset base class builds the query for each page and watches the listed tables.
 * convertRows runs the row decoding on a read-only connection through the companion function. That
 * function binds the query, finds each column by name, decodes every row with the DAO's converters
 * and closes the statement in a finally block.
 */
package com.obdavex.mva.database.entities.author

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * The tables are passed on to the base class, which uses those names to decide when loaded pages
 * are stale.
 */
internal class AuthorsPagingSource(
    query: RoomRawQuery,
    private val dao: AuthorsDao_Impl,
    db: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<AuthorEntity>(query, db, *tables) {
    /**
     * The base class calls this for each page with the query already limited to that page;
     * isReadOnly true and inTransaction false decode on a reader connection without opening a
     * transaction.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<AuthorEntity> =
        performSuspending(dao.__db, true, false) { connection -> convertRowsOnConnection(limitOffsetQuery, dao, connection) }
    companion object {
        fun convertRowsOnConnection(query: RoomRawQuery, impl: AuthorsDao_Impl, connection: SQLiteConnection): List<AuthorEntity> {
            val stmt = connection.prepare(query.sql)
            // Arguments are bound before the first step, because stepping reads with whatever is
            // bound at that moment.
            query.getBindingFunction().invoke(stmt)
            val entities = mutableListOf<AuthorEntity>()
            try {
                // Indexes are looked up once per page, not per row; if any of these twelve names
                // is missing from the result, this throws before any row is read.
                val idIndex = getColumnIndexOrThrow(stmt, "id")
                val posIndex = getColumnIndexOrThrow(stmt, "pos")
                val nameIndex = getColumnIndexOrThrow(stmt, "name")
                val headlineIndex = getColumnIndexOrThrow(stmt, "headline")
                val fSortIndex = getColumnIndexOrThrow(stmt, "fSort")
                val avatarUrlIndex = getColumnIndexOrThrow(stmt, "avatarUrl")
                val descriptionIndex = getColumnIndexOrThrow(stmt, "description")
                val portraitUrlIndex = getColumnIndexOrThrow(stmt, "portraitUrl")
                val nameLabelUrlIndex = getColumnIndexOrThrow(stmt, "nameLabelUrl")
                val categoriesIndex = getColumnIndexOrThrow(stmt, "categories")
                val fCategoryIdsIndex = getColumnIndexOrThrow(stmt, "fCategoryIds")
                val fContentTypesIndex = getColumnIndexOrThrow(stmt, "fContentTypes")
                while (stmt.step()) {
                    val _item: AuthorEntity
                    val _tmpId: Long
                    _tmpId = stmt.getLong(idIndex)
                    val _tmpPos: Int
                    // pos is read as a 64-bit integer and narrowed with toInt, so a value past Int
                    // range wraps: 2147483648 becomes -2147483648.
                    _tmpPos = stmt.getLong(posIndex).toInt()
                    val _tmpName: String
                    _tmpName = stmt.getText(nameIndex)
                    val _tmpHeadline: String
                    _tmpHeadline = stmt.getText(headlineIndex)
                    val _tmpFSort: AuthorEntity.FilterSort
                    val _tmp: String
                    _tmp = stmt.getText(fSortIndex)
                    _tmpFSort = impl.__FilterSort_stringToEnum(_tmp)
                    val _tmpAvatarUrl: String
                    _tmpAvatarUrl = stmt.getText(avatarUrlIndex)
                    val _tmpDescription: String
                    _tmpDescription = stmt.getText(descriptionIndex)
                    val _tmpPortraitUrl: String
                    _tmpPortraitUrl = stmt.getText(portraitUrlIndex)
                    val _tmpNameLabelUrl: String?
                    if (stmt.isNull(nameLabelUrlIndex)) {
                        _tmpNameLabelUrl = null
                    } else {
                        _tmpNameLabelUrl = stmt.getText(nameLabelUrlIndex)
                    }
                    val _tmpCategories: List<AuthorEntity.Category>
                    val _tmp_1: String
                    _tmp_1 = stmt.getText(categoriesIndex)
                    // If the converter returns null, error throws IllegalStateException and the
                    // whole page load fails instead of yielding a partial row.
                    val _tmp_2: List<AuthorEntity.Category>? = impl.__mVDataConverter.toAuthorEntityCategory(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<com.obdavex.mva.database.entities.author.AuthorEntity.Category>', but it was NULL.")
                    } else {
                        _tmpCategories = _tmp_2
                    }
                    val _tmpFCategoryIds: List<String>
                    val _tmp_3: String
                    _tmp_3 = stmt.getText(fCategoryIdsIndex)
                    _tmpFCategoryIds = impl.__connectionsConverters.convertToStringsList(_tmp_3)
                    val _tmpFContentTypes: List<String>
                    val _tmp_4: String
                    _tmp_4 = stmt.getText(fContentTypesIndex)
                    _tmpFContentTypes = impl.__connectionsConverters.convertToStringsList(_tmp_4)
                    // Arguments are positional and must follow AuthorEntity's constructor order;
                    // many are String, so swapping two would still compile.
                    _item =
                        AuthorEntity(_tmpId,_tmpPos,_tmpName,_tmpHeadline,_tmpFSort,_tmpAvatarUrl,_tmpDescription,_tmpPortraitUrl,_tmpNameLabelUrl,_tmpCategories,_tmpFCategoryIds,_tmpFContentTypes)
                    entities.add(_item)
                }
            } finally {
                // Runs even when a lookup, converter or error call throws, so the statement is
                // released on those failures.
                stmt.close()
            }
            return entities
        }
    }
}
