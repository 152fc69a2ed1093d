/*
 * Collects nullable pages from a flow and mirrors each one into the view model's page live data on
 * its main dispatcher. A usable page also sends a finished-calls bus event that carries the page
 * id given to the constructor.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.page.Page
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PageDetailsCollector(
    private val viewModel: QuestConsumptionViewModel,
    private val pageId: Long
) : FlowCollector<Page?> {
    override suspend fun emit(value: Page?) {
        withContext(viewModel.mainDispatcher) {
            // A null page, or one whose id is 0, counts as absent: it yields an empty result and
            // sends no bus event.
            if (value != null && value.id != 0L) {
                BusEventManager.sendEventFinishedCalls(
                    7,
                    pageId,
                    true,
                    value
                )
                viewModel._pageLiveData.value = MVResult.Success(value)
            } else {
                viewModel._pageLiveData.value = MVResult.Empty(null)
            }
        }
    }
}
