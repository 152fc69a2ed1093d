/*
 * Stores and reads Series rows through Room's connection API. The init block builds one insert
 * adapter whose bind step maps a Series onto six positional parameters, turning media and
 * coverAsset into text with the shared MVDataConverter. Both insert methods reuse that adapter
 * inside a write transaction. getItemById runs a read-only query and maps each row back with the
 * converter's reverse functions, so each converter pair must round-trip for a saved series to load
 * unchanged.
 */
package com.obdavex.mva.database.entities.channel

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Series
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
public class SeriesDao_Impl(
  __db: RoomDatabase,
) : SeriesDao {
  private val __db: RoomDatabase

  /**
   * Single converter instance shared by the insert adapter's bind step and the row mapping in
   * getItemById.
   */
  private val __mVDataConverter: MVDataConverter =
      com.obdavex.mva.database.entities.MVDataConverter()

  private val __insertAdapterOfSeries: EntityInsertAdapter<Series>

  init {
    this.__db = __db
    this.__insertAdapterOfSeries = object : EntityInsertAdapter<Series>() {
      // OR REPLACE means a new row that clashes with an existing unique key deletes the old row
      // first, so re-adding a series overwrites it instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Series` (`channelId`,`id`,`title`,`subtitle`,`media`,`coverAsset`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Series) {
        statement.bindLong(1, entity.channelId)
        statement.bindLong(2, entity.id)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitle)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSubtitle)
        }
        // The converter is called only when media is non-null; a null list is stored as SQL NULL.
        val _tmp: String? = entity.media?.let { __mVDataConverter.fromChannelMedia(it) }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        // Unlike media, coverAsset is handed to the converter as it is, and only a null result
        // from the converter stores NULL.
        val _tmp_1: String? = __mVDataConverter.fromCoverAsset(entity.coverAsset)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
      }
    }
  }

  /**
   * performSuspending(db, false, true) gives a writing connection inside a transaction, so if one
   * insert throws, none of the list is kept.
   */
  public override suspend fun addSeries(channels: List<Series>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSeries.insert(_connection, channels)
  }

  /**
   * Returns the SQLite rowid of the inserted row, which is also the case when it replaced an older
   * one.
   */
  public override suspend fun addSingleSeries(series: Series): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSeries.insertAndReturnId(_connection, series)
    _result
  }

  /**
   * Returns a list that is empty when no row has this id; every matching row is mapped in the
   * order the query yields them.
   */
  public override suspend fun getItemById(id: Long): List<Series> {
    val _sql: String = "select * from Series where id=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Columns are looked up by name because the query is select *, and a missing column throws
        // before any row is read.
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfMedia: Int = getColumnIndexOrThrow(_stmt, "media")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _result: MutableList<Series> = mutableListOf()
        while (_stmt.step()) {
          val _item: Series
          val _tmpChannelId: Long
          _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpMedia: List<Media>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMedia)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMedia)
          }
          // A NULL media column gives null without calling the converter; non-null text is parsed
          // back into a media list.
          _tmpMedia = if (_tmp == null) {
            null
          } else {
            __mVDataConverter.convertToChannelMediaListString(_tmp)
          }
          val _tmpCoverAsset: ImageAsset?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCoverAsset)
          }
          // Same null rule as media: the converter only ever sees non-null cover text here.
          _tmpCoverAsset = if (_tmp_1 == null) {
            null
          } else {
            __mVDataConverter.fromCoverAssetString(_tmp_1)
          }
          _item = Series(_tmpChannelId,_tmpId,_tmpTitle,_tmpSubtitle,_tmpMedia,_tmpCoverAsset)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when reading or converting a row throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because the converter is created inside this class, so nothing has to be supplied from
     * outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
