/*
 * Keeps quests, pages and groups in a local store and refreshes them from remote sources. Pages
 * and groups are saved to their own tables and removed from the quest before the quest itself is
 * written. getQuest puts them back by reading those tables by quest id. Network actions (loading a
 * page, toggling a task, marking a page complete) write their results locally, and callers get
 * back the locally stored copy. Several methods use !! on the local quest, so that quest must be
 * stored before they run.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.data.repository

import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.database.entities.group.Group
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.model.quests.MarkCompletedDataModel
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.local.QuestConsumptionLocalDataSource
import com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.remote.QuestConsumptionRemoteDataSource
import com.obdavex.mva.quests.quest_consumption.tasks.data.datasource.remote.ToggleQuestTaskRemoteDataSource
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class QuestConsumptionRepositoryImpl(
    private val questConsumptionRemoteDataSource: QuestConsumptionRemoteDataSource,
    private val questsRemoteDataSource: QuestsRemoteDataSource,
    private val toggleQuestTaskRemoteDataSource: ToggleQuestTaskRemoteDataSource,
    private val questConsumptionLocalDataSource: QuestConsumptionLocalDataSource,
) : QuestConsumptionRepository {

    override suspend fun updatePageCompleted(
        questId: Int,
        pageId: Int,
    ) {
        // The quest must already be stored locally; if it is missing this throws before any page
        // is touched.
        val quest = questConsumptionLocalDataSource.getQuestById(questId)!!
        questConsumptionLocalDataSource.getPageById(pageId)?.let {
            if (it.id == pageId) {
                it.isCompleted = true
                // For quests whose type is not "intro", each completion moves one day from missed
                // to completed, so 3 missed and 4 completed become 2 and 5. The counters change on
                // every call, even if the page was already completed.
                if (quest.type != "intro") {
                    with(quest) {
                        userProgress.totalDaysMissed =
                            userProgress.totalDaysMissed - 1
                        userProgress.totalDaysCompleted =
                            userProgress.totalDaysCompleted + 1
                    }
                }
                quest.userProgress.daysCompleted.add(pageId)
                // addQuestToDB also empties the quest's pages and groups lists before writing the
                // quest.
                addQuestToDB(quest)
            }
            // The page is written even when the id check fails, in which case it goes back
            // unchanged.
            questConsumptionLocalDataSource.updatePage(it)
        }
    }

    override suspend fun updateTaskCompleted(
        questId: Int,
        pageId: Int,
        taskId: Int,
        taskCompleted: Boolean,
    ) {
        questConsumptionLocalDataSource.getPageById(pageId)?.let {
            // A page whose tasks are null or empty returns from the whole method without being
            // saved.
            if (it.tasks.isNullOrEmpty()) {
                return
            }
            // Every task with the given id gets the flag. If no task matches, the page is still
            // saved unchanged.
            it.tasks?.filter { task -> task.id == taskId }?.forEach { task ->
                task.isCompleted = taskCompleted
            }
            questConsumptionLocalDataSource.updatePage(it)
        }
    }

    override suspend fun getQuestById(questId: Int): Quest? {
        return getQuest(questId)
    }

    override suspend fun addQuestToDB(item: Quest) {
        val quest = savePagesAndGroupsInQuest(item)
        // savePagesAndGroupsInQuest returns the quest it was given, so the !! does not throw here.
        questConsumptionLocalDataSource.updateQuestAndType(quest!!)
    }

    override suspend fun savePagesAndGroupsInQuest(quest: Quest): Quest? {

        quest.pages?.forEach { item ->
            item.questId = quest.id
            // Pages that already have data locally are left untouched. Only new pages are
            // inserted, marked hasCompleteData. Groups below are inserted on every save.
            if (!questConsumptionLocalDataSource.isPageDataAvailable(item.id)) {
                item.hasCompleteData = true
                questConsumptionLocalDataSource.insertPage(item)
            }
        }

        quest.groups.forEach { item ->
            item.questId = quest.id
            questConsumptionLocalDataSource.insertGroup(item)
        }
        //These are now saved in a separate table so need to make sure they are not also saved on the questItems.
        quest.pages?.clear()
        quest.groups.clear()
        return quest
    }

    override suspend fun addPageToDB(questId: Int, item: Page) {
        // Updates the page if one with the same id exists, otherwise inserts it. questId is not
        // used.
        if (questConsumptionLocalDataSource.getPageById(item.id) != null) {
            questConsumptionLocalDataSource.updatePageForConsumption(item)
        } else {
            questConsumptionLocalDataSource.insertPage(item)
        }
    }

    override suspend fun getQuest(id: Int): Quest? {
        val quest = questConsumptionLocalDataSource.getQuestById(id)
        // Throws if the quest is not stored locally.
        return appendPageAndGroupInQuest(quest!!)
    }

    override suspend fun saveSection(section: Section) {
        questConsumptionLocalDataSource.saveSection(section)
    }

    override suspend fun getQuestByIdFromAPI(questId: Int, dataType: QuestGraphQuery.QuestDataType): Quest? {
        val result = questsRemoteDataSource.getQuestWithId(questId, dataType)
        // When the API returns nothing, the previously stored quest is returned instead, and this
        // throws if there is none.
        result?.let { addQuestToDB(it) }
        return getQuest(questId)
    }

    override suspend fun getPageByQuestId(questId: Int): List<Page>? {
        return questConsumptionLocalDataSource.getAllPagesByQuestId(questId)
    }

    override suspend fun getGroupByQuestId(questId: Int): List<Group>? {
        return questConsumptionLocalDataSource.getAllGroupsByQuestId(questId)
    }

    override suspend fun appendPageAndGroupInQuest(quest: Quest): Quest? {
        val pageList = getPageByQuestId(quest.id)
        // A null list leaves the quest's in-memory list as it was, while an empty list clears it.
        pageList?.let { list ->
            quest.pages?.clear()
            quest.pages?.addAll(list)
        }
        val groupList = getGroupByQuestId(quest.id)
        groupList?.let { list ->
            quest.groups.clear()
            quest.groups.addAll(list)
        }
        return quest
    }

    override suspend fun getCurrentVideoPosition(id: Int): Int? {
        return questConsumptionLocalDataSource.getCurrentVideoPosition(id)
    }

    override suspend fun isQuestCompleted(questId: Int, currentDay: Int): Pair<Boolean, Int> {
        val quest = questConsumptionLocalDataSource.getQuestById(questId)
        val totalDays = quest!!.questTotalDays
        // A quest counts as completed when all days are done or the current day has reached the
        // total. For example, a total of 7, a current day of 7 and 5 completed days gives true.
        // The total is returned as the second value.
        val isCompleted = totalDays == quest.questTotalCompletedDays || currentDay == totalDays
        return Pair(isCompleted, totalDays)
    }

    override suspend fun loadPageDetailsFromNetwork(questId: Int, pageId: Long): Page? {
        val item = questConsumptionRemoteDataSource.loadPageFromAPI(pageId)
        item?.let { addPageToDB(questId, it) }

        // The local page is read back, so a failed network load still returns the previously
        // stored page, or null.
        return questConsumptionLocalDataSource.getPageById(pageId.toInt())
    }

    /**
     * Emits the locally stored page first when it already has sections, then always reloads the page
     * from the network and emits it when the local page was missing, had no id or differs from it.
     */
    override suspend fun loadPageDetails(questId: Int, pageId: Long) = flow {

        val localData = questConsumptionLocalDataSource.getPageById(pageId.toInt())?.let {
            if (!it.sections.isNullOrEmpty()) {
                if (currentCoroutineContext().isActive) {
                    emit(it)
                }
            }
            // The local page is kept even when it was not emitted, so the check below can skip a
            // network page equal to it.
            it
        }
        val pageItem = loadPageDetailsFromNetwork(questId, pageId)

        pageItem?.let {
            // A local page with id 0 always lets the network page through, without checking
            // equality or whether the coroutine is still active.
            if ((localData?.id == 0) || (localData != it && currentCoroutineContext().isActive)) {
                emit(it)
            }
        }
    }

    override suspend fun toggleQuestTaskCompletion(
        questId: Int,
        pageId: Long,
        taskId: Int,
    ): Page? {
        // A null toggle result leaves the local tasks untouched, but the stored page is still read
        // and returned.
        toggleQuestTaskRemoteDataSource.toggleQuestTask(taskId)?.let { taskCompleted ->
            updateTaskCompleted(questId, pageId.toInt(), taskId, taskCompleted)
        }

        return questConsumptionLocalDataSource.getPageById(pageId.toInt())
    }

    override suspend fun markPageAsCompleted(questId: Int, pageId: Long): MarkCompletedDataModel? {
        val data = questConsumptionRemoteDataSource.markPageAsCompleted(questId, pageId)

        data?.let {
            // Local page and quest progress change only when the response carries a page, but the
            // response is returned either way.
            val markedContentPage = data.data?.markContentComplete?.page
            markedContentPage?.let { page ->
                updatePageCompleted(questId, page.id)
            }
        }

        return data
    }
}
