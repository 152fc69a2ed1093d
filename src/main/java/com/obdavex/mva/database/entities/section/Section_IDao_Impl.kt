/*
 * Stores and loads Section rows in the Quest_Section table through Room's connection API. Writes
 * go through two adapters that bind all ten columns in the same order, turning the asset, info and
 * media objects into text with one shared MVDataConverter. Reads reverse that mapping row by row.
 * Each public method hands its work to performBlocking: writes run as non-read-only calls inside a
 * transaction, reads run as read-only calls without one. The companion helpers then run against
 * the connection that call supplies, and read statements are closed before a helper returns or
 * throws.
 */
package com.obdavex.mva.database.entities.section

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.ResourceAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class Section_IDao_Impl(
  private val db: RoomDatabase,
) : Section.IDao {
  /**
   * This one instance serves both bind methods and both query helpers, so stored text and parsed
   * objects use the same format.
   */
  private val mVDataConverter: MVDataConverter = MVDataConverter()

  /**
   * With OR REPLACE, inserting a Section whose id already exists removes the old row and writes
   * the new one instead of failing.
   */
  private val insertAdapterOfSection: EntityInsertAdapter<Section> = object :
      EntityInsertAdapter<Section>() {
      protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Quest_Section` (`id`,`pageId`,`duration`,`type`,`coverAsset`,`primaryAsset`,`currentPosition`,`info`,`backgroundColor`,`media`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholder positions 1 to 10 must match the column list in createQuery; reordering either
      // side silently stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: Section) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.pageId.toLong())
        statement.bindDouble(3, entity.duration.toDouble())
        statement.bindText(4, entity.type)
        // A null text from the converter is stored as SQL NULL, which the readers map back to a
        // null coverAsset without calling the converter.
        val _tmpCoverAsset: String? =
            this@Section_IDao_Impl.mVDataConverter.fromCoverAsset(entity.coverAsset)
        if (_tmpCoverAsset == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCoverAsset)
        }
        val _tmpPrimaryAsset: String? =
            this@Section_IDao_Impl.mVDataConverter.fromPrimaryAsset(entity.primaryAsset)
        if (_tmpPrimaryAsset == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPrimaryAsset)
        }
        statement.bindLong(7, entity.currentPosition.toLong())
        // Unlike the other converted columns, info has no NULL branch, so the converter's result
        // goes straight to bindText.
        statement.bindText(8, this@Section_IDao_Impl.mVDataConverter.fromSectionInfo(entity.info))
        statement.bindLong(9, entity.backgroundColor.toLong())
        // Media follows the same null-to-NULL rule as the two asset columns.
        val _tmpMedia: String? = this@Section_IDao_Impl.mVDataConverter.fromResourceAsset(entity.media)
        if (_tmpMedia == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpMedia)
        }
      }
    }

  /**
   * Writes every column of the row matched by id; OR REPLACE resolves a constraint conflict by
   * deleting the conflicting row rather than aborting.
   */
  private val updateAdapterOfSection: EntityDeleteOrUpdateAdapter<Section> = object :
      EntityDeleteOrUpdateAdapter<Section>() {
      protected override fun createQuery(): String =
      "UPDATE OR REPLACE `Quest_Section` SET `id` = ?,`pageId` = ?,`duration` = ?,`type` = ?,`coverAsset` = ?,`primaryAsset` = ?,`currentPosition` = ?,`info` = ?,`backgroundColor` = ?,`media` = ? WHERE `id` = ?"

      // Same bindings as the insert adapter for positions 1 to 10, plus the WHERE key at position
      // 11.
      protected override fun bind(statement: SQLiteStatement, entity: Section) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.pageId.toLong())
        statement.bindDouble(3, entity.duration.toDouble())
        statement.bindText(4, entity.type)
        val _tmpCoverAsset: String? =
            this@Section_IDao_Impl.mVDataConverter.fromCoverAsset(entity.coverAsset)
        if (_tmpCoverAsset == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCoverAsset)
        }
        val _tmpPrimaryAsset: String? =
            this@Section_IDao_Impl.mVDataConverter.fromPrimaryAsset(entity.primaryAsset)
        if (_tmpPrimaryAsset == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPrimaryAsset)
        }
        statement.bindLong(7, entity.currentPosition.toLong())
        statement.bindText(8, this@Section_IDao_Impl.mVDataConverter.fromSectionInfo(entity.info))
        statement.bindLong(9, entity.backgroundColor.toLong())
        val _tmpMedia: String? = this@Section_IDao_Impl.mVDataConverter.fromResourceAsset(entity.media)
        if (_tmpMedia == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpMedia)
        }
        // Position 11 is the WHERE id, and position 1 sets id to the same value, so the row keeps
        // its key.
        statement.bindLong(11, entity.id.toLong())
      }
    }

  /**
   * Returns the row id reported for the inserted row.
   */
  public override fun addItem(item: Section): Long = performBlocking(this.db, false, true) { _connection ->
    addItemLambda(this, item, _connection)
  }

  /**
   * The returned array holds one row id per item, in list order.
   */
  public override fun addItems(item: List<Section>): LongArray = performBlocking(this.db,
      false, true) { _connection ->
    addItemsLambda(this, item, _connection)
  }

  /**
   * Returns the number of rows changed; 0 means no row had that id.
   */
  public override fun updateSection(item: Section): Int = performBlocking(this.db, false,
      true) { _connection ->
    updateSectionLambda(this, item, _connection)
  }

  /**
   * Throws instead of returning null when the id is absent, so callers must know the row exists.
   */
  public override fun getSectionById(id: Int): Section = performBlocking(this.db, true,
      false) { _connection ->
    querySectionById(id, this, _connection)
  }

  /**
   * Returns an empty list when the page has no sections.
   */
  public override fun getSectionsByPageId(pageId: Int): List<Section> =
      performBlocking(this.db, true, false) { _connection ->
        querySectionsByPageId(pageId, this, _connection)
      }

  /**
   * Each helper takes the DAO instance explicitly to reach its adapters and converter from the
   * companion scope.
   */
  public companion object {
    private fun addItemLambda(
      _implRef: Section_IDao_Impl,
      item: Section,
      _connection: SQLiteConnection,
    ): Long = _implRef.insertAdapterOfSection.insertAndReturnId(_connection, item)

    private fun addItemsLambda(
      _implRef: Section_IDao_Impl,
      item: List<Section>,
      _connection: SQLiteConnection,
    ): LongArray = _implRef.insertAdapterOfSection.insertAndReturnIdsArray(_connection, item)

    private fun updateSectionLambda(
      _implRef: Section_IDao_Impl,
      item: Section,
      _connection: SQLiteConnection,
    ): Int = _implRef.updateAdapterOfSection.handle(_connection, item)

    private fun querySectionById(
      id: Int,
      _implRef: Section_IDao_Impl,
      _connection: SQLiteConnection,
    ): Section {
      // The statement is closed in the finally block whether mapping succeeds or throws.
      val _stmt: SQLiteStatement = _connection.prepare("select * from Quest_Section WHERE id=?")
      try {
        _stmt.bindLong(1, id.toLong())
        // Columns are found by name, so a missing column throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPageId: Int = getColumnIndexOrThrow(_stmt, "pageId")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfPrimaryAsset: Int = getColumnIndexOrThrow(_stmt, "primaryAsset")
        val _columnIndexOfCurrentPosition: Int = getColumnIndexOrThrow(_stmt, "currentPosition")
        val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
        val _columnIndexOfMedia: Int = getColumnIndexOrThrow(_stmt, "media")
        val _result: Section
        // Only the first row is read; any further rows for the same id are ignored.
        if (_stmt.step()) {
          val _tmpId: Int
          // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
          // bits of out-of-range values.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPageId: Int
          _tmpPageId = _stmt.getLong(_columnIndexOfPageId).toInt()
          val _tmpDuration: Float
          // Duration is stored as a double and narrowed back to the entity's Float.
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration).toFloat()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCoverAsset: ImageAsset?
          val _coverAssetText: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _coverAssetText = null
          } else {
            _coverAssetText = _stmt.getText(_columnIndexOfCoverAsset)
          }
          _tmpCoverAsset = _coverAssetText?.let { _implRef.mVDataConverter.fromCoverAssetString(it) }
          val _tmpPrimaryAsset: MediaAsset?
          val _primaryAssetText: String?
          if (_stmt.isNull(_columnIndexOfPrimaryAsset)) {
            _primaryAssetText = null
          } else {
            _primaryAssetText = _stmt.getText(_columnIndexOfPrimaryAsset)
          }
          _tmpPrimaryAsset = _primaryAssetText?.let { _implRef.mVDataConverter.fromPrimaryAssetString(it) }
          val _tmpCurrentPosition: Int
          _tmpCurrentPosition = _stmt.getLong(_columnIndexOfCurrentPosition).toInt()
          val _tmpInfo: SectionInfo
          val _convertedInfo: SectionInfo?
          _convertedInfo = _implRef.mVDataConverter.fromSectionInfo(_stmt.getText(_columnIndexOfInfo))
          if (_convertedInfo == null) {
            // error throws IllegalStateException, so one unreadable info value makes the whole
            // lookup fail.
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.section.SectionInfo', but it was NULL.")
          } else {
            _tmpInfo = _convertedInfo
          }
          val _tmpBackgroundColor: Int
          _tmpBackgroundColor = _stmt.getLong(_columnIndexOfBackgroundColor).toInt()
          val _tmpMedia: ResourceAsset?
          val _mediaText: String?
          if (_stmt.isNull(_columnIndexOfMedia)) {
            _mediaText = null
          } else {
            _mediaText = _stmt.getText(_columnIndexOfMedia)
          }
          _tmpMedia = _mediaText?.let { _implRef.mVDataConverter.fromResourceAssetString(it) }
          _result = Section(_tmpId,_tmpPageId,_tmpDuration,_tmpType,_tmpCoverAsset,_tmpPrimaryAsset,_tmpCurrentPosition,_tmpInfo,_tmpBackgroundColor,_tmpMedia)
        } else {
          // An empty result throws IllegalStateException rather than producing a Section.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.section.Section>.")
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun querySectionsByPageId(
      pageId: Int,
      _implRef: Section_IDao_Impl,
      _connection: SQLiteConnection,
    ): List<Section> {
      // Sections come back sorted by currentPosition ascending, which gives each page its section
      // order.
      val _stmt: SQLiteStatement = _connection.prepare("select * from Quest_Section WHERE pageId=? order by currentPosition")
      try {
        _stmt.bindLong(1, pageId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPageId: Int = getColumnIndexOrThrow(_stmt, "pageId")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfPrimaryAsset: Int = getColumnIndexOrThrow(_stmt, "primaryAsset")
        val _columnIndexOfCurrentPosition: Int = getColumnIndexOrThrow(_stmt, "currentPosition")
        val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
        val _columnIndexOfMedia: Int = getColumnIndexOrThrow(_stmt, "media")
        val _result: MutableList<Section> = mutableListOf()
        // Each step maps one row with the same column rules as querySectionById.
        while (_stmt.step()) {
          val _item: Section
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPageId: Int
          _tmpPageId = _stmt.getLong(_columnIndexOfPageId).toInt()
          val _tmpDuration: Float
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration).toFloat()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCoverAsset: ImageAsset?
          val _coverAssetText: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _coverAssetText = null
          } else {
            _coverAssetText = _stmt.getText(_columnIndexOfCoverAsset)
          }
          _tmpCoverAsset = _coverAssetText?.let { _implRef.mVDataConverter.fromCoverAssetString(it) }
          val _tmpPrimaryAsset: MediaAsset?
          val _primaryAssetText: String?
          if (_stmt.isNull(_columnIndexOfPrimaryAsset)) {
            _primaryAssetText = null
          } else {
            _primaryAssetText = _stmt.getText(_columnIndexOfPrimaryAsset)
          }
          _tmpPrimaryAsset = _primaryAssetText?.let { _implRef.mVDataConverter.fromPrimaryAssetString(it) }
          val _tmpCurrentPosition: Int
          _tmpCurrentPosition = _stmt.getLong(_columnIndexOfCurrentPosition).toInt()
          val _tmpInfo: SectionInfo
          val _convertedInfo: SectionInfo?
          _convertedInfo = _implRef.mVDataConverter.fromSectionInfo(_stmt.getText(_columnIndexOfInfo))
          if (_convertedInfo == null) {
            // One row with unreadable info throws and discards the sections already collected.
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.section.SectionInfo', but it was NULL.")
          } else {
            _tmpInfo = _convertedInfo
          }
          val _tmpBackgroundColor: Int
          _tmpBackgroundColor = _stmt.getLong(_columnIndexOfBackgroundColor).toInt()
          val _tmpMedia: ResourceAsset?
          val _mediaText: String?
          if (_stmt.isNull(_columnIndexOfMedia)) {
            _mediaText = null
          } else {
            _mediaText = _stmt.getText(_columnIndexOfMedia)
          }
          _tmpMedia = _mediaText?.let { _implRef.mVDataConverter.fromResourceAssetString(it) }
          _item = Section(_tmpId,_tmpPageId,_tmpDuration,_tmpType,_tmpCoverAsset,_tmpPrimaryAsset,_tmpCurrentPosition,_tmpInfo,_tmpBackgroundColor,_tmpMedia)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Declares no externally supplied converters; the DAO builds its own MVDataConverter instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
