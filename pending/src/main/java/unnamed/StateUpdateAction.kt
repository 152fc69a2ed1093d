/*
 * A no-argument callback. Type 0 posts a one-shot event, and any other type reloads products using
 * the current state's membership SKUs.
 */
package unnamed

import com.obdavex.mva.core.utils.Event

internal class StateUpdateAction(
    private val viewModel: FrequencyViewModel,
    private val type: Int,
) : () -> Unit {
    /**
     * The else branch needs uiState to hold a PathwaysSalesUiState at the time of the call.
     */
    override fun invoke(): Unit = when (type) {
        0 -> viewModel.events.postValue(Event(ViewModelEvent))
        else -> viewModel.loadProducts((viewModel.uiState.value as PathwaysSalesUiState).membershipSkus)
    }
}
