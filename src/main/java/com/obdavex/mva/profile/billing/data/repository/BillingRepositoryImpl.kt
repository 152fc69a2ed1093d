/*
 * Combines a local cache and a remote source for billing subscriptions and transactions. Each
 * observe flow first emits the cached list if it is not empty. It then fetches remote records,
 * maps each one to a database entity with a payment from toPaymentEntity and stores them. Finally
 * it emits the cache again, read back after storing. Lookups by id and downloads decode the Base64
 * id before calling a data source.
 */
package com.obdavex.mva.profile.billing.data.repository

import android.util.Base64
import com.obdavex.mva.database.entities.billing.BillingSubscriptionEntity
import com.obdavex.mva.database.entities.billing.BillingTransactionEntity
import com.obdavex.mva.profile.billing.data.datasource.BillingLocalDataSource
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSource
import com.obdavex.mva.profile.billing.data.mapper.toPaymentEntity
import com.obdavex.mva.profile.billing.domain.model.SubscriptionModel
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import unnamed.toSubscriptionModel
import unnamed.toTransactionsModel

class BillingRepositoryImpl(
  private val localDataSource: BillingLocalDataSource,
  private val remoteDataSource: BillingRemoteDataSource
) : BillingRepository {

  /**
   * Converts every remote transaction into an entity and stores the whole list in one
   * addTransactions call; two entity fields are always null here.
   */
  private suspend fun fetchRemoteTransactions() {
    localDataSource.addTransactions(
      remoteDataSource.fetchTransactions()
        .mapTo(ArrayList()) {
          val payment = toPaymentEntity(
            it.paymentMethod,
            amount = it.total.amount,
            currency = it.total.currency
          )
          BillingTransactionEntity(
            it.id,
            it.date,
            it.status,
            it.refundState,
            null,
            it.product,
            it.recordId,
            null,
            it.invoiceNumber,
            it.source,
            it.selfRefundable,
            payment
          )
        }
    )
  }

  /**
   * Sorting descending on a Boolean puts active subscriptions first; the sort is stable, so each
   * group keeps the local source's order.
   */
  private fun getLocalSubscriptions(): List<SubscriptionModel> =
    localDataSource.fetchSubscriptions()
      .map { it.toSubscriptionModel() }
      .sortedByDescending { it.isActive }

  private fun getLocalTransactions(limit: Int?): List<TransactionsModel> =
    localDataSource.fetchTransactions(limit = limit)
      .map { it.toTransactionsModel() }
      .sortedByDescending { it.date }

  // Ids are handed around Base64-encoded; decode before lookups.
  private fun decodeBase64(encoded: String): String {
    // Invalid Base64 makes decode throw; the bytes become a String through Kotlin's UTF-8 default.
    val decodedBytes = Base64.decode(encoded, Base64.NO_PADDING)
    return String(decodedBytes)
  }

  // Emits cached subscriptions first, then refreshes them from the remote source.
  override fun observeSubscriptions(): Flow<List<SubscriptionModel>> = flow {
    // With an empty cache nothing is emitted here, so collectors see only the list read after the
    // refresh.
    getLocalSubscriptions()
      .takeIf { it.isNotEmpty() }
      ?.let { emit(it) }

    localDataSource.addSubscriptions(
      remoteDataSource.fetchSubscriptions()
        .mapTo(ArrayList()) {
          // Amount comes from nextBillingAmount but currency from total, so the two can come from
          // different parts of the record.
          val payment = toPaymentEntity(
            it.paymentMethod,
            amount = it.nextBillingAmount,
            currency = it.total.currency
          )
          BillingSubscriptionEntity(
            it.id,
            it.product,
            it.coverUrl,
            it.nextBilling ?: 0L,
            it.source,
            it.status,
            it.frequency ?: 0,
            payment
          )
        }
    )

    // If the remote fetch throws, the flow fails after any cached emission and never reaches this
    // line.
    emit(getLocalSubscriptions())
  }

  /**
   * Keeps only emissions with at least one active subscription, but passes each such list whole,
   * inactive entries included.
   */
  suspend fun getActiveSubscriptions(): Flow<List<SubscriptionModel>> =
    observeSubscriptions().filter { list -> list.filter { it.isActive }.isNotEmpty() }

  override fun fetchSubscription(id: String): SubscriptionModel =
    localDataSource.fetchSubscription(
      id = decodeBase64(id)
    ).toSubscriptionModel()

  override fun fetchTransactionsModel(id: String): TransactionsModel =
    localDataSource.fetchTransaction(
      id = decodeBase64(id)
    ).toTransactionsModel()

  /**
   * Refreshes the cache without emitting anything; observeTransactions runs the same fetch.
   */
  override suspend fun syncTransactions() = fetchRemoteTransactions()

  // Emits cached transactions first, then refreshes them from the remote source.
  override fun observeTransactions(limit: Int?): Flow<List<TransactionsModel>> = flow {
    getLocalTransactions(limit)
      .takeIf { it.isNotEmpty() }
      ?.let { emit(it) }

    fetchRemoteTransactions()

    // The limit applies to this re-read too, so refreshed rows beyond it are not emitted.
    emit(
      getLocalTransactions(
        limit = limit
      )
    )
  }

  @Throws(IOException::class)
  override suspend fun downloadTransaction(
    transaction: TransactionsModel,
    file: File
  ) = run {
    val id = decodeBase64(transaction.id)
    // The request uses the decoded id; the file name is the transaction's record id.
    val recordId = transaction.recordId

    // The result of this remote call becomes the method's result through run.
    remoteDataSource.downloadTransaction(
      transactionId = id,
      fileName = "$recordId.pdf",
      directory = file
    )
  }
}
