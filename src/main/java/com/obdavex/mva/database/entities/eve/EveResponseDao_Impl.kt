/*
 * Stores and reads chat responses in the eve_responses table through Room's connection API. One
 * insert adapter writes rows, a blocking query returns a thread's responses oldest first, and two
 * suspending deletes clear either all rows or one thread's rows. The three list fields are stored
 * as single text values: ConnectionsConverters and EveDataConverter encode them on write and
 * decode them on read, so each pair of converter methods must round-trip. Writes run inside a
 * transaction through performSuspending, while the read runs read-only, outside a transaction,
 * through performBlocking on the caller's thread.
 */
package com.obdavex.mva.database.entities.eve

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import kotlin.reflect.KClass

public class EveResponseDao_Impl(
  __db: RoomDatabase,
) : EveResponseDao {
  private val __db: RoomDatabase

  /**
   * Both converter instances live as long as the DAO and serve both the insert binding and the row
   * decoding in getThreadResponses.
   */
  private val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  private val __eveDataConverter: EveDataConverter = EveDataConverter()

  private val __insertAdapterOfEveResponseEntity: EntityInsertAdapter<EveResponseEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfEveResponseEntity = object : EntityInsertAdapter<EveResponseEntity>() {
      // nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns a new key. For example, a new
      // entity with the default id 0 gets the next rowid, while an entity with id 5 keeps 5 and is
      // silently skipped by OR IGNORE if row 5 already exists.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `eve_responses` (`id`,`threadId`,`prompt`,`message`,`footnote`,`rankOrder`,`responseType`,`feedbackType`,`suggestedPrompts`,`recommendations`,`urls`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Indices 1 to 12 must follow the column order of the INSERT text. footnote is the only
      // nullable column, so it is the only one that can receive bindNull.
      protected override fun bind(statement: SQLiteStatement, entity: EveResponseEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.threadId)
        statement.bindText(3, entity.prompt)
        statement.bindText(4, entity.message)
        val _tmpFootnote: String? = entity.footnote
        if (_tmpFootnote == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpFootnote)
        }
        statement.bindLong(6, entity.rankOrder.toLong())
        statement.bindText(7, entity.responseType)
        statement.bindText(8, entity.feedbackType)
        // The lists are encoded to text here; the matching decode calls in getThreadResponses must
        // read the same format back.
        statement.bindText(9, __connectionsConverters.convertStringsList(entity.suggestedPrompts))
        statement.bindText(10, __eveDataConverter.fromRecommendationList(entity.recommendations))
        statement.bindText(11, __eveDataConverter.fromEveUrlList(entity.urls))
        statement.bindLong(12, entity.timestamp)
      }
    }
  }

  /**
   * Returns the rowid of the new row. When OR IGNORE skips the row, Room reports -1 instead.
   */
  public override suspend fun insertResponse(response: EveResponseEntity): Long = performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
    val _result: Long = __insertAdapterOfEveResponseEntity.insertAndReturnId(_connection,
        response)
    _result
  }

  /**
   * This method is not suspending; performBlocking runs the query on the calling thread.
   */
  public override fun getThreadResponses(threadId: String): List<EveResponseEntity> {
    val _sql: String = "SELECT * FROM eve_responses WHERE threadId = ? ORDER BY timestamp ASC"
    return performBlocking(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, threadId)
        // Column positions are looked up once, before the loop, and the lookup throws if a column
        // is absent from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfPrompt: Int = getColumnIndexOrThrow(_stmt, "prompt")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfFootnote: Int = getColumnIndexOrThrow(_stmt, "footnote")
        val _columnIndexOfRankOrder: Int = getColumnIndexOrThrow(_stmt, "rankOrder")
        val _columnIndexOfResponseType: Int = getColumnIndexOrThrow(_stmt, "responseType")
        val _columnIndexOfFeedbackType: Int = getColumnIndexOrThrow(_stmt, "feedbackType")
        val _columnIndexOfSuggestedPrompts: Int = getColumnIndexOrThrow(_stmt, "suggestedPrompts")
        val _columnIndexOfRecommendations: Int = getColumnIndexOrThrow(_stmt, "recommendations")
        val _columnIndexOfUrls: Int = getColumnIndexOrThrow(_stmt, "urls")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<EveResponseEntity> = mutableListOf()
        // Each step moves to the next row. If no row matches threadId, the loop never runs and an
        // empty list is returned.
        while (_stmt.step()) {
          val _item: EveResponseEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpThreadId: String
          _tmpThreadId = _stmt.getText(_columnIndexOfThreadId)
          val _tmpPrompt: String
          _tmpPrompt = _stmt.getText(_columnIndexOfPrompt)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpFootnote: String?
          if (_stmt.isNull(_columnIndexOfFootnote)) {
            _tmpFootnote = null
          } else {
            _tmpFootnote = _stmt.getText(_columnIndexOfFootnote)
          }
          val _tmpRankOrder: Int
          // The value is read as Long and narrowed with toInt, mirroring the toLong widening used
          // on insert.
          _tmpRankOrder = _stmt.getLong(_columnIndexOfRankOrder).toInt()
          val _tmpResponseType: String
          _tmpResponseType = _stmt.getText(_columnIndexOfResponseType)
          val _tmpFeedbackType: String
          _tmpFeedbackType = _stmt.getText(_columnIndexOfFeedbackType)
          val _tmpSuggestedPrompts: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSuggestedPrompts)
          _tmpSuggestedPrompts = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpRecommendations: List<EveRecommendationEntity>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfRecommendations)
          _tmpRecommendations = __eveDataConverter.toRecommendationList(_tmp_1)
          val _tmpUrls: List<EveUrlEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfUrls)
          _tmpUrls = __eveDataConverter.toEveUrlList(_tmp_2)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = EveResponseEntity(_tmpId,_tmpThreadId,_tmpPrompt,_tmpMessage,_tmpFootnote,_tmpRankOrder,_tmpResponseType,_tmpFeedbackType,_tmpSuggestedPrompts,_tmpRecommendations,_tmpUrls,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block closes the statement even when a converter or getter throws partway
        // through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every response row in one statement, run inside a transaction.
   */
  public override suspend fun deleteAllResponses(): Unit = performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
    val _sql: String = "DELETE FROM eve_responses"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step executes the DELETE; it succeeds even when the table is already empty.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only rows whose threadId matches are removed; an unknown threadId deletes nothing.
   */
  public override suspend fun deleteThreadResponses(threadId: String): Unit = performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
    val _sql: String = "DELETE FROM eve_responses WHERE threadId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, threadId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, because both converters are built in this class's fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
