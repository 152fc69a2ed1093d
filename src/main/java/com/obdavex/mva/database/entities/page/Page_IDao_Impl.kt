/*
 * Stores and reads `Page` rows in the SQLite table `Page` for the `Page.IDao` interface, on top of
 * Room's connection helpers. Each public method passes a block to `performBlocking` or
 * `createFlow`, which supply a connection. The block calls a private companion helper that
 * prepares the SQL, binds arguments, steps the statement and closes it in `finally`. Whole-page
 * writes go through one insert adapter that binds twenty columns: booleans become 1/0, and lists,
 * the cover asset and adjacent pages become text through two converter instances. The read helpers
 * reverse that mapping with the same `MVDataConverter`, so a format change in one direction needs
 * the matching change in the other.
 */
package com.obdavex.mva.database.entities.page

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import com.obdavex.mva.database.entities.section.Section
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Needed for the casts of the `Any` results from `performBlocking` to `Long` and `LongArray` in
 * `addItem`, `updateItem` and `addQuestPages`.
 */
@Suppress("unchecked_cast")
class Page_IDao_Impl(
  private val __db: RoomDatabase
) : Page.IDao {
  /**
   * Single adapter shared by `addItem`, `updateItem` and `addQuestPages`, so all three write rows
   * the same way. It is assigned once in `init` and never replaced, and it holds the SQL text and
   * the column binding for a full `Page`.
   */
  private val __insertAdapterOfPage: EntityInsertAdapter<Page>

  /**
   * One instance serves both directions: writing tasks, sections, cover asset and adjacent pages
   * as text, and parsing them back (including `authorNames`) in every read helper. The companion
   * helpers reach it through the `$this` parameter.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  /**
   * Used only when writing `authorNames`. Reads decode that column with
   * `MVDataConverter.fromString` instead, so the two converters must agree on the text format or
   * names will not survive a round trip.
   */
  private val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  init {
    // With `INSERT OR REPLACE`, a new row that conflicts with an existing row on a primary key or
    // unique constraint makes SQLite delete the old row and insert this one. Every column is
    // overwritten, not just the ones that changed.
    this.__insertAdapterOfPage = object : EntityInsertAdapter<Page>() {
      // The column order here fixes the placeholder numbers used in `bind`. Adding, removing or
      // reordering a column means renumbering every `bind` call below, or values land in the wrong
      // columns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Page` (`id`,`questId`,`name`,`position`,`duration`,`type`,`locked`,`groupName`,`tasks`,`completed`,`coverAsset`,`nextPage`,`previousPage`,`sections`,`hasCompleteData`,`preview`,`isFavourite`,`globalId`,`description`,`authorNames`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one `Page` to placeholders 1 to 20 in the column order above. Nullable fields get an
      // explicit `bindNull`. Converted fields are first turned into text, and a null text result
      // is also stored as `NULL`.
      protected override fun bind(statement: SQLiteStatement, entity: Page) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.questId.toLong())
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.position.toLong())
        // `duration` is a `Float` widened to `Double` for SQLite, e.g. `2.5f` is stored as 2.5 and
        // read back as `2.5f` by the read helpers' `toFloat()`.
        statement.bindDouble(5, entity.duration.toDouble())
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpType)
        }
        // Booleans are stored as integers: `true` becomes 1 and `false` becomes 0. The readers
        // treat any non-zero value as `true`.
        val _tmp: Int = if (entity.locked) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmpGroupName: String? = entity.groupName
        if (_tmpGroupName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpGroupName)
        }
        // A null task list is stored as `NULL` without calling the converter. A non-null list goes
        // through `fromTasks`, and a null text result from it is also stored as `NULL`.
        val _tmpTasks: List<Tasks>? = entity.tasks
        val _tmp_1: String? = if (_tmpTasks == null) {
          null
        } else {
          __mVDataConverter.fromTasks(_tmpTasks)
        }
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_1)
        }
        val _tmp_2: Int = if (entity.completed) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        val _tmpCoverAsset: ImageAsset? = entity.coverAsset
        // Unlike tasks, the cover asset is handed to the converter even when it is null, so
        // `fromCoverAsset` decides what a missing asset becomes. Only a null return is bound as
        // `NULL`.
        val _tmp_3: String? = __mVDataConverter.fromCoverAsset(_tmpCoverAsset)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_3)
        }
        val _tmpNextPage: AdjacentPage? = entity.nextPage
        // The next and previous page share one converter method and are passed to it as-is, nulls
        // included. The read side uses `fromAdjacentPageString` for both columns the same way.
        val _tmp_4: String? = __mVDataConverter.fromAdjacentPage(_tmpNextPage)
        if (_tmp_4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_4)
        }
        val _tmpPreviousPage: AdjacentPage? = entity.previousPage
        val _tmp_5: String? = __mVDataConverter.fromAdjacentPage(_tmpPreviousPage)
        if (_tmp_5 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_5)
        }
        val _tmpSections: List<Section>? = entity.sections
        val _tmp_6: String? = if (_tmpSections == null) {
          null
        } else {
          __mVDataConverter.fromSection(_tmpSections)
        }
        if (_tmp_6 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_6)
        }
        val _tmp_7: Int = if (entity.hasCompleteData) 1 else 0
        statement.bindLong(15, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.preview) 1 else 0
        statement.bindLong(16, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.isFavourite) 1 else 0
        statement.bindLong(17, _tmp_9.toLong())
        val _tmpGlobalId: String? = entity.globalId
        if (_tmpGlobalId == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpGlobalId)
        }
        // `description` is bound with `bindText` and no null branch, because the entity exposes it
        // as a non-null `String`. The readers likewise call `getText` on it without an `isNull`
        // check.
        statement.bindText(19, entity.description)
        val _tmpAuthorNames: List<String>? = entity.authorNames
        val _tmp_10: String? = if (_tmpAuthorNames == null) {
          null
        } else {
          // Author names are encoded by `ConnectionsConverters` here but decoded by
          // `MVDataConverter.fromString` when read. A null list skips the converter and stores
          // `NULL`.
          __connectionsConverters.convertStringsList(_tmpAuthorNames)
        }
        if (_tmp_10 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_10)
        }
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction (`isReadOnly = false`, `inTransaction =
   * true`) and blocks the calling thread until done. The result is the SQLite row id of the
   * inserted row, cast from `Any` to `Long`.
   */
  public override fun addItem(item: Page): Long {
    val result: Any =
        performBlocking(__db, false, true) { _cxn -> addItem_get(this, item, _cxn) }
    return result as Long
  }

  /**
   * Behaves exactly like `addItem`: it performs an `INSERT OR REPLACE` of the whole page, so every
   * column is taken from `item`. The returned value is the row id from the insert, not a count of
   * changed rows.
   */
  public override fun updateItem(item: Page): Long {
    val result: Any =
        performBlocking(__db, false, true) { _cxn -> updateItem_get(this, item, _cxn) }
    return result as Long
  }

  /**
   * Returns a cold `Flow` that runs the query on collection and again whenever the `Page` table is
   * reported changed, emitting a fresh list ordered by `position` each time. It is not wrapped in
   * a transaction, and no query runs until the flow is collected.
   */
  public override fun getPagesWithQuestIdFlow(id: Int): Flow<MutableList<Page>> {
    return createFlow(__db, false, arrayOf("Page")) { _cxn ->
      getPagesWithQuestIdFlow_get(this, id, _cxn)
    }
  }

  /**
   * One-off blocking read on a read-only connection with no transaction. Unlike the flow variant,
   * the result is sorted by `type` first and only then by `position`.
   */
  public override fun getPagesWithQuestId(id: Int): MutableList<Page> {
    return performBlocking(__db, true, false) { _cxn ->
      getPagesWithQuestId_get(this, id, _cxn)
    }
  }

  /**
   * Same query as `getPageById`, but a missing id raises `IllegalStateException` from
   * `getPage_get` instead of returning null. Use it only when the row is known to exist.
   */
  public override fun getPage(id: Int): Page {
    return performBlocking(__db, true, false) { _cxn -> getPage_get(this, id, _cxn) }
  }

  /**
   * Deletes the row with this id inside a write transaction. If no row matches, nothing changes
   * and no error is raised.
   */
  public override fun deletedItem(id: Int) {
    performBlocking(__db, false, true) { _cxn -> deletedItem_get(id, _cxn) }
  }

  /**
   * All pages are inserted in one transaction with `INSERT OR REPLACE`, so a failure part-way
   * rolls back the whole batch. The returned array holds one row id per input page, in the same
   * order, and an empty list gives an empty array.
   */
  public override fun addQuestPages(pages: MutableList<Page>): LongArray {
    val result: Any = performBlocking(__db, false, true) { _cxn ->
      addQuestPages_get(this, pages, _cxn)
    }
    return result as LongArray
  }

  /**
   * Removes every row from `Page` in a single write transaction. Any collected
   * `getPagesWithQuestIdFlow` flow then re-queries, since the table changed.
   */
  public override fun clear() {
    performBlocking(__db, false, true) { _cxn -> clear_get(_cxn) }
  }

  /**
   * Overwrites only eight columns (`sections`, `tasks`, `type`, `nextPage`, `previousPage`,
   * `preview`, `isFavourite`, `globalId`) of the row whose id matches. A null argument writes
   * `NULL` rather than keeping the stored value.
   */
  public override fun updatePageForConsumption(
    sections: MutableList<Section>?,
    tasks: MutableList<Tasks>?,
    type: String?,
    nextPage: AdjacentPage?,
    previousPage: AdjacentPage?,
    id: Int,
    preview: Boolean,
    isFavourite: Boolean,
    globalId: String?,
  ) {
    // Arguments are forwarded positionally. `id` sits between `previousPage` and `preview` in both
    // signatures and arrives in the helper as `pageId`, so reordering either parameter list
    // silently mis-assigns values.
    performBlocking(__db, false, true) { _cxn ->
      updatePageForConsumption_get(this, sections, tasks, type, nextPage, previousPage, id,
          preview, isFavourite, globalId, _cxn)
    }
  }

  /**
   * Nullable counterpart of `getPage`: a read-only blocking query that yields null when no row has
   * this id.
   */
  public override fun getPageById(id: Int): Page? {
    return performBlocking(__db, true, false) { _cxn -> getPageById_get(this, id, _cxn) }
  }

  /**
   * Changes only the `isFavourite` column of one row inside a write transaction. An unknown
   * `pageId` updates nothing and raises no error.
   */
  public override fun updatePageFavourite(pageId: Int, isFavourite: Boolean) {
    performBlocking(__db, false, true) { _cxn ->
      updatePageFavourite_get(pageId, isFavourite, _cxn)
    }
  }

  /**
   * The helpers live in the companion so the lambdas above can call them with an explicit
   * instance. Those that decode or encode converted columns take `$this` to reach the converters,
   * while helpers with plain parameters take only the connection.
   */
  public companion object {
    private fun addItem_get(`$this`: Page_IDao_Impl, item: Page, _cxn: SQLiteConnection): Long =
        `$this`.__insertAdapterOfPage.insertAndReturnId(_cxn, item)

    private fun updateItem_get(`$this`: Page_IDao_Impl, item: Page, _cxn: SQLiteConnection): Long =
        `$this`.__insertAdapterOfPage.insertAndReturnId(_cxn, item)

    /**
     * `insertAndReturnIdsArray` binds and steps the same prepared insert once per item on the
     * given connection, collecting each row id.
     */
    private fun addQuestPages_get(
      `$this`: Page_IDao_Impl,
      items: List<Page>,
      _cxn: SQLiteConnection,
    ): LongArray = `$this`.__insertAdapterOfPage.insertAndReturnIdsArray(_cxn, items)

    /**
     * Maps every row of one quest to a `Page`. Invoked by `createFlow` on each emission, so the
     * work is repeated after every table change.
     */
    private fun getPagesWithQuestIdFlow_get(
      `$this`: Page_IDao_Impl,
      questId: Int,
      _cxn: SQLiteConnection,
    ): MutableList<Page> {
      // Rows are sorted by `position` only. Pages sharing a position come back in whatever order
      // SQLite yields.
      val _sql: String = "select * from Page where questId = ? order by position ASC"
      val _stmt: SQLiteStatement = _cxn.prepare(_sql)
      // The `finally` closes the statement even when a converter or `getColumnIndexOrThrow`
      // throws, so the connection is not left holding an open statement.
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, questId.toLong())
        // Column positions are looked up by name once, before the loop, from the `select *`
        // result. If any of these twenty names is missing from the table, the call throws before
        // any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfTasks: Int = getColumnIndexOrThrow(_stmt, "tasks")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfNextPage: Int = getColumnIndexOrThrow(_stmt, "nextPage")
        val _columnIndexOfPreviousPage: Int = getColumnIndexOrThrow(_stmt, "previousPage")
        val _columnIndexOfSections: Int = getColumnIndexOrThrow(_stmt, "sections")
        val _columnIndexOfHasCompleteData: Int = getColumnIndexOrThrow(_stmt, "hasCompleteData")
        val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfGlobalId: Int = getColumnIndexOrThrow(_stmt, "globalId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfAuthorNames: Int = getColumnIndexOrThrow(_stmt, "authorNames")
        val _result: MutableList<Page> = mutableListOf()
        // Each `step()` advances one row until it returns false. A quest with no pages yields an
        // empty list, never null.
        while (_stmt.step()) {
          val _item: Page
          val _tmpId: Int
          // Integer columns come back as `Long` and are narrowed with `toInt()`, which keeps only
          // the low 32 bits. Stored ids, quest ids and positions are expected to fit in `Int`.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpQuestId: Int
          _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpDuration: Float
          // Reverses the `Float`-to-`Double` widening done in `bind`.
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration).toFloat()
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpLocked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLocked).toInt()
          // Any non-zero integer reads as `true`: stored 1 gives `true`, 0 gives `false`, and a
          // stray 2 would also give `true`.
          _tmpLocked = _tmp != 0
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpTasks: List<Tasks>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfTasks)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTasks)
          }
          // The task converter only ever sees non-null text, so a `NULL` column becomes a null
          // list rather than an empty one.
          _tmpTasks = if (_tmp_1 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromTaskListString(_tmp_1)
          }
          val _tmpCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_2 != 0
          val _tmpCoverAsset: ImageAsset?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCoverAsset)
          }
          _tmpCoverAsset = if (_tmp_3 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromCoverAssetString(_tmp_3)
          }
          val _tmpNextPage: AdjacentPage?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfNextPage)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfNextPage)
          }
          // The column text is passed to `fromAdjacentPageString` even when it is null, so that
          // converter decides how a missing neighbour is represented. This mirrors the write side.
          _tmpNextPage = `$this`.__mVDataConverter.fromAdjacentPageString(_tmp_4)
          val _tmpPreviousPage: AdjacentPage?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPreviousPage)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPreviousPage)
          }
          _tmpPreviousPage = `$this`.__mVDataConverter.fromAdjacentPageString(_tmp_5)
          val _tmpSections: List<Section>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfSections)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfSections)
          }
          _tmpSections = if (_tmp_6 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromSectionString(_tmp_6)
          }
          val _tmpHasCompleteData: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfHasCompleteData).toInt()
          _tmpHasCompleteData = _tmp_7 != 0
          val _tmpPreview: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfPreview).toInt()
          _tmpPreview = _tmp_8 != 0
          val _tmpIsFavourite: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp_9 != 0
          val _tmpGlobalId: String?
          if (_stmt.isNull(_columnIndexOfGlobalId)) {
            _tmpGlobalId = null
          } else {
            _tmpGlobalId = _stmt.getText(_columnIndexOfGlobalId)
          }
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpAuthorNames: ArrayList<String>?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfAuthorNames)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfAuthorNames)
          }
          _tmpAuthorNames = if (_tmp_10 == null) {
            null
          } else {
            // Decodes text written by `ConnectionsConverters.convertStringsList`, giving an
            // `ArrayList<String>` or null when the column is `NULL`.
            `$this`.__mVDataConverter.fromString(_tmp_10)
          }
          // The constructor takes the twenty values positionally in table column order. Adding a
          // field to `Page` means changing this call and the same call in the other three read
          // helpers.
          _item = Page(_tmpId, _tmpQuestId, _tmpName, _tmpPosition, _tmpDuration, _tmpType,
              _tmpLocked, _tmpGroupName, _tmpTasks, _tmpCompleted, _tmpCoverAsset, _tmpNextPage,
              _tmpPreviousPage, _tmpSections, _tmpHasCompleteData, _tmpPreview, _tmpIsFavourite,
              _tmpGlobalId, _tmpDescription, _tmpAuthorNames)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun getPagesWithQuestId_get(
      `$this`: Page_IDao_Impl,
      questId: Int,
      _cxn: SQLiteConnection,
    ): MutableList<Page> {
      // Pages are grouped by `type` and then ordered by `position` within each group. SQLite sorts
      // `NULL` below any text, so for types null, "a" and "b", all null-type pages come first,
      // each group sorted by position.
      val _sql: String = "select * from Page where questId = ? order by type ASC,position ASC"
      val _stmt: SQLiteStatement = _cxn.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, questId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfTasks: Int = getColumnIndexOrThrow(_stmt, "tasks")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfNextPage: Int = getColumnIndexOrThrow(_stmt, "nextPage")
        val _columnIndexOfPreviousPage: Int = getColumnIndexOrThrow(_stmt, "previousPage")
        val _columnIndexOfSections: Int = getColumnIndexOrThrow(_stmt, "sections")
        val _columnIndexOfHasCompleteData: Int = getColumnIndexOrThrow(_stmt, "hasCompleteData")
        val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfGlobalId: Int = getColumnIndexOrThrow(_stmt, "globalId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfAuthorNames: Int = getColumnIndexOrThrow(_stmt, "authorNames")
        val _result: MutableList<Page> = mutableListOf()
        // The row-to-`Page` mapping below is the same as in `getPagesWithQuestIdFlow_get`. Only
        // the ordering of the result differs.
        while (_stmt.step()) {
          val _item: Page
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpQuestId: Int
          _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpDuration: Float
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration).toFloat()
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpLocked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLocked).toInt()
          _tmpLocked = _tmp != 0
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpTasks: List<Tasks>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfTasks)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTasks)
          }
          _tmpTasks = if (_tmp_1 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromTaskListString(_tmp_1)
          }
          val _tmpCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_2 != 0
          val _tmpCoverAsset: ImageAsset?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCoverAsset)
          }
          _tmpCoverAsset = if (_tmp_3 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromCoverAssetString(_tmp_3)
          }
          val _tmpNextPage: AdjacentPage?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfNextPage)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfNextPage)
          }
          _tmpNextPage = `$this`.__mVDataConverter.fromAdjacentPageString(_tmp_4)
          val _tmpPreviousPage: AdjacentPage?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPreviousPage)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPreviousPage)
          }
          _tmpPreviousPage = `$this`.__mVDataConverter.fromAdjacentPageString(_tmp_5)
          val _tmpSections: List<Section>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfSections)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfSections)
          }
          _tmpSections = if (_tmp_6 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromSectionString(_tmp_6)
          }
          val _tmpHasCompleteData: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfHasCompleteData).toInt()
          _tmpHasCompleteData = _tmp_7 != 0
          val _tmpPreview: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfPreview).toInt()
          _tmpPreview = _tmp_8 != 0
          val _tmpIsFavourite: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp_9 != 0
          val _tmpGlobalId: String?
          if (_stmt.isNull(_columnIndexOfGlobalId)) {
            _tmpGlobalId = null
          } else {
            _tmpGlobalId = _stmt.getText(_columnIndexOfGlobalId)
          }
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpAuthorNames: ArrayList<String>?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfAuthorNames)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfAuthorNames)
          }
          _tmpAuthorNames = if (_tmp_10 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromString(_tmp_10)
          }
          _item = Page(_tmpId, _tmpQuestId, _tmpName, _tmpPosition, _tmpDuration, _tmpType,
              _tmpLocked, _tmpGroupName, _tmpTasks, _tmpCompleted, _tmpCoverAsset, _tmpNextPage,
              _tmpPreviousPage, _tmpSections, _tmpHasCompleteData, _tmpPreview, _tmpIsFavourite,
              _tmpGlobalId, _tmpDescription, _tmpAuthorNames)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun getPage_get(
      `$this`: Page_IDao_Impl,
      id: Int,
      _cxn: SQLiteConnection,
    ): Page {
      // Matches at most the rows with this id. Only the first row returned is ever read.
      val _sql: String = "select * from Page where id=?"
      val _stmt: SQLiteStatement = _cxn.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfTasks: Int = getColumnIndexOrThrow(_stmt, "tasks")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfNextPage: Int = getColumnIndexOrThrow(_stmt, "nextPage")
        val _columnIndexOfPreviousPage: Int = getColumnIndexOrThrow(_stmt, "previousPage")
        val _columnIndexOfSections: Int = getColumnIndexOrThrow(_stmt, "sections")
        val _columnIndexOfHasCompleteData: Int = getColumnIndexOrThrow(_stmt, "hasCompleteData")
        val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfGlobalId: Int = getColumnIndexOrThrow(_stmt, "globalId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfAuthorNames: Int = getColumnIndexOrThrow(_stmt, "authorNames")
        val _result: Page
        // A single `step()` reads at most one row. If more rows matched, the rest are ignored and
        // the statement is closed in `finally`.
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpQuestId: Int
          _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpDuration: Float
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration).toFloat()
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpLocked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLocked).toInt()
          _tmpLocked = _tmp != 0
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpTasks: List<Tasks>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfTasks)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTasks)
          }
          _tmpTasks = if (_tmp_1 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromTaskListString(_tmp_1)
          }
          val _tmpCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_2 != 0
          val _tmpCoverAsset: ImageAsset?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCoverAsset)
          }
          _tmpCoverAsset = if (_tmp_3 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromCoverAssetString(_tmp_3)
          }
          val _tmpNextPage: AdjacentPage?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfNextPage)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfNextPage)
          }
          _tmpNextPage = `$this`.__mVDataConverter.fromAdjacentPageString(_tmp_4)
          val _tmpPreviousPage: AdjacentPage?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPreviousPage)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPreviousPage)
          }
          _tmpPreviousPage = `$this`.__mVDataConverter.fromAdjacentPageString(_tmp_5)
          val _tmpSections: List<Section>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfSections)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfSections)
          }
          _tmpSections = if (_tmp_6 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromSectionString(_tmp_6)
          }
          val _tmpHasCompleteData: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfHasCompleteData).toInt()
          _tmpHasCompleteData = _tmp_7 != 0
          val _tmpPreview: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfPreview).toInt()
          _tmpPreview = _tmp_8 != 0
          val _tmpIsFavourite: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp_9 != 0
          val _tmpGlobalId: String?
          if (_stmt.isNull(_columnIndexOfGlobalId)) {
            _tmpGlobalId = null
          } else {
            _tmpGlobalId = _stmt.getText(_columnIndexOfGlobalId)
          }
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpAuthorNames: ArrayList<String>?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfAuthorNames)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfAuthorNames)
          }
          _tmpAuthorNames = if (_tmp_10 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromString(_tmp_10)
          }
          _result = Page(_tmpId, _tmpQuestId, _tmpName, _tmpPosition, _tmpDuration, _tmpType,
              _tmpLocked, _tmpGroupName, _tmpTasks, _tmpCompleted, _tmpCoverAsset, _tmpNextPage,
              _tmpPreviousPage, _tmpSections, _tmpHasCompleteData, _tmpPreview, _tmpIsFavourite,
              _tmpGlobalId, _tmpDescription, _tmpAuthorNames)
        } else {
          // `error` throws `IllegalStateException` with this message. The statement is still
          // closed by `finally`, and the exception reaches the caller of `getPage` through
          // `performBlocking`.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.page.Page>.")
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun deletedItem_get(
      id: Int,
      _cxn: SQLiteConnection,
    ) {
      // Parameterised delete of a single id. Stepping once is enough for a statement that returns
      // no rows.
      val _sql: String = "delete from Page where id = ?"
      val _stmt: SQLiteStatement = _cxn.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun clear_get(_cxn: SQLiteConnection) {
      // No `WHERE` clause, so every page of every quest is removed.
      val _sql: String = "delete from Page"
      val _stmt: SQLiteStatement = _cxn.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds nine placeholders, eight new column values and then the id in the `WHERE` clause, and
     * runs the update once. The caller's `performBlocking` transaction covers it.
     */
    private fun updatePageForConsumption_get(
      `$this`: Page_IDao_Impl,
      sections: List<Section>?,
      tasksList: List<Tasks>?,
      type: String?,
      nextPage: AdjacentPage?,
      previousPage: AdjacentPage?,
      pageId: Int,
      preview: Boolean,
      isFavourite: Boolean,
      pageGlobalId: String?,
      _cxn: SQLiteConnection,
    ) {
      // SQLite treats table names case-insensitively, so `PAGE` here and `page` in
      // `updatePageFavourite_get` address the same `Page` table. Placeholder numbers follow the
      // order of the `SET` list.
      val _sql: String = "UPDATE PAGE SET sections = ? ,tasks = ? , type = ? , nextPage = ?, previousPage = ?, preview =?, isFavourite =?, globalId =? WHERE id = ?"
      val _stmt: SQLiteStatement = _cxn.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Null sections skip the converter and write `NULL`, clearing whatever list was stored
        // before.
        val _tmpSections: String? = if (sections == null) {
          null
        } else {
          `$this`.__mVDataConverter.fromSection(sections)
        }
        if (_tmpSections == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpSections)
        }
        _argIndex = 2
        val _tmp: String? = if (tasksList == null) {
          null
        } else {
          `$this`.__mVDataConverter.fromTasks(tasksList)
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 3
        if (type == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, type)
        }
        _argIndex = 4
        // Adjacent pages go to the converter even when null, matching the insert adapter, so
        // stored text stays consistent between full inserts and this update.
        val _tmp_1: String? = `$this`.__mVDataConverter.fromAdjacentPage(nextPage)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        _argIndex = 5
        val _tmp_2: String? = `$this`.__mVDataConverter.fromAdjacentPage(previousPage)
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_2)
        }
        _argIndex = 6
        val _tmp_3: Int = if (preview) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_3.toLong())
        _argIndex = 7
        val _tmp_4: Int = if (isFavourite) 1 else 0
        _stmt.bindLong(_argIndex, _tmp_4.toLong())
        _argIndex = 8
        if (pageGlobalId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, pageGlobalId)
        }
        _argIndex = 9
        // The id is the last placeholder. When no row has this id, the update changes zero rows
        // and reports nothing.
        _stmt.bindLong(_argIndex, pageId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun getPageById_get(
      `$this`: Page_IDao_Impl,
      pageId: Int,
      _cxn: SQLiteConnection,
    ): Page? {
      // Same SQL as `getPage_get`. The only difference is the empty-result branch, which returns
      // null instead of throwing.
      val _sql: String = "select * from Page where id=?"
      val _stmt: SQLiteStatement = _cxn.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pageId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLocked: Int = getColumnIndexOrThrow(_stmt, "locked")
        val _columnIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
        val _columnIndexOfTasks: Int = getColumnIndexOrThrow(_stmt, "tasks")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfNextPage: Int = getColumnIndexOrThrow(_stmt, "nextPage")
        val _columnIndexOfPreviousPage: Int = getColumnIndexOrThrow(_stmt, "previousPage")
        val _columnIndexOfSections: Int = getColumnIndexOrThrow(_stmt, "sections")
        val _columnIndexOfHasCompleteData: Int = getColumnIndexOrThrow(_stmt, "hasCompleteData")
        val _columnIndexOfPreview: Int = getColumnIndexOrThrow(_stmt, "preview")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfGlobalId: Int = getColumnIndexOrThrow(_stmt, "globalId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfAuthorNames: Int = getColumnIndexOrThrow(_stmt, "authorNames")
        val _result: Page?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpQuestId: Int
          _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpDuration: Float
          _tmpDuration = _stmt.getDouble(_columnIndexOfDuration).toFloat()
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpLocked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLocked).toInt()
          _tmpLocked = _tmp != 0
          val _tmpGroupName: String?
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _tmpGroupName = null
          } else {
            _tmpGroupName = _stmt.getText(_columnIndexOfGroupName)
          }
          val _tmpTasks: List<Tasks>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfTasks)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTasks)
          }
          _tmpTasks = if (_tmp_1 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromTaskListString(_tmp_1)
          }
          val _tmpCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_2 != 0
          val _tmpCoverAsset: ImageAsset?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCoverAsset)
          }
          _tmpCoverAsset = if (_tmp_3 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromCoverAssetString(_tmp_3)
          }
          val _tmpNextPage: AdjacentPage?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfNextPage)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfNextPage)
          }
          _tmpNextPage = `$this`.__mVDataConverter.fromAdjacentPageString(_tmp_4)
          val _tmpPreviousPage: AdjacentPage?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPreviousPage)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPreviousPage)
          }
          _tmpPreviousPage = `$this`.__mVDataConverter.fromAdjacentPageString(_tmp_5)
          val _tmpSections: List<Section>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfSections)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfSections)
          }
          _tmpSections = if (_tmp_6 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromSectionString(_tmp_6)
          }
          val _tmpHasCompleteData: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfHasCompleteData).toInt()
          _tmpHasCompleteData = _tmp_7 != 0
          val _tmpPreview: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfPreview).toInt()
          _tmpPreview = _tmp_8 != 0
          val _tmpIsFavourite: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp_9 != 0
          val _tmpGlobalId: String?
          if (_stmt.isNull(_columnIndexOfGlobalId)) {
            _tmpGlobalId = null
          } else {
            _tmpGlobalId = _stmt.getText(_columnIndexOfGlobalId)
          }
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpAuthorNames: ArrayList<String>?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfAuthorNames)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfAuthorNames)
          }
          _tmpAuthorNames = if (_tmp_10 == null) {
            null
          } else {
            `$this`.__mVDataConverter.fromString(_tmp_10)
          }
          _result = Page(_tmpId, _tmpQuestId, _tmpName, _tmpPosition, _tmpDuration, _tmpType,
              _tmpLocked, _tmpGroupName, _tmpTasks, _tmpCompleted, _tmpCoverAsset, _tmpNextPage,
              _tmpPreviousPage, _tmpSections, _tmpHasCompleteData, _tmpPreview, _tmpIsFavourite,
              _tmpGlobalId, _tmpDescription, _tmpAuthorNames)
        } else {
          // No matching row is not an error here: the caller receives null.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun updatePageFavourite_get(
      pageId: Int,
      isFavourite: Boolean,
      _cxn: SQLiteConnection,
    ) {
      // Binds the flag as 1/0 into placeholder 1 and the id into placeholder 2.
      val _sql: String = "update page set isFavourite = ? where id = ?"
      val _stmt: SQLiteStatement = _cxn.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isFavourite) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, pageId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns an empty list. The two converters used above are created directly by this class as
     * fields rather than supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
