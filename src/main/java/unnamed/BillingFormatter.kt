/*
 * Formats payment amounts as currency text and picks the string resource for a transaction's
 * status.
 */
package unnamed

import com.obdavex.mva.profile.billing.domain.model.BillingPaymentModel
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import java.text.NumberFormat
import java.util.Currency

object BillingFormatter {

    fun formatAmount(payment: BillingPaymentModel): String? {
        // A null amount gives null. Otherwise the default locale's currency format uses the
        // payment's currency code, so 1234.5 in USD under a US locale reads "$1,234.50".
        return payment.amount?.let { amount ->
            val formatter: NumberFormat = NumberFormat.getCurrencyInstance()
            formatter.maximumFractionDigits = 2
            formatter.currency = Currency.getInstance(payment.currency)
            formatter.format(amount)
        }
    }

    fun statusLabelRes(transaction: TransactionsModel): Int {
        return when (transaction.state) {
            TransactionsModel.State.PAID -> R.string.mv_mv_billing_state_active
            // Any refund state other than PROCESSING counts as refunded, and any state other than
            // PAID or REFUND counts as cancelled.
            TransactionsModel.State.REFUND -> when (transaction.refundState) {
                TransactionsModel.RefundState.PROCESSING -> R.string.mv_mv_billing_state_refund_processing
                else -> R.string.mv_mv_billing_state_refunded
            }
            else -> R.string.mv_mv_billing_state_cancelled
        }
    }
}
