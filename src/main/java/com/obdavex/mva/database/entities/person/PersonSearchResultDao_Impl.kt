/*
 * Implements the person search result DAO against a RoomDatabase, running each call on a
 * connection it lends. Writes go through one shared insert adapter that binds an entity's six
 * fields to an INSERT OR REPLACE statement. Reads prepare SQL, bind the id and map each row back
 * to an entity by looking up its columns by name. Blocking calls use performBlocking and suspend
 * calls use performSuspending. Paging is handed to PersonSearchResultPagingSource, which reads
 * rows through this object's database reference.
 */
package com.obdavex.mva.database.entities.person

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.person.PersonEntity.PersonSearchResultEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class PersonSearchResultDao_Impl(
    __db: RoomDatabase,
) : PersonSearchResultDao {
    /**
     * Internal rather than private so the paging source can open connections on the same database.
     */
    internal val __db: RoomDatabase

    /**
     * Built once in init and reused for both single and list inserts, so the SQL and the bind
     * order live in one place.
     */
    private val __insertAdapterOfPersonSearchResultEntity: EntityInsertAdapter<PersonSearchResultEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfPersonSearchResultEntity = object : EntityInsertAdapter<PersonSearchResultEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `PersonSearchResultEntity` (`auth0UserId`,`uid`,`avatar`,`fullName`,`subtitle`,`primaryStatus`) VALUES (?,?,?,?,?,?)"

            // Placeholders are 1-based and follow the column order in createQuery. avatar and
            // primaryStatus are the only nullable fields, so they get an explicit NULL bind
            // instead of bindText.
            protected override fun bind(statement: SQLiteStatement, entity: PersonSearchResultEntity) {
                statement.bindText(1, entity.auth0UserId)
                statement.bindText(2, entity.uid)
                val _tmpAvatar: String? = entity.avatar
                if (_tmpAvatar == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpAvatar)
                }
                statement.bindText(4, entity.fullName)
                statement.bindText(5, entity.subtitle)
                val _tmpPrimaryStatus: String? = entity.primaryStatus
                if (_tmpPrimaryStatus == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpPrimaryStatus)
                }
            }
        }
    }

    /**
     * Runs on a writable connection inside a transaction. insertAndReturnId yields the SQLite
     * rowid of the row just written; under OR REPLACE, a row that conflicts on a unique key is
     * removed first.
     */
    public override fun addItem(item: PersonSearchResultEntity): Long = performBlocking(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfPersonSearchResultEntity.insertAndReturnId(_connection, item)
        _result
    }

    /**
     * The whole list is inserted in one transaction, so a failure on any item leaves none of them
     * written. An empty list writes nothing.
     */
    public override suspend fun addListItems(items: List<PersonSearchResultEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfPersonSearchResultEntity.insert(_connection, items)
    }

    /**
     * A single step is enough because DELETE returns no rows. use closes the statement afterwards,
     * even if step throws.
     */
    public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "delete from PersonSearchResultEntity"
        _connection.prepare(_sql).use { _stmt ->
            _stmt.step()
        }
    }

    /**
     * An id with no matching row deletes nothing and does not throw.
     */
    public override suspend fun deleteItem(id: String): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "delete from PersonSearchResultEntity where auth0UserId = ?"
        _connection.prepare(_sql).use { _stmt ->
            _stmt.bindText(1, id)
            _stmt.step()
        }
    }

    public override fun getItemById(id: String): PersonSearchResultEntity {
        val _sql: String = "select * from PersonSearchResultEntity where auth0UserId=? Limit 1"
        // Read-only and outside a transaction, unlike the write methods.
        return performBlocking(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.bindText(1, id)
                // Columns are resolved by name, so the order that select * returns them in does
                // not matter. A missing column throws.
                val _columnIndexOfAuth0UserId: Int = getColumnIndexOrThrow(_stmt, "auth0UserId")
                val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
                val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
                val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
                val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
                val _columnIndexOfPrimaryStatus: Int = getColumnIndexOrThrow(_stmt, "primaryStatus")
                val _result: PersonSearchResultEntity
                // step returns false when no row matched, which leads to the exception below
                // instead of a null result.
                if (_stmt.step()) {
                    val _tmpAuth0UserId: String
                    _tmpAuth0UserId = _stmt.getText(_columnIndexOfAuth0UserId)
                    val _tmpUid: String
                    _tmpUid = _stmt.getText(_columnIndexOfUid)
                    // Only the nullable columns are checked with isNull; the others are read
                    // directly with getText.
                    val _tmpAvatar: String?
                    if (_stmt.isNull(_columnIndexOfAvatar)) {
                        _tmpAvatar = null
                    } else {
                        _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
                    }
                    val _tmpFullName: String
                    _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                    val _tmpSubtitle: String
                    _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
                    val _tmpPrimaryStatus: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryStatus)) {
                        _tmpPrimaryStatus = null
                    } else {
                        _tmpPrimaryStatus = _stmt.getText(_columnIndexOfPrimaryStatus)
                    }
                    _result = PersonSearchResultEntity(
                        auth0UserId = _tmpAuth0UserId,
                        uid = _tmpUid,
                        avatar = _tmpAvatar,
                        fullName = _tmpFullName,
                        subtitle = _tmpSubtitle,
                        primaryStatus = _tmpPrimaryStatus,
                    )
                } else {
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.person.PersonEntity.PersonSearchResultEntity>.")
                }
                _result
            }
        }
    }

    /**
     * Nothing is queried here. The source runs the query page by page, and the table name lets it
     * be invalidated when PersonSearchResultEntity changes.
     */
    public override fun getPaginatedItems(): PagingSource<Int, PersonSearchResultEntity> {
        val _sql: String = "select * from PersonSearchResultEntity"
        val _statement: RoomRawQuery = RoomRawQuery(_sql)
        val _result: PagingSource<Int, PersonSearchResultEntity> = PersonSearchResultPagingSource(
            impl = this,
            query = _statement,
            db = __db,
            tables = arrayOf("PersonSearchResultEntity")
        )

        return _result
    }

    public companion object {
        /**
         * Empty because every column maps to a String, so no type converters are needed.
         */
        public val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }
}
