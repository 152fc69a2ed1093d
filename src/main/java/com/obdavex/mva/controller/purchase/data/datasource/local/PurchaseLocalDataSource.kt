/*
 * Contract for replacing stored purchase receipts, which also accepts null.
 */
package com.obdavex.mva.controller.purchase.data.datasource.local

import com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel

interface PurchaseLocalDataSource {

    fun savePurchases(item: List<InAppReceiptDataModel>?)
}
