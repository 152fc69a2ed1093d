/*
 * Chooses a billing flow by mode and collects it into a TransactionsCollector, tagged 0, 1 or 2,
 * for the view model.
 */
package unnamed

internal class BillingLoader(
    private val viewModel: BillingViewModel,
    private val mode: Int,
) {
    suspend fun load() {
        // Modes other than 0 and 1 observe transactions with 4.
        when (mode) {
            0 -> viewModel.billingRepository.observeTransactions(null)
                .collect(TransactionsCollector(viewModel, 0))
            1 -> viewModel.billingRepository.observeSubscriptions()
                .collect(TransactionsCollector(viewModel, 1))
            else -> viewModel.billingRepository.observeTransactions(4)
                .collect(TransactionsCollector(viewModel, 2))
        }
    }
}
