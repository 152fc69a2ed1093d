package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

/**
 * Handles a failed load of the latest transactions: they stop showing as fetching.
 */
class PricingCollector(private val viewModel: BillingViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.billingUiState.update { it.copy(fetchingTransactions = false) }
    }
}
