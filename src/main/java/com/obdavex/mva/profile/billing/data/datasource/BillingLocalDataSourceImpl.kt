/*
 * Implements local billing storage by forwarding each call to an optional BillingDao. When no dao
 * is present, writes do nothing. Reads pass the dao's possibly-null result to
 * throwExceptionIfNull, which must yield the non-null return type.
 */
package com.obdavex.mva.profile.billing.data.datasource

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.billing.BillingDao
import com.obdavex.mva.database.entities.billing.BillingSubscriptionEntity
import com.obdavex.mva.database.entities.billing.BillingTransactionEntity

class BillingLocalDataSourceImpl constructor(
  private val dao: BillingDao?
) : BillingLocalDataSource {
  override fun addSubscriptions(subscriptions: ArrayList<BillingSubscriptionEntity>) {
    dao?.addSubscriptions(subscriptions)
  }

  override fun addTransactions(transactions: ArrayList<BillingTransactionEntity>) {
    dao?.addTransactions(transactions)
  }

  /**
   * A null limit picks the dao's unlimited query. Any other value, including zero, goes straight
   * to the limited overload.
   */
  override fun fetchTransactions(limit: Int?): List<BillingTransactionEntity> {
    return throwExceptionIfNull(
      if (limit == null) dao?.fetchTransactions() else dao?.fetchTransactions(limit)
    )
  }

  override fun fetchSubscription(id: String): BillingSubscriptionEntity {
    return throwExceptionIfNull(dao?.fetchSubscription(id))
  }

  override fun fetchSubscriptions(): List<BillingSubscriptionEntity> {
    return throwExceptionIfNull(dao?.fetchSubscriptions())
  }

  override fun fetchTransaction(id: String): BillingTransactionEntity {
    return throwExceptionIfNull(dao?.fetchTransaction(id))
  }
}
