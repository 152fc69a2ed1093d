/*
 * Stores quests saved for offline use in one SQLite table and reads them back, by implementing
 * DownloadLessonDao over a Room database. Each write runs in a write transaction on a connection:
 * it prepares one statement, binds its arguments by position and closes the statement in a finally
 * block. Rich fields are turned into text by one shared MVDataConverter on the way in and parsed
 * back by the same instance on the way out. These fields are the cover asset, settings, release,
 * community and lesson list. The two read methods return Flows that run their query again whenever
 * the table is reported as changed, so callers see saves, updates and deletes without polling.
 */
package com.obdavex.mva.database.entities.download

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.quest.QuestSettings

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

/**
 * Holds only the database handle, the converter and the insert adapter; no query result is cached
 * between calls.
 */
@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"]
)
public class DownloadLessonDao_Impl(
  __db: RoomDatabase,
) : DownloadLessonDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves both the bind side and the read side, so text written by a
   * from... method is parsed back by the matching ...String or to... method of the same object.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  /**
   * The adapter's column list and its bind indexes must stay in the same order: placeholder n in
   * the query is filled by bind index n, 17 in all.
   */
  private val __insertAdapterOfDownloadedQuest: EntityInsertAdapter<DownloadedQuest>
  init {
    this.__db = __db
    this.__insertAdapterOfDownloadedQuest = object : EntityInsertAdapter<DownloadedQuest>() {
      // With OR REPLACE, a new row that clashes with an existing one on a uniqueness constraint
      // deletes that row instead of failing, so saving a quest again overwrites every column,
      // including lessons and lastVisitedAt.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DownloadedQuest` (`questId`,`name`,`authorId`,`authorName`,`coverAsset`,`owned`,`questEnrolledAt`,`questLanguage`,`questType`,`questSettings`,`coverUrl`,`currentRelease`,`community`,`membershipQuest`,`lessons`,`insertedAt`,`lastVisitedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedQuest) {
        // questId is an Int widened to Long here; the read side narrows it back with toInt.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.authorId.toLong())
        statement.bindText(4, entity.authorName)
        // The converter is given the asset even when it is null; a null result is stored as SQL
        // NULL, not as text.
        val _tmpCoverAsset: ImageAsset? = entity.coverAsset
        val _tmp: String? = __mVDataConverter.fromCoverAsset(_tmpCoverAsset)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmpOwned: Boolean? = entity.owned
        // A nullable Boolean is stored as 1, 0 or NULL, so an unknown owned flag stays distinct
        // from false when read back.
        val _tmp_1: Int? = _tmpOwned?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1.toLong())
        }
        val _tmpQuestEnrolledAt: String? = entity.questEnrolledAt
        // Plain nullable strings are bound as NULL when absent, never as empty text.
        if (_tmpQuestEnrolledAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpQuestEnrolledAt)
        }
        val _tmpQuestLanguage: String? = entity.questLanguage
        if (_tmpQuestLanguage == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpQuestLanguage)
        }
        val _tmpQuestType: String? = entity.questType
        if (_tmpQuestType == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpQuestType)
        }
        val _tmpQuestSettings: QuestSettings? = entity.questSettings
        // Unlike the asset, release and community, settings are checked for null before reaching
        // the converter, so that converter only ever sees a non-null value.
        val _tmp_2: String? = if (_tmpQuestSettings == null) {
          null
        } else {
          __mVDataConverter.fromQuestSettings(_tmpQuestSettings)
        }
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
        val _tmpCoverUrl: String? = entity.coverUrl
        if (_tmpCoverUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCoverUrl)
        }
        val _tmpCurrentRelease: Release? = entity.currentRelease
        val _tmp_3: String? = __mVDataConverter.fromQuestRelease(_tmpCurrentRelease)
        if (_tmp_3 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_3)
        }
        val _tmpCommunity: Community? = entity.community
        val _tmp_4: String? = __mVDataConverter.fromAPICommunity(_tmpCommunity)
        if (_tmp_4 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_4)
        }
        val _tmpMembershipQuest: Boolean? = entity.membershipQuest
        val _tmp_5: Int? = _tmpMembershipQuest?.let { if (it) 1 else 0 }
        if (_tmp_5 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_5.toLong())
        }
        // Lessons, insertedAt and lastVisitedAt are bound without null checks; bindText takes a
        // non-null String here, so the lessons converter must yield text.
        statement.bindText(15, __mVDataConverter.fromLessonsList(entity.lessons))
        statement.bindLong(16, entity.insertedAt)
        statement.bindLong(17, entity.lastVisitedAt)
      }
    }
  }

  /**
   * Sets lastVisitedAt for one quest inside a write transaction from a coroutine; it reports
   * nothing back, so a questId with no row is silently a no-op.
   */
  public override suspend fun updateLastVisited(
    questId: Int,
    timeStamp: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE downloadedquest SET lastVisitedAt=?  WHERE questId =?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Argument order follows the placeholders: the timestamp fills the first ? (the SET value)
      // and the quest id fills the second (the WHERE value); swapping them would write the id as
      // the time.
      _stmt.bindLong(_argIndex, timeStamp)
      _argIndex = 2
      _stmt.bindLong(_argIndex, questId.toLong())
      // A single step runs the UPDATE to completion, because an UPDATE yields no rows to iterate.
      _stmt.step()
    } finally {
      // Closing in finally releases the prepared statement even if binding or stepping throws.
      _stmt.close()
    }
  }

  /**
   * Blocking delete of the row whose questId matches, in a write transaction; the caller's thread
   * waits, and an id with no row deletes nothing without error.
   */
  public override fun deleteDownloadedQuest(id: Int): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM downloadedquest WHERE questId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Blocking insert through the adapter above, returning the rowid SQLite reports for the written
   * row.
   */
  public override fun saveDownloadedQuest(quest: DownloadedQuest): Long = performBlocking(__db,
      false, true) { _connection ->
    return@performBlocking __insertAdapterOfDownloadedQuest.insertAndReturnId(_connection, quest)
  }

  /**
   * Replaces the whole stored lesson list of one quest, serialized by the shared converter, and
   * returns how many rows the UPDATE changed, for example 0 when no row has that questId.
   */
  public override fun updateDownloadedLesson(id: Int, lessons: List<Lesson>): Int =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE downloadedquest SET lessons=?  WHERE questId =?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, __mVDataConverter.fromLessonsList(lessons))
      _argIndex = 2
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
      // Asks the same connection for its change count after step and before any other write, since
      // SQLite reports changes for the most recent statement; as the block's last expression this
      // count becomes the return value.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits the whole table as a list in SQLite's unspecified order, since the query has no ORDER
   * BY; an empty table gives an empty list, not null.
   */
  public override fun getDownloadedQuests(): Flow<List<DownloadedQuest>> {
    // This lowercase name and the DownloadedQuest name in the insert address the same table,
    // because SQLite ignores case in table names.
    val _sql: String = "SELECT * FROM downloadedquest"
    // The block runs again on each re-query and prepares the statement afresh; the false argument
    // means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("downloadedquest")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name on each run because SELECT * gives no fixed order; a column
        // missing from the table makes getColumnIndexOrThrow throw, and the flow fails.
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _columnIndexOfQuestEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "questEnrolledAt")
        val _columnIndexOfQuestLanguage: Int = getColumnIndexOrThrow(_stmt, "questLanguage")
        val _columnIndexOfQuestType: Int = getColumnIndexOrThrow(_stmt, "questType")
        val _columnIndexOfQuestSettings: Int = getColumnIndexOrThrow(_stmt, "questSettings")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfCurrentRelease: Int = getColumnIndexOrThrow(_stmt, "currentRelease")
        val _columnIndexOfCommunity: Int = getColumnIndexOrThrow(_stmt, "community")
        val _columnIndexOfMembershipQuest: Int = getColumnIndexOrThrow(_stmt, "membershipQuest")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfInsertedAt: Int = getColumnIndexOrThrow(_stmt, "insertedAt")
        val _columnIndexOfLastVisitedAt: Int = getColumnIndexOrThrow(_stmt, "lastVisitedAt")
        val _result: MutableList<DownloadedQuest> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, ending the loop.
        while (_stmt.step()) {
          val _item: DownloadedQuest
          val _tmpId: Int
          // The stored integer is narrowed by toInt, which keeps the low 32 bits: a stored
          // 4294967297 would read as 1.
          _tmpId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAuthorId: Int
          _tmpAuthorId = _stmt.getLong(_columnIndexOfAuthorId).toInt()
          val _tmpAuthorName: String
          _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          val _tmpCoverAsset: ImageAsset?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCoverAsset)
          }
          if (_tmp == null) {
            _tmpCoverAsset = null
          } else {
            _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp)
          }
          val _tmpOwned: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfOwned)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfOwned).toInt()
          }
          // Any non-zero value reads as true (1 or 2 alike), 0 reads as false and NULL stays null,
          // mirroring the 1, 0 or NULL written by bind.
          _tmpOwned = _tmp_1?.let { it != 0 }
          val _tmpQuestEnrolledAt: String?
          if (_stmt.isNull(_columnIndexOfQuestEnrolledAt)) {
            _tmpQuestEnrolledAt = null
          } else {
            _tmpQuestEnrolledAt = _stmt.getText(_columnIndexOfQuestEnrolledAt)
          }
          val _tmpQuestLanguage: String?
          if (_stmt.isNull(_columnIndexOfQuestLanguage)) {
            _tmpQuestLanguage = null
          } else {
            _tmpQuestLanguage = _stmt.getText(_columnIndexOfQuestLanguage)
          }
          val _tmpQuestType: String?
          if (_stmt.isNull(_columnIndexOfQuestType)) {
            _tmpQuestType = null
          } else {
            _tmpQuestType = _stmt.getText(_columnIndexOfQuestType)
          }
          val _tmpQuestSettings: QuestSettings?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfQuestSettings)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfQuestSettings)
          }
          if (_tmp_2 == null) {
            _tmpQuestSettings = null
          } else {
            _tmpQuestSettings = __mVDataConverter.fromQuestSettingsString(_tmp_2)
          }
          val _tmpCoverUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          }
          val _tmpCurrentRelease: Release?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCurrentRelease)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCurrentRelease)
          }
          if (_tmp_3 == null) {
            _tmpCurrentRelease = null
          } else {
            _tmpCurrentRelease = __mVDataConverter.toQuestRelease(_tmp_3)
          }
          val _tmpCommunity: Community?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfCommunity)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfCommunity)
          }
          if (_tmp_4 == null) {
            _tmpCommunity = null
          } else {
            _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_4)
          }
          val _tmpMembershipQuest: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfMembershipQuest)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfMembershipQuest).toInt()
          }
          _tmpMembershipQuest = _tmp_5?.let { it != 0 }
          val _tmpLessons: List<Lesson>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfLessons)
          // The lessons column is read as required text; if the converter returns null for it,
          // error throws IllegalStateException and the whole emission fails instead of yielding a
          // quest without a list.
          _tmpLessons = __mVDataConverter.toLessonsList(_tmp_6) ?:
              error("Expected NON-NULL 'kotlin.collections.List<com.obdavex.mva.database.entities.download.Lesson>', but it was NULL.")
          val _tmpInsertedAt: Long
          _tmpInsertedAt = _stmt.getLong(_columnIndexOfInsertedAt)
          val _tmpLastVisitedAt: Long
          _tmpLastVisitedAt = _stmt.getLong(_columnIndexOfLastVisitedAt)
          // Constructor arguments are positional and must follow DownloadedQuest's parameter
          // order.
          _item =
              DownloadedQuest(_tmpId,_tmpName,_tmpAuthorId,_tmpAuthorName,_tmpCoverAsset,_tmpOwned,_tmpQuestEnrolledAt,_tmpQuestLanguage,_tmpQuestType,_tmpQuestSettings,_tmpCoverUrl,_tmpCurrentRelease,_tmpCommunity,_tmpMembershipQuest,_tmpLessons,_tmpInsertedAt,_tmpLastVisitedAt)
          _result.add(_item)
        }
        // The filled list is the block's last expression and becomes the value the Flow emits.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches one quest by questId and emits the quest, or null when no row has that id; the query
   * runs again after any change to the table, even one that touches a different quest.
   */
  public override fun getDownloadedQuestById(id: Int): Flow<DownloadedQuest?> {
    val _sql: String = "SELECT * FROM downloadedquest WHERE questId =?"
    return createFlow(__db, false, arrayOf("downloadedquest")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding only sets the argument; the query itself runs at step, so the column lookups may
        // come after it.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _columnIndexOfQuestEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "questEnrolledAt")
        val _columnIndexOfQuestLanguage: Int = getColumnIndexOrThrow(_stmt, "questLanguage")
        val _columnIndexOfQuestType: Int = getColumnIndexOrThrow(_stmt, "questType")
        val _columnIndexOfQuestSettings: Int = getColumnIndexOrThrow(_stmt, "questSettings")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfCurrentRelease: Int = getColumnIndexOrThrow(_stmt, "currentRelease")
        val _columnIndexOfCommunity: Int = getColumnIndexOrThrow(_stmt, "community")
        val _columnIndexOfMembershipQuest: Int = getColumnIndexOrThrow(_stmt, "membershipQuest")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfInsertedAt: Int = getColumnIndexOrThrow(_stmt, "insertedAt")
        val _columnIndexOfLastVisitedAt: Int = getColumnIndexOrThrow(_stmt, "lastVisitedAt")
        val _result: DownloadedQuest?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfQuestId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAuthorId: Int
          _tmpAuthorId = _stmt.getLong(_columnIndexOfAuthorId).toInt()
          val _tmpAuthorName: String
          _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          val _tmpCoverAsset: ImageAsset?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCoverAsset)
          }
          if (_tmp == null) {
            _tmpCoverAsset = null
          } else {
            _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp)
          }
          val _tmpOwned: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfOwned)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfOwned).toInt()
          }
          _tmpOwned = _tmp_1?.let { it != 0 }
          val _tmpQuestEnrolledAt: String?
          if (_stmt.isNull(_columnIndexOfQuestEnrolledAt)) {
            _tmpQuestEnrolledAt = null
          } else {
            _tmpQuestEnrolledAt = _stmt.getText(_columnIndexOfQuestEnrolledAt)
          }
          val _tmpQuestLanguage: String?
          if (_stmt.isNull(_columnIndexOfQuestLanguage)) {
            _tmpQuestLanguage = null
          } else {
            _tmpQuestLanguage = _stmt.getText(_columnIndexOfQuestLanguage)
          }
          val _tmpQuestType: String?
          if (_stmt.isNull(_columnIndexOfQuestType)) {
            _tmpQuestType = null
          } else {
            _tmpQuestType = _stmt.getText(_columnIndexOfQuestType)
          }
          val _tmpQuestSettings: QuestSettings?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfQuestSettings)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfQuestSettings)
          }
          if (_tmp_2 == null) {
            _tmpQuestSettings = null
          } else {
            _tmpQuestSettings = __mVDataConverter.fromQuestSettingsString(_tmp_2)
          }
          val _tmpCoverUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverUrl)) {
            _tmpCoverUrl = null
          } else {
            _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          }
          val _tmpCurrentRelease: Release?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCurrentRelease)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCurrentRelease)
          }
          if (_tmp_3 == null) {
            _tmpCurrentRelease = null
          } else {
            _tmpCurrentRelease = __mVDataConverter.toQuestRelease(_tmp_3)
          }
          val _tmpCommunity: Community?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfCommunity)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfCommunity)
          }
          if (_tmp_4 == null) {
            _tmpCommunity = null
          } else {
            _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_4)
          }
          val _tmpMembershipQuest: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfMembershipQuest)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfMembershipQuest).toInt()
          }
          _tmpMembershipQuest = _tmp_5?.let { it != 0 }
          val _tmpLessons: List<Lesson>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfLessons)
          // Same rule as the list query: unparseable lessons throw rather than producing a quest
          // with no list.
          _tmpLessons = __mVDataConverter.toLessonsList(_tmp_6) ?:
              error("Expected NON-NULL 'kotlin.collections.List<com.obdavex.mva.database.entities.download.Lesson>', but it was NULL.")
          val _tmpInsertedAt: Long
          _tmpInsertedAt = _stmt.getLong(_columnIndexOfInsertedAt)
          val _tmpLastVisitedAt: Long
          _tmpLastVisitedAt = _stmt.getLong(_columnIndexOfLastVisitedAt)
          _result =
              DownloadedQuest(_tmpId,_tmpName,_tmpAuthorId,_tmpAuthorName,_tmpCoverAsset,_tmpOwned,_tmpQuestEnrolledAt,_tmpQuestLanguage,_tmpQuestType,_tmpQuestSettings,_tmpCoverUrl,_tmpCurrentRelease,_tmpCommunity,_tmpMembershipQuest,_tmpLessons,_tmpInsertedAt,_tmpLastVisitedAt)
        } else {
          // No matching row gives a null emission, not an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row of the table in a blocking write transaction; the table and its schema
   * remain.
   */
  public override fun nukeTable(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE from downloadedquest"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list; the one converter this class uses is the instance it builds in its
     * own field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
