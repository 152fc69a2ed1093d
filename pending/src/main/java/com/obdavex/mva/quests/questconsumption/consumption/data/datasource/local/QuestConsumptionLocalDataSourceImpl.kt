/*
 * Implements quest consumption storage by routing each call to one of three collaborators. Quest,
 * section and downloaded-quest work goes to QuestsLocalDataSource, and page work goes to the page
 * DAO reached by casting pageDataSource to PageDataSourceImpl. Task progress goes to the nullable
 * QuestConsumptionProgressDao. The class holds no state of its own beyond these references, and
 * when either DAO is null, writes do nothing and reads yield null or an empty list.
 */
package com.obdavex.mva.quests.questconsumption.consumption.data.datasource.local

import com.obdavex.mva.database.entities.download.DownloadedLesson
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgress
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgressDao
import com.obdavex.mva.database.entities.quest.QuestProgressType
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource

import kotlinx.coroutines.flow.Flow
import unnamed.PageDataSource
import unnamed.PageDataSourceImpl

/**
 * The progress DAO is nullable, so every progress call goes through a safe call and does nothing
 * or falls back instead of throwing.
 */
class QuestConsumptionLocalDataSourceImpl constructor(
    private val questsLocalDataSource: QuestsLocalDataSource,
    private val pageDataSource: PageDataSource,
    private val questConsumptionProgressDao: QuestConsumptionProgressDao?
) : QuestConsumptionLocalDataSource {

    override suspend fun refreshQuestProgress(questId: Int, timestamp: Long) {
        questsLocalDataSource.updateLastSeen(questId, timestamp)
    }

    override fun addTask(questConsumptionProgress: QuestConsumptionProgress) {
        questConsumptionProgressDao?.addTask(questConsumptionProgress)
    }

    /**
     * Rows are matched only by questId, pageId, taskId and type, so the object's other fields play
     * no part in which row is removed.
     */
    override fun deleteTask(questConsumptionProgress: QuestConsumptionProgress) {
        questConsumptionProgressDao?.deleteTask(
            questConsumptionProgress.questId,
            questConsumptionProgress.pageId,
            questConsumptionProgress.taskId,
            questConsumptionProgress.type
        )
    }

    override suspend fun saveSection(section: Section) {
        questsLocalDataSource.deleteSection(section)
    }

    override suspend fun updateQuest(quest: Quest, status: Boolean?) {
        questsLocalDataSource.updateQuestStatus(quest, status)
    }

    override suspend fun updateDownloadedLesson(id: Int, lessonList: List<DownloadedLesson>) {
        questsLocalDataSource.updateDownloadedLesson(id, lessonList)
    }

    override suspend fun saveDownloadedQuest(downloadedQuest: DownloadedQuest) {
        questsLocalDataSource.saveDownloadedQuest(downloadedQuest)
    }

    override fun getQuestState(questId: Int): Flow<Quest?> =
        questsLocalDataSource.observeQuest(questId)

    override fun getQuestById(id: Int): Quest = questsLocalDataSource.getQuestById(id)

    /**
     * The result is the highest page id that questsLocalDataSource reports for the given quest id.
     */
    override suspend fun getDownloadedPages(id: Int): Long =
        questsLocalDataSource.getMaxPageId(id)

    override fun clearTasks() {
        questConsumptionProgressDao?.nukeTable()
    }

    override suspend fun updatePage(page: Page?) {
        // Every page method requires pageDataSource to be a PageDataSourceImpl, and any other
        // implementation makes this cast throw ClassCastException.
        val pageDataSource = pageDataSource as PageDataSourceImpl
        page?.let {
            // Only the listed fields are passed, so other Page fields are not written here, and a
            // null page or a null page DAO makes the call do nothing.
            pageDataSource.pageDao?.updatePageForConsumption(
                it.sections, it.tasks, it.type, it.nextPage, it.previousPage, it.id,
                it.preview, it.isFavourite, it.globalId
            )
        }
    }

    override suspend fun getPageProgress(
        questId: Int,
        pageId: Long,
        type: QuestProgressType
    ): QuestConsumptionProgress? {
        return questConsumptionProgressDao?.getPageCompleted(questId, pageId, type)
    }

    override suspend fun saveQuests(quests: List<Quest>) = questsLocalDataSource.clearSections(quests)

    override fun updatePageItem(page: Page): Long? {
        val pageDataSource = pageDataSource as PageDataSourceImpl
        return pageDataSource.pageDao?.updateItem(page)
    }

    override suspend fun getAllTasks(): List<QuestConsumptionProgress> {
        // With no progress DAO the result is an empty list, never null.
        return questConsumptionProgressDao?.getAllTasks() ?: listOf()
    }

    override fun addPage(page: Page): Long? {
        val pageDataSource = pageDataSource as PageDataSourceImpl
        return pageDataSource.pageDao?.addItem(page)
    }

    override suspend fun getDownloadedQuestById(id: Int): DownloadedQuest? =
        questsLocalDataSource.getDownloadedQuestById(id)

    override suspend fun getPageById(pageId: Int): Page? {
        // A missing page DAO or a missing page both return null before any sections are looked up.
        val page = (pageDataSource as PageDataSourceImpl).pageDao?.getPageById(pageId) ?: return null
        val allSections = questsLocalDataSource.getSectionsByPageId(page.id)
        // Sections stored for the page replace the page's own ones when there are any
        return if (!allSections.isNullOrEmpty()) {
            // copy builds a new Page, so the instance returned by the DAO is left unchanged.
            page.copy(sections = allSections)
        } else {
            page
        }
    }

    override suspend fun getAllTasksByPage(
        questId: Int,
        pageId: Long,
        type: QuestProgressType
    ): List<QuestConsumptionProgress> {
        return questConsumptionProgressDao?.getAllTasksByPage(questId, pageId, type) ?: listOf()
    }

    /**
     * This does nothing when the page DAO is null.
     */
    override suspend fun updatePageFavourite(id: Int, isFavourite: Boolean) {
        (pageDataSource as PageDataSourceImpl).pageDao?.updatePageFavourite(id, isFavourite)
    }
}
