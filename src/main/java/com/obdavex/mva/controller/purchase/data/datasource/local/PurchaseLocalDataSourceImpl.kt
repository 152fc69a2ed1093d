/*
 * Replaces stored receipts with the filtered entries of a new list. A null DAO makes every call a
 * no-op.
 */
package com.obdavex.mva.controller.purchase.data.datasource.local

import com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel

class PurchaseLocalDataSourceImpl(
    private val inAppReceiptDao: InAppReceiptDataModel.IDao?
) : PurchaseLocalDataSource {


    override fun savePurchases(item: List<InAppReceiptDataModel>?) {
        // Clearing runs first, so a null list still wipes existing receipts.
        inAppReceiptDao?.clear()
        var validReceipts: ArrayList<InAppReceiptDataModel>? = null
        if (item != null) {
            validReceipts = ArrayList<InAppReceiptDataModel>()
            // Receipts whose full_bundle_identifier is null or blank are dropped.
            for (receipt in item) if (!receipt.full_bundle_identifier.isNullOrBlank()
            ) validReceipts.add(receipt)
        }

        if (validReceipts != null) inAppReceiptDao?.addItems(validReceipts)
    }
}
