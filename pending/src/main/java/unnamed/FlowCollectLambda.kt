/*
 * Coroutine body that fetches the consumption flow for a page and cursor, then collects it with
 * collectLatest, which abandons handling an older emission once a newer one arrives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FlowCollectLambda(
    val page: Int,
    val nextPage: Long,
    val viewModel: QuestConsumptionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val consumption = viewModel.getPageDetailsUseCase.fetchConsumption(page, nextPage)
        consumption.collectLatest(ConsumptionPageCollector(1, viewModel, null))
    }
}
