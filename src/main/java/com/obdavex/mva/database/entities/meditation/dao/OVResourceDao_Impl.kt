/*
 * Stores and reads OVResource rows in SQLite by binding each entity field to one column of a
 * statement and rebuilding entities from result rows. Plain fields map straight to columns, while
 * the media asset, cover asset, tag list and author pass through the two converter objects to
 * become text on write and are parsed back on read, with SQL NULL standing for a null field in
 * both directions. Writes run in a transaction on a writable connection, and reads run on a
 * read-only connection outside a transaction. Each method that prepares its own statement closes
 * it in finally, so no statement outlives its call.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.MeditationsDataConverter
import com.obdavex.mva.database.entities.meditation.entities.MediaTag
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "DEPRECATION", "ConvertToStringTemplate")
public class OVResourceDao_Impl(
  __db: RoomDatabase,
) : OVResourceDao {
  /**
   * Every method borrows its connection from this database through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Shared by bind and both read methods to turn the media asset, cover asset and author into text
   * and back.
   */
  private val __mVDataConverter: MVDataConverter

  /**
   * Turns the tag list into text and back, for both writes and reads.
   */
  private val __meditationsDataConverter: MeditationsDataConverter

  /**
   * Built once in init and reused by addItem and addListItems, so both inserts use the same SQL
   * and binding.
   */
  private val __insertAdapterOfOVResource: EntityInsertAdapter<OVResource>
  init {
    this.__db = __db
    this.__mVDataConverter = MVDataConverter()
    this.__meditationsDataConverter = MeditationsDataConverter()
    this.__insertAdapterOfOVResource = object : EntityInsertAdapter<OVResource>() {
      // OR REPLACE makes a row that breaks a uniqueness constraint remove the old row instead of
      // failing. The ten placeholders are bound by position in bind, so the column list and bind
      // indexes must stay in the same order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OVResource` (`id`,`globalId`,`totalDuration`,`title`,`description`,`subtype`,`mediaAsset`,`coverAsset`,`tags`,`author`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OVResource) {
        // The id is bound exactly as given, with no mapping from 0 to NULL, so an item with id 0
        // is stored with id 0.
        statement.bindLong(1, entity.id)
        val _tmpGlobalId: String? = entity.globalId
        if (_tmpGlobalId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpGlobalId)
        }
        // Widening Float to Double is exact, so 1.1f is stored as 1.100000023841858 and reads back
        // as 1.1f.
        statement.bindDouble(3, entity.totalDuration.toDouble())
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTitle)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDescription)
        }
        val _tmpSubtype: String? = entity.subtype
        if (_tmpSubtype == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSubtype)
        }
        val _tmpMediaAsset: MediaAsset? = entity.mediaAsset
        // The converter receives the asset even when it is null, and whatever null it returns is
        // bound as SQL NULL.
        val _tmpMediaAsset_1: String? = __mVDataConverter.fromPrimaryAsset(_tmpMediaAsset)
        if (_tmpMediaAsset_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpMediaAsset_1)
        }
        val _tmpCoverAsset: ImageAsset? = entity.coverAsset
        val _tmpCoverAsset_1: String? = __mVDataConverter.fromCoverAsset(_tmpCoverAsset)
        if (_tmpCoverAsset_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCoverAsset_1)
        }
        val _tmpTags: ArrayList<MediaTag>? = entity.tags
        // Unlike the other converted fields, the tags are checked for null here, so the converter
        // only sees a non-null list, which may be empty.
        val _tmp: String? = if (_tmpTags == null) {
          null
        } else {
          __meditationsDataConverter.fromMediaTagList(_tmpTags)
        }
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp)
        }
        val _tmpAuthor: Author? = entity.author
        val _tmpAuthor_1: String? = __mVDataConverter.fromAuthor(_tmpAuthor)
        if (_tmpAuthor_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpAuthor_1)
        }
      }
    }
  }

  /**
   * Returns the rowid SQLite reports for the inserted or replacing row.
   */
  public override fun addItem(item: OVResource): Long = performBlocking(__db, false, true, { _connection ->
    return@performBlocking __insertAdapterOfOVResource.insertAndReturnId(_connection, item)
  })

  public override fun addListItems(items: MutableList<OVResource>) {
    // The whole list is inserted in one transaction, so if one row fails, the items before it are
    // rolled back too.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfOVResource.insert(_connection, items)
    }
  }

  public override fun clear() {
    // Without a where clause, every row is removed. An empty table is not an error.
    val _sql: String = "delete from OVResource"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteItem(id: Long) {
    // If no row has this id, nothing is deleted and no error is raised.
    val _sql: String = "delete from OVResource where id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllItems(asc: Boolean): MutableList<OVResource> {
    // When asc is true, 1 is bound, so the first key is id ascending and ids come back as 1, 2, 3.
    // When asc is false, the CASE gives NULL for every row, so all rows tie and the second key
    // gives 3, 2, 1.
    val _sql: String = "select * from OVResource order by case when ? = 1 then id end asc, id desc"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long = if (asc) 1L else 0L
        _stmt.bindLong(_argIndex, _tmp)
        // Columns are found by name because select * follows the table's column order. A missing
        // column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGlobalId: Int = getColumnIndexOrThrow(_stmt, "globalId")
        val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfMediaAsset: Int = getColumnIndexOrThrow(_stmt, "mediaAsset")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _result: MutableList<OVResource> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step returns false, so an empty
        // table gives an empty list.
        while (_stmt.step()) {
          val _item: OVResource
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpGlobalId: String?
          if (_stmt.isNull(_columnIndexOfGlobalId)) {
            _tmpGlobalId = null
          } else {
            _tmpGlobalId = _stmt.getText(_columnIndexOfGlobalId)
          }
          val _tmpTotalDuration: Float
          // Narrowing back to Float undoes the widening done in bind.
          _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration).toFloat()
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpSubtype: String?
          if (_stmt.isNull(_columnIndexOfSubtype)) {
            _tmpSubtype = null
          } else {
            _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
          }
          val _tmpMediaAsset: MediaAsset?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfMediaAsset)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMediaAsset)
          }
          val _tmp_2: String? = _tmp_1
          // The converter is only called for non-null text, so a NULL column becomes a null asset
          // without parsing.
          _tmpMediaAsset = if (_tmp_2 == null) null else __mVDataConverter.fromPrimaryAssetString(_tmp_2)
          val _tmpCoverAsset: ImageAsset?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCoverAsset)
          }
          val _tmp_4: String? = _tmp_3
          _tmpCoverAsset = if (_tmp_4 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_4)
          val _tmpTags: ArrayList<MediaTag>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTags)
          }
          _tmpTags = if (_tmp_5 == null) null else __meditationsDataConverter.toMediaTagList(_tmp_5)
          val _tmpAuthor: Author?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAuthor)
          }
          val _tmp_7: String? = _tmp_6
          _tmpAuthor = if (_tmp_7 == null) null else __mVDataConverter.fromAuthorString(_tmp_7)
          // Arguments are passed by position, so their order must match the OVResource
          // constructor.
          _item = OVResource(_tmpId,_tmpGlobalId,_tmpTotalDuration,_tmpTitle,_tmpDescription,_tmpSubtype,_tmpMediaAsset,_tmpCoverAsset,_tmpTags,_tmpAuthor)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Expects exactly one matching row and returns it as non-null, reading columns the same way
   * getAllItems does.
   */
  public override fun getItemById(id: Long): OVResource = performBlocking(__db, true, false, { _connection ->
    val _sql: String = "select * from OVResource where id=? Limit 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfGlobalId: Int = getColumnIndexOrThrow(_stmt, "globalId")
      val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
      val _columnIndexOfMediaAsset: Int = getColumnIndexOrThrow(_stmt, "mediaAsset")
      val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
      val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
      val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
      val _result: OVResource
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpGlobalId: String?
        if (_stmt.isNull(_columnIndexOfGlobalId)) {
          _tmpGlobalId = null
        } else {
          _tmpGlobalId = _stmt.getText(_columnIndexOfGlobalId)
        }
        val _tmpTotalDuration: Float
        _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration).toFloat()
        val _tmpTitle: String?
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        }
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpSubtype: String?
        if (_stmt.isNull(_columnIndexOfSubtype)) {
          _tmpSubtype = null
        } else {
          _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
        }
        val _tmpMediaAsset: MediaAsset?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfMediaAsset)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfMediaAsset)
        }
        val _tmp_1: String? = _tmp
        _tmpMediaAsset = if (_tmp_1 == null) null else __mVDataConverter.fromPrimaryAssetString(_tmp_1)
        val _tmpCoverAsset: ImageAsset?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfCoverAsset)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfCoverAsset)
        }
        val _tmp_3: String? = _tmp_2
        _tmpCoverAsset = if (_tmp_3 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_3)
        val _tmpTags: ArrayList<MediaTag>?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfTags)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfTags)
        }
        _tmpTags = if (_tmp_4 == null) null else __meditationsDataConverter.toMediaTagList(_tmp_4)
        val _tmpAuthor: Author?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAuthor)
        }
        val _tmp_6: String? = _tmp_5
        _tmpAuthor = if (_tmp_6 == null) null else __mVDataConverter.fromAuthorString(_tmp_6)
        _result = OVResource(_tmpId,_tmpGlobalId,_tmpTotalDuration,_tmpTitle,_tmpDescription,_tmpSubtype,_tmpMediaAsset,_tmpCoverAsset,_tmpTags,_tmpAuthor)
      } else {
        // If no row has the id, error throws an IllegalStateException instead of returning null.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.meditation.entities.OVResource>.")
      }
      return@performBlocking _result
    } finally {
      _stmt.close()
    }
  })

  public companion object {
    // Declares no converter classes, because the two converters this class uses are created
    // directly in init.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
