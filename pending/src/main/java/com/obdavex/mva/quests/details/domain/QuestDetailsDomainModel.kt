/*
 * Turns a quest into per-group display data and keeps that data as mutable state for later page
 * updates, while passing fetch, enrol and unenrol calls straight to the repository. processQuest
 * rebuilds groupList, questPagesCount and mCurrentPage from the quest's pages. updateQuestPageInfo
 * then patches a single page inside that state, so it finds nothing until processQuest has run.
 */
package com.obdavex.mva.quests.details.domain

import com.obdavex.mva.common.TimeUtils
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.database.entities.group.Group
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.model.quests.QuestGroupData
import com.obdavex.mva.quests.details.data.QuestDetailsRepository
import java.util.Date
import com.obdavex.mva.core.utils.TimeUtils as CoreTimeUtils

class QuestDetailsDomainModel(val repo: QuestDetailsRepository) {

    var questPagesCount: Int = 0
    var groupList = arrayListOf<QuestGroupData>()
    var mCurrentPage: Page = Page()

    suspend fun getQuestResources(questId: Int) = repo.getQuestResources(questId)

    fun getQuestFromLocalDb(id: Int) = repo.getQuestFromLocalDb(id)
    suspend fun getQuestByIdFromApi(id: Int, dataType: QuestGraphQuery.QuestDataType) {
        repo.getQuestFromAPI(id, dataType)
    }

    suspend fun enrollUser(questId: Int) = repo.enrollUser(questId)

    /**
     * Returns CoreTimeUtils.calculateTimeInDays of the gap between the quest start and now, or
     * null when the start date cannot be parsed. Perpetual quests skip parsing and pass 0.
     */
    fun getQuestStartTime(quest: Quest): LongArray? {
        var remainingSeconds = 0L
        if (!quest.settings.perpetual) {
            remainingSeconds = try {
                // Date.time is in milliseconds, so the gap handed on is a millisecond difference,
                // and it is negative once the start has passed.
                TimeUtils.getLocalDate(quest.userProgress.startedAt).time - Date().time
            } catch (throwable: Throwable) {
                return null
            }
        }
        return CoreTimeUtils.calculateTimeInDays(remainingSeconds)
    }

    suspend fun unEnrollQuest(questId: Int) = repo.unEnrollQuest(questId)

    fun processQuest(
        quest: Quest,
        prevGroups: List<QuestGroupData>
    ): ArrayList<QuestGroupData> {
        val allPages = quest.pages
        // State is reset on every call, and the returned list is the groupList object itself, so
        // the next call clears it.
        groupList.clear()
        questPagesCount = 0
        var pagesInGroup: ArrayList<Page> = arrayListOf()
        val groupNames = mutableListOf<String>()
        val _userProgress = quest.userProgress
        val userCompletedPageIds =
            (if (quest.type == "daily") _userProgress.daysCompleted else _userProgress.lessonsCompleted) +
                _userProgress.introsCompleted
        var isResumePageFound = false
        var completedPagesInGroup = 0
        val resumePageId: Long = _userProgress.resumePage?.id?.toLong() ?: 0L
        var questGroupData = QuestGroupData()

        allPages?.forEach { page ->
            val pageGroupName = page.groupName
            // Pages without a group name are skipped entirely and do not count towards
            // questPagesCount.
            if (!pageGroupName.isNullOrEmpty()) {
                if ("intro" != page.type) {
                    ++questPagesCount
                }
                // The key joins type and group name, so an intro group and a lesson group with the
                // same title become two entries. Each page joins the group opened most recently,
                // so a group's pages are expected to sit together in quest.pages.
                if (!groupNames.contains("${page.type}${page.groupName}")) {
                    questGroupData = QuestGroupData()
                    pagesInGroup = arrayListOf()
                    groupNames.add("${page.type}${page.groupName}")
                    questGroupData.groupTitle = page.groupName ?: ""

                    // Get group status from previous group states
                    val prevGroupData = prevGroups.find { it.groupTitle == questGroupData.groupTitle }
                    questGroupData.isGroupExpanded =
                        prevGroupData?.isGroupExpanded ?: (!quest.owned || quest.questType != "ongoing")

                    if ("intro" == page.type) {
                        questGroupData.type = 0
                        val introIndex = groupList
                            .indexOfLast { it.type == 0 }
                        // indexOfLast gives -1 when no intro group exists yet, so the first intro
                        // goes to index 0. With pages in groups L1, I1, I2 in that order, the list
                        // ends as I1, I2, L1.
                        groupList.add(introIndex + 1, questGroupData)
                    } else {
                        questGroupData.type = 1
                        groupList.add(questGroupData)
                    }
                    isResumePageFound = false
                    completedPagesInGroup = 0
                }

                /* complete pages check and resume page check */
                for (completedPageId in userCompletedPageIds) {
                    if (page.id == completedPageId) {
                        completedPagesInGroup++
                        break
                    }
                }
                pagesInGroup.add(page)

                // Only the first match in a group sets mCurrentPage, and the flag is reset for
                // each new group, so activeWeek marks the group that holds the resume page.
                if (!isResumePageFound) {
                    if (resumePageId == page.id.toLong()) {
                        isResumePageFound = true
                        mCurrentPage = page
                    }
                }

                if (pagesInGroup.isNotEmpty()) {
                    questGroupData.completedDays = completedPagesInGroup
                    questGroupData.totalDays = pagesInGroup.size
                    questGroupData.pageList = pagesInGroup
                    questGroupData.activeWeek = isResumePageFound
                    questGroupData.locked = !pagesInGroup.any { !it.locked }
                }
            }
        }

        // Handle unstarted quest
        if (!quest.hasStarted() && groupList.size > 0) {
            groupList[0].activeWeek = true
        }
        // Initialize unlock dates
        if (groupList.size == quest.groups.size) {
            groupList.indices.forEach {
                groupList[it].unlockAfterDays = (quest.groups[it] as Group).unlockAfterDays
                groupList[it].secondsTillUnlock = (quest.groups[it] as Group).secondsTillUnlock
            }
        }

        // Expand first two groups of ongoing quests
        if (quest.owned && quest.questType == "ongoing" && groupList.isNotEmpty()) {
            groupList.getOrNull(0)?.isGroupExpanded = true
            groupList.getOrNull(1)?.isGroupExpanded = true
        }

        return groupList
    }

    /**
     * Only the first matching page is replaced. completedDays rises when the incoming page is
     * completed and the stored page was not.
     */
    fun updateQuestPageInfo(page: Page) {
        if (mCurrentPage.id == page.id) {
            mCurrentPage = page
        }
        /* updating page in its group */
        for (questGroup in groupList) {
            for ((pageIndex, singlePage) in questGroup.pageList.withIndex()) {
                if (singlePage.id == page.id) {
                    questGroup.pageList[pageIndex] = page
                    // A page going back to not completed leaves completedDays unchanged. totalDays
                    // never changes here, because the page is replaced in place.
                    if (page.completed && !singlePage.completed) {
                        ++questGroup.completedDays
                    }
                    return
                }
            }
        }
    }
}
