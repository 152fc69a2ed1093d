/*
 * Contract returning the user's purchase receipts from a suspend call.
 */
package com.obdavex.mva.controller.purchase.data

import com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel

interface CheckPurchaseRepository {

    suspend fun checkPurchases(): List<InAppReceiptDataModel>
}
