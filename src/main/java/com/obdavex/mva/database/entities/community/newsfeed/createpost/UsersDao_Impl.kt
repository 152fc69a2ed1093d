/*
 * Implements UsersDao over a RoomDatabase with prepared SQLite statements. saveUser and getUser
 * each hand their work to performBlocking, which supplies a connection and blocks the caller until
 * it finishes. Writes go through one shared insert adapter that binds a UserEntity into an INSERT
 * OR REPLACE, and reads prepare a select by auth0Id and map the first row back to a UserEntity.
 * Both paths route roles through the same ConnectionsConverters instance, turning the list into
 * text on write and parsing it back on read, so those two conversions must stay inverses of each
 * other.
 */
package com.obdavex.mva.database.entities.community.newsfeed.createpost

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class UsersDao_Impl(
    __db: RoomDatabase,
) : UsersDao {
    /**
     * Database passed to performBlocking on every call.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

    /**
     * One converter instance, used by both the insert adapter and the read path.
     */
    private val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()
    init {
        this.__db = __db
        this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
            // The column order here fixes bind indices 1 to 8 below; OR REPLACE means saving a
            // user whose id already exists overwrites that row.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `users` (`id`,`auth0Id`,`firstName`,`lastName`,`avatar`,`roles`,`lat`,`long_`) VALUES (?,?,?,?,?,?,?,?)"

            // Non-null fields are bound directly, while each nullable field is checked and bound
            // with bindNull when missing; for example, a null firstName stores SQL NULL at index
            // 3.
            protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.auth0Id)
                val _tmpFirstName: String? = entity.firstName
                if (_tmpFirstName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpFirstName)
                }
                val _tmpLastName: String? = entity.lastName
                if (_tmpLastName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpLastName)
                }
                val _tmpAvatar: String? = entity.avatar
                if (_tmpAvatar == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpAvatar)
                }
                // roles has no null branch, so the converter's text is always bound at index 6.
                val _tmp: String = __connectionsConverters.convertRolesToString(entity.roles)
                statement.bindText(6, _tmp)
                val _tmpLat: Double? = entity.lat
                if (_tmpLat == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindDouble(7, _tmpLat)
                }
                val _tmpLong: Double? = entity.long_
                if (_tmpLong == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _tmpLong)
                }
            }
        }
    }

    /**
     * Writable (isReadOnly false) and inside a transaction (inTransaction true).
     */
    public override fun saveUser(network: UserEntity) {
        return performBlocking(
            __db,
            false,
            true,
        ) { _connection -> insertUser(this@UsersDao_Impl, network, _connection) }
    }

    /**
     * Read-only and outside a transaction.
     */
    public override fun getUser(auth0Id: String): UserEntity? {
        return performBlocking(
            __db,
            true,
            false,
        ) { _connection -> queryUserByAuth0Id(auth0Id, this@UsersDao_Impl, _connection) }
    }

    /**
     * Delegates to the shared adapter, which prepares its INSERT OR REPLACE on this connection and
     * binds the entity.
     */
    private fun insertUser(
        _impl: UsersDao_Impl,
        network: UserEntity,
        _connection: SQLiteConnection,
    ) {
        _impl.__insertAdapterOfUserEntity.insert(_connection, network)
    }

    /**
     * Receives the impl explicitly so that the connection lambda can reach the shared converter.
     */
    private fun queryUserByAuth0Id(
        auth0Id: String,
        _impl: UsersDao_Impl,
        _connection: SQLiteConnection,
    ): UserEntity? {
        val _sql: String = "select * from users where auth0Id = ?"
        // use closes the statement even if binding, a column lookup or the converter throws.
        return _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, auth0Id)
            // Column indices are resolved by name before stepping, so a missing column throws here
            // instead of reading the wrong field.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfAuth0Id: Int = getColumnIndexOrThrow(_stmt, "auth0Id")
            val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
            val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
            val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
            val _columnIndexOfRoles: Int = getColumnIndexOrThrow(_stmt, "roles")
            val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
            val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "long_")
            val _result: UserEntity?
            if (_stmt.step()) {
                val _tmpId: String
                // id and auth0Id are read without a null check because the entity declares them
                // non-null.
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpAuth0Id: String
                _tmpAuth0Id = _stmt.getText(_columnIndexOfAuth0Id)
                val _tmpFirstName: String?
                if (_stmt.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null
                } else {
                    _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                }
                val _tmpLastName: String?
                if (_stmt.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null
                } else {
                    _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                }
                val _tmpAvatar: String?
                if (_stmt.isNull(_columnIndexOfAvatar)) {
                    _tmpAvatar = null
                } else {
                    _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
                }
                val _tmp: String
                // The stored text is parsed by the same converter that produced it on insert.
                _tmp = _stmt.getText(_columnIndexOfRoles)
                val _tmpRoles: List<RoleResponse>
                _tmpRoles = _impl.__connectionsConverters.convertStringToRolesList(_tmp)
                val _tmpLat: Double?
                if (_stmt.isNull(_columnIndexOfLat)) {
                    _tmpLat = null
                } else {
                    _tmpLat = _stmt.getDouble(_columnIndexOfLat)
                }
                val _tmpLong: Double?
                if (_stmt.isNull(_columnIndexOfLong)) {
                    _tmpLong = null
                } else {
                    _tmpLong = _stmt.getDouble(_columnIndexOfLong)
                }
                // The arguments follow the constructor order, which is the same order as the
                // columns in the insert query.
                _result = UserEntity(_tmpId, _tmpAuth0Id, _tmpFirstName, _tmpLastName, _tmpAvatar, _tmpRoles, _tmpLat, _tmpLong)
            } else {
                _result = null
            }
            _result
        }
    }

    public companion object {
        /**
         * No converters are requested from the database, because this class creates its own
         * ConnectionsConverters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
