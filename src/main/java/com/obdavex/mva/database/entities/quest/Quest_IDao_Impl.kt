/*
 * Stores and reads Quest and CoachQuest rows in SQLite. Each public DAO method picks a connection
 * mode: blocking or suspending, read-only or a write transaction, or a Flow that re-runs its query
 * when the Quest table changes. It then hands the connection to a private helper that prepares one
 * statement, binds arguments, steps it and closes it in finally. Nested Quest fields are turned
 * into text by the MVDataConverter field on the way in and parsed back on the way out, and
 * bindQuest fills the same 29 columns for both the insert and the update adapter. CoachQuest
 * paging goes through CoachQuestsPagingSource, which reuses this instance's database and
 * converters.
 */
package com.obdavex.mva.database.entities.quest

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import com.obdavex.mva.database.entities.page.Page
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements the abstract DAO declared in Quest. Every statement runs on the RoomDatabase passed
 * in, which also drives table invalidation for the flows and the paging source.
 */
public class Quest_IDao_Impl(
  __db: RoomDatabase,
) : Quest.IDao() {
  /**
   * Internal so CoachQuestsPagingSource can open its read connections on the same database.
   */
  internal val __db: RoomDatabase

  /**
   * Converts Quest's nested objects and lists to and from stored text. Every Quest read and write
   * in this class uses it, and bindQuest reaches it through the instance argument.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  /**
   * Internal because CoachQuestsPagingSource also parses the stored author list with it, and the
   * CoachQuest insert adapter writes that list with it.
   */
  internal val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  /**
   * Writes a whole Quest row. Its statement and binding are set up once in init.
   */
  private val __insertAdapterOfQuest: EntityInsertAdapter<Quest>

  /**
   * Writes CoachQuest rows for saveCoachQuests.
   */
  private val __insertAdapterOfCoachQuest: EntityInsertAdapter<CoachQuest>

  /**
   * Rewrites all columns of an existing Quest row matched by questId.
   */
  private val __updateAdapterOfQuest: EntityDeleteOrUpdateAdapter<Quest>
  init {
    this.__db = __db
    // INSERT OR REPLACE removes any row that clashes on a unique key and inserts the new one.
    // Adding a Quest whose key already exists therefore overwrites that row instead of failing.
    this.__insertAdapterOfQuest = object : EntityInsertAdapter<Quest>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Quest` (`questId`,`globalId`,`name`,`type`,`owned`,`isFavourite`,`membership`,`community`,`coverAsset`,`masterclass`,`wordmarkAsset`,`userProgress`,`settings`,`pages`,`authors`,`releases`,`nextRelease`,`description`,`trailerAsset`,`trailerCoverAsset`,`hasCompleteData`,`enrollmentsCount`,`slug`,`duration`,`language`,`delphiAssistant`,`categories`,`brandPrimaryIdentity`,`access`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Quest) {
        // Column order in the query above must match bindQuest, which binds the values by position
        // from 1 to 29.
        Quest_IDao_Impl.bindQuest(statement, entity, this@Quest_IDao_Impl)
      }
    }
    this.__insertAdapterOfCoachQuest = object : EntityInsertAdapter<CoachQuest>() {
      // The same replace rule applies here. Saving a list that repeats an id leaves only the last
      // copy of that id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CoachQuest` (`id`,`name`,`coverAsset`,`enrollmentsCount`,`authors`,`index`,`type`,`progressReleaseId`,`resumePos`,`startedAt`,`language`,`duration`,`owned`,`isCompleted`,`enrolledAt`,`perpetual`,`section`,`lessonsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CoachQuest) {
        // Parameter positions follow the column list above one for one. Reordering either side
        // without the other would store values in the wrong columns.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.coverAsset)
        statement.bindLong(4, entity.enrollmentsCount.toLong())
        // The author list goes in as a single text value. CoachQuestsPagingSource reads it back
        // with the same converters object.
        statement.bindText(5, __connectionsConverters.convertStringsList(entity.authors))
        statement.bindLong(6, entity.index.toLong())
        statement.bindText(7, entity.type)
        // Nullable fields bind SQL NULL, so the paging reader's isNull checks return them as null.
        val _tmpProgressReleaseId: String? = entity.progressReleaseId
        if (_tmpProgressReleaseId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpProgressReleaseId)
        }
        val _tmpResumePos: Int? = entity.resumePos
        if (_tmpResumePos == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpResumePos.toLong())
        }
        val _tmpStartedAt: String? = entity.startedAt
        if (_tmpStartedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpStartedAt)
        }
        statement.bindText(11, entity.language)
        statement.bindDouble(12, entity.duration)
        // Booleans are stored as 1 or 0.
        val _tmp: Int = if (entity.owned) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        val _tmp_1: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        val _tmpEnrolledAt: String? = entity.enrolledAt
        if (_tmpEnrolledAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpEnrolledAt)
        }
        val _tmp_2: Int = if (entity.perpetual) 1 else 0
        statement.bindLong(16, _tmp_2.toLong())
        // The section enum is stored by its name. The delete, last-index and paging queries filter
        // on that same text.
        statement.bindText(17, coachSectionToString(entity.section))
        statement.bindLong(18, entity.lessonsCount.toLong())
      }
    }
    this.__updateAdapterOfQuest = object : EntityDeleteOrUpdateAdapter<Quest>() {
      // There are thirty placeholders: 1 to 29 set every column through bindQuest, and the 30th
      // selects the row. OR REPLACE resolves a unique-key clash caused by the new values by
      // deleting the other row.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `Quest` SET `questId` = ?,`globalId` = ?,`name` = ?,`type` = ?,`owned` = ?,`isFavourite` = ?,`membership` = ?,`community` = ?,`coverAsset` = ?,`masterclass` = ?,`wordmarkAsset` = ?,`userProgress` = ?,`settings` = ?,`pages` = ?,`authors` = ?,`releases` = ?,`nextRelease` = ?,`description` = ?,`trailerAsset` = ?,`trailerCoverAsset` = ?,`hasCompleteData` = ?,`enrollmentsCount` = ?,`slug` = ?,`duration` = ?,`language` = ?,`delphiAssistant` = ?,`categories` = ?,`brandPrimaryIdentity` = ?,`access` = ? WHERE `questId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Quest) {
        Quest_IDao_Impl.bindQuest(statement, entity, this@Quest_IDao_Impl)
        // The WHERE value is the same id bound to position 1, so the key keeps its value. A Quest
        // with no matching row updates nothing.
        statement.bindLong(30, entity.id.toLong())
      }
    }
  }

  /**
   * The exhaustive when means a new CoachSection constant fails to compile here until it is given
   * a stored name.
   */
  private fun coachSectionToString(`value`: CoachSection): String {
    val _tmp: String
    when (`value`) {
      CoachSection.EVER_COACH -> _tmp = "EVER_COACH"
      CoachSection.CERTIFICATIONS -> _tmp = "CERTIFICATIONS"
    }
    return _tmp
  }

  /**
   * Inverse of coachSectionToString. Any other text, including a different letter case such as
   * "ever_coach", throws IllegalArgumentException.
   */
  internal fun coachSectionFromString(`value`: String): CoachSection {
    return when (`value`) {
      "EVER_COACH" -> CoachSection.EVER_COACH
      "CERTIFICATIONS" -> CoachSection.CERTIFICATIONS
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + `value`)
    }
  }

  /**
   * Blocks the calling thread inside a write transaction. It returns the row id that SQLite gives
   * the inserted row.
   */
  public override fun addItem(item: Quest): Long {
    return performBlocking(__db, false, true) { _connection ->
      addItemOnConnection(item, _connection)
    }
  }

  /**
   * Deletes only the rows of the given section; rows of other sections stay.
   */
  public override suspend fun clearCoachQuests(section: CoachSection) {
    return performSuspending(__db, false, true) { _connection ->
      clearCoachQuestsOnConnection("delete from CoachQuest WHERE CoachQuest.section = ?", section, _connection)
    }
  }

  /**
   * Re-runs the lookup whenever the Quest table is invalidated. It emits null while no row has
   * this questId.
   */
  public override fun geQuestById(id: Int): Flow<Quest?> {
    return createFlow(__db, false, arrayOf("Quest")) { _connection ->
      queryQuestById(id, _connection)
    }
  }

  /**
   * Read-only lookup of the highest stored index in a section, or null when the section has no
   * rows. For example, with indexes 0, 1 and 5 stored it returns 5, so a caller appending after it
   * would start at 6.
   */
  public override suspend fun getLastCoachQuestIndex(section: CoachSection): Int? {
    return performSuspending(__db, true, false) { _connection ->
      queryLastCoachQuestIndex(section, _connection)
    }
  }

  /**
   * Blocking variant of the same questId lookup. It returns the current row once instead of a
   * Flow.
   */
  public override fun getOneItemById(id: Int): Quest? {
    return performBlocking(__db, true, false) { _connection ->
      getOneItemByIdOnConnection("select * from Quest where questId=?", id, _connection)
    }
  }

  /**
   * Only the section placeholder is bound here; the paging source runs this query with its own row
   * window. Sorting by index keeps page contents in a stable order across loads.
   */
  public override fun getPaginatedCoachQuests(section: CoachSection): PagingSource<Int, CoachQuest> {
    val _rawStmtString: String = "SELECT * FROM CoachQuest WHERE CoachQuest.section = ? ORDER BY `index` ASC"
    val _rawStmt: RoomRawQuery = RoomRawQuery(_rawStmtString) { statement ->
      bindCoachSectionForPaging(section, statement)
    }
    // Listing CoachQuest lets writes to that table, such as saveCoachQuests or clearCoachQuests,
    // invalidate the paging source.
    return CoachQuestsPagingSource(_rawStmt, this, __db, arrayOf("CoachQuest"))
  }

  /**
   * Reads a subset of the row's columns into QuestDetailDataModel and emits again after every
   * change to Quest.
   */
  public override fun getQuestForQuestDetailsById(id: Int): Flow<QuestDetailDataModel?> {
    return createFlow(__db, false, arrayOf("Quest")) { _connection ->
      queryQuestDetailsById(id, _connection)
    }
  }

  /**
   * Returns the same detail model, found by slug and language. If several rows match, only the
   * first row stepped is used.
   */
  public override fun getQuestForQuestDetailsBySlugAndLang(slug: String, lang: String): Flow<QuestDetailDataModel?> {
    return createFlow(__db, false, arrayOf("Quest")) { _connection ->
      queryQuestDetailsBySlugAndLang(slug, lang, _connection)
    }
  }

  /**
   * Inserts the whole list in one transaction. If any insert throws, the transaction is rolled
   * back, so no row of the list is kept.
   */
  public override suspend fun saveCoachQuests(quests: List<CoachQuest>) {
    return performSuspending(__db, false, true) { _connection ->
      saveCoachQuestsOnConnection(quests, _connection)
    }
  }

  /**
   * Returns the number of rows the update changed: 1 when the questId exists and 0 otherwise.
   */
  public override fun updateItem(item: Quest): Int {
    return performBlocking(__db, false, true) { _connection ->
      updateItemOnConnection(item, _connection)
    }
  }

  /**
   * Replaces only the progress text of one quest inside a write transaction. Nothing is returned,
   * so a missing questId is not reported.
   */
  public override fun updateProgress(id: Int, userProgress: UserProgress) {
    performBlocking(__db, false, true) { _connection ->
      updateProgressOnConnection("update Quest set userProgress = ? where questId =?", userProgress, id, _connection)
    }
  }

  /**
   * Runs the update inside a blocking write transaction.
   */
  public override fun updateQuest(item: Quest) {
    performBlocking(__db, false, true) { _connection ->
      updateQuestOnConnection(item, _connection)
    }
  }

  /**
   * Overwrites 18 detail columns of one quest. Other columns, such as name, slug, description,
   * pages, language and access, keep their stored values.
   */
  public override fun updateQuestDetail(
    owned: Boolean,
    isFavourite: Boolean,
    setting: QuestSettings,
    coverAsset: ImageAsset?,
    wordmarkAsset: ImageAsset?,
    userProgress: UserProgress,
    community: Community?,
    type: String,
    hasCompleteData: Boolean,
    id: Int,
    globalId: String,
    trailerCoverAsset: ImageAsset?,
    trailerAsset: MediaAsset?,
    duration: Float,
    releases: List<Release>,
    authors: List<Author>?,
    delphiAssistant: DelphiAssistant?,
    categories: List<Category>,
    masterclass: Quest.Masterclass?,
  ) {
    // The argument order in this call differs from the placeholder order in the SQL.
    // updateQuestDetailOnConnection binds each value to its own placeholder, for example authors
    // to 1 and id to 19.
    performBlocking(__db, false, true) { _connection ->
      this@Quest_IDao_Impl.updateQuestDetailOnConnection("update Quest set authors =?, owned = ?, globalid=?, isFavourite=?, settings =? , coverAsset = ? , wordmarkAsset = ?, userProgress = ?, community = ?, type = ?, hasCompleteData=?, trailerCoverAsset =?, trailerAsset =?, duration =?, releases=?, delphiAssistant =?, categories=?, masterclass =? where questId =?", owned, isFavourite, setting, coverAsset,
          wordmarkAsset, userProgress, community, type, hasCompleteData, id, globalId, trailerCoverAsset,
          trailerAsset, duration, releases, authors, delphiAssistant, categories, masterclass, _connection)
    }
  }

  /**
   * DESC with LIMIT 1 yields at most one row: the highest index in the section.
   */
  private fun queryLastCoachQuestIndex(section: CoachSection, _connection: SQLiteConnection): Int? {
    val _sql: String = "SELECT `index` FROM CoachQuest WHERE CoachQuest.section = ? ORDER BY `index` DESC LIMIT 1"
    return lastCoachQuestIndexOnConnection(_sql, section, _connection)
  }

  /**
   * insertAndReturnId yields the rowid of the row just written.
   */
  private fun addItemOnConnection(item: Quest, _connection: SQLiteConnection): Long = __insertAdapterOfQuest.insertAndReturnId(_connection, item)

  /**
   * handle returns how many rows the UPDATE changed.
   */
  private fun updateItemOnConnection(item: Quest, _connection: SQLiteConnection): Int = __updateAdapterOfQuest.handle(_connection, item)

  /**
   * Binds the only placeholder of the section-filtered paging query with the stored section name.
   */
  private fun bindCoachSectionForPaging(section: CoachSection, statement: SQLiteStatement) {
    statement.bindText(1, coachSectionToString(section))
  }

  /**
   * Uses the same SQL as getOneItemById, so the Flow and the blocking lookup build Quest
   * identically through readQuest.
   */
  private fun queryQuestById(id: Int, _connection: SQLiteConnection): Quest? {
    val _sql: String = "select * from Quest where questId=?"
    return readQuest(_sql, id, _connection)
  }

  /**
   * Column positions in this select are read by number. name appears at both 2 and 10, so every
   * later column sits one place further on.
   */
  private fun queryQuestDetailsById(id: Int, _connection: SQLiteConnection): QuestDetailDataModel? {
    val _sql: String = "select  questId, globalId, name, owned, isFavourite, coverAsset, wordmarkAsset, membership, userProgress, community, name, settings, type, enrollmentsCount, authors, trailerAsset, trailerCoverAsset, slug, description, hasCompleteData, duration , releases, delphiAssistant, brandPrimaryIdentity, masterclass from Quest where questId =?"
    return queryQuestDetailsByIdOnConnection(_sql, id, _connection)
  }

  /**
   * Calls the implementation inherited from Quest.IDao. Calling updateQuest without super would
   * reach this class's override again and recurse.
   */
  private fun updateQuestOnConnection(item: Quest, _connection: SQLiteConnection) {
    super@Quest_IDao_Impl.updateQuest(item)
  }

  /**
   * Placeholder 1 takes the serialised progress and placeholder 2 the questId. step() executes the
   * UPDATE, and its result is not read.
   */
  private fun updateProgressOnConnection(
    query: String,
    userProgress: UserProgress,
    id: Int,
    _connection: SQLiteConnection,
  ) {
    val _stmt: SQLiteStatement = _connection.prepare(query)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex,
          __mVDataConverter.fromUserProgress(userProgress))
      _argIndex = 2
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Passes the query on to readQuest, so this path shares readQuest's row mapping.
   */
  private fun getOneItemByIdOnConnection(
    query: String,
    id: Int,
    _connection: SQLiteConnection,
  ): Quest? {
    val _sql: String = query
    return readQuest(_sql, id, _connection)
  }

  /**
   * Binds the single placeholder with the section name written by coachSectionToString, so the
   * delete matches the same text the insert stored.
   */
  private fun clearCoachQuestsOnConnection(
    query: String,
    section: CoachSection,
    _connection: SQLiteConnection,
  ) {
    val _stmt: SQLiteStatement = _connection.prepare(query)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, coachSectionToString(section))
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The adapter inserts each list item on this connection. An empty list writes nothing.
   */
  private fun saveCoachQuestsOnConnection(quests: List<CoachQuest>, _connection: SQLiteConnection) {
    __insertAdapterOfCoachQuest.insert(_connection, quests)
  }

  /**
   * This select leaves out delphiAssistant, so the columns after releases sit one position earlier
   * than in queryQuestDetailsById.
   */
  private fun queryQuestDetailsBySlugAndLang(
    slug: String,
    lang: String,
    _connection: SQLiteConnection,
  ): QuestDetailDataModel? {
    val _sql: String = "select  questId, globalId, name, owned, isFavourite, coverAsset, wordmarkAsset, membership, userProgress, community, name, settings, type, enrollmentsCount, authors, trailerAsset, trailerCoverAsset, slug, description, hasCompleteData, duration , releases, brandPrimaryIdentity, masterclass from Quest WHERE slug = ? AND language = ?"
    return queryQuestDetailsBySlugAndLangOnConnection(_sql, slug, lang, _connection)
  }

  /**
   * Reads column 0 of the first row only.
   */
  private fun lastCoachQuestIndexOnConnection(
    query: String,
    section: CoachSection,
    _connection: SQLiteConnection,
  ): Int? {
    val _stmt: SQLiteStatement = _connection.prepare(query)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, coachSectionToString(section))
      val _result: Int?
      if (_stmt.step()) {
        val _tmp: Int?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0).toInt()
        }
        _result = _tmp
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps the first row of a questId query to a full Quest, or returns null when there is no row.
   * Columns are found by name, so any select that returns all Quest columns works, in any column
   * order.
   */
  private fun readQuest(
    query: String,
    id: Int,
    _connection: SQLiteConnection,
  ): Quest? {
    val _stmt: SQLiteStatement = _connection.prepare(query)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      // Each lookup throws before any row is read if the query does not return that column.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "questId")
      val _columnIndexOfGlobalId: Int = getColumnIndexOrThrow(_stmt, "globalId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
      val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
      val _columnIndexOfMembership: Int = getColumnIndexOrThrow(_stmt, "membership")
      val _columnIndexOfCommunity: Int = getColumnIndexOrThrow(_stmt, "community")
      val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
      val _columnIndexOfMasterclass: Int = getColumnIndexOrThrow(_stmt, "masterclass")
      val _columnIndexOfWordmarkAsset: Int = getColumnIndexOrThrow(_stmt, "wordmarkAsset")
      val _columnIndexOfUserProgress: Int = getColumnIndexOrThrow(_stmt, "userProgress")
      val _columnIndexOfSettings: Int = getColumnIndexOrThrow(_stmt, "settings")
      val _columnIndexOfPages: Int = getColumnIndexOrThrow(_stmt, "pages")
      val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
      val _columnIndexOfReleases: Int = getColumnIndexOrThrow(_stmt, "releases")
      val _columnIndexOfNextRelease: Int = getColumnIndexOrThrow(_stmt, "nextRelease")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfTrailerAsset: Int = getColumnIndexOrThrow(_stmt, "trailerAsset")
      val _columnIndexOfTrailerCoverAsset: Int = getColumnIndexOrThrow(_stmt, "trailerCoverAsset")
      val _columnIndexOfHasCompleteData: Int = getColumnIndexOrThrow(_stmt, "hasCompleteData")
      val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
      val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
      val _columnIndexOfDelphiAssistant: Int = getColumnIndexOrThrow(_stmt, "delphiAssistant")
      val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
      val _columnIndexOfBrandPrimaryIdentity: Int = getColumnIndexOrThrow(_stmt, "brandPrimaryIdentity")
      val _columnIndexOfAccess: Int = getColumnIndexOrThrow(_stmt, "access")
      val _result: Quest?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpGlobalId: String
        _tmpGlobalId = _stmt.getText(_columnIndexOfGlobalId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpOwned: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfOwned).toInt()
        _tmpOwned = _tmp != 0
        val _tmpIsFavourite: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
        _tmpIsFavourite = _tmp_1 != 0
        val _tmpMembership: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfMembership).toInt()
        _tmpMembership = _tmp_2 != 0
        val _tmpCommunity: Community?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCommunity)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCommunity)
        }
        // Nullable converted columns skip the converter on NULL, so those converters only receive
        // non-null text.
        _tmpCommunity = if (_tmp_3 == null) null else __mVDataConverter.fromAPICommunityString(_tmp_3)
        val _tmpCoverAsset: ImageAsset?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfCoverAsset)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfCoverAsset)
        }
        _tmpCoverAsset = if (_tmp_4 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_4)
        val _tmpMasterclass: Quest.Masterclass?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfMasterclass)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfMasterclass)
        }
        _tmpMasterclass = if (_tmp_5 == null) null else __mVDataConverter.fromMasterclassString(_tmp_5)
        val _tmpWordmarkAsset: ImageAsset?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfWordmarkAsset)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfWordmarkAsset)
        }
        _tmpWordmarkAsset = if (_tmp_6 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_6)
        val _tmpUserProgress: UserProgress
        val _tmp_7: String
        _tmp_7 = _stmt.getText(_columnIndexOfUserProgress)
        // userProgress, settings, authors, categories, brandPrimaryIdentity and access are read
        // without isNull checks, so each row must hold text in these columns.
        _tmpUserProgress = __mVDataConverter.fromUserProgressString(_tmp_7)
        val _tmpSettings: QuestSettings
        val _tmp_8: String
        _tmp_8 = _stmt.getText(_columnIndexOfSettings)
        _tmpSettings = __mVDataConverter.fromQuestSettingsString(_tmp_8)
        val _tmpPages: List<Page>?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfPages)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfPages)
        }
        // pages is the only converted column whose value goes to the converter even when it is
        // null, so a NULL column reaches fromPageArrayListString as null.
        _tmpPages = __mVDataConverter.fromPageArrayListString(_tmp_9)
        val _tmpAuthors: List<Author>
        val _tmp_10: String
        _tmp_10 = _stmt.getText(_columnIndexOfAuthors)
        _tmpAuthors = __mVDataConverter.convertToAuthorList(_tmp_10)
        val _tmpReleases: List<Release>
        val _tmp_11: String
        _tmp_11 = _stmt.getText(_columnIndexOfReleases)
        // If the converter yields null, error() throws IllegalStateException and no Quest is
        // returned.
        _tmpReleases = __mVDataConverter.fromReleaseListString(_tmp_11) ?:
            error("Expected NON-NULL 'kotlin.collections.List<com.obdavex.mva.database.entities.Release>', but it was NULL.")
        val _tmpNextRelease: NextRelease?
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfNextRelease)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfNextRelease)
        }
        _tmpNextRelease = if (_tmp_12 == null) null else __mVDataConverter.fromReleaseString(_tmp_12)
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpTrailerAsset: MediaAsset?
        val _tmp_13: String?
        if (_stmt.isNull(_columnIndexOfTrailerAsset)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfTrailerAsset)
        }
        _tmpTrailerAsset = if (_tmp_13 == null) null else __mVDataConverter.fromPrimaryAssetString(_tmp_13)
        val _tmpTrailerCoverAsset: ImageAsset?
        val _tmp_14: String?
        if (_stmt.isNull(_columnIndexOfTrailerCoverAsset)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfTrailerCoverAsset)
        }
        _tmpTrailerCoverAsset = if (_tmp_14 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_14)
        val _tmpHasCompleteData: Boolean
        val _tmp_15: Int
        _tmp_15 = _stmt.getLong(_columnIndexOfHasCompleteData).toInt()
        _tmpHasCompleteData = _tmp_15 != 0
        val _tmpEnrollmentsCount: Int
        _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
        val _tmpSlug: String?
        if (_stmt.isNull(_columnIndexOfSlug)) {
          _tmpSlug = null
        } else {
          _tmpSlug = _stmt.getText(_columnIndexOfSlug)
        }
        val _tmpDuration: Float
        // Duration is stored as a double and narrowed to Float, keeping roughly seven significant
        // digits.
        _tmpDuration = _stmt.getDouble(_columnIndexOfDuration).toFloat()
        val _tmpLanguage: String?
        if (_stmt.isNull(_columnIndexOfLanguage)) {
          _tmpLanguage = null
        } else {
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
        }
        val _tmpDelphiAssistant: DelphiAssistant?
        val _tmp_16: String?
        if (_stmt.isNull(_columnIndexOfDelphiAssistant)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getText(_columnIndexOfDelphiAssistant)
        }
        _tmpDelphiAssistant = if (_tmp_16 == null) null else __mVDataConverter.toDelphiAssistant(_tmp_16)
        val _tmpCategories: List<Category>
        val _tmp_17: String
        _tmp_17 = _stmt.getText(_columnIndexOfCategories)
        _tmpCategories = __mVDataConverter.fromCategoryListString(_tmp_17)
        val _tmpBrandPrimaryIdentity: String
        _tmpBrandPrimaryIdentity = _stmt.getText(_columnIndexOfBrandPrimaryIdentity)
        val _tmpAccess: Quest.Access
        val _tmp_18: String
        _tmp_18 = _stmt.getText(_columnIndexOfAccess)
        // Access must also convert to a non-null value, or the read fails with
        // IllegalStateException.
        _tmpAccess = __mVDataConverter.toQuestAccess(_tmp_18) ?:
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.quest.Quest.Access', but it was NULL.")
        _result = Quest(_tmpId,_tmpGlobalId,_tmpName,_tmpType,_tmpOwned,_tmpIsFavourite,_tmpMembership,_tmpCommunity,_tmpCoverAsset,_tmpMasterclass,_tmpWordmarkAsset,_tmpUserProgress,_tmpSettings,_tmpPages,_tmpAuthors,_tmpReleases,_tmpNextRelease,_tmpDescription,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpHasCompleteData,_tmpEnrollmentsCount,_tmpSlug,_tmpDuration,_tmpLanguage,_tmpDelphiAssistant,_tmpCategories,_tmpBrandPrimaryIdentity,_tmpAccess)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads columns by position, so the select list in queryQuestDetailsById and these indexes must
   * change together.
   */
  private fun queryQuestDetailsByIdOnConnection(
    query: String,
    id: Int,
    _connection: SQLiteConnection,
  ): QuestDetailDataModel? {
    val _stmt: SQLiteStatement = _connection.prepare(query)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      val _result: QuestDetailDataModel?
      if (_stmt.step()) {
        val _tmpId: Int
        // Position 0 is questId and position 1 is globalId; both are read without null checks.
        _tmpId = _stmt.getLong(0).toInt()
        val _tmpGlobalId: String
        _tmpGlobalId = _stmt.getText(1)
        // Name is nullable in this model, so a NULL name does not fail the read.
        val _tmpName: String?
        if (_stmt.isNull(2)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(2)
        }
        val _tmpOwned: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(3).toInt()
        _tmpOwned = _tmp != 0
        val _tmpIsFavourite: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(4).toInt()
        _tmpIsFavourite = _tmp_1 != 0
        val _tmpCoverAsset: ImageAsset?
        val _tmp_2: String?
        if (_stmt.isNull(5)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(5)
        }
        _tmpCoverAsset = if (_tmp_2 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_2)
        val _tmpWordmarkAsset: ImageAsset?
        val _tmp_3: String?
        if (_stmt.isNull(6)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(6)
        }
        _tmpWordmarkAsset = if (_tmp_3 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_3)
        // Membership comes from position 7, after wordmarkAsset in the select list, while the
        // constructor takes it before coverAsset.
        val _tmpMembership: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(7).toInt()
        _tmpMembership = _tmp_4 != 0
        val _tmpUserProgress: UserProgress?
        val _tmp_5: String?
        if (_stmt.isNull(8)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(8)
        }
        _tmpUserProgress = if (_tmp_5 == null) null else __mVDataConverter.fromUserProgressString(_tmp_5)
        val _tmpCommunity: Community?
        val _tmp_6: String?
        if (_stmt.isNull(9)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(9)
        }
        _tmpCommunity = if (_tmp_6 == null) null else __mVDataConverter.fromAPICommunityString(_tmp_6)
        val _tmpSettings: QuestSettings?
        val _tmp_7: String?
        if (_stmt.isNull(11)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(11)
        }
        _tmpSettings = if (_tmp_7 == null) null else __mVDataConverter.fromQuestSettingsString(_tmp_7)
        val _tmpType: String?
        if (_stmt.isNull(12)) {
          _tmpType = null
        } else {
          _tmpType = _stmt.getText(12)
        }
        val _tmpEnrollmentsCount: Int
        _tmpEnrollmentsCount = _stmt.getLong(13).toInt()
        val _tmpAuthors: List<Author>?
        val _tmp_8: String?
        if (_stmt.isNull(14)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(14)
        }
        _tmpAuthors = if (_tmp_8 == null) null else __mVDataConverter.fromAuthorListString(_tmp_8)
        val _tmpTrailerAsset: MediaAsset?
        val _tmp_9: String?
        if (_stmt.isNull(15)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(15)
        }
        _tmpTrailerAsset = if (_tmp_9 == null) null else __mVDataConverter.fromPrimaryAssetString(_tmp_9)
        val _tmpTrailerCoverAsset: ImageAsset?
        val _tmp_10: String?
        if (_stmt.isNull(16)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(16)
        }
        _tmpTrailerCoverAsset = if (_tmp_10 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_10)
        val _tmpSlug: String?
        if (_stmt.isNull(17)) {
          _tmpSlug = null
        } else {
          _tmpSlug = _stmt.getText(17)
        }
        val _tmpDescription: String?
        if (_stmt.isNull(18)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(18)
        }
        val _tmpHasCompleteData: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(19).toInt()
        _tmpHasCompleteData = _tmp_11 != 0
        val _tmpDuration: Float
        _tmpDuration = _stmt.getDouble(20).toFloat()
        val _tmpReleases: List<Release>
        val _tmp_12: String
        _tmp_12 = _stmt.getText(21)
        // Releases must parse to a non-null list, or the read throws IllegalStateException.
        _tmpReleases = __mVDataConverter.fromReleaseListString(_tmp_12) ?:
            error("Expected NON-NULL 'kotlin.collections.List<com.obdavex.mva.database.entities.Release>', but it was NULL.")
        val _tmpDelphiAssistant: DelphiAssistant?
        val _tmp_13: String?
        if (_stmt.isNull(22)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(22)
        }
        _tmpDelphiAssistant = if (_tmp_13 == null) null else __mVDataConverter.toDelphiAssistant(_tmp_13)
        val _tmpBrandPrimaryIdentity: String
        // brandPrimaryIdentity is read as non-null text.
        _tmpBrandPrimaryIdentity = _stmt.getText(23)
        val _tmpMasterclass: Quest.Masterclass?
        val _tmp_14: String?
        if (_stmt.isNull(24)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getText(24)
        }
        _tmpMasterclass = if (_tmp_14 == null) null else __mVDataConverter.fromMasterclassString(_tmp_14)
        // Arguments follow QuestDetailDataModel's constructor order, not the select order.
        _result = QuestDetailDataModel(_tmpId,_tmpGlobalId,_tmpName,_tmpOwned,_tmpIsFavourite,_tmpMembership,_tmpCoverAsset,_tmpWordmarkAsset,_tmpUserProgress,_tmpCommunity,_tmpSettings,_tmpType,_tmpEnrollmentsCount,_tmpAuthors,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpSlug,_tmpDescription,_tmpHasCompleteData,_tmpDuration,_tmpReleases,_tmpDelphiAssistant,_tmpBrandPrimaryIdentity,_tmpMasterclass)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same mapping as the id variant but with the slug select. Positions 22 and 23
   * therefore hold brandPrimaryIdentity and masterclass, not 23 and 24.
   */
  private fun queryQuestDetailsBySlugAndLangOnConnection(
    query: String,
    slug: String,
    lang: String,
    _connection: SQLiteConnection,
  ): QuestDetailDataModel? {
    val _stmt: SQLiteStatement = _connection.prepare(query)
    try {
      var _argIndex: Int = 1
      // Placeholder 1 is the slug and placeholder 2 the language.
      _stmt.bindText(_argIndex, slug)
      _argIndex = 2
      _stmt.bindText(_argIndex, lang)
      val _result: QuestDetailDataModel?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(0).toInt()
        val _tmpGlobalId: String
        _tmpGlobalId = _stmt.getText(1)
        // Position 2 is the name column. It goes to the model's name slot, as _tmpName does in the
        // id variant.
        val _tmpSetting: String?
        if (_stmt.isNull(2)) {
          _tmpSetting = null
        } else {
          _tmpSetting = _stmt.getText(2)
        }
        val _tmpOwned: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(3).toInt()
        _tmpOwned = _tmp != 0
        val _tmpIsFavourite: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(4).toInt()
        _tmpIsFavourite = _tmp_1 != 0
        val _tmpCoverAsset: ImageAsset?
        val _tmp_2: String?
        if (_stmt.isNull(5)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(5)
        }
        _tmpCoverAsset = if (_tmp_2 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_2)
        val _tmpWordmarkAsset: ImageAsset?
        val _tmp_3: String?
        if (_stmt.isNull(6)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(6)
        }
        _tmpWordmarkAsset = if (_tmp_3 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_3)
        val _tmpMembership: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(7).toInt()
        _tmpMembership = _tmp_4 != 0
        val _tmpUserProgress: UserProgress?
        val _tmp_5: String?
        if (_stmt.isNull(8)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(8)
        }
        _tmpUserProgress = if (_tmp_5 == null) null else __mVDataConverter.fromUserProgressString(_tmp_5)
        val _tmpCommunity: Community?
        val _tmp_6: String?
        if (_stmt.isNull(9)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(9)
        }
        _tmpCommunity = if (_tmp_6 == null) null else __mVDataConverter.fromAPICommunityString(_tmp_6)
        val _tmpSettings: QuestSettings?
        val _tmp_7: String?
        if (_stmt.isNull(11)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(11)
        }
        _tmpSettings = if (_tmp_7 == null) null else __mVDataConverter.fromQuestSettingsString(_tmp_7)
        val _tmpType: String?
        if (_stmt.isNull(12)) {
          _tmpType = null
        } else {
          _tmpType = _stmt.getText(12)
        }
        val _tmpEnrollmentsCount: Int
        _tmpEnrollmentsCount = _stmt.getLong(13).toInt()
        val _tmpAuthors: List<Author>?
        val _tmp_8: String?
        if (_stmt.isNull(14)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(14)
        }
        _tmpAuthors = if (_tmp_8 == null) null else __mVDataConverter.fromAuthorListString(_tmp_8)
        val _tmpTrailerAsset: MediaAsset?
        val _tmp_9: String?
        if (_stmt.isNull(15)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(15)
        }
        _tmpTrailerAsset = if (_tmp_9 == null) null else __mVDataConverter.fromPrimaryAssetString(_tmp_9)
        val _tmpTrailerCoverAsset: ImageAsset?
        val _tmp_10: String?
        if (_stmt.isNull(16)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(16)
        }
        _tmpTrailerCoverAsset = if (_tmp_10 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_10)
        val _tmpTrailerSlug: String?
        if (_stmt.isNull(17)) {
          _tmpTrailerSlug = null
        } else {
          _tmpTrailerSlug = _stmt.getText(17)
        }
        val _tmpTrailerDescription: String?
        if (_stmt.isNull(18)) {
          _tmpTrailerDescription = null
        } else {
          _tmpTrailerDescription = _stmt.getText(18)
        }
        val _tmpHasCompleteData: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(19).toInt()
        _tmpHasCompleteData = _tmp_11 != 0
        val _tmpDuration: Float
        _tmpDuration = _stmt.getDouble(20).toFloat()
        val _tmpReleases: List<Release>
        val _tmp_12: String
        _tmp_12 = _stmt.getText(21)
        _tmpReleases = __mVDataConverter.fromReleaseListString(_tmp_12) ?:
            error("Expected NON-NULL 'kotlin.collections.List<com.obdavex.mva.database.entities.Release>', but it was NULL.")
        val _tmpBrandPrimaryIdentity: String
        // Without the assistant column, brandPrimaryIdentity is at position 22.
        _tmpBrandPrimaryIdentity = _stmt.getText(22)
        val _tmpMasterclass: Quest.Masterclass?
        val _tmp_13: String?
        if (_stmt.isNull(23)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(23)
        }
        _tmpMasterclass = if (_tmp_13 == null) null else __mVDataConverter.fromMasterclassString(_tmp_13)
        // The assistant argument is null here because this select does not fetch that column.
        _result = QuestDetailDataModel(_tmpId,_tmpGlobalId,_tmpSetting,_tmpOwned,_tmpIsFavourite,_tmpMembership,_tmpCoverAsset,_tmpWordmarkAsset,_tmpUserProgress,_tmpCommunity,_tmpSettings,_tmpType,_tmpEnrollmentsCount,_tmpAuthors,_tmpTrailerAsset,_tmpTrailerCoverAsset,_tmpTrailerSlug,_tmpTrailerDescription,_tmpHasCompleteData,_tmpDuration,_tmpReleases,null,_tmpBrandPrimaryIdentity,_tmpMasterclass)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds 19 placeholders in the order of the SQL passed in by updateQuestDetail, then runs the
   * statement once.
   */
  private fun updateQuestDetailOnConnection(
    query: String,
    owned: Boolean,
    isFavourite: Boolean,
    setting: QuestSettings,
    coverAsset: ImageAsset?,
    wordmarkAsset: ImageAsset?,
    userProgress: UserProgress,
    community: Community?,
    type: String,
    hasCompleteData: Boolean,
    id: Int,
    globalId: String,
    trailerCoverAsset: ImageAsset?,
    trailerAsset: MediaAsset?,
    duration: Float,
    releases: List<Release>,
    authors: List<Author>?,
    delphiAssistant: DelphiAssistant?,
    categories: List<Category>,
    masterclass: Quest.Masterclass?,
    _connection: SQLiteConnection,
  ) {
    val _stmt: SQLiteStatement = _connection.prepare(query)
    try {
      var _argIndex: Int = 1
      // A null author list binds NULL; otherwise the list is converted to text.
      val _tmp = authors?.let { __mVDataConverter.convertAuthorListToString(it) }
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      val _tmp_1: Int = if (owned) 1 else 0
      _stmt.bindLong(_argIndex, _tmp_1.toLong())
      _argIndex = 3
      _stmt.bindText(_argIndex, globalId)
      _argIndex = 4
      val _tmp_2: Int = if (isFavourite) 1 else 0
      _stmt.bindLong(_argIndex, _tmp_2.toLong())
      _argIndex = 5
      // Settings is non-null and is bound as converted text without a null check.
      _stmt.bindText(_argIndex, __mVDataConverter.fromQuestSettings(setting))
      _argIndex = 6
      // The converter accepts a nullable asset, and a null result binds NULL.
      val _tmp_3: String? = __mVDataConverter.fromCoverAsset(coverAsset)
      if (_tmp_3 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_3)
      }
      _argIndex = 7
      val _tmp_4: String? = __mVDataConverter.fromCoverAsset(wordmarkAsset)
      if (_tmp_4 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_4)
      }
      _argIndex = 8
      _stmt.bindText(_argIndex, __mVDataConverter.fromUserProgress(userProgress))
      _argIndex = 9
      val _tmp_5: String? = __mVDataConverter.fromAPICommunity(community)
      if (_tmp_5 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_5)
      }
      _argIndex = 10
      _stmt.bindText(_argIndex, type)
      _argIndex = 11
      val _tmp_6: Int = if (hasCompleteData) 1 else 0
      _stmt.bindLong(_argIndex, _tmp_6.toLong())
      _argIndex = 12
      val _tmp_7: String? = __mVDataConverter.fromCoverAsset(trailerCoverAsset)
      if (_tmp_7 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_7)
      }
      _argIndex = 13
      val _tmp_8: String? = __mVDataConverter.fromPrimaryAsset(trailerAsset)
      if (_tmp_8 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_8)
      }
      _argIndex = 14
      // The Float is widened to Double for storage; the detail readers narrow it back to Float.
      _stmt.bindDouble(_argIndex, duration.toDouble())
      _argIndex = 15
      _stmt.bindText(_argIndex, __mVDataConverter.fromReleaseList(releases))
      _argIndex = 16
      // Only a non-null assistant is passed to the converter.
      val _tmp_9: String? = delphiAssistant?.let { __mVDataConverter.fromDelphiAssistant(it) }
      if (_tmp_9 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_9)
      }
      _argIndex = 17
      _stmt.bindText(_argIndex, __mVDataConverter.fromCategoryList(categories))
      _argIndex = 18
      val _tmp_10: String? = __mVDataConverter.fromMasterclass(masterclass)
      if (_tmp_10 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_10)
      }
      _argIndex = 19
      // The last placeholder is the questId in the WHERE clause.
      _stmt.bindLong(_argIndex, id.toLong())
      // A questId with no row updates nothing, and no error is raised.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Holds the column binding shared by both Quest adapters, and the list of required converters.
   */
  public companion object {
    // Binds all Quest columns (1..29) in table order; shared by the insert and update adapters.
    private fun bindQuest(
      statement: SQLiteStatement,
      entity: Quest,
      _this: Quest_IDao_Impl,
    ) {
      // Position 1 writes the questId, so both the insert and the update set the key from
      // entity.id.
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.globalId)
      statement.bindText(3, entity.name)
      statement.bindText(4, entity.type)
      val _tmp: Int = if (entity.owned) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      val _tmp_1: Int = if (entity.isFavourite) 1 else 0
      statement.bindLong(6, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.membership) 1 else 0
      statement.bindLong(7, _tmp_2.toLong())
      // Each nullable converted field binds NULL when its converter returns null, matching the
      // null handling in readQuest.
      val _tmp_3: String? = _this.__mVDataConverter.fromAPICommunity(entity.community)
      if (_tmp_3 == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmp_3)
      }
      val _tmp_4: String? = _this.__mVDataConverter.fromCoverAsset(entity.coverAsset)
      if (_tmp_4 == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmp_4)
      }
      val _tmp_5: String? = _this.__mVDataConverter.fromMasterclass(entity.masterclass)
      if (_tmp_5 == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmp_5)
      }
      val _tmp_6: String? = _this.__mVDataConverter.fromCoverAsset(entity.wordmarkAsset)
      if (_tmp_6 == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmp_6)
      }
      statement.bindText(12, _this.__mVDataConverter.fromUserProgress(entity.userProgress))
      statement.bindText(13, _this.__mVDataConverter.fromQuestSettings(entity.settings))
      val _tmp_7: List<Page>? = entity.pages
      // A null page list skips the converter and stores NULL, which readQuest later passes back to
      // fromPageArrayListString.
      val _tmp_8: String? = if (_tmp_7 == null) null else _this.__mVDataConverter.fromPageList(_tmp_7)
      if (_tmp_8 == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmp_8)
      }
      // Authors, releases, progress and settings are always bound as text, because readQuest reads
      // those columns without null checks.
      statement.bindText(15, _this.__mVDataConverter.convertAuthorListToString(entity.authors))
      statement.bindText(16, _this.__mVDataConverter.fromReleaseList(entity.releases))
      val _tmp_9: String? = _this.__mVDataConverter.fromRelease(entity.nextRelease)
      if (_tmp_9 == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmp_9)
      }
      val _tmpDescription: String? = entity.description
      if (_tmpDescription == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpDescription)
      }
      val _tmp_10: String? = _this.__mVDataConverter.fromPrimaryAsset(entity.trailerAsset)
      if (_tmp_10 == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmp_10)
      }
      val _tmp_11: String? = _this.__mVDataConverter.fromCoverAsset(entity.trailerCoverAsset)
      if (_tmp_11 == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmp_11)
      }
      val _tmp_12: Int = if (entity.hasCompleteData) 1 else 0
      statement.bindLong(21, _tmp_12.toLong())
      statement.bindLong(22, entity.enrollmentsCount.toLong())
      val _tmpSlug: String? = entity.slug
      if (_tmpSlug == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpSlug)
      }
      // The Float duration is widened to Double for the REAL column.
      statement.bindDouble(24, entity.duration.toDouble())
      val _tmpLanguage: String? = entity.language
      if (_tmpLanguage == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpLanguage)
      }
      val _tmpDelphiAssistant: DelphiAssistant? = entity.delphiAssistant
      // A null assistant is not converted and is stored as NULL.
      val _tmp_13: String? = if (_tmpDelphiAssistant != null) _this.__mVDataConverter.fromDelphiAssistant(_tmpDelphiAssistant) else null
      if (_tmp_13 == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmp_13)
      }
      statement.bindText(27, _this.__mVDataConverter.fromCategoryList(entity.categories))
      statement.bindText(28, entity.brandPrimaryIdentity)
      // Access is stored as converter text, and readQuest throws if converting it back gives null.
      statement.bindText(29, _this.__mVDataConverter.fromQuestAccess(entity.access))
    }

    /**
     * Returns an empty list because this class creates each converter it uses, so none has to be
     * supplied by the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
