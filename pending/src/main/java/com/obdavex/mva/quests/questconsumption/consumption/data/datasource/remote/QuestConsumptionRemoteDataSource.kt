/*
 * Declares the suspend remote operations for quest consumption: loading a quest, a single page and
 * a quest's page list, marking a page completed, enrolling through a page, and reporting that a
 * lesson started.
 */
package com.obdavex.mva.quests.questconsumption.consumption.data.datasource.remote

import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonStartTrigger
import com.obdavex.mva.quests.data.mapper.MarkPageCompletedModel
import com.obdavex.mva.quests.data.mapper.Page
import com.obdavex.mva.quests.data.mapper.QuestFields
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.AutoEnrollResponse
import unnamed.QuestPages

interface QuestConsumptionRemoteDataSource {

    suspend fun getQuest(id: Int): QuestFields
    suspend fun loadPageFromAPI(id: Int, pageId: Long): Page
    /**
     * This is the only operation with a nullable result, so callers must handle a missing
     * completion model.
     */
    suspend fun markPageAsCompleted(
        questId: Long,
        pageId: Long,
        sectionId: String?
    ): MarkPageCompletedModel?

    suspend fun enrollQuestThroughPage(
        pageId: String,
        param: Pair<String?, Boolean>
    ): AutoEnrollResponse
    suspend fun getQuestPages(id: Int, param: Pair<String?, Boolean?>): List<QuestPages.Page.PageData>
    suspend fun trackLessonStarted(id: Int, trigger: LessonStartTrigger): Boolean
}
