/*
 * Declares the data operations for consuming a quest. These cover reading lessons and pages,
 * tracking downloads, starting lessons, marking progress and completion, and refreshing or
 * deleting a quest. Most reads come back as ValueStream or LessonListStream values, and most
 * writes are suspend functions.
 */
package com.obdavex.mva.quests.questconsumption.consumption.data.repository

import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgress
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonStartTrigger
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.MarkPageCompletedModel

import unnamed.LessonListStream
import unnamed.ValueStream

interface QuestConsumptionRepository {

    suspend fun observeLessons(questId: Int): ValueStream
    /**
     * This takes the page id as a String, while fetchQuestPage and getPageProgress take an Int, so
     * callers must convert between the two.
     */
    fun getAllDownloadedLessonsByPageId(pageId: String): LessonListStream
    fun getLessonDownloadProgress(questId: String): ValueStream
    suspend fun saveDownloadedQuest(downloadedQuest: DownloadedQuest)
    suspend fun deleteDownloads(lessonIds: List<String>)

    suspend fun fetchQuestPage(pageId: Int, persistDownloadEnabled: Boolean): ValueStream


    suspend fun markPageCompleted(questId: Int, userId: Long): MarkPageCompletedModel
    suspend fun startLesson(questId: Int, triggerFrom: LessonStartTrigger): ValueStream
    suspend fun markLessonsDownloaded(questId: Int, lessonIds: List<String>): ValueStream
    suspend fun updateLessonTitle(questId: Int, userId: Long, title: String): ValueStream

    fun observePageProgress(questId: Int, userId: Long): ValueStream
    /**
     * The result is nullable, so callers must handle the case where no progress record is
     * returned.
     */
    suspend fun getPageProgress(pageId: Int, userId: Long): QuestConsumptionProgress?
    suspend fun markLessonsCompleted(questId: Int, pageId: Int, lessons: ArrayList<QuestConsumptionProgress?>): ValueStream
    suspend fun updateSection(
        section: Section
    )

    /**
     * The lessonTabProgress pair holds a String and a list whose elements may be null.
     */
    suspend fun updateLessonTabs(pageId: Int,
                                 lessonTabProgress: Pair<String, ArrayList<QuestConsumptionProgress?>>
    )

    /**
     * The key is an untyped Pair, so the compiler checks neither of its components. Here questId
     * is a String.
     */
    fun observeLessonProgress(questId: String,
                              key: Pair<*, *>): ValueStream

    /**
     * This and updateProgress and clear are not suspend functions, so they can be called outside a
     * coroutine.
     */
    fun addTask(progress: QuestConsumptionProgress)
    fun observeAllProgress(): ValueStream


    suspend fun refreshQuest(questId: Int)
    suspend fun deleteQuest(questId: Int)
    suspend fun updatePageStatus(questId: Int, userId: Long, status: Int)

    fun updateProgress(progress: QuestConsumptionProgress)
    fun clear()
}
