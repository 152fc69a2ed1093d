/*
 * Room data access for stored billing subscriptions and transactions: reads return all rows, one
 * row by id, or a capped list, and inserts overwrite rows whose keys already exist.
 */
package com.obdavex.mva.database.entities.billing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BillingDao {

    @Query("SELECT * FROM BillingSubscriptionEntity")
    fun fetchSubscriptions(): List<BillingSubscriptionEntity>

    @Query("SELECT * FROM BillingSubscriptionEntity WHERE id = :id")
    fun fetchSubscription(id: String): BillingSubscriptionEntity

    @Query("SELECT * FROM BillingTransactionEntity")
    fun fetchTransactions(): List<BillingTransactionEntity>

    /**
     * Returns at most limit rows; with no ORDER BY, which rows come back follows SQLite's scan
     * order.
     */
    @Query("SELECT * FROM BillingTransactionEntity LIMIT :limit")
    fun fetchTransactions(limit: Int): List<BillingTransactionEntity>

    @Query("SELECT * FROM BillingTransactionEntity WHERE id = :id")
    fun fetchTransaction(id: String): BillingTransactionEntity

    /**
     * REPLACE deletes any conflicting row before inserting, so re-adding a subscription with an
     * existing key overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSubscriptions(subscriptions: List<BillingSubscriptionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTransactions(transactions: List<BillingTransactionEntity>)
}
