/*
 * Contract for fetching purchase receipts from a remote source as a list.
 */
package com.obdavex.mva.controller.purchase.data.datasource.remote

import com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel

interface PurchaseRemoteDataSource {

    suspend fun getPurchases(): List<InAppReceiptDataModel>
}
