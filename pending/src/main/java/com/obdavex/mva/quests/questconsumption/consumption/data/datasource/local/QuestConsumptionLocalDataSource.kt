/*
 * Defines the local storage contract for quest consumption. It covers quest and downloaded-quest
 * records, pages with their sections and favourite flag, and task progress rows matched by quest
 * id, page id and progress type. Only getQuestState returns a Flow for observing changes, and the
 * rest return one-off results. Some members are suspend functions and others are plain, so the
 * plain ones run on whichever thread calls them.
 */
package com.obdavex.mva.quests.questconsumption.consumption.data.datasource.local

import com.obdavex.mva.database.entities.download.DownloadedLesson
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgress
import com.obdavex.mva.database.entities.quest.QuestProgressType
import com.obdavex.mva.database.entities.section.Section
import kotlinx.coroutines.flow.Flow


interface QuestConsumptionLocalDataSource {
    suspend fun refreshQuestProgress(questId: Int, timestamp: Long)

    fun addTask(questConsumptionProgress: QuestConsumptionProgress)

    fun deleteTask(questConsumptionProgress: QuestConsumptionProgress)

    suspend fun saveSection(section: Section)

    suspend fun updateQuest(quest: Quest, status: Boolean?)

    suspend fun updateDownloadedLesson(id: Int, lessonList: List<DownloadedLesson>)

    suspend fun saveDownloadedQuest(downloadedQuest: DownloadedQuest)

    fun getQuestState(questId: Int): Flow<Quest?>

    fun getQuestById(id: Int): Quest

    suspend fun getDownloadedPages(id: Int): Long

    fun clearTasks()

    suspend fun updatePage(page: Page?)

    /**
     * The result is nullable, and the implementation returns null whenever it has no progress DAO.
     */
    suspend fun getPageProgress(
        questId: Int,
        pageId: Long,
        type: QuestProgressType
    ): QuestConsumptionProgress?

    suspend fun saveQuests(quests: List<Quest>)

    /**
     * Both page writes return a nullable Long, which the implementation leaves null when no page
     * DAO exists.
     */
    fun updatePageItem(page: Page): Long?

    suspend fun getAllTasks(): List<QuestConsumptionProgress>

    fun addPage(page: Page): Long?

    suspend fun getDownloadedQuestById(id: Int): DownloadedQuest?

    suspend fun getPageById(pageId: Int): Page?

    suspend fun getAllTasksByPage(
        questId: Int,
        pageId: Long,
        type: QuestProgressType
    ): List<QuestConsumptionProgress>

    suspend fun updatePageFavourite(id: Int, isFavourite: Boolean)
}
