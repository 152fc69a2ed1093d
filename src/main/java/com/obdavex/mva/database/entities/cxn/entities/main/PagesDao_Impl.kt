/*
 * Keeps one pagination state row per `type` key in the `page_data` table. `savePage` writes a
 * whole row. The two update adapters change only the loading flag, or only the cursor, next-page
 * flag and count, of the row whose `type` matches. `getPage` reads that row once and blocks, while
 * `getPageFlow` runs the same query again each time `page_data` changes. Booleans are stored as
 * 1/0 integers, and `itemIds` goes through `ConnectionsConverters` as text both when written and
 * when read back.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class PagesDao_Impl(
  __db: RoomDatabase,
) : PagesDao {
  /**
   * Database that every blocking call and the flow run against; it is set in `init` before the
   * adapters are built.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance is shared by the insert binding and both readers, so `itemIds` must
   * round-trip through `convertStringsList` and `convertToStringsList`.
   */
  private val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  private val __insertAdapterOfPageEntity: EntityInsertAdapter<PageEntity>

  private val __updateAdapterOfPageLoadingMoreUpdateAsPageEntity: EntityDeleteOrUpdateAdapter<PageLoadingMoreUpdate>

  private val __updateAdapterOfPageCursorUpdateAsPageEntity: EntityDeleteOrUpdateAdapter<PageCursorUpdate>
  init {
    this.__db = __db
    this.__insertAdapterOfPageEntity = object : EntityInsertAdapter<PageEntity>() {
      // OR REPLACE makes a uniqueness conflict replace the existing row instead of failing. The
      // bind indices 1–7 below follow the column order listed here.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `page_data` (`type`,`count`,`endCursor`,`hasNextPage`,`isLoadingMore`,`hasPinnedPost`,`itemIds`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PageEntity) {
        statement.bindText(1, entity.type)
        statement.bindLong(2, entity.count.toLong())
        val _tmpEndCursor: String? = entity.endCursor
        if (_tmpEndCursor == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpEndCursor)
        }
        // Booleans are bound as 1 or 0, and the readers treat any nonzero value as true.
        val _tmp: Int = if (entity.hasNextPage) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isLoadingMore) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.hasPinnedPost) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        // `itemIds` is bound as non-null text, and the readers rely on this because they call
        // `getText` without a null check.
        statement.bindText(7, __connectionsConverters.convertStringsList(entity.itemIds))
      }
    }
    this.__updateAdapterOfPageLoadingMoreUpdateAsPageEntity = object : EntityDeleteOrUpdateAdapter<PageLoadingMoreUpdate>() {
      // `type` is set to its own value, since parameters 1 and 3 both bind `entity.type`, so only
      // `isLoadingMore` really changes. If no row matches, the statement changes nothing and
      // raises no error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `page_data` SET `type` = ?,`isLoadingMore` = ? WHERE `type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PageLoadingMoreUpdate) {
        statement.bindText(1, entity.type)
        val _tmp: Int = if (entity.isLoadingMore) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.type)
      }
    }
    this.__updateAdapterOfPageCursorUpdateAsPageEntity = object : EntityDeleteOrUpdateAdapter<PageCursorUpdate>() {
      // Parameter 2 can be bound to NULL, so this update can clear a stored cursor. `type` is
      // rewritten with the same value that the WHERE clause matches.
      protected override fun createQuery(): String = "UPDATE OR ABORT `page_data` SET `type` = ?,`endCursor` = ?,`hasNextPage` = ?,`count` = ? WHERE `type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PageCursorUpdate) {
        statement.bindText(1, entity.type)
        val _tmpEndCursor: String? = entity.endCursor
        if (_tmpEndCursor == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpEndCursor)
        }
        val _tmp: Int = if (entity.hasNextPage) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.count.toLong())
        statement.bindText(5, entity.type)
      }
    }
  }

  public override fun savePage(pagination: PageEntity) {
    // The arguments ask for a writable connection (read-only false) inside a transaction (true).
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPageEntity.insert(_connection, pagination)
    }
  }

  public override fun getPage(type: String): PageEntity? {
    // Only the first result row is ever read, because `step()` is called once.
    val _sql: String = "select * from page_data where type = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        // Columns are looked up by name, so the column order of `select *` does not matter. A
        // missing column throws before any row is read.
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfEndCursor: Int = getColumnIndexOrThrow(_stmt, "endCursor")
        val _columnIndexOfHasNextPage: Int = getColumnIndexOrThrow(_stmt, "hasNextPage")
        val _columnIndexOfIsLoadingMore: Int = getColumnIndexOrThrow(_stmt, "isLoadingMore")
        val _columnIndexOfHasPinnedPost: Int = getColumnIndexOrThrow(_stmt, "hasPinnedPost")
        val _columnIndexOfItemIds: Int = getColumnIndexOrThrow(_stmt, "itemIds")
        val _result: PageEntity?
        if (_stmt.step()) {
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Int
          // `count` is read as a Long and truncated to Int, matching the `toLong()` widening used
          // on insert.
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpEndCursor: String?
          if (_stmt.isNull(_columnIndexOfEndCursor)) {
            _tmpEndCursor = null
          } else {
            _tmpEndCursor = _stmt.getText(_columnIndexOfEndCursor)
          }
          val _tmpHasNextPage: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasNextPage).toInt()
          // Any nonzero value counts as true; for example, a stored 2 reads back as true.
          _tmpHasNextPage = _tmp != 0
          val _tmpIsLoadingMore: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLoadingMore).toInt()
          _tmpIsLoadingMore = _tmp_1 != 0
          val _tmpHasPinnedPost: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasPinnedPost).toInt()
          _tmpHasPinnedPost = _tmp_2 != 0
          val _tmpItemIds: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfItemIds)
          // The stored text is turned back into a list by the same converter that serialized it in
          // `savePage`.
          _tmpItemIds = __connectionsConverters.convertToStringsList(_tmp_3)
          _result = PageEntity(_tmpType,_tmpCount,_tmpEndCursor,_tmpHasNextPage,_tmpIsLoadingMore,_tmpHasPinnedPost,_tmpItemIds)
        } else {
          // If no row exists for `type`, the result is null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // The statement is closed in `finally`, so it is released even when a column lookup or
        // conversion throws.
        _stmt.close()
      }
    }
  }

  public override fun getPageFlow(type: String): Flow<PageEntity> {
    val _sql: String = "select * from page_data where type = ?"
    // `createFlow` registers `page_data` as the observed table and re-runs this block after each
    // change to it; the `false` asks for no transaction around the read.
    return createFlow(__db, false, arrayOf("page_data")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfEndCursor: Int = getColumnIndexOrThrow(_stmt, "endCursor")
        val _columnIndexOfHasNextPage: Int = getColumnIndexOrThrow(_stmt, "hasNextPage")
        val _columnIndexOfIsLoadingMore: Int = getColumnIndexOrThrow(_stmt, "isLoadingMore")
        val _columnIndexOfHasPinnedPost: Int = getColumnIndexOrThrow(_stmt, "hasPinnedPost")
        val _columnIndexOfItemIds: Int = getColumnIndexOrThrow(_stmt, "itemIds")
        // The mapping below repeats `getPage`, so any change to the column handling must be made
        // in both places.
        val _result: PageEntity?
        if (_stmt.step()) {
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpEndCursor: String?
          if (_stmt.isNull(_columnIndexOfEndCursor)) {
            _tmpEndCursor = null
          } else {
            _tmpEndCursor = _stmt.getText(_columnIndexOfEndCursor)
          }
          val _tmpHasNextPage: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasNextPage).toInt()
          _tmpHasNextPage = _tmp != 0
          val _tmpIsLoadingMore: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsLoadingMore).toInt()
          _tmpIsLoadingMore = _tmp_1 != 0
          val _tmpHasPinnedPost: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasPinnedPost).toInt()
          _tmpHasPinnedPost = _tmp_2 != 0
          val _tmpItemIds: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfItemIds)
          _tmpItemIds = __connectionsConverters.convertToStringsList(_tmp_3)
          _result = PageEntity(_tmpType,_tmpCount,_tmpEndCursor,_tmpHasNextPage,_tmpIsLoadingMore,_tmpHasPinnedPost,_tmpItemIds)
        } else {
          // If the row is missing, the block yields null and the flow emits that value unchanged.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    } as Flow<PageEntity>
  }

  /**
   * `handle` runs the UPDATE for the given key. Its affected-row count is discarded, so updating a
   * missing page passes silently.
   */
  public override fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate): Unit {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfPageLoadingMoreUpdateAsPageEntity.handle(_connection, pageUpdate)
    }
  }

  /**
   * Same write path as `updateLoadingMore`, but it changes `endCursor`, `hasNextPage` and `count`
   * together in one statement.
   */
  public override fun updatePageCursor(pageUpdate: PageCursorUpdate): Unit {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfPageCursorUpdateAsPageEntity.handle(_connection, pageUpdate)
    }
  }

  public companion object {
    /**
     * Returns an empty list.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
