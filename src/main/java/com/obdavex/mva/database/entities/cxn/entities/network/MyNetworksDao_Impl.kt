/*
 * Stores MyNetworkEntity rows in the my_networks SQLite table through Room and rebuilds entities
 * from them. Writes go through two statement adapters built once in init, one that inserts or
 * replaces and one that updates by id. Both adapters bind the seven columns in the same order,
 * using bindNull for the optional image and update time and 0/1 for the flag. Each read prepares
 * its query, looks up column indices by name, steps through the rows into entities and closes the
 * statement in finally. Blocking methods hold the caller until the work ends, while the list flow
 * re-runs its query whenever my_networks changes.
 */
package com.obdavex.mva.database.entities.cxn.entities.network

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(
  "ArrayInDataClass",
  "EnumEntryName",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "UNUSED_PARAMETER"
)
public class MyNetworksDao_Impl(
  __db: RoomDatabase,
) : MyNetworksDao {
  /**
   * Every method takes its connection from this database through performBlocking or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by saveNetwork and saveNetworkList, so both save paths share one
   * statement definition.
   */
  private val __insertAdapterOfMyNetworkEntity: EntityInsertAdapter<MyNetworkEntity>

  /**
   * Used only by updateNetwork; it binds eight parameters, the seven columns plus the id again for
   * the WHERE clause.
   */
  private val __updateAdapterOfMyNetworkEntity: EntityDeleteOrUpdateAdapter<MyNetworkEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMyNetworkEntity = object : EntityInsertAdapter<MyNetworkEntity>() {
      // OR REPLACE removes any row whose key collides with the new one before writing it, so
      // saving an existing id overwrites that row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `my_networks` (`id`,`title`,`networkType`,`networkImage`,`newPostCount`,`contentUpdateAt`,`isNew`) VALUES (?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list above: id, title and networkType are
      // bound as non-null text, and the two optional strings fall back to bindNull.
      protected override fun bind(statement: SQLiteStatement, entity: MyNetworkEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.networkType)
        val _tmpNetworkImage: String? = entity.networkImage
        if (_tmpNetworkImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNetworkImage)
        }
        statement.bindLong(5, entity.newPostCount.toLong())
        val _tmpContentUpdateAt: String? = entity.contentUpdateAt
        if (_tmpContentUpdateAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpContentUpdateAt)
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers below turn any
        // nonzero value back into true.
        val _tmp: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp.toLong())
      }
    }
    this.__updateAdapterOfMyNetworkEntity = object : EntityDeleteOrUpdateAdapter<MyNetworkEntity>() {
      // OR ABORT makes a constraint failure undo this statement and throw; an id with no matching
      // row simply changes nothing and raises no error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `my_networks` SET `id` = ?,`title` = ?,`networkType` = ?,`networkImage` = ?,`newPostCount` = ?,`contentUpdateAt` = ?,`isNew` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MyNetworkEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.networkType)
        val _tmpNetworkImage: String? = entity.networkImage
        if (_tmpNetworkImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNetworkImage)
        }
        statement.bindLong(5, entity.newPostCount.toLong())
        val _tmpContentUpdateAt: String? = entity.contentUpdateAt
        if (_tmpContentUpdateAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpContentUpdateAt)
        }
        val _tmp: Int = if (entity.isNew) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        // Parameter 8 feeds WHERE id = ?, and parameter 1 sets id to the same value, so the
        // matched row keeps its key and only its other columns change.
        statement.bindText(8, entity.id)
      }
    }
  }

  /**
   * The arguments false and true give a writable connection and run the insert inside a
   * transaction, blocking the caller until it ends.
   */
  public override fun saveNetwork(network: MyNetworkEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfMyNetworkEntity.insert(_connection, network)
  }

  /**
   * The whole list is written in one transaction, so an exception partway through leaves none of
   * the rows saved; an empty list writes nothing.
   */
  public override fun saveNetworkList(networks: List<MyNetworkEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMyNetworkEntity.insert(_connection, networks)
  }

  /**
   * Runs the update adapter inside a write transaction; unlike saveNetwork it never inserts a row
   * whose id is missing.
   */
  public override fun updateNetwork(news: MyNetworkEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfMyNetworkEntity.handle(_connection, news)
  }

  /**
   * Returns the entity whose id matches, or null when no row does; the read uses a read-only
   * connection outside a transaction.
   */
  public override fun getNetwork(networkId: String): MyNetworkEntity? {
    val _sql: String = "select * from my_networks where id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, networkId)
        // Indices are looked up by name because select * fixes no column order here;
        // getColumnIndexOrThrow fails at once if the table lacks a column the entity needs.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "networkType")
        val _cursorIndexOfNetworkImage: Int = getColumnIndexOrThrow(_stmt, "networkImage")
        val _cursorIndexOfNewPostCount: Int = getColumnIndexOrThrow(_stmt, "newPostCount")
        val _cursorIndexOfContentUpdateAt: Int = getColumnIndexOrThrow(_stmt, "contentUpdateAt")
        val _cursorIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _result: MyNetworkEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_cursorIndexOfNetworkType)
          val _tmpNetworkImage: String?
          if (_stmt.isNull(_cursorIndexOfNetworkImage)) {
            _tmpNetworkImage = null
          } else {
            _tmpNetworkImage = _stmt.getText(_cursorIndexOfNetworkImage)
          }
          val _tmpNewPostCount: Int
          // Integers come back as Long, and toInt() keeps the low 32 bits, matching the Int that
          // was widened with toLong() on save.
          _tmpNewPostCount = _stmt.getLong(_cursorIndexOfNewPostCount).toInt()
          val _tmpContentUpdateAt: String?
          if (_stmt.isNull(_cursorIndexOfContentUpdateAt)) {
            _tmpContentUpdateAt = null
          } else {
            _tmpContentUpdateAt = _stmt.getText(_cursorIndexOfContentUpdateAt)
          }
          val _tmpIsNew: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfIsNew).toInt()
          _tmpIsNew = _tmp != 0
          _result = MyNetworkEntity(_tmpId,_tmpTitle,_tmpNetworkType,_tmpNetworkImage,_tmpNewPostCount,_tmpContentUpdateAt,_tmpIsNew)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override fun getNetworkListFlow(): Flow<List<MyNetworkEntity>> {
    val _sql: String = "select * from my_networks"
    // createFlow runs this block again to emit a fresh list each time a write such as saveNetwork
    // or clearNetworks touches my_networks; true runs each query in a transaction.
    return createFlow(__db, true, arrayOf("my_networks")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "networkType")
        val _cursorIndexOfNetworkImage: Int = getColumnIndexOrThrow(_stmt, "networkImage")
        val _cursorIndexOfNewPostCount: Int = getColumnIndexOrThrow(_stmt, "newPostCount")
        val _cursorIndexOfContentUpdateAt: Int = getColumnIndexOrThrow(_stmt, "contentUpdateAt")
        val _cursorIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _result: MutableList<MyNetworkEntity> = mutableListOf()
        // Each row becomes one entity, in the order SQLite returns the rows; an empty table yields
        // an empty list, not null.
        while (_stmt.step()) {
          val _item: MyNetworkEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_cursorIndexOfNetworkType)
          val _tmpNetworkImage: String?
          if (_stmt.isNull(_cursorIndexOfNetworkImage)) {
            _tmpNetworkImage = null
          } else {
            _tmpNetworkImage = _stmt.getText(_cursorIndexOfNetworkImage)
          }
          val _tmpNewPostCount: Int
          _tmpNewPostCount = _stmt.getLong(_cursorIndexOfNewPostCount).toInt()
          val _tmpContentUpdateAt: String?
          if (_stmt.isNull(_cursorIndexOfContentUpdateAt)) {
            _tmpContentUpdateAt = null
          } else {
            _tmpContentUpdateAt = _stmt.getText(_cursorIndexOfContentUpdateAt)
          }
          val _tmpIsNew: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfIsNew).toInt()
          _tmpIsNew = _tmp != 0
          _item = MyNetworkEntity(_tmpId,_tmpTitle,_tmpNetworkType,_tmpNetworkImage,_tmpNewPostCount,_tmpContentUpdateAt,_tmpIsNew)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchDiscoverNetworkListByTitle(title: String): List<MyNetworkEntity> {
    // The argument is wrapped in % wildcards, so the search text net matches the title My network
    // under SQLite's default LIKE, which ignores ASCII case; an empty title matches every row, and
    // % or _ in the input still act as wildcards.
    val _sql: String = "select * from my_networks where title like '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, title)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "networkType")
        val _cursorIndexOfNetworkImage: Int = getColumnIndexOrThrow(_stmt, "networkImage")
        val _cursorIndexOfNewPostCount: Int = getColumnIndexOrThrow(_stmt, "newPostCount")
        val _cursorIndexOfContentUpdateAt: Int = getColumnIndexOrThrow(_stmt, "contentUpdateAt")
        val _cursorIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _result: MutableList<MyNetworkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MyNetworkEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpNetworkType: String
          _tmpNetworkType = _stmt.getText(_cursorIndexOfNetworkType)
          val _tmpNetworkImage: String?
          if (_stmt.isNull(_cursorIndexOfNetworkImage)) {
            _tmpNetworkImage = null
          } else {
            _tmpNetworkImage = _stmt.getText(_cursorIndexOfNetworkImage)
          }
          val _tmpNewPostCount: Int
          _tmpNewPostCount = _stmt.getLong(_cursorIndexOfNewPostCount).toInt()
          val _tmpContentUpdateAt: String?
          if (_stmt.isNull(_cursorIndexOfContentUpdateAt)) {
            _tmpContentUpdateAt = null
          } else {
            _tmpContentUpdateAt = _stmt.getText(_cursorIndexOfContentUpdateAt)
          }
          val _tmpIsNew: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfIsNew).toInt()
          _tmpIsNew = _tmp != 0
          _item = MyNetworkEntity(_tmpId,_tmpTitle,_tmpNetworkType,_tmpNetworkImage,_tmpNewPostCount,_tmpContentUpdateAt,_tmpIsNew)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clearNetworks() {
    val _sql: String = "delete from my_networks"
    // Deletes every row in one write transaction, after which a running getNetworkListFlow emits
    // an empty list.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step() runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteNetwork(networkId: String) {
    // Deleting an id that does not exist removes nothing and raises no error.
    val _sql: String = "delete from my_networks where id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, networkId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every entity field maps to text or an integer that Room stores
     * directly, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
