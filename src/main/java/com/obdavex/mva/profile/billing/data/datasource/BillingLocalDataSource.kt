/*
 * Declares local storage for billing transactions and subscriptions: bulk inserts of entity lists,
 * reads of all or a limited number of transactions, all subscriptions, and single records by id.
 */
package com.obdavex.mva.profile.billing.data.datasource

import com.obdavex.mva.database.entities.billing.BillingSubscriptionEntity
import com.obdavex.mva.database.entities.billing.BillingTransactionEntity

interface BillingLocalDataSource {
  fun addTransactions(transactions: ArrayList<BillingTransactionEntity>)
  fun fetchTransactions(limit: Int?): List<BillingTransactionEntity>
  fun fetchTransaction(id: String): BillingTransactionEntity
  fun addSubscriptions(subscriptions: ArrayList<BillingSubscriptionEntity>)
  fun fetchSubscriptions(): List<BillingSubscriptionEntity>
  fun fetchSubscription(id: String): BillingSubscriptionEntity
}
