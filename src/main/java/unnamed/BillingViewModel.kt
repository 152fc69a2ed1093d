/*
 * Holds the billing screen's state flows for the summary, the transaction list, the selected
 * transaction and subscription management, plus an event stream. fetchBillingData first sets both
 * fetching flags, then starts two loaders on the IO dispatcher. Each loader gets its own collector
 * added to its coroutine context. onEvent pushes UI events into the stream without suspending.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.extensions.mutableSharedFlow
import com.obdavex.mva.profile.billing.data.repository.BillingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BillingViewModel(
    val billingRepository: BillingRepository,
    val ioDispatcher: IoDispatcher
) : ViewModel() {

    /**
     * Both fetching flags start true and both lists start empty, so the screen starts out loading
     * before any fetch runs.
     */
    private val _billingUiState = MutableStateFlow(
        BillingUiState(
            fetchingTransactions = true,
            fetchingSubscriptions = true,
            showMoreTransactions = false,
            transactions = emptyList(),
            subscriptions = emptyList()
        )
    )
    private val _transactions = MutableStateFlow(
        BillingTransactionsUIState(
            loading = true,
            transactions = emptyList()
        )
    )
    private val _selectedTransaction = MutableStateFlow(
        TransactionItemState(
            loading = true,
            transaction = null,
            pendingInvoiceDownload = Pair("", null)
        )
    )
    private val _manageSubscriptions = MutableStateFlow(
        SubscriptionItemState(
            loading = true,
            model = null
        )
    )

    val billingUiState: MutableStateFlow<BillingUiState> = _billingUiState
    val transactions: MutableStateFlow<BillingTransactionsUIState> = _transactions
    val selectedTransaction: MutableStateFlow<TransactionItemState> = _selectedTransaction

    private val _events: MutableSharedFlow<BillingEvent> = mutableSharedFlow(
        extraBufferCapacity = 1
    )

    val events: MutableSharedFlow<BillingEvent> = _events
    val manageSubscriptions: MutableStateFlow<SubscriptionItemState> = _manageSubscriptions

    /**
     * Each collector gets this view model, so it can reach the state it updates.
     */
    private val productsCollector: ProductsCollector = ProductsCollector(this)
    private val pricingCollector: PricingCollector = PricingCollector(this)
    private val restoreCollector: RestoreCollector = RestoreCollector(this)

    fun fetchBillingData() {
        // Compare-and-set is retried until nothing else has changed the state in between. For
        // example, if showMoreTransactions flips to true after the read, the set fails and the
        // copy is rebuilt with true kept.
        while (true) {
            val state = _billingUiState.value
            val updated = state.copy(
                fetchingTransactions = true,
                fetchingSubscriptions = true
            )
            if (_billingUiState.compareAndSet(state, updated)) break
        }

        // The two loads run at the same time. viewModelScope uses a SupervisorJob, so a failure in
        // one does not cancel the other.
        viewModelScope.launch(
            ioDispatcher.plus(productsCollector)
        ) { BillingLoader(this@BillingViewModel, 1).load() }
        viewModelScope.launch(
            ioDispatcher.plus(pricingCollector)
        ) { BillingLoader(this@BillingViewModel, 2).load() }
    }

    fun onEvent(event: BillingEvent) {
        // tryEmit never suspends, and its Boolean result is ignored, so an event it cannot take is
        // dropped.
        _events.tryEmit(event)
    }
}
