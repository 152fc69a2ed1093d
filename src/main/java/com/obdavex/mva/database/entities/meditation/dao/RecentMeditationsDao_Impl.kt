/*
 * Reads and writes RecentMeditationEntity rows in the database held by __db; the author is turned
 * into text by __mVDataConverter on write and back into an Author on read. addMeditations and
 * clear run as suspending write transactions. getMeditations returns a Flow of the first rows by
 * pos, and the Flow reruns whenever the table changes. No call filters by any field, so clear
 * empties the whole table.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.RecentMeditationEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:function-naming")
class RecentMeditationsDao_Impl(
  private val __db: RoomDatabase,
) : RecentMeditationsDao {
  /**
   * One converter instance, shared by the insert adapter and getMeditations, for the author
   * column.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  private val __insertAdapterOfRecentMeditationEntity: EntityInsertAdapter<RecentMeditationEntity> =
    object : EntityInsertAdapter<RecentMeditationEntity>() {
      // A row that conflicts on a key or unique constraint is replaced; this placeholder order,
      // with totalDuration before typename, sets the indexes that bind uses.
      protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `RecentMeditationEntity` (`id`,`pos`,`title`,`author`,`subtype`,`coverUrl`,`totalDuration`,`typename`) VALUES (?,?,?,?,?,?,?,?)"

      // Binds each field at the index of its column in createQuery; subtype and coverUrl bind NULL
      // when absent.
      protected override fun bind(
        statement: SQLiteStatement,
        entity: RecentMeditationEntity,
      ) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.pos.toLong())
        statement.bindText(3, entity.title)
        // A null from the converter stores NULL, and getMeditations then throws on that row.
        val _tmpAuthor: String? = __mVDataConverter.fromAuthor(entity.author)
        if (_tmpAuthor == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAuthor)
        }
        val _tmpSubtype: String? = entity.subtype
        if (_tmpSubtype == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSubtype)
        }
        val _tmpCoverUrl: String? = entity.coverUrl
        if (_tmpCoverUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCoverUrl)
        }
        statement.bindDouble(7, entity.totalDuration)
        statement.bindText(8, entity.typename)
      }
    }

  public override suspend fun addMeditations(list: List<RecentMeditationEntity>) {
    // Inserts the whole list in one write transaction, so a failure partway through leaves none of
    // it stored.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfRecentMeditationEntity.insert(_connection, list)
    }
  }

  /**
   * Emits at most limit rows in ascending pos order, and emits again after each change to the
   * table; for example, limit 2 over positions 3, 1, 2 gives 1, 2.
   */
  public override fun getMeditations(limit: Int): Flow<List<RecentMeditationEntity>> {
    val _sql: String = "SELECT * FROM RecentMeditationEntity ORDER BY pos ASC LIMIT ?"
    return createFlow(
      __db,
      false,
      arrayOf("RecentMeditationEntity"),
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        // Looks up each column once, before iterating; getColumnIndexOrThrow fails if a column is
        // absent.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
        val _columnIndexOfTypename: Int = getColumnIndexOrThrow(_stmt, "typename")
        val _result: MutableList<RecentMeditationEntity> =
          mutableListOf<RecentMeditationEntity>()
        while (_stmt.step()) {
          val _item: RecentMeditationEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPos: Int
          // Cuts the stored Long back to the Int that bind widened.
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfAuthor)
          }
          val _tmpAuthor: Author?
          if (_tmp == null) {
            _tmpAuthor = null
          } else {
            _tmpAuthor = __mVDataConverter.fromAuthorString(_tmp)
          }
          // Throws IllegalStateException when the author is NULL or cannot be converted, which
          // ends the Flow with an error.
          if (_tmpAuthor == null) {
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.author.Author', but it was NULL.")
          }
          val _tmpSubtype: String?
          if (_stmt.isNull(_columnIndexOfSubtype)) {
            _tmpSubtype = null
          } else {
            _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
          }
          val _tmpCoverUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          }
          val _tmpTotalDuration: Double
          _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration)
          val _tmpTypename: String
          _tmpTypename = _stmt.getText(_columnIndexOfTypename)
          _item =
            RecentMeditationEntity(
              _tmpId,
              _tmpPos,
              _tmpTitle,
              _tmpAuthor,
              _tmpSubtype,
              _tmpCoverUrl,
              _tmpTotalDuration,
              _tmpTypename,
            )
          _result.add(_item)
        }
        _result
      } finally {
        // Runs in finally so the statement closes even if a row fails to convert.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row and returns the count, which is 0 for an empty table; any open
   * getMeditations Flow then emits an empty list.
   */
  public override suspend fun clear(): Int =
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM RecentMeditationEntity"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

  public companion object {
    /**
     * Returns an empty list because the author converter is built inside this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
