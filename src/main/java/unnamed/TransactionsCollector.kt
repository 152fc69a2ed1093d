package unnamed

import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Stores what a billing load emits. Mode 0 is the full transaction history, mode 1 the
 * subscriptions, any other mode the latest transactions (loaded with a limit of 4).
 */
internal class TransactionsCollector(
    private val viewModel: BillingViewModel,
    private val mode: Int,
) : FlowCollector<List<Any>> {

    override suspend fun emit(value: List<Any>) {
        when (mode) {
            0 -> viewModel.transactions.update {
                it.copy(loading = false, transactions = value.filterIsInstance<TransactionsModel>())
            }
            1 -> viewModel.billingUiState.update {
                it.copy(fetchingSubscriptions = false, subscriptions = value)
            }
            else -> viewModel.billingUiState.update {
                it.copy(fetchingTransactions = false, showMoreTransactions = value.size >= 4, transactions = value)
            }
        }
    }
}
