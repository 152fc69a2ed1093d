/*
 * Stores a quest as one Room row holding its nested assets, progress, pages and releases, and
 * derives the quest's state, day totals and page lookups from that data, mostly from userProgress
 * and pages. The nested IDao looks up detail data either by id or by slug and language. It upserts
 * a quest by reading the stored row inside a transaction, then either inserting it whole or
 * rewriting a fixed subset of columns. The DAO also keeps CoachQuest rows grouped by section, read
 * through a PagingSource ordered by index, with queries to find the last index, clear a section
 * and save a batch.
 */
package com.obdavex.mva.database.entities.quest

import android.os.Parcelable
import androidx.paging.PagingSource
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.page.Page
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(indices = [Index(value = ["questId"])])
data class Quest(
  @PrimaryKey @ColumnInfo(name = "questId") val id: Int = 0,
  val globalId: String = "",
  val name: String = "",
  val type: String = "",
  val owned: Boolean = false,
  val isFavourite: Boolean = false,
  val membership: Boolean = false,
  val community: Community? = null,
  val coverAsset: ImageAsset? = null,
  val masterclass: Masterclass? = null,
  val wordmarkAsset: ImageAsset? = null,
  val userProgress: UserProgress = UserProgress(),
  val settings: QuestSettings = QuestSettings(),
  val pages: List<Page>? = listOf(),
  val authors: List<Author> = listOf(),
  val releases: List<Release> = listOf(),
  val nextRelease: NextRelease? = null,
  val description: String? = null,
  val trailerAsset: MediaAsset? = null,
  val trailerCoverAsset: ImageAsset? = null,
  val hasCompleteData: Boolean = false,
  val enrollmentsCount: Int = 0,
  val slug: String? = null,
  val duration: Float = 0.0f,
  val language: String? = "",
  val delphiAssistant: DelphiAssistant? = null,
  val categories: List<Category> = emptyList(),
  val brandPrimaryIdentity: String = "",
  val access: Access = Access(),
  val brandIdentity: BrandIdentity? = null,
) : Parcelable {

  /**
   * True when at least one release is attached; releaseId reads the same list and falls back to 0
   * when it is empty.
   */
  fun isCohortReleaseAvailable(): Boolean {
    return releases.isNotEmpty()
  }

  /**
   * Only a release whose perpetual flag is true counts; a null release or a null flag gives false.
   */
  fun isSelfPacedLearning(): Boolean {
    return userProgress.release?.perpetual == true
  }

  fun hasStarted(): Boolean {
    return userProgress.started
  }

  fun hasEnded(): Boolean {
    return userProgress.ended
  }

  fun isCompleted(): Boolean {
    return userProgress.completed
  }

  /**
   * Branches are checked in order and the first match wins. A quest that is not owned is Subscribe
   * even if its progress says completed. An owned completed quest is QuestCompleted even without
   * enrolledAt. Only an enrolled, uncompleted quest is split on started.
   */
  fun getQuestState(): QuestState {
    return when {
      !owned -> QuestState.Subscribe
      isCompleted() -> QuestState.QuestCompleted
      userProgress.enrolledAt == null -> QuestState.BeginQuest
      userProgress.started -> QuestState.QuestOnGoing
      else -> QuestState.QuestOnGoingNotStarted
    }
  }

  fun getQuestTotalDays(): Int {
    // Only "weekly" counts lessons; every other type, including an empty string, counts days.
    return if (type == "weekly") {
      userProgress.totalLessons
    } else {
      userProgress.totalDays
    }
  }

  fun getQuestTotalCompletedDays(): Int {
    // Uses the same weekly/lesson and other/day pairing as getQuestTotalDays, so the total and
    // completed counts always match in unit.
    return if (type == "weekly") {
      userProgress.totalLessonsCompleted
    } else {
      userProgress.totalDaysCompleted
    }
  }

  fun releaseId() = releases.firstOrNull()?.id ?: 0

  fun getAuthor() = authors.firstOrNull()

  // Authors' names joined with ", ".
  fun getAuthors(): String {
    return authors.joinToString { it.name }
  }

  /**
   * Never returns null. When pages is null or empty, or has no page with this id, it returns a new
   * Page with only the id and type set. For example, with page ids 1 and 2 and pageId 5, it
   * returns Page(id = 5, type = pageType).
   */
  fun getPageById(pageId: Int, pageType: String = ""): Page {
    return if (!pages.isNullOrEmpty()) {
      pageId.let { pages?.firstOrNull { page -> page.id == pageId } } ?: Page(
        id = pageId,
        type = pageType
      )
    } else {
      Page(
        id = pageId,
        type = pageType
      )
    }
  }

  /**
   * Returns the first page with a matching id, or null. The default 0 matches only a page whose id
   * is 0.
   */
  fun getPageFromId(pageId: Int = 0): Page? {
    pages?.forEach { page ->
      if (pageId == page.id) {
        return page
      }
    }
    return null
  }

  /**
   * Tries two matches. The first needs a non-empty pageType, an equal position and an equal type,
   * where "day" and "lesson" count as the same. For example, deepLinkPos 3 with "lesson" matches a
   * "day" page at position 3. If nothing matches, the first page at that position is returned,
   * whatever its type.
   */
  fun getPageFromDeepLinkPos(deepLinkPos: Int, pageType: String): Page? {
    val pages = pages ?: return null
    pages.forEach { item ->
      var page = item
      // A page without position that is the user's current page takes the current page's position.
      if (page.position == 0) {
        val currentPage = userProgress.currentPage
        if (currentPage != null && currentPage.id == page.id) {
          // The copy is local only. The pages list keeps position 0, so the fallback at the end
          // never sees the borrowed position.
          page = page.copy(position = currentPage.position)
        }
      }
      if (pageType.isNotEmpty() && deepLinkPos == page.position && (pageType == page.type || (isDayOrLesson(
          pageType
        ) && isDayOrLesson(page.type)))
      ) {
        return page
      }
    }
    return pages.firstOrNull { it.position == deepLinkPos }
  }

  private fun isDayOrLesson(pageType: String?): Boolean =
    pageType == "day" || pageType == "lesson"

  @Dao
  abstract class IDao {

    fun getQuestForQuestDetails(
      questId: Int? = null,
      slug: String? = null,
      lang: String? = null
    ): Flow<QuestDetailDataModel?> {
      // A positive id wins, even when slug and lang are also given. An id of 0 or less falls
      // through to the slug path, which needs both slug and lang.
      return if (questId != null && questId > 0) {
        getQuestForQuestDetailsById(questId)
      } else if (slug != null && lang != null) {
        getQuestForQuestDetailsBySlugAndLang(slug, lang)
      } else {
        throw IllegalArgumentException("Either id or slug and lang must be provided")
      }
    }

    /**
     * The read and the write run in one transaction. On an existing row, only the columns in
     * updateQuestDetail are overwritten. name, membership, pages, nextRelease, description,
     * enrollmentsCount, slug, language, brandPrimaryIdentity, access and brandIdentity keep their
     * stored values.
     */
    @Transaction
    open fun updateQuest(item: Quest) {
      val existingItem = getOneItemById(item.id)
      if (existingItem == null) {
        addItem(item)
      } else {
        updateQuestDetail(
          item.owned,
          item.isFavourite,
          item.settings,
          item.coverAsset,
          item.wordmarkAsset,
          item.userProgress,
          item.community,
          item.type,
          item.hasCompleteData,
          item.id,
          item.globalId,
          item.trailerCoverAsset,
          item.trailerAsset,
          item.duration,
          item.releases,
          item.authors,
          item.delphiAssistant,
          item.categories,
          item.masterclass,
        )
      }
    }

    /**
     * With REPLACE, a row with the same questId is deleted and the new one inserted. The returned
     * Long is the new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addItem(item: Quest): Long

    @Query("select * from Quest where questId=:id")
    abstract fun getOneItemById(id: Int): Quest?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateItem(item: Quest): Int

    @Query("select * from Quest where questId=:id")
    abstract fun geQuestById(id: Int): Flow<Quest?>

    /**
     * Each :name binds to the method parameter of the same name, so the settings column is bound
     * through the parameter named setting.
     */
    @Query(
      "update Quest set authors =:authors, owned = :owned, globalid=:globalId, " +
        "isFavourite=:isFavourite, settings =:setting , coverAsset = :coverAsset , wordmarkAsset = :wordmarkAsset, " +
        "userProgress = :userProgress, community = :community, type = :type, hasCompleteData=:hasCompleteData, " +
        "trailerCoverAsset =:trailerCoverAsset, trailerAsset =:trailerAsset, duration =:duration, releases=:releases, " +
        "delphiAssistant =:delphiAssistant, categories=:categories, masterclass =:masterclass " +
        "where questId =:id"
    )
    abstract fun updateQuestDetail(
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
      masterclass: Masterclass?,
    )

    /**
     * Rewrites only the progress column, leaving the rest of the row as stored.
     */
    @Query("update Quest set userProgress = :userProgress where questId =:id")
    abstract fun updateProgress(id: Int, userProgress: UserProgress)

    /**
     * Maps the listed columns onto QuestDetailDataModel. The Flow emits null when no row has this
     * id and emits again when the Quest table changes.
     */
    @Query(
      "select  questId, globalId, name, owned, isFavourite, coverAsset, wordmarkAsset, membership, " +
        "userProgress, community, name, settings, type, enrollmentsCount, authors, trailerAsset, trailerCoverAsset, " +
        "slug, description, hasCompleteData, duration ," +
        " releases, delphiAssistant, brandPrimaryIdentity, masterclass from Quest where questId =:id"
    )
    abstract fun getQuestForQuestDetailsById(id: Int): Flow<QuestDetailDataModel?>

    /**
     * Unlike the by-id query, delphiAssistant is not in the select list. If several rows share the
     * slug and language, Room takes the first row returned.
     */
    @Query(
      "select  questId, globalId, name, owned, isFavourite, coverAsset, wordmarkAsset, membership, " +
        "userProgress, community, name, settings, type, enrollmentsCount, authors, trailerAsset, trailerCoverAsset, " +
        "slug, description, hasCompleteData, duration ," +
        " releases, brandPrimaryIdentity, masterclass from Quest WHERE slug = :slug AND language = :lang"
    )
    abstract fun getQuestForQuestDetailsBySlugAndLang(
      slug: String,
      lang: String
    ): Flow<QuestDetailDataModel?>

    /**
     * Returns the highest index stored for the section, or null when the section has no rows.
     */
    @Query("SELECT `index` FROM CoachQuest WHERE CoachQuest.section = :section ORDER BY `index` DESC LIMIT 1")
    abstract suspend fun getLastCoachQuestIndex(section: CoachSection): Int?

    @Query("SELECT * FROM CoachQuest WHERE CoachQuest.section = :section ORDER BY `index` ASC")
    abstract fun getPaginatedCoachQuests(section: CoachSection): PagingSource<Int, CoachQuest>

    /**
     * Deletes only the rows of the given section; other sections stay.
     */
    @Query("delete from CoachQuest WHERE CoachQuest.section = :section")
    abstract suspend fun clearCoachQuests(section: CoachSection)

    /**
     * REPLACE makes a row with an existing primary key overwrite the stored one instead of failing
     * the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveCoachQuests(quests: List<CoachQuest>)
  }

  @Parcelize
  data class Masterclass(
    val id: String,
    val title: String,
    val coverUrl: String,
    val authors: List<String>,
  ) : Parcelable

  @Parcelize
  data class BrandIdentity(val primaryIdentity: String? = null) : Parcelable

  @Parcelize
  data class Access(
    val externalUrl: String? = null,
    val iapId: String? = null
  ) : Parcelable {

    /**
     * Unavailable only when both externalUrl and iapId are null or empty; either one being set
     * makes access available.
     */
    fun isUnavailable(): Boolean {
      return externalUrl.isNullOrEmpty() && iapId.isNullOrEmpty()
    }
  }
}
