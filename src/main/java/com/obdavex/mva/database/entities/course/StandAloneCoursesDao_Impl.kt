/*
 * Persists stand-alone courses and per-course consumption records in two SQLite tables, and reads
 * them back as lists, a single row, a PagingSource or a Flow. Writes go through two insert
 * adapters built in init; both use INSERT OR REPLACE, so a conflicting existing row is replaced.
 * Every read prepares a statement on a connection from performSuspending or createFlow, binds
 * arguments by position, maps columns by name and closes the statement in finally. MVDataConverter
 * turns cover assets and lesson lists to and from the text stored in their columns.
 */
package com.obdavex.mva.database.entities.course

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.assets.video.MediaAsset

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Every field is assigned in init from the single RoomDatabase passed to the constructor.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "LocalVariableType")
public class StandAloneCoursesDao_Impl(
  __db: RoomDatabase,
) : StandAloneCoursesDao {
  /**
   * Internal rather than private so PaginatedStandAloneCoursesPagingSource can run its page
   * queries on the same database.
   */
  internal val __db: RoomDatabase

  private val __insertAdapterOfStandAloneCourseEntity: EntityInsertAdapter<StandAloneCourseEntity>

  /**
   * Internal so the paging source decodes cover assets with the same converter instance as this
   * DAO.
   */
  internal val __mVDataConverter: MVDataConverter

  private val __insertAdapterOfStandAloneCourseConsumptionEntity:
      EntityInsertAdapter<StandAloneCourseConsumptionEntity>

  /**
   * The course adapter's bind uses __mVDataConverter, which is assigned only further down. This
   * works because bind runs at insert time, after init has finished.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfStandAloneCourseEntity = object : EntityInsertAdapter<StandAloneCourseEntity>() {
      // Ten columns and ten placeholders; the bind indices 1 to 10 below must follow this column
      // order exactly.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `StandAloneCourseEntity` (`id`,`paginated`,`title`,`language`,`coverAsset`,`type`,`productId`,`authorName`,`authorId`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StandAloneCourseEntity) {
        statement.bindLong(1, entity.id.toLong())
        // Booleans are written as 1 or 0, which the readers turn back into true when the value is
        // non-zero.
        val _tmp: Int = if (entity.paginated) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.language)
        val _tmpCoverAsset: MediaAsset? = entity.coverAsset
        // The converter may return null, for example for a missing cover asset. That case is
        // stored as SQL NULL, matching the isNull check on the read side.
        val _tmp_1: String? = __mVDataConverter.fromPrimaryAsset(_tmpCoverAsset)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        statement.bindText(6, entity.type)
        val _tmpProductId: String? = entity.productId
        if (_tmpProductId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpProductId)
        }
        statement.bindText(8, entity.authorName)
        statement.bindLong(9, entity.authorId.toLong())
        statement.bindLong(10, entity.index.toLong())
      }
    }
    this.__mVDataConverter = MVDataConverter()
    this.__insertAdapterOfStandAloneCourseConsumptionEntity = object : EntityInsertAdapter<StandAloneCourseConsumptionEntity>() {
      // Eight columns, bound in this order by indices 1 to 8. No column here is nullable, so every
      // field is bound as text.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `StandAloneCourseConsumptionEntity` (`id`,`author`,`coverAsset`,`lessons`,`materials`,`title`,`type`,`currentLessonId`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity:
          StandAloneCourseConsumptionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.author)
        statement.bindText(3, entity.coverAsset)
        // Lessons and materials are both serialized with the same lesson converter.
        // getCourseConsumption decodes both with its matching string-to-list method.
        val _tmp: String = __mVDataConverter.fromStandAloneCourseConsumptionEntityLesson(entity.lessons)
        statement.bindText(4, _tmp)
        val _tmp_1: String =
            __mVDataConverter.fromStandAloneCourseConsumptionEntityLesson(entity.materials)
        statement.bindText(5, _tmp_1)
        statement.bindText(6, entity.title)
        statement.bindText(7, entity.type)
        statement.bindText(8, entity.currentLessonId)
      }
    }
  }

  /**
   * A write call (read-only false) run inside a transaction (true), so the whole list is inserted
   * as one unit. Courses whose keys conflict with stored rows replace those rows.
   */
  public override suspend fun addStandAloneCourses(list: List<StandAloneCourseEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStandAloneCourseEntity.insert(_connection, list)
  }

  /**
   * Inserts or replaces one consumption record in its own write transaction. Collectors of
   * getCourseConsumption for that id then see the new row.
   */
  public override suspend fun addCourseConsumption(entity: StandAloneCourseConsumptionEntity):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStandAloneCourseConsumptionEntity.insert(_connection, entity)
  }

  /**
   * Deletes rows with the given paginated flag whose id is not in ids, and returns how many rows
   * were removed. Rows with the other flag value are never touched.
   */
  public override suspend fun deleteAllExcept(paginated: Boolean, ids: List<Int>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM StandAloneCourseEntity WHERE id NOT IN (")
    val _inputSize: Int = ids.size
    // One placeholder is added per id. For ids [3, 7] the SQL becomes "DELETE FROM
    // StandAloneCourseEntity WHERE id NOT IN (?,?) AND paginated = ?". For an empty list it
    // becomes "NOT IN ()", which SQLite accepts and treats as true for every row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND paginated = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound from index 1 in list order. In the example, 3 goes to index 1 and 7 to
        // index 2.
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _tmp: Int = if (paginated) 1 else 0
        // The flag's placeholder comes after all the ids, at position size + 1. Two ids put it at
        // index 3 with value 1 or 0.
        _stmt.bindLong(_inputSize + 1, _tmp.toLong())
        _stmt.step()
        // Counts the rows changed by the DELETE just stepped on this connection. That count
        // becomes the method's return value.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a new PagingSource on each call. The base class wraps this unlimited query with each
   * page's limit and offset, and watching the StandAloneCourseEntity table makes the source
   * invalidate whenever that table changes.
   */
  public override fun getPaginatedStandAloneCourses(paginated: Boolean, lang: String?):
      PagingSource<Int, StandAloneCourseEntity> {
    // lang fills two placeholders. With lang null, "? IS NULL" is true and every language matches;
    // "language = NULL" alone would match nothing. With lang "en", only rows whose language is
    // "en" pass.
    val _sql: String =
        "SELECT * FROM StandAloneCourseEntity WHERE paginated = ? AND (language= ? or ? IS NULL) ORDER BY `index` ASC"
    return PaginatedStandAloneCoursesPagingSource(RoomRawQuery(_sql) { _stmt: SQLiteStatement ->
      val _tmp: Int = if (paginated) 1 else 0
      _stmt.bindLong(1, _tmp.toLong())
      if (lang == null) {
        _stmt.bindNull(2)
      } else {
        _stmt.bindText(2, lang)
      }
      if (lang == null) {
        _stmt.bindNull(3)
      } else {
        _stmt.bindText(3, lang)
      }
    }, this, __db, *arrayOf("StandAloneCourseEntity"))
  }

  /**
   * Same filter and ordering as the paging query, but reads at most limit rows in one pass. SQLite
   * treats a negative LIMIT as no upper bound.
   */
  public override suspend fun getStandAloneCourses(
    paginated: Boolean,
    limit: Int,
    lang: String?,
  ): List<StandAloneCourseEntity> {
    val _sql: String =
        "SELECT * FROM StandAloneCourseEntity WHERE paginated = ? AND (language= ? or ? IS NULL) ORDER BY `index` ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: Int = if (paginated) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        if (lang == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, lang)
        }
        if (lang == null) {
          _stmt.bindNull(3)
        } else {
          _stmt.bindText(3, lang)
        }
        // LIMIT is the fourth placeholder, after the flag and the two copies of lang.
        _stmt.bindLong(4, limit.toLong())
        // This column mapping repeats the paging source's convertRows. A schema change must be
        // applied to both.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPaginated: Int = getColumnIndexOrThrow(_stmt, "paginated")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _result: MutableList<StandAloneCourseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StandAloneCourseEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPaginated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfPaginated).toInt()
          _tmpPaginated = _tmp_1 != 0
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpCoverAsset: MediaAsset?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCoverAsset)
          }
          val _tmp_3: String? = _tmp_2
          _tmpCoverAsset = if (_tmp_3 == null) {
            null
          } else {
            __mVDataConverter.fromPrimaryAssetString(_tmp_3)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpProductId: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpAuthorName: String
          _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          val _tmpAuthorId: Int
          _tmpAuthorId = _stmt.getLong(_columnIndexOfAuthorId).toInt()
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          _item = StandAloneCourseEntity(_tmpId, _tmpPaginated, _tmpTitle, _tmpLanguage,
              _tmpCoverAsset, _tmpType, _tmpProductId, _tmpAuthorName, _tmpAuthorId, _tmpIndex)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks a course up by id and reads only the first matching row. If no row exists it throws
   * IllegalStateException rather than returning null.
   */
  public override suspend fun getStandAloneCourse(id: Int): StandAloneCourseEntity {
    val _sql: String = "SELECT * FROM StandAloneCourseEntity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPaginated: Int = getColumnIndexOrThrow(_stmt, "paginated")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _result: StandAloneCourseEntity
        // Only a single step is taken, so if more than one row matched, only the first is
        // returned.
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPaginated: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPaginated).toInt()
          _tmpPaginated = _tmp != 0
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpCoverAsset: MediaAsset?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCoverAsset)
          }
          val _tmp_2: String? = _tmp_1
          _tmpCoverAsset = if (_tmp_2 == null) {
            null
          } else {
            __mVDataConverter.fromPrimaryAssetString(_tmp_2)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpProductId: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpAuthorName: String
          _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          val _tmpAuthorId: Int
          _tmpAuthorId = _stmt.getLong(_columnIndexOfAuthorId).toInt()
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          _result = StandAloneCourseEntity(_tmpId, _tmpPaginated, _tmpTitle, _tmpLanguage,
              _tmpCoverAsset, _tmpType, _tmpProductId, _tmpAuthorName, _tmpAuthorId, _tmpIndex)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.course.StandAloneCourseEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the largest index among rows with the given flag, or null when there are none, for
   * example 4 when the stored indexes are 0 to 4.
   */
  public override suspend fun getLastStandAloneCourseIndex(paginated: Boolean): Int? {
    val _sql: String =
        "SELECT `index` FROM StandAloneCourseEntity WHERE paginated = ? ORDER BY `index` DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmp: Int = if (paginated) 1 else 0
        _stmt.bindLong(1, _tmp.toLong())
        val _result: Int?
        if (_stmt.step()) {
          val _tmp_1: Int?
          if (_stmt.isNull(0)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(0).toInt()
          }
          _result = _tmp_1
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * createFlow runs the query when the Flow is collected and again after every change to the
   * StandAloneCourseConsumptionEntity table. It emits null while no row with this id exists.
   */
  public override fun getCourseConsumption(id: String):
      Flow<StandAloneCourseConsumptionEntity?> {
    val _sql: String = "SELECT * FROM StandAloneCourseConsumptionEntity WHERE id = ?"
    return createFlow(__db, false, arrayOf("StandAloneCourseConsumptionEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfMaterials: Int = getColumnIndexOrThrow(_stmt, "materials")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCurrentLessonId: Int = getColumnIndexOrThrow(_stmt, "currentLessonId")
        val _result: StandAloneCourseConsumptionEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpCoverAsset: String
          _tmpCoverAsset = _stmt.getText(_columnIndexOfCoverAsset)
          val _tmpLessons: List<StandAloneCourseConsumptionEntity.ContentEntity>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLessons)
          // Decodes the lesson list from the text written by the adapter's serializer. Materials
          // are decoded the same way below.
          _tmpLessons = __mVDataConverter.fromStandAloneCourseConsumptionEntityLessonString(_tmp)
          val _tmpMaterials: List<StandAloneCourseConsumptionEntity.ContentEntity>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfMaterials)
          _tmpMaterials =
              __mVDataConverter.fromStandAloneCourseConsumptionEntityLessonString(_tmp_1)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCurrentLessonId: String
          _tmpCurrentLessonId = _stmt.getText(_columnIndexOfCurrentLessonId)
          _result = StandAloneCourseConsumptionEntity(_tmpId, _tmpAuthor, _tmpCoverAsset,
              _tmpLessons, _tmpMaterials, _tmpTitle, _tmpType, _tmpCurrentLessonId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empty because this DAO creates its MVDataConverter itself in init instead of receiving one
   * from the database.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList<KClass<*>>()
  }
}
