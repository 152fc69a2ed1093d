/*
 * Stores and reads author listings, per-author detail counts, and each author's programs and
 * meditations in a Room SQLite database. Writes go through five insert adapters built in init,
 * each binding entity fields to an INSERT OR REPLACE statement. Reads come in three forms:
 * LimitOffsetPagingSource pages, one-shot suspend queries for the highest stored pos, and Flows
 * that re-run when their table changes. Enum fields are stored by constant name, and list,
 * category and count fields pass through MVDataConverter and ConnectionsConverters, so text
 * written by a bind must be readable by the matching row reader. Listing queries select rows by
 * filter columns, so writes and reads must pass the same filter values.
 */
package com.obdavex.mva.database.entities.author

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.author.AuthorEntity.FilterSort
import com.obdavex.mva.database.entities.author.AuthorProgramEntity.Sort
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements AuthorsDao over a single RoomDatabase. Every SQL call gets its connection from Room's
 * performSuspending, createFlow or LimitOffsetPagingSource rather than opening one itself. The
 * three filtered add methods delegate to the interface's own bodies, so those bodies decide how
 * clearing and inserting combine.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class AuthorsDao_Impl(
  __db: RoomDatabase,
) : AuthorsDao {
  /**
   * The database that every query, insert adapter, paging source and flow in this class runs
   * against; it is set once in init and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Writes AuthorEntity rows; it is used both by the single-author add and by the list add.
   */
  private val __insertAdapterOfAuthorEntity: EntityInsertAdapter<AuthorEntity>

  /**
   * Writes the totalCount row that belongs to one fSort, content-type and category filter
   * combination.
   */
  private val __insertAdapterOfAuthorResultsMetadataEntity:
      EntityInsertAdapter<AuthorResultsMetadataEntity>

  /**
   * Writes AuthorProgramEntity rows; addPrograms(entities) is its only caller in this class.
   */
  private val __insertAdapterOfAuthorProgramEntity: EntityInsertAdapter<AuthorProgramEntity>

  /**
   * Writes AuthorMeditationEntity rows; addMeditations(entities) is its only caller in this class.
   */
  private val __insertAdapterOfAuthorMeditationEntity: EntityInsertAdapter<AuthorMeditationEntity>

  /**
   * Writes the per-author counts map row that getDetailsMetadata reads back.
   */
  private val __insertAdapterOfAuthorDetailsMetadataEntity:
      EntityInsertAdapter<AuthorDetailsMetadataEntity>

  /**
   * Turns category lists and the counts map into text and back. Because this one instance is
   * shared by the adapters and the readers, both directions stay paired.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  /**
   * Turns String lists into a single text column and back. It is used for filter columns, so the
   * text it produces is also what the WHERE clauses compare against.
   */
  private val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  /**
   * Property initializers declared above this block run first, so both converters already exist
   * here. The adapters only use them later, when bind is called.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfAuthorEntity = object : EntityInsertAdapter<AuthorEntity>() {
      // INSERT OR REPLACE means a row whose key conflicts with an existing row replaces that row
      // instead of failing. Re-adding the same author therefore overwrites its stored fields. The
      // column list order must match the bind indexes below, from 1 to 12.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AuthorEntity` (`id`,`pos`,`name`,`headline`,`fSort`,`avatarUrl`,`description`,`portraitUrl`,`nameLabelUrl`,`categories`,`fCategoryIds`,`fContentTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each bindX index is the 1-based position of the matching "?" in createQuery. If a column
      // is inserted or reordered in the SQL, every later index here must shift with it.
      protected override fun bind(statement: SQLiteStatement, entity: AuthorEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.pos.toLong())
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.headline)
        // The enum is stored as its constant name. For example, FilterSort.NAME_A_Z is written as
        // the text "NAME_A_Z", which __FilterSort_stringToEnum maps back when the row is read.
        statement.bindText(5, __FilterSort_enumToString(entity.fSort))
        statement.bindText(6, entity.avatarUrl)
        statement.bindText(7, entity.description)
        statement.bindText(8, entity.portraitUrl)
        // nameLabelUrl is nullable, so a null value is written as SQL NULL rather than as text.
        // The readers check isNull on this column before calling getText.
        val _tmpNameLabelUrl: String? = entity.nameLabelUrl
        if (_tmpNameLabelUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNameLabelUrl)
        }
        // The categories list is stored as one text value. Readers reverse it with
        // toAuthorEntityCategory, and they throw if that call returns null.
        val _tmp: String = __mVDataConverter.fromAuthorEntityCategories(entity.categories)
        statement.bindText(10, _tmp)
        // Both filter lists are stored in converted form. The clear, getPaginated, getAuthors and
        // getAuthorsMetadata queries match on this exact text, so a filter only finds rows whose
        // list converts to the same string.
        val _tmp_1: String = __connectionsConverters.convertStringsList(entity.fCategoryIds)
        statement.bindText(11, _tmp_1)
        val _tmp_2: String = __connectionsConverters.convertStringsList(entity.fContentTypes)
        statement.bindText(12, _tmp_2)
      }
    }
    this.__insertAdapterOfAuthorResultsMetadataEntity = object :
        EntityInsertAdapter<AuthorResultsMetadataEntity>() {
      // One row per filter combination carries the total result count. Saving it again with a
      // conflicting key replaces the previous count.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AuthorResultsMetadataEntity` (`totalCount`,`fSort`,`fCategoryIds`,`fContentTypes`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: AuthorResultsMetadataEntity) {
        // totalCount is an Int widened to a long for binding. When it is read back,
        // getLong(...).toInt() returns the same value.
        statement.bindLong(1, entity.totalCount.toLong())
        statement.bindText(2, __FilterSort_enumToString(entity.fSort))
        val _tmp: String = __connectionsConverters.convertStringsList(entity.fCategoryIds)
        statement.bindText(3, _tmp)
        val _tmp_1: String = __connectionsConverters.convertStringsList(entity.fContentTypes)
        statement.bindText(4, _tmp_1)
      }
    }
    this.__insertAdapterOfAuthorProgramEntity = object : EntityInsertAdapter<AuthorProgramEntity>()
        {
      // There are twenty columns bound in order. The pos column comes first here, unlike
      // AuthorEntity, where id comes first, so each adapter's indexes must be checked against its
      // own SQL.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AuthorProgramEntity` (`pos`,`id`,`sort`,`name`,`lessons`,`authorId`,`language`,`questType`,`releaseId`,`selfPaced`,`backfilled`,`enrolledAt`,`completedLessons`,`coverAssetUrl`,`authors`,`enrollmentsCount`,`owned`,`completed`,`tab`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AuthorProgramEntity) {
        statement.bindLong(1, entity.pos.toLong())
        statement.bindText(2, entity.id)
        // This uses __Sort_enumToString, the converter for the imported Sort type used by
        // programs. The meditation Sort goes through __Sort_enumToString_1 instead.
        statement.bindText(3, __Sort_enumToString(entity.sort))
        statement.bindText(4, entity.name)
        statement.bindLong(5, entity.lessons.toLong())
        statement.bindText(6, entity.authorId)
        statement.bindText(7, entity.language)
        statement.bindText(8, entity.questType)
        val _tmpReleaseId: String? = entity.releaseId
        if (_tmpReleaseId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpReleaseId)
        }
        // Booleans are stored as 1 or 0. For example, selfPaced = true binds 1, and readers turn
        // any non-zero value back into true.
        val _tmp: Int = if (entity.selfPaced) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.backfilled) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmpEnrolledAt: String? = entity.enrolledAt
        if (_tmpEnrolledAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpEnrolledAt)
        }
        statement.bindLong(13, entity.completedLessons.toLong())
        statement.bindText(14, entity.coverAssetUrl)
        // The authors list shares the same list-to-text conversion as the filter columns, so it is
        // read back with convertToStringsList.
        val _tmp_2: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(15, _tmp_2)
        statement.bindLong(16, entity.enrollmentsCount.toLong())
        val _tmp_3: Int = if (entity.owned) 1 else 0
        statement.bindLong(17, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.completed) 1 else 0
        statement.bindLong(18, _tmp_4.toLong())
        // Tab and type are stored by constant name. A row is only returned by getPrograms or the
        // program paging source when both its tab and type match the requested values.
        statement.bindText(19, __AuthorContentEntityTab_enumToString(entity.tab))
        statement.bindText(20, __AuthorProgramEntityType_enumToString(entity.type))
      }
    }
    this.__insertAdapterOfAuthorMeditationEntity = object : EntityInsertAdapter<AuthorMeditationEntity>()
        {
      // Twelve columns are bound in order. rating and coverUrl are the nullable ones, and both are
      // written as SQL NULL when they are absent.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AuthorMeditationEntity` (`id`,`pos`,`sort`,`title`,`rating`,`author`,`authorId`,`isSound`,`typename`,`coverUrl`,`totalDuration`,`tab`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AuthorMeditationEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.pos.toLong())
        // Meditation sort values go through the _1 enum-to-string helper, which handles
        // AuthorMeditationEntity.Sort.
        statement.bindText(3, __Sort_enumToString_1(entity.sort))
        statement.bindText(4, entity.title)
        // The Float rating is widened to a double for binding and narrowed again on read. For
        // example, 4.7f binds as 4.699999809265137 and toFloat turns it back into exactly 4.7f.
        val _tmpRating: Float? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpRating.toDouble())
        }
        statement.bindText(6, entity.author)
        statement.bindText(7, entity.authorId)
        val _tmp: Int = if (entity.isSound) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindText(9, entity.typename)
        val _tmpCoverUrl: String? = entity.coverUrl
        if (_tmpCoverUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCoverUrl)
        }
        // totalDuration is already a Double, so it is bound directly with no conversion.
        statement.bindDouble(11, entity.totalDuration)
        statement.bindText(12, __AuthorContentEntityTab_enumToString(entity.tab))
      }
    }
    this.__insertAdapterOfAuthorDetailsMetadataEntity = object :
        EntityInsertAdapter<AuthorDetailsMetadataEntity>() {
      // Holds one row per author id, and that row carries the whole counts map. Saving again for
      // the same id replaces the old map.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AuthorDetailsMetadataEntity` (`id`,`counts`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: AuthorDetailsMetadataEntity) {
        statement.bindText(1, entity.id)
        // The counts map is flattened to text here, and toAuthorDetailsMetadata rebuilds it in
        // getDetailsMetadata.
        val _tmp: String = __mVDataConverter.fromAuthorDetailsMetadata(entity.counts)
        statement.bindText(2, _tmp)
      }
    }
  }

  /**
   * Runs as a read-write call inside a transaction, so the whole list is written or none of it is.
   * An empty list writes nothing.
   */
  public override suspend fun add(list: List<AuthorEntity>): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfAuthorEntity.insert(_connection, list)
    }
  }

  /**
   * Inserts or replaces a single author through the same adapter as the list overload.
   */
  public override suspend fun add(author: AuthorEntity): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfAuthorEntity.insert(_connection, author)
    }
  }

  /**
   * Stores the total count for one filter combination; readers of getAuthorsMetadata see the new
   * value once this commits.
   */
  public override suspend fun addAuthorsMetadata(metadata: AuthorResultsMetadataEntity): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfAuthorResultsMetadataEntity.insert(_connection, metadata)
    }
  }

  /**
   * Stores an author's counts map. It replaces an earlier row that conflicts on the key, which
   * getDetailsMetadata queries by id.
   */
  public override suspend fun addDetailsMetadata(metadata: AuthorDetailsMetadataEntity): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfAuthorDetailsMetadataEntity.insert(_connection, metadata)
    }
  }

  public override suspend fun addAuthors(
    fSort: FilterSort,
    fContentTypes: List<String>,
    fCategoryIds: List<String>,
    list: List<AuthorEntity>,
    replaceExisting: Boolean,
  ): Unit {
    // Runs the interface's default implementation inside a single transaction.
    return performInTransactionSuspending(__db) {
      // Any DAO calls that the default body makes share this transaction. If the body throws
      // partway, its earlier deletes or inserts roll back instead of leaving a half-replaced
      // listing.
      super@AuthorsDao_Impl.addAuthors(fSort, fContentTypes, fCategoryIds, list, replaceExisting)
    }
  }

  /**
   * Deletes only the authors saved under this exact fSort plus content-type and category text.
   * Authors stored under other filters stay untouched.
   */
  public override suspend fun clear(
    fSort: FilterSort,
    fContentTypes: List<String>,
    fCategoryIds: List<String>,
  ): Unit {
    return performSuspending(__db, false, true) { _connection ->
      val _sql: String =
          "DELETE FROM AuthorEntity WHERE fSort = ? AND fContentTypes = ? AND fCategoryIds = ?"
      // The statement is prepared inside the connection block and closed in finally, so it is
      // released even when binding or stepping throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, __FilterSort_enumToString(fSort))
        val _tmp: String = __connectionsConverters.convertStringsList(fContentTypes)
        _stmt.bindText(2, _tmp)
        val _tmp_1: String = __connectionsConverters.convertStringsList(fCategoryIds)
        _stmt.bindText(3, _tmp_1)
        // A single step executes the DELETE. No rows come back, so the result of step is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the filtered author listing ordered by pos, for Paging. The filters are bound with the
   * same converters as the insert adapter, so they only match rows written with the same filter
   * values.
   */
  public override fun getPaginated(
    fSort: FilterSort,
    fContentTypes: List<String>,
    fCategoryIds: List<String>,
  ): PagingSource<Int, AuthorEntity> {
    // The binding lambda is kept inside the RoomRawQuery rather than run now. It is applied again
    // to each limit/offset statement that the paging source prepares.
    val _rawStmt: RoomRawQuery =
        RoomRawQuery("SELECT * FROM AuthorEntity WHERE fSort = ? AND fContentTypes = ? AND fCategoryIds = ? ORDER BY pos ASC")
        {
      _stmt ->
      _stmt.bindText(1, __FilterSort_enumToString(fSort))
      val _tmp: String = __connectionsConverters.convertStringsList(fContentTypes)
      _stmt.bindText(2, _tmp)
      val _tmp_1: String = __connectionsConverters.convertStringsList(fCategoryIds)
      _stmt.bindText(3, _tmp_1)
    }
    // The table name lets the paging source invalidate itself when AuthorEntity changes, which
    // makes Paging reload pages from a fresh source.
    return object : LimitOffsetPagingSource<AuthorEntity>(_rawStmt, __db, "AuthorEntity") {
      /**
       * Called for each page with the base query already wrapped in limit and offset. For example,
       * a 20-row page starting at key 40 reads the 41st to 60th matching rows in pos order.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<AuthorEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Applies the filter bindings stored in _rawStmt to this freshly prepared page statement
        // before any row is stepped.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // Columns are found by name because the query uses SELECT *. Reading therefore does not
          // depend on column order, and a missing column throws before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
          val _columnIndexOfFSort: Int = getColumnIndexOrThrow(_stmt, "fSort")
          val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfPortraitUrl: Int = getColumnIndexOrThrow(_stmt, "portraitUrl")
          val _columnIndexOfNameLabelUrl: Int = getColumnIndexOrThrow(_stmt, "nameLabelUrl")
          val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
          val _columnIndexOfFCategoryIds: Int = getColumnIndexOrThrow(_stmt, "fCategoryIds")
          val _columnIndexOfFContentTypes: Int = getColumnIndexOrThrow(_stmt, "fContentTypes")
          val _result: MutableList<AuthorEntity> = mutableListOf()
          // Each step moves to the next row and builds one AuthorEntity; when the page has no
          // rows, an empty list is returned.
          while (_stmt.step()) {
            val _item: AuthorEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpPos: Int
            // pos is read as a long and narrowed to Int. A stored value beyond the Int range would
            // wrap, so for example 2147483648 becomes -2147483648.
            _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpHeadline: String
            _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
            val _tmpFSort: FilterSort
            // Parses the stored name back into FilterSort. Text that names no constant throws
            // IllegalArgumentException and fails the whole page load.
            _tmpFSort = __FilterSort_stringToEnum(_stmt.getText(_columnIndexOfFSort))
            val _tmpAvatarUrl: String
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
            val _tmpDescription: String
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            val _tmpPortraitUrl: String
            _tmpPortraitUrl = _stmt.getText(_columnIndexOfPortraitUrl)
            // nameLabelUrl is the only nullable AuthorEntity column. isNull is checked first so
            // SQL NULL becomes null rather than being read as text.
            val _tmpNameLabelUrl: String?
            if (_stmt.isNull(_columnIndexOfNameLabelUrl)) {
              _tmpNameLabelUrl = null
            } else {
              _tmpNameLabelUrl = _stmt.getText(_columnIndexOfNameLabelUrl)
            }
            val _tmpCategories: List<AuthorEntity.Category>
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfCategories)
            // The converter's return type allows null, but the entity needs a list. A null result
            // therefore stops the read with error, which throws IllegalStateException.
            val _tmp_1: List<AuthorEntity.Category>? =
                __mVDataConverter.toAuthorEntityCategory(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<com.obdavex.mva.database.entities.author.AuthorEntity.Category>', but it was NULL.")
            } else {
              _tmpCategories = _tmp_1
            }
            val _tmpFCategoryIds: List<String>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfFCategoryIds)
            // Turns the stored filter text back into lists so the entity carries the filter it was
            // saved under.
            _tmpFCategoryIds = __connectionsConverters.convertToStringsList(_tmp_2)
            val _tmpFContentTypes: List<String>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfFContentTypes)
            _tmpFContentTypes = __connectionsConverters.convertToStringsList(_tmp_3)
            // The constructor arguments are positional. Their order must match AuthorEntity's
            // constructor, not the column order of the table.
            _item = AuthorEntity(_tmpId,_tmpPos,_tmpName,_tmpHeadline,_tmpFSort,_tmpAvatarUrl,_tmpDescription,_tmpPortraitUrl,_tmpNameLabelUrl,_tmpCategories,_tmpFCategoryIds,_tmpFContentTypes)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Returns the highest pos across every author row, whatever its filter. Unlike
   * getLastIndexPrograms and getLastIndexMeditations, it takes no filter.
   */
  public override suspend fun getLastIndex(): Int? {
    val _tmp: Int? = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT pos FROM AuthorEntity ORDER BY pos DESC LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // When there are rows with pos 0, 1 and 2, the first row in descending order yields 2. An
        // empty table makes step return false, so the result is null, and a NULL pos in that row
        // also gives null.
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
    return _tmp
  }

  /**
   * Pages the programs of one author that match the tab, type and program sort, ordered by pos.
   */
  public override fun getProgramsPaginated(
    id: String,
    tab: AuthorContentEntityTab,
    type: AuthorProgramEntityType,
    sort: Sort,
  ): PagingSource<Int, AuthorProgramEntity> {
    // There are four filters, bound in the order authorId, tab, type, sort. A row must match all
    // four to appear.
    val _rawStmt: RoomRawQuery =
        RoomRawQuery("SELECT * FROM AuthorProgramEntity WHERE authorId = ? AND tab = ? AND type = ? AND sort = ? ORDER BY pos ASC")
        {
      _stmt ->
      _stmt.bindText(1, id)
      _stmt.bindText(2, __AuthorContentEntityTab_enumToString(tab))
      _stmt.bindText(3, __AuthorProgramEntityType_enumToString(type))
      _stmt.bindText(4, __Sort_enumToString(sort))
    }
    return object : LimitOffsetPagingSource<AuthorProgramEntity>(_rawStmt, __db,
        "AuthorProgramEntity") {
      /**
       * Builds AuthorProgramEntity rows for one limit/offset page. Every column is resolved by
       * name, as in the author paging source.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<AuthorProgramEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
          val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
          val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
          val _columnIndexOfQuestType: Int = getColumnIndexOrThrow(_stmt, "questType")
          val _columnIndexOfReleaseId: Int = getColumnIndexOrThrow(_stmt, "releaseId")
          val _columnIndexOfSelfPaced: Int = getColumnIndexOrThrow(_stmt, "selfPaced")
          val _columnIndexOfBackfilled: Int = getColumnIndexOrThrow(_stmt, "backfilled")
          val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
          val _columnIndexOfCompletedLessons: Int = getColumnIndexOrThrow(_stmt, "completedLessons")
          val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
          val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
          val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
          val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
          val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
          val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _result: MutableList<AuthorProgramEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: AuthorProgramEntity
            val _tmpPos: Int
            // Here pos comes first because it is the first field of the AuthorProgramEntity
            // constructor.
            _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpSort: Sort
            // Program sort text is parsed by __Sort_stringToEnum_1, which returns the imported
            // Sort type. Names outside LATEST, POPULARITY, HIGHEST_RATED and TITLE_A_Z throw.
            _tmpSort = __Sort_stringToEnum_1(_stmt.getText(_columnIndexOfSort))
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpLessons: Int
            _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
            val _tmpAuthorId: String
            _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId)
            val _tmpLanguage: String
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
            val _tmpQuestType: String
            _tmpQuestType = _stmt.getText(_columnIndexOfQuestType)
            val _tmpReleaseId: String?
            if (_stmt.isNull(_columnIndexOfReleaseId)) {
              _tmpReleaseId = null
            } else {
              _tmpReleaseId = _stmt.getText(_columnIndexOfReleaseId)
            }
            // Any non-zero stored value reads as true. For example, 1 gives true and 0 gives
            // false.
            val _tmpSelfPaced: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfSelfPaced).toInt()
            _tmpSelfPaced = _tmp != 0
            val _tmpBackfilled: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfBackfilled).toInt()
            _tmpBackfilled = _tmp_1 != 0
            val _tmpEnrolledAt: String?
            if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
              _tmpEnrolledAt = null
            } else {
              _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
            }
            val _tmpCompletedLessons: Int
            _tmpCompletedLessons = _stmt.getLong(_columnIndexOfCompletedLessons).toInt()
            val _tmpCoverAssetUrl: String
            _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
            val _tmpAuthors: List<String>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfAuthors)
            // Converts the authors text column back into a list with the same converter used for
            // filter lists.
            _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp_2)
            val _tmpEnrollmentsCount: Int
            _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
            val _tmpOwned: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfOwned).toInt()
            _tmpOwned = _tmp_3 != 0
            val _tmpCompleted: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_columnIndexOfCompleted).toInt()
            _tmpCompleted = _tmp_4 != 0
            val _tmpTab: AuthorContentEntityTab
            // Tab and type are parsed by name. A stored name unknown to the matching when
            // expression throws IllegalArgumentException.
            _tmpTab = __AuthorContentEntityTab_stringToEnum(_stmt.getText(_columnIndexOfTab))
            val _tmpType: AuthorProgramEntityType
            _tmpType = __AuthorProgramEntityType_stringToEnum(_stmt.getText(_columnIndexOfType))
            _item =
                AuthorProgramEntity(_tmpPos,_tmpId,_tmpSort,_tmpName,_tmpLessons,_tmpAuthorId,_tmpLanguage,_tmpQuestType,_tmpReleaseId,_tmpSelfPaced,_tmpBackfilled,_tmpEnrolledAt,_tmpCompletedLessons,_tmpCoverAssetUrl,_tmpAuthors,_tmpEnrollmentsCount,_tmpOwned,_tmpCompleted,_tmpTab,_tmpType)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Returns the largest pos among this author's programs for one tab, type and sort, or null when
   * none are stored.
   */
  public override suspend fun getLastIndexPrograms(
    id: String,
    tab: AuthorContentEntityTab,
    type: AuthorProgramEntityType,
    sort: Sort,
  ): Int? {
    // This is a read-only call with no transaction. The query returns at most one row because of
    // ORDER BY pos DESC LIMIT 1.
    val _tmp: Int? = performSuspending(__db, true, false) { _connection ->
      val _sql: String =
          "SELECT pos FROM AuthorProgramEntity WHERE authorId = ? AND tab = ? AND type = ? AND sort = ? ORDER BY pos DESC LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.bindText(2, __AuthorContentEntityTab_enumToString(tab))
        _stmt.bindText(3, __AuthorProgramEntityType_enumToString(type))
        _stmt.bindText(4, __Sort_enumToString(sort))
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
    return _tmp
  }

  /**
   * Pages one author's meditations filtered by tab and meditation sort, ordered by pos. Unlike
   * programs, there is no type filter.
   */
  public override fun getMeditationsPaginated(
    id: String,
    tab: AuthorContentEntityTab,
    sort: AuthorMeditationEntity.Sort,
  ): PagingSource<Int, AuthorMeditationEntity> {
    val _rawStmt: RoomRawQuery =
        RoomRawQuery("SELECT * FROM AuthorMeditationEntity WHERE authorId = ? AND tab = ? AND sort = ? ORDER BY pos ASC")
        {
      _stmt ->
      _stmt.bindText(1, id)
      _stmt.bindText(2, __AuthorContentEntityTab_enumToString(tab))
      // Meditation sort binds through the _1 variant, the same helper the meditation insert
      // adapter uses, so the stored text matches.
      _stmt.bindText(3, __Sort_enumToString_1(sort))
    }
    return object : LimitOffsetPagingSource<AuthorMeditationEntity>(_rawStmt, __db,
        "AuthorMeditationEntity") {
      /**
       * Builds AuthorMeditationEntity rows for one limit/offset page of the filtered meditation
       * query.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<AuthorMeditationEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
          val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
          val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
          val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
          val _columnIndexOfIsSound: Int = getColumnIndexOrThrow(_stmt, "isSound")
          val _columnIndexOfTypename: Int = getColumnIndexOrThrow(_stmt, "typename")
          val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
          val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
          val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
          val _result: MutableList<AuthorMeditationEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: AuthorMeditationEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpPos: Int
            _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
            val _tmpSort: AuthorMeditationEntity.Sort
            // __Sort_stringToEnum parses meditation sort names. Despite the shared prefix, it is
            // not the program sort parser.
            _tmpSort = __Sort_stringToEnum(_stmt.getText(_columnIndexOfSort))
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            // rating is nullable, so isNull is checked first and a NULL rating becomes null
            // instead of 0.
            val _tmpRating: Float?
            if (_stmt.isNull(_columnIndexOfRating)) {
              _tmpRating = null
            } else {
              // The stored double is narrowed back to Float, which undoes the widening done when
              // it was bound.
              _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
            }
            val _tmpAuthor: String
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
            val _tmpAuthorId: String
            _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId)
            val _tmpIsSound: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsSound).toInt()
            _tmpIsSound = _tmp != 0
            val _tmpTypename: String
            _tmpTypename = _stmt.getText(_columnIndexOfTypename)
            val _tmpCoverUrl: String?
            if (_stmt.isNull(_columnIndexOfCoverUrl)) {
              _tmpCoverUrl = null
            } else {
              _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
            }
            val _tmpTotalDuration: Double
            // totalDuration is read as a double without a null check, so the column is expected to
            // always hold a value.
            _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration)
            val _tmpTab: AuthorContentEntityTab
            _tmpTab = __AuthorContentEntityTab_stringToEnum(_stmt.getText(_columnIndexOfTab))
            _item =
                AuthorMeditationEntity(_tmpId,_tmpPos,_tmpSort,_tmpTitle,_tmpRating,_tmpAuthor,_tmpAuthorId,_tmpIsSound,_tmpTypename,_tmpCoverUrl,_tmpTotalDuration,_tmpTab)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Returns the largest pos among this author's meditations for one tab and sort, or null when no
   * row matches.
   */
  public override suspend fun getLastIndexMeditations(
    id: String,
    tab: AuthorContentEntityTab,
    sort: AuthorMeditationEntity.Sort,
  ): Int? {
    // A read-only query that reads the single pos column at index 0, since only pos is selected.
    val _tmp: Int? = performSuspending(__db, true, false) { _connection ->
      val _sql: String =
          "SELECT pos FROM AuthorMeditationEntity WHERE authorId = ? AND tab = ? AND sort = ? ORDER BY pos DESC LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.bindText(2, __AuthorContentEntityTab_enumToString(tab))
        _stmt.bindText(3, __Sort_enumToString_1(sort))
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
    return _tmp
  }

  public override suspend fun addMeditations(
    id: String,
    tab: AuthorContentEntityTab,
    sort: AuthorMeditationEntity.Sort,
    entities: List<AuthorMeditationEntity>,
    replaceExisting: Boolean,
  ): Unit {
    // Runs the interface's default implementation inside a single transaction.
    return performInTransactionSuspending(__db) {
      // Any DAO calls the default body makes share this transaction, so a failure rolls back its
      // earlier writes.
      super@AuthorsDao_Impl.addMeditations(id, tab, sort, entities, replaceExisting)
    }
  }

  /**
   * Emits the author with this id, or null if none exists, and emits again whenever AuthorEntity
   * changes.
   */
  public override fun getAuthor(id: String): Flow<AuthorEntity?> {
    val _sql: String = "SELECT * FROM AuthorEntity WHERE id = ?"
    // The table array tells createFlow which invalidations re-run the query. Changes to other
    // tables do not trigger a new emission.
    return createFlow(__db, false, arrayOf("AuthorEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfFSort: Int = getColumnIndexOrThrow(_stmt, "fSort")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPortraitUrl: Int = getColumnIndexOrThrow(_stmt, "portraitUrl")
        val _columnIndexOfNameLabelUrl: Int = getColumnIndexOrThrow(_stmt, "nameLabelUrl")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
        val _columnIndexOfFCategoryIds: Int = getColumnIndexOrThrow(_stmt, "fCategoryIds")
        val _columnIndexOfFContentTypes: Int = getColumnIndexOrThrow(_stmt, "fContentTypes")
        // Only the first matching row is used. When no row has this id, step returns false and the
        // flow emits null.
        val _result: AuthorEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpHeadline: String
          _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
          val _tmpFSort: FilterSort
          _tmpFSort = __FilterSort_stringToEnum(_stmt.getText(_columnIndexOfFSort))
          val _tmpAvatarUrl: String
          _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpPortraitUrl: String
          _tmpPortraitUrl = _stmt.getText(_columnIndexOfPortraitUrl)
          val _tmpNameLabelUrl: String?
          if (_stmt.isNull(_columnIndexOfNameLabelUrl)) {
            _tmpNameLabelUrl = null
          } else {
            _tmpNameLabelUrl = _stmt.getText(_columnIndexOfNameLabelUrl)
          }
          val _tmpCategories: List<AuthorEntity.Category>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCategories)
          // A null category list from the converter throws here, just as it does in the list and
          // paging readers.
          val _tmp_3: List<AuthorEntity.Category>? = __mVDataConverter.toAuthorEntityCategory(_tmp)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.obdavex.mva.database.entities.author.AuthorEntity.Category>', but it was NULL.")
          } else {
            _tmpCategories = _tmp_3
          }
          val _tmpFCategoryIds: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfFCategoryIds)
          _tmpFCategoryIds = __connectionsConverters.convertToStringsList(_tmp_1)
          val _tmpFContentTypes: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFContentTypes)
          _tmpFContentTypes = __connectionsConverters.convertToStringsList(_tmp_2)
          _result = AuthorEntity(_tmpId, _tmpPos, _tmpName, _tmpHeadline, _tmpFSort, _tmpAvatarUrl,
              _tmpDescription, _tmpPortraitUrl, _tmpNameLabelUrl, _tmpCategories, _tmpFCategoryIds,
              _tmpFContentTypes)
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
   * Emits up to limit authors for one filter combination in pos order, and emits again on any
   * AuthorEntity change.
   */
  public override fun getAuthors(
    limit: Int,
    fSort: FilterSort,
    fContentTypes: List<String>,
    fCategoryIds: List<String>,
  ): Flow<List<AuthorEntity>> {
    val _sql: String =
        "SELECT * FROM AuthorEntity WHERE fSort = ? AND fContentTypes = ? AND fCategoryIds = ? ORDER BY pos ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("AuthorEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, __FilterSort_enumToString(fSort))
        val _tmp: String = __connectionsConverters.convertStringsList(fContentTypes)
        _stmt.bindText(2, _tmp)
        val _tmp_1: String = __connectionsConverters.convertStringsList(fCategoryIds)
        _stmt.bindText(3, _tmp_1)
        // limit is bound to the fourth placeholder, LIMIT ?. For example, limit = 20 returns at
        // most the 20 lowest-pos matching rows.
        var _argIndex: Int = 4
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfFSort: Int = getColumnIndexOrThrow(_stmt, "fSort")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPortraitUrl: Int = getColumnIndexOrThrow(_stmt, "portraitUrl")
        val _columnIndexOfNameLabelUrl: Int = getColumnIndexOrThrow(_stmt, "nameLabelUrl")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
        val _columnIndexOfFCategoryIds: Int = getColumnIndexOrThrow(_stmt, "fCategoryIds")
        val _columnIndexOfFContentTypes: Int = getColumnIndexOrThrow(_stmt, "fContentTypes")
        val _result: MutableList<AuthorEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AuthorEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpHeadline: String
          _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
          val _tmpFSort: FilterSort
          _tmpFSort = __FilterSort_stringToEnum(_stmt.getText(_columnIndexOfFSort))
          val _tmpAvatarUrl: String
          _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpPortraitUrl: String
          _tmpPortraitUrl = _stmt.getText(_columnIndexOfPortraitUrl)
          val _tmpNameLabelUrl: String?
          if (_stmt.isNull(_columnIndexOfNameLabelUrl)) {
            _tmpNameLabelUrl = null
          } else {
            _tmpNameLabelUrl = _stmt.getText(_columnIndexOfNameLabelUrl)
          }
          val _tmpCategories: List<AuthorEntity.Category>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfCategories)
          val _tmp_5: List<AuthorEntity.Category>? =
              __mVDataConverter.toAuthorEntityCategory(_tmp_2)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.obdavex.mva.database.entities.author.AuthorEntity.Category>', but it was NULL.")
          } else {
            _tmpCategories = _tmp_5
          }
          val _tmpFCategoryIds: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfFCategoryIds)
          _tmpFCategoryIds = __connectionsConverters.convertToStringsList(_tmp_3)
          val _tmpFContentTypes: List<String>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfFContentTypes)
          _tmpFContentTypes = __connectionsConverters.convertToStringsList(_tmp_4)
          // Each row becomes one AuthorEntity, built with the same field order as the paging
          // reader.
          _item = AuthorEntity(_tmpId,_tmpPos,_tmpName,_tmpHeadline,_tmpFSort,_tmpAvatarUrl,_tmpDescription,_tmpPortraitUrl,_tmpNameLabelUrl,_tmpCategories,_tmpFCategoryIds,_tmpFContentTypes)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the stored count row for one filter combination, or null when none was saved, and emits
   * again on changes to its table.
   */
  public override fun getAuthorsMetadata(
    fSort: FilterSort,
    fContentTypes: List<String>,
    fCategoryIds: List<String>,
  ): Flow<AuthorResultsMetadataEntity?> {
    val _sql: String =
        "SELECT * FROM AuthorResultsMetadataEntity WHERE fSort = ? AND fContentTypes = ? AND fCategoryIds = ?"
    // Only AuthorResultsMetadataEntity changes re-run this query, so author inserts alone do not
    // cause a new emission here.
    return createFlow(__db, false, arrayOf("AuthorResultsMetadataEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, __FilterSort_enumToString(fSort))
        val _tmp: String = __connectionsConverters.convertStringsList(fContentTypes)
        _stmt.bindText(2, _tmp)
        val _tmp_1: String = __connectionsConverters.convertStringsList(fCategoryIds)
        _stmt.bindText(3, _tmp_1)
        val _columnIndexOfTotalCount: Int = getColumnIndexOrThrow(_stmt, "totalCount")
        val _columnIndexOfFSort: Int = getColumnIndexOrThrow(_stmt, "fSort")
        val _columnIndexOfFCategoryIds: Int = getColumnIndexOrThrow(_stmt, "fCategoryIds")
        val _columnIndexOfFContentTypes: Int = getColumnIndexOrThrow(_stmt, "fContentTypes")
        // Only the first matching row is read. When no row matches, the result is null.
        val _result: AuthorResultsMetadataEntity?
        if (_stmt.step()) {
          val _tmpTotalCount: Int
          // totalCount is read as a long and narrowed to Int, so it returns the value
          // addAuthorsMetadata bound.
          _tmpTotalCount = _stmt.getLong(_columnIndexOfTotalCount).toInt()
          val _tmpFSort: FilterSort
          _tmpFSort = __FilterSort_stringToEnum(_stmt.getText(_columnIndexOfFSort))
          val _tmpFCategoryIds: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFCategoryIds)
          _tmpFCategoryIds = __connectionsConverters.convertToStringsList(_tmp_2)
          val _tmpFContentTypes: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfFContentTypes)
          _tmpFContentTypes = __connectionsConverters.convertToStringsList(_tmp_3)
          _result =
              AuthorResultsMetadataEntity(_tmpTotalCount,_tmpFSort,_tmpFCategoryIds,_tmpFContentTypes)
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
   * Emits the counts map row for one author id, or null, whenever AuthorDetailsMetadataEntity
   * changes.
   */
  public override fun getDetailsMetadata(id: String): Flow<AuthorDetailsMetadataEntity?> {
    val _sql: String = "SELECT * FROM AuthorDetailsMetadataEntity WHERE id = ?"
    return createFlow(__db, false, arrayOf("AuthorDetailsMetadataEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCounts: Int = getColumnIndexOrThrow(_stmt, "counts")
        val _result: AuthorDetailsMetadataEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCounts: Map<AuthorDetailsMetadataEntity.Type, Int>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfCounts)
          // Rebuilds the counts map keyed by AuthorDetailsMetadataEntity.Type. The result is used
          // directly, with no null check.
          _tmpCounts = __mVDataConverter.toAuthorDetailsMetadata(_tmp)
          _result = AuthorDetailsMetadataEntity(_tmpId,_tmpCounts)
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
   * Emits the full filtered program list in pos order, with no limit, and emits again on any
   * AuthorProgramEntity change.
   */
  public override fun getPrograms(
    id: String,
    tab: AuthorContentEntityTab,
    type: AuthorProgramEntityType,
    sort: Sort,
  ): Flow<List<AuthorProgramEntity>> {
    val _sql: String =
        "SELECT * FROM AuthorProgramEntity WHERE authorId = ? AND tab = ? AND type = ? AND sort = ? ORDER BY pos ASC"
    // createFlow reruns this block on each AuthorProgramEntity invalidation, so every emission
    // comes from a freshly prepared statement.
    return createFlow(__db, false, arrayOf("AuthorProgramEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.bindText(2, __AuthorContentEntityTab_enumToString(tab))
        _stmt.bindText(3, __AuthorProgramEntityType_enumToString(type))
        _stmt.bindText(4, __Sort_enumToString(sort))
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfQuestType: Int = getColumnIndexOrThrow(_stmt, "questType")
        val _columnIndexOfReleaseId: Int = getColumnIndexOrThrow(_stmt, "releaseId")
        val _columnIndexOfSelfPaced: Int = getColumnIndexOrThrow(_stmt, "selfPaced")
        val _columnIndexOfBackfilled: Int = getColumnIndexOrThrow(_stmt, "backfilled")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
        val _columnIndexOfCompletedLessons: Int = getColumnIndexOrThrow(_stmt, "completedLessons")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<AuthorProgramEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AuthorProgramEntity
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSort: Sort
          // Program sort uses the _1 parser, the same one the program paging source uses.
          _tmpSort = __Sort_stringToEnum_1(_stmt.getText(_columnIndexOfSort))
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpAuthorId: String
          _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpQuestType: String
          _tmpQuestType = _stmt.getText(_columnIndexOfQuestType)
          val _tmpReleaseId: String?
          if (_stmt.isNull(_columnIndexOfReleaseId)) {
            _tmpReleaseId = null
          } else {
            _tmpReleaseId = _stmt.getText(_columnIndexOfReleaseId)
          }
          val _tmpSelfPaced: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSelfPaced).toInt()
          _tmpSelfPaced = _tmp != 0
          val _tmpBackfilled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfBackfilled).toInt()
          _tmpBackfilled = _tmp_1 != 0
          val _tmpEnrolledAt: String?
          if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
          }
          val _tmpCompletedLessons: Int
          _tmpCompletedLessons = _stmt.getLong(_columnIndexOfCompletedLessons).toInt()
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
          val _tmpAuthors: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp_2)
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpOwned: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOwned).toInt()
          _tmpOwned = _tmp_3 != 0
          val _tmpCompleted: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_4 != 0
          val _tmpTab: AuthorContentEntityTab
          _tmpTab = __AuthorContentEntityTab_stringToEnum(_stmt.getText(_columnIndexOfTab))
          val _tmpType: AuthorProgramEntityType
          _tmpType = __AuthorProgramEntityType_stringToEnum(_stmt.getText(_columnIndexOfType))
          _item =
              AuthorProgramEntity(_tmpPos,_tmpId,_tmpSort,_tmpName,_tmpLessons,_tmpAuthorId,_tmpLanguage,_tmpQuestType,_tmpReleaseId,_tmpSelfPaced,_tmpBackfilled,_tmpEnrolledAt,_tmpCompletedLessons,_tmpCoverAssetUrl,_tmpAuthors,_tmpEnrollmentsCount,_tmpOwned,_tmpCompleted,_tmpTab,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every meditation for one author, tab and sort in pos order, and emits again on any
   * AuthorMeditationEntity change.
   */
  public override fun getMeditations(
    id: String,
    tab: AuthorContentEntityTab,
    sort: AuthorMeditationEntity.Sort,
  ): Flow<List<AuthorMeditationEntity>> {
    val _sql: String =
        "SELECT * FROM AuthorMeditationEntity WHERE authorId = ? AND tab = ? AND sort = ? ORDER BY pos ASC"
    return createFlow(__db, false, arrayOf("AuthorMeditationEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.bindText(2, __AuthorContentEntityTab_enumToString(tab))
        _stmt.bindText(3, __Sort_enumToString_1(sort))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
        val _columnIndexOfIsSound: Int = getColumnIndexOrThrow(_stmt, "isSound")
        val _columnIndexOfTypename: Int = getColumnIndexOrThrow(_stmt, "typename")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
        val _result: MutableList<AuthorMeditationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AuthorMeditationEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpSort: AuthorMeditationEntity.Sort
          // Meditation sort uses __Sort_stringToEnum, the parser without the suffix.
          _tmpSort = __Sort_stringToEnum(_stmt.getText(_columnIndexOfSort))
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpRating: Float?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          }
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpAuthorId: String
          _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId)
          val _tmpIsSound: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSound).toInt()
          _tmpIsSound = _tmp != 0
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
          val _tmpTab: AuthorContentEntityTab
          _tmpTab = __AuthorContentEntityTab_stringToEnum(_stmt.getText(_columnIndexOfTab))
          // The constructor order puts id before pos, matching AuthorMeditationEntity rather than
          // AuthorProgramEntity.
          _item =
              AuthorMeditationEntity(_tmpId,_tmpPos,_tmpSort,_tmpTitle,_tmpRating,_tmpAuthor,_tmpAuthorId,_tmpIsSound,_tmpTypename,_tmpCoverUrl,_tmpTotalDuration,_tmpTab)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts or replaces the programs as given, in one read-write transaction. It applies no filter
   * and clears nothing.
   */
  public override suspend fun addPrograms(entities: List<AuthorProgramEntity>): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfAuthorProgramEntity.insert(_connection, entities)
    }
  }

  /**
   * The overload with only a list writes meditations directly. The five-argument addMeditations is
   * the one that runs the interface body.
   */
  public override suspend fun addMeditations(entities: List<AuthorMeditationEntity>): Unit {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfAuthorMeditationEntity.insert(_connection, entities)
    }
  }

  public override suspend fun addPrograms(
    id: String,
    tab: AuthorContentEntityTab,
    type: AuthorProgramEntityType,
    sort: Sort,
    entities: List<AuthorProgramEntity>,
    replaceExisting: Boolean,
  ): Unit {
    // Runs the interface's default implementation inside a single transaction.
    return performInTransactionSuspending(__db) {
      // Any DAO calls the default body makes share this transaction, so a failure leaves the
      // stored programs as they were.
      super@AuthorsDao_Impl.addPrograms(id, tab, type, sort, entities, replaceExisting)
    }
  }

  /**
   * Deletes this author's programs for one tab, type and sort. Other combinations for the same
   * author are kept.
   */
  public override suspend fun clearPrograms(
    id: String,
    tab: AuthorContentEntityTab,
    type: AuthorProgramEntityType,
    sort: Sort,
  ): Unit {
    return performSuspending(__db, false, true) { _connection ->
      val _sql: String =
          "DELETE FROM AuthorProgramEntity WHERE authorId = ? AND tab = ? AND type = ? AND sort = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.bindText(2, __AuthorContentEntityTab_enumToString(tab))
        _stmt.bindText(3, __AuthorProgramEntityType_enumToString(type))
        _stmt.bindText(4, __Sort_enumToString(sort))
        // Executes the DELETE with a single step. Matching no rows is not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes this author's meditations for one tab and sort only.
   */
  public override suspend fun clearMeditations(
    id: String,
    tab: AuthorContentEntityTab,
    sort: AuthorMeditationEntity.Sort,
  ): Unit {
    return performSuspending(__db, false, true) { _connection ->
      val _sql: String =
          "DELETE FROM AuthorMeditationEntity WHERE authorId = ? AND tab = ? AND sort = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.bindText(2, __AuthorContentEntityTab_enumToString(tab))
        _stmt.bindText(3, __Sort_enumToString_1(sort))
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each tab constant to the name stored in the tab column. The when has no else branch, so
   * adding a constant will not compile until it is mapped here.
   */
  private fun __AuthorContentEntityTab_enumToString(_value: AuthorContentEntityTab): String =
      when (_value) {
    AuthorContentEntityTab.ALL -> "ALL"
    AuthorContentEntityTab.PROGRAMS -> "PROGRAMS"
    AuthorContentEntityTab.MASTERIES -> "MASTERIES"
    AuthorContentEntityTab.MEDITATIONS -> "MEDITATIONS"
    AuthorContentEntityTab.CERTIFICATIONS -> "CERTIFICATIONS"
  }


  /**
   * Maps the program type to its stored name. Both the program filters and the program insert
   * adapter go through it.
   */
  private fun __AuthorProgramEntityType_enumToString(_value: AuthorProgramEntityType): String =
      when (_value) {
    AuthorProgramEntityType.QUEST -> "QUEST"
    AuthorProgramEntityType.MASTERIES -> "MASTERIES"
    AuthorProgramEntityType.CERTIFICATIONS -> "CERTIFICATIONS"
  }


  /**
   * Maps FilterSort to the text stored in fSort, for both author and metadata rows.
   */
  private fun __FilterSort_enumToString(_value: FilterSort): String = when (_value) {
    FilterSort.LATEST -> "LATEST"
    FilterSort.FEATURED -> "FEATURED"
    FilterSort.NAME_A_Z -> "NAME_A_Z"
    FilterSort.NAME_Z_A -> "NAME_Z_A"
  }


  /**
   * Converts the imported Sort type used for programs to text.
   */
  private fun __Sort_enumToString(_value: Sort): String = when (_value) {
    Sort.LATEST -> "LATEST"
    Sort.TITLE_A_Z -> "TITLE_A_Z"
    Sort.POPULARITY -> "POPULARITY"
    Sort.HIGHEST_RATED -> "HIGHEST_RATED"
  }


  /**
   * Converts AuthorMeditationEntity.Sort to text. This is the _1 helper, and meditation binding
   * relies on it.
   */
  private fun __Sort_enumToString_1(_value: AuthorMeditationEntity.Sort): String =
      when (_value) {
    AuthorMeditationEntity.Sort.LATEST -> "LATEST"
    AuthorMeditationEntity.Sort.POPULARITY -> "POPULARITY"
    AuthorMeditationEntity.Sort.TITLE_A_Z -> "TITLE_A_Z"
    AuthorMeditationEntity.Sort.TITLE_Z_A -> "TITLE_Z_A"
    AuthorMeditationEntity.Sort.DURATION_S -> "DURATION_S"
    AuthorMeditationEntity.Sort.DURATION_L -> "DURATION_L"
  }


  /**
   * The reverse of the tab mapping. Unlike the enum-to-string side, it has an else branch, so a
   * new constant compiles even without a case here, and rows holding its name then throw on read.
   */
  private fun __AuthorContentEntityTab_stringToEnum(_value: String): AuthorContentEntityTab =
      when (_value) {
    "ALL" -> AuthorContentEntityTab.ALL
    "PROGRAMS" -> AuthorContentEntityTab.PROGRAMS
    "MASTERIES" -> AuthorContentEntityTab.MASTERIES
    "MEDITATIONS" -> AuthorContentEntityTab.MEDITATIONS
    "CERTIFICATIONS" -> AuthorContentEntityTab.CERTIFICATIONS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * Parses program type names back into constants. An unlisted name throws
   * IllegalArgumentException.
   */
  private fun __AuthorProgramEntityType_stringToEnum(_value: String): AuthorProgramEntityType =
      when (_value) {
    "QUEST" -> AuthorProgramEntityType.QUEST
    "MASTERIES" -> AuthorProgramEntityType.MASTERIES
    "CERTIFICATIONS" -> AuthorProgramEntityType.CERTIFICATIONS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * Parses fSort text. Renaming a FilterSort constant would make rows already stored under the old
   * name throw here.
   */
  private fun __FilterSort_stringToEnum(_value: String): FilterSort = when (_value) {
    "LATEST" -> FilterSort.LATEST
    "NAME_A_Z" -> FilterSort.NAME_A_Z
    "NAME_Z_A" -> FilterSort.NAME_Z_A
    "FEATURED" -> FilterSort.FEATURED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * Parses meditation sort text into AuthorMeditationEntity.Sort. It covers all six names that
   * __Sort_enumToString_1 writes.
   */
  private fun __Sort_stringToEnum(_value: String): AuthorMeditationEntity.Sort =
      when (_value) {
    "LATEST" -> AuthorMeditationEntity.Sort.LATEST
    "POPULARITY" -> AuthorMeditationEntity.Sort.POPULARITY
    "TITLE_A_Z" -> AuthorMeditationEntity.Sort.TITLE_A_Z
    "TITLE_Z_A" -> AuthorMeditationEntity.Sort.TITLE_Z_A
    "DURATION_S" -> AuthorMeditationEntity.Sort.DURATION_S
    "DURATION_L" -> AuthorMeditationEntity.Sort.DURATION_L
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  /**
   * Parses program sort text into the imported Sort type. It covers the four names that
   * __Sort_enumToString writes.
   */
  private fun __Sort_stringToEnum_1(_value: String): Sort = when (_value) {
    "LATEST" -> Sort.LATEST
    "POPULARITY" -> Sort.POPULARITY
    "HIGHEST_RATED" -> Sort.HIGHEST_RATED
    "TITLE_A_Z" -> Sort.TITLE_A_Z
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }


  public companion object {
    /**
     * Reports no converters required from outside, since both converter instances are created
     * inside this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
