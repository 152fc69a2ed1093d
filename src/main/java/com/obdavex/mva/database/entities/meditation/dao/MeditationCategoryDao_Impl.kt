/*
 * Implements MeditationCategoryDao on a RoomDatabase. Writes bind entity fields to positional SQL
 * parameters through insert adapters and run inside performSuspending with a writable connection
 * in a transaction. Reads are Flows built by createFlow, which re-run their query when the named
 * table is written to. A category can be inserted two ways: addCategories replaces a conflicting
 * row, and insertCategory ignores the conflict. The shared MVDataConverter turns a resource's
 * author into text on write and back into an Author on read.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryResourceEntity

import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The database passed in is the only one used by every read and write below.
 */
class MeditationCategoryDao_Impl(
    __db: RoomDatabase
) : MeditationCategoryDao {
  private val __db: RoomDatabase

  /**
   * Used in both directions: fromAuthor in the resource adapter's bind and fromAuthorString in
   * getResources, so both calls must agree on the text format.
   */
  private val _mVDataConverter: MVDataConverter = MVDataConverter()

  /**
   * Used by addCategories: a row that conflicts with an incoming one is removed and replaced by
   * the new values.
   */
  private val __insertAdapterOfMeditationCategoryEntity: EntityInsertAdapter<MeditationCategoryEntity>

  /**
   * Used by insertCategory: a conflicting insert is skipped, so the stored row keeps its old
   * values.
   */
  private val __insertAdapterOfMeditationCategoryEntityIgnore: EntityInsertAdapter<MeditationCategoryEntity>

  private val __insertAdapterOfMeditationCategoryResourceEntity:
      EntityInsertAdapter<MeditationCategoryResourceEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfMeditationCategoryEntity = MeditationCategoryReplaceAdapter()
    this.__insertAdapterOfMeditationCategoryEntityIgnore = MeditationCategoryIgnoreAdapter()
    // Resource rows are written with INSERT OR REPLACE, so re-adding a resource that conflicts
    // overwrites the stored row.
    this.__insertAdapterOfMeditationCategoryResourceEntity =
        object : EntityInsertAdapter<MeditationCategoryResourceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MeditationCategoryResourceEntity` (`id`,`pos`,`title`,`rating`,`author`,`categoryId`,`subtype`,`coverUrl`,`totalDuration`,`typename`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: MeditationCategoryResourceEntity) {
        // Parameter indexes start at 1 and must follow the column list order in createQuery; if
        // the two disagree, values land in the wrong columns.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.pos.toLong())
        statement.bindText(3, entity.title)
        // There is no float binding, so a non-null rating is widened to Double and stored as REAL;
        // null becomes SQL NULL.
        val _tmpRating: Float? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpRating.toDouble())
        }
        // If the converter yields null, NULL is stored, but getResources throws when it reads a
        // NULL author, so that row cannot be read back.
        val _tmpAuthor: String? = _mVDataConverter.fromAuthor(entity.author)
        if (_tmpAuthor == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAuthor)
        }
        statement.bindLong(6, entity.categoryId)
        val _tmpSubtype: String? = entity.subtype
        if (_tmpSubtype == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpSubtype)
        }
        // coverUrl and typename are bound as non-null text, unlike title's neighbours subtype and
        // rating.
        statement.bindText(8, entity.coverUrl)
        statement.bindDouble(9, entity.totalDuration)
        statement.bindText(10, entity.typename)
      }
    }
  }

  /**
   * The whole list is inserted in one transaction; an empty list writes nothing.
   */
  public override suspend fun addCategories(resources: List<MeditationCategoryEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMeditationCategoryEntity.insert(_connection, resources)
  }

  public override suspend fun addResources(resources: List<MeditationCategoryResourceEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMeditationCategoryResourceEntity.insert(_connection, resources)
  }

  public override fun getCategories(
    limit: Int,
    channelId: Long,
    featured: Boolean?,
  ): Flow<List<MeditationCategoryEntity>> = createFlow(__db, false,
      arrayOf("MeditationCategoryEntity")) { _connection ->
    val _sql: String =
        "SELECT * FROM MeditationCategoryEntity WHERE channelId = ? AND (? IS NULL OR featured = ?) ORDER BY pos ASC LIMIT ?"
    // featured is bound twice, at 2 and 3, so one value drives both "? IS NULL" and "featured =
    // ?". For example, null binds NULL twice, so the filter matches every row, and false binds 0
    // twice, so only rows with featured = 0 match.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, channelId)
      _argIndex = 2
      val _tmp: Int? = featured?.let{ if (it) 1 else 0 }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _tmp.toLong())
      }
      _argIndex = 3
      val _tmp_1: Int? = featured?.let{ if (it) 1 else 0 }
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _tmp_1.toLong())
      }
      // SQLite treats a negative LIMIT as no limit, so limit = -1 returns every matching row, and
      // 0 returns none.
      _argIndex = 4
      _stmt.bindLong(_argIndex, limit.toLong())
      // Columns are looked up by name once before stepping; getColumnIndexOrThrow throws if the
      // table lacks one of them.
      val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
      val _columnIndexOfFeatured: Int = getColumnIndexOrThrow(_stmt, "featured")
      val _result: MutableList<MeditationCategoryEntity> = mutableListOf()
      // Each step reads one row, in ascending pos order; with no matching rows the Flow emits an
      // empty list.
      while (_stmt.step()) {
        val _item: MeditationCategoryEntity
        val _tmpPos: Int
        // pos is read as Long and cut to Int.
        _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpChannelId: Long
        _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId)
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpCoverUrl: String?
        if (_stmt.isNull(_columnIndexOfCoverUrl)) {
          _tmpCoverUrl = null
        } else {
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
        }
        val _tmpFeatured: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfFeatured).toInt()
        // featured is stored as an integer, and any non-zero value reads as true; for example, 2
        // becomes true.
        _tmpFeatured = _tmp_2 != 0
        // The arguments are positional and follow the constructor order pos, title, channelId, id,
        // coverUrl, featured.
        _item =
            MeditationCategoryEntity(_tmpPos,_tmpTitle,_tmpChannelId,_tmpId,_tmpCoverUrl,_tmpFeatured)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Emits null when no row has this id, and emits again after each write to
   * MeditationCategoryEntity.
   */
  public override fun getCategory(id: Long): Flow<MeditationCategoryEntity?> =
      createFlow(__db, false, arrayOf("MeditationCategoryEntity")) { _connection ->
    val _sql: String = "SELECT * FROM MeditationCategoryEntity WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
      val _columnIndexOfFeatured: Int = getColumnIndexOrThrow(_stmt, "featured")
      val _result: MeditationCategoryEntity?
      if (_stmt.step()) {
        val _tmpPos: Int
        _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpChannelId: Long
        _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId)
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpCoverUrl: String?
        if (_stmt.isNull(_columnIndexOfCoverUrl)) {
          _tmpCoverUrl = null
        } else {
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
        }
        val _tmpFeatured: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfFeatured).toInt()
        _tmpFeatured = _tmp != 0
        _result =
            MeditationCategoryEntity(_tmpPos,_tmpTitle,_tmpChannelId,_tmpId,_tmpCoverUrl,_tmpFeatured)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Only MeditationCategoryResourceEntity is observed, so writes to the category table do not
   * re-run this query.
   */
  public override fun getResources(categoryId: Long, limit: Int):
      Flow<List<MeditationCategoryResourceEntity>> = createFlow(__db, false,
      arrayOf("MeditationCategoryResourceEntity")) { _connection ->
    val _sql: String =
        "SELECT * FROM MeditationCategoryResourceEntity WHERE categoryId = ? ORDER BY pos ASC LIMIT ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, categoryId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, limit.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
      val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
      val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
      val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
      val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
      val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
      val _columnIndexOfTypename: Int = getColumnIndexOrThrow(_stmt, "typename")
      val _result: MutableList<MeditationCategoryResourceEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: MeditationCategoryResourceEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpPos: Int
        _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpRating: Float?
        if (_stmt.isNull(_columnIndexOfRating)) {
          _tmpRating = null
        } else {
          // rating is read as Double and narrowed to Float; a NULL column stays null.
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
        }
        val _tmpAuthor: Author
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfAuthor)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfAuthor)
        }
        val _tmp_1: Author?
        if (_tmp == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = _mVDataConverter.fromAuthorString(_tmp)
        }
        // A NULL author column, or a converter result of null, throws IllegalStateException. This
        // fails the whole query, and so the collecting Flow, not just this row.
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'com.obdavex.mva.database.entities.author.Author', but it was NULL.")
        } else {
          _tmpAuthor = _tmp_1
        }
        val _tmpCategoryId: Long
        _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
        val _tmpSubtype: String?
        if (_stmt.isNull(_columnIndexOfSubtype)) {
          _tmpSubtype = null
        } else {
          _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
        }
        val _tmpCoverUrl: String
        // coverUrl is read with no NULL check, in line with the adapter always binding it as text.
        _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
        val _tmpTotalDuration: Double
        _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration)
        val _tmpTypename: String
        _tmpTypename = _stmt.getText(_columnIndexOfTypename)
        _item =
            MeditationCategoryResourceEntity(_tmpId,_tmpPos,_tmpTitle,_tmpRating,_tmpAuthor,_tmpCategoryId,_tmpSubtype,_tmpCoverUrl,_tmpTotalDuration,_tmpTypename)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Returns the new row id; with the ignore adapter a skipped insert returns -1.
   */
  public override suspend fun insertCategory(entity: MeditationCategoryEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMeditationCategoryEntityIgnore.insertAndReturnId(_connection, entity)
  }

  /**
   * Only the title of the row with this id changes. If no row matches, nothing is written and no
   * error is raised.
   */
  public override suspend fun updateCategory(id: Long, title: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE MeditationCategoryEntity SET title = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, title)
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      // One step runs the UPDATE; it returns no rows to read.
      _stmt.step()
    }
  }

  public companion object {
    /**
     * The converter is created inside the class, so no converter classes are listed here.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
