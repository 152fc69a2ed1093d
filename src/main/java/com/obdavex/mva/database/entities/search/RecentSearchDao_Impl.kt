/*
 * Stores and reads recent search entries in the RecentSearch table through Room. Writes run
 * synchronously via performBlocking on a writable connection inside a transaction. The two queries
 * return Flows from createFlow that watch the RecentSearch table, so writes to that table make
 * active collectors receive a re-queried list. The insert adapter splits each entity into eight
 * columns, and the readers rebuild it from the same columns. Authors pass through
 * ConnectionsConverters and type through the private enum mappers at the end, and both directions
 * must stay in step for rows to read back.
 */
package com.obdavex.mva.database.entities.search

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.cxn.ConnectionsConverters

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

public class RecentSearchDao_Impl(
  __db: RoomDatabase,
) : RecentSearchDao {
  private val db: RoomDatabase

  /**
   * Because the query uses INSERT OR REPLACE, re-adding an entry that conflicts with an existing
   * key replaces the old row. If the new row has a newer createdAt, it moves to the front of both
   * queries' ordering.
   */
  private val insertAdapterOfRecentSearchEntity: EntityInsertAdapter<RecentSearchEntity>

  private val connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  init {
    this.db = __db
    this.insertAdapterOfRecentSearchEntity = object : EntityInsertAdapter<RecentSearchEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentSearch` (`id`,`title`,`thumbnailUrl`,`authors`,`type`,`createdAt`,`rating`,`duration`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentSearchEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.thumbnailUrl)
        statement.bindText(4, connectionsConverters.convertStringsList(entity.authors))
        // The enum is stored as its name text. typeStringToEnum must accept the same strings, or
        // reading the row back throws.
        val _tmp: String = typeEnumToString(entity.type)
        statement.bindText(5, _tmp)
        statement.bindLong(6, entity.createdAt)
        // rating is widened to a double for storage and narrowed back with toFloat when read. This
        // round trip returns the exact original Float: 0.1f is stored as 0.10000000149011612 and
        // reads back as 0.1f.
        statement.bindDouble(7, entity.rating.toDouble())
        statement.bindLong(8, entity.duration)
      }
    }
  }

  public override fun addItem(item: RecentSearchEntity): Unit = performBlocking(db, false, true) {
      _connection ->
    insertAdapterOfRecentSearchEntity.insert(_connection, item)
  }

  /**
   * Matches on both id and type, so the same id saved under another type is kept.
   */
  public override fun deleteItem(id: String, type: RecentSearchEntity.Type): Unit =
      performBlocking(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM RecentSearch WHERE id = ? AND type = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _argIndex = 2
      val _tmp: String = typeEnumToString(type)
      _stmt.bindText(_argIndex, _tmp)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun deleteItemsByTypes(types: List<RecentSearchEntity.Type>) {
    // The IN list gets one ? per type. For [QUEST, SOUND] the SQL is DELETE FROM RecentSearch
    // WHERE type IN (?,?), with QUEST bound at 1 and SOUND at 2. deleteItemsByTypesOrAll sends a
    // null or empty list to deleteAllItems, so that path never reaches here with zero types.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM RecentSearch WHERE type IN (")
    val _inputSize: Int = types.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: RecentSearchEntity.Type in types) {
          var _tmp: String
          _tmp = typeEnumToString(_item)
          _stmt.bindText(_argIndex, _tmp)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllItems(limit: Int): Flow<List<RecentSearchEntity>> {
    val _sql: String = "SELECT * FROM RecentSearch ORDER BY createdAt DESC LIMIT ?"
    // The block reruns whenever RecentSearch is invalidated, so the limit is bound again each
    // time. SQLite treats a negative LIMIT as no limit.
    return createFlow(db, false, arrayOf("RecentSearch")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<RecentSearchEntity> = mutableListOf()
        // Rows arrive newest first. Every column is read as non-null, with authors and type
        // decoded from stored text. A type string outside the three known names throws from
        // typeStringToEnum, and that exception surfaces to the collector.
        while (_stmt.step()) {
          val _item: RecentSearchEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = connectionsConverters.convertToStringsList(_tmp)
          val _tmpType: RecentSearchEntity.Type
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfType)
          _tmpType = typeStringToEnum(_tmp_1)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpRating: Float
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          _item =
              RecentSearchEntity(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpAuthors,_tmpType,_tmpCreatedAt,_tmpRating,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getItemsByTypes(types: List<RecentSearchEntity.Type>, limit: Int):
      Flow<List<RecentSearchEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM RecentSearch WHERE type IN (")
    val _inputSize: Int = types.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY createdAt DESC LIMIT ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return createFlow(db, false, arrayOf("RecentSearch")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: RecentSearchEntity.Type in types) {
          var _tmp: String
          _tmp = typeEnumToString(_item)
          _stmt.bindText(_argIndex, _tmp)
          _argIndex++
        }
        // The limit is bound after all the type placeholders. With types [QUEST, SOUND] and limit
        // 20, the types take indexes 1 and 2, and 20 is bound at 1 + 2 = 3.
        _argIndex = 1 + _inputSize
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<RecentSearchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: RecentSearchEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpAuthors: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = connectionsConverters.convertToStringsList(_tmp_1)
          val _tmpType: RecentSearchEntity.Type
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfType)
          _tmpType = typeStringToEnum(_tmp_2)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpRating: Float
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          _item_1 =
              RecentSearchEntity(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpAuthors,_tmpType,_tmpCreatedAt,_tmpRating,_tmpDuration)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps the maxSize newest (id, type) pairs and deletes the rest. getTotalChangedRows then
   * reports how many rows that DELETE removed: 25 rows with maxSize 20 gives 5, and maxSize 0
   * removes every row. Rows that share a createdAt at the cutoff have no defined order, so SQLite
   * decides which of them survive.
   */
  public override fun trimItems(maxSize: Int): Int = performBlocking(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RecentSearch WHERE (id, type) NOT IN (SELECT id, type FROM RecentSearch ORDER BY createdAt DESC LIMIT ?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, maxSize.toLong())
      _stmt.step()
      return@performBlocking getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public override fun deleteAllItems(): Unit = performBlocking(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM RecentSearch")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The when covers the enum exhaustively, so adding a Type constant stops this compiling until
   * the constant gets a name here. typeStringToEnum then needs the matching branch.
   */
  private fun typeEnumToString(_value: RecentSearchEntity.Type): String = when (_value) {
    RecentSearchEntity.Type.QUEST -> "QUEST"
    RecentSearchEntity.Type.MEDITATION -> "MEDITATION"
    RecentSearchEntity.Type.SOUND -> "SOUND"
  }

  /**
   * Unknown text throws IllegalArgumentException rather than falling back to a default type.
   */
  private fun typeStringToEnum(_value: String): RecentSearchEntity.Type = when (_value) {
    "QUEST" -> RecentSearchEntity.Type.QUEST
    "MEDITATION" -> RecentSearchEntity.Type.MEDITATION
    "SOUND" -> RecentSearchEntity.Type.SOUND
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
