/*
 * Network contract for quest pages: loading one yields a non-null Page, while marking one
 * completed may yield null.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.remote

import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.model.quests.MarkCompletedDataModel

interface QuestConsumptionRemoteDataSource {

    suspend fun loadPageFromAPI(pageId: Long): Page

    suspend fun markPageAsCompleted(questId: Long, pageId: Long): MarkCompletedDataModel?
}
