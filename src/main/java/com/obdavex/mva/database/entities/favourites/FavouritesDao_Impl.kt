/*
 * Reads and writes favourite items and per-tab favourite totals in a SQLite database through
 * Room's connection helpers. Writes go through two insert adapters built once in the constructor,
 * and each adapter binds an entity's fields to the positional parameters of an INSERT OR REPLACE
 * statement. Reads map result rows back column by column. Enum fields are stored as their constant
 * names, and nested objects are stored as strings from MVDataConverter and ConnectionsConverters,
 * so the encode and decode rules in this class must stay in step. Query methods return a one-shot
 * suspend result, a Flow that re-runs when its table changes, or a PagingSource that reuses this
 * class's decoders and database.
 */
package com.obdavex.mva.database.entities.favourites

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Suppress("ktlint:standard:backing-property-naming")
public class FavouritesDao_Impl(
  db: RoomDatabase,
) : FavouritesDao {
  /**
   * Internal rather than private so FavouritesPagingSource can run its page queries against the
   * same database.
   */
  internal val __db: RoomDatabase

  /**
   * Shared with FavouritesPagingSource, which decodes the quest, channel, resource and lesson
   * columns through this same instance.
   */
  internal val __mVDataConverter: MVDataConverter = MVDataConverter()

  internal val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  private val __insertAdapterOfFavouriteEntity: EntityInsertAdapter<FavouriteEntity>

  private val __insertAdapterOfFavouriteCountEntity: EntityInsertAdapter<FavouriteCountEntity>
  init {
    this.__db = db
    // With INSERT OR REPLACE, a row that clashes with an existing key replaces the old row instead
    // of failing, so adding a favourite again overwrites it.
    this.__insertAdapterOfFavouriteEntity = object : EntityInsertAdapter<FavouriteEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `FavouriteEntity` (`tab`,`pos`,`type`,`id`,`gid`,`quest`,`title`,`channel`,`coverUrl`,`resource`,`authors`,`typename`,`availability`,`lesson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes match the column list in createQuery one to one, from 1 (tab) to 14
      // (lesson). Adding a column means changing the list, the placeholders and this numbering
      // together.
      protected override fun bind(statement: SQLiteStatement, entity: FavouriteEntity) {
        statement.bindText(1, __Tab_enumToString(entity.tab))
        statement.bindLong(2, entity.pos.toLong())
        statement.bindText(3, __Type_enumToString(entity.type))
        statement.bindText(4, entity.id)
        statement.bindText(5, entity.gid)
        // Nullable nested values go through the converter first. When it yields null, the column
        // gets SQL NULL instead of text, and the same pattern repeats for channel, resource and
        // lesson.
        val _tmpQuest: FavouriteEntity.Quest? = entity.quest
        val _tmp: String? = __mVDataConverter.fromFavouriteQuest(_tmpQuest)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        statement.bindText(7, entity.title)
        val _tmpChannel: FavouriteEntity.Channel? = entity.channel
        val _tmp_1: String? = __mVDataConverter.fromFavouriteChannel(_tmpChannel)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_1)
        }
        statement.bindText(9, entity.coverUrl)
        val _tmpResource: FavouriteEntity.Resource? = entity.resource
        val _tmp_2: String? = __mVDataConverter.fromFavoriteResource(_tmpResource)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
        // Authors has no null branch: the whole list is always bound as the single string returned
        // by the converter.
        statement.bindText(11, __connectionsConverters.convertStringsList(entity.authors))
        val _tmpTypename: String? = entity.typename
        if (_tmpTypename == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTypename)
        }
        statement.bindText(13, __Availability_enumToString(entity.availability))
        val _tmpLesson: FavouriteEntity.Lesson? = entity.lesson
        val _tmp_3: String? = __mVDataConverter.fromFavouriteLesson(_tmpLesson)
        if (_tmp_3 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_3)
        }
      }
    }
    // Stores one total per row, and a row that clashes on the table's key is replaced, so saving a
    // tab's count again overwrites the old value.
    this.__insertAdapterOfFavouriteCountEntity = object :
        EntityInsertAdapter<FavouriteCountEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `FavouriteCountEntity` (`tab`,`totalCount`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavouriteCountEntity) {
        statement.bindText(1, __Tab_enumToString(entity.tab))
        statement.bindLong(2, entity.totalCount.toLong())
      }
    }
  }

  /**
   * Inserts the whole list inside one write transaction, so if an insert throws, the rows already
   * written in this call are rolled back with it.
   */
  public override suspend fun addFavourites(list: List<FavouriteEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFavouriteEntity.insert(_connection, list)
  }

  public override suspend fun addFavourites(
    tab: FavouriteEntity.Tab,
    list: List<FavouriteEntity>,
    replaceExisting: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super@FavouritesDao_Impl.addFavourites(tab, list, replaceExisting)
  }

  /**
   * Returns SQLite's changed-row counter, read right after the single step; for example, deleting
   * a tab that holds 5 favourites returns 5.
   */
  public override suspend fun deleteFavourites(tab: FavouriteEntity.Tab): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FavouriteEntity WHERE tab = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, __Tab_enumToString(tab))
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * One placeholder is added per gid, so three gids give "gid IN(?,?,?)", and values are bound in
   * array order from index 1. The result counts only rows actually removed, so it can be smaller
   * than gids.size when some gids are absent.
   */
  public override suspend fun deleteFavourites(gids: Array<String>): Int = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM FavouriteEntity WHERE gid IN(")
    val _inputSize: Int = gids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in gids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  public override fun getFavourites(
    limit: Int,
    tab: FavouriteEntity.Tab,
    notAvailability: FavouriteEntity.Availability,
  ): Flow<List<FavouriteEntity>> {
    // Keeps one tab, drops rows whose availability equals notAvailability, sorts by pos and caps
    // the row count. For example, QUESTS with LOCKED and a limit of 3 yields at most the three
    // lowest-pos quest rows that are not LOCKED. In SQLite a negative LIMIT means no cap.
    val _sql: String = "SELECT * FROM FavouriteEntity WHERE tab = ? AND availability != ? ORDER BY pos ASC LIMIT ?"
    // The Flow runs the query again whenever FavouriteEntity is invalidated, so each emission is a
    // complete fresh list.
    return createFlow(__db, false, arrayOf("FavouriteEntity")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __Tab_enumToString(tab))
        _argIndex = 2
        _stmt.bindText(_argIndex, __Availability_enumToString(notAvailability))
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        // Columns are looked up by name because the query uses SELECT *, so the mapping does not
        // depend on the table's column order; a missing column throws before any row is read.
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGid: Int = getColumnIndexOrThrow(_stmt, "gid")
        val _columnIndexOfQuest: Int = getColumnIndexOrThrow(_stmt, "quest")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "channel")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfResource: Int = getColumnIndexOrThrow(_stmt, "resource")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfTypename: Int = getColumnIndexOrThrow(_stmt, "typename")
        val _columnIndexOfAvailability: Int = getColumnIndexOrThrow(_stmt, "availability")
        val _columnIndexOfLesson: Int = getColumnIndexOrThrow(_stmt, "lesson")
        val _result: MutableList<FavouriteEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavouriteEntity
          val _tmpTab: FavouriteEntity.Tab
          // A stored string that __Tab_stringToEnum does not list throws, which fails the whole
          // emission rather than skipping the row.
          _tmpTab = __Tab_stringToEnum(_stmt.getText(_columnIndexOfTab))
          val _tmpPos: Int
          // pos is read as a 64-bit value and narrowed with toInt, so values outside the Int range
          // wrap.
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpType: FavouriteEntity.Type
          _tmpType = __Type_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGid: String
          _tmpGid = _stmt.getText(_columnIndexOfGid)
          val _tmpQuest: FavouriteEntity.Quest?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfQuest)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfQuest)
          }
          if (_tmp == null) {
            _tmpQuest = null
          } else {
            _tmpQuest = __mVDataConverter.toFavouriteQuest(_tmp)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpChannel: FavouriteEntity.Channel?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfChannel)
          }
          if (_tmp_1 == null) {
            _tmpChannel = null
          } else {
            _tmpChannel = __mVDataConverter.toFavouriteChannel(_tmp_1)
          }
          val _tmpCoverUrl: String
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          val _tmpResource: FavouriteEntity.Resource?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfResource)
          }
          if (_tmp_2 == null) {
            _tmpResource = null
          } else {
            _tmpResource = __mVDataConverter.toFavoriteResource(_tmp_2)
          }
          val _tmpAuthors: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfAuthors)
          // Authors is read as required text and expanded by convertToStringsList, the counterpart
          // of the call used at bind index 11.
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp_3)
          val _tmpTypename: String?
          if (_stmt.isNull(_columnIndexOfTypename)) {
            _tmpTypename = null
          } else {
            _tmpTypename = _stmt.getText(_columnIndexOfTypename)
          }
          val _tmpAvailability: FavouriteEntity.Availability
          _tmpAvailability = __Availability_stringToEnum(_stmt.getText(_columnIndexOfAvailability))
          val _tmpLesson: FavouriteEntity.Lesson?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfLesson)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfLesson)
          }
          if (_tmp_4 == null) {
            _tmpLesson = null
          } else {
            _tmpLesson = __mVDataConverter.toFavouriteLesson(_tmp_4)
          }
          _item = FavouriteEntity(_tmpTab,_tmpPos,_tmpType,_tmpId,_tmpGid,_tmpQuest,_tmpTitle,_tmpChannel,_tmpCoverUrl,_tmpResource,_tmpAuthors,_tmpTypename,_tmpAvailability,_tmpLesson)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Single-row upsert of one tab's total, run inside a write transaction.
   */
  public override suspend fun addFavouriteCount(count: FavouriteCountEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFavouriteCountEntity.insert(_connection, count)
  }

  public override fun getFavouriteCounts(tabs: List<FavouriteEntity.Tab>):
      Flow<List<FavouriteCountEntity>> {
    // The SQL is built once, outside the Flow, with one placeholder per requested tab; every
    // re-run binds the same tabs again in list order.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FavouriteCountEntity WHERE tab IN(")
    val _inputSize: Int = tabs.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Only FavouriteCountEntity is watched, so changes to the favourites themselves re-emit counts
    // only when a count row is also written.
    return createFlow(__db, false, arrayOf("FavouriteCountEntity")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: FavouriteEntity.Tab in tabs) {
          _stmt.bindText(_argIndex, __Tab_enumToString(_item))
          _argIndex++
        }
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
        val _columnIndexOfTotalCount: Int = getColumnIndexOrThrow(_stmt, "totalCount")
        val _result: MutableList<FavouriteCountEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: FavouriteCountEntity
          val _tmpTab: FavouriteEntity.Tab
          _tmpTab = __Tab_stringToEnum(_stmt.getText(_columnIndexOfTab))
          val _tmpTotalCount: Int
          // Narrowed from 64-bit with toInt, like pos in getFavourites.
          _tmpTotalCount = _stmt.getLong(_columnIndexOfTotalCount).toInt()
          _item_1 = FavouriteCountEntity(_tmpTab,_tmpTotalCount)
          _result.add(_item_1)
        }
        _result
      }
    }
  }

  /**
   * Read-only, with no transaction. Returns the highest pos in the tab, or null when the tab has
   * no rows; for example, positions 0, 1 and 4 give 4.
   */
  public override suspend fun getLastFavouriteIndex(tab: FavouriteEntity.Tab): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT pos FROM FavouriteEntity WHERE tab = ? ORDER BY pos DESC LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, __Tab_enumToString(tab))
      val _result: Int?
      if (_stmt.step()) {
        val _tmp: Int?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0).toInt()
        }
        _result = _tmp
      } else {
        _result = null
      }
      _result
    }
  }

  public override fun getPaginationFavourites(tab: FavouriteEntity.Tab): PagingSource<Int,
      FavouriteEntity> {
    // There is no LIMIT here because the paging source adds the paging bounds around this query.
    // The bind lambda fills only the tab parameter at index 1.
    val _sql: String = "SELECT * FROM FavouriteEntity WHERE tab = ? ORDER BY pos ASC"
    // Passes this DAO so the paging source decodes rows with the same converter instances and enum
    // decoders.
    return FavouritesPagingSource(RoomRawQuery(_sql,
        onBindStatement = { _stmt ->
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, __Tab_enumToString(tab))
        }), this, __db)
  }

  /**
   * Enums are stored by constant name, so renaming a constant changes the stored text and leaves
   * existing rows unreadable by the matching stringToEnum.
   */
  private fun __Availability_enumToString(_value: FavouriteEntity.Availability): String = when (_value) {
    FavouriteEntity.Availability.AVAILABLE -> "AVAILABLE"
    FavouriteEntity.Availability.LOCKED -> "LOCKED"
    FavouriteEntity.Availability.UNENROLLED -> "UNENROLLED"
    FavouriteEntity.Availability.UNAVAILABLE -> "UNAVAILABLE"
  }

  /**
   * Internal so FavouritesPagingSource can decode rows; any string other than the four names
   * throws IllegalArgumentException.
   */
  internal fun __Availability_stringToEnum(_value: String): FavouriteEntity.Availability = when (_value) {
    "AVAILABLE" -> FavouriteEntity.Availability.AVAILABLE
    "LOCKED" -> FavouriteEntity.Availability.LOCKED
    "UNENROLLED" -> FavouriteEntity.Availability.UNENROLLED
    "UNAVAILABLE" -> FavouriteEntity.Availability.UNAVAILABLE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __Tab_enumToString(_value: FavouriteEntity.Tab): String = when (_value) {
    FavouriteEntity.Tab.ALL -> "ALL"
    FavouriteEntity.Tab.QUESTS -> "QUESTS"
    FavouriteEntity.Tab.LESSON -> "LESSON"
    FavouriteEntity.Tab.MEDITATION -> "MEDITATION"
  }

  /**
   * Matching is exact and case-sensitive, so "quests" is rejected and throws.
   */
  internal fun __Tab_stringToEnum(_value: String): FavouriteEntity.Tab = when (_value) {
    "ALL" -> FavouriteEntity.Tab.ALL
    "QUESTS" -> FavouriteEntity.Tab.QUESTS
    "LESSON" -> FavouriteEntity.Tab.LESSON
    "MEDITATION" -> FavouriteEntity.Tab.MEDITATION
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Type shares some names with Tab, such as LESSON and MEDITATION, but the two are stored in
   * separate columns, so the texts never mix.
   */
  private fun __Type_enumToString(_value: FavouriteEntity.Type): String = when (_value) {
    FavouriteEntity.Type.DAY -> "DAY"
    FavouriteEntity.Type.INFO -> "INFO"
    FavouriteEntity.Type.INTRO -> "INTRO"
    FavouriteEntity.Type.LESSON -> "LESSON"
    FavouriteEntity.Type.MEDITATION -> "MEDITATION"
    FavouriteEntity.Type.PAGE -> "PAGE"
    FavouriteEntity.Type.QUEST -> "QUEST"
  }

  internal fun __Type_stringToEnum(_value: String): FavouriteEntity.Type = when (_value) {
    "DAY" -> FavouriteEntity.Type.DAY
    "INFO" -> FavouriteEntity.Type.INFO
    "INTRO" -> FavouriteEntity.Type.INTRO
    "LESSON" -> FavouriteEntity.Type.LESSON
    "MEDITATION" -> FavouriteEntity.Type.MEDITATION
    "PAGE" -> FavouriteEntity.Type.PAGE
    "QUEST" -> FavouriteEntity.Type.QUEST
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Empty because both converters are created directly as fields of this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
