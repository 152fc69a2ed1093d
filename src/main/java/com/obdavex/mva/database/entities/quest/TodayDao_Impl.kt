/*
 * Room DAO implementation that keeps premium quests, free quests, the ordered Today sections and a
 * single quote of the day in SQLite. Writes go through EntityInsertAdapter objects that bind
 * entity fields by position into INSERT OR REPLACE statements. Reads prepare a SELECT, find column
 * indexes by name and rebuild one entity per row. Inserts, deletes and the replace call run
 * through performBlocking on a writable connection inside a transaction. Reads are Flows from
 * createFlow, each tied to one table, so a query runs again after its table changes. Two converter
 * fields are shared by adapters and readers to turn authors lists and promo values into text and
 * back, and two private helpers handle nullable text in both directions.
 */
package com.obdavex.mva.database.entities.quest

import com.obdavex.mva.database.entities.today.TodaySectionOrderEntity
import com.obdavex.mva.database.entities.today.QuoteOfTheDayEntity
import com.obdavex.mva.database.entities.MVDataConverter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint")
public class TodayDao_Impl(
  __db: RoomDatabase,
) : TodayDao {
  private val __db: RoomDatabase
  /**
   * Shared by the premium and free adapters and by both quest readers, so authors goes out through
   * convertStringsList and comes back through convertToStringsList. Its initializer runs before
   * the init block because it is declared above it.
   */
  private val connectionsConverters: ConnectionsConverters =
      ConnectionsConverters()

  private val __insertAdapterOfPremiumQuestEntity: EntityInsertAdapter<PremiumQuestEntity>
  private val __insertAdapterOfFreeQuestEntity: EntityInsertAdapter<FreeQuestEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPremiumQuestEntity = object : EntityInsertAdapter<PremiumQuestEntity>() {
      // Seventeen placeholders, bound by 1-based position in bind below in this column order. OR
      // REPLACE makes a row that clashes on the table's key overwrite the old row instead of
      // failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PremiumQuestEntity` (`id`,`index`,`name`,`type`,`lessons`,`language`,`completed`,`enrolledAt`,`coverAssetUrl`,`authors`,`enrollmentsCount`,`textlessCoverAssetUrl`,`wordmarkAssetUrl`,`averageRating`,`brandPrimaryIdentity`,`targetReleaseId`,`courseStartedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PremiumQuestEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.index.toLong())
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.type)
        statement.bindLong(5, entity.lessons.toLong())
        statement.bindText(6, entity.language)
        // SQLite has no boolean type, so completed is stored as 1 or 0, and the readers treat any
        // nonzero value as true.
        val _tmp: Int = if (entity.completed) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmpEnrolledAt: String? = entity.enrolledAt
        if (_tmpEnrolledAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEnrolledAt)
        }
        statement.bindText(9, entity.coverAssetUrl)
        // The authors list is flattened into one non-null text value, whose format must be the one
        // convertToStringsList parses on read.
        statement.bindText(10, connectionsConverters.convertStringsList(entity.authors))
        statement.bindLong(11, entity.enrollmentsCount.toLong())
        bindNullableText(statement, 12, entity.textlessCoverAssetUrl)
        bindNullableText(statement, 13, entity.wordmarkAssetUrl)
        // The Float is widened to double for binding, e.g. 4.1f becomes 4.099999904632568, and
        // toFloat() on read turns that back into exactly 4.1f.
        val _tmpAverageRating: Float? = entity.averageRating
        if (_tmpAverageRating == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpAverageRating.toDouble())
        }
        bindNullableText(statement, 15, entity.brandPrimaryIdentity)
        bindNullableText(statement, 16, entity.targetReleaseId)
        bindNullableText(statement, 17, entity.courseStartedAt)
      }
    }
    this.__insertAdapterOfFreeQuestEntity = object : EntityInsertAdapter<FreeQuestEntity>() {
      // Same layout as the first eleven premium columns. Here id is the primary key, so adding a
      // quest with an existing id replaces that row, and inside one list the later duplicate wins.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FreeQuestEntity` (`id`,`index`,`name`,`type`,`lessons`,`language`,`completed`,`enrolledAt`,`coverAssetUrl`,`authors`,`enrollmentsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FreeQuestEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.index.toLong())
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.type)
        statement.bindLong(5, entity.lessons.toLong())
        statement.bindText(6, entity.language)
        val _tmp: Int = if (entity.completed) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmpEnrolledAt: String? = entity.enrolledAt
        if (_tmpEnrolledAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEnrolledAt)
        }
        statement.bindText(9, entity.coverAssetUrl)
        statement.bindText(10, connectionsConverters.convertStringsList(entity.authors))
        statement.bindLong(11, entity.enrollmentsCount.toLong())
      }
    }
  }

  public override fun addPremiumQuests(entities: List<PremiumQuestEntity>) {
    // Runs as one write transaction, so if any bind or insert throws, none of the list is kept; an
    // empty list writes nothing.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPremiumQuestEntity.insert(_connection, entities)
    }
  }

  /**
   * Has no override modifier, like the other free-quest members, so it is reachable only through
   * this concrete class and not through TodayDao.
   */
  public fun addFreeQuests(entities: List<FreeQuestEntity>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFreeQuestEntity.insert(_connection, entities)
    }
  }

  /**
   * createFlow watches only PremiumQuestEntity, so this query runs again after that table changes.
   * Rows come back in ascending index; SQLite treats a negative LIMIT as no limit, and LIMIT 0
   * yields an empty list.
   */
  public override fun getPremiumQuests(limit: Int): Flow<List<PremiumQuestEntity>> = createFlow(__db, false, arrayOf("PremiumQuestEntity")) { _connection ->
    val _sql: String = "SELECT * FROM PremiumQuestEntity ORDER BY `index` ASC LIMIT ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, limit.toLong())
      // Columns are looked up by name once per run, so reading does not depend on column order; a
      // missing name throws.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
      val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
      val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
      val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
      val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
      val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
      val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
      val _result: MutableList<PremiumQuestEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: PremiumQuestEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpIndex: Int
        // Int fields were written from Int values, so narrowing the stored long with toInt() gives
        // back the same number.
        _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpLessons: Int
        _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
        val _tmpLanguage: String
        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
        val _tmpCompleted: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfCompleted).toInt()
        _tmpCompleted = _tmp != 0
        val _tmpEnrolledAt: String?
        if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
          _tmpEnrolledAt = null
        } else {
          _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
        }
        val _tmpCoverAssetUrl: String
        _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
        val _tmpAuthors: List<String>
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfAuthors)
        _tmpAuthors = connectionsConverters.convertToStringsList(_tmp_1)
        val _tmpEnrollmentsCount: Int
        _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
        // The trailing nullable columns are looked up by name on every row through
        // readNullableText instead of once before the loop. averageRating becomes null for SQL
        // NULL and otherwise narrows the stored double to Float.
        _item = PremiumQuestEntity(_tmpId,_tmpIndex,_tmpName,_tmpType,_tmpLessons,_tmpLanguage,_tmpCompleted,_tmpEnrolledAt,_tmpCoverAssetUrl,
            readNullableText(_stmt, "textlessCoverAssetUrl"),readNullableText(_stmt, "wordmarkAssetUrl"),
            getColumnIndexOrThrow(_stmt, "averageRating").let { if (_stmt.isNull(it)) null else _stmt.getDouble(it).toFloat() },
            _tmpAuthors,_tmpEnrollmentsCount,readNullableText(_stmt, "brandPrimaryIdentity"),readNullableText(_stmt, "targetReleaseId"),readNullableText(_stmt, "courseStartedAt"))
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * No LIMIT here: every free quest is returned in index order, and quests that share an index
   * come back in whatever order SQLite yields them.
   */
  public fun getFreeQuests(): Flow<List<FreeQuestEntity>> = createFlow(__db, false, arrayOf("FreeQuestEntity")) { _connection ->
    val _sql: String = "SELECT * FROM FreeQuestEntity ORDER BY `index` ASC"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
      val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
      val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
      val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
      val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
      val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
      val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
      val _result: MutableList<FreeQuestEntity> = mutableListOf()
      // step() returns false once the rows run out, so an empty table emits an empty list, not
      // null.
      while (_stmt.step()) {
        val _item: FreeQuestEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpIndex: Int
        _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpLessons: Int
        _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
        val _tmpLanguage: String
        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
        val _tmpCompleted: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfCompleted).toInt()
        _tmpCompleted = _tmp != 0
        val _tmpEnrolledAt: String?
        if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
          _tmpEnrolledAt = null
        } else {
          _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
        }
        val _tmpCoverAssetUrl: String
        _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
        val _tmpAuthors: List<String>
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfAuthors)
        _tmpAuthors = connectionsConverters.convertToStringsList(_tmp_1)
        val _tmpEnrollmentsCount: Int
        _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
        _item = FreeQuestEntity(_tmpId,_tmpIndex,_tmpName,_tmpType,_tmpLessons,_tmpLanguage,_tmpCompleted,_tmpEnrolledAt,_tmpCoverAssetUrl,_tmpAuthors,_tmpEnrollmentsCount)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Deletes every premium row in one write transaction; getPremiumQuests flows then run again and
   * emit an empty list.
   */
  public override fun clearPremiumQuests(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM PremiumQuestEntity"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public fun clearFreeQuests(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FreeQuestEntity"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun clearSectionOrder(): Unit = performBlocking(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM TodaySectionOrderEntity").use { _stmt -> _stmt.step() }
  }

  /**
   * The connection parameter is ignored; the work is TodayDao's own default body, run inside this
   * write transaction.
   */
  public override fun replaceSectionOrder(entities: List<TodaySectionOrderEntity>): Unit = performBlocking(__db, false, true) { _ ->
    super<TodayDao>.replaceSectionOrder(entities)
  }

  /**
   * Uses the adapter declared further down, which is built during construction and so exists
   * before any call.
   */
  public override fun addSectionOrder(entities: List<TodaySectionOrderEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTodaySectionOrderEntity.insert(_connection, entities)
  }

  /**
   * Rows are ordered by position. The promo column is read as nullable text and passed to
   * toPromotionRemote, so a NULL promo reaches the converter as null.
   */
  public override fun getSectionOrder(): Flow<List<TodaySectionOrderEntity>> = createFlow(__db, false, arrayOf("TodaySectionOrderEntity")) { _connection ->
    _connection.prepare("SELECT * FROM TodaySectionOrderEntity ORDER BY position ASC").use { _stmt ->
      val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
      val _columnIndexOfSection: Int = getColumnIndexOrThrow(_stmt, "section")
      val _result: MutableList<TodaySectionOrderEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(TodaySectionOrderEntity(_stmt.getLong(_columnIndexOfPosition).toInt(), _stmt.getText(_columnIndexOfSection),
            readNullableText(_stmt, "seriesId"), __mVDataConverter.toPromotionRemote(readNullableText(_stmt, "promo")),
            readNullableText(_stmt, "seriesTimeOfDay")))
      }
      _result
    }
  }

  public override fun clearQuoteOfTheDay(): Unit = performBlocking(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM QuoteOfTheDayEntity").use { _stmt -> _stmt.step() }
  }

  public override fun saveQuoteOfTheDay(entity: QuoteOfTheDayEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuoteOfTheDayEntity.insert(_connection, entity)
  }

  /**
   * Emits the first row the query yields, or null when the table is empty. text and id are read as
   * non-null, and the other four fields may be null.
   */
  public override fun getQuoteOfTheDay(): Flow<QuoteOfTheDayEntity?> = createFlow(__db, false, arrayOf("QuoteOfTheDayEntity")) { _connection ->
    _connection.prepare("SELECT * FROM QuoteOfTheDayEntity LIMIT 1").use { _stmt ->
      if (_stmt.step()) {
        QuoteOfTheDayEntity(_stmt.getText(getColumnIndexOrThrow(_stmt, "text")), readNullableText(_stmt, "backgroundImageUrl"),
            readNullableText(_stmt, "authorId"), readNullableText(_stmt, "authorName"), readNullableText(_stmt, "authorAvatarUrl"),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt())
      } else {
        null
      }
    }
  }

  /**
   * Declared after the init block, but it is read only inside the section-order adapter's bind and
   * in getSectionOrder, and both run after construction.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  private val __insertAdapterOfTodaySectionOrderEntity: EntityInsertAdapter<TodaySectionOrderEntity> = object : EntityInsertAdapter<TodaySectionOrderEntity>() {
    // Five placeholders bound by position below; promo is written as the text fromPromotionRemote
    // returns, or as NULL when that is null.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `TodaySectionOrderEntity` (`position`,`section`,`seriesId`,`promo`,`seriesTimeOfDay`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TodaySectionOrderEntity) {
      statement.bindLong(1, entity.position.toLong())
      statement.bindText(2, entity.section)
      bindNullableText(statement, 3, entity.seriesId)
      bindNullableText(statement, 4, __mVDataConverter.fromPromotionRemote(entity.promo))
      bindNullableText(statement, 5, entity.seriesTimeOfDay)
    }
  }

  private val __insertAdapterOfQuoteOfTheDayEntity: EntityInsertAdapter<QuoteOfTheDayEntity> = object : EntityInsertAdapter<QuoteOfTheDayEntity>() {
    // This column order sets the bind positions below, so id is parameter 6 even though entity
    // field order may differ.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `QuoteOfTheDayEntity` (`text`,`backgroundImageUrl`,`authorId`,`authorName`,`authorAvatarUrl`,`id`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuoteOfTheDayEntity) {
      statement.bindText(1, entity.text)
      bindNullableText(statement, 2, entity.backgroundImageUrl)
      bindNullableText(statement, 3, entity.authorId)
      bindNullableText(statement, 4, entity.authorName)
      bindNullableText(statement, 5, entity.authorAvatarUrl)
      statement.bindLong(6, entity.id.toLong())
    }
  }

  /**
   * Used by every adapter with nullable columns: a Kotlin null becomes SQL NULL, since bindText
   * takes only a non-null string.
   */
  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  /**
   * Looks up the column by name on each call, so it throws if the result lacks that column, and it
   * returns null for SQL NULL without calling getText.
   */
  private fun readNullableText(statement: SQLiteStatement, column: String): String? {
    val _index: Int = getColumnIndexOrThrow(statement, column)
    return if (statement.isNull(_index)) null else statement.getText(_index)
  }

  public companion object {
    /**
     * Reports no converter classes to Room; the two converters used above are created directly as
     * fields of this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
