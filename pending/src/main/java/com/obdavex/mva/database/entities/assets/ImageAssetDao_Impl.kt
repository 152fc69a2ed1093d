/*
 * Reads and writes ImageAsset rows for ImageAssetDao, running each operation through
 * performBlocking on one connection from the RoomDatabase. The constructor builds two adapters
 * once and reuses them on every call: an insert adapter whose INSERT OR REPLACE overwrites any
 * conflicting row, and an update adapter that rewrites all four columns of the row matched by id.
 * The read prepares a statement, finds column indexes by name, maps at most one row into an
 * ImageAsset and closes the statement in a finally block.
 */
package com.obdavex.mva.database.entities.assets

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

internal class ImageAssetDao_Impl(
  __db: RoomDatabase,
) : ImageAssetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfImageAsset: EntityInsertAdapter<ImageAsset>

  private val __updateAdapterOfImageAsset: EntityDeleteOrUpdateAdapter<ImageAsset>
  init {
    this.__db = __db
    this.__insertAdapterOfImageAsset = object : EntityInsertAdapter<ImageAsset>() {
      // The column order url, thumbnailUrl, name, id must match bind indexes 1 to 4 below; OR
      // REPLACE deletes a row that clashes on a unique key such as id and inserts the new one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ImageAsset` (`url`,`thumbnailUrl`,`name`,`id`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ImageAsset) {
        val _tmpUrl: String? = entity.url
        // Null fields are bound with bindNull because bindText takes a non-null String.
        if (_tmpUrl == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpUrl)
        }
        val _tmpThumbnailUrl: String? = entity.thumbnailUrl
        if (_tmpThumbnailUrl == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpThumbnailUrl)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        // The Int id is widened to Long, since SQLite binds integers as 64-bit values.
        statement.bindLong(4, entity.id.toLong())
      }
    }
    this.__updateAdapterOfImageAsset = object : EntityDeleteOrUpdateAdapter<ImageAsset>() {
      // OR ABORT makes a constraint violation fail this statement and undo its changes; id is both
      // set and used in WHERE, so the key is rewritten with its own value.
      protected override fun createQuery(): String = "UPDATE OR ABORT `ImageAsset` SET `url` = ?,`thumbnailUrl` = ?,`name` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ImageAsset) {
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpUrl)
        }
        val _tmpThumbnailUrl: String? = entity.thumbnailUrl
        if (_tmpThumbnailUrl == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpThumbnailUrl)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        statement.bindLong(4, entity.id.toLong())
        // Index 5 fills the WHERE id, so only the row whose id equals the entity's id changes;
        // with no such row nothing is updated.
        statement.bindLong(5, entity.id.toLong())
      }
    }
  }

  /**
   * Runs with isReadOnly false and inside a transaction, returning the row id that
   * insertAndReturnId reports for the written row.
   */
  public override fun addImage(image: ImageAsset): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfImageAsset.insertAndReturnId(_connection, image)
    _result
  }

  public override fun getImageAssetById(id: Int): ImageAsset? {
    val _sql: String = "select * from ImageAsset where id=?"
    // Runs read-only and outside a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Looking indexes up by name makes the select * column order irrelevant; a missing column
        // throws instead of reading the wrong data.
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: ImageAsset?
        if (_stmt.step()) {
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpId: Int
          // The stored integer is read as Long and narrowed to Int, the type ImageAsset uses.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _result = ImageAsset(_tmpUrl,_tmpThumbnailUrl,_tmpName,_tmpId)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override fun updateImageAsset(image: ImageAsset): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = __updateAdapterOfImageAsset.handle(_connection, image)
    _result
  }

  public companion object {
    /**
     * ImageAsset needs no type converters, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
