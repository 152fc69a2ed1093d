/*
 * Stores and reads the discovery screen's quest lists in SQLite through Room's connection-based
 * API, with one table for each kind of list. Each table has four parts: an insert adapter built
 * once in init and reused by its add method, a reader that rebuilds entities row by row, and a
 * clear method that deletes rows. Every add and clear runs as a write inside a transaction. The
 * list reads return Flows or PagingSources that re-run when their table changes, so a committed
 * add or clear reaches every collector without further calls. List properties pass through one
 * shared converter instance, and every boolean is stored as 1 or 0.
 */
package com.obdavex.mva.database.entities.quest

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import com.obdavex.mva.database.entities.quest.TrendingQuestEntity.Tab

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements DiscoverDao against the RoomDatabase it is given. Every method goes through __db, so
 * connections, transactions and change notification all come from Room. After init the class keeps
 * no state it changes: every field is a val holding a fixed reference.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DiscoverDao_Impl(
    __db: RoomDatabase,
) : DiscoverDao {
  /**
   * One converter instance serves every bind and every read in this class. It turns a List<String>
   * property into a single TEXT column with convertStringsList and reads it back with
   * convertToStringsList. It is initialised before the init block runs, because property
   * initialisers and init run in declaration order.
   */
  internal val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  /**
   * Database handle used by every statement here. It is assigned in init from the constructor
   * parameter of the same name, which shadows it inside init; that is why init writes this.__db.
   */
  internal val __db: RoomDatabase

  /**
   * Insert adapters hold one statement recipe per entity table: the INSERT text plus a bind
   * function. The add methods below pass each adapter a connection and a list, and the adapter
   * binds and executes its statement for each element in list order.
   */
  private val __insertAdapterOfEnrolledQuestEntity: EntityInsertAdapter<EnrolledQuestEntity>

  private val __insertAdapterOfTrendingQuestEntity: EntityInsertAdapter<TrendingQuestEntity>

  private val __insertAdapterOfQuestCategoryEntity: EntityInsertAdapter<QuestCategoryEntity>

  /**
   * Used by both addQuestsByCategory overloads. The transactional overload reaches this adapter
   * only through the interface's default body.
   */
  private val __insertAdapterOfCategoryQuestEntity: EntityInsertAdapter<CategoryQuestEntity>

  private val __insertAdapterOfNewReleaseQuestEntity: EntityInsertAdapter<NewReleaseQuestEntity>

  private val __insertAdapterOfComingSoonQuestEntity: EntityInsertAdapter<ComingSoonQuestEntity>

  private val __insertAdapterOfMLQuestEntity: EntityInsertAdapter<MLQuestEntity>

  private val __insertAdapterOfCompletedQuestEntity: EntityInsertAdapter<CompletedQuestEntity>

  private val __insertAdapterOfYourQuestEntity: EntityInsertAdapter<YourQuestEntity>

  private val __insertAdapterOfMasteryDiscoveryEntity: EntityInsertAdapter<MasteryDiscoveryEntity>

  private val __insertAdapterOfPremiumMasteryEntity: EntityInsertAdapter<PremiumMasteryEntity>

  private val __insertAdapterOfOngoingMasteryEntity: EntityInsertAdapter<OngoingMasteryEntity>

  private val __insertAdapterOfCompletedMasteryEntity: EntityInsertAdapter<CompletedMasteryEntity>
  /**
   * By the time this block runs, __connectionsConverters is already set. The anonymous adapters
   * read it from this instance each time bind runs, not when they are created.
   */
  init {
    this.__db = __db
    // Writes one EnrolledQuestEntity row per list element with 15 positional parameters. The
    // column list in createQuery and the bind indices must stay in step: position 14 receives the
    // converted authors text and position 15 the meditation flag, so reordering one side alone
    // would put values in the wrong columns.
    this.__insertAdapterOfEnrolledQuestEntity = object : EntityInsertAdapter<EnrolledQuestEntity>()
        {
      // INSERT OR REPLACE means a row that collides with an existing row on the table's primary or
      // unique key deletes the old row and inserts this one. Re-adding a quest with the same key
      // therefore overwrites it instead of failing, and every adapter below uses the same conflict
      // rule.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `EnrolledQuestEntity` (`id`,`index`,`type`,`lessons`,`name`,`language`,`pageType`,`mediaType`,`pagePosition`,`pageDuration`,`wordmarkUrl`,`pageCoverUrl`,`completedLessons`,`authors`,`hasMeditations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EnrolledQuestEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindText(3, entity.type)
        statement.bindLong(4, entity.lessons.toLong())
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.language)
        statement.bindText(7, entity.pageType)
        statement.bindText(8, entity.mediaType)
        statement.bindLong(9, entity.pagePosition.toLong())
        statement.bindDouble(10, entity.pageDuration.toDouble())
        statement.bindText(11, entity.wordmarkUrl)
        statement.bindText(12, entity.pageCoverUrl)
        statement.bindLong(13, entity.completedLessons.toLong())
        // The authors list becomes one TEXT value through the shared converter, which decides the
        // text format. getEnrolledQuests and getEnrolledQuestsPaginated reverse it with
        // convertToStringsList.
        val _tmp: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(14, _tmp)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Every reader in this
        // class turns any nonzero value back into true.
        val _tmp_1: Int = if (entity.hasMeditations) 1 else 0
        statement.bindLong(15, _tmp_1.toLong())
      }
    }
    // Trending rows carry a tab column. The enum is stored as its name text through
    // __Tab_enumToString, so getTrendingQuests and clearTrendingQuests can filter on exactly the
    // same string.
    this.__insertAdapterOfTrendingQuestEntity = object : EntityInsertAdapter<TrendingQuestEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TrendingQuest` (`tab`,`rank`,`id`,`type`,`name`,`lessons`,`coverUrl`,`language`,`authors`,`enrollmentsCount`,`hasFunnel`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TrendingQuestEntity) {
        // The constant's name is written rather than its ordinal, so stored rows keep their
        // meaning if the Tab constants are reordered. __Tab_stringToEnum maps the text back on
        // read.
        statement.bindText(1, __Tab_enumToString(entity.tab))
        statement.bindLong(2, entity.rank.toLong())
        statement.bindText(3, entity.id)
        statement.bindText(4, entity.type)
        statement.bindText(5, entity.name)
        statement.bindLong(6, entity.lessons.toLong())
        statement.bindText(7, entity.coverUrl)
        statement.bindText(8, entity.language)
        val _tmp: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(9, _tmp)
        statement.bindLong(10, entity.enrollmentsCount.toLong())
        val _tmp_1: Int = if (entity.hasFunnel) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
      }
    }
    // Six-column category row. `order` is quoted with backticks because ORDER is an SQL keyword;
    // getQuestCategories sorts on this column.
    this.__insertAdapterOfQuestCategoryEntity = object : EntityInsertAdapter<QuestCategoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `questCategory` (`id`,`name`,`order`,`type`,`language`,`coverUrl`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestCategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        // The category's position is stored as a plain integer. Ties keep whatever order SQLite
        // returns them in.
        statement.bindLong(3, entity.order.toLong())
        statement.bindText(4, entity.type)
        statement.bindText(5, entity.language)
        statement.bindText(6, entity.coverUrl)
      }
    }
    // Category quests carry categoryId, categoryLanguage and a paginated flag, which are the
    // columns the category queries filter on. A row written with paginated true is seen only by
    // getQuestsByCategoryPaginated, getLastQuestByCategoryIndex(paginated = true) and
    // clearQuestsByCategory(true).
    this.__insertAdapterOfCategoryQuestEntity = object : EntityInsertAdapter<CategoryQuestEntity>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CategoryQuestEntity` (`id`,`name`,`coverAssetUrl`,`authors`,`enrollmentsCount`,`type`,`categoryId`,`lessons`,`completedLessons`,`language`,`categoryLanguage`,`owned`,`completed`,`enrolledAt`,`index`,`paginated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CategoryQuestEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.coverAssetUrl)
        val _tmp: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(4, _tmp)
        statement.bindLong(5, entity.enrollmentsCount.toLong())
        statement.bindText(6, entity.type)
        // categoryId is already a Long, so it is bound without conversion. getQuestsByCategory
        // binds its argument the same way, which keeps the equality test exact.
        statement.bindLong(7, entity.categoryId)
        statement.bindLong(8, entity.lessons.toLong())
        statement.bindLong(9, entity.completedLessons.toLong())
        statement.bindText(10, entity.language)
        statement.bindText(11, entity.categoryLanguage)
        val _tmp_1: Int = if (entity.owned) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.completed) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        // The nullable property is copied to a local before the null test so the compiler can
        // smart-cast it to String. A null becomes SQL NULL rather than text, and the readers
        // detect it with isNull before calling getText.
        val _tmpEnrolledAt: String? = entity.enrolledAt
        if (_tmpEnrolledAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpEnrolledAt)
        }
        statement.bindLong(15, entity.index.toLong())
        val _tmp_3: Int = if (entity.paginated) 1 else 0
        statement.bindLong(16, _tmp_3.toLong())
      }
    }
    // Both list properties, authors and authorsBannerUrls, go through the same converter into
    // separate TEXT columns at positions 9 and 10. Each one is decoded independently on read.
    this.__insertAdapterOfNewReleaseQuestEntity = object : EntityInsertAdapter<NewReleaseQuestEntity>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `NewReleaseQuest` (`id`,`index`,`type`,`name`,`lessons`,`language`,`wordmarkUrl`,`headshotUrl`,`authors`,`authorsBannerUrls`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NewReleaseQuestEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.index.toLong())
        statement.bindText(3, entity.type)
        statement.bindText(4, entity.name)
        statement.bindLong(5, entity.lessons.toLong())
        statement.bindText(6, entity.language)
        statement.bindText(7, entity.wordmarkUrl)
        statement.bindText(8, entity.headshotUrl)
        val _tmp: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(9, _tmp)
        // The banner URL list is converted separately from authors, so the two lists keep their
        // own lengths.
        val _tmp_1: String = __connectionsConverters.convertStringsList(entity.authorsBannerUrls)
        statement.bindText(10, _tmp_1)
      }
    }
    // Eight columns. authors is the only converted value, and it is bound last at position 8.
    this.__insertAdapterOfComingSoonQuestEntity = object : EntityInsertAdapter<ComingSoonQuestEntity>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ComingSoonQuestEntity` (`id`,`index`,`lessons`,`name`,`language`,`description`,`coverAssetUrl`,`authors`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComingSoonQuestEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.index.toLong())
        statement.bindLong(3, entity.lessons.toLong())
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.language)
        statement.bindText(6, entity.description)
        statement.bindText(7, entity.coverAssetUrl)
        val _tmp: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(8, _tmp)
      }
    }
    // MLQuest binds name first and id at position 11, following the column list in createQuery
    // rather than putting the key first. Readers look columns up by name, so this order has no
    // effect on reads.
    this.__insertAdapterOfMLQuestEntity = object : EntityInsertAdapter<MLQuestEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MLQuest` (`name`,`type`,`lessons`,`index`,`owned`,`mlModel`,`language`,`perpetual`,`completed`,`enrolledAt`,`id`,`wordmarkUrl`,`headshotUrl`,`coverAssetUrl`,`enrollmentsCount`,`authors`,`authorsBannerUrls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MLQuestEntity) {
        // Index 1 is name here, unlike the other adapters where index 1 is id.
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.type)
        statement.bindLong(3, entity.lessons.toLong())
        statement.bindLong(4, entity.index.toLong())
        val _tmp: Int = if (entity.owned) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.mlModel)
        statement.bindText(7, entity.language)
        val _tmp_1: Int = if (entity.perpetual) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.completed) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        // enrolledAt, wordmarkUrl and headshotUrl are nullable in this entity and are bound as
        // NULL when absent. coverAssetUrl at position 14 is not nullable and is bound directly.
        val _tmpEnrolledAt: String? = entity.enrolledAt
        if (_tmpEnrolledAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpEnrolledAt)
        }
        // The Int id is widened to a long, and getMLQuests narrows it back with toInt.
        statement.bindLong(11, entity.id.toLong())
        val _tmpWordmarkUrl: String? = entity.wordmarkUrl
        if (_tmpWordmarkUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpWordmarkUrl)
        }
        val _tmpHeadshotUrl: String? = entity.headshotUrl
        if (_tmpHeadshotUrl == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpHeadshotUrl)
        }
        statement.bindText(14, entity.coverAssetUrl)
        statement.bindLong(15, entity.enrollmentsCount.toLong())
        val _tmp_3: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(16, _tmp_3)
        val _tmp_4: String = __connectionsConverters.convertStringsList(entity.authorsBannerUrls)
        statement.bindText(17, _tmp_4)
      }
    }
    // Completed quests use an Int id bound as a long, while several other tables use String ids.
    // enrolledAt is the only nullable value here.
    this.__insertAdapterOfCompletedQuestEntity = object : EntityInsertAdapter<CompletedQuestEntity>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CompletedQuestEntity` (`id`,`index`,`name`,`type`,`lessons`,`language`,`enrolledAt`,`coverAssetUrl`,`authors`,`enrollmentsCount`,`owned`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CompletedQuestEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.type)
        statement.bindLong(5, entity.lessons.toLong())
        statement.bindText(6, entity.language)
        // A null enrolledAt is stored as SQL NULL, and getCompletedQuests restores it as null.
        val _tmpEnrolledAt: String? = entity.enrolledAt
        if (_tmpEnrolledAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEnrolledAt)
        }
        statement.bindText(8, entity.coverAssetUrl)
        val _tmp: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(9, _tmp)
        statement.bindLong(10, entity.enrollmentsCount.toLong())
        val _tmp_1: Int = if (entity.owned) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
      }
    }
    // Five of the fifteen values are nullable: enrolledAt, textlessCoverAssetUrl,
    // wordmarkAssetUrl, averageRating and brandPrimaryIdentity. Each one is bound as NULL when
    // absent, and getYourQuests checks each with isNull.
    this.__insertAdapterOfYourQuestEntity = object : EntityInsertAdapter<YourQuestEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `YourQuestEntity` (`id`,`index`,`name`,`type`,`lessons`,`language`,`completed`,`enrolledAt`,`coverAssetUrl`,`textlessCoverAssetUrl`,`wordmarkAssetUrl`,`averageRating`,`authors`,`enrollmentsCount`,`brandPrimaryIdentity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: YourQuestEntity) {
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
        val _tmpTextlessCoverAssetUrl: String? = entity.textlessCoverAssetUrl
        if (_tmpTextlessCoverAssetUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpTextlessCoverAssetUrl)
        }
        val _tmpWordmarkAssetUrl: String? = entity.wordmarkAssetUrl
        if (_tmpWordmarkAssetUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpWordmarkAssetUrl)
        }
        // averageRating is a nullable Float. A null becomes SQL NULL; otherwise the value is
        // widened to a double, so 4.5f binds as 4.5.
        val _tmpAverageRating: Float? = entity.averageRating
        if (_tmpAverageRating == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpAverageRating.toDouble())
        }
        val _tmp_1: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(13, _tmp_1)
        statement.bindLong(14, entity.enrollmentsCount.toLong())
        val _tmpBrandPrimaryIdentity: String? = entity.brandPrimaryIdentity
        if (_tmpBrandPrimaryIdentity == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBrandPrimaryIdentity)
        }
      }
    }
    // MasteryDiscovery rows have a non-null averageRating bound as a double and two converted
    // lists, authors and outcomes, at positions 8 and 9. enrolledAt and releaseId are the nullable
    // values.
    this.__insertAdapterOfMasteryDiscoveryEntity = object : EntityInsertAdapter<MasteryDiscoveryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MasteryDiscovery` (`id`,`index`,`name`,`coverImageUrl`,`averageRating`,`lessonsCount`,`enrollmentsCount`,`authors`,`outcomes`,`language`,`owned`,`perpetual`,`completed`,`enrolledAt`,`questType`,`releaseId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MasteryDiscoveryEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.index.toLong())
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.coverImageUrl)
        // No null branch here, unlike YourQuestEntity's nullable rating. getMasteryDiscoveryItems
        // reads this column with getDouble and does not check for NULL.
        statement.bindDouble(5, entity.averageRating.toDouble())
        statement.bindLong(6, entity.lessonsCount.toLong())
        statement.bindLong(7, entity.enrollmentsCount.toLong())
        val _tmp: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(8, _tmp)
        // outcomes goes through the same list converter as authors, into its own column.
        val _tmp_1: String = __connectionsConverters.convertStringsList(entity.outcomes)
        statement.bindText(9, _tmp_1)
        statement.bindText(10, entity.language)
        val _tmp_2: Int = if (entity.owned) 1 else 0
        statement.bindLong(11, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.perpetual) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.completed) 1 else 0
        statement.bindLong(13, _tmp_4.toLong())
        val _tmpEnrolledAt: String? = entity.enrolledAt
        if (_tmpEnrolledAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpEnrolledAt)
        }
        statement.bindText(15, entity.questType)
        val _tmpReleaseId: String? = entity.releaseId
        if (_tmpReleaseId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpReleaseId)
        }
      }
    }
    // PremiumMastery has the same first fifteen columns as YourQuestEntity, in the same order. It
    // adds two nullable columns, targetReleaseId at 16 and courseStartedAt at 17.
    this.__insertAdapterOfPremiumMasteryEntity = object : EntityInsertAdapter<PremiumMasteryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PremiumMastery` (`id`,`index`,`name`,`type`,`lessons`,`language`,`completed`,`enrolledAt`,`coverAssetUrl`,`textlessCoverAssetUrl`,`wordmarkAssetUrl`,`averageRating`,`authors`,`enrollmentsCount`,`brandPrimaryIdentity`,`targetReleaseId`,`courseStartedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PremiumMasteryEntity) {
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
        val _tmpTextlessCoverAssetUrl: String? = entity.textlessCoverAssetUrl
        if (_tmpTextlessCoverAssetUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpTextlessCoverAssetUrl)
        }
        val _tmpWordmarkAssetUrl: String? = entity.wordmarkAssetUrl
        if (_tmpWordmarkAssetUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpWordmarkAssetUrl)
        }
        val _tmpAverageRating: Float? = entity.averageRating
        if (_tmpAverageRating == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpAverageRating.toDouble())
        }
        val _tmp_1: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(13, _tmp_1)
        statement.bindLong(14, entity.enrollmentsCount.toLong())
        val _tmpBrandPrimaryIdentity: String? = entity.brandPrimaryIdentity
        if (_tmpBrandPrimaryIdentity == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBrandPrimaryIdentity)
        }
        // Both extra columns use the same null-to-NULL branch as the other optional values.
        val _tmpTargetReleaseId: String? = entity.targetReleaseId
        if (_tmpTargetReleaseId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTargetReleaseId)
        }
        val _tmpCourseStartedAt: String? = entity.courseStartedAt
        if (_tmpCourseStartedAt == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpCourseStartedAt)
        }
      }
    }
    // OngoingMastery uses the same fifteen columns and binding order as EnrolledQuestEntity but
    // writes to its own table. The two lists are therefore stored, read and cleared independently.
    this.__insertAdapterOfOngoingMasteryEntity = object : EntityInsertAdapter<OngoingMasteryEntity>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OngoingMastery` (`id`,`index`,`type`,`lessons`,`name`,`language`,`pageType`,`mediaType`,`pagePosition`,`pageDuration`,`wordmarkUrl`,`pageCoverUrl`,`completedLessons`,`authors`,`hasMeditations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OngoingMasteryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindText(3, entity.type)
        statement.bindLong(4, entity.lessons.toLong())
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.language)
        statement.bindText(7, entity.pageType)
        statement.bindText(8, entity.mediaType)
        statement.bindLong(9, entity.pagePosition.toLong())
        statement.bindDouble(10, entity.pageDuration.toDouble())
        statement.bindText(11, entity.wordmarkUrl)
        statement.bindText(12, entity.pageCoverUrl)
        statement.bindLong(13, entity.completedLessons.toLong())
        val _tmp: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(14, _tmp)
        val _tmp_1: Int = if (entity.hasMeditations) 1 else 0
        statement.bindLong(15, _tmp_1.toLong())
      }
    }
    // CompletedMastery copies the MasteryDiscovery column layout and bind order exactly, in a
    // separate table that clearCompletedMasteries empties on its own.
    this.__insertAdapterOfCompletedMasteryEntity = object : EntityInsertAdapter<CompletedMasteryEntity>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CompletedMastery` (`id`,`index`,`name`,`coverImageUrl`,`averageRating`,`lessonsCount`,`enrollmentsCount`,`authors`,`outcomes`,`language`,`owned`,`perpetual`,`completed`,`enrolledAt`,`questType`,`releaseId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CompletedMasteryEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.index.toLong())
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.coverImageUrl)
        statement.bindDouble(5, entity.averageRating.toDouble())
        statement.bindLong(6, entity.lessonsCount.toLong())
        statement.bindLong(7, entity.enrollmentsCount.toLong())
        val _tmp: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(8, _tmp)
        val _tmp_1: String = __connectionsConverters.convertStringsList(entity.outcomes)
        statement.bindText(9, _tmp_1)
        statement.bindText(10, entity.language)
        val _tmp_2: Int = if (entity.owned) 1 else 0
        statement.bindLong(11, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.perpetual) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.completed) 1 else 0
        statement.bindLong(13, _tmp_4.toLong())
        val _tmpEnrolledAt: String? = entity.enrolledAt
        if (_tmpEnrolledAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpEnrolledAt)
        }
        statement.bindText(15, entity.questType)
        val _tmpReleaseId: String? = entity.releaseId
        if (_tmpReleaseId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpReleaseId)
        }
      }
    }
  }

  /**
   * Runs as a write (isReadOnly false) inside a transaction (true), so the whole list commits
   * together, and an exception on any row rolls back the rows already written in this call. An
   * empty list writes nothing. The call suspends rather than blocking its thread.
   */
  public override suspend fun addEnrolledQuests(entities: List<EnrolledQuestEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEnrolledQuestEntity.insert(_connection, entities)
  }

  /**
   * Runs DiscoverDao's default body for this overload with the same arguments inside one
   * suspending transaction. Every statement that body issues through this DAO then commits or
   * rolls back as a unit. What replaceExisting changes is decided by that body, not here.
   */
  public override suspend fun addEnrolledQuests(
    entities: List<EnrolledQuestEntity>,
    replaceExisting: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    // The super call jumps to the interface's default method. Calling this.addEnrolledQuests with
    // two arguments instead would recurse into this override.
    super@DiscoverDao_Impl.addEnrolledQuests(entities, replaceExisting)
  }

  /**
   * Blocking counterpart of the suspend adds. It uses the same write-in-transaction flags, but the
   * calling thread waits until the insert finishes.
   */
  public override fun addTrendingQuests(entities: List<TrendingQuestEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTrendingQuestEntity.insert(_connection, entities)
  }

  /**
   * This when has no else branch and covers every Tab constant. Adding a constant stops it
   * compiling until that constant is given a string, which keeps stored text and enum matched.
   */
  private fun __Tab_enumToString(_value: Tab): String = when (_value) {
    Tab.TODAY -> "TODAY"
    Tab.DISCOVER -> "DISCOVER"
  }

  /**
   * Matches the stored text exactly and case-sensitively. Any other value, such as "today" in
   * lower case, throws IllegalArgumentException, which surfaces to whoever collects
   * getTrendingQuests.
   */
  private fun __Tab_stringToEnum(_value: String): Tab = when (_value) {
    "TODAY" -> Tab.TODAY
    "DISCOVER" -> Tab.DISCOVER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  /**
   * Blocking write in a transaction. Categories whose key already exists are replaced through the
   * adapter's OR REPLACE rule.
   */
  public override fun addQuestCategories(categories: List<QuestCategoryEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuestCategoryEntity.insert(_connection, categories)
  }

  /**
   * Each row keeps the paginated flag its entity carries, and that flag decides whether
   * getQuestsByCategory or the paginated reader returns it.
   */
  public override suspend fun addQuestsByCategory(toEntities: List<CategoryQuestEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategoryQuestEntity.insert(_connection, toEntities)
  }

  /**
   * Wraps DiscoverDao's default body for this overload in one suspending transaction, the same
   * pattern as the enrolled-quests overload.
   */
  public override suspend fun addQuestsByCategory(
    entities: List<CategoryQuestEntity>,
    replaceExisting: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    // The super call targets the interface's default method, which avoids recursing into this
    // override.
    super@DiscoverDao_Impl.addQuestsByCategory(entities, replaceExisting)
  }

  /**
   * Blocking insert of new-release rows. Collectors of getNewReleaseQuests receive a fresh list
   * after the commit.
   */
  public override fun addNewReleaseQuests(quests: List<NewReleaseQuestEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfNewReleaseQuestEntity.insert(_connection, quests)
  }

  /**
   * Blocking insert. getComingSoonQuests re-runs once the transaction commits.
   */
  public override fun addComingSoonQuests(quests: List<ComingSoonQuestEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfComingSoonQuestEntity.insert(_connection, quests)
  }

  /**
   * Blocking insert into MLQuest. Collectors of getMLQuests are notified after commit.
   */
  public override fun addAllMLQuests(questEntities: List<MLQuestEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMLQuestEntity.insert(_connection, questEntities)
  }

  /**
   * Suspending write in a transaction. Both getCompletedQuests and the PagingSource from
   * getCompletedQuestsPaginated observe this table.
   */
  public override suspend fun addCompletedQuests(quests: List<CompletedQuestEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCompletedQuestEntity.insert(_connection, quests)
  }

  /**
   * Runs DiscoverDao's default body for this overload atomically inside one suspending
   * transaction.
   */
  public override suspend fun addCompletedQuests(
    quests: List<CompletedQuestEntity>,
    replaceExisting: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super@DiscoverDao_Impl.addCompletedQuests(quests, replaceExisting)
  }

  /**
   * Blocking insert. getYourQuests has no LIMIT, so every inserted row appears in its next
   * emission.
   */
  public override fun addYourQuests(entities: List<YourQuestEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfYourQuestEntity.insert(_connection, entities)
  }

  /**
   * Suspending insert into MasteryDiscovery in one transaction.
   */
  public override suspend fun addMasteryDiscoveryItems(items: List<MasteryDiscoveryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMasteryDiscoveryEntity.insert(_connection, items)
  }

  /**
   * Suspending insert into PremiumMastery in one transaction.
   */
  public override suspend fun addPremiumMasteries(items: List<PremiumMasteryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPremiumMasteryEntity.insert(_connection, items)
  }

  /**
   * Suspending insert into OngoingMastery in one transaction.
   */
  public override suspend fun addOngoingMasteries(items: List<OngoingMasteryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOngoingMasteryEntity.insert(_connection, items)
  }

  /**
   * Suspending insert into CompletedMastery in one transaction.
   */
  public override suspend fun addCompletedMasteries(items: List<CompletedMasteryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCompletedMasteryEntity.insert(_connection, items)
  }

  /**
   * Returns a Flow that runs the query when collected and again whenever EnrolledQuestEntity
   * changes, emitting a new list each time. limit caps the number of rows: 0 gives an empty list,
   * and SQLite treats a negative LIMIT as no limit. Rows that share an index come back in an order
   * this query does not fix.
   */
  public override fun getEnrolledQuests(limit: Int): Flow<List<EnrolledQuestEntity>> {
    val _sql: String = "SELECT * FROM EnrolledQuestEntity ORDER BY `index` ASC LIMIT ?"
    // The false flag means the read is not wrapped in a transaction. The table array names what to
    // observe for changes.
    return createFlow(__db, false, arrayOf("EnrolledQuestEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // try/finally closes the prepared statement even if a column lookup, a converter or an
      // entity constructor throws partway through.
      try {
        var _argIndex: Int = 1
        // The LIMIT placeholder is the only parameter, at index 1.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up by name once, before stepping, and reused for every row;
        // a missing column throws here. Looking columns up by name makes the read independent of
        // the table's physical column order.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfPageType: Int = getColumnIndexOrThrow(_stmt, "pageType")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfPagePosition: Int = getColumnIndexOrThrow(_stmt, "pagePosition")
        val _columnIndexOfPageDuration: Int = getColumnIndexOrThrow(_stmt, "pageDuration")
        val _columnIndexOfWordmarkUrl: Int = getColumnIndexOrThrow(_stmt, "wordmarkUrl")
        val _columnIndexOfPageCoverUrl: Int = getColumnIndexOrThrow(_stmt, "pageCoverUrl")
        val _columnIndexOfCompletedLessons: Int = getColumnIndexOrThrow(_stmt, "completedLessons")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfHasMeditations: Int = getColumnIndexOrThrow(_stmt, "hasMeditations")
        val _result: MutableList<EnrolledQuestEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so an empty table
        // yields an empty list, never null.
        while (_stmt.step()) {
          val _item: EnrolledQuestEntity
          val _tmpId: Int
          // Integer columns come back as Long and are narrowed with toInt(), which keeps the low
          // 32 bits. A stored 4294967297 would therefore read as 1.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpPageType: String
          _tmpPageType = _stmt.getText(_columnIndexOfPageType)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpPagePosition: Int
          _tmpPagePosition = _stmt.getLong(_columnIndexOfPagePosition).toInt()
          val _tmpPageDuration: Float
          // pageDuration was written as a double from a Float and is narrowed back, so 12.5 reads
          // as 12.5f.
          _tmpPageDuration = _stmt.getDouble(_columnIndexOfPageDuration).toFloat()
          val _tmpWordmarkUrl: String
          _tmpWordmarkUrl = _stmt.getText(_columnIndexOfWordmarkUrl)
          val _tmpPageCoverUrl: String
          _tmpPageCoverUrl = _stmt.getText(_columnIndexOfPageCoverUrl)
          val _tmpCompletedLessons: Int
          _tmpCompletedLessons = _stmt.getLong(_columnIndexOfCompletedLessons).toInt()
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          // Reverses the converter used in the adapter's bind at position 14.
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpHasMeditations: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasMeditations).toInt()
          // Any nonzero stored value reads as true: 2 gives true, 0 gives false.
          _tmpHasMeditations = _tmp_1 != 0
          // Constructor arguments are positional, so this sequence must match
          // EnrolledQuestEntity's parameter list, not the SELECT column order.
          _item = EnrolledQuestEntity(_tmpId,_tmpIndex,_tmpType,_tmpLessons,_tmpName,_tmpLanguage,_tmpPageType,_tmpMediaType,_tmpPagePosition,_tmpPageDuration,_tmpWordmarkUrl,_tmpPageCoverUrl,_tmpCompletedLessons,_tmpAuthors,_tmpHasMeditations)
          _result.add(_item)
        }
        // The list is the lambda's value and becomes the Flow's emission for this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * PagingSource over the same ordering as getEnrolledQuests but with no LIMIT in its own SQL.
   * LimitOffsetPagingSource adds the page window itself and invalidates the source when
   * EnrolledQuestEntity changes, so the pager reloads after an add or clearEnrolledQuests.
   */
  public override fun getEnrolledQuestsPaginated(): PagingSource<Int, EnrolledQuestEntity> {
    val _sql: String = "SELECT * FROM EnrolledQuestEntity ORDER BY `index` ASC"
    // No binding function is passed because this query has no placeholders.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    // The table name given here is what the source observes for invalidation.
    return object : LimitOffsetPagingSource<EnrolledQuestEntity>(_rawQuery, __db, "EnrolledQuestEntity") {
      // Reads one page. It prepares the SQL carried by limitOffsetQuery, lets that query's binding
      // function set any parameters, then hands the statement to the overload below. The read is
      // read-only and outside a transaction, and use closes the statement even on failure.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<EnrolledQuestEntity> = performSuspending(__db, true, false) { _connection -> _connection.prepare(limitOffsetQuery.sql).use { _stmt -> limitOffsetQuery.getBindingFunction().invoke(_stmt); convertRows(_stmt) } }
      // Same row mapping as getEnrolledQuests, but the caller owns the statement, so it is not
      // closed here.
      fun convertRows(statement: SQLiteStatement): List<EnrolledQuestEntity> {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(statement, "index")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(statement, "type")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(statement, "lessons")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "name")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(statement, "language")
        val _columnIndexOfPageType: Int = getColumnIndexOrThrow(statement, "pageType")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(statement, "mediaType")
        val _columnIndexOfPagePosition: Int = getColumnIndexOrThrow(statement, "pagePosition")
        val _columnIndexOfPageDuration: Int = getColumnIndexOrThrow(statement, "pageDuration")
        val _columnIndexOfWordmarkUrl: Int = getColumnIndexOrThrow(statement, "wordmarkUrl")
        val _columnIndexOfPageCoverUrl: Int = getColumnIndexOrThrow(statement, "pageCoverUrl")
        val _columnIndexOfCompletedLessons: Int = getColumnIndexOrThrow(statement, "completedLessons")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(statement, "authors")
        val _columnIndexOfHasMeditations: Int = getColumnIndexOrThrow(statement, "hasMeditations")
        // Each call builds a fresh list holding only the rows of this page.
        val _result: MutableList<EnrolledQuestEntity> = mutableListOf()
        while (statement.step()) {
          val _item: EnrolledQuestEntity
          val _tmpId: Int
          _tmpId = statement.getLong(_columnIndexOfId).toInt()
          val _tmpIndex: Int
          _tmpIndex = statement.getLong(_columnIndexOfIndex).toInt()
          val _tmpType: String
          _tmpType = statement.getText(_columnIndexOfType)
          val _tmpLessons: Int
          _tmpLessons = statement.getLong(_columnIndexOfLessons).toInt()
          val _tmpName: String
          _tmpName = statement.getText(_columnIndexOfName)
          val _tmpLanguage: String
          _tmpLanguage = statement.getText(_columnIndexOfLanguage)
          val _tmpPageType: String
          _tmpPageType = statement.getText(_columnIndexOfPageType)
          val _tmpMediaType: String
          _tmpMediaType = statement.getText(_columnIndexOfMediaType)
          val _tmpPagePosition: Int
          _tmpPagePosition = statement.getLong(_columnIndexOfPagePosition).toInt()
          val _tmpPageDuration: Float
          _tmpPageDuration = statement.getDouble(_columnIndexOfPageDuration).toFloat()
          val _tmpWordmarkUrl: String
          _tmpWordmarkUrl = statement.getText(_columnIndexOfWordmarkUrl)
          val _tmpPageCoverUrl: String
          _tmpPageCoverUrl = statement.getText(_columnIndexOfPageCoverUrl)
          val _tmpCompletedLessons: Int
          _tmpCompletedLessons = statement.getLong(_columnIndexOfCompletedLessons).toInt()
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = statement.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpHasMeditations: Boolean
          val _tmp_1: Int
          _tmp_1 = statement.getLong(_columnIndexOfHasMeditations).toInt()
          _tmpHasMeditations = _tmp_1 != 0
          _item = EnrolledQuestEntity(_tmpId,_tmpIndex,_tmpType,_tmpLessons,_tmpName,_tmpLanguage,_tmpPageType,_tmpMediaType,_tmpPagePosition,_tmpPageDuration,_tmpWordmarkUrl,_tmpPageCoverUrl,_tmpCompletedLessons,_tmpAuthors,_tmpHasMeditations)
          _result.add(_item)
        }
        // The page's rows are returned in the order the paged SQL yields them, by ascending index.
        return _result
      }
    }
  }

  /**
   * Filters to one tab and sorts by rank. The enum is bound as the same text the adapter wrote.
   * The query names trendingQuest while the adapter writes TrendingQuest; SQLite identifiers are
   * case-insensitive, so both refer to one table.
   */
  public override fun getTrendingQuests(tab: Tab): Flow<List<TrendingQuestEntity>> {
    val _sql: String = "SELECT * FROM trendingQuest WHERE tab = ? ORDER BY rank ASC"
    // Emits again after addTrendingQuests or clearTrendingQuests for either tab, because the whole
    // table is observed.
    return createFlow(__db, false, arrayOf("trendingQuest")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument goes through the same enum-to-text mapping as the insert adapter, so
        // DISCOVER matches rows stored as "DISCOVER".
        _stmt.bindText(_argIndex, __Tab_enumToString(tab))
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
        val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfHasFunnel: Int = getColumnIndexOrThrow(_stmt, "hasFunnel")
        val _result: MutableList<TrendingQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TrendingQuestEntity
          val _tmpTab: Tab
          // An unrecognised stored tab throws here, which ends this Flow run with an
          // IllegalArgumentException.
          _tmpTab = __Tab_stringToEnum(_stmt.getText(_columnIndexOfTab))
          val _tmpRank: Int
          _tmpRank = _stmt.getLong(_columnIndexOfRank).toInt()
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpCoverUrl: String
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpHasFunnel: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasFunnel).toInt()
          _tmpHasFunnel = _tmp_1 != 0
          _item = TrendingQuestEntity(_tmpTab,_tmpRank,_tmpId,_tmpType,_tmpName,_tmpLessons,_tmpCoverUrl,_tmpLanguage,_tmpAuthors,_tmpEnrollmentsCount,_tmpHasFunnel)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Takes no parameters and sorts ascending by the backtick-quoted `order` column. Collectors
   * receive every stored category.
   */
  public override fun getQuestCategories(): Flow<List<QuestCategoryEntity>> {
    val _sql: String = "SELECT * FROM questCategory ORDER BY `order` ASC"
    return createFlow(__db, false, arrayOf("questCategory")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        // The backticks are needed in the lookup name's SQL only; getColumnIndexOrThrow takes the
        // bare name "order".
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _result: MutableList<QuestCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuestCategoryEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpCoverUrl: String
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          _item = QuestCategoryEntity(_tmpId,_tmpName,_tmpOrder,_tmpType,_tmpLanguage,_tmpCoverUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Non-paginated slice: only rows with paginated = 0 for the category, up to limit. Unlike the
   * paginated reader, it does not filter on language. It re-runs on any change to
   * CategoryQuestEntity, including writes to paginated rows that never appear in this result.
   */
  public override fun getQuestsByCategory(categoryId: Long, limit: Int): Flow<List<CategoryQuestEntity>> {
    val _sql: String =
        "SELECT * FROM CategoryQuestEntity WHERE categoryId = ? AND paginated = 0 ORDER BY `index` ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("CategoryQuestEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameters are bound in placeholder order: categoryId at 1, then limit at 2.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, categoryId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfCompletedLessons: Int = getColumnIndexOrThrow(_stmt, "completedLessons")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfCategoryLanguage: Int = getColumnIndexOrThrow(_stmt, "categoryLanguage")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfPaginated: Int = getColumnIndexOrThrow(_stmt, "paginated")
        val _result: MutableList<CategoryQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryQuestEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCategoryId: Long
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpCompletedLessons: Int
          _tmpCompletedLessons = _stmt.getLong(_columnIndexOfCompletedLessons).toInt()
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpCategoryLanguage: String
          _tmpCategoryLanguage = _stmt.getText(_columnIndexOfCategoryLanguage)
          val _tmpOwned: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfOwned).toInt()
          _tmpOwned = _tmp_1 != 0
          val _tmpCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_2 != 0
          // enrolledAt is the only nullable column. isNull is checked first, so a SQL NULL becomes
          // Kotlin null instead of being read as text.
          val _tmpEnrolledAt: String?
          if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
          }
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          // The flag is read back even though the WHERE clause already fixes it at 0, so the
          // entity always matches what is stored.
          val _tmpPaginated: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfPaginated).toInt()
          _tmpPaginated = _tmp_3 != 0
          // Sixteen positional arguments, matching CategoryQuestEntity's parameter order and the
          // adapter's column list.
          _item = CategoryQuestEntity(_tmpId,_tmpName,_tmpCoverAssetUrl,_tmpAuthors,_tmpEnrollmentsCount,_tmpType,_tmpCategoryId,_tmpLessons,_tmpCompletedLessons,_tmpLanguage,_tmpCategoryLanguage,_tmpOwned,_tmpCompleted,_tmpEnrolledAt,_tmpIndex,_tmpPaginated)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Paged reader for rows stored with paginated = 1, filtered by categoryLanguage and categoryId.
   * The arguments are captured in the RoomRawQuery binding lambda, so every page load binds the
   * same lang and categoryId.
   */
  public override fun getQuestsByCategoryPaginated(
    lang: String,
    categoryId: Long,
  ): PagingSource<Int, CategoryQuestEntity> {
    val _sql: String =
        "SELECT * FROM CategoryQuestEntity WHERE categoryLanguage = ? AND categoryId = ? AND paginated = 1 ORDER BY `index` ASC"
    // lang is bound at 1 and categoryId at 2, matching the placeholder order in the WHERE clause.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) {
      var _argIndex: Int = 1
      it.bindText(_argIndex, lang)
      _argIndex = 2
      it.bindLong(_argIndex, categoryId)
    }
    // Invalidated by any change to CategoryQuestEntity, including clearQuestsByCategory(false),
    // which leaves this source's rows in place.
    return object : LimitOffsetPagingSource<CategoryQuestEntity>(_rawQuery, __db, "CategoryQuestEntity") {
      /**
       * Invoking getBindingFunction is what applies lang and categoryId to each page's statement.
       * Without it the placeholders would stay NULL, and a comparison with NULL matches no rows.
       */
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<CategoryQuestEntity> = performSuspending(__db, true, false) { _connection -> _connection.prepare(limitOffsetQuery.sql).use { _stmt -> limitOffsetQuery.getBindingFunction().invoke(_stmt); convertRows(_stmt) } }
      /**
       * Maps rows the same way as getQuestsByCategory. The statement is closed by the use block in
       * the caller.
       */
      fun convertRows(statement: SQLiteStatement): List<CategoryQuestEntity> {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "name")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(statement, "coverAssetUrl")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(statement, "authors")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(statement, "enrollmentsCount")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(statement, "type")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(statement, "categoryId")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(statement, "lessons")
        val _columnIndexOfCompletedLessons: Int = getColumnIndexOrThrow(statement, "completedLessons")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(statement, "language")
        val _columnIndexOfCategoryLanguage: Int = getColumnIndexOrThrow(statement, "categoryLanguage")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(statement, "owned")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(statement, "completed")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(statement, "enrolledAt")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(statement, "index")
        val _columnIndexOfPaginated: Int = getColumnIndexOrThrow(statement, "paginated")
        val _result: MutableList<CategoryQuestEntity> = mutableListOf()
        while (statement.step()) {
          val _item: CategoryQuestEntity
          val _tmpId: String
          _tmpId = statement.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = statement.getText(_columnIndexOfName)
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = statement.getText(_columnIndexOfCoverAssetUrl)
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = statement.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = statement.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpType: String
          _tmpType = statement.getText(_columnIndexOfType)
          val _tmpCategoryId: Long
          _tmpCategoryId = statement.getLong(_columnIndexOfCategoryId)
          val _tmpLessons: Int
          _tmpLessons = statement.getLong(_columnIndexOfLessons).toInt()
          val _tmpCompletedLessons: Int
          _tmpCompletedLessons = statement.getLong(_columnIndexOfCompletedLessons).toInt()
          val _tmpLanguage: String
          _tmpLanguage = statement.getText(_columnIndexOfLanguage)
          val _tmpCategoryLanguage: String
          _tmpCategoryLanguage = statement.getText(_columnIndexOfCategoryLanguage)
          val _tmpOwned: Boolean
          val _tmp_1: Int
          _tmp_1 = statement.getLong(_columnIndexOfOwned).toInt()
          _tmpOwned = _tmp_1 != 0
          val _tmpCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = statement.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_2 != 0
          // A NULL enrolledAt stays null in the entity.
          val _tmpEnrolledAt: String?
          if (statement.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = statement.getText(_columnIndexOfEnrolledAt)
          }
          val _tmpIndex: Int
          _tmpIndex = statement.getLong(_columnIndexOfIndex).toInt()
          val _tmpPaginated: Boolean
          val _tmp_3: Int
          _tmp_3 = statement.getLong(_columnIndexOfPaginated).toInt()
          _tmpPaginated = _tmp_3 != 0
          _item = CategoryQuestEntity(_tmpId,_tmpName,_tmpCoverAssetUrl,_tmpAuthors,_tmpEnrollmentsCount,_tmpType,_tmpCategoryId,_tmpLessons,_tmpCompletedLessons,_tmpLanguage,_tmpCategoryLanguage,_tmpOwned,_tmpCompleted,_tmpEnrolledAt,_tmpIndex,_tmpPaginated)
          _result.add(_item)
        }
        return _result
      }
    }
  }

  /**
   * Finds the highest `index` among rows with this category, language and paginated flag by
   * sorting descending and taking one row. Returns null when no row matches or the stored value is
   * NULL. For example, indexes 3, 9 and 5 give 9. Read-only, with no transaction.
   */
  public override suspend fun getLastQuestByCategoryIndex(
    categoryId: Long,
    lang: String,
    paginated: Boolean,
  ): Int? = performSuspending(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT `index` FROM CategoryQuestEntity WHERE categoryId = ? AND categoryLanguage = ? AND paginated = ? ORDER BY `index` DESC LIMIT 1"
    // The statement is closed in finally even if stepping throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, categoryId)
      _argIndex = 2
      _stmt.bindText(_argIndex, lang)
      _argIndex = 3
      // The flag is bound as 1 or 0 to match how the adapter stored it, so true looks for rows
      // holding 1.
      val _tmp: Int = if (paginated) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // This stays null when no row matches, which callers can tell apart from an index of 0.
      val _result: Int?
      if (_stmt.step()) {
        // Column 0 is the only column the query selects. isNull guards a NULL `index` value.
        val _tmp_1: Int?
        if (_stmt.isNull(0)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(0).toInt()
        }
        _result = _tmp_1
      } else {
        // No matching row.
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads newReleaseQuest, which the adapter writes as NewReleaseQuest. Under SQLite's
   * case-insensitive names these are the same table. limit follows the same LIMIT rules as the
   * other readers.
   */
  public override fun getNewReleaseQuests(limit: Int): Flow<List<NewReleaseQuestEntity>> {
    val _sql: String = "SELECT * FROM newReleaseQuest ORDER BY `index` ASC LIMIT ?"
    // Observes newReleaseQuest, so clearNewReleaseQuests and addNewReleaseQuests both cause a
    // fresh emission.
    return createFlow(__db, false, arrayOf("newReleaseQuest")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfWordmarkUrl: Int = getColumnIndexOrThrow(_stmt, "wordmarkUrl")
        val _columnIndexOfHeadshotUrl: Int = getColumnIndexOrThrow(_stmt, "headshotUrl")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfAuthorsBannerUrls: Int = getColumnIndexOrThrow(_stmt, "authorsBannerUrls")
        val _result: MutableList<NewReleaseQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: NewReleaseQuestEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpWordmarkUrl: String
          _tmpWordmarkUrl = _stmt.getText(_columnIndexOfWordmarkUrl)
          val _tmpHeadshotUrl: String
          _tmpHeadshotUrl = _stmt.getText(_columnIndexOfHeadshotUrl)
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          // Decodes the authors text written at position 9 by the adapter.
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpAuthorsBannerUrls: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfAuthorsBannerUrls)
          // Decodes the second list column independently of authors.
          _tmpAuthorsBannerUrls = __connectionsConverters.convertToStringsList(_tmp_1)
          _item = NewReleaseQuestEntity(_tmpId,_tmpIndex,_tmpType,_tmpName,_tmpLessons,_tmpLanguage,_tmpWordmarkUrl,_tmpHeadshotUrl,_tmpAuthors,_tmpAuthorsBannerUrls)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Up to limit coming-soon rows, in ascending index order, re-emitted whenever
   * ComingSoonQuestEntity changes.
   */
  public override fun getComingSoonQuests(limit: Int): Flow<List<ComingSoonQuestEntity>> {
    val _sql: String = "SELECT * FROM ComingSoonQuestEntity ORDER BY `index` ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("ComingSoonQuestEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // limit is the sole parameter.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _result: MutableList<ComingSoonQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ComingSoonQuestEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          // Eight positional arguments, in ComingSoonQuestEntity's parameter order.
          _item = ComingSoonQuestEntity(_tmpId,_tmpIndex,_tmpLessons,_tmpName,_tmpLanguage,_tmpDescription,_tmpCoverAssetUrl,_tmpAuthors)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * ML rows are read by column name, so this table's name-first column order does not matter.
   * Three nullable text columns, enrolledAt, wordmarkUrl and headshotUrl, are checked with isNull.
   */
  public override fun getMLQuests(limit: Int): Flow<List<MLQuestEntity>> {
    val _sql: String = "SELECT * FROM MLQuest ORDER BY `index` ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("MLQuest")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _columnIndexOfMlModel: Int = getColumnIndexOrThrow(_stmt, "mlModel")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfPerpetual: Int = getColumnIndexOrThrow(_stmt, "perpetual")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWordmarkUrl: Int = getColumnIndexOrThrow(_stmt, "wordmarkUrl")
        val _columnIndexOfHeadshotUrl: Int = getColumnIndexOrThrow(_stmt, "headshotUrl")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfAuthorsBannerUrls: Int = getColumnIndexOrThrow(_stmt, "authorsBannerUrls")
        val _result: MutableList<MLQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MLQuestEntity
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpOwned: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOwned).toInt()
          _tmpOwned = _tmp != 0
          val _tmpMlModel: String
          _tmpMlModel = _stmt.getText(_columnIndexOfMlModel)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpPerpetual: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfPerpetual).toInt()
          _tmpPerpetual = _tmp_1 != 0
          val _tmpCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_2 != 0
          // Nullable; SQL NULL maps to null.
          val _tmpEnrolledAt: String?
          if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
          }
          // The Int id is narrowed from the stored long, matching the toLong widening in the
          // adapter.
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpWordmarkUrl: String?
          if (_stmt.isNull(_columnIndexOfWordmarkUrl)) {
            _tmpWordmarkUrl = null
          } else {
            _tmpWordmarkUrl = _stmt.getText(_columnIndexOfWordmarkUrl)
          }
          val _tmpHeadshotUrl: String?
          if (_stmt.isNull(_columnIndexOfHeadshotUrl)) {
            _tmpHeadshotUrl = null
          } else {
            _tmpHeadshotUrl = _stmt.getText(_columnIndexOfHeadshotUrl)
          }
          // coverAssetUrl is non-null here, so it is read without an isNull check.
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpAuthors: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp_3)
          val _tmpAuthorsBannerUrls: List<String>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfAuthorsBannerUrls)
          _tmpAuthorsBannerUrls = __connectionsConverters.convertToStringsList(_tmp_4)
          // Argument order follows MLQuestEntity's constructor, which starts with name.
          _item = MLQuestEntity(_tmpName,_tmpType,_tmpLessons,_tmpIndex,_tmpOwned,_tmpMlModel,_tmpLanguage,_tmpPerpetual,_tmpCompleted,_tmpEnrolledAt,_tmpId,_tmpWordmarkUrl,_tmpHeadshotUrl,_tmpCoverAssetUrl,_tmpEnrollmentsCount,_tmpAuthors,_tmpAuthorsBannerUrls)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Up to limit completed quests, in ascending index order. enrolledAt is the only value that may
   * be null.
   */
  public override fun getCompletedQuests(limit: Int): Flow<List<CompletedQuestEntity>> {
    val _sql: String = "SELECT * FROM CompletedQuestEntity ORDER BY `index` ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("CompletedQuestEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _result: MutableList<CompletedQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CompletedQuestEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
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
          // A NULL enrolledAt becomes null.
          val _tmpEnrolledAt: String?
          if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
          }
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpOwned: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfOwned).toInt()
          _tmpOwned = _tmp_1 != 0
          _item = CompletedQuestEntity(_tmpId,_tmpIndex,_tmpName,_tmpType,_tmpLessons,_tmpLanguage,_tmpEnrolledAt,_tmpCoverAssetUrl,_tmpAuthors,_tmpEnrollmentsCount,_tmpOwned)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Paged view of CompletedQuestEntity with no language or flag filter. It is invalidated by
   * addCompletedQuests and clearCompletedQuests.
   */
  public override fun getCompletedQuestsPaginated(): PagingSource<Int, CompletedQuestEntity> {
    val _sql: String = "SELECT * FROM CompletedQuestEntity ORDER BY `index` ASC"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<CompletedQuestEntity>(_rawQuery, __db, "CompletedQuestEntity") {
      // Applies the page query's binding function before mapping. Here that function carries no
      // query arguments of this DAO's own, since the base SQL has no placeholders.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<CompletedQuestEntity> = performSuspending(__db, true, false) { _connection -> _connection.prepare(limitOffsetQuery.sql).use { _stmt -> limitOffsetQuery.getBindingFunction().invoke(_stmt); convertRows(_stmt) } }
      // Same mapping as getCompletedQuests, leaving the statement's lifetime to the caller.
      fun convertRows(statement: SQLiteStatement): List<CompletedQuestEntity> {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(statement, "index")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(statement, "type")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(statement, "lessons")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(statement, "language")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(statement, "enrolledAt")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(statement, "coverAssetUrl")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(statement, "authors")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(statement, "enrollmentsCount")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(statement, "owned")
        val _result: MutableList<CompletedQuestEntity> = mutableListOf()
        while (statement.step()) {
          val _item: CompletedQuestEntity
          val _tmpId: Int
          _tmpId = statement.getLong(_columnIndexOfId).toInt()
          val _tmpIndex: Int
          _tmpIndex = statement.getLong(_columnIndexOfIndex).toInt()
          val _tmpName: String
          _tmpName = statement.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = statement.getText(_columnIndexOfType)
          val _tmpLessons: Int
          _tmpLessons = statement.getLong(_columnIndexOfLessons).toInt()
          val _tmpLanguage: String
          _tmpLanguage = statement.getText(_columnIndexOfLanguage)
          val _tmpEnrolledAt: String?
          if (statement.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = statement.getText(_columnIndexOfEnrolledAt)
          }
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = statement.getText(_columnIndexOfCoverAssetUrl)
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = statement.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = statement.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpOwned: Boolean
          val _tmp_1: Int
          _tmp_1 = statement.getLong(_columnIndexOfOwned).toInt()
          _tmpOwned = _tmp_1 != 0
          _item = CompletedQuestEntity(_tmpId,_tmpIndex,_tmpName,_tmpType,_tmpLessons,_tmpLanguage,_tmpEnrolledAt,_tmpCoverAssetUrl,_tmpAuthors,_tmpEnrollmentsCount,_tmpOwned)
          _result.add(_item)
        }
        return _result
      }
    }
  }

  /**
   * No LIMIT: every row is emitted, sorted by index, and the query re-runs on each change to
   * YourQuestEntity.
   */
  public override fun getYourQuests(): Flow<List<YourQuestEntity>> {
    // There are no placeholders, so nothing is bound before stepping.
    val _sql: String = "SELECT * FROM YourQuestEntity ORDER BY `index` ASC"
    return createFlow(__db, false, arrayOf("YourQuestEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _columnIndexOfTextlessCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "textlessCoverAssetUrl")
        val _columnIndexOfWordmarkAssetUrl: Int = getColumnIndexOrThrow(_stmt, "wordmarkAssetUrl")
        val _columnIndexOfAverageRating: Int = getColumnIndexOrThrow(_stmt, "averageRating")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfBrandPrimaryIdentity: Int = getColumnIndexOrThrow(_stmt, "brandPrimaryIdentity")
        val _result: MutableList<YourQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: YourQuestEntity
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
          // Optional URL columns are read only when not NULL.
          val _tmpTextlessCoverAssetUrl: String?
          if (_stmt.isNull(_columnIndexOfTextlessCoverAssetUrl)) {
            _tmpTextlessCoverAssetUrl = null
          } else {
            _tmpTextlessCoverAssetUrl = _stmt.getText(_columnIndexOfTextlessCoverAssetUrl)
          }
          val _tmpWordmarkAssetUrl: String?
          if (_stmt.isNull(_columnIndexOfWordmarkAssetUrl)) {
            _tmpWordmarkAssetUrl = null
          } else {
            _tmpWordmarkAssetUrl = _stmt.getText(_columnIndexOfWordmarkAssetUrl)
          }
          // A NULL rating stays null. Otherwise the stored double is narrowed to Float, so 4.5
          // reads as 4.5f.
          val _tmpAverageRating: Float?
          if (_stmt.isNull(_columnIndexOfAverageRating)) {
            _tmpAverageRating = null
          } else {
            _tmpAverageRating = _stmt.getDouble(_columnIndexOfAverageRating).toFloat()
          }
          val _tmpAuthors: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp_1)
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpBrandPrimaryIdentity: String?
          if (_stmt.isNull(_columnIndexOfBrandPrimaryIdentity)) {
            _tmpBrandPrimaryIdentity = null
          } else {
            _tmpBrandPrimaryIdentity = _stmt.getText(_columnIndexOfBrandPrimaryIdentity)
          }
          // Fifteen positional arguments, matching YourQuestEntity and the adapter's column order.
          _item = YourQuestEntity(_tmpId,_tmpIndex,_tmpName,_tmpType,_tmpLessons,_tmpLanguage,_tmpCompleted,_tmpEnrolledAt,_tmpCoverAssetUrl,_tmpTextlessCoverAssetUrl,_tmpWordmarkAssetUrl,_tmpAverageRating,_tmpAuthors,_tmpEnrollmentsCount,_tmpBrandPrimaryIdentity)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns 0, not null, when the table is empty, so an empty table and one whose highest index is
   * 0 look the same to the caller. For example, indexes 0, 4 and 2 give 4. Read-only and outside a
   * transaction.
   */
  public override suspend fun getLastEnrolledQuestIndex(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT `index` FROM EnrolledQuestEntity ORDER BY `index` DESC LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int
      // At most one row, because of LIMIT 1. Column 0 is the only selected column.
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        // Empty-table fallback.
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same logic as getLastEnrolledQuestIndex applied to CompletedQuestEntity; it returns 0 after
   * clearCompletedQuests.
   */
  public override suspend fun getLastCompletedQuestIndex(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT `index` FROM CompletedQuestEntity ORDER BY `index` DESC LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        // An empty table yields 0.
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Up to limit MasteryDiscovery rows, in ascending index order, with two converted list columns
   * and two nullable text columns.
   */
  public override fun getMasteryDiscoveryItems(limit: Int): Flow<List<MasteryDiscoveryEntity>> {
    val _sql: String = "SELECT * FROM MasteryDiscovery ORDER BY `index` ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("MasteryDiscovery")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "coverImageUrl")
        val _columnIndexOfAverageRating: Int = getColumnIndexOrThrow(_stmt, "averageRating")
        val _columnIndexOfLessonsCount: Int = getColumnIndexOrThrow(_stmt, "lessonsCount")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfOutcomes: Int = getColumnIndexOrThrow(_stmt, "outcomes")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _columnIndexOfPerpetual: Int = getColumnIndexOrThrow(_stmt, "perpetual")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
        val _columnIndexOfQuestType: Int = getColumnIndexOrThrow(_stmt, "questType")
        val _columnIndexOfReleaseId: Int = getColumnIndexOrThrow(_stmt, "releaseId")
        val _result: MutableList<MasteryDiscoveryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MasteryDiscoveryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCoverImageUrl: String
          _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl)
          val _tmpAverageRating: Double
          // Read as a Double with no narrowing, because this entity keeps the rating as a non-null
          // double.
          _tmpAverageRating = _stmt.getDouble(_columnIndexOfAverageRating)
          val _tmpLessonsCount: Int
          _tmpLessonsCount = _stmt.getLong(_columnIndexOfLessonsCount).toInt()
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpOutcomes: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfOutcomes)
          // outcomes is decoded with the same converter as authors.
          _tmpOutcomes = __connectionsConverters.convertToStringsList(_tmp_1)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpOwned: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfOwned).toInt()
          _tmpOwned = _tmp_2 != 0
          val _tmpPerpetual: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfPerpetual).toInt()
          _tmpPerpetual = _tmp_3 != 0
          val _tmpCompleted: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_4 != 0
          val _tmpEnrolledAt: String?
          if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
          }
          val _tmpQuestType: String
          _tmpQuestType = _stmt.getText(_columnIndexOfQuestType)
          val _tmpReleaseId: String?
          if (_stmt.isNull(_columnIndexOfReleaseId)) {
            _tmpReleaseId = null
          } else {
            _tmpReleaseId = _stmt.getText(_columnIndexOfReleaseId)
          }
          _item = MasteryDiscoveryEntity(_tmpId,_tmpIndex,_tmpName,_tmpCoverImageUrl,_tmpAverageRating,_tmpLessonsCount,_tmpEnrollmentsCount,_tmpAuthors,_tmpOutcomes,_tmpLanguage,_tmpOwned,_tmpPerpetual,_tmpCompleted,_tmpEnrolledAt,_tmpQuestType,_tmpReleaseId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Up to limit PremiumMastery rows in ascending index order. Eight of the seventeen columns,
   * including targetReleaseId and courseStartedAt, go through isNull checks.
   */
  public override fun getPremiumMasteries(limit: Int): Flow<List<PremiumMasteryEntity>> {
    val _sql: String = "SELECT * FROM PremiumMastery ORDER BY `index` ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("PremiumMastery")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _columnIndexOfTextlessCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "textlessCoverAssetUrl")
        val _columnIndexOfWordmarkAssetUrl: Int = getColumnIndexOrThrow(_stmt, "wordmarkAssetUrl")
        val _columnIndexOfAverageRating: Int = getColumnIndexOrThrow(_stmt, "averageRating")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfBrandPrimaryIdentity: Int = getColumnIndexOrThrow(_stmt, "brandPrimaryIdentity")
        val _columnIndexOfTargetReleaseId: Int = getColumnIndexOrThrow(_stmt, "targetReleaseId")
        val _columnIndexOfCourseStartedAt: Int = getColumnIndexOrThrow(_stmt, "courseStartedAt")
        val _result: MutableList<PremiumMasteryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PremiumMasteryEntity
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
          val _tmpTextlessCoverAssetUrl: String?
          if (_stmt.isNull(_columnIndexOfTextlessCoverAssetUrl)) {
            _tmpTextlessCoverAssetUrl = null
          } else {
            _tmpTextlessCoverAssetUrl = _stmt.getText(_columnIndexOfTextlessCoverAssetUrl)
          }
          val _tmpWordmarkAssetUrl: String?
          if (_stmt.isNull(_columnIndexOfWordmarkAssetUrl)) {
            _tmpWordmarkAssetUrl = null
          } else {
            _tmpWordmarkAssetUrl = _stmt.getText(_columnIndexOfWordmarkAssetUrl)
          }
          val _tmpAverageRating: Float?
          if (_stmt.isNull(_columnIndexOfAverageRating)) {
            _tmpAverageRating = null
          } else {
            // A non-null rating is narrowed to Float.
            _tmpAverageRating = _stmt.getDouble(_columnIndexOfAverageRating).toFloat()
          }
          val _tmpAuthors: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp_1)
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpBrandPrimaryIdentity: String?
          if (_stmt.isNull(_columnIndexOfBrandPrimaryIdentity)) {
            _tmpBrandPrimaryIdentity = null
          } else {
            _tmpBrandPrimaryIdentity = _stmt.getText(_columnIndexOfBrandPrimaryIdentity)
          }
          // Both trailing optional columns map SQL NULL to null.
          val _tmpTargetReleaseId: String?
          if (_stmt.isNull(_columnIndexOfTargetReleaseId)) {
            _tmpTargetReleaseId = null
          } else {
            _tmpTargetReleaseId = _stmt.getText(_columnIndexOfTargetReleaseId)
          }
          val _tmpCourseStartedAt: String?
          if (_stmt.isNull(_columnIndexOfCourseStartedAt)) {
            _tmpCourseStartedAt = null
          } else {
            _tmpCourseStartedAt = _stmt.getText(_columnIndexOfCourseStartedAt)
          }
          // Seventeen positional arguments in PremiumMasteryEntity's order.
          _item = PremiumMasteryEntity(_tmpId,_tmpIndex,_tmpName,_tmpType,_tmpLessons,_tmpLanguage,_tmpCompleted,_tmpEnrolledAt,_tmpCoverAssetUrl,_tmpTextlessCoverAssetUrl,_tmpWordmarkAssetUrl,_tmpAverageRating,_tmpAuthors,_tmpEnrollmentsCount,_tmpBrandPrimaryIdentity,_tmpTargetReleaseId,_tmpCourseStartedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads OngoingMastery with the same column mapping as getEnrolledQuests, but from its own
   * table.
   */
  public override fun getOngoingMasteries(limit: Int): Flow<List<OngoingMasteryEntity>> {
    val _sql: String = "SELECT * FROM OngoingMastery ORDER BY `index` ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("OngoingMastery")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfPageType: Int = getColumnIndexOrThrow(_stmt, "pageType")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfPagePosition: Int = getColumnIndexOrThrow(_stmt, "pagePosition")
        val _columnIndexOfPageDuration: Int = getColumnIndexOrThrow(_stmt, "pageDuration")
        val _columnIndexOfWordmarkUrl: Int = getColumnIndexOrThrow(_stmt, "wordmarkUrl")
        val _columnIndexOfPageCoverUrl: Int = getColumnIndexOrThrow(_stmt, "pageCoverUrl")
        val _columnIndexOfCompletedLessons: Int = getColumnIndexOrThrow(_stmt, "completedLessons")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfHasMeditations: Int = getColumnIndexOrThrow(_stmt, "hasMeditations")
        val _result: MutableList<OngoingMasteryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OngoingMasteryEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpPageType: String
          _tmpPageType = _stmt.getText(_columnIndexOfPageType)
          val _tmpMediaType: String
          _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          val _tmpPagePosition: Int
          _tmpPagePosition = _stmt.getLong(_columnIndexOfPagePosition).toInt()
          val _tmpPageDuration: Float
          // The stored double is narrowed back to Float.
          _tmpPageDuration = _stmt.getDouble(_columnIndexOfPageDuration).toFloat()
          val _tmpWordmarkUrl: String
          _tmpWordmarkUrl = _stmt.getText(_columnIndexOfWordmarkUrl)
          val _tmpPageCoverUrl: String
          _tmpPageCoverUrl = _stmt.getText(_columnIndexOfPageCoverUrl)
          val _tmpCompletedLessons: Int
          _tmpCompletedLessons = _stmt.getLong(_columnIndexOfCompletedLessons).toInt()
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpHasMeditations: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasMeditations).toInt()
          _tmpHasMeditations = _tmp_1 != 0
          _item = OngoingMasteryEntity(_tmpId,_tmpIndex,_tmpType,_tmpLessons,_tmpName,_tmpLanguage,_tmpPageType,_tmpMediaType,_tmpPagePosition,_tmpPageDuration,_tmpWordmarkUrl,_tmpPageCoverUrl,_tmpCompletedLessons,_tmpAuthors,_tmpHasMeditations)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads CompletedMastery with the same mapping as getMasteryDiscoveryItems, from its own table.
   */
  public override fun getCompletedMasteries(limit: Int): Flow<List<CompletedMasteryEntity>> {
    val _sql: String = "SELECT * FROM CompletedMastery ORDER BY `index` ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("CompletedMastery")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "coverImageUrl")
        val _columnIndexOfAverageRating: Int = getColumnIndexOrThrow(_stmt, "averageRating")
        val _columnIndexOfLessonsCount: Int = getColumnIndexOrThrow(_stmt, "lessonsCount")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfOutcomes: Int = getColumnIndexOrThrow(_stmt, "outcomes")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _columnIndexOfPerpetual: Int = getColumnIndexOrThrow(_stmt, "perpetual")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfEnrolledAt: Int = getColumnIndexOrThrow(_stmt, "enrolledAt")
        val _columnIndexOfQuestType: Int = getColumnIndexOrThrow(_stmt, "questType")
        val _columnIndexOfReleaseId: Int = getColumnIndexOrThrow(_stmt, "releaseId")
        val _result: MutableList<CompletedMasteryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CompletedMasteryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCoverImageUrl: String
          _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl)
          val _tmpAverageRating: Double
          // Non-null Double rating, read without narrowing.
          _tmpAverageRating = _stmt.getDouble(_columnIndexOfAverageRating)
          val _tmpLessonsCount: Int
          _tmpLessonsCount = _stmt.getLong(_columnIndexOfLessonsCount).toInt()
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpAuthors: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpOutcomes: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfOutcomes)
          _tmpOutcomes = __connectionsConverters.convertToStringsList(_tmp_1)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpOwned: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfOwned).toInt()
          _tmpOwned = _tmp_2 != 0
          val _tmpPerpetual: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfPerpetual).toInt()
          _tmpPerpetual = _tmp_3 != 0
          val _tmpCompleted: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_4 != 0
          val _tmpEnrolledAt: String?
          if (_stmt.isNull(_columnIndexOfEnrolledAt)) {
            _tmpEnrolledAt = null
          } else {
            _tmpEnrolledAt = _stmt.getText(_columnIndexOfEnrolledAt)
          }
          val _tmpQuestType: String
          _tmpQuestType = _stmt.getText(_columnIndexOfQuestType)
          val _tmpReleaseId: String?
          if (_stmt.isNull(_columnIndexOfReleaseId)) {
            _tmpReleaseId = null
          } else {
            _tmpReleaseId = _stmt.getText(_columnIndexOfReleaseId)
          }
          _item = CompletedMasteryEntity(_tmpId,_tmpIndex,_tmpName,_tmpCoverImageUrl,_tmpAverageRating,_tmpLessonsCount,_tmpEnrollmentsCount,_tmpAuthors,_tmpOutcomes,_tmpLanguage,_tmpOwned,_tmpPerpetual,_tmpCompleted,_tmpEnrolledAt,_tmpQuestType,_tmpReleaseId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only the rows whose paginated flag equals the argument, in every category and
   * language. The other set survives: clearQuestsByCategory(true) empties what
   * getQuestsByCategoryPaginated pages over while getQuestsByCategory keeps its rows. Runs as a
   * write in a transaction.
   */
  public override suspend fun clearQuestsByCategory(paginated: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM CategoryQuestEntity WHERE paginated = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The flag is encoded as 1 or 0, the same way the adapter stored it.
      val _tmp: Int = if (paginated) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // step() executes the DELETE; there is no result row to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Blocking delete of one tab's trending rows only. Rows for the other tab remain, and
   * getTrendingQuests for that tab still returns them.
   */
  public override fun clearTrendingQuests(tab: Tab): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM trendingQuest WHERE tab = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Bound through the same enum-to-text mapping the adapter used, so the WHERE clause matches
      // exactly the stored strings.
      _stmt.bindText(_argIndex, __Tab_enumToString(tab))
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every newReleaseQuest row in one blocking DELETE inside a transaction. Collectors of
   * getNewReleaseQuests then re-run and receive an empty list.
   */
  public override fun clearNewReleaseQuests() {
    val _sql: String = "DELETE FROM newReleaseQuest"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking delete of every coming-soon row in one transaction.
   */
  public override fun clearComingSoonQuests() {
    val _sql: String = "DELETE FROM ComingSoonQuestEntity"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking delete of every MLQuest row.
   */
  public override fun clearMLQuests() {
    val _sql: String = "DELETE FROM MLQuest"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending delete of every completed quest. Afterwards getLastCompletedQuestIndex returns 0
   * and the paged source from getCompletedQuestsPaginated is invalidated.
   */
  public override suspend fun clearCompletedQuests() {
    val _sql: String = "DELETE FROM CompletedQuestEntity"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking delete of every YourQuestEntity row.
   */
  public override fun clearYourQuests() {
    val _sql: String = "DELETE FROM YourQuestEntity"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending delete of every OngoingMastery row. EnrolledQuestEntity, which shares the same
   * layout, is not touched.
   */
  public override suspend fun clearOngoingMasteries() {
    val _sql: String = "DELETE FROM OngoingMastery"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending delete of every PremiumMastery row.
   */
  public override suspend fun clearPremiumMasteries() {
    val _sql: String = "DELETE FROM PremiumMastery"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending delete of every CompletedMastery row. MasteryDiscovery rows are unaffected.
   */
  public override suspend fun clearCompletedMasteries() {
    val _sql: String = "DELETE FROM CompletedMastery"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending delete of every MasteryDiscovery row.
   */
  public override suspend fun clearMasteryDiscoveryItems() {
    val _sql: String = "DELETE FROM MasteryDiscovery"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending delete of every enrolled quest. Afterwards getLastEnrolledQuestIndex returns 0 and
   * the enrolled PagingSource reloads empty.
   */
  public override suspend fun clearEnrolledQuests() {
    val _sql: String = "DELETE FROM EnrolledQuestEntity"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending delete of every category row. CategoryQuestEntity rows, which reference categories
   * by categoryId, are left in place by this statement.
   */
  public override suspend fun clearQuestCategories() {
    val _sql: String = "DELETE FROM questCategory"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Class-level helper reached without an instance.
   */
  public companion object {
    /**
     * Reports no converter classes that must be supplied from outside. ConnectionsConverters is
     * created directly in the field above rather than handed in.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
