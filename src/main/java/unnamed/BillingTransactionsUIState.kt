package unnamed

import com.obdavex.mva.profile.billing.domain.model.TransactionsModel

data class BillingTransactionsUIState(
    val loading: Boolean,
    val transactions: List<TransactionsModel>
)
