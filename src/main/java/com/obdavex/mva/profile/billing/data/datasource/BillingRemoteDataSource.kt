/*
 * Declares remote billing access: suspend fetches of transaction and subscription API models, and
 * a blocking download that writes one transaction's file into a directory.
 */
package com.obdavex.mva.profile.billing.data.datasource

import com.obdavex.mva.profile.billing.data.api.SubscriptionsAPIModel
import com.obdavex.mva.profile.billing.data.api.TransactionsAPIModel
import java.io.File
import java.io.IOException

interface BillingRemoteDataSource {
  @Throws(IOException::class)
  fun downloadTransaction(transactionId: String?, fileName: String?, directory: File?): File?
  suspend fun fetchTransactions(): List<TransactionsAPIModel>
  suspend fun fetchSubscriptions(): List<SubscriptionsAPIModel>
}
