/*
 * Holds the loading flag, an optional transaction and a pending invoice download pair.
 */
package unnamed

import com.obdavex.mva.profile.billing.domain.model.TransactionsModel

data class TransactionItemState(
    val loading: Boolean,
    val transaction: TransactionsModel?,
    val pendingInvoiceDownload: Pair<String, String?>
)
