/*
 * Implements QuestMeditationsDao over the QuestMeditationsEntity table, running hand-written SQL
 * on connections from performSuspending or createFlow. Writes go through two insert adapters that
 * bind the same seven columns but differ on conflict (replace or ignore), while updateQuest binds
 * five of them by hand. Every path serializes or parses the resources list with one shared
 * MeditationsDataConverter. Reads return once (getLastQuestIndex), re-emit through a Flow when the
 * table changes (getQuest, getQuests), or page through PaginatedQuestsSource, which borrows this
 * object's database and converter. Every write runs inside a transaction.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.meditation.MeditationsDataConverter
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity.Resource
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * All fields are set in init from the given database, so every method can use the adapters and
 * converter straight away.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class QuestMeditationsDao_Impl(
  __db: RoomDatabase,
) : QuestMeditationsDao {
  /**
   * Internal so that PaginatedQuestsSource can open its own connections on the same database.
   */
  internal val __db: RoomDatabase

  /**
   * One instance handles every bind and every read here, plus the paging source, so a list written
   * by one path parses the same way in all the others.
   */
  internal val __meditationsDataConverter: MeditationsDataConverter

  /**
   * Replace-on-conflict adapter, used by addQuests(list).
   */
  private val __insertAdapterOfQuestMeditationsEntity: EntityInsertAdapter<QuestMeditationsEntity>

  /**
   * Ignore-on-conflict adapter, used by insertQuest.
   */
  private val __insertAdapterOfQuestMeditationsEntity_1: EntityInsertAdapter<QuestMeditationsEntity>
  init {
    this.__db = __db
    this.__meditationsDataConverter = MeditationsDataConverter()
    this.__insertAdapterOfQuestMeditationsEntity = object : EntityInsertAdapter<QuestMeditationsEntity>() {
      // On a constraint conflict, SQLite deletes the existing row and inserts this one in its
      // place.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `QuestMeditationsEntity` (`id`,`pos`,`name`,`coverUrl`,`description`,`wordmarkUrl`,`resources`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestMeditationsEntity) {
        // Bind indexes are 1-based and follow the column order in the INSERT text, so a change to
        // one must be matched in the other.
        statement.bindLong(index = 1, value = entity.id.toLong())
        statement.bindLong(index = 2, value = entity.pos.toLong())
        statement.bindText(index = 3, value = entity.name)
        statement.bindText(index = 4, value = entity.coverUrl)
        statement.bindText(index = 5, value = entity.description)
        val _tmpWordmarkUrl: String? = entity.wordmarkUrl
        // A null wordmarkUrl is stored as SQL NULL, which the readers turn back into null.
        if (_tmpWordmarkUrl == null) {
          statement.bindNull(index = 6)
        } else {
          statement.bindText(index = 6, value = _tmpWordmarkUrl)
        }
        // The resources list is stored as a single text column produced by the shared converter.
        val _tmp: String = __meditationsDataConverter.fromMeditationResource(entity.resources)
        statement.bindText(index = 7, value = _tmp)
      }
    }
    this.__insertAdapterOfQuestMeditationsEntity_1 = object : EntityInsertAdapter<QuestMeditationsEntity>() {
      // On a constraint conflict, SQLite keeps the existing row and drops this one without raising
      // an error.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `QuestMeditationsEntity` (`id`,`pos`,`name`,`coverUrl`,`description`,`wordmarkUrl`,`resources`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestMeditationsEntity) {
        statement.bindLong(index = 1, value = entity.id.toLong())
        statement.bindLong(index = 2, value = entity.pos.toLong())
        statement.bindText(index = 3, value = entity.name)
        statement.bindText(index = 4, value = entity.coverUrl)
        statement.bindText(index = 5, value = entity.description)
        val _tmpWordmarkUrl: String? = entity.wordmarkUrl
        if (_tmpWordmarkUrl == null) {
          statement.bindNull(index = 6)
        } else {
          statement.bindText(index = 6, value = _tmpWordmarkUrl)
        }
        val _tmp: String = __meditationsDataConverter.fromMeditationResource(entity.resources)
        statement.bindText(index = 7, value = _tmp)
      }
    }
  }

  /**
   * The whole list is inserted inside one transaction, so a failure on any element leaves none of
   * the list stored.
   */
  public override suspend fun addQuests(list: List<QuestMeditationsEntity>): Unit = performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
    __insertAdapterOfQuestMeditationsEntity.insert(_connection, list)
  }

  /**
   * Calls the default body declared on QuestMeditationsDao and wraps it in a transaction, so every
   * statement it issues commits or rolls back together.
   */
  public override suspend fun addQuests(list: List<QuestMeditationsEntity>, replaceExisting: Boolean): Unit = performInTransactionSuspending(__db) {
    super@QuestMeditationsDao_Impl.addQuests(list, replaceExisting)
  }

  /**
   * Returns the number of rows removed, for example 4 for a table holding four quests and 0 for an
   * empty one.
   */
  public override suspend fun deleteAll(): Int {
    val _sql: String = "DELETE FROM QuestMeditationsEntity"
    return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // DELETE produces no result rows, so one step runs the whole statement, and
        // getTotalChangedRows then reads how many rows it changed.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the largest pos, so a table whose pos values are 0, 3 and 7 gives 7, and an empty
   * table gives null.
   */
  public override suspend fun getLastQuestIndex(): Int? {
    val _sql: String = "SELECT `pos` FROM QuestMeditationsEntity ORDER BY `pos` DESC LIMIT 1"
    return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_statement.step()) {
          val _tmp: Int?
          if (_statement.isNull(index = 0)) {
            _tmp = null
          } else {
            _tmp = _statement.getLong(index = 0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _statement.close()
      }
    }
  }

  /**
   * Sorting by pos gives pages a stable order, and the table name lets the source be invalidated
   * when QuestMeditationsEntity changes.
   */
  public override fun getPaginatedQuests(): PagingSource<Int, QuestMeditationsEntity> {
    val _rawStatement: RoomRawQuery = RoomRawQuery(sql = "SELECT * FROM QuestMeditationsEntity ORDER BY `pos` ASC")
    return PaginatedQuestsSource(dao = this@QuestMeditationsDao_Impl, database = __db, sql = _rawStatement,
        tables = *arrayOf("QuestMeditationsEntity"))
  }

  /**
   * The Flow emits the row with this id or null, and the block runs again each time the table
   * changes.
   */
  public override fun getQuest(id: Int): Flow<QuestMeditationsEntity?> {
    val _sql: String = "select * from QuestMeditationsEntity where id=? Limit 1"
    return createFlow(__db, false, arrayOf("QuestMeditationsEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The statement is prepared and bound inside the block, so every re-run of the query gets
        // a fresh binding of the id.
        _stmt.bindLong(index = 1, value = id.toLong())
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfWordmarkUrl: Int = getColumnIndexOrThrow(_stmt, "wordmarkUrl")
        val _cursorIndexOfResources: Int = getColumnIndexOrThrow(_stmt, "resources")
        val _result: QuestMeditationsEntity?
        if (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(index = _cursorIndexOfId).toInt()
          val _tmpPos: Int = _stmt.getLong(index = _cursorIndexOfPos).toInt()
          val _tmpName: String = _stmt.getText(index = _cursorIndexOfName)
          val _tmpCoverUrl: String = _stmt.getText(index = _cursorIndexOfCoverUrl)
          val _tmpDescription: String = _stmt.getText(index = _cursorIndexOfDescription)
          val _tmpWordmarkUrl: String?
          if (_stmt.isNull(index = _cursorIndexOfWordmarkUrl)) {
            _tmpWordmarkUrl = null
          } else {
            _tmpWordmarkUrl = _stmt.getText(index = _cursorIndexOfWordmarkUrl)
          }
          val _tmp: String = _stmt.getText(index = _cursorIndexOfResources)
          val _tmpResources: List<Resource> = __meditationsDataConverter.toMeditationResource(_tmp)
          _result = QuestMeditationsEntity(id = _tmpId, pos = _tmpPos, name = _tmpName, coverUrl = _tmpCoverUrl,
              description = _tmpDescription, wordmarkUrl = _tmpWordmarkUrl, resources = _tmpResources)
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
   * The limit is bound as a parameter; SQLite treats a negative LIMIT as no limit, so -1 returns
   * every row in pos order.
   */
  public override fun getQuests(limit: Int): Flow<List<QuestMeditationsEntity>> {
    val _sql: String = "SELECT * FROM QuestMeditationsEntity ORDER BY `pos` ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("QuestMeditationsEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(index = 1, value = limit.toLong())
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _cursorIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfWordmarkUrl: Int = getColumnIndexOrThrow(_stmt, "wordmarkUrl")
        val _cursorIndexOfResources: Int = getColumnIndexOrThrow(_stmt, "resources")
        val _result: MutableList<QuestMeditationsEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(index = _cursorIndexOfId).toInt()
          val _tmpPos: Int = _stmt.getLong(index = _cursorIndexOfPos).toInt()
          val _tmpName: String = _stmt.getText(index = _cursorIndexOfName)
          val _tmpCoverUrl: String = _stmt.getText(index = _cursorIndexOfCoverUrl)
          val _tmpDescription: String = _stmt.getText(index = _cursorIndexOfDescription)
          val _tmpWordmarkUrl: String?
          if (_stmt.isNull(index = _cursorIndexOfWordmarkUrl)) {
            _tmpWordmarkUrl = null
          } else {
            _tmpWordmarkUrl = _stmt.getText(index = _cursorIndexOfWordmarkUrl)
          }
          val _tmp: String = _stmt.getText(index = _cursorIndexOfResources)
          val _tmpResources: List<Resource> = __meditationsDataConverter.toMeditationResource(_tmp)
          val _item: QuestMeditationsEntity = QuestMeditationsEntity(id = _tmpId, pos = _tmpPos, name = _tmpName,
              coverUrl = _tmpCoverUrl, description = _tmpDescription, wordmarkUrl = _tmpWordmarkUrl,
              resources = _tmpResources)
          _result.add(element = _item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the ignore adapter, so inserting an entity that conflicts with a stored row leaves that
   * row unchanged.
   */
  public override suspend fun insertQuest(entity: QuestMeditationsEntity): Long = performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
    __insertAdapterOfQuestMeditationsEntity_1.insertAndReturnId(_connection, entity)
  }

  /**
   * Overwrites every column except pos for the row with this id; an id that matches no row changes
   * nothing and raises no error.
   */
  public override suspend fun updateQuest(
    id: Int,
    name: String,
    coverUrl: String,
    description: String,
    wordmarkUrl: String?,
    resources: List<Resource>,
  ) {
    val _sql: String = "UPDATE QuestMeditationsEntity SET name=?, coverUrl=?, description=?, wordmarkUrl=?, resources=? WHERE id=?"
    return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(index = 1, value = name)
        _stmt.bindText(index = 2, value = coverUrl)
        _stmt.bindText(index = 3, value = description)
        if (wordmarkUrl == null) {
          _stmt.bindNull(index = 4)
        } else {
          _stmt.bindText(index = 4, value = wordmarkUrl)
        }
        // Resources go through the same converter as the insert adapters, so updated rows parse
        // the same way as inserted ones.
        val _tmp: String = __meditationsDataConverter.fromMeditationResource(resources)
        _stmt.bindText(index = 5, value = _tmp)
        // The id is bound last because it fills the WHERE placeholder, the sixth in the SQL text.
        _stmt.bindLong(index = 6, value = id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list names no converter classes, since MeditationsDataConverter is constructed directly
     * in init.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
