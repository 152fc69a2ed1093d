/*
 * Fetches a quest by id from the API through the view model's repository and publishes the outcome
 * to its quest live data. The fetch runs in the caller's context, and every live-data update runs
 * on the main dispatcher.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import kotlinx.coroutines.withContext

class QuestFromApiLoader(
    private val viewModel: QuestConsumptionViewModel,
    private val questData: Quest?,
    private val id: Int,
    private val data: QuestGraphQuery.QuestDataType
) {
    suspend fun load() {
        // The loading state is set only when questData is null, so a quest that is already shown
        // stays visible while it is fetched again.
        if (questData == null) {
            withContext(viewModel.mainDispatcher) {
                viewModel._questLiveData.value = MVResult.Loading()
            }
        }

        val quest = viewModel.questConsumptionRepository.getQuestByIdFromAPI(id, data)

        withContext(viewModel.mainDispatcher) {
            // A null response becomes an empty result, not an error.
            if (quest != null) {
                viewModel._questLiveData.value = MVResult.Success(quest)
            } else {
                viewModel._questLiveData.value = MVResult.Empty(null)
            }
        }
    }
}
