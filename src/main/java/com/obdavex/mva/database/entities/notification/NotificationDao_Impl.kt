/*
 * Implements NotificationDao on Room's connection API: each method gets a connection from
 * performBlocking, performSuspending or createFlow, binds its arguments and steps the statement,
 * and statements prepared here are closed in a finally block. Writes run inside a transaction,
 * through one shared INSERT OR REPLACE adapter or through plain DELETE statements. Reads map each
 * row to a Notification by column name. Flags are stored as 0 or 1, the author is turned into text
 * and back by NotificationsDataConverter, and only commentId and parentCommentId are bound and
 * read as nullable. The methods need no call order; the database and the converter are the only
 * state they share.
 */
package com.obdavex.mva.database.entities.notification

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.notification.entities.Author
import com.obdavex.mva.database.entities.notification.entities.Notification
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
  `names`  = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"]
)
/**
 * Holds one insert adapter and one converter for each instance, and these are reused by every call
 * instead of being rebuilt.
 */
public class NotificationDao_Impl(
  __db: RoomDatabase,
) : NotificationDao {
  /**
   * The database from which every operation gets its connection.
   */
  private val __db: RoomDatabase

  /**
   * Shared by addItem and addListItems, so single inserts and batch inserts bind their columns the
   * same way.
   */
  private val __insertAdapterOfNotification: EntityInsertAdapter<Notification>

  /**
   * One converter instance, used by the insert adapter and by all three row readers for the author
   * column.
   */
  private val __notificationsDataConverter: NotificationsDataConverter = NotificationsDataConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfNotification = object : EntityInsertAdapter<Notification>() {
      // The eleven placeholders follow the column list, and bind() must use the same 1-based
      // positions; OR REPLACE deletes any row that clashes on a unique key before inserting.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Notification` (`id`,`timestamp`,`entityId`,`entityType`,`isRead`,`isSeen`,`author`,`action`,`commentId`,`parentCommentId`,`text`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Notification) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.timestamp)
        statement.bindText(3, entity.entityId)
        statement.bindText(4, entity.entityType)
        // SQLite has no boolean type, so flags are stored as 1 or 0; the readers below treat any
        // nonzero value as true.
        val _tmp: Int = if (entity.isRead) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSeen) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        // The whole Author object is stored in one text column and rebuilt with convertToAuthor
        // when read.
        val _tmp_2: String = __notificationsDataConverter.fromAuthor(entity.author)
        statement.bindText(7, _tmp_2)
        statement.bindText(8, entity.action)
        // A null id must be bound with bindNull, because bindText takes a non-null String.
        val _tmp_3: String? = entity.commentId
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_3)
        }
        val _tmp_4: String? = entity.parentCommentId
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_4)
        }
        statement.bindText(11, entity.text)
      }
    }
  }

  /**
   * Runs in a write transaction (read-only false, transaction true) and returns the row id that
   * the adapter reports for the inserted row.
   */
  public override fun addItem(item: Notification): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfNotification.insertAndReturnId(_connection, item)
    _result
  }

  /**
   * Inserts the whole list in one transaction, so an exception part way rolls back the batch; an
   * empty list inserts nothing.
   */
  public override fun addListItems(items: List<Notification>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfNotification.insert(_connection, items)
  }

  /**
   * Deletes every row; Room's table invalidation then makes flows and paging sources over
   * Notification reload.
   */
  public override fun clear() {
    val _sql: String = "delete from Notification"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Closing in finally releases the statement even when step() throws.
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteItem(id: String) {
    val _sql: String = "delete from Notification where id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // Binds the id to the only placeholder; if no row has this id, the delete changes nothing
        // and does not throw.
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The returned Flow runs no query until it is collected.
   */
  public override fun getAllItems(asc: Boolean): Flow<List<Notification>> {
    // With asc true (bound 1) the CASE returns timestamp and rows sort ascending; with asc false
    // (bound 0) the CASE is NULL for every row, so the order comes from the second key, timestamp
    // descending.
    val _sql: String = "select * from Notification order by case when ? = 1 then `timestamp` end asc, `timestamp` desc"
    // createFlow runs the block on collection and again whenever the Notification table changes,
    // emitting a fresh list each time, and not in a transaction.
    return createFlow(__db, false, arrayOf("Notification")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      val _tmp: Int = if (asc) 1 else 0
      try {
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Column positions are looked up by name once, before stepping, and a missing column
        // throws instead of reading the wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
        val _columnIndexOfEntityType: Int = getColumnIndexOrThrow(_stmt, "entityType")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "isSeen")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfCommentId: Int = getColumnIndexOrThrow(_stmt, "commentId")
        val _columnIndexOfParentCommentId: Int = getColumnIndexOrThrow(_stmt, "parentCommentId")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _result: MutableList<Notification> = mutableListOf()
        // Each step() moves to the next row and returns false after the last, so an empty table
        // yields an empty list, not an error.
        while (_stmt.step()) {
          val _item: Notification
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTimestamp: String
          _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp)
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpEntityType: String
          _tmpEntityType = _stmt.getText(_columnIndexOfEntityType)
          val _tmpIsRead: Boolean
          val _tmp_1: Int
          // The value is read as a 64-bit integer and narrowed to Int; 0 maps to false and any
          // other value, such as 2, to true.
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp_1 != 0
          val _tmpIsSeen: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSeen).toInt()
          _tmpIsSeen = _tmp_2 != 0
          val _tmpAuthor: Author
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfAuthor)
          // Reverses the insert adapter's fromAuthor, turning the stored text back into an Author.
          _tmpAuthor = __notificationsDataConverter.convertToAuthor(_tmp_3)
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          // isNull is checked first, so a NULL column becomes a Kotlin null and not a text value.
          val _tmpCommentId: String?
          if (_stmt.isNull(_columnIndexOfCommentId)) {
            _tmpCommentId = null
          } else {
            _tmpCommentId = _stmt.getText(_columnIndexOfCommentId)
          }
          val _tmpParentCommentId: String?
          if (_stmt.isNull(_columnIndexOfParentCommentId)) {
            _tmpParentCommentId = null
          } else {
            _tmpParentCommentId = _stmt.getText(_columnIndexOfParentCommentId)
          }
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          // The constructor arguments are positional and must stay in the order of the
          // Notification fields.
          _item = Notification(_tmpId,_tmpTimestamp,_tmpEntityId,_tmpEntityType,_tmpIsRead,_tmpIsSeen,_tmpAuthor,_tmpAction,_tmpCommentId,_tmpParentCommentId,_tmpText)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Throws IllegalStateException when no row matches, because the declared result cannot be null.
   */
  public override fun getItemById(id: String): Notification {
    val _sql: String = "select * from Notification where id=? Limit 1"
    // Runs read-only and outside a transaction (read-only true, transaction false).
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
        val _columnIndexOfEntityType: Int = getColumnIndexOrThrow(_stmt, "entityType")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "isSeen")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfCommentId: Int = getColumnIndexOrThrow(_stmt, "commentId")
        val _columnIndexOfParentCommentId: Int = getColumnIndexOrThrow(_stmt, "parentCommentId")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _result: Notification
        // Only the first row is read, and LIMIT 1 in the SQL means at most one row comes back.
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTimestamp: String
          _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp)
          val _tmpEntityId: String
          _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
          val _tmpEntityType: String
          _tmpEntityType = _stmt.getText(_columnIndexOfEntityType)
          val _tmpIsRead: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp != 0
          val _tmpIsSeen: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSeen).toInt()
          _tmpIsSeen = _tmp_1 != 0
          val _tmpAuthor: Author
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfAuthor)
          _tmpAuthor = __notificationsDataConverter.convertToAuthor(_tmp_2)
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          val _tmpCommentId: String?
          if (_stmt.isNull(_columnIndexOfCommentId)) {
            _tmpCommentId = null
          } else {
            _tmpCommentId = _stmt.getText(_columnIndexOfCommentId)
          }
          val _tmpParentCommentId: String?
          if (_stmt.isNull(_columnIndexOfParentCommentId)) {
            _tmpParentCommentId = null
          } else {
            _tmpParentCommentId = _stmt.getText(_columnIndexOfParentCommentId)
          }
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          _result = Notification(_tmpId,_tmpTimestamp,_tmpEntityId,_tmpEntityType,_tmpIsRead,_tmpIsSeen,_tmpAuthor,_tmpAction,_tmpCommentId,_tmpParentCommentId,_tmpText)
        } else {
          // Callers that may ask for an id that is absent must catch this exception or check
          // first.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.notification.entities.Notification>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Pages the newest-first query; Room invalidates the source when the Notification table changes,
   * and paging then reloads.
   */
  public override fun getPaginatedItems(): PagingSource<Int, Notification> {
    val _sql: String = "SELECT * FROM Notification ORDER BY `timestamp` desc"
    val _rawStmt: RoomRawQuery = RoomRawQuery(_sql)
    // LimitOffsetPagingSource wraps the query with a limit and an offset for each page load, then
    // calls convertRows to map that page's rows.
    return object : LimitOffsetPagingSource<Notification>(_rawStmt, __db, "Notification") {
      protected override suspend
          fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<Notification> {
        // Suspends on a read-only connection without a transaction, unlike the blocking readers
        // above.
        val _result: List<Notification> = performSuspending(__db, true, false) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
          // Applies the bindings that the page query carries before any column lookup or step,
          // since the SQL it prepares has placeholders of its own.
          limitOffsetQuery.getBindingFunction().invoke(_stmt)
          try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entityId")
            val _columnIndexOfEntityType: Int = getColumnIndexOrThrow(_stmt, "entityType")
            val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
            val _columnIndexOfIsSeen: Int = getColumnIndexOrThrow(_stmt, "isSeen")
            val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
            val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
            val _columnIndexOfCommentId: Int = getColumnIndexOrThrow(_stmt, "commentId")
            val _columnIndexOfParentCommentId: Int = getColumnIndexOrThrow(_stmt, "parentCommentId")
            val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
            val _result_1: MutableList<Notification> = mutableListOf()
            // Maps each row of the page the same way as getAllItems.
            while (_stmt.step()) {
              val _item: Notification
              val _tmpId: String
              _tmpId = _stmt.getText(_columnIndexOfId)
              val _tmpTimestamp: String
              _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp)
              val _tmpEntityId: String
              _tmpEntityId = _stmt.getText(_columnIndexOfEntityId)
              val _tmpEntityType: String
              _tmpEntityType = _stmt.getText(_columnIndexOfEntityType)
              val _tmpIsRead: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
              _tmpIsRead = _tmp != 0
              val _tmpIsSeen: Boolean
              val _tmp_1: Int
              _tmp_1 = _stmt.getLong(_columnIndexOfIsSeen).toInt()
              _tmpIsSeen = _tmp_1 != 0
              val _tmpAuthor: Author
              val _tmp_2: String
              _tmp_2 = _stmt.getText(_columnIndexOfAuthor)
              _tmpAuthor = __notificationsDataConverter.convertToAuthor(_tmp_2)
              val _tmpAction: String
              _tmpAction = _stmt.getText(_columnIndexOfAction)
              val _tmpCommentId: String?
              if (_stmt.isNull(_columnIndexOfCommentId)) {
                _tmpCommentId = null
              } else {
                _tmpCommentId = _stmt.getText(_columnIndexOfCommentId)
              }
              val _tmpParentCommentId: String?
              if (_stmt.isNull(_columnIndexOfParentCommentId)) {
                _tmpParentCommentId = null
              } else {
                _tmpParentCommentId = _stmt.getText(_columnIndexOfParentCommentId)
              }
              val _tmpText: String
              _tmpText = _stmt.getText(_columnIndexOfText)
              _item = Notification(_tmpId,_tmpTimestamp,_tmpEntityId,_tmpEntityType,_tmpIsRead,_tmpIsSeen,_tmpAuthor,_tmpAction,_tmpCommentId,_tmpParentCommentId,_tmpText)
              _result_1.add(_item)
            }
            _result_1
          } finally {
            _stmt.close()
          }
        }
        // The list holds only the rows of the page that was requested.
        return _result
      }
    }
  }

  public companion object {
    /**
     * Reports no converters for the database to supply; NotificationsDataConverter is created in a
     * field of this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
