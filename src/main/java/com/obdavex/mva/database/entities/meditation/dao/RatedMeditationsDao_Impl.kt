/*
 * Reads and writes RatedMeditationEntity rows in the database held by __db. The Page and Type
 * enums are stored as their name strings, and the author is stored as text made by
 * __mVDataConverter. addMeditations and delete run as suspending write transactions.
 * getMeditations returns a Flow that reruns its query whenever the RatedMeditationEntity table
 * changes. The binding code and the reading code use the same enum and author conversions, so
 * anything one side writes must be readable by the other.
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
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:function-naming")
class RatedMeditationsDao_Impl(
  private val __db: RoomDatabase,
) : RatedMeditationsDao {
  /**
   * Turns an Author into the text stored in the author column and back again; the insert adapter
   * and getMeditations share this one instance.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  private val __insertAdapterOfRatedMeditationEntity: EntityInsertAdapter<RatedMeditationEntity> =
    object : EntityInsertAdapter<RatedMeditationEntity>() {
      // An existing row that conflicts on a key or unique constraint is replaced rather than
      // causing a failure; bind fills the twelve placeholders by position in this column order.
      protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `RatedMeditationEntity` (`id`,`pos`,`type`,`page`,`lang`,`title`,`rating`,`author`,`subtype`,`typename`,`coverUrl`,`totalDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds each field at the index of its column in createQuery, for example rating at 7 and
      // author at 8; nullable fields bind SQL NULL when they have no value.
      protected override fun bind(
        statement: SQLiteStatement,
        entity: RatedMeditationEntity,
      ) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.pos.toLong())
        statement.bindText(3, __Type_enumToString(entity.type))
        statement.bindText(4, __Page_enumToString(entity.page))
        statement.bindText(5, entity.lang)
        statement.bindText(6, entity.title)
        val _tmpRating: Float? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(7)
        } else {
          // The Float is widened to Double for storage, and getMeditations narrows it back with
          // toFloat, which gives back the original Float exactly.
          statement.bindDouble(7, _tmpRating.toDouble())
        }
        // A null from the converter stores NULL, but getMeditations throws on a NULL author, so
        // such a row cannot be read back.
        val _tmpAuthor: String? = __mVDataConverter.fromAuthor(entity.author)
        if (_tmpAuthor == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAuthor)
        }
        val _tmpSubtype: String? = entity.subtype
        if (_tmpSubtype == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSubtype)
        }
        statement.bindText(10, entity.typename)
        val _tmpCoverUrl: String? = entity.coverUrl
        if (_tmpCoverUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCoverUrl)
        }
        statement.bindDouble(12, entity.totalDuration)
      }
    }

  /**
   * Writes the enum name as text; __Page_stringToEnum must accept every string produced here.
   */
  private fun __Page_enumToString(_value: RatedMeditationEntity.Page): String =
    when (_value) {
      RatedMeditationEntity.Page.ALL -> "ALL"
      RatedMeditationEntity.Page.MEDITATION -> "MEDITATION"
      RatedMeditationEntity.Page.SOUND -> "SOUND"
    }

  /**
   * Any stored text other than the three names, including a difference in letter case, throws
   * IllegalArgumentException and aborts the whole read.
   */
  private fun __Page_stringToEnum(_value: String): RatedMeditationEntity.Page =
    when (_value) {
      "MEDITATION" -> RatedMeditationEntity.Page.MEDITATION
      "ALL" -> RatedMeditationEntity.Page.ALL
      "SOUND" -> RatedMeditationEntity.Page.SOUND
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

  /**
   * Writes the Type name as text, which must match a branch in __Type_stringToEnum.
   */
  private fun __Type_enumToString(_value: RatedMeditationEntity.Type): String =
    when (_value) {
      RatedMeditationEntity.Type.TOP_RATED -> "TOP_RATED"
      RatedMeditationEntity.Type.POPULAR -> "POPULAR"
      RatedMeditationEntity.Type.FREE -> "FREE"
    }

  private fun __Type_stringToEnum(_value: String): RatedMeditationEntity.Type =
    when (_value) {
      "TOP_RATED" -> RatedMeditationEntity.Type.TOP_RATED
      "FREE" -> RatedMeditationEntity.Type.FREE
      "POPULAR" -> RatedMeditationEntity.Type.POPULAR
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

  public override suspend fun addMeditations(list: List<RatedMeditationEntity>) {
    // Runs the batch insert in one write transaction, so if any row fails, none of the list is
    // stored; an empty list changes nothing.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfRatedMeditationEntity.insert(_connection, list)
    }
  }

  /**
   * Deletes the rows that match both page and type, whatever their lang value, and returns how
   * many were removed (0 when none match).
   */
  public override suspend fun delete(
    page: RatedMeditationEntity.Page,
    type: RatedMeditationEntity.Type,
  ): Int =
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM RatedMeditationEntity WHERE page = ? AND type = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __Page_enumToString(page))
        _argIndex = 2
        _stmt.bindText(_argIndex, __Type_enumToString(type))
        _stmt.step()
        // Counts the rows changed by the DELETE just stepped on this connection; that count is the
        // return value.
        getTotalChangedRows(_connection)
      } finally {
        // Closes the statement even when binding or stepping throws.
        _stmt.close()
      }
    }

  /**
   * Emits the rows for one page, type and lang, ordered by pos and capped at limit; for example,
   * positions 5, 1, 9, 2 with limit 3 give 1, 2, 5, and a limit of 0 gives an empty list.
   */
  public override fun getMeditations(
    limit: Int,
    page: RatedMeditationEntity.Page,
    type: RatedMeditationEntity.Type,
    lang: String,
  ): Flow<List<RatedMeditationEntity>> {
    val _sql: String =
      "SELECT * FROM RatedMeditationEntity WHERE page = ? AND type = ? AND lang = ? ORDER BY pos ASC LIMIT ?"
    // Listing RatedMeditationEntity here makes the Flow rerun the query and emit a new list after
    // any write to that table, including writes from addMeditations and delete.
    return createFlow(
      __db,
      false,
      arrayOf("RatedMeditationEntity"),
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __Page_enumToString(page))
        _argIndex = 2
        _stmt.bindText(_argIndex, __Type_enumToString(type))
        _argIndex = 3
        _stmt.bindText(_argIndex, lang)
        _argIndex = 4
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up once, before the loop; a missing column throws instead of
        // reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
        val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfTypename: Int = getColumnIndexOrThrow(_stmt, "typename")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
        val _result: MutableList<RatedMeditationEntity> =
          mutableListOf<RatedMeditationEntity>()
        while (_stmt.step()) {
          val _item: RatedMeditationEntity
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          // pos is read as a Long and cut back to Int, matching the Int that bind widened.
          val _tmpPos: Int = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpType: RatedMeditationEntity.Type = __Type_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpPage: RatedMeditationEntity.Page = __Page_stringToEnum(_stmt.getText(_columnIndexOfPage))
          val _tmpLang: String
          _tmpLang = _stmt.getText(_columnIndexOfLang)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpRating: Float?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          }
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
          // A NULL author column, or a null from fromAuthorString, throws IllegalStateException
          // and ends the Flow with an error instead of skipping the row.
          if (_tmpAuthor == null) {
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.author.Author', but it was NULL.")
          }
          val _tmpSubtype: String?
          if (_stmt.isNull(_columnIndexOfSubtype)) {
            _tmpSubtype = null
          } else {
            _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
          }
          val _tmpTypename: String
          _tmpTypename = _stmt.getText(_columnIndexOfTypename)
          val _tmpCoverUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          }
          val _tmpTotalDuration: Double
          _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration)
          _item =
            RatedMeditationEntity(
              _tmpId,
              _tmpPos,
              _tmpType,
              _tmpPage,
              _tmpLang,
              _tmpTitle,
              _tmpRating,
              _tmpAuthor,
              _tmpSubtype,
              _tmpTypename,
              _tmpCoverUrl,
              _tmpTotalDuration,
            )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because the author converter is created inside this class rather than
     * supplied to it.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
