/*
 * Declares the billing repository: syncing transactions, observing transaction and subscription
 * lists as flows, reading single domain models by id, and downloading a transaction's file into a
 * directory, which may throw IOException.
 */
package com.obdavex.mva.profile.billing.data.repository

import com.obdavex.mva.profile.billing.domain.model.SubscriptionModel
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow

interface BillingRepository {
  suspend fun syncTransactions(): Any?
  fun observeTransactions(limit: Int?): Flow<List<TransactionsModel>>
  fun fetchTransactionsModel(id: String): TransactionsModel
  fun observeSubscriptions(): Flow<List<SubscriptionModel>>
  fun fetchSubscription(id: String): SubscriptionModel
  @Throws(IOException::class)
  suspend fun downloadTransaction(data: TransactionsModel, directory: File): Any?
}
