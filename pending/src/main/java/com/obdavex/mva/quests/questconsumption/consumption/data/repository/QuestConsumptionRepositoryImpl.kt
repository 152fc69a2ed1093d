/*
 * Bridges the quest API and local storage for consuming a quest's pages, tasks, lessons and
 * progress. Remote results are written to the local data source first, and callers then read back
 * from local storage, as toggleQuestTaskCompletion and markPageAsCompleted do. Several flows are
 * one-shot wrappers that read once when collected, while observeLessons and getQuestById keep
 * observing. getQuestById and getQuestByIdFromAPI reach the page DAO by casting pageDataSource to
 * PageDataSourceImpl, so they need that implementation to be injected.
 */
package com.obdavex.mva.quests.questconsumption.consumption.data.repository

import com.obdavex.mva.core.download.DownloadUtil
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgress
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.quests.data.mapper.toPages
import com.obdavex.mva.quests.data.mapper.toQuestWithCategories
import com.obdavex.mva.quests.questconsumption.consumption.data.datasource.local.QuestConsumptionLocalDataSource
import com.obdavex.mva.quests.questconsumption.consumption.data.datasource.remote.QuestConsumptionRemoteDataSource
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonStartTrigger
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.MarkPageCompletedModel
import com.obdavex.mva.quests.questconsumption.tasks.data.datasource.remote.ToggleQuestTaskRemoteDataSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import unnamed.PageDataSource
import unnamed.PageDataSourceImpl

class QuestConsumptionRepositoryImpl(
  private val questConsumptionRemoteDataSource: QuestConsumptionRemoteDataSource,
  private val toggleQuestTaskRemoteDataSource: ToggleQuestTaskRemoteDataSource,
  private val questConsumptionLocalDataSource: QuestConsumptionLocalDataSource,
  private val downloadUtil: DownloadUtil,
  private val pageDataSource: PageDataSource
) : QuestConsumptionRepository {

  override suspend fun loadPageDetailsFromNetwork(
    questId: Int,
    pageId: Long
  ): Page? {
    val page = questConsumptionRemoteDataSource.loadPageFromAPI(questId, pageId)
    // Only a non-null page is stored; a null result is returned as is and leaves storage
    // unchanged.
    page?.let {
      addPageToDB(questId, page)
    }
    return page
  }

  suspend fun addPageToDB(questId: Int, page: Page) {
    // Checks by id whether the page exists, then updates or inserts it. The page's sections are
    // saved either way, and null sections become an empty list.
    if (questConsumptionLocalDataSource.getPageById(page.id) != null) {
      questConsumptionLocalDataSource.updatePage(page)
    } else {
      questConsumptionLocalDataSource.addPage(page)
    }
    questConsumptionLocalDataSource.saveQuests(page.sections.orEmpty())
  }

  override suspend fun toggleQuestTaskCompletion(
    questId: Int,
    pageId: Long,
    taskId: Int
  ): Page? {
    // The remote call gives the new completion state. When it returns null, local data is not
    // changed, but the stored page is still returned. Long.toInt keeps only the low 32 bits of the
    // page id.
    toggleQuestTaskRemoteDataSource.toggleQuestTask(taskId)?.let {
      updateTaskCompleted(
        questId,
        pageId.toInt(),
        taskId,
        it
      )
    }
    return questConsumptionLocalDataSource.getPageById(pageId.toInt())
  }

  suspend fun updateTaskCompleted(
    questId: Int,
    pageId: Int,
    taskId: Int,
    taskStatus: Boolean
  ) {
    // Returns without writing when the page is not stored or has no tasks. Every task with a
    // matching id is changed in place, and then the whole page is written back.
    val page = questConsumptionLocalDataSource.getPageById(pageId) ?: return
    page.tasks?.let { tasks ->
      if (tasks.isEmpty()) {
        return
      }
      tasks.filter {
        it.id == taskId
      }.forEach {
        it.completed = taskStatus
      }

      questConsumptionLocalDataSource.updatePageItem(page)
    }
  }

  override suspend fun addSectionsToLesson(
    questId: Int,
    lessonId: Int,
    sections: ArrayList<Int>
  ): Boolean {
    // firstOrNull takes the current value of the observed quest. A missing quest or lesson gives
    // false.
    val questWithPages = questConsumptionLocalDataSource.getDownloadedQuestById(questId).firstOrNull()
      ?: return false

    val lesson = questWithPages.lessons.find { it.id == lessonId } ?: return false

    // Only ids not already in the lesson are kept, and repeats within the input stay. For example,
    // input [3,3,5] with existing [5] gives [3,3], which is put in front, giving [3,3,5].
    val filteredSections = sections.filter { it !in lesson.sectionIds }
    // When there is nothing new, the result is true and nothing is written.
    if (filteredSections.isEmpty()) {
      return true
    }

    // The full lesson list is written back, with only the matching lesson replaced.
    val savableLesson = questWithPages.lessons.map {
      if (it.id == lessonId) {
        it.copy(sectionIds = filteredSections + it.sectionIds)
      } else {
        it
      }
    }
    questConsumptionLocalDataSource.updateDownloadedLesson(questId, savableLesson)

    return true
  }

  override suspend fun markLessonsDownloaded(questId: Int, lessons: List<Lesson>) {
    questConsumptionLocalDataSource.updateDownloadedLesson(questId, lessons)
  }

  override suspend fun fetchQuestPage(questId: Int) =
    questConsumptionLocalDataSource.getDownloadedPages(questId)

  override fun loadPageDetails(
    questId: Int,
    pageId: Long
  ): Flow<Page?> {
    return flow {
      // Reads the page once when the flow is collected and does not emit on later changes.
      emit(questConsumptionLocalDataSource.getPageById(pageId.toInt()))
    }
  }

  override fun getAllDownloadedLessonsByPageId(pageId: String) =
    downloadUtil.getAllDownloadedLessonsByPageId(pageId)

  override fun getLessonDownloadProgress(lessonId: String) = flow {
    // Forwards every progress value from the download utility, starting only when the flow is
    // collected.
    emitAll(downloadUtil.getLessonDownloadProgress(lessonId))
  }

  override fun enrollQuestThroughPage(pageSlug: String, pair: Pair<*, *>) = flow {
    emit(questConsumptionRemoteDataSource.enrollQuestThroughPage(pageSlug, pair))
  }

  override suspend fun saveDownloadedQuest(downloadedQuest: DownloadedQuest) {
    questConsumptionLocalDataSource.saveDownloadedQuest(downloadedQuest)
  }

  override suspend fun observeLessons(questId: Int): Flow<DownloadedQuest?> {
    return questConsumptionLocalDataSource.getDownloadedQuestById(questId)
  }

  /**
   * combine emits the latest quest state whenever either source emits, and page values are
   * discarded, so page changes re-emit the quest. If there is no DAO, emptyFlow stops combine from
   * ever emitting.
   */
  override suspend fun getQuestById(questId: Int) = combine(
    questConsumptionLocalDataSource.getQuestState(questId),
    (pageDataSource as PageDataSourceImpl).dao?.getPagesWithQuestIdFlow(questId) ?: emptyFlow()
  ) { questWrapper, _ ->
    questWrapper
  }

  override suspend fun deleteDownloads(list: List<Int>) {
    downloadUtil.startDownloads(list)
  }

  suspend fun updatePageCompleted(
    questId: Int,
    pageId: Int
  ) {
    // getLocalQuest runs before the page lookup, so a missing quest stops the update even when the
    // page exists.
    var quest = getLocalQuest(questId)
    var page = questConsumptionLocalDataSource.getPageById(
      pageId
    ) ?: return

    // On a matching id, non-"intro" quests move one day from missed to completed. For example, 4
    // completed and 2 missed become 5 and 1. The page is written even when the ids differ, but
    // then it is unchanged.
    if (page.id == pageId) {
      page = page.copy(completed = true)
      if (quest.type != "intro") {
        val updatedProgress = quest.userProgress.copy(
          totalDaysCompleted = quest.userProgress.totalDaysCompleted + 1,
          totalDaysMissed = quest.userProgress.totalDaysMissed - 1
        )
        quest = quest.copy(
          userProgress = updatedProgress,
        )
      }
      questConsumptionLocalDataSource.updateQuest(quest, null)
    }
    questConsumptionLocalDataSource.updatePageItem(page)
  }

  override suspend fun startLesson(
    questId: Int,
    trigger: LessonStartTrigger
  ) = questConsumptionRemoteDataSource.trackLessonStarted(questId, trigger)

  suspend fun getLocalQuest(questId: Int): Quest {
    val currentQuest = questConsumptionLocalDataSource.getQuestById(questId)

    // The return type is non-null Quest, so a missing quest is never passed back as null.
    return throwExceptionIfNull(currentQuest)
  }

  override fun clear() {
    questConsumptionLocalDataSource.clearTasks()
  }

  override fun getAllTasks() = flow {
    emit(questConsumptionLocalDataSource.getProgress())
  }

  override fun updateProgress(model: QuestConsumptionProgress) {
    questConsumptionLocalDataSource.deleteTask(model)
  }

  override fun addTask(model: QuestConsumptionProgress) {
    questConsumptionLocalDataSource.addTask(model)
  }

  override suspend fun markPageAsCompleted(
    questId: Int,
    lessonId: Long,
    pageNumberTitle: String
  ): MarkPageCompletedModel {
    // Storage is updated only when the response exists, success is true and the result has an id.
    // A null response becomes MarkPageCompletedModel.empty().
    val response = questConsumptionRemoteDataSource.markPageAsCompleted(questId, lessonId, pageNumberTitle)
    val completedPageId = response?.result?.id
    if (response != null && response.success) {
      coroutineScope {
        completedPageId?.let {
          updatePageCompleted(questId, it)
        }
      }
    }
    return response ?: MarkPageCompletedModel.empty()
  }

  override suspend fun updateSection(sectionId: Section) {
    questConsumptionLocalDataSource.saveSection(sectionId)
  }

  override suspend fun fetchLessonProgress(
    questId: Int,
    lessonId: Long
  ) {
    questConsumptionLocalDataSource.refreshQuestProgress(questId, lessonId)
  }

  override suspend fun setLessonPreview(questId: Int, favourite: Boolean) {
    questConsumptionLocalDataSource.updatePageFavourite(questId, favourite)
  }

  override suspend fun getQuestByIdFromAPI(questId: Int, pair: Pair<*, *>) {
    // The quest is stored with the flag false before its pages are requested. The mapped pages
    // then go straight to the DAO through the cast, and no call is made when the DAO is null.
    val questResult = questConsumptionRemoteDataSource.getQuest(questId)
    val questModel = questResult.toQuestWithCategories()
    questConsumptionLocalDataSource.updateQuest(questModel, false)

    val questPageResponse = questConsumptionRemoteDataSource.getQuestPages(questId, pair)
    val pages = toPages(questId, questPageResponse)

    (pageDataSource as PageDataSourceImpl).dao?.addQuestPages(pages)
  }
}
