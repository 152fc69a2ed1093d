/*
 * Implements OutcomeMeditationsDao on a RoomDatabase. addMeditations and clear run as suspending
 * write transactions. getMeditations returns a Flow that reruns its query whenever the
 * OutcomeMeditationEntity table changes. Inserts share one adapter using INSERT OR REPLACE, so a
 * conflicting row is overwritten. The read path rebuilds each entity from the same nine columns
 * the adapter binds.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.meditation.entities.OutcomeMeditationEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class OutcomeMeditationsDao_Impl(
  __db: RoomDatabase,
) : OutcomeMeditationsDao {
  private val __db: RoomDatabase

  /**
   * Built once in init; addMeditations is the only caller.
   */
  private val __insertAdapterOfOutcomeMeditationEntity: EntityInsertAdapter<OutcomeMeditationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfOutcomeMeditationEntity = object : EntityInsertAdapter<OutcomeMeditationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OutcomeMeditationEntity` (`id`,`pos`,`type`,`title`,`rating`,`author`,`coverUrl`,`totalDuration`,`isLocked`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OutcomeMeditationEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.pos.toLong())
        // type, title and author are non-null and bound directly; only rating and coverUrl can
        // become SQL NULL.
        statement.bindText(3, entity.type)
        statement.bindText(4, entity.title)
        val _tmpRating: Float? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(5)
        } else {
          // The Float is widened to Double for storage, and reads narrow it back with toFloat.
          statement.bindDouble(5, _tmpRating.toDouble())
        }
        statement.bindText(6, entity.author)
        val _tmpCoverUrl: String? = entity.coverUrl
        if (_tmpCoverUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCoverUrl)
        }
        statement.bindDouble(8, entity.totalDuration)
        // Stored as 1 or 0; reads treat any non-zero value as locked.
        val _tmp: Int = if (entity.isLocked) 1 else 0
        statement.bindLong(9, _tmp.toLong())
      }
    }
  }

  /**
   * The whole list goes in one transaction; if two entries conflict, the later one replaces the
   * earlier.
   */
  public override suspend fun addMeditations(list: List<OutcomeMeditationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOutcomeMeditationEntity.insert(_connection, list)
  }

  /**
   * Runs in its own transaction, separate from addMeditations, so a Flow collector may see an
   * empty list between a clear and the next insert.
   */
  public override suspend fun clear(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmtKey: String = "DELETE FROM OutcomeMeditationEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_stmtKey)
    try {
      // A DELETE returns no rows, so one step runs it to completion.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Each emission is a freshly queried list; writes by addMeditations or clear invalidate the
   * table and trigger a rerun.
   */
  public override fun getMeditations(limit: Int): Flow<List<OutcomeMeditationEntity>> {
    val _sql: String = "SELECT * FROM OutcomeMeditationEntity ORDER BY pos ASC LIMIT ?"
    // The array names the table whose changes cause re-emission; the query itself runs without a
    // transaction.
    return createFlow(__db, false, arrayOf("OutcomeMeditationEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite treats a negative LIMIT as no limit and 0 as no rows. For example, limit 3 over
        // rows with pos 5, 1, 9, 2 yields pos 1, 2, 5.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
        val _columnIndexOfIsLocked: Int = getColumnIndexOrThrow(_stmt, "isLocked")
        val _result: MutableList<OutcomeMeditationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OutcomeMeditationEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPos: Int
          // pos is bound as a Long and narrowed back to Int here.
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpRating: Float?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            // Stored as a Double, so the value comes back only to Float precision.
            _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          }
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpCoverUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          }
          val _tmpTotalDuration: Double
          _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration)
          val _tmpIsLocked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLocked).toInt()
          _tmpIsLocked = _tmp != 0
          _item = OutcomeMeditationEntity(_tmpId,_tmpPos,_tmpType,_tmpTitle,_tmpRating,_tmpAuthor,_tmpCoverUrl,_tmpTotalDuration,_tmpIsLocked)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally so each rerun releases its statement even when a lookup throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because this DAO maps every column with plain SQLite types.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
