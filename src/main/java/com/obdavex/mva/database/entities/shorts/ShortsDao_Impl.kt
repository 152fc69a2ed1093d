/*
 * Implements ShortsDao against a RoomDatabase by turning ShortsEntity objects into rows of the
 * ShortsEntity table and back. Writes go through performBlocking in a write transaction: addShorts
 * passes the list to the insert adapter, whose bind step fills 23 positional parameters, and
 * deleteAllShorts runs a single DELETE. getShorts returns a Flow that runs its SELECT again
 * whenever the ShortsEntity table changes and maps each row back into a ShortsEntity. Writing and
 * reading share one MVDataConverter, which turns the author, mediaAsset and quest fields into text
 * and parses them back, so both directions of that conversion must stay in step.
 */
package com.obdavex.mva.database.entities.shorts

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE")
public class ShortsDao_Impl(
  __db: RoomDatabase,
) : ShortsDao {
  private val __db: RoomDatabase

  /**
   * Holds the insert statement text and its bind step; it is built once in init and reused for
   * every addShorts call.
   */
  private val __insertAdapterOfShortsEntity: EntityInsertAdapter<ShortsEntity>

  /**
   * One converter per DAO instance, used by bind when writing and by getShorts when reading, so
   * the text bind stores must be text getShorts can parse back.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfShortsEntity = object : EntityInsertAdapter<ShortsEntity>() {
      // With OR REPLACE, an incoming row that collides with an existing row on a key or unique
      // constraint removes that row first, so adding a short again updates it instead of failing.
      // The order of the column list fixes the parameter numbers used in bind.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ShortsEntity` (`id`,`index`,`author`,`coverAssetUrl`,`mediaAsset`,`quest`,`type`,`title`,`viewerReacted`,`reactionTotalCount`,`ctaText`,`ctaUrl`,`ctaTargetType`,`ctaTargetId`,`ctaTargetName`,`ctaTargetCoverUrl`,`ctaTargetAuthorName`,`ctaTargetAuthorAvatar`,`ctaPageQuestId`,`ctaPageQuestName`,`ctaPageType`,`ctaSeriesChannelId`,`ctaTargetExternalUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter numbers start at 1 and follow the column list in createQuery, e.g. 2 is index
      // and 9 is viewerReacted; adding or moving a column means renumbering every later bind.
      protected override fun bind(statement: SQLiteStatement, entity: ShortsEntity) {
        statement.bindText(1, entity.id)
        // The Int is widened to Long for bindLong; getShorts narrows it back with toInt.
        statement.bindLong(2, entity.index.toLong())
        // author and mediaAsset have no null branch and go straight to bindText, so their
        // converters must yield text; quest, below, may convert to null.
        statement.bindText(3, __mVDataConverter.fromShortsEntityAuthor(entity.author))
        statement.bindText(4, entity.coverAssetUrl)
        statement.bindText(5, __mVDataConverter.fromShortsEntityMediaAsset(entity.mediaAsset))
        // When the quest converter returns null, the column is stored as NULL, and getShorts turns
        // NULL back into a null quest without calling the converter.
        val _tmpQuest: String? = __mVDataConverter.fromShortsEntityQuest(entity.quest)
        if (_tmpQuest == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpQuest)
        }
        // Every nullable String column from here on follows the same pattern: null is bound as SQL
        // NULL, and any other value is bound as text.
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpType)
        }
        statement.bindText(8, entity.title)
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getShorts treats any
        // nonzero value as true.
        statement.bindLong(9, if (entity.viewerReacted) 1L else 0L)
        statement.bindLong(10, entity.reactionTotalCount.toLong())
        val _tmpCtaText: String? = entity.ctaText
        if (_tmpCtaText == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCtaText)
        }
        val _tmpCtaUrl: String? = entity.ctaUrl
        if (_tmpCtaUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCtaUrl)
        }
        val _tmpCtaTargetType: String? = entity.ctaTargetType
        if (_tmpCtaTargetType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCtaTargetType)
        }
        val _tmpCtaTargetId: String? = entity.ctaTargetId
        if (_tmpCtaTargetId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpCtaTargetId)
        }
        val _tmpCtaTargetName: String? = entity.ctaTargetName
        if (_tmpCtaTargetName == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpCtaTargetName)
        }
        val _tmpCtaTargetCoverUrl: String? = entity.ctaTargetCoverUrl
        if (_tmpCtaTargetCoverUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpCtaTargetCoverUrl)
        }
        val _tmpCtaTargetAuthorName: String? = entity.ctaTargetAuthorName
        if (_tmpCtaTargetAuthorName == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpCtaTargetAuthorName)
        }
        val _tmpCtaTargetAuthorAvatar: String? = entity.ctaTargetAuthorAvatar
        if (_tmpCtaTargetAuthorAvatar == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCtaTargetAuthorAvatar)
        }
        val _tmpCtaPageQuestId: String? = entity.ctaPageQuestId
        if (_tmpCtaPageQuestId == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpCtaPageQuestId)
        }
        val _tmpCtaPageQuestName: String? = entity.ctaPageQuestName
        if (_tmpCtaPageQuestName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpCtaPageQuestName)
        }
        val _tmpCtaPageType: String? = entity.ctaPageType
        if (_tmpCtaPageType == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpCtaPageType)
        }
        val _tmpCtaSeriesChannelId: String? = entity.ctaSeriesChannelId
        if (_tmpCtaSeriesChannelId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpCtaSeriesChannelId)
        }
        val _tmpCtaTargetExternalUrl: String? = entity.ctaTargetExternalUrl
        if (_tmpCtaTargetExternalUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpCtaTargetExternalUrl)
        }
      }
    }
  }

  /**
   * Runs on the calling thread as a write (isReadOnly false) inside a transaction (inTransaction
   * true), so the rows of list are committed together, and if one insert throws, the transaction
   * is rolled back. An empty list inserts nothing.
   */
  public override fun addShorts(list: List<ShortsEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfShortsEntity.insert(_connection, list)
  }

  /**
   * The returned Flow runs the query when collected and again each time Room sees the ShortsEntity
   * table invalidated, e.g. after addShorts or deleteAllShorts, and emits a fresh list each time.
   */
  public override fun getShorts(limit: Int): Flow<List<ShortsEntity>> {
    // A limit of 0 gives an empty list, and SQLite treats a negative limit as no limit, so -1
    // returns every row.
    val _sql: String = "SELECT * FROM ShortsEntity  ORDER BY `index` ASC LIMIT ?"
    // false means the read does not run in a transaction; the array names the tables whose changes
    // trigger the query again.
    return createFlow(__db, false, arrayOf("ShortsEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single ? is the LIMIT value, and _argIndex starts at 1 because SQLite parameters are
        // 1-based.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up by name once per run rather than per row, and
        // getColumnIndexOrThrow fails the whole query if the result lacks a column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _columnIndexOfMediaAsset: Int = getColumnIndexOrThrow(_stmt, "mediaAsset")
        val _columnIndexOfQuest: Int = getColumnIndexOrThrow(_stmt, "quest")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfViewerReacted: Int = getColumnIndexOrThrow(_stmt, "viewerReacted")
        val _columnIndexOfReactionTotalCount: Int = getColumnIndexOrThrow(_stmt,
            "reactionTotalCount")
        val _columnIndexOfCtaText: Int = getColumnIndexOrThrow(_stmt, "ctaText")
        val _columnIndexOfCtaUrl: Int = getColumnIndexOrThrow(_stmt, "ctaUrl")
        val _columnIndexOfCtaTargetType: Int = getColumnIndexOrThrow(_stmt, "ctaTargetType")
        val _columnIndexOfCtaTargetId: Int = getColumnIndexOrThrow(_stmt, "ctaTargetId")
        val _columnIndexOfCtaTargetName: Int = getColumnIndexOrThrow(_stmt, "ctaTargetName")
        val _columnIndexOfCtaTargetCoverUrl: Int = getColumnIndexOrThrow(_stmt,
            "ctaTargetCoverUrl")
        val _columnIndexOfCtaTargetAuthorName: Int = getColumnIndexOrThrow(_stmt,
            "ctaTargetAuthorName")
        val _columnIndexOfCtaTargetAuthorAvatar: Int = getColumnIndexOrThrow(_stmt,
            "ctaTargetAuthorAvatar")
        val _columnIndexOfCtaPageQuestId: Int = getColumnIndexOrThrow(_stmt, "ctaPageQuestId")
        val _columnIndexOfCtaPageQuestName: Int = getColumnIndexOrThrow(_stmt, "ctaPageQuestName")
        val _columnIndexOfCtaPageType: Int = getColumnIndexOrThrow(_stmt, "ctaPageType")
        val _columnIndexOfCtaSeriesChannelId: Int = getColumnIndexOrThrow(_stmt,
            "ctaSeriesChannelId")
        val _columnIndexOfCtaTargetExternalUrl: Int = getColumnIndexOrThrow(_stmt,
            "ctaTargetExternalUrl")
        val _result: MutableList<ShortsEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ShortsEntity
          val _tmpId: String
          // id, coverAssetUrl and title are read with getText and no NULL check, because the
          // entity takes them as non-null Strings.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIndex: Int
          // The column holds a 64-bit integer; toInt keeps only the low 32 bits, so a value
          // outside Int range would wrap.
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpAuthor: ShortsEntity.Author?
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthor)
          // The text is parsed back into an Author; if the converter returns null, error throws
          // IllegalStateException, which aborts this run and propagates out of the Flow instead of
          // skipping the row.
          _tmpAuthor = __mVDataConverter.fromShortsEntityAuthorString(_tmp)
          if (_tmpAuthor == null) {
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.shorts.ShortsEntity.Author', but it was NULL.")
          }
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
          val _tmpMediaAsset: ShortsEntity.MediaAsset?
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfMediaAsset)
          // Same rule as author: a MediaAsset the converter cannot produce fails the whole query.
          _tmpMediaAsset = __mVDataConverter.fromShortsEntityMediaAssetString(_tmp_1)
          if (_tmpMediaAsset == null) {
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.shorts.ShortsEntity.MediaAsset', but it was NULL.")
          }
          // Quest is optional: a NULL column gives null without calling the converter, and
          // non-null text goes through fromShortsEntityQuestString, whose null result is kept and
          // not raised as an error.
          val _tmpQuest: ShortsEntity.Quest?
          val _tmpQuest_1: String?
          if (_stmt.isNull(_columnIndexOfQuest)) {
            _tmpQuest_1 = null
          } else {
            _tmpQuest_1 = _stmt.getText(_columnIndexOfQuest)
          }
          _tmpQuest = if (_tmpQuest_1 == null) null
              else __mVDataConverter.fromShortsEntityQuestString(_tmpQuest_1)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpViewerReacted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfViewerReacted).toInt()
          // Any nonzero stored value reads as true, e.g. 1 or 2, and only 0 reads as false.
          _tmpViewerReacted = _tmp_2 != 0
          val _tmpReactionTotalCount: Int
          _tmpReactionTotalCount = _stmt.getLong(_columnIndexOfReactionTotalCount).toInt()
          // The remaining cta columns are nullable and map SQL NULL straight to a Kotlin null.
          val _tmpCtaText: String?
          if (_stmt.isNull(_columnIndexOfCtaText)) {
            _tmpCtaText = null
          } else {
            _tmpCtaText = _stmt.getText(_columnIndexOfCtaText)
          }
          val _tmpCtaUrl: String?
          if (_stmt.isNull(_columnIndexOfCtaUrl)) {
            _tmpCtaUrl = null
          } else {
            _tmpCtaUrl = _stmt.getText(_columnIndexOfCtaUrl)
          }
          val _tmpCtaTargetType: String?
          if (_stmt.isNull(_columnIndexOfCtaTargetType)) {
            _tmpCtaTargetType = null
          } else {
            _tmpCtaTargetType = _stmt.getText(_columnIndexOfCtaTargetType)
          }
          val _tmpCtaTargetId: String?
          if (_stmt.isNull(_columnIndexOfCtaTargetId)) {
            _tmpCtaTargetId = null
          } else {
            _tmpCtaTargetId = _stmt.getText(_columnIndexOfCtaTargetId)
          }
          val _tmpCtaTargetName: String?
          if (_stmt.isNull(_columnIndexOfCtaTargetName)) {
            _tmpCtaTargetName = null
          } else {
            _tmpCtaTargetName = _stmt.getText(_columnIndexOfCtaTargetName)
          }
          val _tmpCtaTargetCoverUrl: String?
          if (_stmt.isNull(_columnIndexOfCtaTargetCoverUrl)) {
            _tmpCtaTargetCoverUrl = null
          } else {
            _tmpCtaTargetCoverUrl = _stmt.getText(_columnIndexOfCtaTargetCoverUrl)
          }
          val _tmpCtaTargetAuthorName: String?
          if (_stmt.isNull(_columnIndexOfCtaTargetAuthorName)) {
            _tmpCtaTargetAuthorName = null
          } else {
            _tmpCtaTargetAuthorName = _stmt.getText(_columnIndexOfCtaTargetAuthorName)
          }
          val _tmpCtaTargetAuthorAvatar: String?
          if (_stmt.isNull(_columnIndexOfCtaTargetAuthorAvatar)) {
            _tmpCtaTargetAuthorAvatar = null
          } else {
            _tmpCtaTargetAuthorAvatar = _stmt.getText(_columnIndexOfCtaTargetAuthorAvatar)
          }
          val _tmpCtaPageQuestId: String?
          if (_stmt.isNull(_columnIndexOfCtaPageQuestId)) {
            _tmpCtaPageQuestId = null
          } else {
            _tmpCtaPageQuestId = _stmt.getText(_columnIndexOfCtaPageQuestId)
          }
          val _tmpCtaPageQuestName: String?
          if (_stmt.isNull(_columnIndexOfCtaPageQuestName)) {
            _tmpCtaPageQuestName = null
          } else {
            _tmpCtaPageQuestName = _stmt.getText(_columnIndexOfCtaPageQuestName)
          }
          val _tmpCtaPageType: String?
          if (_stmt.isNull(_columnIndexOfCtaPageType)) {
            _tmpCtaPageType = null
          } else {
            _tmpCtaPageType = _stmt.getText(_columnIndexOfCtaPageType)
          }
          val _tmpCtaSeriesChannelId: String?
          if (_stmt.isNull(_columnIndexOfCtaSeriesChannelId)) {
            _tmpCtaSeriesChannelId = null
          } else {
            _tmpCtaSeriesChannelId = _stmt.getText(_columnIndexOfCtaSeriesChannelId)
          }
          val _tmpCtaTargetExternalUrl: String?
          if (_stmt.isNull(_columnIndexOfCtaTargetExternalUrl)) {
            _tmpCtaTargetExternalUrl = null
          } else {
            _tmpCtaTargetExternalUrl = _stmt.getText(_columnIndexOfCtaTargetExternalUrl)
          }
          // Arguments are positional, so this order must match the parameter order of the
          // ShortsEntity constructor; reordering its properties requires changing this call.
          _item =
              ShortsEntity(_tmpId,_tmpIndex,_tmpAuthor,_tmpCoverAssetUrl,_tmpMediaAsset,_tmpQuest,_tmpType,_tmpTitle,_tmpViewerReacted,_tmpReactionTotalCount,_tmpCtaText,_tmpCtaUrl,_tmpCtaTargetType,_tmpCtaTargetId,_tmpCtaTargetName,_tmpCtaTargetCoverUrl,_tmpCtaTargetAuthorName,_tmpCtaTargetAuthorAvatar,_tmpCtaPageQuestId,_tmpCtaPageQuestName,_tmpCtaPageType,_tmpCtaSeriesChannelId,_tmpCtaTargetExternalUrl)
          _result.add(_item)
        }
        // This list is the lambda's result and becomes one emission of the Flow; when no rows
        // match, the list is empty, not null.
        _result
      } finally {
        // Closing in finally releases the statement even when a missing column or a converter
        // error throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one write transaction, after which collectors of getShorts receive a new
   * list.
   */
  public override fun deleteAllShorts() {
    val _sql: String = "DELETE FROM ShortsEntity"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no result rows, so a single step runs it to completion and its Boolean
        // result is not needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because this DAO creates its own MVDataConverter instead of asking the
     * database for a provided converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
