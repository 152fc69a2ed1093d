package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.database.AppDatabase_Impl

// Room open delegate that checks the database schema, table by table, against the expected
// column, key and index layout.
class AppDatabaseOpenDelegate(
  val database: AppDatabase_Impl,
) : RoomOpenDelegate(492, "6090e5e77455a7e961b7383b702a6807", "fa968eca2f60135682fada14f15c05df") {
  /**
   * The class header passes schema version 492 and two identity hashes to RoomOpenDelegate.
   * validateTables below checks the same schema column by column. Any change to a table layout
   * here needs a new version and matching hashes, and existing installs then need a migration.
   * Otherwise opening an older database fails instead of reading rows with the wrong shape.
   */
  companion object {
    @JvmStatic
    fun validateTables(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
      // The map key must be the exact column name, because read() keys the live columns the same
      // way. LinkedHashMap only keeps the printed "Expected" text in entity order. Map equality
      // ignores order, so reordering these put calls changes nothing in validation.
      val _columnsTrendingQuest: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      // tab has primary-key position 2 and id position 1, so the key is (id, tab) even though tab
      // is put first. The key order follows these positions, not insertion order. Example: rows
      // (q1, tabA) and (q1, tabB) can both exist, but a second (q1, tabA) conflicts with the
      // first.
      _columnsTrendingQuest.put("tab", TableInfo.Column("tab", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      // Column arguments are the name, declared type, notNull, primary-key position (0 means not
      // part of the key), default value and origin. A null default means the entity declares none.
      // Declared types are compared by SQLite affinity, so a column declared INT still matches
      // INTEGER. A change in notNull or key position is a mismatch.
      _columnsTrendingQuest.put("rank", TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("hasFunnel", TableInfo.Column("hasFunnel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // An empty set means the live table must have no foreign keys. Sets compare without order,
      // so only the presence of each key matters, not its declaration order.
      val _foreignKeysTrendingQuest: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      // An empty set means no explicitly created indices on the live table. read() counts only
      // indices made with CREATE INDEX. The automatic index SQLite builds for a TEXT or composite
      // primary key is not listed, so it does not cause a mismatch. Adding an index to the entity
      // means adding it here too.
      val _indicesTrendingQuest: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      // The name given here is the same string later passed to read(), which labels its result
      // with that string. So the name comparison never differs, and equality comes down to
      // columns, foreign keys and indices.
      val _infoTrendingQuest: TableInfo = TableInfo("TrendingQuest", _columnsTrendingQuest, _foreignKeysTrendingQuest, _indicesTrendingQuest)
      val _existingTrendingQuest: TableInfo = read(connection, "TrendingQuest")
      // Any difference in a column, foreign key or index fails the whole open. A Kotlin-side
      // change that alters the SQLite type, nullability or key membership of a field must come
      // with a migration that rebuilds the table to the new layout.
      if (!_infoTrendingQuest.equals(_existingTrendingQuest)) {
        // The message is built as "<table>(<entity class>).\n Expected:\n<expected info>\n
        // Found:\n<live info>". Each trimMargin drops the leading blank line and keeps the
        // trailing "|" line as an empty line, which supplies the line breaks around the two dumps.
        return RoomOpenDelegate.ValidationResult(false, """
                |TrendingQuest(com.obdavex.mva.database.entities.quest.TrendingQuestEntity).
                | Expected:
                |""".trimMargin() + _infoTrendingQuest + """
                |
                | Found:
                |""".trimMargin() + _existingTrendingQuest)
      }
      // id is the only key column and its type is exactly INTEGER, so SQLite uses it as the rowid
      // of each row. No two rows can share an id.
      val _columnsEnrolledQuestEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsEnrolledQuestEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      // index is an SQL keyword. Any hand-written query against this table has to quote the column
      // name, or the statement fails to parse.
      _columnsEnrolledQuestEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("pageType", TableInfo.Column("pageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("mediaType", TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("pagePosition", TableInfo.Column("pagePosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("pageDuration", TableInfo.Column("pageDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("pageCoverUrl", TableInfo.Column("pageCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("completedLessons", TableInfo.Column("completedLessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("hasMeditations", TableInfo.Column("hasMeditations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysEnrolledQuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesEnrolledQuestEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoEnrolledQuestEntity: TableInfo = TableInfo("EnrolledQuestEntity", _columnsEnrolledQuestEntity, _foreignKeysEnrolledQuestEntity, _indicesEnrolledQuestEntity)
      val _existingEnrolledQuestEntity: TableInfo = read(connection, "EnrolledQuestEntity")
      if (!_infoEnrolledQuestEntity.equals(_existingEnrolledQuestEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |EnrolledQuestEntity(com.obdavex.mva.database.entities.quest.EnrolledQuestEntity).
                | Expected:
                |""".trimMargin() + _infoEnrolledQuestEntity + """
                |
                | Found:
                |""".trimMargin() + _existingEnrolledQuestEntity)
      }
      // The table is named questCategory, not after the entity class QuestCategoryEntity. A change
      // to the entity's table name must be mirrored in the TableInfo name, the read() call and the
      // message, and needs a migration that renames the table.
      val _columnsQuestCategory: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsQuestCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // order is an SQL keyword, so hand-written queries on this table must quote the column name.
      _columnsQuestCategory.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestCategory.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // language has key position 2, so the key is (id, language). Example: category 4 can be
      // stored once in "en" and once in "de", but never twice in the same language.
      _columnsQuestCategory.put("language", TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestCategory.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysQuestCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesQuestCategory: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoQuestCategory: TableInfo = TableInfo("questCategory", _columnsQuestCategory, _foreignKeysQuestCategory, _indicesQuestCategory)
      val _existingQuestCategory: TableInfo = read(connection, "questCategory")
      if (!_infoQuestCategory.equals(_existingQuestCategory)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |questCategory(com.obdavex.mva.database.entities.quest.QuestCategoryEntity).
                | Expected:
                |""".trimMargin() + _infoQuestCategory + """
                |
                | Found:
                |""".trimMargin() + _existingQuestCategory)
      }
      // The same id can hold one row per language here, because language is part of the key below.
      // That differs from PremiumQuestEntity, where language is an ordinary column.
      val _columnsNewReleaseQuest: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsNewReleaseQuest.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // The key is (id, language). Rows ("q1", "en") and ("q1", "fr") coexist, while a second
      // ("q1", "en") conflicts.
      _columnsNewReleaseQuest.put("language", TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("headshotUrl", TableInfo.Column("headshotUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("authorsBannerUrls", TableInfo.Column("authorsBannerUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysNewReleaseQuest: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesNewReleaseQuest: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoNewReleaseQuest: TableInfo = TableInfo("NewReleaseQuest", _columnsNewReleaseQuest, _foreignKeysNewReleaseQuest, _indicesNewReleaseQuest)
      val _existingNewReleaseQuest: TableInfo = read(connection, "NewReleaseQuest")
      if (!_infoNewReleaseQuest.equals(_existingNewReleaseQuest)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |NewReleaseQuest(com.obdavex.mva.database.entities.quest.NewReleaseQuestEntity).
                | Expected:
                |""".trimMargin() + _infoNewReleaseQuest + """
                |
                | Found:
                |""".trimMargin() + _existingNewReleaseQuest)
      }
      // The live table is PremiumQuestEntity, while the local names say PremiumQuest. Only the
      // string passed to TableInfo and read() decides which table is checked.
      val _columnsPremiumQuest: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsPremiumQuest.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // enrolledAt is nullable while most columns are not. SQLite cannot change a column's NOT
      // NULL in place, so making this field non-null on the entity means rebuilding the table in a
      // migration.
      _columnsPremiumQuest.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("textlessCoverAssetUrl", TableInfo.Column("textlessCoverAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("wordmarkAssetUrl", TableInfo.Column("wordmarkAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("averageRating", TableInfo.Column("averageRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("brandPrimaryIdentity", TableInfo.Column("brandPrimaryIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("targetReleaseId", TableInfo.Column("targetReleaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("courseStartedAt", TableInfo.Column("courseStartedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysPremiumQuest: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesPremiumQuest: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoPremiumQuest: TableInfo = TableInfo("PremiumQuestEntity", _columnsPremiumQuest, _foreignKeysPremiumQuest, _indicesPremiumQuest)
      val _existingPremiumQuest: TableInfo = read(connection, "PremiumQuestEntity")
      if (!_infoPremiumQuest.equals(_existingPremiumQuest)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |PremiumQuestEntity(com.obdavex.mva.database.entities.quest.PremiumQuestEntity).
                | Expected:
                |""".trimMargin() + _infoPremiumQuest + """
                |
                | Found:
                |""".trimMargin() + _existingPremiumQuest)
      }
      // YourQuestEntity has the same columns as PremiumQuestEntity without targetReleaseId and
      // courseStartedAt. Each block is checked on its own, so adding a field to one entity needs
      // an edit in that block only.
      val _columnsYourQuest: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsYourQuest.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("textlessCoverAssetUrl", TableInfo.Column("textlessCoverAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("wordmarkAssetUrl", TableInfo.Column("wordmarkAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("averageRating", TableInfo.Column("averageRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("brandPrimaryIdentity", TableInfo.Column("brandPrimaryIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysYourQuest: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesYourQuest: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoYourQuest: TableInfo = TableInfo("YourQuestEntity", _columnsYourQuest, _foreignKeysYourQuest, _indicesYourQuest)
      val _existingYourQuest: TableInfo = read(connection, "YourQuestEntity")
      if (!_infoYourQuest.equals(_existingYourQuest)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |YourQuestEntity(com.obdavex.mva.database.entities.quest.YourQuestEntity).
                | Expected:
                |""".trimMargin() + _infoYourQuest + """
                |
                | Found:
                |""".trimMargin() + _existingYourQuest)
      }
      // Unlike the TEXT ids of the neighbouring quest tables, id here is INTEGER and the sole key,
      // so it also serves as the rowid.
      val _columnsCompletedQuestEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsCompletedQuestEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysCompletedQuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesCompletedQuestEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoCompletedQuestEntity: TableInfo = TableInfo("CompletedQuestEntity", _columnsCompletedQuestEntity, _foreignKeysCompletedQuestEntity, _indicesCompletedQuestEntity)
      val _existingCompletedQuestEntity: TableInfo = read(connection, "CompletedQuestEntity")
      if (!_infoCompletedQuestEntity.equals(_existingCompletedQuestEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |CompletedQuestEntity(com.obdavex.mva.database.entities.quest.CompletedQuestEntity).
                | Expected:
                |""".trimMargin() + _infoCompletedQuestEntity + """
                |
                | Found:
                |""".trimMargin() + _existingCompletedQuestEntity)
      }
      // The key here has three parts, (id, page, type). The same meditation can be stored once for
      // each page and type pairing.
      val _columnsRatedMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsRatedMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // type is listed before page but holds key position 3 and page holds 2. The key order is
      // (id, page, type). Swapping the positions would be a mismatch even though the same three
      // columns are involved.
      _columnsRatedMeditationEntity.put("type", TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("page", TableInfo.Column("page", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("lang", TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysRatedMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesRatedMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoRatedMeditationEntity: TableInfo = TableInfo("RatedMeditationEntity", _columnsRatedMeditationEntity, _foreignKeysRatedMeditationEntity, _indicesRatedMeditationEntity)
      val _existingRatedMeditationEntity: TableInfo = read(connection, "RatedMeditationEntity")
      if (!_infoRatedMeditationEntity.equals(_existingRatedMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |RatedMeditationEntity(com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoRatedMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingRatedMeditationEntity)
      }
      // id is put fourth but has key position 1. It is the only key column, so each category id
      // has exactly one row. pos and channelId are plain values.
      val _columnsMeditationCategoryEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsMeditationCategoryEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryEntity.put("channelId", TableInfo.Column("channelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryEntity.put("featured", TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysMeditationCategoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesMeditationCategoryEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoMeditationCategoryEntity: TableInfo = TableInfo("MeditationCategoryEntity", _columnsMeditationCategoryEntity, _foreignKeysMeditationCategoryEntity, _indicesMeditationCategoryEntity)
      val _existingMeditationCategoryEntity: TableInfo = read(connection, "MeditationCategoryEntity")
      if (!_infoMeditationCategoryEntity.equals(_existingMeditationCategoryEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |MeditationCategoryEntity(com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity).
                | Expected:
                |""".trimMargin() + _infoMeditationCategoryEntity + """
                |
                | Found:
                |""".trimMargin() + _existingMeditationCategoryEntity)
      }
      val _columnsMeditationCategoryResourceEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsMeditationCategoryResourceEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // categoryId has key position 2, so the key is (id, categoryId). Example: resource 10 can
      // sit in categories 1 and 2 as two rows, each with its own pos.
      _columnsMeditationCategoryResourceEntity.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysMeditationCategoryResourceEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesMeditationCategoryResourceEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoMeditationCategoryResourceEntity: TableInfo = TableInfo("MeditationCategoryResourceEntity", _columnsMeditationCategoryResourceEntity, _foreignKeysMeditationCategoryResourceEntity, _indicesMeditationCategoryResourceEntity)
      val _existingMeditationCategoryResourceEntity: TableInfo = read(connection, "MeditationCategoryResourceEntity")
      if (!_infoMeditationCategoryResourceEntity.equals(_existingMeditationCategoryResourceEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |MeditationCategoryResourceEntity(com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryResourceEntity).
                | Expected:
                |""".trimMargin() + _infoMeditationCategoryResourceEntity + """
                |
                | Found:
                |""".trimMargin() + _existingMeditationCategoryResourceEntity)
      }
      // id is the sole INTEGER key, so each meditation appears at most once in this table,
      // whatever its pos.
      val _columnsRecentMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsRecentMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysRecentMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesRecentMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoRecentMeditationEntity: TableInfo = TableInfo("RecentMeditationEntity", _columnsRecentMeditationEntity, _foreignKeysRecentMeditationEntity, _indicesRecentMeditationEntity)
      val _existingRecentMeditationEntity: TableInfo = read(connection, "RecentMeditationEntity")
      if (!_infoRecentMeditationEntity.equals(_existingRecentMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |RecentMeditationEntity(com.obdavex.mva.database.entities.meditation.entities.RecentMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoRecentMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingRecentMeditationEntity)
      }
      // Same single INTEGER key as RecentMeditationEntity. isLocked is a non-null INTEGER, so
      // every row must carry a value for it.
      val _columnsOutcomeMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsOutcomeMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("isLocked", TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysOutcomeMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesOutcomeMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoOutcomeMeditationEntity: TableInfo = TableInfo("OutcomeMeditationEntity", _columnsOutcomeMeditationEntity, _foreignKeysOutcomeMeditationEntity, _indicesOutcomeMeditationEntity)
      val _existingOutcomeMeditationEntity: TableInfo = read(connection, "OutcomeMeditationEntity")
      if (!_infoOutcomeMeditationEntity.equals(_existingOutcomeMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |OutcomeMeditationEntity(com.obdavex.mva.database.entities.meditation.entities.OutcomeMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoOutcomeMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingOutcomeMeditationEntity)
      }
      // eve_responses is checked before eve_threads even though it refers to it. That is harmless,
      // because read() only inspects the schema and checks no rows.
      val _columnsEveResponses: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsEveResponses.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      // threadId is NOT NULL and is the foreign-key column, so every stored response must name an
      // existing thread once enforcement is on. A NULL would otherwise let a row skip the
      // foreign-key check.
      _columnsEveResponses.put("threadId", TableInfo.Column("threadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("prompt", TableInfo.Column("prompt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("footnote", TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("rankOrder", TableInfo.Column("rankOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("responseType", TableInfo.Column("responseType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("feedbackType", TableInfo.Column("feedbackType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("suggestedPrompts", TableInfo.Column("suggestedPrompts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("recommendations", TableInfo.Column("recommendations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("urls", TableInfo.Column("urls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysEveResponses: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      // The arguments are: referenced table, ON DELETE action, ON UPDATE action, child columns,
      // parent columns. With foreign-key enforcement on, deleting a thread deletes its responses.
      // Changing a referenced threadId fails at the end of the statement. A response inserted
      // before its thread is rejected, so threads must be written first.
      _foreignKeysEveResponses.add(TableInfo.ForeignKey("eve_threads", "CASCADE", "NO ACTION", listOf("threadId"), listOf("threadId")))
      val _indicesEveResponses: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoEveResponses: TableInfo = TableInfo("eve_responses", _columnsEveResponses, _foreignKeysEveResponses, _indicesEveResponses)
      val _existingEveResponses: TableInfo = read(connection, "eve_responses")
      if (!_infoEveResponses.equals(_existingEveResponses)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |eve_responses(com.obdavex.mva.database.entities.eve.EveResponseEntity).
                | Expected:
                |""".trimMargin() + _infoEveResponses + """
                |
                | Found:
                |""".trimMargin() + _existingEveResponses)
      }
      val _columnsEveThreads: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      // threadId is the sole primary key here, which gives eve_responses' foreign key the unique
      // parent column SQLite requires. Removing it from the key would break that reference.
      _columnsEveThreads.put("threadId", TableInfo.Column("threadId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveThreads.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveThreads.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysEveThreads: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesEveThreads: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoEveThreads: TableInfo = TableInfo("eve_threads", _columnsEveThreads, _foreignKeysEveThreads, _indicesEveThreads)
      val _existingEveThreads: TableInfo = read(connection, "eve_threads")
      if (!_infoEveThreads.equals(_existingEveThreads)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |eve_threads(com.obdavex.mva.database.entities.eve.EveThreadEntity).
                | Expected:
                |""".trimMargin() + _infoEveThreads + """
                |
                | Found:
                |""".trimMargin() + _existingEveThreads)
      }
      val _columnsFavouriteCountEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      // tab is the only key column, so the table holds at most one totalCount per tab. Writing a
      // second count for the same tab conflicts with the first.
      _columnsFavouriteCountEntity.put("tab", TableInfo.Column("tab", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFavouriteCountEntity.put("totalCount", TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysFavouriteCountEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesFavouriteCountEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoFavouriteCountEntity: TableInfo = TableInfo("FavouriteCountEntity", _columnsFavouriteCountEntity, _foreignKeysFavouriteCountEntity, _indicesFavouriteCountEntity)
      val _existingFavouriteCountEntity: TableInfo = read(connection, "FavouriteCountEntity")
      if (!_infoFavouriteCountEntity.equals(_existingFavouriteCountEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |FavouriteCountEntity(com.obdavex.mva.database.entities.favourites.FavouriteCountEntity).
                | Expected:
                |""".trimMargin() + _infoFavouriteCountEntity + """
                |
                | Found:
                |""".trimMargin() + _existingFavouriteCountEntity)
      }
      val _columnsEveOnboardingGoalEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      // id is a TEXT key declared NOT NULL. Without NOT NULL, SQLite would accept NULL in a
      // non-INTEGER primary key, so notNull here matters for keeping every goal addressable.
      _columnsEveOnboardingGoalEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingGoalEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingGoalEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingGoalEntity.put("reason", TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysEveOnboardingGoalEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesEveOnboardingGoalEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoEveOnboardingGoalEntity: TableInfo = TableInfo("EveOnboardingGoalEntity", _columnsEveOnboardingGoalEntity, _foreignKeysEveOnboardingGoalEntity, _indicesEveOnboardingGoalEntity)
      val _existingEveOnboardingGoalEntity: TableInfo = read(connection, "EveOnboardingGoalEntity")
      if (!_infoEveOnboardingGoalEntity.equals(_existingEveOnboardingGoalEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |EveOnboardingGoalEntity(com.obdavex.mva.database.entities.onboarding.EveOnboardingGoalEntity).
                | Expected:
                |""".trimMargin() + _infoEveOnboardingGoalEntity + """
                |
                | Found:
                |""".trimMargin() + _existingEveOnboardingGoalEntity)
      }
      val _columnsEveOnboardingRecommendationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsEveOnboardingRecommendationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // This table declares its own column named rowId. SQLite matches that name without regard to
      // case, so in queries on this table rowid refers to this TEXT column and no longer to the
      // internal row number.
      _columnsEveOnboardingRecommendationEntity.put("rowId", TableInfo.Column("rowId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingRecommendationEntity.put("reason", TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingRecommendationEntity.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingRecommendationEntity.put("averageRating", TableInfo.Column("averageRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingRecommendationEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysEveOnboardingRecommendationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesEveOnboardingRecommendationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoEveOnboardingRecommendationEntity: TableInfo = TableInfo("EveOnboardingRecommendationEntity", _columnsEveOnboardingRecommendationEntity, _foreignKeysEveOnboardingRecommendationEntity, _indicesEveOnboardingRecommendationEntity)
      val _existingEveOnboardingRecommendationEntity: TableInfo = read(connection, "EveOnboardingRecommendationEntity")
      if (!_infoEveOnboardingRecommendationEntity.equals(_existingEveOnboardingRecommendationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |EveOnboardingRecommendationEntity(com.obdavex.mva.database.entities.onboarding.EveOnboardingRecommendationEntity).
                | Expected:
                |""".trimMargin() + _infoEveOnboardingRecommendationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingEveOnboardingRecommendationEntity)
      }
      // This table has the widest key in the schema: five columns.
      val _columnsModalityMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsModalityMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // lang has key position 5, so the key order is (id, modality, fSort, fDuration, lang).
      // Example: meditation 7 under the same modality, fSort and fDuration but in two languages
      // gives two rows. Changing any one of the five values yields a new row rather than replacing
      // one.
      _columnsModalityMeditationEntity.put("lang", TableInfo.Column("lang", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("modality", TableInfo.Column("modality", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("fSort", TableInfo.Column("fSort", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("fDuration", TableInfo.Column("fDuration", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysModalityMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesModalityMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoModalityMeditationEntity: TableInfo = TableInfo("ModalityMeditationEntity", _columnsModalityMeditationEntity, _foreignKeysModalityMeditationEntity, _indicesModalityMeditationEntity)
      val _existingModalityMeditationEntity: TableInfo = read(connection, "ModalityMeditationEntity")
      if (!_infoModalityMeditationEntity.equals(_existingModalityMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |ModalityMeditationEntity(com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoModalityMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingModalityMeditationEntity)
      }
      val _columnsFeaturedMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsFeaturedMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      // modality has key position 2, so the key is (id, modality). A meditation can be featured
      // under several modalities, once each.
      _columnsFeaturedMeditationEntity.put("modality", TableInfo.Column("modality", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysFeaturedMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesFeaturedMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoFeaturedMeditationEntity: TableInfo = TableInfo("FeaturedMeditationEntity", _columnsFeaturedMeditationEntity, _foreignKeysFeaturedMeditationEntity, _indicesFeaturedMeditationEntity)
      val _existingFeaturedMeditationEntity: TableInfo = read(connection, "FeaturedMeditationEntity")
      if (!_infoFeaturedMeditationEntity.equals(_existingFeaturedMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |FeaturedMeditationEntity(com.obdavex.mva.database.entities.meditation.entities.FeaturedMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoFeaturedMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingFeaturedMeditationEntity)
      }
      val _columnsAuthorEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsAuthorEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("headline", TableInfo.Column("headline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // The key is (id, fSort, fContentTypes, fCategoryIds). fContentTypes holds position 3 and
      // fCategoryIds position 4, the reverse of their listing below. The same author can be stored
      // once for each combination of those three values.
      _columnsAuthorEntity.put("fSort", TableInfo.Column("fSort", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("portraitUrl", TableInfo.Column("portraitUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("nameLabelUrl", TableInfo.Column("nameLabelUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("categories", TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("fCategoryIds", TableInfo.Column("fCategoryIds", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("fContentTypes", TableInfo.Column("fContentTypes", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysAuthorEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesAuthorEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoAuthorEntity: TableInfo = TableInfo("AuthorEntity", _columnsAuthorEntity, _foreignKeysAuthorEntity, _indicesAuthorEntity)
      val _existingAuthorEntity: TableInfo = read(connection, "AuthorEntity")
      if (!_infoAuthorEntity.equals(_existingAuthorEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |AuthorEntity(com.obdavex.mva.database.entities.author.AuthorEntity).
                | Expected:
                |""".trimMargin() + _infoAuthorEntity + """
                |
                | Found:
                |""".trimMargin() + _existingAuthorEntity)
      }
      val _columnsAuthorResultsMetadataEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      // totalCount is not part of the key. The key is (fSort, fContentTypes, fCategoryIds) by
      // positions 1 to 3, so each combination of those three holds a single count.
      _columnsAuthorResultsMetadataEntity.put("totalCount", TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorResultsMetadataEntity.put("fSort", TableInfo.Column("fSort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorResultsMetadataEntity.put("fCategoryIds", TableInfo.Column("fCategoryIds", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorResultsMetadataEntity.put("fContentTypes", TableInfo.Column("fContentTypes", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysAuthorResultsMetadataEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesAuthorResultsMetadataEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoAuthorResultsMetadataEntity: TableInfo = TableInfo("AuthorResultsMetadataEntity", _columnsAuthorResultsMetadataEntity, _foreignKeysAuthorResultsMetadataEntity, _indicesAuthorResultsMetadataEntity)
      val _existingAuthorResultsMetadataEntity: TableInfo = read(connection, "AuthorResultsMetadataEntity")
      if (!_infoAuthorResultsMetadataEntity.equals(_existingAuthorResultsMetadataEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |AuthorResultsMetadataEntity(com.obdavex.mva.database.entities.author.AuthorResultsMetadataEntity).
                | Expected:
                |""".trimMargin() + _infoAuthorResultsMetadataEntity + """
                |
                | Found:
                |""".trimMargin() + _existingAuthorResultsMetadataEntity)
      }
      val _columnsAuthorProgramEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsAuthorProgramEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      // sort has key position 5, giving the key (id, tab, type, authorId, sort). Example: program
      // "p1" by author "a1" appears once per tab, type and sort value. Each of these rows keeps
      // its own pos, owned and completed values.
      _columnsAuthorProgramEntity.put("sort", TableInfo.Column("sort", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("authorId", TableInfo.Column("authorId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("questType", TableInfo.Column("questType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("releaseId", TableInfo.Column("releaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("selfPaced", TableInfo.Column("selfPaced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("backfilled", TableInfo.Column("backfilled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("completedLessons", TableInfo.Column("completedLessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("tab", TableInfo.Column("tab", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("type", TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysAuthorProgramEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesAuthorProgramEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoAuthorProgramEntity: TableInfo = TableInfo("AuthorProgramEntity", _columnsAuthorProgramEntity, _foreignKeysAuthorProgramEntity, _indicesAuthorProgramEntity)
      val _existingAuthorProgramEntity: TableInfo = read(connection, "AuthorProgramEntity")
      if (!_infoAuthorProgramEntity.equals(_existingAuthorProgramEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |AuthorProgramEntity(com.obdavex.mva.database.entities.author.AuthorProgramEntity).
                | Expected:
                |""".trimMargin() + _infoAuthorProgramEntity + """
                |
                | Found:
                |""".trimMargin() + _existingAuthorProgramEntity)
      }
      val _columnsAuthorMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsAuthorMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // The key is (id, tab, authorId, sort) by positions 1 to 4. The same meditation can appear
      // for several authors and tabs, once per sort value.
      _columnsAuthorMeditationEntity.put("sort", TableInfo.Column("sort", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("authorId", TableInfo.Column("authorId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("isSound", TableInfo.Column("isSound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("tab", TableInfo.Column("tab", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysAuthorMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesAuthorMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoAuthorMeditationEntity: TableInfo = TableInfo("AuthorMeditationEntity", _columnsAuthorMeditationEntity, _foreignKeysAuthorMeditationEntity, _indicesAuthorMeditationEntity)
      val _existingAuthorMeditationEntity: TableInfo = read(connection, "AuthorMeditationEntity")
      if (!_infoAuthorMeditationEntity.equals(_existingAuthorMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |AuthorMeditationEntity(com.obdavex.mva.database.entities.author.AuthorMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoAuthorMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingAuthorMeditationEntity)
      }
      val _columnsAuthorDetailsMetadataEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      // id is the sole TEXT key, so each id has a single counts row. counts is a non-null TEXT
      // column, so an empty value must still be written as text.
      _columnsAuthorDetailsMetadataEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorDetailsMetadataEntity.put("counts", TableInfo.Column("counts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysAuthorDetailsMetadataEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesAuthorDetailsMetadataEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoAuthorDetailsMetadataEntity: TableInfo = TableInfo("AuthorDetailsMetadataEntity", _columnsAuthorDetailsMetadataEntity, _foreignKeysAuthorDetailsMetadataEntity, _indicesAuthorDetailsMetadataEntity)
      val _existingAuthorDetailsMetadataEntity: TableInfo = read(connection, "AuthorDetailsMetadataEntity")
      if (!_infoAuthorDetailsMetadataEntity.equals(_existingAuthorDetailsMetadataEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |AuthorDetailsMetadataEntity(com.obdavex.mva.database.entities.author.AuthorDetailsMetadataEntity).
                | Expected:
                |""".trimMargin() + _infoAuthorDetailsMetadataEntity + """
                |
                | Found:
                |""".trimMargin() + _existingAuthorDetailsMetadataEntity)
      }
      val _columnsQuestEventEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      // questId is the key, so there is one event row per quest. id, though named like a key, is
      // nullable and has position 0, so the schema neither requires it nor keeps it unique.
      _columnsQuestEventEntity.put("questId", TableInfo.Column("questId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("id", TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("currentUserStatus", TableInfo.Column("currentUserStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("isLiveNow", TableInfo.Column("isLiveNow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("lastUpdated", TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysQuestEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesQuestEventEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoQuestEventEntity: TableInfo = TableInfo("quest_events", _columnsQuestEventEntity, _foreignKeysQuestEventEntity, _indicesQuestEventEntity)
      val _existingQuestEventEntity: TableInfo = read(connection, "quest_events")
      if (!_infoQuestEventEntity.equals(_existingQuestEventEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |quest_events(com.obdavex.mva.database.entities.quest.QuestEventEntity).
                | Expected:
                |""".trimMargin() + _infoQuestEventEntity + """
                |
                | Found:
                |""".trimMargin() + _existingQuestEventEntity)
      }
      // The live table is MasteryDiscovery while the entity class is MasteryDiscoveryEntity. The
      // string here must match the entity's table name exactly.
      val _columnsMasteryDiscoveryEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsMasteryDiscoveryEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("coverImageUrl", TableInfo.Column("coverImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("averageRating", TableInfo.Column("averageRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("lessonsCount", TableInfo.Column("lessonsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("outcomes", TableInfo.Column("outcomes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("perpetual", TableInfo.Column("perpetual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("questType", TableInfo.Column("questType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("releaseId", TableInfo.Column("releaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysMasteryDiscoveryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesMasteryDiscoveryEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoMasteryDiscoveryEntity: TableInfo = TableInfo("MasteryDiscovery", _columnsMasteryDiscoveryEntity, _foreignKeysMasteryDiscoveryEntity, _indicesMasteryDiscoveryEntity)
      val _existingMasteryDiscoveryEntity: TableInfo = read(connection, "MasteryDiscovery")
      if (!_infoMasteryDiscoveryEntity.equals(_existingMasteryDiscoveryEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |MasteryDiscovery(com.obdavex.mva.database.entities.quest.MasteryDiscoveryEntity).
                | Expected:
                |""".trimMargin() + _infoMasteryDiscoveryEntity + """
                |
                | Found:
                |""".trimMargin() + _existingMasteryDiscoveryEntity)
      }
      // PremiumMastery has the same columns as PremiumQuestEntity, including the single TEXT id
      // key, but is a separate table with its own block. A change to one layout does not carry to
      // the other.
      val _columnsPremiumMastery: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsPremiumMastery.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("textlessCoverAssetUrl", TableInfo.Column("textlessCoverAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("wordmarkAssetUrl", TableInfo.Column("wordmarkAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("averageRating", TableInfo.Column("averageRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("brandPrimaryIdentity", TableInfo.Column("brandPrimaryIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("targetReleaseId", TableInfo.Column("targetReleaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("courseStartedAt", TableInfo.Column("courseStartedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysPremiumMastery: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesPremiumMastery: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoPremiumMastery: TableInfo = TableInfo("PremiumMastery", _columnsPremiumMastery, _foreignKeysPremiumMastery, _indicesPremiumMastery)
      val _existingPremiumMastery: TableInfo = read(connection, "PremiumMastery")
      if (!_infoPremiumMastery.equals(_existingPremiumMastery)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |PremiumMastery(com.obdavex.mva.database.entities.quest.PremiumMasteryEntity).
                | Expected:
                |""".trimMargin() + _infoPremiumMastery + """
                |
                | Found:
                |""".trimMargin() + _existingPremiumMastery)
      }
      // OngoingMastery has the same columns and INTEGER id key as EnrolledQuestEntity. Each table
      // is validated independently.
      val _columnsOngoingMastery: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsOngoingMastery.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("pageType", TableInfo.Column("pageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("mediaType", TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("pagePosition", TableInfo.Column("pagePosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("pageDuration", TableInfo.Column("pageDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("pageCoverUrl", TableInfo.Column("pageCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("completedLessons", TableInfo.Column("completedLessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("hasMeditations", TableInfo.Column("hasMeditations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysOngoingMastery: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesOngoingMastery: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoOngoingMastery: TableInfo = TableInfo("OngoingMastery", _columnsOngoingMastery, _foreignKeysOngoingMastery, _indicesOngoingMastery)
      val _existingOngoingMastery: TableInfo = read(connection, "OngoingMastery")
      if (!_infoOngoingMastery.equals(_existingOngoingMastery)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |OngoingMastery(com.obdavex.mva.database.entities.quest.OngoingMasteryEntity).
                | Expected:
                |""".trimMargin() + _infoOngoingMastery + """
                |
                | Found:
                |""".trimMargin() + _existingOngoingMastery)
      }
      // CompletedMastery has the same columns as MasteryDiscovery. An id can live in both tables
      // at once, since nothing here links them.
      val _columnsCompletedMastery: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsCompletedMastery.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("coverImageUrl", TableInfo.Column("coverImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("averageRating", TableInfo.Column("averageRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("lessonsCount", TableInfo.Column("lessonsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("outcomes", TableInfo.Column("outcomes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("perpetual", TableInfo.Column("perpetual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("questType", TableInfo.Column("questType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("releaseId", TableInfo.Column("releaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysCompletedMastery: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesCompletedMastery: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoCompletedMastery: TableInfo = TableInfo("CompletedMastery", _columnsCompletedMastery, _foreignKeysCompletedMastery, _indicesCompletedMastery)
      val _existingCompletedMastery: TableInfo = read(connection, "CompletedMastery")
      if (!_infoCompletedMastery.equals(_existingCompletedMastery)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |CompletedMastery(com.obdavex.mva.database.entities.quest.CompletedMasteryEntity).
                | Expected:
                |""".trimMargin() + _infoCompletedMastery + """
                |
                | Found:
                |""".trimMargin() + _existingCompletedMastery)
      }
      val _columnsPathwayEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsPathwayEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // slug has key position 0 and there are no indices, so the schema does not keep slugs
      // unique. Only id, placed eighth but at position 1, is the key.
      _columnsPathwayEntity.put("slug", TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("bundle", TableInfo.Column("bundle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("programs", TableInfo.Column("programs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("textlessCoverUrl", TableInfo.Column("textlessCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysPathwayEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesPathwayEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoPathwayEntity: TableInfo = TableInfo("PathwayEntity", _columnsPathwayEntity, _foreignKeysPathwayEntity, _indicesPathwayEntity)
      val _existingPathwayEntity: TableInfo = read(connection, "PathwayEntity")
      if (!_infoPathwayEntity.equals(_existingPathwayEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |PathwayEntity(com.obdavex.mva.database.entities.pathways.PathwayEntity).
                | Expected:
                |""".trimMargin() + _infoPathwayEntity + """
                |
                | Found:
                |""".trimMargin() + _existingPathwayEntity)
      }
      val _columnsPathwayQuestEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsPathwayQuestEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("enrollment", TableInfo.Column("enrollment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // pathwayId has key position 2, so the key is (id, pathwayId). Example: quest "q1" in
      // pathways "w1" and "w2" is two rows, each with its own pos and pathwayName.
      _columnsPathwayQuestEntity.put("pathwayId", TableInfo.Column("pathwayId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("backfilled", TableInfo.Column("backfilled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("completedLessons", TableInfo.Column("completedLessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("pathwayName", TableInfo.Column("pathwayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("averageRating", TableInfo.Column("averageRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("textlessCoverUrl", TableInfo.Column("textlessCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("pages", TableInfo.Column("pages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("courseStartedAt", TableInfo.Column("courseStartedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysPathwayQuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesPathwayQuestEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoPathwayQuestEntity: TableInfo = TableInfo("PathwayQuestEntity", _columnsPathwayQuestEntity, _foreignKeysPathwayQuestEntity, _indicesPathwayQuestEntity)
      val _existingPathwayQuestEntity: TableInfo = read(connection, "PathwayQuestEntity")
      if (!_infoPathwayQuestEntity.equals(_existingPathwayQuestEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |PathwayQuestEntity(com.obdavex.mva.database.entities.pathways.PathwayQuestEntity).
                | Expected:
                |""".trimMargin() + _infoPathwayQuestEntity + """
                |
                | Found:
                |""".trimMargin() + _existingPathwayQuestEntity)
      }
      val _columnsMasterclassEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      // id is the sole TEXT key. Most other columns are nullable, so rows can be stored before
      // timing or progress values are known. authors, coverAssetUrl, title and watchStatus must
      // always be present.
      _columnsMasterclassEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("questId", TableInfo.Column("questId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("totalTime", TableInfo.Column("totalTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("timeslot", TableInfo.Column("timeslot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("currentTime", TableInfo.Column("currentTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("pathwayName", TableInfo.Column("pathwayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("videoAssetId", TableInfo.Column("videoAssetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("watchProgress", TableInfo.Column("watchProgress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("eventOnelinkUrl", TableInfo.Column("eventOnelinkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("watchStatus", TableInfo.Column("watchStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysMasterclassEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesMasterclassEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoMasterclassEntity: TableInfo = TableInfo("MasterclassEntity", _columnsMasterclassEntity, _foreignKeysMasterclassEntity, _indicesMasterclassEntity)
      val _existingMasterclassEntity: TableInfo = read(connection, "MasterclassEntity")
      if (!_infoMasterclassEntity.equals(_existingMasterclassEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |MasterclassEntity(com.obdavex.mva.database.entities.masterclass.MasterclassEntity).
                | Expected:
                |""".trimMargin() + _infoMasterclassEntity + """
                |
                | Found:
                |""".trimMargin() + _existingMasterclassEntity)
      }
      val _columnsTodaySectionOrderEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      // position is the sole INTEGER key and so the rowid. Two sections cannot share a position,
      // and writing a section at a taken position conflicts with the row already there.
      _columnsTodaySectionOrderEntity.put("position", TableInfo.Column("position", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTodaySectionOrderEntity.put("section", TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTodaySectionOrderEntity.put("seriesId", TableInfo.Column("seriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTodaySectionOrderEntity.put("promo", TableInfo.Column("promo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTodaySectionOrderEntity.put("seriesTimeOfDay", TableInfo.Column("seriesTimeOfDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysTodaySectionOrderEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesTodaySectionOrderEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoTodaySectionOrderEntity: TableInfo = TableInfo("TodaySectionOrderEntity", _columnsTodaySectionOrderEntity, _foreignKeysTodaySectionOrderEntity, _indicesTodaySectionOrderEntity)
      val _existingTodaySectionOrderEntity: TableInfo = read(connection, "TodaySectionOrderEntity")
      if (!_infoTodaySectionOrderEntity.equals(_existingTodaySectionOrderEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |TodaySectionOrderEntity(com.obdavex.mva.database.entities.today.TodaySectionOrderEntity).
                | Expected:
                |""".trimMargin() + _infoTodaySectionOrderEntity + """
                |
                | Found:
                |""".trimMargin() + _existingTodaySectionOrderEntity)
      }
      val _columnsQuoteOfTheDayEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsQuoteOfTheDayEntity.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuoteOfTheDayEntity.put("backgroundImageUrl", TableInfo.Column("backgroundImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuoteOfTheDayEntity.put("authorId", TableInfo.Column("authorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuoteOfTheDayEntity.put("authorName", TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuoteOfTheDayEntity.put("authorAvatarUrl", TableInfo.Column("authorAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // id is put last in the map but holds key position 1, which makes it the only key column.
      // Insertion order has no effect on the check.
      _columnsQuoteOfTheDayEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysQuoteOfTheDayEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesQuoteOfTheDayEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoQuoteOfTheDayEntity: TableInfo = TableInfo("QuoteOfTheDayEntity", _columnsQuoteOfTheDayEntity, _foreignKeysQuoteOfTheDayEntity, _indicesQuoteOfTheDayEntity)
      val _existingQuoteOfTheDayEntity: TableInfo = read(connection, "QuoteOfTheDayEntity")
      if (!_infoQuoteOfTheDayEntity.equals(_existingQuoteOfTheDayEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |QuoteOfTheDayEntity(com.obdavex.mva.database.entities.today.QuoteOfTheDayEntity).
                | Expected:
                |""".trimMargin() + _infoQuoteOfTheDayEntity + """
                |
                | Found:
                |""".trimMargin() + _existingQuoteOfTheDayEntity)
      }
      // Only the tables listed above are inspected. A table in the database that no entity maps to
      // is neither read nor reported, so it does not fail validation.
      return RoomOpenDelegate.ValidationResult(true, null)
    }
  }
}
