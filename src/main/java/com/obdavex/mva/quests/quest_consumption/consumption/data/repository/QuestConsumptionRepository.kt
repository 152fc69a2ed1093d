/*
 * Declares suspend operations for loading quests, pages and groups, storing them, and tracking
 * page and task completion. Page ids are Long in loadPageDetails, markPageAsCompleted and
 * toggleQuestTaskCompletion but Int in updatePageCompleted and updateTaskCompleted, so callers
 * convert between the two.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.data.repository

import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.database.entities.group.Group
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.model.quests.MarkCompletedDataModel
import kotlinx.coroutines.flow.Flow

interface QuestConsumptionRepository {

    suspend fun getQuestByIdFromAPI(
        questId: Int,
        dataType: QuestGraphQuery.QuestDataType,
    ): Quest?

    suspend fun getPageByQuestId(questId: Int): List<Page>?

    suspend fun getGroupByQuestId(questId: Int): List<Group>?

    suspend fun getQuestById(questId: Int): Quest?

    suspend fun addPageToDB(questId: Int, item: Page)

    suspend fun addQuestToDB(item: Quest)

    suspend fun getQuest(id: Int): Quest

    suspend fun getCurrentVideoPosition(id: Int): Int

    /**
     * Returns a Flow, so page details may arrive as several emissions, unlike the single Page from
     * loadPageDetailsFromNetwork.
     */
    suspend fun loadPageDetails(questId: Int, pageId: Long): Flow<Page>

    suspend fun loadPageDetailsFromNetwork(questId: Int, pageId: Long): Page

    suspend fun updatePageCompleted(questId: Int, pageId: Int)

    suspend fun saveSection(section: Section)

    suspend fun appendPageAndGroupInQuest(quest: Quest): Quest

    suspend fun savePagesAndGroupsInQuest(quest: Quest): Quest

    /**
     * Non-null here while the remote data source's result is nullable, so an implementation must
     * turn a null into a value or a failure.
     */
    suspend fun markPageAsCompleted(questId: Int, pageId: Long): MarkCompletedDataModel

    suspend fun updateTaskCompleted(
        questId: Int,
        pageId: Int,
        taskId: Int,
        taskCompleted: Boolean,
    )

    suspend fun toggleQuestTaskCompletion(questId: Int, pageId: Long, taskId: Int): Page?

    suspend fun isQuestCompleted(questId: Int, currentDay: Int): Pair<Boolean, Int>
}
