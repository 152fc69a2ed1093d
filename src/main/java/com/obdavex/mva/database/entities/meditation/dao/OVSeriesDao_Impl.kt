/*
 * Implements OVSeriesDao on a RoomDatabase, mapping each OVSeries to the ten columns of the
 * OVSeries table and back. Writes go through one shared insert adapter whose statement uses INSERT
 * OR REPLACE, so a conflicting row is overwritten rather than rejected. Reads prepare their own
 * SQL, look up column positions by name, and rebuild each OVSeries field by field. The media list
 * and cover asset are stored as text produced by the two converter fields, which the bind and read
 * paths both use.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.meditation.MeditationsDataConverter
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class OVSeriesDao_Impl(
  __db: RoomDatabase,
) : OVSeriesDao {
  /**
   * Database that every method borrows a connection from through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by addItem and addListItems, so both write the same column order
   * and the same conflict rule.
   */
  private val __insertAdapterOfOVSeries: EntityInsertAdapter<OVSeries>

  /**
   * Media written with fromOvMediaList is read back with toOvMediaList, so the two must agree on
   * the text format.
   */
  private val __meditationsDataConverter: MeditationsDataConverter = MeditationsDataConverter()

  /**
   * Used both to turn the cover asset into text for binding and to parse that text back when
   * reading.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfOVSeries = object : EntityInsertAdapter<OVSeries>() {
      // The placeholders follow the column list, so bind indexes 1 to 10 below must keep this
      // order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OVSeries` (`id`,`channelId`,`title`,`secondaryCover`,`description`,`featured`,`publishedAt`,`media`,`coverAsset`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Indexes are one-based and follow the query's column list; each nullable text field is
      // bound as SQL NULL when it is absent.
      protected override fun bind(statement: SQLiteStatement, entity: OVSeries) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.channelId)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitle)
        }
        val _tmpSecondaryCover: String? = entity.secondaryCover
        if (_tmpSecondaryCover == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSecondaryCover)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDescription)
        }
        // Booleans are stored as 1 or 0; the read paths treat any non-zero value as true.
        val _tmp: Int = if (entity.featured) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmpPublishedAt: String? = entity.publishedAt
        if (_tmpPublishedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPublishedAt)
        }
        val _tmpMedia: List<OVMedia>? = entity.media
        // A null list skips the converter entirely and is stored as NULL.
        val _tmp_1: String? = if (_tmpMedia == null) null else __meditationsDataConverter.fromOvMediaList(_tmpMedia)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_1)
        }
        val _tmpCoverAsset: ImageAsset? = entity.coverAsset
        // Unlike media, the cover asset reaches the converter even when it is null; NULL is bound
        // only if the converter returns null.
        val _tmp_2: String? = __mVDataConverter.fromCoverAsset(_tmpCoverAsset)
        if (_tmp_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_2)
        }
        val _tmp_3: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction and returns the row id SQLite reports for
   * the insert.
   */
  public override fun addItem(item: OVSeries): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfOVSeries.insertAndReturnId(_connection, item)
  }

  /**
   * The whole list goes in one transaction, so an exception part way through rolls the batch back;
   * when two items conflict, the later one replaces the earlier.
   */
  public override fun addListItems(items: List<OVSeries>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfOVSeries.insert(_connection, items)
  }

  /**
   * Uses a read-only connection with no transaction.
   */
  public override fun getAllItems(asc: Boolean): List<OVSeries> = performBlocking(__db, true, false) { _connection ->
    val _stmtKey: String = "select * from OVSeries order by case when ? = 1 then id end asc, id desc"
    val _stmt: SQLiteStatement = _connection.prepare(_stmtKey)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (asc) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // Positions are resolved by name once per call; a missing column throws before any row is
      // read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfSecondaryCover: Int = getColumnIndexOrThrow(_stmt, "secondaryCover")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfFeatured: Int = getColumnIndexOrThrow(_stmt, "featured")
      val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
      val _columnIndexOfMedia: Int = getColumnIndexOrThrow(_stmt, "media")
      val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
      val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
      val _result: MutableList<OVSeries> = mutableListOf()
      // Each step advances one row; an empty table returns an empty list.
      while (_stmt.step()) {
        val _item: OVSeries
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpChannelId: Long
        _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId)
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpSecondaryCover: String?
        if (_stmt.isNull(_columnIndexOfSecondaryCover)) {
          _tmpSecondaryCover = null
        } else {
          _tmpSecondaryCover = _stmt.getText(_columnIndexOfSecondaryCover)
        }
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpFeatured: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfFeatured).toInt()
        _tmpFeatured = _tmp_1 != 0
        val _tmpPublishedAt: String?
        if (_stmt.isNull(_columnIndexOfPublishedAt)) {
          _tmpPublishedAt = null
        } else {
          _tmpPublishedAt = _stmt.getText(_columnIndexOfPublishedAt)
        }
        val _tmpMedia: List<OVMedia>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfMedia)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfMedia)
        }
        // A NULL column gives a null list without calling the converter.
        _tmpMedia = if (_tmp_2 == null) null else __meditationsDataConverter.toOvMediaList(_tmp_2)
        val _tmpCoverAsset: ImageAsset?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCoverAsset)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCoverAsset)
        }
        // A NULL column gives a null asset without calling the converter.
        _tmpCoverAsset = if (_tmp_3 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_3)
        val _tmpIsSelected: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfIsSelected).toInt()
        _tmpIsSelected = _tmp_4 != 0
        // Arguments are positional and must follow the order of the OVSeries constructor.
        _item = OVSeries(_tmpId,_tmpChannelId,_tmpTitle,_tmpSecondaryCover,_tmpDescription,_tmpFeatured,_tmpPublishedAt,_tmpMedia,_tmpCoverAsset,_tmpIsSelected)
        _result.add(_item)
      }
      _result
    } finally {
      // Closed in finally, so the statement is released even when a lookup or converter throws.
      _stmt.close()
    }
  }

  /**
   * Returns the row whose id matches, or null when none does.
   */
  public override fun getItemById(id: Long): OVSeries? = performBlocking(__db, true, false) { _connection ->
    val _stmtKey: String = "select * from OVSeries where id=? Limit 1"
    val _stmt: SQLiteStatement = _connection.prepare(_stmtKey)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfSecondaryCover: Int = getColumnIndexOrThrow(_stmt, "secondaryCover")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfFeatured: Int = getColumnIndexOrThrow(_stmt, "featured")
      val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
      val _columnIndexOfMedia: Int = getColumnIndexOrThrow(_stmt, "media")
      val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
      val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
      val _result: OVSeries?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpChannelId: Long
        _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId)
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpSecondaryCover: String?
        if (_stmt.isNull(_columnIndexOfSecondaryCover)) {
          _tmpSecondaryCover = null
        } else {
          _tmpSecondaryCover = _stmt.getText(_columnIndexOfSecondaryCover)
        }
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpFeatured: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfFeatured).toInt()
        _tmpFeatured = _tmp != 0
        val _tmpPublishedAt: String?
        if (_stmt.isNull(_columnIndexOfPublishedAt)) {
          _tmpPublishedAt = null
        } else {
          _tmpPublishedAt = _stmt.getText(_columnIndexOfPublishedAt)
        }
        val _tmpMedia: List<OVMedia>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfMedia)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfMedia)
        }
        _tmpMedia = if (_tmp_1 == null) null else __meditationsDataConverter.toOvMediaList(_tmp_1)
        val _tmpCoverAsset: ImageAsset?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfCoverAsset)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfCoverAsset)
        }
        _tmpCoverAsset = if (_tmp_2 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_2)
        val _tmpIsSelected: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsSelected).toInt()
        _tmpIsSelected = _tmp_3 != 0
        _result = OVSeries(_tmpId,_tmpChannelId,_tmpTitle,_tmpSecondaryCover,_tmpDescription,_tmpFeatured,_tmpPublishedAt,_tmpMedia,_tmpCoverAsset,_tmpIsSelected)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because both converters are constructed directly as fields of this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
