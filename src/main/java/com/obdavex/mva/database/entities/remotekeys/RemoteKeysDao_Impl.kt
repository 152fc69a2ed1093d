/*
 * Persists paging keys for RemoteKeys rows through Room. An insert adapter built in init writes
 * entities with INSERT OR REPLACE, while the delete and lookup methods prepare their own
 * statements on the connection that performSuspending lends them. The Type enum is turned into
 * stored text and back only through mvDataConverter, so writes and lookups stay consistent only
 * while that mapping is stable. The three-argument addAll wraps the interface's own logic in one
 * transaction.
 */
package com.obdavex.mva.database.entities.remotekeys

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter

import kotlin.reflect.KClass

public class RemoteKeysDao_Impl(
  __db: RoomDatabase,
) : RemoteKeysDao {
  private val db: RoomDatabase

  /**
   * Reused by addAll. With INSERT OR REPLACE, a row that conflicts with an existing key overwrites
   * the old row instead of failing.
   */
  private val insertAdapterOfRemoteKeys: EntityInsertAdapter<RemoteKeys>

  private val mvDataConverter: MVDataConverter = MVDataConverter()

  init {
    this.db = __db
    this.insertAdapterOfRemoteKeys = object : EntityInsertAdapter<RemoteKeys>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RemoteKeys` (`type`,`dataId`,`prevKey`,`nextKey`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RemoteKeys) {
        statement.bindText(1, mvDataConverter.fromRemoteKeyType(entity.type))
        statement.bindText(2, entity.dataId)
        // bindText needs a non-null String, so a missing key is stored as SQL NULL and reads back
        // as null in getRemoteKey.
        val _tmpPrevKey: String? = entity.prevKey
        if (_tmpPrevKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPrevKey)
        }
        val _tmpNextKey: String? = entity.nextKey
        if (_tmpNextKey == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNextKey)
        }
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, so a list of 3 keys is stored whole or, if
   * an insert throws, not at all.
   */
  public override suspend fun addAll(remoteKeys: List<RemoteKeys>): Unit = performSuspending(db,
      false, true) { _connection ->
    insertAdapterOfRemoteKeys.insert(_connection, remoteKeys)
  }

  public override suspend fun clearRemoteKeysByType(type: RemoteKeys.Type): Unit =
      performSuspending(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM RemoteKeys Where type = ?")
    try {
      _stmt.bindText(1, mvDataConverter.fromRemoteKeyType(type))
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs read-only and outside a transaction. Only the first matching row is read, and no match
   * returns null.
   */
  public override suspend fun getRemoteKey(type: RemoteKeys.Type, dataId: String): RemoteKeys? =
      performSuspending(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM RemoteKeys WHERE type = ? AND dataId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, mvDataConverter.fromRemoteKeyType(type))
      _stmt.bindText(2, dataId)
      // Columns are looked up by name because the query is SELECT *. A missing column throws
      // before any row is read.
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfDataId: Int = getColumnIndexOrThrow(_stmt, "dataId")
      val _columnIndexOfPrevKey: Int = getColumnIndexOrThrow(_stmt, "prevKey")
      val _columnIndexOfNextKey: Int = getColumnIndexOrThrow(_stmt, "nextKey")
      val _result: RemoteKeys?
      if (_stmt.step()) {
        val _tmpType: RemoteKeys.Type
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfType)
        _tmpType = mvDataConverter.toRemoteKeyType(_tmp)
        val _tmpDataId: String
        _tmpDataId = _stmt.getText(_columnIndexOfDataId)
        val _tmpPrevKey: String?
        if (_stmt.isNull(_columnIndexOfPrevKey)) {
          _tmpPrevKey = null
        } else {
          _tmpPrevKey = _stmt.getText(_columnIndexOfPrevKey)
        }
        val _tmpNextKey: String?
        if (_stmt.isNull(_columnIndexOfNextKey)) {
          _tmpNextKey = null
        } else {
          _tmpNextKey = _stmt.getText(_columnIndexOfNextKey)
        }
        _result = RemoteKeys(_tmpType, _tmpDataId, _tmpPrevKey, _tmpNextKey)
      } else {
        _result = null
      }
      return@performSuspending _result
    } finally {
      _stmt.close()
    }
  }

  // Runs the interface's default implementation inside a transaction
  public override suspend fun addAll(
    type: RemoteKeys.Type,
    remoteKeys: List<RemoteKeys>,
    replaceExisting: Boolean,
  ): Unit = performInTransactionSuspending(db) {
    // A failure thrown from the super call rolls back whatever that call already wrote through db.
    super@RemoteKeysDao_Impl.addAll(type, remoteKeys, replaceExisting)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
