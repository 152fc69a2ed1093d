/*
 * Callback into PricingViewModel chosen by kind. Kind 0 wraps the argument, a PricingEvent, in
 * Event and posts it to events. Any other kind writes the argument into state as the new
 * frequency.
 */
package unnamed

import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.sales.domain.model.SalesProduct
import kotlinx.coroutines.flow.update

class SalesViewModelCallback(private val viewModel: PricingViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val event = p1 as PricingEvent
                viewModel.events.postValue(Event(event))
            }

            else -> {
                val frequency = p1 as SalesProduct.Frequency
                // update retries the copy until its compare-and-set succeeds, so concurrent
                // changes to other state fields are kept.
                viewModel.state.update { it.copy(frequency = frequency) }
            }
        }
    }
}
