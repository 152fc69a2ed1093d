/*
 * Implements the quests local data source by forwarding each call to one of six nullable DAOs:
 * quests, quest resources, sections, remote keys, downloaded lessons and pages. Every DAO is
 * reached through a safe call. With a null DAO, writes do nothing and several reads yield null, 0
 * or an empty flow, while observeUserProgress throws. The methods share no state beyond the
 * injected DAOs and need no call order. updateQuestStatus is the one method that writes through
 * two DAOs, and it saves pages before the quest.
 */
package com.obdavex.mva.quests.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.dao.QuestResourceDao
import com.obdavex.mva.database.entities.download.DownloadLessonDao
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.lesson.Lesson
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.CoachSection
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestResource
import com.obdavex.mva.database.entities.quest.UserProgress
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.database.entities.section.Section
import kotlinx.coroutines.flow.flow

class QuestsLocalDataSourceImpl(
  private val questDao: Quest.IDao?,
  private val questResourceDao: QuestResourceDao?,
  private val sectionDao: Section.IDao?,
  private val remoteKeysDao: RemoteKeysDao?,
  private val lessonDao: DownloadLessonDao?,
  private val pageDao: Page.IDao?
) : QuestsLocalDataSource {

  override fun getSectionsByPageId(userProgressId: Int): List<Section>? =
    sectionDao?.getSectionsByPageId(userProgressId)

  override suspend fun deleteSection(section: Section) {
    // Works as an upsert: a section found by id is updated, otherwise it is inserted. If
    // sectionDao is null, the lookup yields null and the safe-call insert does nothing, so the
    // non-null assertion below is only reached with a DAO present.
    val sectionEntity: Section? = sectionDao?.getSectionById(section.id)
    if (sectionEntity == null) sectionDao?.addItem(section)
    else sectionDao!!.updateSection(section)
  }

  override suspend fun deleteCoachSection(id: CoachSection) {
    questDao?.clearCoachQuests(id)
  }

  override suspend fun deleteCoachSections(
    id: Int
  ): List<QuestResource> = throwExceptionIfNull(questResourceDao?.getQuestResources(id))

  /**
   * Returns the stored section's currentPosition, or 0 when the DAO or the section is absent.
   */
  override fun getMaxPageId(id: Int): Int = sectionDao?.getSectionById(id)?.currentPosition ?: 0

  // Without a lesson DAO result, falls back to a flow that completes without emitting.
  override fun getDownloadedQuestById(id: Int) =
    lessonDao?.getDownloadedQuestById(id) ?: flow { emptyList<DownloadedQuest>() }

  override suspend fun deleteCoachRemoteKeys(type: RemoteKeys.Type.Coach) {
    remoteKeysDao?.clearRemoteKeysByType(type)
  }

  override fun saveUserProgress(questId: Int, progress: UserProgress) {
    questDao?.updateProgress(questId, progress)
  }

  override fun updateQuestStatus(quest: Quest, updatedStatus: Boolean?) {
    // A null status saves the quest unchanged, while a non-null status is pushed down to every
    // page.
    if (updatedStatus == null) questDao?.updateItem(quest)
    else {
      // Each page gets this quest's id and the new status. For example, status true turns pages
      // a(isDone=false) and b(isDone=false) into both isDone=true with questId equal to quest.id.
      // A null page list stays null.
      val updatedQuest = quest.copy(
        pages = quest.pages?.map {
          it.copy(
            questId = quest.id,
            isDone = updatedStatus
          )
        },
      )
      // Pages are written before the quest itself, and this step is skipped when the quest has no
      // pages.
      updatedQuest.pages?.let {
        pageDao?.addQuestPages(it)
      }
      questDao?.updateQuest(updatedQuest)
    }
  }

  override suspend fun insertCoachSection(section: CoachSection) =
    questDao?.getLastCoachQuestIndex(coachSection = section) ?: 0

  override fun observeUserProgress(
    questPageOrder: Int?,
    type: String?,
    identifier: String?
  ) = questDao?.getQuestForQuestDetails(
    practicePageOrder = questPageOrder,
    type = type,
    identifier = identifier
  ) ?: throw Exception()

  override suspend fun updateLastSeen(lessonId: Int, lastVisited: Long) {
    lessonDao?.updateLastVisited(lessonId, lastVisited)
  }

  override fun getCoachSectionPagingSource(
    section: CoachSection
  ) = throwExceptionIfNull(questDao?.getPaginatedCoachQuests(section))

  override suspend fun insertCoachSections(sections: ArrayList<QuestResource>) =
    questResourceDao?.clear().let { questResourceDao?.addQuestResources(sections) }

  override suspend fun insertQuests(quests: List<Quest>) {
    questDao?.saveCoachQuests(quests)
  }

  override suspend fun getCoachRemoteKeys(type: RemoteKeys.Type.Coach, remoteKeyId: String?) =
    remoteKeysDao?.getRemoteKey(type, remoteKeyId)

  override suspend fun insertSections(sections: List<RemoteKeys>) {
    remoteKeysDao?.addAll(sections)
  }

  /**
   * Yields null when the quest DAO is absent.
   */
  override fun getQuestById(questId: Int) = questDao?.getOneItemById(questId)

  override fun observeQuest(questId: Int) = throwExceptionIfNull(questDao?.geQuestById(questId))

  override fun saveDownloadedQuest(downloadedQuest: DownloadedQuest) {
    lessonDao?.saveDownloadedQuest(downloadedQuest)
  }

  override suspend fun clearSections(sections: List<Section>) {
    sectionDao?.addItems(sections)
  }

  override fun updateDownloadedLesson(lessonId: Int, lessons: List<Lesson>) {
    lessonDao?.updateDownloadedLesson(lessonId, lessons)
  }
}
